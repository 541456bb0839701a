// A small stand-in for MPAndroidChart, written from this app's calls.
package com.github.mikephil.charting.formatter;

/**
 * Turns a chart value into its label text; by default the plain number.
 */
public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}

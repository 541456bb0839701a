// A small stand-in for MPAndroidChart, written from this app's calls.
package com.github.mikephil.charting.components;

/**
 * One of the chart's Y axes (left or right).
 */
public class YAxis extends AxisBase {
}

// A small stand-in for MPAndroidChart, written from this app's calls.
package com.github.mikephil.charting.components;

/**
 * The chart's description text settings.
 */
public class Description extends ComponentBase {
}

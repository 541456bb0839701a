// A small stand-in for AndroidPicker 3.x (wheelpicker.annotation.DateMode), written from this
// app's calls.
package com.github.gzuliyujiang.wheelpicker.annotation;

/**
 * Which wheels DateWheelLayout shows.
 */
public @interface DateMode {
    int YEAR_MONTH_DAY = 0;
    int YEAR_MONTH = 1;
}

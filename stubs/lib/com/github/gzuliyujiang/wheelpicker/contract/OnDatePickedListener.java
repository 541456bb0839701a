// A small stand-in for AndroidPicker 3.x (wheelpicker.contract), written from this app's calls.
package com.github.gzuliyujiang.wheelpicker.contract;

/**
 * Receives DatePicker's date when 确定 is tapped (month 1-12).
 */
public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}

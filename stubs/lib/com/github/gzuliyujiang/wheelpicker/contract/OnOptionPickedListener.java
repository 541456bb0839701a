// A small stand-in for AndroidPicker 3.x (wheelpicker.contract), written from this app's calls.
package com.github.gzuliyujiang.wheelpicker.contract;

/**
 * Receives OptionPicker's choice when 确定 is tapped: its index in the data and the item.
 */
public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}

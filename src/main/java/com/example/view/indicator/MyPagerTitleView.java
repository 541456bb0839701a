package com.example.view.indicator;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Tab title for the magic indicators: one centred line of text that takes the selected colour
 * and size while its page is selected and the normal ones otherwise. Sizes are in sp; a size not
 * set falls back to the title size.
 */
public class MyPagerTitleView extends TextView implements IPagerTitleView {
    private int normalColor;
    private int selectedColor;
    private float titleSize;
    private float normalSize;
    private float selectedSize;

    public MyPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
    }

    public void setTitle(String title) {
        setText(title);
    }

    public void setTitleSize(float titleSize) {
        this.titleSize = titleSize;
        setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setNormalSize(float normalSize) {
        this.normalSize = normalSize;
    }

    public void setSelectedSize(float selectedSize) {
        this.selectedSize = selectedSize;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
        float size = selectedSize > 0 ? selectedSize : titleSize;
        if (size > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
        float size = normalSize > 0 ? normalSize : titleSize;
        if (size > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }
}

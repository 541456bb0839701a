// A small stand-in for the SuperTextView library, written from this app's calls.
package com.coorchice.library;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView whose background is a rectangle with a fill colour (setSolid) and a 1dp border
 * (setStrokeColor).
 */
public class SuperTextView extends TextView {
    private final GradientDrawable shape = new GradientDrawable();

    public SuperTextView(Context context) {
        super(context);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Fills the background with color. */
    public void setSolid(int color) {
        shape.setColor(color);
        setBackground(shape);
    }

    /** Draws a 1dp border of color around the background. */
    public void setStrokeColor(int color) {
        shape.setStroke(Math.round(getResources().getDisplayMetrics().density), color);
        setBackground(shape);
    }
}

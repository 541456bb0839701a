package com.example.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * A list's status view: hidden while the list has content, showing an image and a line of text
 * when it is empty.
 */
public class LoadingLayout extends FrameLayout {

    public static final int SUCCESS = 0;
    public static final int EMPTY = 1;

    private final LinearLayout emptyView;
    private final ImageView emptyImage;
    private final TextView emptyText;

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyView = new LinearLayout(context);
        emptyView.setOrientation(LinearLayout.VERTICAL);
        emptyView.setGravity(Gravity.CENTER);
        emptyImage = new ImageView(context);
        emptyText = new TextView(context);
        emptyText.setGravity(Gravity.CENTER);
        emptyView.addView(emptyImage, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        emptyView.addView(emptyText, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setStatus(SUCCESS);
    }

    public void setEmptyImage(int resId) {
        emptyImage.setImageResource(resId);
    }

    public void setEmptyText(String text) {
        emptyText.setText(text);
    }

    /**
     * Size in sp.
     */
    public void setEmptyTextSize(int size) {
        emptyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * A colour resource id, e.g. R.color.gray_9999.
     */
    public void setEmptyTextColor(int colorResId) {
        emptyText.setTextColor(ContextCompat.getColor(getContext(), colorResId));
    }

    /**
     * SUCCESS hides the status view, EMPTY shows the empty image and text.
     */
    public void setStatus(int status) {
        emptyView.setVisibility(status == EMPTY ? VISIBLE : GONE);
    }
}

// A small stand-in for AndroidPicker 3.x (wheelview.widget.WheelView), written from this app's
// calls.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain vertical list of choices standing in for a wheel: tapping a row selects it. The
 * selected row uses the selected text colour, the curtain colour behind it when the curtain is
 * enabled, and indicator lines above and below it when the indicator is enabled. A tap list has
 * no wrap-around or 3D curve, so the cyclic and curved settings are only kept.
 */
public class WheelView extends ScrollView {
    private static final int ITEM_HEIGHT_DP = 40;
    private static final int VISIBLE_ITEMS = 5;

    /** Told when a row is selected by a tap. */
    public interface OnItemSelectedListener {
        void onItemSelected(WheelView wheelView, int position);
    }

    private final LinearLayout itemContainer;
    private final Paint indicatorPaint = new Paint();
    private List<?> data = new ArrayList<>();
    private int currentPosition;
    private OnItemSelectedListener onItemSelectedListener;
    private int textColor = Color.GRAY;
    private int selectedTextColor = Color.BLACK;
    private boolean indicatorEnabled;
    private float indicatorSize;
    private boolean curtainEnabled;
    private int curtainColor;
    private boolean cyclicEnabled;
    private boolean curvedEnabled;
    private int curvedMaxAngle;

    public WheelView(Context context) {
        super(context);
        setVerticalScrollBarEnabled(false);
        itemContainer = new LinearLayout(context);
        itemContainer.setOrientation(LinearLayout.VERTICAL);
        addView(itemContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        indicatorSize = dp(1);
        setWillNotDraw(false);
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(dp(ITEM_HEIGHT_DP) * VISIBLE_ITEMS, MeasureSpec.EXACTLY));
    }

    /** Shows one row per item (its toString) and selects the first. */
    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        itemContainer.removeAllViews();
        for (int i = 0; i < this.data.size(); i++) {
            final int position = i;
            TextView row = new TextView(getContext());
            row.setText(String.valueOf(this.data.get(i)));
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setOnClickListener(v -> {
                setDefaultPosition(position);
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(this, position);
                }
            });
            itemContainer.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(ITEM_HEIGHT_DP)));
        }
        currentPosition = 0;
        refresh();
    }

    /** Selects the row at position (clamped to the data) and scrolls it into the middle. */
    public void setDefaultPosition(int position) {
        currentPosition = Math.max(0, Math.min(position, data.size() - 1));
        refresh();
        post(() -> smoothScrollTo(0, currentPosition * dp(ITEM_HEIGHT_DP) - dp(ITEM_HEIGHT_DP) * (VISIBLE_ITEMS / 2)));
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /** The selected item, or null when there is no data. */
    public Object getCurrentItem() {
        return data.isEmpty() ? null : data.get(currentPosition);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        refresh();
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
        refresh();
    }

    public void setIndicatorEnabled(boolean indicatorEnabled) {
        this.indicatorEnabled = indicatorEnabled;
        invalidate();
    }

    public void setIndicatorColor(int indicatorColor) {
        indicatorPaint.setColor(indicatorColor);
        invalidate();
    }

    /** Thickness of the indicator lines in pixels. */
    public void setIndicatorSize(float indicatorSize) {
        this.indicatorSize = indicatorSize;
        invalidate();
    }

    public void setCurtainEnabled(boolean curtainEnabled) {
        this.curtainEnabled = curtainEnabled;
        refresh();
    }

    public void setCurtainColor(int curtainColor) {
        this.curtainColor = curtainColor;
        refresh();
    }

    public void setCyclicEnabled(boolean cyclicEnabled) {
        this.cyclicEnabled = cyclicEnabled;
    }

    public void setCurvedEnabled(boolean curvedEnabled) {
        this.curvedEnabled = curvedEnabled;
    }

    public void setCurvedMaxAngle(int curvedMaxAngle) {
        this.curvedMaxAngle = curvedMaxAngle;
    }

    private void refresh() {
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            TextView row = (TextView) itemContainer.getChildAt(i);
            boolean selected = i == currentPosition;
            row.setTextColor(selected ? selectedTextColor : textColor);
            row.setBackgroundColor(selected && curtainEnabled ? curtainColor : Color.TRANSPARENT);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!indicatorEnabled || currentPosition >= itemContainer.getChildCount()) {
            return;
        }
        View row = itemContainer.getChildAt(currentPosition);
        canvas.drawRect(0, row.getTop(), getWidth(), row.getTop() + indicatorSize, indicatorPaint);
        canvas.drawRect(0, row.getBottom() - indicatorSize, getWidth(), row.getBottom(), indicatorPaint);
    }
}

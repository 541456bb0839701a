/*
 * The decoration makes room above each row that isGroupFirst picks out in getItemOffsets, then
 * paints the band and name into that gap in onDraw. Both methods run the same check on the row's
 * adapter position, so the reserved space and the drawn band always match. Header height, text
 * indent and text size are converted from dp and sp once, in the constructor.
 */
package com.example.ty_control.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ty_control.entity.IndexMenuChildrenBean;

import java.util.List;

/**
 * Group headers for a vertical list: above the first row of each run of rows with the same
 * parentName (e.g. an initial letter) it draws a grey band with that name. The list of beans is
 * read at each layout, so it may be filled after the decoration is added.
 */
public class MoreItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Kept by reference and indexed by adapter position, so it must list the beans in the
     * adapter's order.
     */
    private final List<IndexMenuChildrenBean> beans;
    private final int headerHeight;
    private final int textLeft;
    private final Paint bgPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MoreItemDecoration(Context context, List<IndexMenuChildrenBean> beans) {
        this.beans = beans;
        float density = context.getResources().getDisplayMetrics().density;
        // 28 dp in pixels, e.g. 84 px at density 3; the same value sets both the offset and the
        // band height.
        headerHeight = (int) (28 * density);
        textLeft = (int) (15 * density);
        bgPaint.setColor(Color.parseColor("#F5F5F5"));
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
    }

    private boolean isGroupFirst(int position) {
        // Out-of-range positions get no header, including NO_POSITION (-1) for a view being
        // removed.
        if (position < 0 || position >= beans.size()) {
            return false;
        }
        String name = beans.get(position).getParentName();
        // A row with a null parentName never starts a group. Names A, A, B give headers at
        // positions 0 and 2.
        return name != null && (position == 0 || !name.equals(beans.get(position - 1).getParentName()));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (isGroupFirst(parent.getChildAdapterPosition(view))) {
            // Only a top offset is set, so the band sits above the row and never overlaps its
            // content.
            outRect.set(0, headerHeight, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!isGroupFirst(position)) {
                continue;
            }
            // The band's bottom is set above the child's top margin, so it fills exactly the gap
            // reserved in getItemOffsets.
            int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
            int top = bottom - headerHeight;
            c.drawRect(left, top, right, bottom, bgPaint);
            // Centres the text vertically, since fm.top is negative and fm.bottom positive. With
            // height 84, top -40 and bottom 10: (84 - 10 + 40) / 2 = 57 below the band top.
            float baseline = top + (headerHeight - fm.bottom - fm.top) / 2f;
            c.drawText(beans.get(position).getParentName(), left + textLeft, baseline, textPaint);
        }
    }
}

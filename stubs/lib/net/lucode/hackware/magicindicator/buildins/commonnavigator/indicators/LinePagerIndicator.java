// A small stand-in for the MagicIndicator library, written from this app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * A rounded line along the bottom edge under the selected title. With MODE_EXACTLY it is
 * lineWidth wide and centred on the title, otherwise as wide as the title. While the pager
 * scrolls, its left edge moves to the next title along startInterpolator and its right edge along
 * endInterpolator.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_EXACTLY = 2;

    private int mode;
    private float lineWidth;
    /**
     * Starts at 0 here, as does lineWidth, so no line shows until setLineHeight is called. The
     * library defaults them to 3 and 10 dp.
     */
    private float lineHeight;
    private float roundRadius;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private int[] colors;
    private List<Rect> titleBounds = new ArrayList<>();
    private int position;
    private float positionOffset;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator;
    }

    /** Line colour per page, repeating; one colour colours every page. */
    public void setColors(int... colors) {
        this.colors = colors;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        this.titleBounds = titleBounds;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // The library's onPageSelected does nothing. Here it snaps the line to the page with zero
        // offset.
        this.position = position;
        this.positionOffset = 0;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    private float left(Rect title) {
        return mode == MODE_EXACTLY ? title.exactCenterX() - lineWidth / 2 : title.left;
    }

    private float right(Rect title) {
        return mode == MODE_EXACTLY ? title.exactCenterX() + lineWidth / 2 : title.right;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titleBounds.isEmpty() || colors == null || colors.length == 0) {
            return;
        }
        int current = Math.max(0, Math.min(position, titleBounds.size() - 1));
        Rect from = titleBounds.get(current);
        Rect to = titleBounds.get(Math.min(current + 1, titleBounds.size() - 1));
        float l = left(from) + (left(to) - left(from)) * startInterpolator.getInterpolation(positionOffset);
        float r = right(from) + (right(to) - right(from)) * endInterpolator.getInterpolation(positionOffset);
        lineRect.set(l, getHeight() - lineHeight, r, getHeight());
        // One colour per page, with no blending. The library fades between the current and next
        // page's colours while the pager scrolls.
        paint.setColor(colors[current % colors.length]);
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }
}

/*
 * Specializes the library's drag layout for ItemInfo items drawn as DefaultDragItemView. It
 * supplies its own middle view: a white band whose label says the apps above it are shown on the
 * home page. It also lets the caller choose which ViewGroup is returned as the drag-shadow parent.
 */
package com.example.ty_control.view.aliview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanririx.appdraglayout.alipay.AlipayDragFrameLayout;

public class CustomFrameLayout extends AlipayDragFrameLayout<ItemInfo, DefaultDragItemView> {

    public ViewGroup dragShadowLayoutParent;

    public CustomFrameLayout(Context context) {
        super(context);
    }

    public CustomFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected View createMiddleView() {
        LinearLayout ll = new LinearLayout(getContext());
        ll.setBackgroundColor(Color.WHITE);
        TextView tv = new TextView(getContext());
        // setTextSize(float) reads the value in sp, so the label scales with the user's font
        // setting.
        tv.setText("以上应用展示在首页");
        tv.setTextSize(10);
        ll.addView(tv);
        // Raw layout params use pixels, so the band is 100 px tall with 10 px margins above and
        // below, whatever the screen density.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100);
        lp.topMargin = 10;
        lp.bottomMargin = 10;
        ll.setGravity(Gravity.CENTER);
        ll.setLayoutParams(lp);
        return ll;
    }

    /**
     * Must be called before getDragShadowParent is queried, or that method returns null.
     */
    public void setDragShadowLayoutParent(ViewGroup dragShadowLayoutParent) {
        this.dragShadowLayoutParent = dragShadowLayoutParent;
    }

    @Override
    public View getDragShadowParent() {
        return dragShadowLayoutParent;
    }
}

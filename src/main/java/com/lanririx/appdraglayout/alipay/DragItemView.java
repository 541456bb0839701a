/*
 * Abstract FrameLayout base for a draggable item: construction inflates the subclass layout into
 * itself and lets the subclass build the item, then callers push data through updateData, toggle
 * edit mode and visibility, and may flag the instance as a floating copy.
 */
package com.lanririx.appdraglayout.alipay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * DragItemView View基类
 */
public abstract class DragItemView<D extends DragItemInfo<D>> extends FrameLayout {
    protected D dragItemInfo;
    private View container;
    private boolean isFloatView;                                                    // 标识是否为浮层View，true为浮层View

    public DragItemView(Context context) {
        this(context, null);
    }

    public DragItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    protected void initView() {
        // With this as root and attached, inflate returns this view, so container is the item
        // itself, not the inflated child.
        container = View.inflate(getContext(), bindLayout(), this);                 // 把业务类自己实现的布局添加到该View
        // Runs from the constructor, so dragItemInfo is still null here and subclass fields are
        // not yet initialized; data arrives later through updateData.
        createItem(this, dragItemInfo);                                             // 由子类初始化Item
    }

    /**
     * 布局
     */
    public abstract int bindLayout();

    /**
     * 创建Item，用在初始化的时候
     */
    public abstract void createItem(DragItemView<D> itemView, D dragItemInfo);

    /**
     * 更新Item
     */
    public abstract void updateData(D dragItemInfo);


    public View getContainer() {
        return container;
    }

    public abstract View getDeleteView();


    public abstract View getAddView();

    /**
     * 设置编辑模式
     */
    public abstract void setEdit(boolean isEdit);


    public abstract void inVisibleItem();

    public abstract void visibleItem();

    /**
     * Only stores the flag.
     */
    public void setAsFloatView(boolean asFloatView) {
        isFloatView = asFloatView;
    }

    public boolean isFloatViewView() {
        return isFloatView;
    }
}

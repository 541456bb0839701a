/*
 * Supplies item views to the drag layout. Each call builds a new DefaultDragItemView on the stored
 * context and fills it from the given ItemInfo.
 */
package com.example.ty_control.view.aliview;

import android.content.Context;

import com.lanririx.appdraglayout.alipay.AlipayDragFrameLayout;

public class DefaultDragItemFactory implements AlipayDragFrameLayout.DragItemFactory<ItemInfo, DefaultDragItemView> {

    /**
     * Kept for the factory's lifetime and passed to every view it builds.
     */
    private Context context;

    public DefaultDragItemFactory(Context context) {
        this.context = context;
    }

    @Override
    public DefaultDragItemView createDragItem(ItemInfo dragItemInfo) {
        DefaultDragItemView itemView = new DefaultDragItemView(context);
        itemView.updateData(dragItemInfo);
        return itemView;
    }
}

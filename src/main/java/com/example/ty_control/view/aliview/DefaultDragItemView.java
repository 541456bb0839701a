/*
 * Each draggable cell inflates layout_drag_item and shows an ItemInfo's title and icon. createItem
 * caches the title, icon and delete widgets, and updateData and setEdit then work on those cached
 * references. The cell's visibility follows the item's visible flag, and the delete button appears
 * only in edit mode. No add control is offered.
 */
package com.example.ty_control.view.aliview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.ty_control.R;
import com.lanririx.appdraglayout.alipay.DragItemView;

public class DefaultDragItemView extends DragItemView<ItemInfo> {

    private TextView titleTv;
    private ImageView iconIv;
    private ImageView deleteBtn;

    public DefaultDragItemView(Context context) {
        super(context);
    }

    public DefaultDragItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DefaultDragItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int bindLayout() {
        return R.layout.layout_drag_item;
    }

    /**
     * Looks up and caches the child widgets. updateData and setEdit dereference these fields, so
     * they can only run after this method has.
     */
    @Override
    public void createItem(DragItemView item, ItemInfo data) {
        titleTv = (TextView) item.findViewById(R.id.title);
        iconIv = (ImageView) item.findViewById(R.id.image);
        deleteBtn = (ImageView) item.findViewById(R.id.delete);
    }

    /**
     * Null means this cell offers no add control; only the delete view is exposed.
     */
    @Override
    public View getAddView() {
        return null;
    }

    @Override
    public View getDeleteView() {
        return deleteBtn;
    }

    @Override
    public void updateData(ItemInfo dragItemInfo) {
        // Stores the item in the inherited field, so later calls see the current data.
        this.dragItemInfo = dragItemInfo;
        titleTv.setText(dragItemInfo.value);
        // Glide loads the icon asynchronously from iconUrl (exposed as getPicUrls), so the image
        // can appear after this method returns.
        Glide.with(getContext()).load(dragItemInfo.getPicUrls()).into(iconIv);
        // INVISIBLE hides the cell but keeps its slot in the layout, so neighbouring cells do not
        // shift.
        if(dragItemInfo.isVisible()){
            setVisibility(View.VISIBLE);
        }else{
            setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setEdit(boolean mEdit) {
        if (mEdit) {
            deleteBtn.setVisibility(View.VISIBLE);
            isFloatViewView();
        } else {
            // GONE rather than INVISIBLE, so the delete button takes no space outside edit mode.
            deleteBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void visibleItem() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public void inVisibleItem() {
        setVisibility(View.INVISIBLE);
    }
}

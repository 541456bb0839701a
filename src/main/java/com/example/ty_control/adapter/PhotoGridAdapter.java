package com.example.ty_control.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;

import java.util.List;

/**
 * Read-only grid of photos given by path or URL, one cell each; taps are left to the caller's
 * item click listener.
 */
public class PhotoGridAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Activity mActivity;

    public PhotoGridAdapter(Activity activity, List<String> data) {
        super(R.layout.item_photo_grid, data);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivPhoto = helper.getView(R.id.iv_photo);
        Glide.with(mActivity).load(item).into(ivPhoto);
    }
}

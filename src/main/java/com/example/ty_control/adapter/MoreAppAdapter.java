package com.example.ty_control.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;
import com.example.ty_control.view.aliview.ItemInfo;

import java.util.List;

/**
 * App tiles of the more-apps screens: icon and name. An app with status 2 (opened) shows its
 * icon, any other status its greyed icon. A null entry renders as the fixed "more" tile, as on
 * the home grid.
 */
public class MoreAppAdapter extends BaseQuickAdapter<ItemInfo, BaseViewHolder> {

    private Activity mActivity;

    public MoreAppAdapter(Activity activity, List<ItemInfo> data) {
        super(R.layout.item_more_app, data);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemInfo item) {
        TextView tvAppName = helper.getView(R.id.tv_app_name);
        ImageView ivAppIcon = helper.getView(R.id.iv_app_icon);
        if (item != null) {
            tvAppName.setText(item.value);
            if (item.getStatus() == 2) {
                Glide.with(mActivity).load(item.iconUrl).into(ivAppIcon);
            } else {
                Glide.with(mActivity).load(item.getInvalidIconUrl()).into(ivAppIcon);
            }
        } else {
            tvAppName.setText("更多");
            Glide.with(mActivity).load(R.mipmap.app_gengduo).into(ivAppIcon);
        }
    }
}

/*
 * Fills the home function grid with a title and a Glide-loaded icon for each entry. An entry with
 * state 2 uses its picture path, and any other state uses its invalid-icon URL. A null entry
 * becomes a fixed "more" tile with a bundled image.
 */
package com.example.ty_control.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;
import com.example.ty_control.entity.HomeConfig;

import java.util.List;

public class HomeGridViewAdapter extends BaseQuickAdapter<HomeConfig.DataBean.AppControlBean, BaseViewHolder> {
    private int selectedIndex = -1;
    private Activity mActivity;

    public HomeGridViewAdapter(FragmentActivity context, List<HomeConfig.DataBean.AppControlBean> list) {
        super(R.layout.fun_item, list);
        this.mActivity = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeConfig.DataBean.AppControlBean item) {
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        TextView nameTextView = helper.getView(R.id.tv_appname);
        ImageView iv = helper.getView(R.id.iv_appicon);
        // A null element in the list is drawn as the "more" tile instead of being read.
        if (item != null) {
            // Only state 2 loads getPicPath; every other value, including 0, loads
            // getInvalidIconUrl.
            if (item.getState() == 2) {
                nameTextView.setText(item.getTitle());
                Glide.with(mActivity).load(item.getPicPath()).into(iv);
            } else {
                nameTextView.setText(item.getTitle());
                Glide.with(mActivity).load(item.getInvalidIconUrl()).into(iv);
            }
        } else {
            nameTextView.setText("更多");
            Glide.with(mActivity).load(R.mipmap.app_gengduo).into(iv);
        }
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // Rebinds every row after storing the index.
        this.notifyDataSetChanged();
    }
}

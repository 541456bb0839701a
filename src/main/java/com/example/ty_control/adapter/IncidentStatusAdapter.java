/*
 * Renders incidents as rows with name, info and time text and a status icon. The status string
 * selects one of five bundled drawables, which Glide loads into the icon view.
 */
package com.example.ty_control.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;
import com.example.ty_control.entity.IncidentStatusData;

import java.util.List;

public class IncidentStatusAdapter extends BaseQuickAdapter<IncidentStatusData, BaseViewHolder> {

    private Activity mActivity;

    public IncidentStatusAdapter(Activity activity, List<IncidentStatusData> list) {
        super(R.layout.item_incident_status, list);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, IncidentStatusData item) {
        TextView name = helper.getView(R.id.tv_name);
        TextView info = helper.getView(R.id.tv_info);
        TextView time = helper.getView(R.id.tv_time);
        ImageView img = helper.getView(R.id.iv_status);

        name.setText(item.getIncidentName());
        info.setText(item.getIncidentInfo());
        time.setText(item.getIncidentTime());
        // The status is compared as a string, so "2" matches but "02" or " 2" does not. A code
        // outside "2" to "6" loads no image on this bind.
        if (item.getIncidentStatus().equals("2")) {
            // The drawable is resolved from resources first, and the Drawable object itself is
            // passed to Glide.
            Glide.with(mActivity).load(mActivity.getResources().getDrawable(R.mipmap.icon_tobe)).into(img);
        } else if (item.getIncidentStatus().equals("3")) {
            Glide.with(mActivity).load(mActivity.getResources().getDrawable(R.mipmap.icon_being)).into(img);
        } else if (item.getIncidentStatus().equals("4")) {
            Glide.with(mActivity).load(mActivity.getResources().getDrawable(R.mipmap.icon_over)).into(img);
        } else if (item.getIncidentStatus().equals("5")) {
            Glide.with(mActivity).load(mActivity.getResources().getDrawable(R.mipmap.icon_evaluation)).into(img);
        } else if (item.getIncidentStatus().equals("6")) {
            Glide.with(mActivity).load(mActivity.getResources().getDrawable(R.mipmap.icon_cancel)).into(img);
        }
    }
}

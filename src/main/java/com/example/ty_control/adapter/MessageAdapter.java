/*
 * Renders message records in one row layout, as either an approval or a notice. newType "2"
 * selects the approval form: department and sender-plus-matter text, with the examine block and
 * logo shown and the notice block and tips hidden. Any other type selects the notice form, which
 * shows the title and reverses those visibilities. The time line is filled the same way for both
 * forms.
 */
package com.example.ty_control.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.NewsBean;
import com.example.utils.Utils;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<NewsBean.DataBean.RecordsBean, BaseViewHolder> {
    private Activity mActivity;

    public MessageAdapter(Activity activity, List<NewsBean.DataBean.RecordsBean> list) {
        super(R.layout.item_message_list, list);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean.DataBean.RecordsBean item) {
        LinearLayout llExamine = helper.getView(R.id.ll_examine);
        LinearLayout llNotice = helper.getView(R.id.ll_notice);

        ImageView iv = helper.getView(R.id.iv_message_portrait);
        ImageView ivExamineLogo = helper.getView(R.id.iv_examine_logo);
        TextView name = helper.getView(R.id.tv_message_name);
        TextView time = helper.getView(R.id.tv_time);
        TextView info = helper.getView(R.id.tv_message_info);
        TextView tips = helper.getView(R.id.item_message_tips);
        TextView itemTextView = helper.getView(R.id.item_message_department);
        TextView tvNoticeInfo = helper.getView(R.id.item_notice_info);

        // Utils.FormatTime turns createTime into the time text for both types.
        time.setText(Utils.FormatTime(item.getCreateTime()));
        // The comparison ignores case; any value other than "2" falls through to the notice
        // branch.
        if (item.getNewType().equalsIgnoreCase("2")) {
            name.setText("审批");
            itemTextView.setText("部门:" + item.getDeptName());
            // Sender name and matter name are joined with no separator.
            info.setText(item.getSenderName() + item.getMatterName());
            ivExamineLogo.setVisibility(View.VISIBLE);
            // Each branch sets all four visibilities, so a recycled row from the other type is
            // fully switched over.
            llExamine.setVisibility(View.VISIBLE);
            llNotice.setVisibility(View.GONE);
            tips.setVisibility(View.GONE);
            Glide.with(mActivity).load(mActivity.getResources().getDrawable(R.mipmap.app_item_examine_logo)).into(iv);
        } else {
            name.setText("公告");
            info.setText(item.getTitle());
            // The title fills both the shared info view and the notice-only view.
            tvNoticeInfo.setText(item.getTitle());
            Glide.with(mActivity).load(mActivity.getResources().getDrawable(R.mipmap.app_item_notice_logo)).into(iv);
            llExamine.setVisibility(View.GONE);
            llNotice.setVisibility(View.VISIBLE);
            ivExamineLogo.setVisibility(View.GONE);
            tips.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Binds a department's members to rows showing job number, name, role names and a round avatar.
 * The last field shows either the phone number or a fixed privacy text.
 */
package com.example.ty_control.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.DeptFunctionBean;

import java.util.List;

public class DeptPersonnelAdapter extends BaseQuickAdapter<DeptFunctionBean.DataBean.MemberInfosBean, BaseViewHolder> {

    private Activity mActivity;

    public DeptPersonnelAdapter(Activity mActivity, List<DeptFunctionBean.DataBean.MemberInfosBean> list) {
        super(R.layout.item_dept_personnel, list);
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeptFunctionBean.DataBean.MemberInfosBean item) {
        TextView tvNumber = (TextView) helper.getView(R.id.tv_number);
        TextView tvName = (TextView) helper.getView(R.id.tv_name);
        TextView tvJob = (TextView) helper.getView(R.id.tv_job);
        TextView tvIsopen = (TextView) helper.getView(R.id.tv_isopen);
        tvNumber.setText(item.getJobNumber());
        tvName.setText(item.getName());
        tvJob.setText(item.getRoleNames());
        // Display 0 shows the phone number. Any other value replaces it with a fixed text saying
        // the number is kept confidential.
        if (item.getDisplay() == 0) {
            tvIsopen.setText(item.getPhone());
        } else {
            tvIsopen.setText("保密");
        }

        ImageView ivHead = (ImageView) helper.getView(R.id.iv_head);
        //加载圆型头像
        RequestOptions options = RequestOptions.circleCropTransform();
        // Fallback, placeholder and error all use the launcher icon. The avatar is never blank for
        // a null URL, while loading, or after a failed load.
        options = options.fallback(R.mipmap.ic_launcher);
        options = options.placeholder(R.mipmap.ic_launcher);
        options = options.error(R.mipmap.ic_launcher);
        Glide.with(mActivity).load(item.getImageUrl()).apply(options).into(ivHead);

    }
}

/*
 * Binds one recipient per row in a day report, showing a round avatar loaded through Glide and the
 * member name. It uses the same item_examine layout as the approver list but has no status icon.
 * The add-connect icon is hidden on every row.
 */
package com.example.ty_control.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.DayReportDetailBean;

import java.util.ArrayList;

public class DayReportSendAdapter extends BaseQuickAdapter<DayReportDetailBean.DataBean.RcListBean, BaseViewHolder> {

    private Activity mActivity;
    public DayReportSendAdapter(Activity mActivity, ArrayList<DayReportDetailBean.DataBean.RcListBean> deptObjBeans) {
        super(R.layout.item_examine, deptObjBeans);
        this.mActivity=mActivity;
    }



    @Override
    protected void convert(BaseViewHolder helper, DayReportDetailBean.DataBean.RcListBean item) {
        int position=helper.getAdapterPosition()-getHeaderLayoutCount();
        int cound=getHeaderLayoutCount();

        TextView tvName=(TextView)helper.getView(R.id.tv_name);
        ImageView ivAddConnect=(ImageView) helper.getView(R.id.iv_add_connect);
        ivAddConnect.setVisibility(View.GONE);
        ImageView ivLogo=(ImageView) helper.getView(R.id.iv_logo);

            //加载圆型头像
            RequestOptions options = RequestOptions.circleCropTransform();
            // Placeholder, error and fallback all use the launcher icon. A null or failing image
            // URL therefore still shows a round default avatar.
            options = options.error(R.mipmap.ic_launcher);
            options = options.placeholder(R.mipmap.ic_launcher);
            options = options.fallback(R.mipmap.ic_launcher);
            Glide.with(mActivity).load(item.getImageUrl()).apply(options).into(ivLogo);

            tvName.setText(item.getMemberName());
    }

}

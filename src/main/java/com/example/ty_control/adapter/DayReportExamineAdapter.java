/*
 * Binds one approver per row in a day report, showing a round avatar, the member name and a status
 * marker. The add-connect icon of the shared item_examine layout is hidden on every row.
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

public class DayReportExamineAdapter extends BaseQuickAdapter<DayReportDetailBean.DataBean.AmListBean, BaseViewHolder> {

    private Activity mActivity;
    public DayReportExamineAdapter(Activity mActivity, ArrayList<DayReportDetailBean.DataBean.AmListBean> deptObjBeans) {
        super(R.layout.item_examine, deptObjBeans);
        this.mActivity=mActivity;
    }



    @Override
    protected void convert(BaseViewHolder helper, DayReportDetailBean.DataBean.AmListBean item) {
        int position=helper.getAdapterPosition()-getHeaderLayoutCount();
        int cound=getHeaderLayoutCount();

        TextView tvName=(TextView)helper.getView(R.id.tv_name);
        ImageView ivAddConnect=(ImageView) helper.getView(R.id.iv_add_connect);
        ivAddConnect.setVisibility(View.GONE);
        ImageView ivLogo=(ImageView) helper.getView(R.id.iv_logo);
        ImageView ivIsSelect=(ImageView)helper.getView(R.id.iv_status);
        // Only status 1 shows the status icon, and every other value hides it. Setting visibility
        // in both branches also resets a recycled row.
        if (item.getStatus()==1){
            ivIsSelect.setVisibility(View.VISIBLE);
        }else{
            ivIsSelect.setVisibility(View.GONE);
        }

            //加载圆型头像
            RequestOptions options = RequestOptions.circleCropTransform();
            // The launcher icon covers all three cases: while loading, when the load fails, and
            // when the image URL is null.
            options = options.error(R.mipmap.ic_launcher);
            options = options.placeholder(R.mipmap.ic_launcher);
            options = options.fallback(R.mipmap.ic_launcher);
            // Glide is tied to the activity's lifecycle, so the request is dropped if that
            // activity is destroyed.
            Glide.with(mActivity).load(item.getImageUrl()).apply(options).into(ivLogo);

            tvName.setText(item.getMemberName());
    }

}

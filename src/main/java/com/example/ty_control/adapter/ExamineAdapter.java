/*
 * Shows department members as round avatars with names. A null entry in the list stands for an add
 * slot, drawn with a plus icon and no name. The connector icon is shown on every row except the
 * one whose position equals getItemCount() minus one.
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
import com.example.ty_control.entity.DeptBean;

import java.util.ArrayList;

public class ExamineAdapter extends BaseQuickAdapter<DeptBean.DataBean.ObjBean, BaseViewHolder> {

    private Activity mActivity;
    public ExamineAdapter(Activity mActivity, ArrayList<DeptBean.DataBean.ObjBean> deptObjBeans) {
        super(R.layout.item_examine, deptObjBeans);
        this.mActivity=mActivity;
    }



    @Override
    protected void convert(BaseViewHolder helper, DeptBean.DataBean.ObjBean item) {
        int position=helper.getAdapterPosition()-getHeaderLayoutCount();

        TextView tvName=(TextView)helper.getView(R.id.tv_name);
        ImageView ivAddConnect=(ImageView) helper.getView(R.id.iv_add_connect);
        ImageView ivLogo=(ImageView) helper.getView(R.id.iv_logo);
        //加载圆型头像
        RequestOptions options = RequestOptions.circleCropTransform();

        // A null item loads the plus drawable through the same circle crop and hides the name.
        // Both branches set the name's visibility so recycled rows are reset.
        if(item!=null){

            Glide.with(mActivity).load(item.getImageUrl()).apply(options).into(ivLogo);
            tvName.setText(item.getName());
            tvName.setVisibility(View.VISIBLE);
        }else{
            Glide.with(mActivity).load(mActivity.getResources().getDrawable(R.mipmap.app_plus_circle)).apply(options).into(ivLogo);
            tvName.setVisibility(View.GONE);
        }

        // With 3 items and no header or footer, only position 2 hides the connector, and positions
        // 0 and 1 show it.
        if(getItemCount()-1==position){
            ivAddConnect.setVisibility(View.GONE);
        }else{
            ivAddConnect.setVisibility(View.VISIBLE);
        }
    }

}

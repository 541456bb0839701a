/*
 * Binds each department entry of one target index into a row of the child-department list, showing
 * its name and colouring it by status. TargetManageDetailAdapter builds one of these for every
 * index row it binds and hands it that index's department list, so this adapter only ever sees a
 * single index's departments.
 */
package com.example.ty_control.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.TargetManageDetailBean;

import java.util.List;

public class TargetChildDeptAdapter extends BaseQuickAdapter<TargetManageDetailBean.DataBean.AimGroupIndexListBean.AimIndexListBean.DepartmentListBean, BaseViewHolder> {

    private Context mContext;

    /**
     * The context is kept only to resolve colour resources in convert. The data list may be null,
     * since TargetManageDetailAdapter passes null and supplies the rows later through setNewData.
     */
    public TargetChildDeptAdapter(Context context, @Nullable List<TargetManageDetailBean.DataBean.AimGroupIndexListBean.AimIndexListBean.DepartmentListBean> data) {
        super(R.layout.item_target_child_dept, data);
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TargetManageDetailBean.DataBean.AimGroupIndexListBean.AimIndexListBean.DepartmentListBean item) {

       TextView tvDept = helper.getView(R.id.tv_dept_name);

       tvDept.setText(item.getDeptNames());

        // Only status 3 sets the blue text colour here. Every other status gets the layout's
        // original colour back.
        if (item.getStatus() == 3) {
            tvDept.setTextColor(mContext.getResources().getColor(R.color.blue_75C2));
        } else {
            tvDept.setTextColor(mContext.getResources().getColor(R.color.gray_666));
        }

    }
}

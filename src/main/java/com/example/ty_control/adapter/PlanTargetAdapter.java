/*
 * Feeds plan target groups into item_plan_target rows. Each row shows the group's name, weight,
 * creator, formatted creation time and a status tag. Tapping the remarks icon calls showDialog
 * with the same item's name and description, which builds a centred dialog on the stored Activity.
 */
package com.example.ty_control.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.PlanTargetDetailBean;
import com.example.utils.DisplayUtil;
import com.example.utils.TimeUtil;

import java.util.List;

public class PlanTargetAdapter extends BaseQuickAdapter<PlanTargetDetailBean.DataBean.PlanGroupIndexListBean, BaseViewHolder> {
    /**
     * Context used both to build the remarks dialog and to inflate its layout.
     */
    private Activity mActivity;
    public PlanTargetAdapter(Activity activity, @Nullable List<PlanTargetDetailBean.DataBean.PlanGroupIndexListBean> data) {
        super(R.layout.item_plan_target, data);
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanTargetDetailBean.DataBean.PlanGroupIndexListBean item) {
        TextView tvPlanName = helper.getView(R.id.tv_plan_name);
        ImageView ivRemarks = helper.getView(R.id.iv_remarks);
        TextView tvWeight = helper.getView(R.id.tv_weight);
        TextView tvFormulate = helper.getView(R.id.tv_formulate);
        TextView tvTime = helper.getView(R.id.tv_time);
        SuperTextView stStatus = helper.getView(R.id.st_status);

        // The listener is reset on every bind, so a recycled row always opens the dialog for the
        // item it currently shows.
        ivRemarks.setOnClickListener(view -> showDialog(item.getGroupName(), item.getGroupDescription()));
        tvPlanName.setText(item.getGroupName());
        // Concatenation turns the weight into text; if the weight were an int, setText(int) would
        // look it up as a string resource id instead.
        tvWeight.setText(""+item.getGroupWeight());
        tvFormulate.setText(item.getCreateMemberName());
        tvTime.setText(TimeUtil.FormatTimeYmd(item.getCreateTime()));
        // A nonzero old index id shows the status tag and zero hides it. Both branches are needed
        // because a recycled row keeps whatever visibility it was last given.
        if(item.getOldPlanGroupIndexId()!=0){
            stStatus.setVisibility(View.VISIBLE);
        }else{
            stStatus.setVisibility(View.GONE);
        }
    }

    private void showDialog(String title,String explain) {

        final Dialog dialog = new Dialog(mActivity, R.style.DialogTheme);
        View inflate = View.inflate(mActivity, R.layout.dialog_target_explain, null);
        //将布局设置给Dialog
        dialog.setContentView(inflate);
        //获取Dialog所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog居中显示
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        // Width is the DisplayUtil.getWindowsWidth value times 0.8, truncated to an int, so 1080
        // becomes 864; height wraps the content.
        dialogWindow.setLayout((int) (DisplayUtil.getWindowsWidth(mActivity) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();//显示对话框
        // The views are looked up on the inflated layout the dialog already holds, so filling them
        // after show() still updates the visible dialog.
        ImageView ivClose = (ImageView) inflate.findViewById(R.id.iv_close);
        TextView tvName = (TextView) inflate.findViewById(R.id.tv_name);
        TextView tvExplain = (TextView) inflate.findViewById(R.id.tv_explain);
        tvName.setText(title);
        tvExplain.setText(explain);
        ivClose.setOnClickListener(view -> dialog.dismiss());
    }
}

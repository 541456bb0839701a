/*
 * Binds approval records to rows that show departments, remarks, creation time and attachment
 * count, and lets the user open attachments or agree or refuse. The agree/refuse bar appears only
 * on the last record, and only when the member id set through setmMemberId equals the id stored in
 * shared preferences under "SP_KEY_MEMBERID". The caller therefore sets the id before the list
 * binds. Agree and refuse clicks reach the registered listener with the record's data index. An
 * attachment click copies the record's files into FileBean objects and starts AnnexListActivity
 * with them.
 */
package com.example.ty_control.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.FileBean;
import com.example.ty_control.entity.result.queryRecordBean;
import com.example.ty_control.module.target.AnnexListActivity;
import com.example.utils.MySharedPreferences;
import com.example.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApplyDetailAdapter extends BaseQuickAdapter<queryRecordBean.DataBean, BaseViewHolder> {

  private Activity mActivity;
  private onClickListener mOnClickListener;
  /**
   * Stays 0 until set, and is compared against the stored member id on every bind.
   */
  private int mMemberId;

  public int getmMemberId() {
    return mMemberId;
  }

  /**
   * Rows already bound keep their bar visibility until they are rebound.
   */
  public void setmMemberId( int mMemberId) {
    this.mMemberId = mMemberId;
  }


  public ApplyDetailAdapter(Activity activity, List<queryRecordBean.DataBean> data) {
    super(R.layout.item_apply_detail, data);
    this.mActivity = activity;
  }

  @Override
  protected void convert(BaseViewHolder helper, queryRecordBean.DataBean item) {
    // Header rows are subtracted so i is the record's index in the data list.
    int i = helper.getAdapterPosition() - getHeaderLayoutCount();
    LinearLayout llConfirm = helper.getView(R.id.ll_confim);

    // 仅当成员id与登录后储存的成员id一致且为最后一条记录时显示确认按钮
    if (mMemberId == Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(mActivity).getData("SP_KEY_MEMBERID", 0)))
        &&(getData().size()==i+1)){
      llConfirm.setVisibility(View.VISIBLE);
    }else {
      llConfirm.setVisibility(View.GONE);
    }


    TextView tvDepts = helper.getView(R.id.tv_depts);
    TextView tvIndexName = helper.getView(R.id.tv_index_name);
    TextView tvApplyTime = helper.getView(R.id.tv_apply_time);

    TextView tvAnnexSum = helper.getView(R.id.tv_annex_sum);
    // Appending "" makes the count a string. setText with a bare int would look it up as a
    // resource id.
    tvAnnexSum.setText(item.getFileCount() + "" );

    tvApplyTime.setText(item.getCreateTime());
    tvIndexName.setText(item.getRemarks());
    tvDepts.setText(item.getDepartmentNames());

    TextView tvAnnex = helper.getView(R.id.tv_annex);
    tvAnnex.setOnClickListener(v -> {
      // The count decides whether files are opened, but the loop walks the file list, so that list
      // must be non-null whenever the count is positive.
      if (item.getFileCount() > 0) {

                  // Each file's createTime, name and url are copied into createTime, fileName and
                  // fileUrl.
                  List<FileBean> fileList= new ArrayList();
                  for(int j=0;j<item.getFileList().size();j++){
                    FileBean fileBean= new FileBean();
                    fileBean.setCreateTime(item.getFileList().get(j).getCreateTime());
                    fileBean.setFileName(item.getFileList().get(j).getName());
                    fileBean.setFileUrl(item.getFileList().get(j).getUrl());

                    fileList.add(fileBean);
                  }
                  Intent intent = new Intent(mActivity, AnnexListActivity.class);
                  // The list is passed as a Serializable extra, so each FileBean must itself be
                  // serializable for the intent to be written.
                  intent.putExtra("data",(Serializable) fileList);

                  mActivity.startActivity(intent);
      } else {
        ToastUtil.show(mActivity, "暂无附件信息");
      }
    });

    SuperTextView stAgree = helper.getView(R.id.st_agree);
    SuperTextView stRefuse = helper.getView(R.id.st_refuse);

    // The index is captured at bind time. The listener is checked at click time, so one registered
    // after binding still gets clicks.
    stAgree.setOnClickListener(v -> {
      if (mOnClickListener!=null){
        mOnClickListener.getAgreeOnClick(i);
      }
    });

    stRefuse.setOnClickListener(v -> {
      if (mOnClickListener!=null){
        mOnClickListener.getRefuseOnClick(i);
      }
    });


  }

  // 回调接口对象
  public interface onClickListener {
    /**
     * i is the data index of the record whose button was pressed.
     */
    void getAgreeOnClick(int i);
    void getRefuseOnClick(int i);
  }

  public ApplyDetailAdapter.onClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public void setOnClickListener(ApplyDetailAdapter.onClickListener onClickListener) {
    this.mOnClickListener = onClickListener;
  }

}

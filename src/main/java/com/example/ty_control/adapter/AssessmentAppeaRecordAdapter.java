/*
 * Binds appeal history rows. Each row shows the appellant, appealed total points, formatted
 * creation time, attachment count, approver, reason, an optional opinion and a status icon. It
 * also shows a two-column grid of the appealed item names, which is built with a fresh
 * RecyViewGrayLinesBgAdapter on each bind.
 */
package com.example.ty_control.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.appealHistoryBean;
import com.example.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class AssessmentAppeaRecordAdapter extends BaseQuickAdapter<appealHistoryBean.DataBean, BaseViewHolder> {

  private Activity mActivity;

  public AssessmentAppeaRecordAdapter(Activity activity, List<appealHistoryBean.DataBean> data) {
    super(R.layout.item_assessment_appea_record, data);
    this.mActivity = activity;
  }

  @Override
  protected void convert(BaseViewHolder helper, appealHistoryBean.DataBean item) {
    TextView tvAppealPersonel = helper.getView(R.id.tv_appeal_personel);
    TextView tvScore = helper.getView(R.id.tv_score);
    TextView tvTime = helper.getView(R.id.tv_time);
    TextView tvAnnexSum = helper.getView(R.id.tv_annex_sum);
    TextView tvApprovePersonel = helper.getView(R.id.tv_approve_personel);
    TextView tvAnnex = helper.getView(R.id.tv_annex);
    TextView tvAppealReason = helper.getView(R.id.tv_appeal_reason);
    TextView tvAppealOpinion = helper.getView(R.id.tv_appeal_opinion);
    LinearLayout llAppealOpinion = helper.getView(R.id.ll_appeal_opinion);
    ImageView iv_status = helper.getView(R.id.iv_status);
    RecyclerView recyclerView = helper.getView(R.id.recyclerView);


    tvAppealPersonel.setText(item.getUserName());
    tvScore.setText(item.getAppealTotalPoint() + "");
    // The raw creation time is formatted through TimeUtil.FormatTime_1 before display.
    tvTime.setText(TimeUtil.FormatTime_1(item.getCreateTime()));
    // The count is the size of jaList, so that list must be non-null.
    tvAnnexSum.setText(item.getJaList().size() + "");
    tvApprovePersonel.setText(item.getAppealApprovalName());
    tvAnnex.setOnClickListener(v -> {
      // TODO: 点击附件
      System.out.println("--------------aaaaaaaaaaaa");
    });

    tvAppealReason.setText(item.getAppealReason());

    // The opinion section is hidden when comments are null or empty. Its text is set only when the
    // section is shown.
    if (TextUtils.isEmpty(item.getComments())) {
      llAppealOpinion.setVisibility(View.GONE);
    } else {
      llAppealOpinion.setVisibility(View.VISIBLE);
      tvAppealOpinion.setText(item.getComments());
    }

    // Status 2 loads the pass icon and 3 the refuse icon. Every other value loads the waiting
    // icon, so each row always gets one.
    if (item.getStatus() == 2) {
      Glide.with(mActivity).load(R.mipmap.app_pass).into(iv_status);
    } else if (item.getStatus() == 3) {
      Glide.with(mActivity).load(R.mipmap.app_refuse).into(iv_status);
    } else {
      Glide.with(mActivity).load(R.mipmap.app_waiting_for_processing).into(iv_status);
    }

    // The item names keep the order of the item list and become the grid's data.
    List<String> lists = new ArrayList<String>();
    for (int i = 0; i < item.getItemList().size(); i++) {
      lists.add(item.getItemList().get(i).getName());
    }

    // A new layout manager and inner adapter are created on every bind, replacing whatever a
    // reused row's grid held. bindToRecyclerView attaches the adapter to this grid.
    recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2, RecyclerView.VERTICAL, false));
    new RecyViewGrayLinesBgAdapter(mActivity, lists).bindToRecyclerView(recyclerView);
    // With no item animator, the grid shows its items without change animations.
    recyclerView.setItemAnimator(null);

  }
}

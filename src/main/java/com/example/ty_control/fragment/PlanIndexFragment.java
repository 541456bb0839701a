/*
 * Shows a plan's indexes and their child items in an expandable list, and lets the user act on the
 * plan according to its grade, status and maker. The plan data comes in through the constructor,
 * and initView uses it to build the adapter and reveal at most one of three bottom button panels.
 * Taps on list rows come back through the adapter's listener and either open the calculation
 * screen with a one-index detail bean or query a date record. Taps on bottom buttons gather items
 * by their sendType and post them through CallBack. Every request first checks the network, and
 * the four submissions end by finishing the host activity after a delay or after a dialog is
 * closed.
 */
package com.example.ty_control.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.coorchice.library.SuperTextView;
import com.example.ty_control.MyApplication;
import com.example.ty_control.R;
import com.example.ty_control.adapter.PlanIndexAdapter;
import com.example.ty_control.base.BaseFragment;
import com.example.ty_control.entity.DefaultBean;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.request.applyUpdateApprovalBean;
import com.example.ty_control.entity.request.applyUpdateBean;
import com.example.ty_control.entity.result.CycleTestBean;
import com.example.ty_control.entity.result.PlanTargetDetailBean;
import com.example.ty_control.entity.result.TargetManageDetailBean;
import com.example.ty_control.module.target.CalculateResultActivity;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.MySharedPreferences;
import com.example.utils.TimeUtil;
import com.example.utils.Utils;
import com.example.view.NestedExpandableListView;
import com.example.view.dialog.PopupDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for all five bottom buttons through onClick, so each button
 * registered in initView needs a matching case in its switch.
 */
public class PlanIndexFragment extends BaseFragment {
    @BindView(R.id.st_send)
    SuperTextView stSend;
    @BindView(R.id.ll_wait_confirm)
    LinearLayout llWaitConfirm;
    @BindView(R.id.ll_confirm)
    LinearLayout llConfirm;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.bottom)
    RelativeLayout bottom;
    @BindView(R.id.expan_list)
    NestedExpandableListView expanList;
    @BindView(R.id.st_issue)
    SuperTextView stIssue;
    @BindView(R.id.st_agree)
    SuperTextView stAgree;
    @BindView(R.id.st_adjust)
    SuperTextView stAdjust;
    @BindView(R.id.st_confirm)
    SuperTextView stConfirm;
    /**
     * Built in initView from the plan's index list, status, grade and maker id; it stays null when
     * dataBean is null, because initView returns before creating it.
     */
    PlanIndexAdapter planIndexAdapter;
    /**
     * Request code used by both calculation launches. They go through the host activity's
     * startActivityForResult, so the result is delivered to that activity's onActivityResult, not
     * to this fragment's.
     */
    public static int REQUEST_CODE_SET=1;
    /**
     * Plan data that every method reads from; set only by the one-argument constructor and never
     * replaced afterwards.
     */
    PlanTargetDetailBean.DataBean dataBean;


    /**
     * Leaves dataBean null, so the fragment shows the layout without filling the list or wiring
     * any listener.
     */
    public PlanIndexFragment() {
    }

    public PlanIndexFragment(PlanTargetDetailBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_plan_index;
    }

    @Override
    protected void initView() {
        // Without plan data nothing below can run, since every step reads dataBean; returning here
        // leaves the adapter and all button listeners unset.
        if (dataBean == null) {
            return;
        }
        expanList.setGroupIndicator(null);
        // Returning false leaves the tap to the list's default handling, so groups still expand
        // and collapse normally.
        expanList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return false;
            }
        });
        // The adapter receives the same status, grade and maker id that decide which bottom panel
        // is visible below.
        planIndexAdapter = new PlanIndexAdapter(getActivity(), dataBean.getPlanIndexList(),dataBean.getPlanDetails().getStatus(),dataBean.getPlanDetails().getGrade(),dataBean.getPlanDetails().getMakerId());
        expanList.setAdapter(planIndexAdapter);
        expanList.setDivider(null);
        // Turns focus off for the nested list so it does not take focus from the surrounding
        // views.
        expanList.setFocusable(false);
        expanList.setFocusableInTouchMode(false);
        // The three checks are independent, but their status values differ (2, 5 and 13 with the
        // grades shown), so at most one panel becomes visible. For example, grade 1 with status 2
        // shows llBottom only. Each match also reveals the shared bottom container.
        if (dataBean.getPlanDetails().getGrade()==1&&dataBean.getPlanDetails().getStatus()==2) {
            llBottom.setVisibility(View.VISIBLE);
            bottom.setVisibility(View.VISIBLE);
        }
        if (dataBean.getPlanDetails().getGrade()==2&&dataBean.getPlanDetails().getStatus()==5) {
            llWaitConfirm.setVisibility(View.VISIBLE);
            bottom.setVisibility(View.VISIBLE);
        }
        // This panel also requires the plan's maker id to equal the logged-in user's id, so grade
        // 1 with status 13 shows nothing to other users.
        if (dataBean.getPlanDetails().getMakerId()==MyApplication.UserData.getId()&&dataBean.getPlanDetails().getGrade()==1&&dataBean.getPlanDetails().getStatus()==13) {
            llConfirm.setVisibility(View.VISIBLE);
            bottom.setVisibility(View.VISIBLE);
        }

        // Each button is routed to onClick here; a button inside a panel that stayed hidden cannot
        // be tapped.
        stIssue.setOnClickListener(this);
        stAgree.setOnClickListener(this);
        stSend.setOnClickListener(this);
        stAdjust.setOnClickListener(this);
        stConfirm.setOnClickListener(this);

        // Row callbacks from the adapter carry the group position, plus the child position for
        // item rows, into dataBean's index list.
        planIndexAdapter.setOnClickListener(new PlanIndexAdapter.onClickListener() {
            @Override
            public void getCalculationOnClick(int position) {
                // Builds the cycle date list from the plan's dates. Category 1 or 3 gives one
                // entry, the start date formatted by FormatTimeYYYY. Any other category gives two
                // entries, for the start and end dates. cycleDateStr receives the unformatted
                // start date in both branches.
                List<String> cycleDateStrArr=new ArrayList<>();
                TargetManageDetailBean.DataBean detailBean=new TargetManageDetailBean.DataBean();
                detailBean.setEnterpriseId(dataBean.getPlanDetails().getEnterpriseId());
                detailBean.setCycleDateType(dataBean.getPlanDetails().getCategory());
                if (dataBean.getPlanDetails().getCategory()==1||dataBean.getPlanDetails().getCategory()==3) {
                    cycleDateStrArr.add(TimeUtil.FormatTimeYYYY(dataBean.getPlanDetails().getStartDate()));
                    detailBean.setCycleDateStrArr(cycleDateStrArr);
                    detailBean.setCycleDateStr(dataBean.getPlanDetails().getStartDate());
                }else {
                    cycleDateStrArr.add(TimeUtil.FormatTimeYYYY(dataBean.getPlanDetails().getStartDate()));
                    cycleDateStrArr.add(TimeUtil.FormatTimeYYYY(dataBean.getPlanDetails().getEndDate()));
                    detailBean.setCycleDateStrArr(cycleDateStrArr);
                    detailBean.setCycleDateStr(dataBean.getPlanDetails().getStartDate());
                }


                // Wraps a single index, copied from the tapped group, in a single group, so the
                // calculation screen sees exactly one group holding one index.
                List<TargetManageDetailBean.DataBean.AimGroupIndexListBean.AimIndexListBean> aimIndexList=new ArrayList<>();
                List<TargetManageDetailBean.DataBean.AimGroupIndexListBean> aimGroupIndexList=new ArrayList<>();
                TargetManageDetailBean.DataBean.AimGroupIndexListBean aimGroupIndexListBean=new TargetManageDetailBean.DataBean.AimGroupIndexListBean();
                TargetManageDetailBean.DataBean.AimGroupIndexListBean.AimIndexListBean aimIndexListBean=new TargetManageDetailBean.DataBean.AimGroupIndexListBean.AimIndexListBean();
                aimIndexListBean.setIndexName(dataBean.getPlanIndexList().get(position).getIndexName());
                aimIndexListBean.setDescription(dataBean.getPlanIndexList().get(position).getIndexDescription());
                aimIndexListBean.setCompletionExplain(dataBean.getPlanIndexList().get(position).getCompletionExplain());
                // The completion bounds are set to empty strings and the index type to a fixed 2,
                // whatever the plan holds.
                aimIndexListBean.setCompleteMax("");
                aimIndexListBean.setCompleteMin("");
                aimIndexListBean.setIndexWeight(dataBean.getPlanIndexList().get(position).getIndexWeight());
                aimIndexListBean.setIndexType(2);
                aimIndexList.add(aimIndexListBean);
                aimGroupIndexListBean.setAimIndexList(aimIndexList);
                aimGroupIndexList.add(aimGroupIndexListBean);
                detailBean.setAimGroupIndexList(aimGroupIndexList);
                Intent intent=new Intent();
                intent.putExtra("dataBean",detailBean);
                // Index 0 points at the only group in the bean built above.
                intent.putExtra("position",0);
                intent.setClass(getActivity(), CalculateResultActivity.class);
                // Launched from the host activity rather than the fragment, which is why the
                // result goes to the activity.
                getActivity().startActivityForResult(intent,REQUEST_CODE_SET);

            }

            @Override
            public void getPlanCalculationOnClick(int position,int childPosition) {
                List<String> cycleDateStrArr=new ArrayList<>();
                TargetManageDetailBean.DataBean detailBean=new TargetManageDetailBean.DataBean();
                detailBean.setEnterpriseId(dataBean.getPlanDetails().getEnterpriseId());
                detailBean.setCycleDateType(dataBean.getPlanDetails().getCategory());
                if (dataBean.getPlanDetails().getCategory()==1||dataBean.getPlanDetails().getCategory()==3) {
                    cycleDateStrArr.add(TimeUtil.FormatTimeYYYY(dataBean.getPlanDetails().getStartDate()));
                    detailBean.setCycleDateStrArr(cycleDateStrArr);
                    detailBean.setCycleDateStr(dataBean.getPlanDetails().getStartDate());
                }else {
                    cycleDateStrArr.add(TimeUtil.FormatTimeYYYY(dataBean.getPlanDetails().getStartDate()));
                    cycleDateStrArr.add(TimeUtil.FormatTimeYYYY(dataBean.getPlanDetails().getEndDate()));
                    detailBean.setCycleDateStrArr(cycleDateStrArr);
                    detailBean.setCycleDateStr(dataBean.getPlanDetails().getStartDate());
                }

                List<TargetManageDetailBean.DataBean.AimGroupIndexListBean.AimIndexListBean> aimIndexList=new ArrayList<>();
                List<TargetManageDetailBean.DataBean.AimGroupIndexListBean> aimGroupIndexList=new ArrayList<>();
                TargetManageDetailBean.DataBean.AimGroupIndexListBean aimGroupIndexListBean=new TargetManageDetailBean.DataBean.AimGroupIndexListBean();
                TargetManageDetailBean.DataBean.AimGroupIndexListBean.AimIndexListBean aimIndexListBean=new TargetManageDetailBean.DataBean.AimGroupIndexListBean.AimIndexListBean();
                // Child fields are mapped by different names: configureResources becomes the
                // description and standardExplain becomes the completion explanation.
                aimIndexListBean.setIndexName(dataBean.getPlanIndexList().get(position).getPlanIndexItemList().get(childPosition).getName());
                aimIndexListBean.setDescription(dataBean.getPlanIndexList().get(position).getPlanIndexItemList().get(childPosition).getConfigureResources());
                aimIndexListBean.setCompletionExplain(dataBean.getPlanIndexList().get(position).getPlanIndexItemList().get(childPosition).getStandardExplain());
                aimIndexListBean.setCompleteMax("");
                aimIndexListBean.setCompleteMin("");
                aimIndexListBean.setIndexWeight(dataBean.getPlanIndexList().get(position).getPlanIndexItemList().get(childPosition).getIndexWeight());
                aimIndexListBean.setIndexType(2);
                aimIndexList.add(aimIndexListBean);
                aimGroupIndexListBean.setAimIndexList(aimIndexList);
                aimGroupIndexList.add(aimGroupIndexListBean);
                detailBean.setAimGroupIndexList(aimGroupIndexList);
                Intent intent=new Intent();
                intent.putExtra("dataBean",detailBean);
                intent.putExtra("position",0);
                intent.setClass(getActivity(), CalculateResultActivity.class);
                getActivity().startActivityForResult(intent,REQUEST_CODE_SET);
            }

            @Override
            public void getDateOnClick(int position,int childPosition) {
                // The loading indicator shown here is cleared by cycleTest's subscriber when the
                // request completes or fails.
                showLoading();
                cycleTest( position, childPosition);

            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.st_issue:
                // Stores the review choice for approvalCreatPlan to send: 0 from the issue button,
                // 1 from the agree button. Both buttons make the same request and differ only in
                // this value.
                examineStatus=0;
                showLoading();
                approvalCreatPlan();
                break;
            case R.id.st_agree:
                examineStatus=1;
                showLoading();
                approvalCreatPlan();
                break;
            case R.id.st_send:
                // Collects every item, across all groups, whose sendType is 0, sending only each
                // item's id.
                List<applyUpdateBean.PlanIndexItemListBean> sListBean=new ArrayList<>();//需发送项集合
                applyUpdateBean confirmBean=new applyUpdateBean();
                // The stored member id goes through String.valueOf before Long.parseLong, so the
                // value parses whether it was saved as an Integer or a Long; a missing key yields
                // 0.
                confirmBean.setMemberId(Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(getActivity()).getData("SP_KEY_MEMBERID", 0))));
                confirmBean.setPlanId(dataBean.getPlanDetails().getId());
                for (int i = 0; i <dataBean.getPlanIndexList().size(); i++) {
                    for (int j = 0; j < dataBean.getPlanIndexList().get(i).getPlanIndexItemList().size(); j++) {
                        if (dataBean.getPlanIndexList().get(i).getPlanIndexItemList().get(j).getSendType()==0) {
                            applyUpdateBean.PlanIndexItemListBean planIndexItemListBean=new applyUpdateBean.PlanIndexItemListBean();
                            planIndexItemListBean.setPlanIndexItemId(dataBean.getPlanIndexList().get(i).getPlanIndexItemList().get(j).getId());
                            sListBean.add(planIndexItemListBean);
                        }
                    }

                }
                confirmBean.setPlanIndexItemList(sListBean);
                // With no matching items, the user gets a toast and no request is sent.
                if (sListBean.size()>0) {
                    showLoading();
                    confirmAimById(confirmBean);
                }else {
                    showToast("请选择接收的计划项");
                }

                break;
            case R.id.st_adjust:
                // Collects every item whose sendType is 1, with its id and its adjustment reason.
                List<applyUpdateBean.PlanIndexItemListBean> aListBean=new ArrayList<>();//需调整项集合
                applyUpdateBean updateBean=new applyUpdateBean();
                updateBean.setMemberId(Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(getActivity()).getData("SP_KEY_MEMBERID", 0))));
                updateBean.setPlanId(dataBean.getPlanDetails().getId());

                for (int i = 0; i <dataBean.getPlanIndexList().size(); i++) {
                    for (int j = 0; j < dataBean.getPlanIndexList().get(i).getPlanIndexItemList().size(); j++) {
                        if (dataBean.getPlanIndexList().get(i).getPlanIndexItemList().get(j).getSendType()==1) {
                            applyUpdateBean.PlanIndexItemListBean planIndexItemListBean=new applyUpdateBean.PlanIndexItemListBean();
                            planIndexItemListBean.setPlanIndexItemId(dataBean.getPlanIndexList().get(i).getPlanIndexItemList().get(j).getId());
                            planIndexItemListBean.setReason(dataBean.getPlanIndexList().get(i).getPlanIndexItemList().get(j).getReason());
                            aListBean.add(planIndexItemListBean);
                        }

                    }

                }
                updateBean.setPlanIndexItemList(aListBean);
                if(aListBean.size()>0){
                    // A single item with a null or empty reason blocks the whole submission. For
                    // example, with three items where only the second has no reason, the toast
                    // appears, return leaves onClick, and nothing is sent.
                    for (int i = 0; i < updateBean.getPlanIndexItemList().size(); i++) {
                        if(TextUtils.isEmpty(updateBean.getPlanIndexItemList().get(i).getReason())){
                            showToast("请输入调整理由");
                            return;
                        }

                    }
                    showLoading();
                    applyUpdate(updateBean);
                }else {
                    showToast("请选择申请调整的计划项");
                }

                break;
            case R.id.st_confirm:
                // Uses the same sendType 1 selection as the adjust button, but sends each item's
                // id with isApplyUpdate fixed at 0 and no reason.
                List<applyUpdateApprovalBean.PlanIndexItemListBean> cListBean=new ArrayList<>();//需调整项集合
                applyUpdateApprovalBean cupdateBean=new applyUpdateApprovalBean();
                cupdateBean.setMemberId(Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(getActivity()).getData("SP_KEY_MEMBERID", 0))));
                cupdateBean.setPlanId(dataBean.getPlanDetails().getId());
                for (int i = 0; i <dataBean.getPlanIndexList().size(); i++) {
                    for (int j = 0; j < dataBean.getPlanIndexList().get(i).getPlanIndexItemList().size(); j++) {
                        if (dataBean.getPlanIndexList().get(i).getPlanIndexItemList().get(j).getSendType()==1) {
                            applyUpdateApprovalBean.PlanIndexItemListBean planIndexItemListBean=new applyUpdateApprovalBean.PlanIndexItemListBean();
                            planIndexItemListBean.setId(dataBean.getPlanIndexList().get(i).getPlanIndexItemList().get(j).getId());
                            planIndexItemListBean.setIsApplyUpdate(0);
                            cListBean.add(planIndexItemListBean);
                        }

                    }

                }
                cupdateBean.setPlanIndexItemList(cListBean);
                if (cListBean.size()>0) {
                    showLoading();
                    applyUpdateApproval(cupdateBean);
                }else {
                    // An empty selection only shows the toast; no request is made.
                    showToast("请选择需要拒绝的审批项,同意审批项请到PC端进行操作");
                }

                break;
        }
    }

    /**
     * Written by onClick just before approvalCreatPlan reads it; it keeps the value from the last
     * issue or agree tap.
     */
    private int examineStatus;

    /**
     * 提交申请调整审批
     */
    private void applyUpdateApproval(applyUpdateApprovalBean bean) {
        // Without a network connection the user gets a toast and the host activity is finished at
        // once, so no request is made and the loading indicator is left to close with the
        // activity.
        if (!Utils.isNetworkAvailable(getActivity())) {
            showToast(R.string.net_work_error);
            getActivity().finish();
            return;
        }
        // Gson serializes the whole bean, including the collected item list, as the JSON request
        // body.
        String body = new Gson().toJson(bean);
        CallBack.obtain().applyUpdateApproval(LoginInfo.getUserToken(getActivity()),  body, new BaseApiSubscriber<DefaultBean>() {
            @Override
            public void onNext(DefaultBean defaultBean) {
                super.onNext(defaultBean);
                // Success needs err equal to 0. With any other value, this override does nothing
                // beyond the base class's onNext, and the screen stays open.
                if (defaultBean.getErr() == 0) {

                    showAgreeDialog("","拒绝审批目标已提交,同意审批目标数据较为复杂，\n请在PC端继续审核操作。");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                // Calls onComplete directly so the loading indicator is also dismissed on failure,
                // which otherwise runs only from onComplete.
                onComplete();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissLoading();
            }
        });
    }
    /**
     * Shows a result dialog with the given title and message. Closing it through its close icon
     * finishes the host activity, which ends the screen after a rejection is submitted.
     */
    private void showAgreeDialog(String title,String message) {
        PopupDialog dialog = new PopupDialog(getActivity(), R.layout.dialog_apply_agree, false, false);
        dialog.setDialogTitle(title, true);
        dialog.setDialogMessage(message);
        dialog.show();
        Window alertDialogWindow = dialog.getWindow();
        // The window background is made transparent after show, so only the dialog layout's own
        // drawing is visible around its content.
        alertDialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

        ImageView cancel = dialog.findViewById(R.id.common_dialog_close_iv);
        cancel.setOnClickListener(v -> {
            getActivity().finish();
        });
    }
    /**
     * 提交接收
     */
    private void confirmAimById(applyUpdateBean bean) {
        if (!Utils.isNetworkAvailable(getActivity())) {
            showToast(R.string.net_work_error);
            getActivity().finish();
            return;
        }
        String body = new Gson().toJson(bean);
        CallBack.obtain().confirmAimById(LoginInfo.getUserToken(getActivity()),  body, new BaseApiSubscriber<DefaultBean>() {
            @Override
            public void onNext(DefaultBean defaultBean) {
                super.onNext(defaultBean);
                if (defaultBean.getErr() == 0) {
                    showToast("已提交接收申请");
                    // Waits 2500 ms on a background thread so the toast can be read, then finishes
                    // the host activity. getActivity is checked again because the fragment may
                    // have detached during the wait.
                    new Thread(){
                        @Override
                        public void run() {
                            super.run();
                            try {
                                sleep(2500);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            Activity activity = getActivity();
                            if (activity != null) {
                                activity.finish();
                            }
                        }
                    }.start();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                onComplete();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissLoading();
            }
        });
    }
    /**
     * 目标提交申请调整
     */
    private void applyUpdate(applyUpdateBean bean) {
        // Same network guard as the other requests: no connection finishes the host activity
        // before anything is sent.
        if (!Utils.isNetworkAvailable(getActivity())) {
            showToast(R.string.net_work_error);
            getActivity().finish();
            return;
        }
        String body = new Gson().toJson(bean);
        CallBack.obtain().applyUpdate(LoginInfo.getUserToken(getActivity()),  body, new BaseApiSubscriber<DefaultBean>() {
            @Override
            public void onNext(DefaultBean defaultBean) {
                super.onNext(defaultBean);
                if (defaultBean.getErr() == 0) {
                    showToast("已提交申请调整");
                    // Same delayed finish as after a successful confirmation: 2500 ms, then the
                    // activity is finished only if it is still attached.
                    new Thread(){
                        @Override
                        public void run() {
                            super.run();
                            try {
                                sleep(2500);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            Activity activity = getActivity();
                            if (activity != null) {
                                activity.finish();
                            }
                        }
                    }.start();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                onComplete();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissLoading();
            }
        });
    }

    /**
     * 提交审核
     */
    private void approvalCreatPlan() {
        if (!Utils.isNetworkAvailable(getActivity())) {
            showToast(R.string.net_work_error);
            getActivity().finish();
            return;
        }
        // Sends the token, stored member id, the plan's enterprise id and plan id, the
        // examineStatus chosen in onClick, and a fixed empty string as query arguments rather than
        // a JSON body.
        CallBack.obtain().approvalCreatPlan(LoginInfo.getUserToken(getActivity()), Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(getActivity()).getData("SP_KEY_MEMBERID", 0))),dataBean.getPlanDetails().getEnterpriseId(),dataBean.getPlanDetails().getId(),examineStatus,"",new BaseApiSubscriber<DefaultBean>() {
            @Override
            public void onNext(DefaultBean defaultBean) {
                super.onNext(defaultBean);
                if (defaultBean.getErr() == 0) {
                    showToast("已提交审核");
                    // On success, leaves the screen 2500 ms after the toast, by the same thread
                    // pattern as the other submissions.
                    new Thread(){
                        @Override
                        public void run() {
                            super.run();
                            try {
                                sleep(2500);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            Activity activity = getActivity();
                            if (activity != null) {
                                activity.finish();
                            }
                        }
                    }.start();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                onComplete();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissLoading();
            }
        });
    }
    //记录重复日期范围
    private void cycleTest(int position, int i) {
        // Reached from getDateOnClick after showLoading. Without a network connection the activity
        // is finished at once instead of running the query.
        if (!Utils.isNetworkAvailable(getActivity())) {
            showToast(R.string.net_work_error);
            getActivity().finish();
            return;
        }
        // Identifies the record by the plan name, the group's index name and the child item's
        // name, passing the fixed values 0L and -1 for the other two arguments.
        CallBack.obtain().cycleTest(LoginInfo.getUserToken(getActivity()), 0L, dataBean.getPlanDetails().getName(),dataBean.getPlanIndexList().get(position).getIndexName(),-1,dataBean.getPlanIndexList().get(position).getPlanIndexItemList().get(i).getName(),new BaseApiSubscriber<CycleTestBean>() {
            @Override
            public void onNext(CycleTestBean bean) {
                super.onNext(bean);
                if (bean.getErr() == 0) {
                    // A successful reply with no data gets its own toast. Otherwise the toast
                    // joins the record's insertTime and frequency into one message, and the screen
                    // stays open either way.
                    if (bean.getData()==null) {
                        showToast("暂无数据");
                    } else {
                        showToast(bean.getData().getInsertTime()+"日期范围天数"+bean.getData().getFrequency());
                    }


                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                onComplete();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissLoading();
            }
        });
    }

}

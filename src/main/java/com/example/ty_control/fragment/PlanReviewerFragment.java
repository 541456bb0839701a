/*
 * Shows the reviewers of one plan, taken from the dataBean given to the constructor. initData does
 * nothing without that plan. Otherwise it shows the loading indicator and calls getApprovalList
 * with the user token, the stored member id and the id from dataBean's plan details. A response
 * with err 0 replaces the list with its data, and failure and completion both dismiss the loading
 * indicator.
 */
package com.example.ty_control.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.ty_control.R;
import com.example.ty_control.adapter.PlanReviewerAdapter;
import com.example.ty_control.base.BaseFragment;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.result.PlanReviewerBean;
import com.example.ty_control.entity.result.PlanTargetDetailBean;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.MySharedPreferences;
import com.example.utils.Utils;

public class PlanReviewerFragment extends BaseFragment{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Adapter for reviewer rows, built with the activity and no data; only a successful response
     * fills it.
     */
    private PlanReviewerAdapter planTargetAdapter;

    private PlanTargetDetailBean.DataBean dataBean;

    public PlanReviewerFragment(){
    }

    public PlanReviewerFragment(PlanTargetDetailBean.DataBean dataBean){
        this.dataBean = dataBean;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_plan_reviewer;
    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        planTargetAdapter = new PlanReviewerAdapter(getActivity(),null);
        planTargetAdapter.bindToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(null);
    }

    @Override
    protected void initData() {
        // Without a plan there is no id to request, so the list stays empty and no loading
        // indicator appears.
        if (dataBean == null) {
            return;
        }
        showLoading();
        getApprovalList();
    }

    /**
     * 审核人列表
     */
    private void getApprovalList(){
        // Without a network connection, the host activity is closed and no request is sent.
        if (!Utils.isNetworkAvailable(getActivity())) {
            showToast(R.string.net_work_error);
            getActivity().finish();
            return;
        }
        // The member id is read from shared preferences with an Integer default of 0 and parsed as
        // a long through its string form.
        CallBack.obtain()
                .getApprovalList(LoginInfo.getUserToken(getActivity()), Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(getActivity()).getData("SP_KEY_MEMBERID",Integer.valueOf(0)))),dataBean.getPlanDetails().getId(),
                        new BaseApiSubscriber<PlanReviewerBean>() {
                    @Override
                    public void onNext(PlanReviewerBean planReviewerBean) {
                        super.onNext(planReviewerBean);
                        if(planReviewerBean.getErr()==0){
                            // Unlike the history list, the reviewer list is the response data
                            // itself, not a records field inside it.
                            planTargetAdapter.setNewData(planReviewerBean.getData());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        // onComplete is called here so the loading indicator is also dismissed
                        // after a failure.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoading();
                    }
                });

    }

    @Override
    public void onClick(View view) {

    }
}

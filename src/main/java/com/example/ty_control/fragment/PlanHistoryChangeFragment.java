/*
 * Shows the change history of one plan, taken from the dataBean given to the constructor. initView
 * attaches an empty adapter. initData, only when dataBean is present, shows the loading indicator
 * and calls getPlanHistoryList. That request sends the user token, the stored member id and the id
 * from dataBean's plan details. It fills the list only when the response's err is 0, and failure
 * and completion both dismiss the loading indicator.
 */
package com.example.ty_control.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.ty_control.R;
import com.example.ty_control.adapter.PlanHistoryChangeAdapter;
import com.example.ty_control.base.BaseFragment;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.result.PlanHistoryChangeBean;
import com.example.ty_control.entity.result.PlanTargetDetailBean;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.MySharedPreferences;
import com.example.utils.Utils;

public class PlanHistoryChangeFragment extends BaseFragment{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private PlanHistoryChangeAdapter planHistoryChangeAdapter;

    /**
     * Plan whose history is listed; it stays null with the no-argument constructor, and then
     * nothing is loaded.
     */
    private PlanTargetDetailBean.DataBean dataBean;

    public PlanHistoryChangeFragment(){
    }

    public PlanHistoryChangeFragment(PlanTargetDetailBean.DataBean dataBean){
        this.dataBean = dataBean;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_plan_historychange;
    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        planHistoryChangeAdapter = new PlanHistoryChangeAdapter(null);
        planHistoryChangeAdapter.bindToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(null);
    }

    @Override
    protected void initData() {
        // Without a plan there is no id to send, so no loading indicator is shown and the list
        // stays empty.
        if (dataBean == null) {
            return;
        }
        showLoading();
        getPlanHistoryList();
    }


    private void getPlanHistoryList(){
        // Without a network connection, a toast is shown and the host activity is closed before
        // any request.
        if (!Utils.isNetworkAvailable(getActivity())) {
            showToast(R.string.net_work_error);
            getActivity().finish();
            return;
        }
        // The member id comes from shared preferences with an Integer default of 0, converted to a
        // long through its string form.
        CallBack.obtain()
                .getPlanHistoryList(LoginInfo.getUserToken(getActivity()), Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(getActivity()).getData("SP_KEY_MEMBERID",Integer.valueOf(0)))),dataBean.getPlanDetails().getId(),
                        new BaseApiSubscriber<PlanHistoryChangeBean>() {
                    @Override
                    public void onNext(PlanHistoryChangeBean planHistoryChangeBean) {
                        super.onNext(planHistoryChangeBean);
                        if(planHistoryChangeBean.getErr()==0){
                            // The records of a successful response replace the whole list.
                            planHistoryChangeAdapter.setNewData(planHistoryChangeBean.getData().getRecords());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        // Calling onComplete here also dismisses the loading indicator on failure.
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

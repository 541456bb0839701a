/*
 * Requests predicted target values for one aim group and lists the results. The group is
 * identified by its position in a TargetManageDetailBean.DataBean supplied through the
 * constructor. initData copies that group's indexes, the enterprise id, the cycle settings and
 * queryType into an AimCalculationBean and sends it to the server as JSON. The returned
 * predictList fills the list and is also passed to TargetValueDetailActivity when the detail link
 * is tapped.
 */
package com.example.ty_control.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.ty_control.MyApplication;
import com.example.ty_control.R;
import com.example.ty_control.adapter.CalculateTargetValueAdapter;
import com.example.ty_control.base.BaseFragment;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.request.AimCalculationBean;
import com.example.ty_control.entity.result.CalculateTargetBean;
import com.example.ty_control.entity.result.TargetManageDetailBean;
import com.example.ty_control.module.target.TargetValueDetailActivity;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.Utils;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CalculateTargetValueFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_detailed)
    TextView tvDetailed;

    private CalculateTargetValueAdapter calculateTargetValueAdapter;
    private int queryType;//查询类型
    /**
     * Index into dataBean's aim group list that selects which group's indexes are sent.
     */
    private int position;
    private TargetManageDetailBean.DataBean dataBean;
    private List<AimCalculationBean.AimIndexListBean> aimIndexList = new ArrayList<>();
    /**
     * Holds the last successful response's list; before any response it is this empty list, which
     * is what the detail screen would receive.
     */
    private List<CalculateTargetBean.DataBean.PredictListBean> predictList = new ArrayList<>();

    /**
     * With this constructor dataBean stays null, so initData returns without a request.
     */
    public CalculateTargetValueFragment() {
    }

    public CalculateTargetValueFragment(int queryType, int i, TargetManageDetailBean.DataBean dataBean) {
        this.queryType = queryType;
        this.position = i;
        this.dataBean = dataBean;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_calculate_target_value;
    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        calculateTargetValueAdapter = new CalculateTargetValueAdapter(getActivity(), null);
        calculateTargetValueAdapter.bindToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(null);
        // The fragment itself handles the detail link through onClick.
        tvDetailed.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Without a dataBean there is nothing to calculate, so no loading indicator is shown and
        // no call is made.
        if (dataBean == null) {
            return;
        }
        showLoading();
        getCalculateTargetValue();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_detailed:
                Intent intent = new Intent();
                // The cast lets the list go into the intent as a Serializable extra; it is
                // whatever list the latest response produced.
                intent.putExtra("predictList", (Serializable) predictList);
                intent.setClass(getActivity(), TargetValueDetailActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 计算目标值
     */
    private void getCalculateTargetValue() {
        // Without a network, the fragment shows a toast and finishes the hosting activity instead
        // of calling the server.
        if (!Utils.isNetworkAvailable(getActivity())) {
            showToast(R.string.net_work_error);
            getActivity().finish();
            return;
        }
        AimCalculationBean aimCalculationBean = new AimCalculationBean();
        aimCalculationBean.setEnterpriseId(String.valueOf(MyApplication.UserData.getEnterpriseId()));
        aimCalculationBean.setCycleDateType(dataBean.getCycleDateType());
        aimCalculationBean.setCycleDateStrArr(dataBean.getCycleDateStrArr());
        aimCalculationBean.setQueryType(queryType);
        // Copies each index of the selected group. indexType is sent as a string. The list is
        // cleared first, since this runs again whenever the page's view is rebuilt.
        aimIndexList.clear();
        // When the selected group has no indexes, the loop body never runs and setAimIndexList is
        // never called on the new bean.
        for (int i = 0; i < dataBean.getAimGroupIndexList().get(position).getAimIndexList().size(); i++) {
            AimCalculationBean.AimIndexListBean aimIndexListBean = new AimCalculationBean.AimIndexListBean();
            aimIndexListBean.setIndexName(dataBean.getAimGroupIndexList().get(position).getAimIndexList().get(i).getIndexName());
            aimIndexListBean.setCompleteMax(dataBean.getAimGroupIndexList().get(position).getAimIndexList().get(i).getCompleteMax());
            aimIndexListBean.setCompleteMin(dataBean.getAimGroupIndexList().get(position).getAimIndexList().get(i).getCompleteMin());
            aimIndexListBean.setCompletionExplain(dataBean.getAimGroupIndexList().get(position).getAimIndexList().get(i).getCompletionExplain());
            aimIndexListBean.setDescription(dataBean.getAimGroupIndexList().get(position).getAimIndexList().get(i).getDescription());
            aimIndexListBean.setIndexType(String.valueOf(dataBean.getAimGroupIndexList().get(position).getAimIndexList().get(i).getIndexType()));
            aimIndexListBean.setIndexWeight(dataBean.getAimGroupIndexList().get(position).getAimIndexList().get(i).getIndexWeight());
            aimIndexListBean.setRelevance(dataBean.getAimGroupIndexList().get(position).getAimIndexList().get(i).getRelevance());
            aimIndexList.add(aimIndexListBean);
            // Each pass sets the same list reference, so after the loop the bean holds every
            // copied index.
            aimCalculationBean.setAimIndexList(aimIndexList);
        }
        // Gson serializes the whole request bean, and the resulting JSON text is what the server
        // receives.
        String s = new Gson().toJson(aimCalculationBean);
        CallBack.obtain().getCalculateTargetValue(LoginInfo.getUserToken(getActivity()), s, new BaseApiSubscriber<CalculateTargetBean>() {
            @Override
            public void onNext(CalculateTargetBean calculateTargetBean) {
                super.onNext(calculateTargetBean);
                if (calculateTargetBean.getErr() == 0) {
                    // Keeps the response list by reference for the detail screen and shows the
                    // same list in the adapter.
                    predictList = calculateTargetBean.getData().getPredictList();
                    calculateTargetValueAdapter.setNewData(calculateTargetBean.getData().getPredictList());
                } else {
                    // A non-zero err leaves the previous list in place and shows the server's
                    // message instead.
                    showToast(calculateTargetBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                // Hides the loading indicator on failure, since a failed stream does not reach
                // onComplete by itself.
                onComplete();
                dismissLoading();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissLoading();
            }
        });
    }

}

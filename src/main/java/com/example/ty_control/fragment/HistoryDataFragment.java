/*
 * Lists the history results for one index group of a target: it builds a calculation request from
 * the supplied detail bean, posts it as JSON, and shows the returned history entries in a vertical
 * RecyclerView. initView sets up the list and the detail link, and initData starts the request.
 * initData runs again each time an event with code 9 arrives. The group is chosen by position in
 * the bean's AimGroupIndexList, and queryType is sent unchanged. historyList is shared by two
 * parts of the code: the response handler replaces it, and the detail link passes it to
 * TargetHistoryDetailActivity.
 */
package com.example.ty_control.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.ty_control.MyApplication;
import com.example.ty_control.R;
import com.example.ty_control.adapter.HistoryDataAdapter;
import com.example.ty_control.base.BaseFragment;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.request.AimCalculationBean;
import com.example.ty_control.entity.result.CalculateTargetBean;
import com.example.ty_control.entity.result.TargetManageDetailBean;
import com.example.ty_control.module.target.TargetHistoryDetailActivity;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.EventMessage;
import com.example.utils.Utils;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HistoryDataFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_his_detail)
    TextView tvHisDetail;
    private HistoryDataAdapter historyDataAdapter;
    /**
     * Request payload rebuilt on every call; it is cleared first so repeated loads do not pile up
     * duplicate indexes.
     */
    private List<AimCalculationBean.AimIndexListBean> aimIndexList = new ArrayList<>();
    private List<CalculateTargetBean.DataBean.HistoryListBean> historyList = new ArrayList<>();
    private int queryType;
    private TargetManageDetailBean.DataBean dataBean;
    private int position;
    /**
     * Rewritten cycle dates used only when mDate is set; cleared before each rebuild.
     */
    private List<String> newCycleDate = new ArrayList<>();

    /**
     * With this constructor dataBean stays null, so initData returns without making a request.
     */
    public HistoryDataFragment() {
    }

    public HistoryDataFragment(int queryType, int position, TargetManageDetailBean.DataBean dataBean) {
        this.queryType = queryType;
        this.position = position;
        this.dataBean = dataBean;
    }

    /**
     * Set by code-9 events; when non-empty it replaces the leading four characters of each cycle
     * date string.
     */
    private String mDate;

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        switch (message.getCode()) {
            // The payload is cast to String, so a code-9 event carrying another type throws
            // ClassCastException.
            case 9:
                mDate = (String) message.getData();
                initData();
                break;
            default:
                break;
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_history_data;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        historyDataAdapter = new HistoryDataAdapter(getActivity(), null);
        // The adapter starts empty and only gets rows from a successful response.
        historyDataAdapter.bindToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(null);
        tvHisDetail.setOnClickListener(view -> {
            Intent intent = new Intent();
            // Sends whatever historyList holds at click time, which is an empty list before the
            // first successful load.
            intent.putExtra("historyList", (Serializable) historyList);
            intent.setClass(getActivity(), TargetHistoryDetailActivity.class);
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        if (dataBean == null) {
            return;
        }
        showLoading();
        getCalculateTargetValue();
    }

    private void getCalculateTargetValue() {
        if (newCycleDate.size() > 0) {
            newCycleDate.clear();
        }
        aimIndexList.clear();
        // With no network the hosting activity is closed rather than left showing an empty list.
        if (!Utils.isNetworkAvailable(getActivity())) {
            showToast(R.string.net_work_error);
            getActivity().finish();
            return;
        }
        AimCalculationBean aimCalculationBean = new AimCalculationBean();
        aimCalculationBean.setEnterpriseId(String.valueOf(MyApplication.UserData.getEnterpriseId()));
        aimCalculationBean.setCycleDateType(dataBean.getCycleDateType());

        /*刷选到的时间*/
        if (TextUtils.isEmpty(mDate)) {
            aimCalculationBean.setCycleDateStrArr(dataBean.getCycleDateStrArr());
        } else {
            // String.replace swaps every occurrence of the first four characters, not just the
            // prefix. So if that four-character run appears again later in an entry, it is
            // replaced there too.
            for (int i = 0; i < dataBean.getCycleDateStrArr().size(); i++) {
                String data = dataBean.getCycleDateStrArr().get(i).replace(dataBean.getCycleDateStrArr().get(i).substring(0, 4), mDate);
                newCycleDate.add(data);
            }
            aimCalculationBean.setCycleDateStrArr(newCycleDate);
        }

        aimCalculationBean.setQueryType(queryType);
        // Copies each index of the selected group into a request bean, converting indexType to a
        // String.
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
            // The same list is set on every pass, so the bean ends up holding all copied indexes;
            // an empty group leaves the list unset on the request.
            aimCalculationBean.setAimIndexList(aimIndexList);
        }

        Gson gson = new Gson();
        String string = gson.toJson(aimCalculationBean);
        CallBack.obtain().getCalculateTargetValue(LoginInfo.getUserToken(getActivity()), string, new BaseApiSubscriber<CalculateTargetBean>() {
            @Override
            public void onNext(CalculateTargetBean calculateTargetBean) {
                super.onNext(calculateTargetBean);
                // Only err 0 replaces the list and the adapter data; any other value shows the
                // server message and keeps the previous rows.
                if (calculateTargetBean.getErr() == 0) {
                    historyList = calculateTargetBean.getData().getHistoryList();
                    historyDataAdapter.setNewData(historyList);
                } else {
                    showToast(calculateTargetBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                // The loading dialog is dismissed on both the error path and the completion path.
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

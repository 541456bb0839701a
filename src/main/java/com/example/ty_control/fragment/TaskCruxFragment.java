/*
 * Lists key-point tasks page by page, sending the member, enterprise, departments, paging and
 * filter fields as a JobPageBean serialized to JSON. Filters arrive as event bus messages and are
 * kept in fields; each change, like a pull-to-refresh, goes through onRefresh, which resets page
 * and isEnd, raises requestGeneration and calls initData. initData is the single fetch path, also
 * used by the first load and by load-more, and requests whatever page is current. A reply sent
 * under an earlier generation is ignored; tapping a row opens TaskCruxDetailActivity with the
 * row's id.
 */
package com.example.ty_control.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ty_control.MyApplication;
import com.example.ty_control.R;
import com.example.ty_control.adapter.TaskCruxAdapter;
import com.example.ty_control.base.BaseFragment;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.request.JobPageBean;
import com.example.ty_control.entity.request.TaskPostConditionBean;
import com.example.ty_control.entity.result.TaskCruxListBean;
import com.example.ty_control.module.task.TaskCruxDetailActivity;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.EventMessage;
import com.example.utils.MySharedPreferences;
import com.example.utils.Utils;
import com.example.view.AutoSwipeRefreshLayout.AutoSwipeRefreshLayout;
import com.google.gson.Gson;

/**
 * 任务-要点
 */
public class TaskCruxFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    AutoSwipeRefreshLayout refreshLayout;
    private TaskCruxAdapter taskCruxAdapter;
    /**
     * Next page to ask for, starting at 1; it rises only after a reply with records.
     */
    private int page = 1;
    private boolean isEnd;
    /**
     * Raised by onRefresh. A response from a request issued under an earlier value is ignored.
     */
    private int requestGeneration;
    private String sourceName;
    /**
     * -1 means no filter: getJobPage then leaves the bean's status unset; flag below follows the
     * same rule.
     */
    private int status = -1;
    private int flag = -1;
    /**
     * Null until a code 3 message with a start date arrives.
     */
    private String startDate;
    private String endDate;

    @Override
    protected int setLayout() {
        return R.layout.fragment_task_crux;
    }

    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(null);
        taskCruxAdapter = new TaskCruxAdapter(getActivity(), null);
        taskCruxAdapter.bindToRecyclerView(recyclerView);
        taskCruxAdapter.setOnLoadMoreListener(TaskCruxFragment.this, recyclerView);
        taskCruxAdapter.setOnItemClickListener((adapter, view, i) -> {
            Intent intent = new Intent();
            intent.putExtra("id", taskCruxAdapter.getData().get(i).getId());
            intent.setClass(getActivity(), TaskCruxDetailActivity.class);
            startActivity(intent);
        });
    }

    /**
     * Does not reset page, so the same call serves the first load, a refresh after onRefresh
     * resets it, and load-more.
     */
    @Override
    protected void initData() {
        showLoading();
        getJobPage();
    }

    /**
     * 查询要点任务列表
     */
    private void getJobPage() {
        JobPageBean bean = new JobPageBean();
        bean.setMemberId(Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(getActivity())
                .getData("SP_KEY_MEMBERID", 0))));
        bean.setEnterpriseId(MyApplication.UserData.getEnterpriseId());
        bean.setRangeDepartmentIds(MyApplication.UserData.getRangeDepartmentIds());
        if (status != -1) {
            bean.setStatus(status);
        }
        if (flag != -1) {
            bean.setFlag(flag);
        }
        // setPs always gets 10 and setPn the current page.
        bean.setPs(10);
        bean.setPn(page);
        bean.setSourceName(sourceName);
        bean.setStartDate(startDate);
        bean.setEndDate(endDate);
        // The JSON is built before the network check, so it is discarded when there is no network.
        String param = new Gson().toJson(bean);
        if (!Utils.isNetworkAvailable(getActivity())) {
            showToast(R.string.net_work_error);
            // With no network the host activity is closed.
            getActivity().finish();
            return;
        }
        final int generation = requestGeneration;
        CallBack.obtain().getJobPage(LoginInfo.getUserToken(getActivity()), param, new BaseApiSubscriber<TaskCruxListBean>() {
            @Override
            public void onNext(TaskCruxListBean bean) {
                super.onNext(bean);
                // Checked before err, so an earlier request's reply is ignored whether it
                // succeeded or failed.
                if (generation != requestGeneration) {
                    return;
                }
                if (bean.getErr() == 0) {
                    // Example: a refresh gets 10 records on page 1, they replace the list and page
                    // becomes 2; if page 2 comes back empty, isEnd turns true and page stays 2.
                    if (page == 1) {
                        taskCruxAdapter.setNewData(bean.getData().getRecords());
                    } else {
                        taskCruxAdapter.addData(bean.getData().getRecords());
                    }
                    if (bean.getData().getRecords() == null ||
                            bean.getData().getRecords().size() == 0) {
                        isEnd = true;
                        taskCruxAdapter.loadMoreEnd(true);
                    } else {
                        page++;
                    }
                } else {
                    showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                // Reuses onComplete to stop the spinner and the load-more state after a failure.
                onComplete();
                dismissLoading();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                stopRefresh();
                dismissLoading();
            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        // Code 3 carries a TaskPostConditionBean: the filter dialog's has status and flag, the date
        // row's only the dates, and each keeps the other's filter. Code 11 carries a source name
        // String. Each reload starts again at page 1, posted 100 ms later on the current looper.
        if (message.getCode() == 3) {
            new Handler().postDelayed(() -> {
                TaskPostConditionBean conditionBean = (TaskPostConditionBean) message.getData();
                // A null start date marks the filter dialog's message.
                if (conditionBean.getStartDate() == null) {
                    status = conditionBean.getStatus();
                    flag = conditionBean.getFlag();
                } else {
                    startDate = conditionBean.getStartDate();
                    endDate = conditionBean.getEndDate();
                }
                onRefresh();
            }, 100);
        } else if (message.getCode() == 11) {
            new Handler().postDelayed(() -> {
                String name = (String) message.getData();
                sourceName = name;
                onRefresh();
            }, 100);
        }
    }

    @Override
    public void onRefresh() {
        isEnd = false;
        // page and isEnd are reset and the generation raised before initData, since the request
        // reads page and the reply compares the generation.
        page = 1;
        requestGeneration++;
        // initData also shows the loading indicator, which onComplete dismisses.
        initData();
    }

    /**
     * 停止刷新
     */
    public void stopRefresh() {
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        if (taskCruxAdapter != null) {
            // Closes the current load-more round so the next scroll to the end can request again.
            taskCruxAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Once the end is reached no request is sent until onRefresh clears isEnd.
        if (isEnd) {
            taskCruxAdapter.loadMoreEnd(true);
        } else {
            initData();
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Opts in to the event bus that delivers the code 3 and 11 messages.
        return true;
    }
}

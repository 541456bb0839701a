/*
 * Shows a paged, pull-to-refresh list of tasks and opens a task's detail screen on tap. mType
 * picks which of three list requests initTaskData sends (1 creator list, 2 all tasks, 3 director
 * list). Each request is filtered by mStatus and mTypeId and asks for 20 items per page, starting
 * from page 1. All three share one reply pattern: page 1 replaces the adapter data, later pages
 * append, a non-empty reply advances page, and an empty or missing one sets isEnd. onRefresh
 * resets paging, onLoadMoreRequested continues it, and an event with code 3 swaps mTypeId and
 * refreshes.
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
import com.example.ty_control.R;
import com.example.ty_control.adapter.TaskListAdapter;
import com.example.ty_control.base.BaseFragment;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.result.TaskListBean;
import com.example.ty_control.module.task.TaskDetailActivity;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.EventMessage;
import com.example.utils.MySharedPreferences;
import com.example.utils.Utils;
import com.example.view.AutoSwipeRefreshLayout.AutoSwipeRefreshLayout;

public class TaskFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.refreshLayout)
    AutoSwipeRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Filter values are fixed at construction, except mTypeId, which an event with code 3 can
     * replace.
     */
    private Integer mStatus;
    private int mType;
    private long mTypeId;
    /**
     * The next page to request, starting at 1; onRefresh resets it and each non-empty reply
     * increments it.
     */
    private int page = 1;
    private TaskListAdapter taskListAdapter;
    /**
     * Set once a reply brings no items; it makes onLoadMoreRequested stop sending requests until
     * onRefresh clears it.
     */
    private boolean isEnd;

    /**
     * Status, list type and type id fix what every request from this fragment asks for.
     */
    public TaskFragment(int status, int type, long typeId) {
        this.mStatus = status;
        this.mType = type;
        this.mTypeId = typeId;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_task;
    }

    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        taskListAdapter = new TaskListAdapter(getActivity(), null);
        taskListAdapter.bindToRecyclerView(recyclerView);
        // Binding load-more to recyclerView makes the adapter call onLoadMoreRequested when the
        // list is scrolled to its end.
        taskListAdapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setItemAnimator(null);
        // The tapped row's task id goes to TaskDetailActivity under the extra key taskId.
        taskListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("taskId", taskListAdapter.getData().get(position).getId());
            intent.setClass(getActivity(), TaskDetailActivity.class);
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        // The first load is a refresh, so it starts from page 1 with isEnd cleared.
        onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRefresh() {
        // Both resets must happen before the request, because the reply handler chooses between
        // replace and append by checking page == 1.
        isEnd = false;
        page = 1;
        initTaskData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void initTaskData() {
        // Each known type shows the loading indicator before its request; any other type sends
        // nothing and shows no indicator.
        switch (mType) {
            case 1:
                showLoading();
                getCreatorList();
                break;
            case 2:
                showLoading();
                getAllTaskList();
                break;
            case 3:
                showLoading();
                getDirectorList();
                break;
            default:
                break;
        }
    }

    private void getAllTaskList() {
        if (!Utils.isNetworkAvailable(getActivity())) {
            showToast(R.string.net_work_error);
            getActivity().finish();
            return;
        }
        // The stored member id fills two argument positions, followed by mTypeId, the page number
        // and a page size of 20.
        CallBack.obtain().getAllTaskList(LoginInfo.getUserToken(getActivity()), Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(getActivity()).getData("SP_KEY_MEMBERID", 0))), mStatus,
                Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(getActivity()).getData("SP_KEY_MEMBERID", 0))), mTypeId, page, 20L, new BaseApiSubscriber<TaskListBean>() {
                    @Override
                    public void onNext(TaskListBean taskListBean) {
                        super.onNext(taskListBean);
                        // Trace with 45 matching tasks: pages 1, 2 and 3 return 20, 20 and 5
                        // items, and page reaches 4. Page 4 returns none, so isEnd is set and
                        // loading more ends. A short page does not end paging by itself; only an
                        // empty or missing one does.
                        if (page == 1) {
                            taskListAdapter.setNewData(taskListBean.getData().getData() == null ? null : taskListBean.getData().getData().getObj());
                        } else if (taskListBean.getData().getData() != null) {
                            taskListAdapter.addData(taskListBean.getData().getData().getObj());
                        }
                        if (taskListBean.getData().getData() == null || taskListBean.getData().getData().getObj().size() == 0) {
                            isEnd = true;
                            taskListAdapter.loadMoreEnd(true);
                        } else {
                            page++;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        // onComplete runs here too, so a failed request still stops the refresh
                        // spinner and resets the load-more state.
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

    private void getCreatorList() {
        if (!Utils.isNetworkAvailable(getActivity())) {
            showToast(R.string.net_work_error);
            getActivity().finish();
            return;
        }
        // Same arguments and reply handling as getAllTaskList; only the endpoint differs.
        CallBack.obtain().getCreatorList(LoginInfo.getUserToken(getActivity()), Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(getActivity()).getData("SP_KEY_MEMBERID", 0))), mStatus,
                Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(getActivity()).getData("SP_KEY_MEMBERID", 0))), mTypeId, page, 20L, new BaseApiSubscriber<TaskListBean>() {
                    @Override
                    public void onNext(TaskListBean taskListBean) {
                        super.onNext(taskListBean);
                        if (page == 1) {
                            taskListAdapter.setNewData(taskListBean.getData().getData() == null ? null : taskListBean.getData().getData().getObj());
                        } else if (taskListBean.getData().getData() != null) {
                            taskListAdapter.addData(taskListBean.getData().getData().getObj());
                        }
                        if (taskListBean.getData().getData() == null || taskListBean.getData().getData().getObj().size() == 0) {
                            isEnd = true;
                            taskListAdapter.loadMoreEnd(true);
                        } else {
                            page++;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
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

    private void getDirectorList() {
        if (!Utils.isNetworkAvailable(getActivity())) {
            showToast(R.string.net_work_error);
            getActivity().finish();
            return;
        }
        // Same arguments and reply handling as getAllTaskList; only the endpoint differs.
        CallBack.obtain().getDirectorList(LoginInfo.getUserToken(getActivity()), Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(getActivity()).getData("SP_KEY_MEMBERID", 0))), mStatus,
                Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(getActivity()).getData("SP_KEY_MEMBERID", 0))), mTypeId, page, 20L, new BaseApiSubscriber<TaskListBean>() {
                    @Override
                    public void onNext(TaskListBean taskListBean) {
                        super.onNext(taskListBean);
                        if (page == 1) {
                            taskListAdapter.setNewData(taskListBean.getData().getData() == null ? null : taskListBean.getData().getData().getObj());
                        } else if (taskListBean.getData().getData() != null) {
                            taskListAdapter.addData(taskListBean.getData().getData().getObj());
                        }
                        if (taskListBean.getData().getData() == null || taskListBean.getData().getData().getObj().size() == 0) {
                            isEnd = true;
                            taskListAdapter.loadMoreEnd(true);
                        } else {
                            page++;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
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

    /**
     * The null checks matter because TaskFragment_ViewBinding.unbind nulls refreshLayout, and a
     * reply may still arrive after that. loadMoreComplete puts the adapter back in a state where
     * it can ask for the next page.
     */
    public void stopRefresh() {
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        if (taskListAdapter != null) {
            taskListAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Once paging has ended, no request is sent; the adapter is only told again that there is
        // no more data.
        if (isEnd) {
            taskListAdapter.loadMoreEnd(true);
        } else {
            initTaskData();
        }
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        // event code 3 carries a new type id and triggers a reload
        if (message.getCode() == 3) {
            // The payload must be a boxed Long for the cast; after 100 ms the new type id is
            // stored and the list reloads from page 1.
            new Handler().postDelayed(() -> {
                mTypeId = (long) message.getData();
                onRefresh();
            }, 100);
        }
    }
}

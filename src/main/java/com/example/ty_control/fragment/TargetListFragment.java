/*
 * Loads the user's target records page by page into a list and opens TargetManageDetailActivity
 * for a tapped row. Every resume, pull-to-refresh and code 10 search event goes through onRefresh,
 * which resets page and isEnd and raises loadGeneration before fetching page 1. Scrolling to the
 * end fetches the next page through the same request method. Each request remembers the generation
 * it was sent under, so a successful reply from before the latest refresh is dropped rather than
 * mixing an old query's rows into the new list. page and isEnd advance only in the reply handler.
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
import com.example.ty_control.adapter.TargetManageListAdapter;
import com.example.ty_control.base.BaseFragment;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.result.TargetManageListBean;
import com.example.ty_control.module.target.TargetManageActivity;
import com.example.ty_control.module.target.TargetManageDetailActivity;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.EventMessage;
import com.example.utils.MySharedPreferences;
import com.example.utils.Utils;
import com.example.view.AutoSwipeRefreshLayout.AutoSwipeRefreshLayout;

public class TargetListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    AutoSwipeRefreshLayout refreshLayout;
    private TargetManageListAdapter taskListAdapter;
    private TargetManageActivity activity;
    /**
     * Stays null when the no-arg constructor is used and is sent as is as the status argument of
     * the request.
     */
    private Integer mStatus;
    /**
     * Next page to request, starting at 1; it rises only after a reply with at least one record.
     */
    private int page = 1;
    /**
     * Raised by every refresh. A response from a request sent before the latest refresh is dropped.
     */
    private int loadGeneration;
    /**
     * Set when a page comes back empty or without obj, so load-more stops asking; cleared only by
     * onRefresh.
     */
    private boolean isEnd;
    private String searchKey;

    public TargetListFragment() {
    }

    public TargetListFragment(int status) {
        mStatus = status;
    }

    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        taskListAdapter = new TargetManageListAdapter(getActivity(), null);
        taskListAdapter.bindToRecyclerView(recyclerView);
        taskListAdapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setItemAnimator(null);

        // Reads the row at position i from the adapter's current data at tap time and passes its
        // fields as extras.
        taskListAdapter.setOnItemClickListener((adapter, view, i) -> {
            Intent intent = new Intent(getActivity(), TargetManageDetailActivity.class);
            intent.putExtra("status", taskListAdapter.getData().get(i).getStatus());
            intent.putExtra("isAccept", taskListAdapter.getData().get(i).getIsAccept());
            intent.putExtra("aimId", taskListAdapter.getData().get(i).getAimId());
            intent.putExtra("aimName", taskListAdapter.getData().get(i).getAimName());
            intent.putExtra("aimStatusName", taskListAdapter.getData().get(i).getAimStatusName());
            startActivity(intent);
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_target_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, including the return from the detail screen.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        isEnd = false;
        page = 1;
        // Raised before getTargetListData captures it, so replies to earlier requests no longer
        // match.
        loadGeneration++;
        showLoading();
        getTargetListData();
    }

    private void getTargetListData() {
        if (!Utils.isNetworkAvailable(getActivity())) {
            showToast(R.string.net_work_error);
            // Without a network the host activity is closed, not just the list left empty.
            getActivity().finish();
            return;
        }
        final int generation = loadGeneration;
        // The member id is read from shared preferences with 0 as default and parsed to a long;
        // the current page and a fixed 20 follow the empty string and mStatus.
        CallBack.obtain().getTargetListData(LoginInfo.getUserToken(getActivity()),
                Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(getActivity())
                        .getData("SP_KEY_MEMBERID", 0))),
                MyApplication.UserData.getIsLead(), searchKey, "", mStatus, page, 20L, new BaseApiSubscriber<TargetManageListBean>() {
                    @Override
                    public void onNext(TargetManageListBean bean) {
                        super.onNext(bean);
                        if (bean.getErr() == 0) {
                            // The generation check sits inside the err == 0 branch, so only
                            // successful stale replies are dropped; a stale error still shows its
                            // message.
                            if (generation != loadGeneration) {
                                return;
                            }
                            // page is read when the reply arrives; on page 1 the list is replaced,
                            // and a null obj replaces it with null.
                            if (page == 1) {
                                taskListAdapter.setNewData(bean.getData().getObj() == null ? null
                                        : bean.getData().getObj().getRecords());
                            } else if (bean.getData().getObj() != null) {
                                taskListAdapter.addData(bean.getData().getObj().getRecords());
                            }
                            // Example: pages 1 and 2 bring records and page rises to 3; page 3
                            // brings none, so isEnd turns true and page stays 3. The size check
                            // runs only when obj is not null.
                            if (bean.getData().getObj() == null ||
                                    bean.getData().getObj().getRecords().size() == 0) {
                                isEnd = true;
                                taskListAdapter.loadMoreEnd(true);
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
                        // Reuses onComplete to stop the refresh spinner and the load-more state
                        // after a failure.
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

    public void stopRefresh() {
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        if (taskListAdapter != null) {
            // Ends the current load-more round so reaching the end can request again.
            taskListAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // After the last page, reaching the end only marks the end again without a request.
        if (isEnd) {
            taskListAdapter.loadMoreEnd(true);
        } else {
            //显示加载
            showLoading();
            getTargetListData();
        }
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        if (message.getCode() == 10) {
            // Runs 100 ms later on the looper of the thread that received the event; the data is
            // cast to String, so another payload type throws ClassCastException.
            new Handler().postDelayed(() -> {
                String key = (String) message.getData();
                searchKey = key;
                onRefresh();
            }, 100);
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Opts this fragment into the event bus that delivers the code 10 search key.
        return true;
    }
}

/*
 * Shows a paged list of targets with pull-to-refresh and load-more, twenty items per page. mType
 * picks the adapter: 0 uses TargetListAdapter fed by one of three requests chosen by mTargetType,
 * and any other value uses AllTargetListAdapter fed by getAllTargetList. All requests share page,
 * isEnd and loadGeneration. onRefresh resets them, each non-empty page advances page, an empty
 * page sets isEnd, and a reply whose generation no longer matches is dropped. Event-bus messages
 * with code 5 change mTargetType and code 6 change the date and name filters, and each then
 * triggers a refresh.
 */
package com.example.ty_control.fragment;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ty_control.R;
import com.example.ty_control.adapter.AllTargetListAdapter;
import com.example.ty_control.adapter.TargetListAdapter;
import com.example.ty_control.base.BaseFragment;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.SelectionConditionsBean;
import com.example.ty_control.entity.result.AllTargetListBean;
import com.example.ty_control.entity.result.TargetListBean;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.EventMessage;
import com.example.utils.MySharedPreferences;
import com.example.utils.Utils;
import com.example.view.AutoSwipeRefreshLayout.AutoSwipeRefreshLayout;

public class TargetFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private TargetListAdapter targetListAdapter;
    private AllTargetListAdapter allTargetListAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    AutoSwipeRefreshLayout refreshLayout;
    /**
     * The next page to request, starting at 1. Only a non-empty reply advances it.
     */
    private int page = 1;
    /**
     * Bumped on every refresh; requests capture it and ignore replies that arrive after a newer
     * refresh. Example: page 3 is in flight at generation 0 and the user pulls to refresh.
     * Generation becomes 1, so the page-3 reply is dropped instead of being appended.
     */
    private int loadGeneration;
    /**
     * Stays null when the no-argument constructor is used, and is passed unchanged to every
     * request.
     */
    private Integer mStatus;
    private String starTime;
    private String endTime;
    private String mTargetName;
    private int mType;//0：按 mTargetType 加载指标列表；其他：全部指标
    /**
     * Set when a page comes back empty. onLoadMoreRequested then stops requesting until onRefresh
     * clears it.
     */
    private boolean isEnd;
    /**
     * The values 0, 1 and 2 select getMyTargetList, getExamineTargetList and getAcceptTargetList;
     * any other value loads nothing.
     */
    private int mTargetType;


    public TargetFragment() {
    }

    /**
     * This is the only constructor that sets the three type fields; otherwise both ints stay 0 and
     * mStatus stays null.
     */
    public TargetFragment(int status, int targetType, int type) {
        this.mStatus = status;
        this.mTargetType = targetType;
        this.mType = type;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_target;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    protected void initView() {

        refreshLayout.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Only the adapter for the chosen mType is created and the other stays null, so every
        // later branch tests mType the same way.
        if (mType == 0) {
            // Both adapters start empty and receive data from the first reply through setNewData.
            targetListAdapter = new TargetListAdapter(getActivity(), null);
            targetListAdapter.bindToRecyclerView(recyclerView);
            targetListAdapter.setOnLoadMoreListener(this, recyclerView);
            targetListAdapter.setOnItemClickListener((adapter, view, position) -> {
            });
        } else {
            allTargetListAdapter = new AllTargetListAdapter(getActivity(), null);
            allTargetListAdapter.bindToRecyclerView(recyclerView);
            allTargetListAdapter.setOnLoadMoreListener(this, recyclerView);
            allTargetListAdapter.setOnItemClickListener((adapter, view, position) -> {
            });
        }
        recyclerView.setItemAnimator(null);
    }

    @Override
    protected void initData() {

        // For mType 0, initTargetData shows loading itself for target types 1 and 2 but not for 0.
        if (mType == 0) {
            initTargetData();
        } else {
            showLoading();
            getAllTargetList();

        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
        isEnd = false;
        page = 1;
        loadGeneration++;
        if (mType == 0) {
            initTargetData();
        } else {
            showLoading();
            getAllTargetList();
        }


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    public void getAllTargetList() {
        if (Utils.isNetworkAvailable(getActivity())) {
            // Captured so the reply can be checked against any refresh that happened while the
            // request was in flight.
            final int generation = loadGeneration;
            // The member id is read from shared preferences with a default of 0, turned into a
            // string and parsed as a long. The page size is fixed at 20.
            CallBack.obtain().getAllTargetList(LoginInfo.getUserToken(getActivity()), Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(getActivity()).getData("SP_KEY_MEMBERID", 0))),
                    starTime, endTime, mTargetName, mStatus, page, 20L, new BaseApiSubscriber<AllTargetListBean>() {
                        @Override
                        public void onNext(AllTargetListBean allTargetListBean) {
                            super.onNext(allTargetListBean);
                            if (generation != loadGeneration) {
                                return;
                            }
                            // Page 1 replaces the adapter's data; later pages are appended only
                            // when non-null.
                            if (page == 1) {
                                allTargetListAdapter.setNewData(allTargetListBean.getData().getObj());
                            } else if (allTargetListBean.getData().getObj() != null) {
                                allTargetListAdapter.addData(allTargetListBean.getData().getObj());
                            }

                            // Example: a non-empty reply to page 2 moves page to 3. A null or
                            // empty page sets isEnd and ends load-more on the adapter.
                            if (allTargetListBean.getData().getObj() != null &&
                                    allTargetListBean.getData().getObj().size() != 0) {
                                page++;
                            } else {
                                isEnd = true;
                                allTargetListAdapter.loadMoreEnd(true);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            e.printStackTrace();
                            // Routing through onComplete stops the refresh spinner and the
                            // load-more state on failure too.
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
        } else {

            showToast(R.string.net_work_error);
            getActivity().finish();
        }

    }


    public void getMyTargetList() {
        if (Utils.isNetworkAvailable(getActivity())) {
            final int generation = loadGeneration;
            // Same flow as getAllTargetList, except the items sit under getObj().getRecords() and
            // go to targetListAdapter.
            CallBack.obtain().getMyTargetList(LoginInfo.getUserToken(getActivity()), Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(getActivity()).getData("SP_KEY_MEMBERID", 0))),
                    starTime, endTime, mTargetName, mStatus, page, 20L, new BaseApiSubscriber<TargetListBean>() {
                        @Override
                        public void onNext(TargetListBean targetListBean) {
                            super.onNext(targetListBean);
                            if (generation != loadGeneration) {
                                return;
                            }
                            if (page == 1) {
                                targetListAdapter.setNewData(targetListBean.getData().getObj().getRecords());
                            } else if (targetListBean.getData().getObj().getRecords() != null) {
                                targetListAdapter.addData(targetListBean.getData().getObj().getRecords());
                            }

                            if (targetListBean.getData().getObj().getRecords() != null &&
                                    targetListBean.getData().getObj().getRecords().size() != 0) {
                                page++;
                            } else {
                                isEnd = true;
                                targetListAdapter.loadMoreEnd(true);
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
        } else {

            showToast(R.string.net_work_error);
            getActivity().finish();
        }

    }

    public void getExamineTargetList() {
        if (Utils.isNetworkAvailable(getActivity())) {
            final int generation = loadGeneration;
            // Empty strings are passed instead of starTime, endTime and mTargetName, so filters
            // from a code-6 event do not narrow this list.
            CallBack.obtain().getExamineTargetList(LoginInfo.getUserToken(getActivity()), Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(getActivity()).getData("SP_KEY_MEMBERID", 0))),
                    "", "", "", mStatus, page, 20L, new BaseApiSubscriber<TargetListBean>() {
                        @Override
                        public void onNext(TargetListBean targetListBean) {
                            super.onNext(targetListBean);
                            if (generation != loadGeneration) {
                                return;
                            }
                            if (page == 1) {
                                targetListAdapter.setNewData(targetListBean.getData().getObj().getRecords());
                            } else if (targetListBean.getData().getObj().getRecords() != null) {
                                targetListAdapter.addData(targetListBean.getData().getObj().getRecords());
                            }

                            if (targetListBean.getData().getObj().getRecords() != null &&
                                    targetListBean.getData().getObj().getRecords().size() != 0) {
                                page++;
                            } else {
                                isEnd = true;
                                targetListAdapter.loadMoreEnd(true);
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
        } else {

            showToast(R.string.net_work_error);
            getActivity().finish();
        }

    }

    public void getAcceptTargetList() {
        if (Utils.isNetworkAvailable(getActivity())) {
            final int generation = loadGeneration;
            // Like getExamineTargetList, this request leaves out the date and name filters.
            CallBack.obtain().getAcceptTargetList(LoginInfo.getUserToken(getActivity()), Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(getActivity()).getData("SP_KEY_MEMBERID", 0))),
                    "", "", "", mStatus, page, 20L, new BaseApiSubscriber<TargetListBean>() {
                        @Override
                        public void onNext(TargetListBean targetListBean) {
                            super.onNext(targetListBean);
                            if (generation != loadGeneration) {
                                return;
                            }
                            if (page == 1) {
                                targetListAdapter.setNewData(targetListBean.getData().getObj().getRecords());
                            } else if (targetListBean.getData().getObj().getRecords() != null) {
                                targetListAdapter.addData(targetListBean.getData().getObj().getRecords());
                            }

                            if (targetListBean.getData().getObj().getRecords() != null &&
                                    targetListBean.getData().getObj().getRecords().size() != 0) {
                                page++;
                            } else {
                                isEnd = true;
                                targetListAdapter.loadMoreEnd(true);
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
        } else {

            showToast(R.string.net_work_error);
            getActivity().finish();
        }

    }


    /**
     * Ends the pull-to-refresh animation if it is running and marks the current load-more as
     * finished on the adapter for this mType, so the adapter can ask for the next page.
     */
    public void stopRefresh() {

        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }

        if (mType == 0) {
            if (targetListAdapter != null) {
                targetListAdapter.loadMoreComplete();
            }
        } else {
            if (allTargetListAdapter != null) {
                allTargetListAdapter.loadMoreComplete();
            }
        }

    }


    @Override
    public void onLoadMoreRequested() {
        // Once isEnd is set, the end state is signalled again instead of sending another request.
        if (isEnd) {
            if (mType == 0) {
                targetListAdapter.loadMoreEnd(true);
            } else {
                allTargetListAdapter.loadMoreEnd(true);
            }
        } else {
            // Requests the current page value, which the last successful reply has already
            // advanced.
            if (mType == 0) {
                initTargetData();
            } else {
                getAllTargetList();
            }

        }
    }


    private void initTargetData() {
        // Types 1 and 2 show the loading dialog before requesting; type 0 does not.
        switch (mTargetType) {
            case 0:
                getMyTargetList();
                break;
            case 1:
                showLoading();
                getExamineTargetList();
                break;
            case 2:
                showLoading();
                getAcceptTargetList();
                break;

        }
    }


    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Code 5 carries the new target type as an int. Code 6 carries a SelectionConditionsBean
        // with the start time, end time and name filter.
        if (event.getCode() == 5) {
            // Each change is applied after a 100 ms delay and ends in onRefresh, so the list
            // restarts from page 1.
            new Handler().postDelayed(() -> {
                mTargetType = (int) event.getData();
                onRefresh();
            }, 100);
        } else if (event.getCode() == 6) {
            new Handler().postDelayed(() -> {
                SelectionConditionsBean mSelectionConditionsBean = (SelectionConditionsBean) event.getData();
                starTime = mSelectionConditionsBean.getStarTime();
                endTime = mSelectionConditionsBean.getEndTime();
                mTargetName = mSelectionConditionsBean.getName();
                onRefresh();
            }, 100);
        }
    }
}

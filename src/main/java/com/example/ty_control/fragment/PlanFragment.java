/*
 * Shows a paged list of plans with pull-to-refresh and load-more, in one of two modes fixed by
 * mType. Mode 0 uses PlanListAdapter and, depending on mPlanType, either the my-plans or the
 * review-plans request; any other value uses AllPlanListAdapter and the all-plans request. The
 * three request methods share page, isEnd and requestSeq with onRefresh and onLoadMoreRequested. A
 * refresh resets to page 1 and raises the sequence; page 1 replaces the list, later pages append,
 * and an empty page stops paging. Event-bus messages change the plan type or the date and name
 * filters and then refresh. Tapping a row opens PlanDetailActivity with that row's generatePlan
 * and planId.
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
import com.example.ty_control.adapter.AllPlanListAdapter;
import com.example.ty_control.adapter.PlanListAdapter;
import com.example.ty_control.base.BaseFragment;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.SelectionConditionsBean;
import com.example.ty_control.entity.result.AllPlanListBean;
import com.example.ty_control.entity.result.PlanListBean;
import com.example.ty_control.module.plan.PlanDetailActivity;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.EventMessage;
import com.example.utils.MySharedPreferences;
import com.example.utils.Utils;
import com.example.view.AutoSwipeRefreshLayout.AutoSwipeRefreshLayout;

/**
 * 计划
 */
public class PlanFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    AutoSwipeRefreshLayout refreshLayout;
    private PlanListAdapter planListAdapter;
    /**
     * Next page to request, starting at 1; raised by one after each non-empty page and reset to 1
     * by onRefresh.
     */
    private int page =1;
    /**
     * Set when a page comes back null or empty; while it is set, load-more ends at once without a
     * request. Cleared by onRefresh.
     */
    private boolean isEnd;
    /**
     * Raised by every refresh. A response from a request sent before the latest refresh is dropped.
     */
    private int requestSeq;
    /**
     * Status filter sent with every request; it stays null when the no-argument constructor is
     * used.
     */
    private Integer mStatus;
    /**
     * Date-range and name filters sent with every request; null until an event with code 6 sets
     * them.
     */
    private String starTime;
    private String endTime;
    private String mTargetName;
    private int mPlanType;//我的计划传入0 审核计划传入1
    private int mType;//0：我的计划、审核计划   1全部计划
    /**
     * Only the adapter that matches mType is created in initView and the other stays null, so
     * every use of an adapter branches on mType the same way.
     */
    private AllPlanListAdapter allPlanListAdapter;

    public PlanFragment(){
    }

    /**
     * The arguments set the status filter, the plan type (consulted only when type is 0) and the
     * list mode.
     */
    public PlanFragment(int status,int planType,int type){
        mStatus = status;
        mPlanType = planType;
        mType = type;
    }
    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_plan;
    }

    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(null);
        // Mode 0 uses the plan adapter; any other mType value uses the all-plans adapter.
        if(mType==0) {
            planListAdapter = new PlanListAdapter(null);
            planListAdapter.bindToRecyclerView(recyclerView);
            // Scrolling to the end of the list calls onLoadMoreRequested on this fragment.
            planListAdapter.setOnLoadMoreListener(this, recyclerView);

            planListAdapter.setOnItemClickListener((adapter, view, position) -> {
                Intent intent = new Intent();
                // The row is read from the adapter's current data at the clicked position, so the
                // extras match what is on screen.
                intent.putExtra("generatePlan", planListAdapter.getData().get(position).getGeneratePlan());
                intent.putExtra("planId", planListAdapter.getData().get(position).getPlanId());
                intent.setClass(getActivity(), PlanDetailActivity.class);
                startActivity(intent);
            });
        }else {
            allPlanListAdapter = new AllPlanListAdapter(null);
            allPlanListAdapter.bindToRecyclerView(recyclerView);
            allPlanListAdapter.setOnLoadMoreListener(this, recyclerView);

            allPlanListAdapter.setOnItemClickListener((adapter, view, position) -> {
                Intent intent = new Intent();
                intent.putExtra("generatePlan", allPlanListAdapter.getData().get(position).getGeneratePlan());
                intent.putExtra("planId", allPlanListAdapter.getData().get(position).getPlanId());
                intent.setClass(getActivity(), PlanDetailActivity.class);
                startActivity(intent);
            });
        }
    }

    @Override
    protected void initData() {
        // Mode 0 does not call showLoading here because initPlanData shows it for each plan type
        // it handles.
        if(mType==0) {
            initPlanData();
        }else {
            showLoading();
            getAllPlanList();
        }
    }

    @Override
    public void onRefresh() {
        // The state is reset before the request is sent, so the request asks for page 1 and
        // captures the new sequence. For example, suppose a load-more for page 3 is in flight with
        // sequence 0 and the user refreshes, so the sequence becomes 1. When the page-3 response
        // arrives, its 0 does not match. It is neither appended to the fresh page 1 nor allowed to
        // advance page.
        isEnd = false;
        page =1;
        requestSeq++;
        if(mType==0) {
            initPlanData();
        }else {
            showLoading();
            getAllPlanList();
        }
    }

    private void initPlanData(){
        // A plan type other than 0 or 1 sends no request and shows no loading indicator.
        if(mPlanType==0){
            showLoading();
            getMyPlanList();
        }else if(mPlanType==1){
            showLoading();
            getExaminePlanList();
        }
    }

    /**
     * 获取审核计划列表
     */
    private void getExaminePlanList(){
        if (!Utils.isNetworkAvailable(getActivity())) {
            showToast(R.string.net_work_error);
            getActivity().finish();
            return;
        }
        // Sequence at send time; onNext compares it with the current value and drops responses
        // that a later refresh has made stale.
        final int seq = requestSeq;
        // The member id is read from shared preferences with an Integer default of 0, turned into
        // a string and parsed as a long; 20 is the page size.
        CallBack.obtain()
                .getExaminePlanList(LoginInfo.getUserToken(getActivity()), Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(getActivity()).getData("SP_KEY_MEMBERID",Integer.valueOf(0)))),starTime,endTime,mTargetName,mStatus,page,
                        20L, new BaseApiSubscriber<PlanListBean>() {
                    @Override
                    public void onNext(PlanListBean planListBean) {
                        super.onNext(planListBean);
                        if(seq!=requestSeq){
                            return;
                        }
                        // Page 1 always replaces the adapter data, even with a null record list;
                        // later pages append only non-null records.
                        if(page==1){
                            planListAdapter.setNewData(planListBean.getData().getObj().getRecords());
                        }else if(planListBean.getData().getObj().getRecords()!=null){
                            planListAdapter.addData(planListBean.getData().getObj().getRecords());
                        }
                        // Any non-empty page advances page, even one shorter than 20. For example,
                        // page 1 brings 20 records, so page becomes 2. Page 2 brings none, so
                        // isEnd is set, the adapter shows its end state and page stays 2.
                        if(planListBean.getData().getObj().getRecords()== null||planListBean.getData().getObj().getRecords().size()==0){
                            isEnd=true;
                            planListAdapter.loadMoreEnd(true);
                        }else {
                            page+=1;
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        // onError calls onComplete so the refresh spinner and the load-more state
                        // also end on failure.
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
     * 请求我的计划列表
     */
    private void getMyPlanList(){
        if (!Utils.isNetworkAvailable(getActivity())) {
            showToast(R.string.net_work_error);
            getActivity().finish();
            return;
        }
        // Same flow as getExaminePlanList against the my-plans endpoint; the sequence check, page
        // handling and callbacks match.
        final int seq = requestSeq;
        CallBack.obtain()
                .getMyPlanList(LoginInfo.getUserToken(getActivity()), Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(getActivity()).getData("SP_KEY_MEMBERID",Integer.valueOf(0)))),starTime,endTime,mTargetName,mStatus,page,
                        20L, new BaseApiSubscriber<PlanListBean>() {
                    @Override
                    public void onNext(PlanListBean planListBean) {
                        super.onNext(planListBean);
                        if(seq!=requestSeq){
                            return;
                        }
                        if(page==1){
                            planListAdapter.setNewData(planListBean.getData().getObj().getRecords());
                        }else if(planListBean.getData().getObj().getRecords()!=null){
                            planListAdapter.addData(planListBean.getData().getObj().getRecords());
                        }
                        if(planListBean.getData().getObj().getRecords()== null||planListBean.getData().getObj().getRecords().size()==0){
                            isEnd=true;
                            planListAdapter.loadMoreEnd(true);
                        }else {
                            page+=1;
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
     * Requests the all-plans list used when mType is not 0. Its response holds the records
     * directly under getData(), not under getData().getObj() as in the other two requests.
     */
    private void getAllPlanList(){
        if (!Utils.isNetworkAvailable(getActivity())) {
            showToast(R.string.net_work_error);
            getActivity().finish();
            return;
        }
        final int seq = requestSeq;
        CallBack.obtain()
                .getAllPlanList(LoginInfo.getUserToken(getActivity()), Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(getActivity()).getData("SP_KEY_MEMBERID",Integer.valueOf(0)))),starTime,endTime,mTargetName,mStatus,page,
                        20L, new BaseApiSubscriber<AllPlanListBean>() {
                    @Override
                    public void onNext(AllPlanListBean planListBean) {
                        super.onNext(planListBean);
                        if(seq!=requestSeq){
                            return;
                        }
                        if(page==1){
                            allPlanListAdapter.setNewData(planListBean.getData().getRecords());
                        }else if(planListBean.getData().getRecords()!=null){
                            allPlanListAdapter.addData(planListBean.getData().getRecords());
                        }
                        if(planListBean.getData().getRecords()== null||planListBean.getData().getRecords().size()==0){
                            isEnd=true;
                            allPlanListAdapter.loadMoreEnd(true);
                        }else {
                            page+=1;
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

    @Override
    public void onLoadMoreRequested() {
        // Once paging has ended, the adapter is told again that there is no more data and no
        // request is sent.
        if(isEnd){
            if(mType==0){
                planListAdapter.loadMoreEnd(true);
            }else {
                allPlanListAdapter.loadMoreEnd(true);
            }

        }else {
            if(mType==0){
                // In mode 0, load-more goes through initPlanData, which shows the loading
                // indicator; in the other mode, getAllPlanList is called without it.
                initPlanData();
            }else {
                getAllPlanList();
            }
        }
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Ends the pull-to-refresh spinner and marks the active adapter's current load-more as
     * finished; every request's onComplete runs it. The null checks allow a call before the views
     * or adapters exist.
     */
    public void stopRefresh(){
        if(refreshLayout!=null&&refreshLayout.isRefreshing()){
            refreshLayout.setRefreshing(false);
        }
        if(mType==0) {
            if (planListAdapter != null) {
                planListAdapter.loadMoreComplete();
            }
        }else {
            if (allPlanListAdapter != null) {
                allPlanListAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Returning true lets onReceiveEvent get event-bus messages.
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        if(event.getCode() == 5){
            // Code 5 carries a new plan type; the field is changed and the list refreshed 100 ms
            // later, on the thread that received the event.
            new Handler().postDelayed(() -> {
                // The event data must be a non-null Integer, or the cast or unboxing throws.
                mPlanType = (Integer) event.getData();
                onRefresh();
            }, 100);
        }else if(event.getCode() == 6){
            new Handler().postDelayed(() -> {
                // Code 6 carries filter conditions; the data must be a SelectionConditionsBean.
                SelectionConditionsBean selectionConditionsBean = (SelectionConditionsBean)event.getData();
                starTime = selectionConditionsBean.getStarTime();
                endTime = selectionConditionsBean.getEndTime();
                mTargetName = selectionConditionsBean.getName();
                // The status filter is kept; only the dates and the name change before the
                // refresh.
                onRefresh();
            }, 100);
        }
    }
}

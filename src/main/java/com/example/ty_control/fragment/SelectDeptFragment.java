/*
 * Lets the user walk down a department tree with a breadcrumb bar. The parallel lists mNavNameList
 * and mNavIntList hold the path's names and ids, starting with a root entry of id 0, and deptId is
 * the department whose children are listed. Tapping a row's next arrow pushes that child onto the
 * path and reloads; tapping a breadcrumb cuts the path back to it and reloads; tapping a row body
 * opens DeptDetailActivity. onViewCreated finds the views, marks the fragment prepared, loads
 * through lazyLoad, then builds the adapter in setListeners.
 */
package com.example.ty_control.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ty_control.MyApplication;
import com.example.ty_control.R;
import com.example.ty_control.adapter.BaseRecycleAdapter;
import com.example.ty_control.adapter.BaseRecycleHolder;
import com.example.ty_control.base.BaseDeptFragment;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.result.DeptPersonnelBean;
import com.example.ty_control.module.address_book.DeptDetailActivity;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择部门的layout
 */
public class SelectDeptFragment extends BaseDeptFragment
{

    //当前部门Id
    private long deptId = 0;

    //查询数据
    private String condition = "";

    private boolean isRoot;

    //部门子部门List
    private List<DeptPersonnelBean.DataBean.ChildrenBean> mDeptList = new ArrayList<>();

    /**
     * Created in setListeners over mDeptList; each successful response hands it the new list
     * through setDatas.
     */
    private BaseRecycleAdapter<DeptPersonnelBean.DataBean.ChildrenBean> mDeptAdapter;
    //部门名称List
    private List<String> mNavNameList = new ArrayList<>();
    //部门IdList
    private List<Integer> mNavIntList = new ArrayList<>();
    private RecyclerView mRvDept;
    private LinearLayout mDeptNavLayout;
    private HorizontalScrollView mHsvNav;
    private View view;

    private boolean isPrepared;
    private boolean mHasLoadedOnce;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The layout is inflated on the first call only, and the same view is returned afterwards.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_select_dept, container, false);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        isPrepared = true;
        lazyLoad();
        setListeners();
    }

    /**
     * 设置懒加载数据
     */
    @Override
    protected void lazyLoad()
    {
        // Calls made before onViewCreated, while isPrepared is still false, return without
        // loading.
        if (!isPrepared || mHasLoadedOnce) {
            return;
        }
        initData();
    }

    @Override
    protected void initViews()
    {
        // The breadcrumb bar and its scroll view are looked up in the hosting activity, not in
        // this fragment's view, so the activity layout must contain ll_dept_nav and hsv_nav.
        mDeptNavLayout = (LinearLayout) getActivity().findViewById(R.id.ll_dept_nav);
        mHsvNav = (HorizontalScrollView) getActivity().findViewById(R.id.hsv_nav);
        mRvDept = (RecyclerView) view.findViewById(R.id.rv_dept);
        // getArguments must be non-null here; a missing isRoot key reads as false.
        isRoot = getArguments().getBoolean("isRoot");
        mRvDept.setNestedScrollingEnabled(false);
    }

    /**
     * 获取资料
     */
    @Override
    protected void initData()
    {
        // Runs for the first load and again after every breadcrumb tap, reloading deptId's
        // children and rebuilding the bar.
        showLoading();
        getPersonnelList();
        initDeptNameNav();
    }

    /**
     * 部门子部门列表
     */
    private void getPersonnelList()
    {
        if (mDeptList != null) {
            mDeptList.clear();
        }
        if (!Utils.isNetworkAvailable(getActivity())) {
            Toast.makeText(getActivity(), R.string.net_work_error, Toast.LENGTH_LONG).show();
            getActivity().finish();
            return;
        }
        // Sends the token, the department to list (0 for the root entry), the search condition
        // (empty here) and the enterprise id.
        CallBack.obtain().getPersonnelList(LoginInfo.getUserToken(getActivity()), deptId, condition, MyApplication.UserData.getEnterpriseId(), new BaseApiSubscriber<DeptPersonnelBean>() {
            @Override
            public void onNext(DeptPersonnelBean bean) {
                super.onNext(bean);
                if (bean.getErr() == 0) {
                    // mDeptList is replaced by the response's list, so the click handlers, which
                    // index mDeptList by position, read the rows now shown.
                    mDeptList = bean.getData().getChildren();
                    mDeptAdapter.setDatas(mDeptList);
                } else {
                    Toast.makeText(getActivity(), "暂无人员信息", Toast.LENGTH_LONG).show();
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

    @Override
    protected void setListeners()
    {
        // The root entry, name 集团 and id 0, is added only when the path is empty, which matches
        // deptId's initial 0.
        if (mNavNameList.isEmpty()) {
            mNavNameList.add("集团");
            mNavIntList.add(0);
        }
        initDeptNameNav();
        mDeptAdapter = new BaseRecycleAdapter<DeptPersonnelBean.DataBean.ChildrenBean>(getActivity(), R.layout.item_select_dept, mDeptList) {
            @Override
            public void convert(BaseRecycleHolder holder, DeptPersonnelBean.DataBean.ChildrenBean bean, int position) {
                TextView tvName = holder.getView(R.id.tv_dept_name);
                TextView tvSum = holder.getView(R.id.tv_dept_sum);
                TextView tvNext = holder.getView(R.id.tv_next_dept);
                LinearLayout llDept = holder.getView(R.id.ll_dept);
                tvName.setText(bean.getName());
                // Shows the head count in brackets, e.g. (12人) for 12.
                tvSum.setText("(" + bean.getCurrentNumber()  + "人)");
                // Drilling down: the tapped child's name and id are appended to the path, it
                // becomes deptId, its children are loaded and the bar is redrawn.
                tvNext.setOnClickListener(view -> {
                    mNavNameList.add(mDeptList.get(position).getName());
                    mNavIntList.add(mDeptList.get(position).getId());
                    deptId = mDeptList.get(position).getId();
                    showLoading();
                    getPersonnelList();
                    initDeptNameNav();
                });
                llDept.setOnClickListener(view -> {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), DeptDetailActivity.class);
                    intent.putExtra("deptId", Long.valueOf(bean.getId()));
                    startActivity(intent);
                });
            }
        };
        mRvDept.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvDept.setAdapter(mDeptAdapter);
    }

    /**
     * Rebuilds the breadcrumb bar from scratch. Each path entry gets an inflated item tagged with
     * its index, every entry but the first shows a leading arrow, and the last entry is gray while
     * earlier ones are blue. For the path [集团, A, B], 集团 and A are blue, B is gray, and arrows
     * precede A and B; a lone root entry is gray.
     */
    private void initDeptNameNav() {
        mDeptNavLayout.removeAllViews();
        for (int i = 0; i < mNavNameList.size(); i++) {
            LinearLayout llDeptNameShow = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_dept_name_show, null);
            ImageView ivNext = (ImageView) llDeptNameShow.findViewById(R.id.iv_next);
            TextView tvNavName = (TextView) llDeptNameShow.findViewById(R.id.tv_nav_name);
            llDeptNameShow.setTag(i);
            if (i == 0) {
                ivNext.setVisibility(View.GONE);
            } else {
                ivNext.setVisibility(View.VISIBLE);
            }
            tvNavName.setText(mNavNameList.get(i));
            if (mNavNameList.size() > 1) {
                if (i == mNavNameList.size() - 1) {
                    tvNavName.setTextColor(getResources().getColor(R.color.gray_666));
                } else {
                    tvNavName.setTextColor(getResources().getColor(R.color.blue_75C2));
                }
            } else {
                tvNavName.setTextColor(getResources().getColor(R.color.gray_666));
            }
            llDeptNameShow.setOnClickListener(view -> {
                int position = 0;
                // The tag holds the entry's index; position falls back to 0, the root, if it is
                // missing.
                if (llDeptNameShow.getTag() != null) {
                    position = (Integer) llDeptNameShow.getTag();
                }
                deptId = mNavIntList.get(position);
                if (mNavNameList.size() > 0) {
                    // Truncates both lists to position + 1 entries. After each removal the index
                    // is stepped back, so the same index is removed again until the list is that
                    // short; with four entries and position 1, index 2 is removed twice, leaving
                    // two.
                    for (int p1 = 0; p1 < mNavNameList.size(); p1++) {
                        if (p1 > position) {
                            mNavNameList.remove(p1);
                            p1--;
                        }
                    }
                    for (int p2 = 0; p2 < mNavIntList.size(); p2++) {
                        if (p2 > position) {
                            mNavIntList.remove(p2);
                            p2--;
                        }
                    }
                    initDeptNameNav();
                }
                // initData reloads the children of the chosen deptId and redraws the bar once
                // more.
                initData();
            });
            mDeptNavLayout.addView(llDeptNameShow);
            //延时滚动到最右侧
            mHsvNav.postDelayed(() -> mHsvNav.fullScroll(View.FOCUS_RIGHT), 100);
        }
    }

}

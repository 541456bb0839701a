/*
 * Shows one level of a department tree as two lists, subdepartments and their members, plus a
 * breadcrumb bar for moving between levels. deptId and condition drive getPersonnelList, which
 * clears both lists, asks the server for that level and refills both adapters from the reply.
 * Tapping a subdepartment pushes its name and id onto the parallel nav lists and reloads. Tapping
 * a breadcrumb truncates those lists back to it and reloads, and tapping a member opens a detail
 * screen with that member's id. The breadcrumb bar and its scroll view are found in the host
 * activity's layout, not in this fragment's own view.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.ty_control.MyApplication;
import com.example.ty_control.R;
import com.example.ty_control.adapter.BaseRecycleAdapter;
import com.example.ty_control.adapter.BaseRecycleHolder;
import com.example.ty_control.base.BaseDeptFragment;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.result.DeptPersonnelBean;
import com.example.ty_control.module.address_book.DeptPersonnelDetailActivity;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 部门人员选择
 */
public class SelectPersonnelFragment extends BaseDeptFragment {

    /**
     * Inflated once and kept, so a later onCreateView call returns the same hierarchy instead of
     * inflating a new one.
     */
    private View view;
    //自定义属性
    /**
     * 是否是根地址
     */
    private boolean isRoot;
    /**
     * 部门id，传0为根目录
     */
    private long deptId = 0;

    /**
     * 模糊查询条件
     */
    private String condition = "";

    /**
     * 懒加载需要的属性
     */
    private boolean isPrepared;
    /**
     * Together with isPrepared, this gates lazyLoad: data is loaded only once the views exist and
     * while this flag is false.
     */
    private boolean mHasLoadedOnce;

    /**
     * The breadcrumb container and its horizontal scroller are looked up through the host
     * activity, so the bar lives outside this fragment's layout.
     */
    private LinearLayout mDeptNavLayout;
    private HorizontalScrollView mHsvNav;
    private RecyclerView mRvDept;
    private RecyclerView mRvDeptUser;
    /**
     * Both adapters are created in setListeners and are null until then, which is why
     * getPersonnelList checks them before use.
     */
    private BaseRecycleAdapter<DeptPersonnelBean.DataBean.ChildrenBean> mDeptAdapter;
    private BaseRecycleAdapter<DeptPersonnelBean.DataBean.MemberListBean> mDeptUserAdapter;
    /**
     * Each successful reply replaces these lists. The click handlers read these fields, so a
     * tapped position matches the row the adapter shows.
     */
    private List<DeptPersonnelBean.DataBean.ChildrenBean> mDeptList = new ArrayList<>();
    private List<DeptPersonnelBean.DataBean.MemberListBean> memberListBeans = new ArrayList<>();

    /**
     * Parallel breadcrumb lists: index i holds the name and department id of the i-th level, and
     * index 0 is the root "集团" with id 0. Both lists must stay the same length.
     */
    private List<String> mNavNameList = new ArrayList<>();
    private List<Integer> mNavIntList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_personnel, container, false);
        }
        return view;

    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //初始化控件属性
        initViews();
        // Set before lazyLoad so its guard lets the first load through. lazyLoad runs before
        // setListeners, so the first request starts while the adapters are still null.
        isPrepared = true;
        lazyLoad();
        setListeners();
    }

    /**
     * 实现界面的懒加载
     */
    @Override
    protected void lazyLoad() {
        //只有界面准备好且尚未加载过时，才去加载数据
        if (!isPrepared || mHasLoadedOnce) {
            return;
        }
        initData();
    }

    @Override
    protected void initViews() {
        // Found through getActivity() rather than view because these two views belong to the
        // activity's layout.
        mDeptNavLayout = getActivity().findViewById(R.id.ll_dept_nav);
        mHsvNav = getActivity().findViewById(R.id.hsv_nav);
        mRvDept = view.findViewById(R.id.rv_dept);
        mRvDeptUser = view.findViewById(R.id.rv_dept_user);
        isRoot = getArguments().getBoolean("isRoot");

        mRvDept.setNestedScrollingEnabled(false);
        mRvDeptUser.setNestedScrollingEnabled(false);

    }

    @Override
    protected void initData() {
        // showLoading is paired with dismissLoading in the request's onComplete.
        showLoading();
        getPersonnelList();
    }


    /**
     * 查询人员信息
     */
    private void getPersonnelList(){
        // Emptying both lists and pushing them to the adapters first blanks the screen while the
        // new level loads. The null checks cover the first call, which is made before setListeners
        // builds the adapters.
        if(mDeptList != null){
            mDeptList.clear();
            if(mDeptAdapter != null){
                mDeptAdapter.setDatas(mDeptList);
            }
        }
        if(memberListBeans != null){
            memberListBeans.clear();
            if(mDeptUserAdapter != null){
                mDeptUserAdapter.setDatas(memberListBeans);
            }
        }
        if (Utils.isNetworkAvailable(getActivity())) {
            // The query is the current deptId (0 for the root) and the fuzzy condition, sent with
            // the user's token and the enterprise id.
            CallBack.obtain().getPersonnelList(LoginInfo.getUserToken(getActivity()),deptId,condition,MyApplication.UserData.getEnterpriseId(),new BaseApiSubscriber<DeptPersonnelBean>() {
                @Override
                public void onNext(DeptPersonnelBean deptPersonnelBean) {
                    super.onNext(deptPersonnelBean);
                    // err 0 means success. Any other code leaves the already cleared lists empty
                    // and shows a toast.
                    if(deptPersonnelBean.getErr() == 0){
                        // The reply's lists replace the fields rather than being copied into them,
                        // so later clicks index the same lists the adapters draw.
                        mDeptList = deptPersonnelBean.getData().getChildren();
                        mDeptAdapter.setDatas(mDeptList);

                        memberListBeans = deptPersonnelBean.getData().getMemberList();
                        mDeptUserAdapter.setDatas(memberListBeans);
                        // The member list is hidden when the reply has no members, whether that
                        // list is null or empty.
                        if(deptPersonnelBean.getData().getMemberList() != null && deptPersonnelBean.getData().getMemberList().size() > 0){
                            mRvDeptUser.setVisibility(View.VISIBLE);
                        }else {
                            mRvDeptUser.setVisibility(View.GONE);
                        }
                    }else {
                        Toast.makeText(getActivity(), "暂无人员信息", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    e.printStackTrace();
                    // Calling onComplete here makes a failed request dismiss the loading indicator
                    // too.
                    onComplete();
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    dismissLoading();
                }
            });
        }else {
            // Without a network, the host activity is closed instead of showing an empty level.
            Toast.makeText(getActivity(), R.string.net_work_error,
                    Toast.LENGTH_LONG).show();
            getActivity().finish();
        }
    }

    @Override
    protected void setListeners() {

        // The root crumb is added only when the list is empty, so a second call to setListeners
        // does not duplicate it.
        if (mNavNameList.isEmpty()) {
            mNavNameList.add("集团");
            mNavIntList.add(0);
        }
        initDeptNameNav();
        mDeptAdapter = new BaseRecycleAdapter<DeptPersonnelBean.DataBean.ChildrenBean>(getActivity(), R.layout.item_dept_address_book, mDeptList) {
            @Override
            public void convert(BaseRecycleHolder holder, DeptPersonnelBean.DataBean.ChildrenBean bean, int position) {
                TextView tvDeptName = holder.getView(R.id.tv_dept_name);
                TextView tvDeptSum = holder.getView(R.id.tv_dept_sum);
                tvDeptName.setText(bean.getName());
                // getCurrentNumber is shown in brackets, for example "(12人)".
                tvDeptSum.setText("(" + bean.getCurrentNumber() + "人)");
            }
        };

        // Drilling down makes the tapped department the last crumb and the new deptId. The bar is
        // redrawn after the request starts.
        mDeptAdapter.setOnItemClickListener((view, position) -> {
            mNavNameList.add(mDeptList.get(position).getName());
            mNavIntList.add(mDeptList.get(position).getId());
            deptId = mDeptList.get(position).getId();
            showLoading();
            getPersonnelList();
            initDeptNameNav();
        });

        mRvDept.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvDept.setAdapter(mDeptAdapter);

        // This adapter is built without initial data; rows arrive through setDatas in
        // getPersonnelList.
        mDeptUserAdapter = new BaseRecycleAdapter<DeptPersonnelBean.DataBean.MemberListBean>(getActivity(), R.layout.item_dept_user) {
            @Override
            public void convert(BaseRecycleHolder holder, DeptPersonnelBean.DataBean.MemberListBean bean, int position) {
                TextView tvUserName = holder.getView(R.id.tv_user_name);
                ImageView ivDeptLogo = holder.getView(R.id.iv_dept_logo);
                // Avatars are cropped to circles. The launcher icon shows while loading, on a
                // failed load and when the url is null.
                RequestOptions options= RequestOptions.circleCropTransform();
                options = options.fallback(R.mipmap.ic_launcher);
                options = options.placeholder(R.mipmap.ic_launcher);
                options = options.error(R.mipmap.ic_launcher);
                Glide.with(getActivity()).load(bean.getImageUrl()).apply(options).into(ivDeptLogo);
                tvUserName.setText(bean.getName());

            }
        };
        mRvDeptUser.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvDeptUser.setAdapter(mDeptUserAdapter);

        mDeptUserAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), DeptPersonnelDetailActivity.class);
            // memberListBeans is the list last handed to this adapter, so the position maps to the
            // tapped row.
            intent.putExtra("memberId",memberListBeans.get(position).getId());
            startActivity(intent);
        });
    }

    /**
     * Rebuilds the whole breadcrumb bar from mNavNameList, with one inflated view per level.
     */
    private void initDeptNameNav() {
        mDeptNavLayout.removeAllViews();
        for (int i = 0; i < mNavNameList.size(); i++) {
            LinearLayout layout = (LinearLayout) LayoutInflater.
                    from(getActivity()).inflate(R.layout.item_dept_name_show, null);
            ImageView ivNext = layout.findViewById(R.id.iv_next);
            TextView tvNavName = layout.findViewById(R.id.tv_nav_name);

            // The tag records the crumb's index for the click handler below.
            layout.setTag(i);
            // The arrow separator is hidden only before the first crumb.
            if (i == 0) {
                ivNext.setVisibility(View.GONE);
            } else {
                ivNext.setVisibility(View.VISIBLE);
            }
            tvNavName.setText(mNavNameList.get(i));
            // The current level, the last crumb, is gray and the crumbs before it are blue. A lone
            // root crumb is gray.
            if(mNavNameList.size()>1){
                if (i == mNavNameList.size() - 1) {
                    tvNavName.setTextColor(getResources().getColor(R.color.gray_666));
                } else {
                    tvNavName.setTextColor(getResources().getColor(R.color.blue_75C2));
                }
            }else {
                tvNavName.setTextColor(getResources().getColor(R.color.gray_666));
            }
            layout.setOnClickListener(v -> {
                int position = 0;
                if (layout.getTag() != null) {
                    position = (int) layout.getTag();
                }
                // Example: with crumbs [集团, A, B, C], a tap on A (position 1) sets deptId to A's
                // id.
                this.deptId = mNavIntList.get(position);
                //移除点击项之后的导航层级
                if (mNavNameList.size() > 0) {
                    // Removing at i1 and stepping back trims every entry after the tapped
                    // position. For [集团, A, B, C] and position 1, index 2 is removed twice,
                    // leaving [集团, A]. The id list is trimmed the same way so both stay in step.
                    for (int i1 = 0; i1 < mNavNameList.size(); i1++) {
                        if (i1 > position) {
                            mNavNameList.remove(i1);
                            i1--;
                        }
                    }

                    for (int i1 = 0; i1 < mNavIntList.size(); i1++) {
                        if (i1 > position) {
                            mNavIntList.remove(i1);
                            i1--;
                        }
                    }

                    initDeptNameNav();
                }

                // initData shows loading and refetches for the new deptId; the current condition
                // is kept.
                initData();
            });
            mDeptNavLayout.addView(layout);

            // Scrolls to the right end after 100 ms so the last crumb is in view. One such scroll
            // is posted for each crumb added.
            mHsvNav.postDelayed(() -> mHsvNav.fullScroll(View.FOCUS_RIGHT), 100L);
        }

    }

}

/*
 * Browses a department tree one level per fragment, in the host activity's dept_content container.
 * The instance whose arguments set isRoot loads the whole tree from the network. Tapping a
 * sub-department pushes a new DeptFragment onto the activity's back stack, with that department's
 * children and users as its arguments and the department's name as the back-stack entry name. Each
 * fragment rebuilds a breadcrumb bar in the activity from those entry names, and tapping a crumb
 * pops back to that level. Tapping a user returns that user to the activity's caller and finishes
 * the activity.
 */
package com.example.ty_control.fragment;

import android.app.Activity;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.ty_control.MyApplication;
import com.example.ty_control.R;
import com.example.ty_control.adapter.BaseRecycleAdapter;
import com.example.ty_control.adapter.BaseRecycleHolder;
import com.example.ty_control.base.BaseDeptFragment;
import com.example.ty_control.entity.DeptBean;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class DeptFragment extends BaseDeptFragment {
    /**
     * 子部门名称列表
     */
    private List<DeptBean.DataBean> mDeptList = new ArrayList<>();
    /**
     * 部门人员列表
     */
    private List<DeptBean.DataBean.ObjBean> mDeptUserList = new ArrayList<>();
    /**
     * 部门导航名称列表
     */
    private List<String> mNavNameList = new ArrayList<>();

    /**
     * The scroll view and crumb layout belong to the activity's layout, not this fragment's, so
     * every DeptFragment instance rewrites the same crumb bar.
     */
    private HorizontalScrollView mHsvNav;

    private BaseRecycleAdapter<DeptBean.DataBean> mDeptAdapter;
    private BaseRecycleAdapter<DeptBean.DataBean.ObjBean> mDeptUserAdapter;

    private RecyclerView mRvDept;
    private RecyclerView mRvDeptUser;

    private LinearLayout mDeptNavLayout;

    /**
     * isPrepared becomes true once the views and arguments are read, and lazyLoad runs initData
     * only while it is true and mHasLoadedOnce is false.
     */
    private boolean isPrepared;
    private boolean mHasLoadedOnce;


    /**
     * Read from the "isRoot" argument; fragments made by initDeptFragment never set it, so
     * Bundle.getBoolean gives false and they show the lists they were handed.
     */
    private boolean isRoot;

    /**
     * Kept across view recreation, so a fragment that comes back from the back stack returns the
     * same inflated view tree.
     */
    private View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_dept, container, false);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initViews reads the arguments and builds the crumbs, lazyLoad may start
        // the request, and setListeners then creates both adapters over the lists that initViews
        // read.
        initViews();
        isPrepared = true;
        lazyLoad();
        setListeners();
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || mHasLoadedOnce) {
            return;
        }
        initData();
    }

    @Override
    protected void initViews() {
        // Looked up through the activity because these views live outside this fragment's layout.
        mDeptNavLayout = getActivity().findViewById(R.id.ll_dept_nav);
        mHsvNav = getActivity().findViewById(R.id.hsv_nav);
        mRvDept = view.findViewById(R.id.rv_dept);
        mRvDeptUser = view.findViewById(R.id.rv_dept_user);

        // getArguments() must not be null here; a missing key yields a null list, which initData
        // treats the same as an empty one.
        mDeptList = getArguments().getParcelableArrayList("deptList");
        mDeptUserList = getArguments().getParcelableArrayList("deptUserList");
        isRoot = getArguments().getBoolean("isRoot");


        mRvDept.setNestedScrollingEnabled(false);
        mRvDeptUser.setNestedScrollingEnabled(false);
        // The crumbs are built from the back stack as it stands when this view is created.
        initDeptNameNav();
    }

    @Override
    protected void initData() {
        // Only the root fetches data; a child level just hides each list that is null or empty.
        if (isRoot) {
            showLoading();
            getDeptList();
        } else {
            mRvDept.setVisibility(mDeptList != null && mDeptList.size() > 0 ? View.VISIBLE : View.GONE);
            mRvDeptUser.setVisibility(mDeptUserList != null && mDeptUserList.size() > 0 ? View.VISIBLE : View.GONE);
        }


    }

    //获取部门列表
    private void getDeptList() {
        // Without a network connection the whole activity is closed, not just this fragment.
        if (!Utils.isNetworkAvailable(getActivity())) {
            Toast.makeText(getActivity(), R.string.net_work_error, Toast.LENGTH_LONG).show();
            getActivity().finish();
            return;
        }
        CallBack.obtain().getDeptList(LoginInfo.getUserToken(getActivity()), MyApplication.UserData.getEnterpriseId(), new BaseApiSubscriber<DeptBean>() {
            @Override
            public void onNext(DeptBean changeDateBean) {
                super.onNext(changeDateBean);
                // err 0 means success. mDeptList is replaced, so the item click handler, which
                // reads mDeptList, indexes the same list that the adapter now shows.
                if (changeDateBean.getErr() == 0) {
                    mDeptList = changeDateBean.getData();
                    mDeptAdapter.setDatas(mDeptList);
                } else {
                    Toast.makeText(getActivity(), "暂无人员信息", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                throwable.printStackTrace();
                // Routes errors through onComplete so the loading indicator is dismissed on
                // failure too.
                onComplete();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                DeptFragment.this.dismissLoading();
            }
        });

    }

    @Override
    protected void setListeners() {
        mDeptAdapter = new BaseRecycleAdapter<DeptBean.DataBean>(getActivity(), R.layout.item_dept, mDeptList) {
            @Override
            public void convert(BaseRecycleHolder holder, DeptBean.DataBean deptBean, int pos) {
                TextView tvName = holder.getView(R.id.tv_dept_name);
                tvName.setText(deptBean.getName());
            }
        };
        // Each tap opens the next level from the tapped department's children and users, and uses
        // its name as the back-stack name that later appears as a crumb. The casts require
        // getChildren and getUserList to return ArrayList instances.
        mDeptAdapter.setOnItemClickListener((view, position) -> initDeptFragment((ArrayList<DeptBean.DataBean>) mDeptList.get(position).getChildren(),
                (ArrayList<DeptBean.DataBean.ObjBean>) mDeptList.get(position).getUserList(), mDeptList.get(position).getName()));
        mRvDept.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvDept.setAdapter(mDeptAdapter);

        mDeptUserAdapter = new BaseRecycleAdapter<DeptBean.DataBean.ObjBean>(getActivity(), R.layout.item_dept_user, mDeptUserList) {
            @Override
            public void convert(BaseRecycleHolder holder, DeptBean.DataBean.ObjBean deptUserBean, int pos) {
                LinearLayout llParent = holder.getView(R.id.ll_dept_item);
                TextView tvUserName = holder.getView(R.id.tv_user_name);
                ImageView ivCall = holder.getView(R.id.iv_call);
                ImageView ivDeptLogo = holder.getView(R.id.iv_dept_logo);
                // Circle-cropped avatar; the launcher icon is shown when the URL is null, while
                // loading, and when loading fails.
                RequestOptions options = RequestOptions.circleCropTransform();
                options = options.fallback(R.mipmap.ic_launcher);
                options = options.placeholder(R.mipmap.ic_launcher);
                options = options.error(R.mipmap.ic_launcher);
                Glide.with(getActivity()).load(deptUserBean.getImageUrl()).apply(options).into(ivDeptLogo);
                tvUserName.setText(deptUserBean.getName());
                // pos is the bound position, and mDeptUserList is the list this adapter was built
                // over, so the click returns the user shown in that row.
                llParent.setOnClickListener(view -> {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data", mDeptUserList.get(pos));
                    intent.putExtras(bundle);
                    // The chosen user goes back to the activity's caller as the Parcelable extra
                    // "data" with RESULT_OK, and the activity closes.
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                });

            }
        };
        mRvDeptUser.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvDeptUser.setAdapter(mDeptUserAdapter);
    }


    /**
     * 获取部门fragment堆栈名称
     */
    private void initDeptNameNavList() {
        if (mNavNameList == null) {
            mNavNameList = new ArrayList<>();
        }
        mNavNameList.clear();
        // Entry i holds the name that initDeptFragment passed to addToBackStack, so the crumbs
        // follow the order in which levels were opened.
        for (int i = 0; i < getActivity().getSupportFragmentManager().getBackStackEntryCount(); i++) {
            mNavNameList.add(getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName());
        }
    }


    /**
     * 初始化部门导航栏布局
     */
    private void initDeptNameNav() {
        initDeptNameNavList();
        mDeptNavLayout.removeAllViews();
        for (int i = 0; i < mNavNameList.size(); i++) {
            // Inflated with no parent, so the layout parameters from the item's root are not
            // applied when it is added below.
            LinearLayout inflate = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_dept_name_show, null);
            ImageView ivNext = inflate.findViewById(R.id.iv_next);
            TextView tvName = inflate.findViewById(R.id.tv_nav_name);
            // The tag holds the crumb's position and is read back by the click listener.
            inflate.setTag(i);
            // The arrow is hidden on the first crumb, so arrows appear only between crumbs.
            ivNext.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
            tvName.setText(mNavNameList.get(i));
            // With several crumbs, the last one (the current level) is gray and the earlier ones
            // are blue; a single crumb is gray.
            if (mNavNameList.size() > 1) {
                if (i == mNavNameList.size() - 1) {
                    tvName.setTextColor(getResources().getColor(R.color.gray_666));
                } else {
                    tvName.setTextColor(getResources().getColor(R.color.blue_75C2));
                }
            } else {
                tvName.setTextColor(getResources().getColor(R.color.gray_666));
            }
            inflate.setOnClickListener(view -> {
                // Example with entries [A, B, C]: tapping A pops from B inclusive, leaving [A];
                // tapping B pops back to B, leaving [A, B]; tapping C pops nothing, because C is
                // already on top. Popping by name stops at the most recent entry with that name,
                // so two levels that share a name both return to the later one.
                int index = inflate.getTag() != null ? (int) inflate.getTag() : 0;
                if (index == 0) {
                    if (mNavNameList.size() > 1) {
                        getActivity().getSupportFragmentManager().popBackStackImmediate(mNavNameList.get(1), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    }
                } else {
                    getActivity().getSupportFragmentManager().popBackStackImmediate(mNavNameList.get(index), 0);
                }
            });
            mDeptNavLayout.addView(inflate);
            // Posted once for each crumb; after 100 ms the bar scrolls to its right end so that
            // the newest crumb is in view once it is laid out.
            mHsvNav.postDelayed(() -> mHsvNav.fullScroll(HorizontalScrollView.FOCUS_RIGHT), 100);
        }
    }


    /**
     * 初始化部门fragment
     */
    private void initDeptFragment(ArrayList<DeptBean.DataBean> deptList, ArrayList<DeptBean.DataBean.ObjBean> deptUserList, String stackName) {
        // No "isRoot" argument is set, so the new level shows the lists it is given without a
        // network call.
        Fragment mDeptFragment = new DeptFragment();
        FragmentManager mFragmentManager = getActivity().getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("deptList", deptList);
        bundle.putParcelableArrayList("deptUserList", deptUserList);
        mDeptFragment.setArguments(bundle);
        // The fragment replaces the one in dept_content, and stackName becomes the crumb text for
        // this level in the bars built later.
        mFragmentManager.beginTransaction().replace(R.id.dept_content, mDeptFragment)
                .addToBackStack(stackName)
                .commit();
    }


}

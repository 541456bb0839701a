/*
 * Shows one function-menu card from a FuncInfosBean: a picture taken from its first resource and a
 * two-column grid of its functions. The data arrives only through the constructor's field, not
 * through arguments, so an instance made with the no-argument constructor leaves both the picture
 * and the grid empty. Of the grid items, only the one at position 3 reacts to a tap, opening the
 * organization detail screen with that item's deptId.
 */
package com.example.ty_control.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.ty_control.R;
import com.example.ty_control.adapter.DeptFunctionAdapter;
import com.example.ty_control.base.BaseFragment;
import com.example.ty_control.entity.result.DeptFunctionBean;
import com.example.ty_control.module.address_book.OrganizationDetailActivity;

/**
 * des 功能菜单fragment
 */
public class DeptFunctionFragment extends BaseFragment {
    @BindView(R.id.iv_fun)
    ImageView ivFun;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    DeptFunctionAdapter adapter;
    /**
     * Null when built with the no-argument constructor, in which case initData returns before
     * loading anything.
     */
    private DeptFunctionBean.DataBean.FuncInfosBean mFuncInfos;

    public DeptFunctionFragment() {
    }

    public DeptFunctionFragment(DeptFunctionBean.DataBean.FuncInfosBean mFuncInfos) {
        this.mFuncInfos = mFuncInfos;
    }
    @Override
    protected void initView() {
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new DeptFunctionAdapter(getActivity(), null);
        adapter.bindToRecyclerView(recyclerView);
    }

    @Override
    protected void initData() {
        if (mFuncInfos == null) {
            return;
        }
        // With no resources the launcher icon is shown instead of a remote picture.
        if (mFuncInfos.getFunctionResourceList().size() > 0) {
            Glide.with(getActivity()).load(mFuncInfos.getFunctionResourceList().get(0).getResourceUrl()).into(ivFun);
        } else {
            Glide.with(getActivity()).load(R.mipmap.ic_launcher).into(ivFun);
        }
        if (mFuncInfos.getFunctionList().size() > 0) {
            adapter.setNewData(mFuncInfos.getFunctionList());
            // The count passed to the adapter is 4 whenever there are more than two functions,
            // otherwise the list size; for example, 5 functions give 4, 3 give 4, and 2 give 2.
            if (mFuncInfos.getFunctionList().size() > 2) {
                adapter.setCount(4);
            } else {
                adapter.setCount(mFuncInfos.getFunctionList().size());
            }
        } else {
            // With no functions the grid is hidden and only the picture remains.
            recyclerView.setVisibility(View.GONE);
        }
        adapter.setOnItemClickListener((adapter, view, i) -> {
            // Only the fourth item opens the detail screen; taps on the other positions do
            // nothing.
            if (i == 3) {

                Intent intent = new Intent();
                intent.putExtra("deptId",mFuncInfos.getFunctionList().get(i).getDeptId());
                intent.setClass(getActivity(), OrganizationDetailActivity.class);
                startActivity(intent);

            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_dept_function;
    }

    @Override
    public void onClick(View view) {

    }
}

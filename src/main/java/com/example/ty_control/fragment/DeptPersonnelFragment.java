/*
 * Shows a department's members in a three-column grid and opens a member detail screen when one is
 * tapped. The member list comes in through the constructor and is kept in mMemberInfos. initView
 * creates the adapter empty, and initData then fills it from that list, so initView has to run
 * first or initData meets a null adapter. The click handler reads the same list, matching adapter
 * positions to list positions.
 */
package com.example.ty_control.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.ty_control.R;
import com.example.ty_control.adapter.DeptPersonnelAdapter;
import com.example.ty_control.base.BaseFragment;
import com.example.ty_control.entity.result.DeptFunctionBean;
import com.example.ty_control.module.address_book.DeptPersonnelDetailActivity;
import com.example.view.MyItemDecoration;

import java.util.List;

/**
 * 部门成员
 */

public class DeptPersonnelFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private DeptPersonnelAdapter deptPersonnelAdapter;
    /**
     * Stays null when the no-argument constructor is used; initData then hands null to the
     * adapter.
     */
    private List<DeptFunctionBean.DataBean.MemberInfosBean> mMemberInfos;

    public DeptPersonnelFragment() {
    }

    public DeptPersonnelFragment(List<DeptFunctionBean.DataBean.MemberInfosBean> mMemberInfos) {
        this.mMemberInfos = mMemberInfos;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_dept_personnel;
    }

    @Override
    protected void initView() {
        //设置布局管理器
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),3,GridLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Starts with no data; the rows arrive only when initData calls setNewData.
        deptPersonnelAdapter = new DeptPersonnelAdapter(getActivity(),null);
        deptPersonnelAdapter.bindToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new MyItemDecoration());
        // 防闪烁
        recyclerView.setItemAnimator(null);
        // position indexes mMemberInfos directly. This works because setNewData was given this
        // very list, so rows and list entries share the same order. The member's id travels to the
        // detail screen under the key "memberId".
        deptPersonnelAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("memberId",mMemberInfos.get(position).getId());
            intent.setClass(getActivity(), DeptPersonnelDetailActivity.class);
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        deptPersonnelAdapter.setNewData(mMemberInfos);
    }


    @Override
    public void onClick(View view) {

    }
}

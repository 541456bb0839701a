/*
 * Shows the plan's group index list, taken straight from the dataBean given to the constructor,
 * with no network request or loading indicator.
 */
package com.example.ty_control.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.ty_control.R;
import com.example.ty_control.adapter.PlanTargetAdapter;
import com.example.ty_control.base.BaseFragment;
import com.example.ty_control.entity.result.PlanTargetDetailBean;

public class PlanTargetFragment extends BaseFragment{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private PlanTargetAdapter planTargetAdapter;

    /**
     * Source of the rows; it is null with the no-argument constructor, and then the list stays
     * empty.
     */
    private PlanTargetDetailBean.DataBean dataBean;

    public PlanTargetFragment(){
    }

    public PlanTargetFragment(PlanTargetDetailBean.DataBean dataBean){
        this.dataBean = dataBean;
    }
    @Override
    protected int setLayout() {
        return R.layout.fragment_plan_target;
    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        planTargetAdapter = new PlanTargetAdapter(getActivity(),null);
        planTargetAdapter.bindToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(null);
    }

    @Override
    protected void initData() {
        if (dataBean == null) {
            return;
        }
        // The index list replaces the adapter's empty starting data in one step.
        planTargetAdapter.setNewData(dataBean.getPlanGroupIndexList());
    }

    @Override
    public void onClick(View view) {

    }
}

/*
 * Displays prediction detail rows passed to the constructor in a vertical list. initView creates
 * the adapter without data and initData then sets the stored list, so initData depends on initView
 * having run.
 */
package com.example.ty_control.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.ty_control.R;
import com.example.ty_control.adapter.TargetValueDetailAdapter;
import com.example.ty_control.base.BaseFragment;
import com.example.ty_control.entity.result.CalculateTargetBean;

import java.util.List;

public class TargetValueDetailFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private List<CalculateTargetBean.DataBean.PredictListBean.DetailsListBean> detailsList;
    private TargetValueDetailAdapter targetValueDetailAdapter;

    /**
     * With this constructor detailsList stays null and setNewData receives null.
     */
    public TargetValueDetailFragment() {
    }

    public TargetValueDetailFragment(List<CalculateTargetBean.DataBean.PredictListBean.DetailsListBean> detailsList) {
        this.detailsList = detailsList;
    }

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        targetValueDetailAdapter = new TargetValueDetailAdapter(getActivity(), null);
        targetValueDetailAdapter.bindToRecyclerView(recyclerView);
        // No item animator, so the one-time data set appears without row animations.
        recyclerView.setItemAnimator(null);
    }

    @Override
    protected void initData() {
        targetValueDetailAdapter.setNewData(detailsList);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected int setLayout() {
        // Same layout as TargetHistoryDetailFragment; only the adapter and row type differ.
        return R.layout.fragment_target_value_detail;
    }
}

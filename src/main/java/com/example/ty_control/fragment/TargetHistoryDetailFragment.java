/*
 * Shows a list of history detail rows, handed in through the constructor, in a vertical
 * RecyclerView. initView builds an empty adapter and initData then fills it with that list, so
 * initData needs initView to have run first.
 */
package com.example.ty_control.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.ty_control.R;
import com.example.ty_control.adapter.TargetHistoryDetailAdapter;
import com.example.ty_control.base.BaseFragment;
import com.example.ty_control.entity.result.CalculateTargetBean;

import java.util.List;

public class TargetHistoryDetailFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private List<CalculateTargetBean.DataBean.HistoryListBean.DetailsListBean> detailsList;
    private TargetHistoryDetailAdapter targetHistoryDetailAdapter;

    /**
     * Leaves detailsList null, so initData passes null to setNewData.
     */
    public TargetHistoryDetailFragment() {
    }

    public TargetHistoryDetailFragment(List<CalculateTargetBean.DataBean.HistoryListBean.DetailsListBean> detailsList) {
        this.detailsList = detailsList;
    }

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // Built with no data; rows arrive only in initData.
        targetHistoryDetailAdapter = new TargetHistoryDetailAdapter(getActivity(), null);
        targetHistoryDetailAdapter.bindToRecyclerView(recyclerView);
        // Turns off item animations, so setting the data does not animate rows.
        recyclerView.setItemAnimator(null);
    }

    @Override
    protected void initData() {
        targetHistoryDetailAdapter.setNewData(detailsList);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected int setLayout() {
        // Shares its layout with TargetValueDetailFragment.
        return R.layout.fragment_target_value_detail;
    }
}

/*
 * Lists sample complaints built from fixed in-memory arrays, keeping only those whose status
 * matches the "status" argument when one is set, and opens the complaint detail screen with the
 * tapped row's status. initView creates the adapter and the click handler, and initData fills the
 * shared `list` and hands it to that adapter, so initData needs initView to have run first. The
 * click handler reads rows from `list` by adapter position, so `list` and the adapter's rows must
 * stay in the same order.
 */
package com.example.ty_control.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.ty_control.R;
import com.example.ty_control.adapter.IncidentStatusAdapter;
import com.example.ty_control.base.BaseFragment;
import com.example.ty_control.entity.IncidentStatusData;
import com.example.ty_control.module.home.ComplaintDetailActivity;

import java.util.ArrayList;

/**
 * des   投诉状态
 */
public class ComplaintStatusFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private IncidentStatusAdapter adapter;
    /**
     * Shared by initData, which fills it, and the click handler, which looks rows up in it by
     * position.
     */
    ArrayList<IncidentStatusData> list = new ArrayList<>();

    public ComplaintStatusFragment() {
    }

    /**
     * A page of one status code ("2" to "6"); the status is kept in the arguments, so a page that
     * the system makes again keeps it. Without one the page lists every complaint.
     */
    public ComplaintStatusFragment(String status) {
        Bundle args = new Bundle();
        args.putString("status", status);
        setArguments(args);
    }

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // Starts with no data; initData supplies the rows through setNewData.
        adapter = new IncidentStatusAdapter(getActivity(), null);
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(null);
        adapter.setOnItemClickListener((adapter, view, i) -> {
            Intent intent = new Intent();
            // Position i matches `list` because initData gave the adapter this same list in the
            // same order.
            intent.putExtra("status", list.get(i).getIncidentStatus());
            intent.setClass(getActivity(), ComplaintDetailActivity.class);
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {

        String[] IncidentName = {"投诉1", "投诉2", "投诉3", "投诉4", "投诉5"};
        String[] IncidentInfo = {"aaaaaaaaaa", "bbbbbbbbb", "ccccccccc", "dddddddddd", "eeeeeeeeeeeee"};
        // The four arrays are parallel: entry i of each describes one complaint, and the loop runs
        // to IncidentName.length, so all four must have the same length.
        String[] Incidentstatus = {"2", "3", "4", "5", "6"};
        String[] IncidentTime = {"2021年03月01日  上午", "2021年04月01日  上午", "2021年05月01日  上午", "2021年06月01日  上午", "2021年07月01日  上午"};

        // Cleared first so that a repeated initData rebuilds the rows instead of appending
        // duplicates.
        list.clear();
        // A fragment made with the no-argument constructor has no arguments, so status is null and
        // no filter applies.
        String status = getArguments() == null ? null : getArguments().getString("status");
        for (int i = 0; i < IncidentName.length; i++) {
            // Example: status "4" skips i = 0, 1, 3 and 4 and keeps only "投诉3"; a code that is in
            // none of the entries, such as "9", leaves the list empty.
            if (status != null && !status.equals(Incidentstatus[i])) {
                continue;
            }
            IncidentStatusData incidentStatusData = new IncidentStatusData();
            incidentStatusData.setIncidentName(IncidentName[i]);
            incidentStatusData.setIncidentInfo(IncidentInfo[i]);
            incidentStatusData.setIncidentStatus(Incidentstatus[i]);
            incidentStatusData.setIncidentTime(IncidentTime[i]);
            list.add(incidentStatusData);
        }
        adapter.setNewData(list);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_incident_status;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}

/*
 * Builds a vertical list of five incident rows from fixed arrays in the code and shows them
 * through IncidentStatusAdapter; tapping any row opens IncidentReportedDetailActicity. initView
 * must run before initData, because initData hands the rows to the adapter that initView creates.
 */
package com.example.ty_control.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.ty_control.R;
import com.example.ty_control.adapter.IncidentStatusAdapter;
import com.example.ty_control.base.BaseFragment;
import com.example.ty_control.entity.IncidentStatusData;
import com.example.ty_control.module.home.IncidentReportedDetailActicity;

import java.util.ArrayList;

/**
 * des   报事状态: one tab of IncidentReportedListActivity, a list of reported incidents (sample
 * data in the code); a row opens the incident's detail.
 */
public class IncidentReportedStatusFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private IncidentStatusAdapter adapter;
    /**
     * Filled by initData and then handed to the adapter; this class only ever appends to it.
     */
    ArrayList<IncidentStatusData> list = new ArrayList<>();

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // Created with no data; rows arrive later through setNewData in initData.
        adapter = new IncidentStatusAdapter(getActivity(), null);
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(null);
        // The lambda's adapter parameter shadows the field and position i is unused, so every row
        // opens the same screen with an intent carrying no extras.
        adapter.setOnItemClickListener((adapter, view, i) -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), IncidentReportedDetailActicity.class);
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {

        String[] IncidentName = {"报事1", "报事2", "报事3", "报事4", "报事5"};
        String[] IncidentInfo = {"楼道灯不亮", "电梯异响", "水管漏水", "门禁失灵", "垃圾未清运"};
        // Status values are the strings "2" to "6", one per row, passed on as-is for the adapter
        // to interpret.
        String[] Incidentstatus = {"2", "3", "4", "5", "6"};
        String[] IncidentTime = {"2021年03月01日  上午", "2021年04月01日  上午", "2021年05月01日  上午", "2021年06月01日  上午", "2021年07月01日  上午"};

        // The four arrays are read by the same index, but only IncidentName's length bounds the
        // loop, so a shorter array would throw ArrayIndexOutOfBoundsException; all must stay the
        // same length.
        for (int i = 0; i < IncidentName.length; i++) {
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
}

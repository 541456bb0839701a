/*
 * Shows the workbench list of pending approvals. The list arrives through an EventMessage with
 * code 15 and is cached in approvalVoListBeanList. initData then pushes it into the adapter or,
 * when it is absent or empty, switches the list to its empty-state layout. initView must run
 * before initData because initData relies on adapter and statusLayout.
 */
package com.example.ty_control.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.ty_control.R;
import com.example.ty_control.adapter.WorkBenchWaitApproveAdapter;
import com.example.ty_control.base.BaseFragment;
import com.example.ty_control.entity.result.findWorkbenchBean;
import com.example.utils.EventMessage;
import com.example.view.LoadingLayout;

import java.util.List;

public class WorkBenchWaitApproveFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private WorkBenchWaitApproveAdapter adapter;
    private LoadingLayout statusLayout;
    private List<findWorkbenchBean.DataBean.ApprovalVoListBean> approvalVoListBeanList;

    @Override
    protected void initView() {
       //列表
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The adapter is created with no rows; data arrives later through setNewData.
        adapter = new WorkBenchWaitApproveAdapter(getActivity(), null);
        adapter.bindToRecyclerView(recyclerView);
        //空布局
        adapter.setEmptyView(R.layout.list_status_layout, (ViewGroup) recyclerView.getParent());
        statusLayout = (LoadingLayout) adapter.getEmptyView().findViewById(R.id.status);
        statusLayout.setEmptyImage(R.mipmap.app_pub_ic_ste_nodate);
        statusLayout.setEmptyTextSize(12);
        statusLayout.setEmptyText("您暂无审批事项");
        statusLayout.setEmptyTextColor(R.color.gray_9999);

    }

    @Override
    protected void initData() {
        if (approvalVoListBeanList != null && approvalVoListBeanList.size() > 0){
            adapter.setNewData(approvalVoListBeanList);
        }else {
           // Clearing the rows first means an earlier list does not stay visible when a later
           // event brings none.
           adapter.setNewData(null);
           statusLayout.setStatus(1);
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        if (event.getCode() == 15){
            // The payload is cast without a check, so code 15 events must carry a
            // findWorkbenchBean.DataBean.
            findWorkbenchBean.DataBean dataBean = (findWorkbenchBean.DataBean) event.getData();
            approvalVoListBeanList = dataBean.getApprovalVoList();
            initData();
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_workbench_wait_approve;
    }

    @Override
    public void onClick(View v) {

    }
}

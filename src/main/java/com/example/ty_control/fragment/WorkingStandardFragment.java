/*
 * Loads the working standards of one department and lists them. initData shows a loading indicator
 * and calls fsList. When the network is available, fsList requests the list with the user's token
 * and mDeptId and fills the adapter on success. The subscriber's onComplete hides the indicator.
 */
package com.example.ty_control.fragment;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.ty_control.R;
import com.example.ty_control.adapter.WorkingStandardAdapter;
import com.example.ty_control.base.BaseFragment;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.result.fsListBean;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.Utils;
import com.example.view.MyItemDecoration;

public class WorkingStandardFragment extends BaseFragment {

    /**
     * This is set only by the one-argument constructor; the no-argument constructor leaves it 0.
     */
    private long mDeptId;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private WorkingStandardAdapter workingStandardAdapter;

    public WorkingStandardFragment() {
    }

    public WorkingStandardFragment(long deptId) {
        this.mDeptId = deptId;
    }

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The adapter starts empty; rows arrive only through setNewData in fsList.
        workingStandardAdapter = new WorkingStandardAdapter(getActivity(), null);
        workingStandardAdapter.bindToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new MyItemDecoration());
        recyclerView.setItemAnimator(null);
    }

    @Override
    protected void initData() {
        showLoading();
        //发送请求
        fsList();
    }

    private void fsList() {
        // Without a network no request is made: the fragment shows an error toast and finishes the
        // host activity.
        if (!Utils.isNetworkAvailable(getActivity())) {
            Toast.makeText(getActivity(), R.string.net_work_error, Toast.LENGTH_LONG).show();
            getActivity().finish();
        } else {
            CallBack.obtain().fsList(LoginInfo.getUserToken(getActivity()),
            mDeptId, new BaseApiSubscriber<fsListBean>() {

                @Override
                public void onNext(fsListBean fsListBean) {
                    super.onNext(fsListBean);
                    // An err of 0 marks success, and any other value shows the server's msg. On
                    // success with null or empty data a toast appears and the adapter keeps
                    // whatever rows it already had.
                    if (fsListBean.getErr() == 0){
                        if (fsListBean.getData() != null && fsListBean.getData().size() != 0){
                            workingStandardAdapter.setNewData(fsListBean.getData());
                        }else {
                            showToast("暂无工作标准");
                        }
                    }else {
                        showToast(fsListBean.getMsg());
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    t.printStackTrace();
                    // Calling onComplete from onError makes sure the loading indicator is
                    // dismissed on failure too.
                    onComplete();
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    dismissLoading();
                }
            });
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_working_standard;
    }

    @Override
    public void onClick(View v) {

    }
}

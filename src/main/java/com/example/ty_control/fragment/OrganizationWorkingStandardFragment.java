/*
 * Loads and shows one department's working-standard list in a vertical list. initView attaches an
 * adapter that starts empty. initData shows the loading indicator and calls fsList, which sends
 * the user token and mDeptId. The returned list goes into the adapter only when the response's err
 * is 0. Both the error and completion callbacks end by dismissing the loading indicator.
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

public class OrganizationWorkingStandardFragment extends BaseFragment{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private WorkingStandardAdapter workingStandardAdapter;
    /**
     * Department id sent with the request; it stays 0 when the no-argument constructor is used.
     */
    private int mDeptId;

    public OrganizationWorkingStandardFragment(){
    }

    public OrganizationWorkingStandardFragment(int deptId){
        mDeptId = deptId;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_post_working_standard;
    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Created with null data, so the list is empty until fsList's response arrives.
        workingStandardAdapter = new WorkingStandardAdapter(getActivity(),null);
        workingStandardAdapter.bindToRecyclerView(recyclerView);
        // Item animations are turned off, so swapping in a whole new list does not run per-row
        // change animations.
        recyclerView.setItemAnimator(null);
    }

    @Override
    protected void initData() {
        showLoading();
        fsList();
    }


    private void fsList(){
        // Without a network connection no request is made; a toast is shown and the host activity
        // is closed.
        if (!Utils.isNetworkAvailable(getActivity())) {
            Toast.makeText(getActivity(), R.string.net_work_error, Toast.LENGTH_LONG).show();
            getActivity().finish();
            return;
        }
        CallBack.obtain()
                .fsList(LoginInfo.getUserToken(getActivity()),mDeptId,new BaseApiSubscriber<fsListBean>(){
                    @Override
                    public void onNext(fsListBean data) {
                        super.onNext(data);

                        // A response whose err is not 0 leaves the list as it was.
                        if(data.getErr()==0){
                            workingStandardAdapter.setNewData(data.getData());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        // onError calls onComplete itself so the loading indicator is dismissed on
                        // failure as well.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoading();
                    }
                });
    }

    @Override
    public void onClick(View view) {

    }
}

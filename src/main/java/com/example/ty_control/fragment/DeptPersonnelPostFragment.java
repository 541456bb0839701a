/*
 * Fetches the posts held by one member and shows them in an expandable list, with every group
 * opened and group taps ignored. initData shows a loading indicator and calls
 * userRelationPostList, which sends the user token and memberId. On success the callback stores
 * the result in dataBeans and posts message 1 to mHandler. The handler then builds the adapter,
 * attaches it and expands each group. Both success and error paths end by dismissing the loading
 * indicator.
 */
package com.example.ty_control.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.example.ty_control.R;
import com.example.ty_control.adapter.DeptPersonnelPostAdapter;
import com.example.ty_control.base.BaseFragment;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.result.DeptPersonnelPostBean;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.Utils;
import com.example.view.NestedExpandableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 部门成员职务关系
 */

public class DeptPersonnelPostFragment extends BaseFragment {

    @BindView(R.id.expan_list)
    NestedExpandableListView expanList;
    DeptPersonnelPostAdapter deptPersonnelPostAdapter;
    private List<DeptPersonnelPostBean.DataBean> dataBeans = new ArrayList<>();
    /**
     * Set only by the one-argument constructor; otherwise it stays 0 and that is what the request
     * sends.
     */
    private long memberId;

    public DeptPersonnelPostFragment() {
    }

    public DeptPersonnelPostFragment(long memberId) {
        this.memberId = memberId;
    }

    /**
     * Created when the fragment object is built, with the looper of that thread. Only message 1
     * does anything here.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(msg.what== 1){
                deptPersonnelPostAdapter = new DeptPersonnelPostAdapter(getActivity(),dataBeans);
                expanList.setAdapter(deptPersonnelPostAdapter);
                expanList.setDivider(null);
                // The count is read right after setAdapter, before any group is expanded, so it
                // equals the number of groups. It is cached because each expandGroup call makes
                // getCount larger.
                int itemCount = expanList.getCount();
                for (int i = 0; i < itemCount; i++) {
                    expanList.expandGroup(i);
                }
            }
        }
    };

    @Override
    protected int setLayout() {
        return R.layout.fragment_dept_personnel_post;
    }

    @Override
    protected void initView() {
        expanList.setGroupIndicator(null);
        // Returning true consumes each group click, so the groups stay expanded and cannot be
        // collapsed by tapping.
        expanList.setOnGroupClickListener((parent, v, groupPosition, id) -> true);

    }
    @Override
    protected void initData() {
        showLoading();
        userRelationPostList();
    }
    /**
     * 查询部门成员职务
     */
    private void userRelationPostList(){
        // With no network, a toast is shown and the hosting activity is finished, and no request
        // is made.
        if(!Utils.isNetworkAvailable(getActivity())){
            Toast.makeText(getActivity(),R.string.net_work_error,Toast.LENGTH_LONG).show();
            getActivity().finish();
            return;
        }

        CallBack.obtain().userRelationPostList(LoginInfo.getUserToken(getActivity()), memberId, new BaseApiSubscriber<DeptPersonnelPostBean>() {
            @Override
            public void onNext(DeptPersonnelPostBean postBeans) {
                super.onNext(postBeans);

                // Success means err is 0 and data is not null. In any other case the server's
                // message is shown, and dataBeans and the list stay as they were.
                if (postBeans.getErr() ==0 && postBeans.getData() != null){
                    dataBeans = postBeans.getData();
                    mHandler.sendEmptyMessage(1);
                }else{
                    showToast(postBeans.getMsg());
                }

            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                t.printStackTrace();
                // Sending errors through onComplete dismisses the loading indicator on failure as
                // well.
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

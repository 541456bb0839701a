/*
 * Shows the function tree of a department. functionList requests it with mDeptId, and a non-empty
 * result goes through a Handler message to handleMessage. There it becomes a three-level structure
 * of ParentEntity groups, ChildEntity children and their child names in parents. initEList then
 * binds parents to a ParentAdapter and expands every group, with group taps consumed so the groups
 * stay open.
 */
package com.example.ty_control.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import butterknife.BindView;

import com.example.ty_control.R;
import com.example.ty_control.adapter.ParentAdapter;
import com.example.ty_control.base.BaseFragment;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.result.ChildEntity;
import com.example.ty_control.entity.result.ParentEntity;
import com.example.ty_control.entity.result.functionListBean;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.Utils;
import com.example.view.NestedExpandableListView;

import java.util.ArrayList;

public class OrganizationDetailFragment extends BaseFragment implements ExpandableListView.OnGroupExpandListener, ParentAdapter.OnChildTreeViewClickListener {
    @BindView(R.id.expan_list)
    NestedExpandableListView eList;
    private ParentAdapter adapter;
    /**
     * Department id sent with the request; the no-argument constructor leaves it 0.
     */
    private int mDeptId;

    public OrganizationDetailFragment() {
    }

    public OrganizationDetailFragment(int mDeptId) {
        this.mDeptId = mDeptId;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_post_detail;
    }

    @Override
    protected void initData() {
        showLoading();
        functionList();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Group list filled by the handler and read by the adapter; the handler appends to it.
     */
    private ArrayList<ParentEntity> parents = new ArrayList<>();
    /**
     * With no Looper given, this Handler runs on the thread that constructs the fragment.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only message 1 is handled, and its obj must be a functionListBean.DataBean.
            if (msg.what == 1) {
                functionListBean.DataBean resu = (functionListBean.DataBean) msg.obj;
                // Each function becomes a blue group and each of its children a black ChildEntity
                // holding the names of its own children. For example, 2 functions with 3 children
                // each give 2 groups of 3 entries.
                for (int i = 0; i < resu.getFunctionList().size(); i++) {
                    ParentEntity p = new ParentEntity();
                    p.setGroupName(resu.getFunctionList().get(i).getFuncName());
                    p.setGroupColor(getResources().getColor(R.color.blue_75C2));
                    ArrayList<ChildEntity> childList = new ArrayList<>();
                    for (int j = 0; j < resu.getFunctionList().get(i).getChildren().size(); j++) {
                        ChildEntity c = new ChildEntity();
                        c.setGroupName(resu.getFunctionList().get(i).getChildren().get(j).getFuncName());
                        c.setGroupColor(getResources().getColor(R.color.black_333));
                        ArrayList<String> mchildBeans = new ArrayList<>();
                        ArrayList<Integer> mchildBeansColor = new ArrayList<>();
                        for (int k = 0; k < resu.getFunctionList().get(i).getChildren().get(j).getChildren().size(); k++) {
                            mchildBeans.add(resu.getFunctionList().get(i).getChildren().get(j).getChildren().get(k).getFuncName());
                            mchildBeansColor.add(getResources().getColor(R.color.black_333));
                        }
                        c.setChildNames(mchildBeans);
                        childList.add(c);
                    }
                    p.setChilds(childList);
                    parents.add(p);
                }
                initEList();
            }
        }
    };

    private void functionList() {
        // Offline, a long toast is shown, the hosting activity finished and nothing requested.
        if (!Utils.isNetworkAvailable(getActivity())) {
            Toast.makeText(getActivity(), R.string.net_work_error, Toast.LENGTH_LONG).show();
            getActivity().finish();
            return;
        }
        CallBack.obtain().functionList(LoginInfo.getUserToken(getActivity()), mDeptId,
                new BaseApiSubscriber<functionListBean>() {
                    @Override
                    public void onNext(functionListBean res) {
                        super.onNext(res);
                        if (res.getErr() == 0) {
                            // An empty function list shows the server message instead of building
                            // a tree.
                            if (res.getData().getFunctionList().size() > 0) {
                                Message message = new Message();
                                message.what = 1;
                                message.obj = res.getData();
                                mhandler.sendMessage(message);
                            } else {
                                showToast(res.getMsg());
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        // Errors go through onComplete so the loader is dismissed on failure too.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoading();
                    }
                });
    }

    private void initEList() {
        eList.setGroupIndicator(null);
        //默认二级列表展开，分组点击不联动
        eList.setOnGroupClickListener((parent, v, groupPosition, id) -> true);
        eList.setOnGroupExpandListener(this);
        adapter = new ParentAdapter(getActivity(), parents);
        eList.setAdapter(adapter);
        adapter.setOnChildTreeViewClickListener(this);
        // Before any expansion the count covers the groups, and it is read once, so the loop
        // expands each group in turn.
        int count = eList.getCount();
        for (int i = 0; i < count; i++) {
            eList.expandGroup(i);
        }
    }


    @Override
    public void onClickPosition(int ParentPosition, int position, int childPosition) {
        String depName = (String) parents.get(ParentPosition).getChilds().get(position).getChildNames().get(childPosition);
    }

    @Override
    public void onGroupExpand(int groupPosition) {

    }


}

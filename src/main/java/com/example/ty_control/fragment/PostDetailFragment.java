/*
 * Loads the duty tree for one post id and shows it as a fully expanded three-level list. initData
 * shows the loading indicator and calls postDutyList, which requests the duties with the user
 * token and mPid. A successful, non-empty response is passed through mhandler, which turns each
 * duty into a ParentEntity whose ChildEntity children hold leaf names, appends them to parents and
 * calls initEList to attach ParentAdapter and expand the groups. The loading indicator is
 * dismissed when the request completes or fails.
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
import com.example.ty_control.entity.result.postDutyBean;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.Utils;
import com.example.view.NestedExpandableListView;

import java.util.ArrayList;

/**
 * 岗位详情
 */
public class PostDetailFragment extends BaseFragment implements ExpandableListView.OnGroupExpandListener, ParentAdapter.OnChildTreeViewClickListener
{
    @BindView(R.id.expan_list)
    NestedExpandableListView eList;
    private ParentAdapter adapter;
    private ArrayList<ParentEntity> parents = new ArrayList<>();
    private int mPid;

    public PostDetailFragment()
    {
    }

    /**
     * Stores the post id sent with the duty request; it is not put in arguments, so a fragment
     * built through the no-argument constructor keeps mPid at 0.
     */
    public PostDetailFragment(int pid)
    {
        super();
        mPid = pid;
    }

    @Override
    protected void initView()
    {

    }

    @Override
    public void onClick(View v)
    {
    }


    @Override
    protected void initData()
    {
        showLoading();
        postDutyList();
    }

    private void postDutyList()
    {
        // Without a network no request is sent: a toast is shown and the hosting activity is
        // closed.
        if (!Utils.isNetworkAvailable(getActivity())) {
            Toast.makeText(getActivity(), R.string.net_work_error, Toast.LENGTH_LONG).show();
            getActivity().finish();
            return;
        }
        CallBack.obtain().postDutyList(LoginInfo.getUserToken(getActivity()), mPid, new BaseApiSubscriber<postDutyBean>() {
            @Override
            public void onNext(postDutyBean bean) {
                super.onNext(bean);
                // err 0 marks success; any other err value, or an empty data list after its toast,
                // leaves the list unbuilt.
                if (bean.getErr() == 0) {
                    if (bean.getData().size() > 0) {
                        Message message = new Message();
                        message.what = 1;
                        message.obj = bean;
                        mhandler.sendMessage(message);
                    } else {
                        showToast("暂无岗位职责");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                // Rx delivers onError instead of onComplete, so onComplete is called by hand so
                // that failures also reach dismissLoading.
                onComplete();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissLoading();
            }
        });
    }

    /**
     * Built with the no-argument Handler constructor, so messages run on the looper of the thread
     * that creates the fragment. For each duty it builds a group, for each of its children a
     * sub-group, and the names of that child's own children become the sub-group's child names;
     * e.g. one duty with two children holding 3 and 0 items gives one group with sub-groups of 3
     * and 0 names. Entries go into parents, the list later handed to ParentAdapter.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                postDutyBean bean = (postDutyBean) msg.obj;
                for (int i = 0; i < bean.getData().size(); i++) {
                    ParentEntity entity = new ParentEntity();
                    entity.setGroupName(bean.getData().get(i).getDutyName());
                    entity.setGroupColor(getResources().getColor(R.color.blue_75C2));
                    ArrayList<ChildEntity> childEntities = new ArrayList<>();
                    for (int j = 0; j < bean.getData().get(i).getChildren().size(); j++) {
                        ChildEntity childEntity = new ChildEntity();
                        childEntity.setGroupName(bean.getData().get(i).getChildren().get(j).getDutyName());
                        childEntity.setGroupColor(getResources().getColor(R.color.black_333));
                        ArrayList<String> strings = new ArrayList<>();
                        ArrayList<Integer> ints = new ArrayList<>();
                        for (int o = 0; o < bean.getData().get(i).getChildren().get(j).getChildren().size(); o++) {
                            strings.add(bean.getData().get(i).getChildren().get(j).getChildren().get(o).getDutyName());
                            ints.add(getResources().getColor(R.color.black_333));
                        }
                        childEntity.setChildNames(strings);
                        childEntities.add(childEntity);
                    }
                    entity.setChilds(childEntities);
                    parents.add(entity);
                }
                initEList();
            }
        }
    };

    @Override
    protected int setLayout()
    {
        return R.layout.fragment_post_detail;
    }

    private void initEList()
    {
        // A null indicator removes the default expand arrow from group rows.
        eList.setGroupIndicator(null);
        // Returning false lets the list do its own expand or collapse when a group is tapped.
        eList.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            return false;//不自己处理
        });
        eList.setOnGroupExpandListener(this);
        adapter = new ParentAdapter(getActivity(), parents);
        eList.setAdapter(adapter);
        adapter.setOnChildTreeViewClickListener(this);
        //展开所有
        int groupCount = eList.getCount();
        // groupCount is read before any group is expanded, when the flattened count equals the
        // number of groups, and each group is then opened.
        for (int i = 0; i < groupCount; i++) {
            eList.expandGroup(i);
        }
    }

    @Override
    public void onGroupExpand(int groupPosition)
    {

    }

    @Override
    public void onClickPosition(int parentPosition, int childTreeViewPosition, int childPosition)
    {
        // The three positions index, in turn, the group in parents, the sub-group in its childs
        // and the name in that sub-group's child names.
        String name = parents.get(parentPosition).getChilds().get(childTreeViewPosition).getChildNames().get(childPosition);
    }
}

/*
 * Fetches the attachments of one task once, when initData runs, and lists them; tapping an
 * attachment hands its URL to the system with a view intent. The task id comes from the
 * constructor, and the list is replaced only by a successful reply whose annex list is not null.
 */
package com.example.ty_control.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.ty_control.R;
import com.example.ty_control.adapter.TaskAnnexListAdapter;
import com.example.ty_control.base.BaseFragment;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.result.TaskAnnexListBean;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.MySharedPreferences;
import com.example.utils.Utils;

public class TaskAnnexFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * 0 when the no-arg constructor is used; sent as is in the request.
     */
    private long mTaskId;
    private TaskAnnexListAdapter annexListAdapter;

    public TaskAnnexFragment() {
    }

    public TaskAnnexFragment(long taskId) {
        mTaskId = taskId;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_task_annex;
    }

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        annexListAdapter = new TaskAnnexListAdapter(null);
        annexListAdapter.bindToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(null);
        // The listener gets the tapped position; the URL of that entry is parsed into the intent
        // data.
        annexListAdapter.setOnClickListener(i -> {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri contentUrl = Uri.parse(annexListAdapter.getData().get(i).getUrl());
            intent.setData(contentUrl);
            // If no installed app handles the URI, startActivity throws ActivityNotFoundException.
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        //显示加载
        showLoading();
        // The loading indicator shown here is dismissed in onComplete, which also runs after an
        // error.
        getTaskAnnexList();
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * 获取附件
     */
    private void getTaskAnnexList() {
        if (!Utils.isNetworkAvailable(getActivity())) {
            showToast(R.string.net_work_error);
            // Without a network the host activity is closed before any request is sent.
            getActivity().finish();
            return;
        }
        // The member id comes from shared preferences with 0 as default, turned into a long
        // through its string form.
        CallBack.obtain().getTaskAnnexList(LoginInfo.getUserToken(getActivity()),
                Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(getActivity())
                        .getData("SP_KEY_MEMBERID", 0))), mTaskId, new BaseApiSubscriber<TaskAnnexListBean>() {
                    @Override
                    public void onNext(TaskAnnexListBean bean) {
                        super.onNext(bean);
                        // A reply with err other than 0 is dropped without a message.
                        if (bean.getErr() == 0) {
                            if (bean.getData().getData().getAnnex() != null) {
                                annexListAdapter.setNewData(bean.getData().getData().getAnnex());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        // Calls onComplete so the loading indicator also goes away on failure.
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

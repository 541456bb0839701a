/*
 * Loads the working standards for one post id into a vertical RecyclerView. initView creates the
 * adapter with no data and attaches it. initData then shows the loading indicator and calls
 * dsList. A successful, non-empty response replaces the adapter's data; an empty one only shows a
 * toast.
 */
package com.example.ty_control.fragment;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.ty_control.R;
import com.example.ty_control.adapter.PostWorkingStandardAdapter;
import com.example.ty_control.base.BaseFragment;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.result.PostWorkingStandardBean;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.Utils;

/**
 * 工作标准
 */
public class PostWorkingStandardFragment extends BaseFragment
{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private PostWorkingStandardAdapter postWorkingStandardAdapter;

    private int mPid;

    public PostWorkingStandardFragment()
    {
    }

    /**
     * Stores the post id sent with the request; the no-argument constructor leaves it at 0.
     */
    public PostWorkingStandardFragment(int pid)
    {
        super();
        mPid = pid;
    }

    @Override
    protected void initView()
    {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Starts with no rows; setNewData in dsList supplies them, so initView must have run
        // before the response arrives.
        postWorkingStandardAdapter = new PostWorkingStandardAdapter(getActivity(), null);
        postWorkingStandardAdapter.bindToRecyclerView(recyclerView);
        // Removing the item animator turns off the default change and move animations.
        recyclerView.setItemAnimator(null);
    }


    @Override
    public void onClick(View v)
    {
    }



    @Override
    protected void initData()
    {
        showLoading();
        dsList();
    }

    /**
     * 工作标准列表
     */
    private void dsList()
    {
        // Offline, a toast is shown and the hosting activity closes instead of sending the
        // request.
        if (!Utils.isNetworkAvailable(getActivity())) {
            Toast.makeText(getActivity(), R.string.net_work_error, Toast.LENGTH_LONG).show();
            getActivity().finish();
            return;
        }
        CallBack.obtain().dsList(LoginInfo.getUserToken(getActivity()), mPid, new BaseApiSubscriber<PostWorkingStandardBean>() {
            @Override
            public void onNext(PostWorkingStandardBean bean) {
                super.onNext(bean);
                if (bean.getErr() == 0) {
                    // A null data list is treated like an empty one and gives the toast.
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        postWorkingStandardAdapter.setNewData(bean.getData());
                    } else {
                        showToast("暂无工作标准");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                // Called by hand because Rx sends onError in place of onComplete, so failures also
                // dismiss the loading indicator.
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
    protected int setLayout()
    {
        return R.layout.fragment_post_working_standard;
    }
}

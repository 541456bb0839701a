/*
 * Shows one task's details and its participants, filled only from an event rather than from a
 * request of its own. initView prepares a five-column grid whose adapter starts with no data. When
 * an event with code 4 arrives, onReceiveEvent waits 100 ms, reads the TaskInfoBean payload, loads
 * the director's avatar with Glide and writes the info fields and the player list into the bound
 * views. The views must still be bound when that delayed block runs, since it writes to them
 * directly.
 */
package com.example.ty_control.fragment;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.coorchice.library.SuperTextView;
import com.example.ty_control.R;
import com.example.ty_control.adapter.TaskDetailPlayersAdapter;
import com.example.ty_control.base.BaseFragment;
import com.example.ty_control.entity.result.TaskInfoBean;
import com.example.utils.EventMessage;

public class TaskDetailFragment extends BaseFragment {
    @BindView(R.id.iv_alter_person)
    ImageView ivAlterPerson;
    @BindView(R.id.tv_alter_person)
    TextView tvAlterPerson;
    @BindView(R.id.st_post)
    SuperTextView stPost;
    @BindView(R.id.tv_task_create_time)
    TextView tvTaskCreateTime;
    @BindView(R.id.tv_standard)
    TextView tvStandard;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.tv_star_time)
    TextView tvStarTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private TaskDetailPlayersAdapter adapter;
    private TaskInfoBean taskInfoBean;

    /**
     * Answers true to the base class's event-bus opt-in; onReceiveEvent is the fragment's only
     * source of data.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_task_detail;
    }

    @Override
    protected void initView() {
        // Five columns per row, vertical scrolling, not reversed; the adapter is created with null
        // data and gets the player list later through setNewData.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 5, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new TaskDetailPlayersAdapter(getActivity(), null);
        adapter.bindToRecyclerView(recyclerView);
        // With item animations off, replacing the player list redraws without animated changes.
        recyclerView.setItemAnimator(null);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        // event code 4 carries the task detail data
        if (message.getCode() == 4) {
            // new Handler() binds to the looper of the thread delivering the event, so the block
            // runs there 100 ms later; the cast assumes every code-4 payload is a TaskInfoBean,
            // and anything else throws ClassCastException.
            new Handler().postDelayed(() -> {
                taskInfoBean = (TaskInfoBean) message.getData();
                if (taskInfoBean != null) {
                    // The launcher icon is shown while loading, on error and for a null URL;
                    // circleCrop rounds the avatar, and both caches are bypassed so each event
                    // fetches the image again.
                    RequestOptions options = new RequestOptions();
                    options.error(getResources().getDrawable(R.mipmap.ic_launcher));
                    options.fallback(getResources().getDrawable(R.mipmap.ic_launcher));
                    options.placeholder(getResources().getDrawable(R.mipmap.ic_launcher));
                    options.circleCrop();
                    options.diskCacheStrategy(DiskCacheStrategy.NONE);
                    options.skipMemoryCache(true);
                    Glide.with(getActivity())
                            .load(taskInfoBean.getData().getData().getInfo().getDirectorImageUrl())
                            .apply(options)
                            .into(ivAlterPerson);
                    tvAlterPerson.setText(taskInfoBean.getData().getData().getInfo().getDirectorName());
                    tvTaskCreateTime.setText("创建时间:" + taskInfoBean.getData().getData().getInfo().getCreateTime());
                    tvStandard.setText(taskInfoBean.getData().getData().getInfo().getCompletionCriteria());
                    // Progress and weight are numbers shown with a percent sign, e.g. progress 40
                    // displays as 40%.
                    tvProgress.setText(taskInfoBean.getData().getData().getInfo().getProgress() + "%");
                    tvWeight.setText(taskInfoBean.getData().getData().getInfo().getWeight() + "%");
                    tvRemarks.setText(taskInfoBean.getData().getData().getInfo().getDescriptors());
                    tvStarTime.setText(taskInfoBean.getData().getData().getInfo().getStartDate());
                    tvEndTime.setText(taskInfoBean.getData().getData().getInfo().getEndDate());
                    // setNewData replaces rather than appends, so each event shows exactly the
                    // players it carries.
                    adapter.setNewData(taskInfoBean.getData().getData().getPlayers());
                }
            }, 100);
        }
    }

    @Override
    public void onClick(View v) {

    }
}

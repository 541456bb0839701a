/*
 * Fetches and shows the latest progress update for one task: who changed it, when, and the
 * progress before and after. initData starts getTaskEvolve, which sends the user token, the member
 * id stored in preferences and mTaskId. A successful reply is copied into the m-prefixed string
 * fields and announced by sending message 1 to mhandler, which writes those fields into the views.
 * The fields are the handoff between the request callback and the view update, so they must be set
 * before the message is sent.
 */
package com.example.ty_control.fragment;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.ty_control.R;
import com.example.ty_control.base.BaseFragment;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.result.TaskProgressBean;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.MySharedPreferences;
import com.example.utils.Utils;

public class TaskEvolveFragment extends BaseFragment {
    @BindView(R.id.tv_evolve_time)
    TextView tvEvolveTime;
    @BindView(R.id.iv_alter_person)
    ImageView ivAlterPerson;
    @BindView(R.id.tv_alter_person)
    TextView tvAlterPerson;
    @BindView(R.id.tv_pre_progress)
    TextView tvPreProgress;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    private long mTaskId;
    private String mEvolveTime;
    private String mImageURL;
    private String mName;
    private String mPreProgress;
    private String mProgress;

    /**
     * Leaves mTaskId at 0; the other constructor supplies the task whose progress is requested.
     */
    public TaskEvolveFragment() {
    }

    public TaskEvolveFragment(long taskId) {
        this.mTaskId = taskId;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_task_evolve;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        getTaskEvolve();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {

    }

    public void getTaskEvolve() {
        // Without a network the toast is shown and the hosting activity is closed, so no request
        // is made.
        if (!Utils.isNetworkAvailable(getActivity())) {
            showToast(R.string.net_work_error);
            getActivity().finish();
            return;
        }
        // The member id is read with default 0, turned into a string and parsed as a long, so a
        // missing id is sent as 0.
        CallBack.obtain().getTaskEvolve(LoginInfo.getUserToken(getActivity()), Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(getActivity()).getData("SP_KEY_MEMBERID", 0))), mTaskId, new BaseApiSubscriber<TaskProgressBean>() {
            @Override
            public void onNext(TaskProgressBean taskProgressBean) {
                super.onNext(taskProgressBean);
                // Only err 0 with a non-null inner data object updates anything. Percent signs are
                // added here, e.g. preProgress 30 and progress 50 become 30% and 50%.
                if (taskProgressBean.getErr() == 0) {
                    if (taskProgressBean.getData().getData() != null) {
                        mEvolveTime = taskProgressBean.getData().getData().getUpdateTime();
                        mImageURL = taskProgressBean.getData().getData().getImageUrl();
                        mName = taskProgressBean.getData().getData().getName();
                        mPreProgress = taskProgressBean.getData().getData().getPreProgress() + "%";
                        mProgress = taskProgressBean.getData().getData().getProgress() + "%";
                        mhandler.sendEmptyMessage(1);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                // Errors end the same way as a normal completion, so the loading indicator is
                // dismissed on both paths.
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
     * Created at field initialisation with the no-argument constructor, so it is bound to the
     * looper of the thread that constructs the fragment.
     */
    private Handler mhandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // A reply that arrives after the fragment has left its screen is dropped, since Glide
            // refuses to load for a detached fragment.
            if (!isAdded()) {
                return;
            }
            switch (msg.what) {
                case 1:
                    RequestOptions options = new RequestOptions();
                    options.error(getResources().getDrawable(R.mipmap.ic_launcher));
                    options.fallback(getResources().getDrawable(R.mipmap.ic_launcher));
                    options.placeholder(getResources().getDrawable(R.mipmap.ic_launcher));
                    options.circleCrop();
                    options.diskCacheStrategy(DiskCacheStrategy.NONE);
                    options.skipMemoryCache(true);
                    Glide.with(getActivity())
                            .load(mImageURL)
                            .apply(options)
                            .into(ivAlterPerson);
                    tvEvolveTime.setText(mEvolveTime);
                    tvPreProgress.setText(mPreProgress);
                    tvProgress.setText(mProgress);
                    // TextUtils.isEmpty covers both a null and an empty name, and in either case
                    // the label is cleared.
                    if (TextUtils.isEmpty(mName)){
                        tvAlterPerson.setText("");
                    }else {
                        tvAlterPerson.setText(mName);
                    }
                    break;
            }
        }
    };
}

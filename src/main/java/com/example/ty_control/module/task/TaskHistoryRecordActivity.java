/*
 * Shows the history records of one job. ininData reads the job id, job type, task name, nature
 * name and label codes from the intent, shows the matching badges, and then requests the records.
 * A successful reply is posted to mhandler, which stores it in dataBean and hands its list to the
 * adapter, with a toast when the list is empty. The header badges depend only on intent extras,
 * never on the reply.
 */
package com.example.ty_control.module.task;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.example.ty_control.MyApplication;
import com.example.ty_control.R;
import com.example.ty_control.adapter.TaskHistoryRecordAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.result.TaskHistoryRecordBean;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.MySharedPreferences;
import com.example.utils.Utils;

import java.util.List;

public class TaskHistoryRecordActivity extends BaseActivity {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_task_name)
    TextView tvTaskName;
    @BindView(R.id.st_task_type)
    SuperTextView stTaskType;
    @BindView(R.id.st_delay)
    SuperTextView stDelay;
    @BindView(R.id.st_hang)
    SuperTextView stHang;
    @BindView(R.id.st_rectify)
    SuperTextView stRectify;
    @BindView(R.id.st_self_inspect)
    SuperTextView stSelfInspect;
    @BindView(R.id.st_inspect)
    SuperTextView stInspect;

    private TaskHistoryRecordAdapter taskHistoryRecordAdapter;

    /**
     * jobId and jobType default to -1 when their extras are absent and are passed to getRecordList
     * unchanged.
     */
    private int jobId;
    private int jobType;
    private String taskName;
    private String natureName;

    /**
     * Label codes taken from the intent; the list is null when the extra is missing.
     */
    private List<String> labelType;
    /**
     * Holds the last successful reply, set in mhandler.
     */
    private TaskHistoryRecordBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_history_record);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        initView();
        ininData();
    }

    private void initView() {
        llBack.setOnClickListener(view -> finish());

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        taskHistoryRecordAdapter = new TaskHistoryRecordAdapter(this, null);
        // The adapter starts empty and is filled by setNewData in mhandler.
        taskHistoryRecordAdapter.bindToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(null);
    }

    private void ininData() {
        jobId = getIntent().getIntExtra("jobId", -1);
        jobType = getIntent().getIntExtra("jobType", -1);
        taskName = getIntent().getStringExtra("taskName");
        natureName = getIntent().getStringExtra("natureName");
        labelType = getIntent().getStringArrayListExtra("labelType");

        // Codes map to badges as follows: "1" stHang, "2" stDelay, "3" stRectify, "4"
        // stSelfInspect, "5" stInspect. Unknown codes are ignored, a repeated code just shows the
        // same badge again, and badges whose codes are absent keep their layout visibility.
        if(labelType != null){
            for(int i=0;i<labelType.size();i++){
                if(labelType.get(i).equals("1")){
                    stHang.setVisibility(View.VISIBLE);
                }else if(labelType.get(i).equals("2")){
                    stDelay.setVisibility(View.VISIBLE);
                }else if(labelType.get(i).equals("3")){
                    stRectify.setVisibility(View.VISIBLE);
                }else if(labelType.get(i).equals("4")){
                    // Only the stSelfInspect and stInspect badges get their text set here; the
                    // others keep the text from the layout.
                    stSelfInspect.setVisibility(View.VISIBLE);
                    stSelfInspect.setText("已自检");
                }else if(labelType.get(i).equals("5")){
                    stInspect.setVisibility(View.VISIBLE);
                    stInspect.setText("已检查");
                }
            }
        }

        tvTitleName.setText("历史记录");
        // An empty or null nature name hides the type badge, but its text is still set two lines
        // below.
        if(TextUtils.isEmpty(natureName)){
            stTaskType.setVisibility(View.GONE);
        }
        tvTaskName.setText(taskName);
        stTaskType.setText(natureName);
        showLoading();
        getRecordList();

    }

    private void getRecordList() {
        if (!Utils.isNetworkAvailable(this)) {
            showToast(R.string.net_work_error);
            finish();
            return;
        }
        // The member id comes from SP_KEY_MEMBERID with a default of 0 and is parsed to a long
        // through its string form.
        CallBack.obtain().getRecordList(LoginInfo.getUserToken(this), jobId, jobType,
                Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(this)
                        .getData("SP_KEY_MEMBERID", 0))),
                MyApplication.UserData.getEnterpriseId(), new BaseApiSubscriber<TaskHistoryRecordBean>() {
                    @Override
                    public void onNext(TaskHistoryRecordBean obj) {
                        super.onNext(obj);
                        // Only err == 0 is posted to mhandler; any other err shows no message.
                        if(obj.getErr() == 0){
                            Message message = new Message();
                            message.what = 1;
                            message.obj = obj;
                            mhandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        // onComplete is called here because a failed Rx stream does not also
                        // complete, so failures reach the same dismissLoading.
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
     * The handler is created on the main thread, so the adapter update in handleMessage runs
     * there.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 1){
                dataBean = (TaskHistoryRecordBean) msg.obj;
                // An empty list is still passed to setNewData below, which clears the list after
                // the toast; getData must not return null here.
                if(dataBean.getData().size() <= 0){
                    showToast("暂无历史记录");
                }
                taskHistoryRecordAdapter.setNewData(dataBean.getData());
            }
        }
    };
}

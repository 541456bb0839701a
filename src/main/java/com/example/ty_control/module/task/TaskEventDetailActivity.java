/*
 * Shows the detail of one task item: the id and title come in through the launching Intent, and a
 * single network call returns both the item detail and its deviation reports. Each result arrives
 * as its own object in the subscriber and is posted to mhandler as message 1 (detail) or 2
 * (reports), where the views and adapters are filled. The two deviation lists built for message 2
 * are kept in fields so the wheel picker can later swap the report list between them without
 * another request. The back row, remarks row and title's right text open other screens or close
 * this one.
 */
package com.example.ty_control.module.task;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ty_control.MyApplication;
import com.example.ty_control.R;
import com.example.ty_control.adapter.InspectAdapter;
import com.example.ty_control.adapter.ReportAdapter;
import com.example.ty_control.adapter.TaskEvidenceAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.result.ReportBean;
import com.example.ty_control.entity.result.RoutineJobDetailBean;
import com.example.ty_control.entity.result.findDeviationReportBean;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.MySharedPreferences;
import com.example.utils.Utils;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import java.util.ArrayList;
import java.util.List;

//事项详情
public class TaskEventDetailActivity extends BaseActivity implements OnOptionPickedListener {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.tv_event_info)
    TextView tvEventInfo;
    @BindView(R.id.tv_event_explain)
    TextView tvEventExplain;
    @BindView(R.id.tv_duty_personnel)
    TextView tvDutyPersonnel;
    @BindView(R.id.tv_join_personnel)
    TextView tvJoinPersonnel;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.tv_star_time)
    TextView tvStarTime;
    @BindView(R.id.task_recy)
    RecyclerView taskRecy;
    @BindView(R.id.remarks)
    TextView remarks;
    @BindView(R.id.tv_remarks_info)
    TextView tvRemarksInfo;

    @BindView(R.id.report_recy)
    RecyclerView reportRecy;
    @BindView(R.id.recy_inspect)
    RecyclerView recyInspect;
    @BindView(R.id.tv_report_type)
    TextView tvReportType;
    @BindView(R.id.ll_report)
    LinearLayout llReport;
    @BindView(R.id.ll_inspect)
    LinearLayout llInspect;


    /**
     * Adapter for the evidence list; it starts with null data and is filled only when message 1
     * arrives.
     */
    private TaskEvidenceAdapter taskEvidenceAdapter;
    private RoutineJobDetailBean routineJobDetailBean;
    private findDeviationReportBean findDeviationReportBean;
    /**
     * Built from the deviation report list in message 2; it is the list reportAdapter shows first
     * and the one the picker's "来源总结" option selects.
     */
    private ArrayList<ReportBean> deviationReportVoList = new ArrayList<>();
    /**
     * Built from the process deviation list in message 2; it is shown only after the picker
     * selects an option other than "来源总结".
     */
    private ArrayList<ReportBean> processDeviationList = new ArrayList<>();
    private ReportAdapter reportAdapter;
    private InspectAdapter inspectAdapter;
    /**
     * Item id from the Intent extra "id", or -1 when the extra is absent; it is used as the
     * request's item id, the remarks screen's sourceId and the history screen's jobId.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_event_detail);
        // The layout-fullscreen flag lets content draw under the status bar, and the light flag
        // switches its icons to a dark tint for a light background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//激活状态栏字体颜色
        // Must follow setContentView so the views exist, and must come before initView, which
        // dereferences the bound fields.
        ButterKnife.bind(this);
        initView();
        ininData();
    }

    private void initView() {
        llBack.setOnClickListener(v -> finish());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        taskRecy.setLayoutManager(linearLayoutManager);
        // Created with null data and attached here; setNewData replaces its contents later.
        taskEvidenceAdapter = new TaskEvidenceAdapter(this, null);
        taskEvidenceAdapter.bindToRecyclerView(taskRecy);
        // Removing the item animator means replacing the data does not run change animations.
        taskRecy.setItemAnimator(null);

        // Opens the remarks screen for this item; the fixed sourceType 1 is passed as it stands.
        remarks.setOnClickListener(v -> {
            //进入备注页面
            Intent intentTaskRemarPage = new Intent();
            intentTaskRemarPage.putExtra("sourceId", id);
            intentTaskRemarPage.putExtra("sourceType", 1);
            intentTaskRemarPage.setClass(this, TaskHistoryRemarksActivity.class);
            startActivity(intentTaskRemarPage);

        });
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);
        recyInspect.setLayoutManager(linearLayoutManager1);
        // The inspect list shows the check list from the deviation result in message 2.
        inspectAdapter = new InspectAdapter(null);
        inspectAdapter.bindToRecyclerView(recyInspect);
        recyInspect.setItemAnimator(null);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        reportRecy.setLayoutManager(linearLayoutManager2);
        // The report list shows one of the two deviation lists, chosen through the picker.
        reportAdapter = new ReportAdapter(this, null);
        reportAdapter.bindToRecyclerView(reportRecy);
        reportRecy.setItemAnimator(null);

        tvReportType.setOnClickListener(v -> {
            //弹出滚轮 类型选择器
            showReportType();
        });
    }

    private void ininData() {
        // This initial label matches the list first loaded into reportAdapter and the string
        // onOptionPicked compares against, so label and list agree until the user picks.
        tvReportType.setText("来源总结");
        tvRight.setText("历史记录");
        tvRight.setVisibility(View.VISIBLE);

        // Read here rather than in initView, but before any click can fire, so the remarks
        // listener still sees the final value.
        id = getIntent().getIntExtra("id", -1);
        tvTitleName.setText("事项详情");
        tvDetailName.setText(getIntent().getStringExtra("title"));

        // Opens the history screen with the current title text, a fixed jobType 1 and empty nature
        // and label values.
        tvRight.setOnClickListener(v -> {
            //进入历史记录页面
            Intent intentTaskHistoryRecopage = new Intent();
            intentTaskHistoryRecopage.putExtra("jobId", id);
            intentTaskHistoryRecopage.putExtra("jobType", 1);
            intentTaskHistoryRecopage.putExtra("taskName", tvDetailName.getText().toString());
            intentTaskHistoryRecopage.putExtra("natureName", "");
            intentTaskHistoryRecopage.putExtra("labelType", "");
            intentTaskHistoryRecopage.setClass(this, TaskHistoryRecordActivity.class);
            startActivity(intentTaskHistoryRecopage);
        });
        // The loading indicator stays up until the subscriber's onComplete runs.
        showLoading();
        getRoutineJobDetailAndDeviationReport();


    }

    /**
     * 事项详情和纠偏
     */
    private void getRoutineJobDetailAndDeviationReport() {
        // When offline, the screen shows a message and closes instead of sending the request.
        if (!Utils.isNetworkAvailable(this)) {
            showToast(R.string.net_work_error);
            finish();
            return;
        }
        // Arguments in order: user token, member id from shared preferences (default 0, turned to
        // a string and parsed as a long, which throws if the stored value is not numeric), this
        // item's id, and the enterprise id.
        CallBack.obtain().getRoutineJobDetailAndDeviationReport(LoginInfo.getUserToken(this), Long.parseLong(String.valueOf((MySharedPreferences.SharedPreferencesUtil.getInstance(this)).getData("SP_KEY_MEMBERID", 0))), id, MyApplication.UserData.getEnterpriseId(), new BaseApiSubscriber<Object>() {
            @Override
            public void onNext(Object result) {
                super.onNext(result);

                // One subscriber receives both result types, so instanceof decides which message
                // to post; a result whose err is not 0 is dropped and posts nothing.
                if (result instanceof RoutineJobDetailBean) {
                    routineJobDetailBean = (RoutineJobDetailBean) result;

                    if (routineJobDetailBean.getErr() == 0) {
                        Message message = new Message();
                        message.what = 1;
                        message.obj = routineJobDetailBean;
                        mhandler.sendMessage(message);
                    }
                } else if (result instanceof findDeviationReportBean) {
                    // The field is set here and read again by the handler in branch 2, so the
                    // handler sees the same object as msg.obj.
                    findDeviationReportBean = (findDeviationReportBean) result;
                    if (findDeviationReportBean.getErr() == 0) {
                        Message message = new Message();
                        message.what = 2;
                        message.obj = findDeviationReportBean;
                        mhandler.sendMessage(message);
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                t.printStackTrace();
                // Routing the error to onComplete makes a failure dismiss the loading indicator
                // too.
                onComplete();
            }

            @Override
            public void onComplete() {
                super.onComplete();

                dismissLoading();
            }
        });
    }

    //弹出滚轮 类型选择器
    private void showReportType() {
        // Offers two options whose text is later matched by onOptionPicked; this activity is the
        // listener.
        OptionPicker picker = new OptionPicker(this);
        picker.setBackgroundColor(true, getResources().getColor(R.color.white_fff));
        picker.setData("来源总结", "来源纠偏");
        picker.setOnOptionPickedListener(this);
        picker.getTitleView().setText("请选择");
        picker.getWheelView().setCyclicEnabled(false);
        picker.getWheelView().setCurvedEnabled(false);
        picker.getWheelView().setCurvedMaxAngle(60);
        picker.show();
    }

    /**
     * Created with the no-argument constructor while the activity is constructed, so it is tied to
     * the UI thread's Looper and the view updates below run there.
     */
    private Handler mhandler = new Handler() {
        public void handleMessage(Message msg) {

            if (msg.what == 1) {
                routineJobDetailBean = (RoutineJobDetailBean) msg.obj;
                tvEventInfo.setText(routineJobDetailBean.getData().getSourceName());
                tvEventExplain.setText(routineJobDetailBean.getData().getStandardExplain());
                tvDutyPersonnel.setText(routineJobDetailBean.getData().getDirectorName());
                tvJoinPersonnel.setText(routineJobDetailBean.getData().getPlayersNames());
                tvStatus.setText(routineJobDetailBean.getData().getStatusName());
                // Both the label and the bar use the progress value cast to int; a fractional
                // value is truncated, e.g. 66.7 shows "已完成66%" and sets the bar to 66.
                tvWeight.setText("已完成" + (int) routineJobDetailBean.getData().getProgress() + "%");
                progressbar.setProgress((int) routineJobDetailBean.getData().getProgress());
                tvStarTime.setText("开始时间:" + routineJobDetailBean.getData().getStartDate());
                // TextUtils.isEmpty is true for both null and "", so either shows the placeholder
                // text.
                if (TextUtils.isEmpty(routineJobDetailBean.getData().getRemark())) {
                    tvRemarksInfo.setText("暂无备注");
                } else {
                    tvRemarksInfo.setText(routineJobDetailBean.getData().getRemark());
                }

                // Only each evidence entry's name is passed to the adapter, in the server's order.
                List<String> strings = new ArrayList<>();
                for (int i = 0; i < routineJobDetailBean.getData().getEvidenceList().size(); i++) {
                    strings.add(routineJobDetailBean.getData().getEvidenceList().get(i).getName());
                }
                taskEvidenceAdapter.setNewData(strings);


            } else if (msg.what == 2) {

                // The check list decides llReport's visibility and fills inspectAdapter; an empty
                // list hides the whole section.
                if (findDeviationReportBean.getData().getCheckList().size() > 0) {
                    llReport.setVisibility(View.VISIBLE);
                    inspectAdapter.setNewData(findDeviationReportBean.getData().getCheckList());
                } else {
                    llReport.setVisibility(View.GONE);
                }


                // llInspect is shown when either deviation list has entries. Both field lists are
                // built inside this branch.
                if (findDeviationReportBean.getData().getDeviationReportVoList().size() > 0 || findDeviationReportBean.getData().getProcessDeviationList().size() > 0) {
                    llInspect.setVisibility(View.VISIBLE);
                    // Each entry is copied into a new ReportBean with its date, corrective action,
                    // deviation and reason; attachments are copied field by field only when the
                    // list is non-null and non-empty, otherwise the new bean's attachment list is
                    // left unset.
                    for (int i = 0; i < findDeviationReportBean.getData().getDeviationReportVoList().size(); i++) {
                        ReportBean reportBean = new ReportBean();
                        reportBean.setDateTime(findDeviationReportBean.getData().getDeviationReportVoList().get(i).getDateTime());
                        reportBean.setCorrectiveAction(findDeviationReportBean.getData().getDeviationReportVoList().get(i).getCorrectiveAction());
                        reportBean.setDeviation(findDeviationReportBean.getData().getDeviationReportVoList().get(i).getDeviation());
                        reportBean.setDeviationReason(findDeviationReportBean.getData().getDeviationReportVoList().get(i).getDeviationReason());
                        if (findDeviationReportBean.getData().getDeviationReportVoList().get(i).getJobAnnexList() != null && findDeviationReportBean.getData().getDeviationReportVoList().get(i).getJobAnnexList().size() > 0) {
                            List<ReportBean.JobAnnexListBean> objects = new ArrayList<>();
                            for (int j = 0; j < findDeviationReportBean.getData().getDeviationReportVoList().get(i).getJobAnnexList().size(); j++) {
                                ReportBean.JobAnnexListBean jobAnnexListBean = new ReportBean.JobAnnexListBean();
                                jobAnnexListBean.setCreateTime(findDeviationReportBean.getData().getDeviationReportVoList().get(i).getJobAnnexList().get(j).getCreateTime());
                                jobAnnexListBean.setName(findDeviationReportBean.getData().getDeviationReportVoList().get(i).getJobAnnexList().get(j).getName());
                                jobAnnexListBean.setUrl(findDeviationReportBean.getData().getDeviationReportVoList().get(i).getJobAnnexList().get(j).getUrl());
                                objects.add(jobAnnexListBean);
                            }
                            reportBean.setJobAnnexList(objects);
                        }
                        deviationReportVoList.add(reportBean);
                    }

                    // Same copy as above for the process deviation entries, appended to
                    // processDeviationList.
                    for (int i = 0; i < findDeviationReportBean.getData().getProcessDeviationList().size(); i++) {
                        ReportBean reportBean = new ReportBean();
                        reportBean.setDateTime(findDeviationReportBean.getData().getProcessDeviationList().get(i).getDateTime());
                        reportBean.setCorrectiveAction(findDeviationReportBean.getData().getProcessDeviationList().get(i).getCorrectiveAction());
                        reportBean.setDeviation(findDeviationReportBean.getData().getProcessDeviationList().get(i).getDeviation());
                        reportBean.setDeviationReason(findDeviationReportBean.getData().getProcessDeviationList().get(i).getDeviationReason());
                        if (findDeviationReportBean.getData().getProcessDeviationList().get(i).getJobAnnexList() != null && findDeviationReportBean.getData().getProcessDeviationList().get(i).getJobAnnexList().size() > 0) {
                            List<ReportBean.JobAnnexListBean> objects1 = new ArrayList<>();
                            for (int j = 0; j < findDeviationReportBean.getData().getProcessDeviationList().get(i).getJobAnnexList().size(); j++) {
                                ReportBean.JobAnnexListBean jobAnnexListBean = new ReportBean.JobAnnexListBean();
                                jobAnnexListBean.setCreateTime(findDeviationReportBean.getData().getProcessDeviationList().get(i).getJobAnnexList().get(j).getCreateTime());
                                jobAnnexListBean.setName(findDeviationReportBean.getData().getProcessDeviationList().get(i).getJobAnnexList().get(j).getName());
                                jobAnnexListBean.setUrl(findDeviationReportBean.getData().getProcessDeviationList().get(i).getJobAnnexList().get(j).getUrl());
                                objects1.add(jobAnnexListBean);
                            }
                            reportBean.setJobAnnexList(objects1);
                        }
                        processDeviationList.add(reportBean);
                    }
                    // Only the first list is shown now; the second reaches the adapter only
                    // through the picker.
                    reportAdapter.setNewData(deviationReportVoList);
                } else {
                    llInspect.setVisibility(View.GONE);
                }


            }

        }

    };


    @Override
    public void onOptionPicked(int position, Object item) {
        // Any option other than "来源总结" selects the process deviation list, and the label is
        // updated to the picked text.
        if (item.toString().equals("来源总结")) {
            reportAdapter.setNewData(deviationReportVoList);
        } else {
            reportAdapter.setNewData(processDeviationList);
        }
        tvReportType.setText(item.toString());
    }
}

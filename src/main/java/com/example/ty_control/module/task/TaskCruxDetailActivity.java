/*
 * Shows the detail screen for one task. onCreate binds the views, sets up click handlers and four
 * vertical lists, then requests the task using the "id" intent extra. One request subscriber
 * receives two kinds of reply, the task detail and the check and deviation report data, and posts
 * each one to mhandler as message 1 or message 2 so the views are filled on the main thread.
 * Message 1 stores dataBean, which the calculate and history buttons read later. Message 2 builds
 * two report lists, and the report-type picker switches between them in onOptionPicked. A loading
 * indicator is shown before the request and dismissed when it completes or fails.
 */
package com.example.ty_control.module.task;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.coorchice.library.SuperTextView;
import com.example.ty_control.MyApplication;
import com.example.ty_control.R;
import com.example.ty_control.adapter.AnnexAdapter;
import com.example.ty_control.adapter.InspectAdapter;
import com.example.ty_control.adapter.ReportAdapter;
import com.example.ty_control.adapter.TaskEvidenceAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.result.JobDetailInfosBean;
import com.example.ty_control.entity.result.ReportBean;
import com.example.ty_control.entity.result.TargetManageDetailBean;
import com.example.ty_control.entity.result.findDeviationReportBean;
import com.example.ty_control.module.target.CalculateResultActivity;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.MySharedPreferences;
import com.example.utils.TimeUtil;
import com.example.utils.Utils;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnOptionPickedListener so the report-type picker built in showReportType reports the
 * chosen option back to this activity.
 */
public class TaskCruxDetailActivity extends BaseActivity implements OnOptionPickedListener {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.task_recy)
    RecyclerView taskRecy;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.annex_recy)
    RecyclerView annexRecy;
    @BindView(R.id.recy_inspect)
    RecyclerView recyInspect;
    @BindView(R.id.iv_process)
    ImageView ivProcess;
    @BindView(R.id.tv_task_name)
    TextView tvTaskName;
    @BindView(R.id.tv_duty_name)
    TextView tvDutyName;
    @BindView(R.id.tv_examine_name)
    TextView tvExamineName;
    @BindView(R.id.tv_partake_name)
    TextView tvPartakeName;
    @BindView(R.id.tv_task_status)
    TextView tvTaskStatus;
    @BindView(R.id.tv_task_weight)
    TextView tvTaskWeight;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_standard)
    TextView tvStandard;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.tv_config)
    TextView tvConfig;
    @BindView(R.id.tv_remarks_info)
    TextView tvRemarksInfo;
    @BindView(R.id.iv_result_calculate)
    ImageView ivResultCalculate;
    @BindView(R.id.tv_task_progress)
    TextView tvTaskProgress;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.st_task_type)
    SuperTextView stTaskType;
    @BindView(R.id.st_hang)
    SuperTextView stHang;
    @BindView(R.id.st_delay)
    SuperTextView stDelay;
    @BindView(R.id.st_rectify)
    SuperTextView stRectify;
    @BindView(R.id.st_inspect)
    SuperTextView stInspect;
    @BindView(R.id.st_self_inspect)
    SuperTextView stSelfInspect;
    @BindView(R.id.ll_inspect)
    LinearLayout llInspect;
    @BindView(R.id.report_recy)
    RecyclerView reportRecy;
    @BindView(R.id.ll_report)
    LinearLayout llReport;
    @BindView(R.id.tv_report_type)
    TextView tvReportType;
    @BindView(R.id.remarks)
    TextView remarks;
    /**
     * Task id taken from the launching intent's "id" extra, or -1 when the extra is absent. It is
     * sent with the detail request and passed on as jobId or sourceId to the history screens.
     */
    private int id;
    private TaskEvidenceAdapter taskEvidenceAdapter;
    private AnnexAdapter annexAdapter;
    private InspectAdapter inspectAdapter;
    private ReportAdapter reportAdapter;
    /**
     * Detail from the last successful reply. It stays null until message 1 is handled and is read
     * afterwards by the calculate and history click listeners.
     */
    private JobDetailInfosBean.DataBean dataBean;
    /**
     * Assigned in onNext before its error code is checked. The message 2 branch reads this field
     * rather than msg.obj.
     */
    private findDeviationReportBean deviationReportBean;
    /**
     * Summary and process deviation rows, rebuilt as new ReportBean copies in the message 2
     * branch. The report list shows one of the two at a time, chosen through the picker.
     */
    private ArrayList<ReportBean> deviationReportVoList = new ArrayList<>();
    private ArrayList<ReportBean> processDeviationList = new ArrayList<>();
    /**
     * Created while the activity is constructed on the main thread, so it is tied to the main
     * looper and every view update from the network callbacks runs there.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A reply that arrives after the screen is closed is dropped, since Glide
            // refuses to load for a destroyed activity.
            if (isDestroyed()) {
                return;
            }
            // Message 1 carries the task detail. Storing it in dataBean first makes it available
            // to the click listeners set up in initView.
            if (msg.what == 1) {
                dataBean = ((JobDetailInfosBean.DataBean) msg.obj);
                tvTaskName.setText("V " + dataBean.getVersion() + " " + dataBean.getSourceName());
                // Each label code turns on one badge: 1 for hang, 2 for delay, 3 for rectify, 4
                // for self-inspected and 5 for inspected. Any other code is ignored, and no badge
                // is hidden here.
                if (dataBean.getLabelTypeList() != null) {
                    for (int i = 0; i < dataBean.getLabelTypeList().size(); i++) {
                        if (dataBean.getLabelTypeList().get(i).equals("1")) {
                            stHang.setVisibility(View.VISIBLE);
                        } else if (dataBean.getLabelTypeList().get(i).equals("2")) {
                            stDelay.setVisibility(View.VISIBLE);
                        } else if (dataBean.getLabelTypeList().get(i).equals("3")) {
                            stRectify.setVisibility(View.VISIBLE);
                        } else if (dataBean.getLabelTypeList().get(i).equals("4")) {
                            stSelfInspect.setVisibility(View.VISIBLE);
                            stSelfInspect.setText("已自检");
                        } else if (dataBean.getLabelTypeList().get(i).equals("5")) {
                            stInspect.setVisibility(View.VISIBLE);
                            stInspect.setText("已检查");
                        }
                    }
                }
                // When the reply has no nature name, the type badge keeps the text it already has.
                if (!TextUtils.isEmpty(dataBean.getNatureName())) {
                    stTaskType.setText(dataBean.getNatureName());
                }
                tvExamineName.setText(dataBean.getSuperiorName());
                tvDutyName.setText(dataBean.getDirectorName());
                tvPartakeName.setText(dataBean.getPlayersNames());
                tvTaskStatus.setText(dataBean.getStatusName());
                // The (int) cast truncates any fractional part toward zero, so a progress of 66.7
                // shows as "已完成66%" and sets the bar to 66.
                tvTaskProgress.setText("已完成" + (int) dataBean.getProgress() + "%");
                progressbar.setProgress((int) dataBean.getProgress());
                // The weight is shown as given, so a weight of 30 reads "所占权重30%".
                tvTaskWeight.setText("所占权重" + dataBean.getWeight() + "%");
                tvDate.setText(dataBean.getDateRange());
                // The calculate icon appears only when the task has an execution result string.
                // This is the only place that makes it visible, and it runs after dataBean is set.
                if (TextUtils.isEmpty(dataBean.getExecutionResultStr())) {
                    tvResult.setText("");
                    ivResultCalculate.setVisibility(View.GONE);
                } else {
                    ivResultCalculate.setVisibility(View.VISIBLE);
                    tvResult.setText(dataBean.getExecutionResultStr());
                }
                tvStandard.setText(dataBean.getCompleteStr());
                tvExplain.setText(dataBean.getStandardExplain());
                tvConfig.setText(dataBean.getConfigureResources());
                if (TextUtils.isEmpty(dataBean.getRemark())) {
                    tvRemarksInfo.setText("暂无备注");
                } else {
                    tvRemarksInfo.setText(dataBean.getRemark());
                }
                // A null list leaves the adapter holding whatever data it had, which is empty
                // after initView.
                if (dataBean.getAnnexList() != null) {
                    annexAdapter.setNewData(dataBean.getAnnexList());
                }
                // Only evidence names are displayed, so they are copied into a plain string list
                // in the order of the reply.
                if (dataBean.getEvidenceList() != null) {
                    List<String> linkedList = new ArrayList<>();
                    for (int i = 0; i < dataBean.getEvidenceList().size(); i++) {
                        linkedList.add(dataBean.getEvidenceList().get(i).getName());
                    }
                    taskEvidenceAdapter.setNewData(linkedList);
                }
                // Glide loads the workflow image reference into the process image view. This is
                // why the branch above stops for a destroyed activity.
                Glide.with(TaskCruxDetailActivity.this).load(dataBean.getWorkFlowImg()).into(ivProcess);
            } else if (msg.what == 2) {
                // Message 2 reads the stored deviationReportBean. An empty check list hides the
                // whole inspection section.
                if (deviationReportBean.getData().getCheckList().size() > 0) {
                    inspectAdapter.setNewData(deviationReportBean.getData().getCheckList());
                } else {
                    llInspect.setVisibility(View.GONE);
                }
                // Each entry in either list is copied into a new ReportBean with its date,
                // deviation, reason and corrective action. Its attachments are copied as well,
                // keeping create time, name and URL. An entry with a null or empty attachment list
                // gets no attachment list set on its copy.
                if (deviationReportBean.getData().getDeviationReportVoList().size() > 0
                        || deviationReportBean.getData().getProcessDeviationList().size() > 0) {
                    List<ReportBean.JobAnnexListBean> list;
                    for (int i = 0; i < deviationReportBean.getData().getDeviationReportVoList().size(); i++) {
                        ReportBean reportBean = new ReportBean();
                        reportBean.setDateTime(deviationReportBean.getData().getDeviationReportVoList().get(i).getDateTime());
                        reportBean.setCorrectiveAction(deviationReportBean.getData().getDeviationReportVoList().get(i).getCorrectiveAction());
                        reportBean.setDeviation(deviationReportBean.getData().getDeviationReportVoList().get(i).getDeviation());
                        reportBean.setDeviationReason(deviationReportBean.getData().getDeviationReportVoList().get(i).getDeviationReason());
                        if (deviationReportBean.getData().getDeviationReportVoList().get(i).getJobAnnexList() != null && deviationReportBean.getData().getDeviationReportVoList().get(i).getJobAnnexList().size() > 0) {
                            list = new ArrayList<>();
                            for (int i1 = 0; i1 < deviationReportBean.getData().getDeviationReportVoList().get(i).getJobAnnexList().size(); i1++) {
                                ReportBean.JobAnnexListBean jobAnnexListBean = new ReportBean.JobAnnexListBean();
                                jobAnnexListBean.setCreateTime(deviationReportBean.getData().getDeviationReportVoList().get(i).getJobAnnexList().get(i1).getCreateTime());
                                jobAnnexListBean.setName(deviationReportBean.getData().getDeviationReportVoList().get(i).getJobAnnexList().get(i1).getName());
                                jobAnnexListBean.setUrl(deviationReportBean.getData().getDeviationReportVoList().get(i).getJobAnnexList().get(i1).getUrl());
                                list.add(jobAnnexListBean);
                            }
                            reportBean.setJobAnnexList(list);
                        }
                        deviationReportVoList.add(reportBean);
                    }
                    // The section is hidden only when both lists are empty; an empty summary list
                    // still lets the picker show the process entries.
                    for (int i = 0; i < deviationReportBean.getData().getProcessDeviationList().size(); i++) {
                        ReportBean reportBean = new ReportBean();
                        reportBean.setDateTime(deviationReportBean.getData().getProcessDeviationList().get(i).getDateTime());
                        reportBean.setCorrectiveAction(deviationReportBean.getData().getProcessDeviationList().get(i).getCorrectiveAction());
                        reportBean.setDeviation(deviationReportBean.getData().getProcessDeviationList().get(i).getDeviation());
                        reportBean.setDeviationReason(deviationReportBean.getData().getProcessDeviationList().get(i).getDeviationReason());
                        if (deviationReportBean.getData().getProcessDeviationList().get(i).getJobAnnexList() != null && deviationReportBean.getData().getProcessDeviationList().get(i).getJobAnnexList().size() > 0) {
                            list = new ArrayList<>();
                            for (int i1 = 0; i1 < deviationReportBean.getData().getProcessDeviationList().get(i).getJobAnnexList().size(); i1++) {
                                ReportBean.JobAnnexListBean jobAnnexListBean = new ReportBean.JobAnnexListBean();
                                jobAnnexListBean.setCreateTime(deviationReportBean.getData().getProcessDeviationList().get(i).getJobAnnexList().get(i1).getCreateTime());
                                jobAnnexListBean.setName(deviationReportBean.getData().getProcessDeviationList().get(i).getJobAnnexList().get(i1).getName());
                                jobAnnexListBean.setUrl(deviationReportBean.getData().getProcessDeviationList().get(i).getJobAnnexList().get(i1).getUrl());
                                list.add(jobAnnexListBean);
                            }
                            reportBean.setJobAnnexList(list);
                        }
                        processDeviationList.add(reportBean);
                    }
                    // The summary list is shown first, which matches the "来源总结" label set in
                    // ininData.
                    reportAdapter.setNewData(deviationReportVoList);
                } else {
                    // With both deviation lists empty the whole report section is hidden, picker
                    // included.
                    llReport.setVisibility(View.GONE);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_crux_detail);
        // Lets the content extend behind the status bar and asks for dark status bar icons on a
        // light background.
        getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Views must be bound before initView and ininData touch them.
        ButterKnife.bind(this);
        initView();
        // Runs after initView because the replies to this request call setNewData on adapters that
        // initView creates.
        ininData();
    }

    /**
     * Sets up click handlers and creates the four adapters with no data. The adapters must exist
     * before any handler message arrives, because both message branches fill them.
     */
    private void initView() {
        llBack.setOnClickListener(v -> finish());
        // Builds a one-index target from this task and opens the calculation screen for it. The
        // listener depends on dataBean, and the handler only makes this icon visible after
        // dataBean is set.
        ivResultCalculate.setOnClickListener(v -> {
            // Only job type 1 can be calculated. Any other type shows a toast and nothing opens.
            if (dataBean.getJobType() == 1) {
                List<String> cycleDateStrArr = new ArrayList<>();
                TargetManageDetailBean.DataBean dataBean1 = new TargetManageDetailBean.DataBean();
                dataBean1.setEnterpriseId(dataBean.getEnterpriseId());
                dataBean1.setCycleDateType(dataBean.getJobCategory());
                // Categories 1 and 3 send a single cycle date built from the start date. Any other
                // category sends both the start and end dates. Each date gets " 00:00:00" appended
                // before TimeUtil.FormatTimeYYYY formats it, while cycleDateStr always holds the
                // raw start date.
                if (dataBean.getJobCategory() == 1 || dataBean.getJobCategory() == 3) {
                    cycleDateStrArr.add(TimeUtil.FormatTimeYYYY(dataBean.getStartDate() + " 00:00:00"));
                    dataBean1.setCycleDateStrArr(cycleDateStrArr);
                    dataBean1.setCycleDateStr(dataBean.getStartDate());
                } else {
                    cycleDateStrArr.add(TimeUtil.FormatTimeYYYY(dataBean.getStartDate() + " 00:00:00"));
                    cycleDateStrArr.add(TimeUtil.FormatTimeYYYY(dataBean.getEndDate() + " 00:00:00"));
                    dataBean1.setCycleDateStrArr(cycleDateStrArr);
                    dataBean1.setCycleDateStr(dataBean.getStartDate());
                }
                // Wraps the task as the only index in the only index group, with its name,
                // completion explanation and weight, empty min and max values, and index type 2.
                // That is why the calculation screen receives position 0.
                List<TargetManageDetailBean.DataBean.AimGroupIndexListBean.AimIndexListBean> aimIndexListBeanList = new ArrayList<>();
                List<TargetManageDetailBean.DataBean.AimGroupIndexListBean> aimGroupIndexListBeans = new ArrayList<>();
                TargetManageDetailBean.DataBean.AimGroupIndexListBean aimGroupIndexListBean = new TargetManageDetailBean.DataBean.AimGroupIndexListBean();
                TargetManageDetailBean.DataBean.AimGroupIndexListBean.AimIndexListBean aimIndexListBean = new TargetManageDetailBean.DataBean.AimGroupIndexListBean.AimIndexListBean();
                aimIndexListBean.setIndexName(dataBean.getSourceName());
                aimIndexListBean.setDescription("");
                aimIndexListBean.setCompletionExplain(dataBean.getStandardExplain());
                aimIndexListBean.setCompleteMax("");
                aimIndexListBean.setCompleteMin("");
                aimIndexListBean.setIndexWeight(dataBean.getWeight());
                aimIndexListBean.setIndexType(2);
                aimIndexListBeanList.add(aimIndexListBean);
                aimGroupIndexListBean.setAimIndexList(aimIndexListBeanList);
                aimGroupIndexListBeans.add(aimGroupIndexListBean);
                dataBean1.setAimGroupIndexList(aimGroupIndexListBeans);
                Intent intent = new Intent();
                intent.putExtra("dataBean", dataBean1);
                intent.putExtra("position", 0);
                intent.setClass(TaskCruxDetailActivity.this, CalculateResultActivity.class);
                startActivity(intent);
            } else {
                showToast("请测算经营类任务");
            }

        });
        // Opens the task history with job type 1 and copies the task name and nature name from the
        // views, so before the detail arrives these are the texts the views already hold.
        tvRight.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("jobId", id);
            intent.putExtra("jobType", 1);
            intent.putExtra("taskName", tvTaskName.getText().toString());
            intent.putExtra("natureName", stTaskType.getText().toString());
            // Before the detail has arrived, or when it failed, the history opens without tags.
            ArrayList<String> labelType = dataBean == null ? null : (ArrayList<String>) dataBean.getLabelTypeList();
            intent.putStringArrayListExtra("labelType", labelType);
            intent.setClass(this, TaskHistoryRecordActivity.class);
            startActivity(intent);
        });
        // Opens the remark history for this task, using source type 1.
        remarks.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("sourceId", id);
            intent.putExtra("sourceType", 1);
            intent.setClass(this, TaskHistoryRemarksActivity.class);
            startActivity(intent);
        });
        // All four lists use their own vertical LinearLayoutManager, because a layout manager can
        // serve only one RecyclerView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        taskRecy.setLayoutManager(layoutManager);
        taskEvidenceAdapter = new TaskEvidenceAdapter(this, null);
        taskEvidenceAdapter.bindToRecyclerView(taskRecy);
        // With the item animator off, setNewData swaps rows without change animations.
        taskRecy.setItemAnimator(null);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        annexRecy.setLayoutManager(layoutManager1);
        annexAdapter = new AnnexAdapter(this, null);
        annexAdapter.bindToRecyclerView(annexRecy);
        annexRecy.setItemAnimator(null);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        recyInspect.setLayoutManager(layoutManager2);
        inspectAdapter = new InspectAdapter(null);
        inspectAdapter.bindToRecyclerView(recyInspect);
        recyInspect.setItemAnimator(null);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this);
        layoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        reportRecy.setLayoutManager(layoutManager3);
        reportAdapter = new ReportAdapter(this, null);
        reportAdapter.bindToRecyclerView(reportRecy);
        reportRecy.setItemAnimator(null);
        // Tapping the report label opens the picker that chooses which deviation list is shown.
        tvReportType.setOnClickListener(v -> showReportType());
    }

    /**
     * Sets the fixed header texts, reads the task id and starts the request. The id must be read
     * before getJobDetailInfos, which sends it.
     */
    private void ininData() {
        tvRight.setText("历史记录");
        tvRight.setVisibility(View.VISIBLE);
        tvTitleName.setText("任务详情");
        id = getIntent().getIntExtra("id", -1);
        // This default label matches the summary list that the message 2 branch shows first.
        tvReportType.setText("来源总结");
        // The loading indicator is dismissed in the subscriber's onComplete, which onError also
        // calls.
        showLoading();
        getJobDetailInfos();
    }

    /**
     * 获取任务明细
     */
    private void getJobDetailInfos() {
        // Without a network connection the screen shows a toast and closes instead of sending the
        // request.
        if (!Utils.isNetworkAvailable(this)) {
            showToast(R.string.net_work_error);
            finish();
            return;
        }
        // Sends the user token, task id, member id and enterprise id. The member id is read from
        // preferences under "SP_KEY_MEMBERID" with a default of Integer 0, then turned into a
        // string and parsed as a long, so a stored 12 becomes "12" and then 12L, and a missing
        // value becomes 0L.
        CallBack.obtain().getJobDetailInfos(LoginInfo.getUserToken(this), id,
                Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(this).getData("SP_KEY_MEMBERID", Integer.valueOf(0)))), MyApplication.UserData.getEnterpriseId(), new BaseApiSubscriber<Object>() {
                    @Override
                    public void onNext(Object holdTaskInfoBean) {
                        super.onNext(holdTaskInfoBean);
                        // One subscriber handles both reply types, told apart by their class. A
                        // reply with a non-zero err posts no message, so the views keep their
                        // current content.
                        if (holdTaskInfoBean instanceof JobDetailInfosBean) {
                            JobDetailInfosBean DepartmentalAllInfoBean = (JobDetailInfosBean) holdTaskInfoBean;
                            if (DepartmentalAllInfoBean.getErr() == 0) {
                                Message message = new Message();
                                message.what = 1;
                                message.obj = DepartmentalAllInfoBean.getData();
                                mhandler.sendMessage(message);
                            }
                        } else if (holdTaskInfoBean instanceof findDeviationReportBean) {
                            // The field is set even when err is non-zero, but the handler only
                            // reads it after a message 2, which is sent only for err 0.
                            deviationReportBean = (findDeviationReportBean) holdTaskInfoBean;
                            if (deviationReportBean.getErr() == 0) {
                                Message message = new Message();
                                message.what = 2;
                                message.obj = deviationReportBean.getData();
                                mhandler.sendMessage(message);
                            }
                        }
                    }

                    // Calls onComplete so the loading indicator also closes when the request
                    // fails.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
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
     * 选择总结类型
     */
    private void showReportType() {
        // Builds a two-option wheel picker on a white background. Its result comes back through
        // onOptionPicked.
        OptionPicker picker = new OptionPicker(this);
        picker.setBackgroundColor(true, getResources().getColor(R.color.white_fff));
        // These two strings are the only items, and onOptionPicked tells them apart by exact text.
        picker.setData("来源总结", "来源纠偏");
        picker.setOnOptionPickedListener(this);
        picker.getTitleView().setText("请选择");
        // The wheel neither wraps around nor curves. The max angle only matters if curving is
        // enabled.
        picker.getWheelView().setCyclicEnabled(false);
        picker.getWheelView().setCurvedEnabled(false);
        picker.getWheelView().setCurvedMaxAngle(60);
        picker.show();
    }


    /**
     * Any choice other than "来源总结" shows the process deviation list, and the label changes to the
     * chosen text. Before message 2 is handled both lists are empty, so either choice leaves the
     * list empty.
     */
    @Override
    public void onOptionPicked(int position, Object item) {
        if (item.toString().equals("来源总结")) {
            reportAdapter.setNewData(deviationReportVoList);
        } else {
            reportAdapter.setNewData(processDeviationList);
        }
        tvReportType.setText(item.toString());
    }
}

/*
 * Runs the form for a new daily report: a list of task rows, a grid of reviewers, a grid of people
 * to copy, and a text field for matters to coordinate. newDayReportBeans holds the row data and is
 * kept index-aligned with the adapter's rows. examineBeans and SendBeans each start with one null
 * entry, which serves as the "add" cell. Pickers opened with request codes 0–3 return their
 * choices through onActivityResult. Confirming runs isCommit, builds a NewlyBuildBean from the
 * three lists, and posts it as JSON through getAppAdd. onCreate must call initView before
 * initData, because initData feeds adapters that initView creates.
 */
package com.example.ty_control.module.report;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.example.ty_control.MyApplication;
import com.example.ty_control.R;
import com.example.ty_control.adapter.DayReportAdapter;
import com.example.ty_control.adapter.ExamineAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.DefaultBean;
import com.example.ty_control.entity.DeptBean;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.request.NewDayReportBean;
import com.example.ty_control.entity.request.NewlyBuildBean;
import com.example.ty_control.entity.result.TaskBean;
import com.example.ty_control.entity.result.TaskTypeBean;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.MySharedPreferences;
import com.example.utils.TimeUtil;
import com.example.utils.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 功能：新建日报
 */
public class NewDayReportActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;               //任务列表
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.recy_examine)
    RecyclerView recyExamine;                //审核人列表
    @BindView(R.id.recy_send)
    RecyclerView recySend;                   //抄送人列表
    @BindView(R.id.st_refuse)
    SuperTextView stRefuse;                  //拒绝
    @BindView(R.id.st_commit)
    SuperTextView stCommit;                  //确定
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.et_coordination)
    EditText etCoordination;                 //需协调事宜
    @BindView(R.id.tv_add_task)
    TextView tvAddTask;                      //添加任务
    @BindView(R.id.tv_select_task)
    TextView tvSelectTask;                   //选择任务
    /**
     * Holds the same rows as newDayReportBeans in the same order, so every add and remove is
     * applied to both at the same index.
     */
    DayReportAdapter adapter;                //任务适配器
    private ArrayList<NewDayReportBean> newDayReportBeans = new ArrayList<>();  //日报列表
    private ExamineAdapter examineAdapter;   //审核人适配器
    private ArrayList<DeptBean.DataBean.ObjBean> examineBeans = new ArrayList<>(); //审核人列表
    private ExamineAdapter sendAdapter;      //抄送人适配器
    private ArrayList<DeptBean.DataBean.ObjBean> SendBeans = new ArrayList<>();   //抄送人列表
    private AlertDialog alertDialog;         //任务类型弹窗
    /**
     * Replaced on each successful getTaskType response and read by showList, so a dialog index
     * maps straight to an entry here.
     */
    private List<TaskTypeBean.DataBean.ObjBean> taskTypeBeans = new ArrayList<>();

    /**
     * Row index saved when the relation-task picker is opened; the request code 1 result writes
     * into this row.
     */
    private int size;                        //任务列表位置
    /**
     * Read from the "date" extra; on submit it becomes the date part of createTime, followed by a
     * space and TimeUtil's current time.
     */
    private String mDate;                    //日期

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_day_report);
        // Lets the layout draw behind the status bar and asks for dark status bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    //初始化数据
    private void initData() {
        mDate = getIntent().getStringExtra("date");

        tvTitleName.setText("新建日报");
        // The null entry is a placeholder: the grid click listeners open the person picker only
        // for a null item, and the submit loops skip nulls.
        examineBeans.add(null);
        examineAdapter.setNewData(examineBeans);
        SendBeans.add(null);
        sendAdapter.setNewData(SendBeans);
    }

    //布局初始化
    private void initView() {
        //任务列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Starts with no data; rows arrive through addData from onClick and onActivityResult.
        adapter = new DayReportAdapter(this, null);
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(null);
        adapter.setOnClickListener(new DayReportAdapter.onClickListener() {
            @Override
            public void getTaskTypeOnClick(int position) {
                showLoading();
                getTaskType(position);
            }

            @Override
            public void getDeleteOnClick(int position) {
                // Removes the row from both lists at the same index so later positions still
                // match.
                newDayReportBeans.remove(position);
                adapter.remove(position);
            }

            @Override
            public void getRelationTaskOnClick(int position) {
                // Extra type 4 is passed to the task picker, and request code 1 routes its result
                // to the row saved in size.
                size = position;
                Intent intent = new Intent();
                intent.putExtra("type", 4);
                intent.setClass(NewDayReportActivity.this, SelectTaskListActvity.class);
                startActivityForResult(intent, 1);
            }
        });

        //审核人布局
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5, LinearLayoutManager.VERTICAL, false);
        recyExamine.setLayoutManager(gridLayoutManager);
        examineAdapter = new ExamineAdapter(this, null);
        examineAdapter.bindToRecyclerView(recyExamine);
        recyExamine.setItemAnimator(null);
        recyExamine.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        examineAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the placeholder cell reacts to taps; request code 2 marks the result as a
            // reviewer.
            if (examineBeans.get(position) == null) {
                Intent intent = new Intent();
                intent.setClass(this, SelectDeptActivity.class);
                startActivityForResult(intent, 2);
            }
        });

        //抄送人
        GridLayoutManager manager = new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        recySend.setLayoutManager(manager);
        // Unlike examineAdapter, this one is handed the SendBeans list directly, and initData then
        // passes that same list to setNewData.
        sendAdapter = new ExamineAdapter(this, SendBeans);
        sendAdapter.bindToRecyclerView(recySend);
        recySend.setItemAnimator(null);
        recySend.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        sendAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Request code 3 marks the result as a person to copy.
            if (SendBeans.get(position) == null) {
                Intent intent = new Intent();
                intent.setClass(this, SelectDeptActivity.class);
                startActivityForResult(intent, 3);
            }
        });

        stCommit.setOnClickListener(this);
        stRefuse.setOnClickListener(this);
        tvAddTask.setOnClickListener(this);
        tvSelectTask.setOnClickListener(this);
        tvAddTask.setOnClickListener(this);
        llBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_task:                 //添加任务条
                NewDayReportBean bean = new NewDayReportBean();
                // Type 1 marks a row typed in by hand; rows taken from the task picker get type 2
                // in onActivityResult.
                bean.setType(1);
                // Both calls use the same end index, e.g. with 2 rows the bean goes in at index 2
                // and addData(2) follows, since size is then 3.
                newDayReportBeans.add(newDayReportBeans.size(), bean);
                adapter.addData(newDayReportBeans.size() - 1, bean);
                break;
            case R.id.tv_select_task: //选择任务
                Intent intent = new Intent();
                // Opens the task picker with type 1; request code 0 adds its result as a new row.
                intent.putExtra("type", 1);
                intent.setClass(this, SelectTaskListActvity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.st_commit:      //确定
                if (isCommit()) {
                    NewlyBuildBean newlyBuildBean = new NewlyBuildBean();
                    NewlyBuildBean.RdInfosBean rdInfosBean = new NewlyBuildBean.RdInfosBean();
                    List<NewlyBuildBean.RddListBean> rddListBeans = new ArrayList<>();
                    List<NewlyBuildBean.AmListBean> amListBeans = new ArrayList<>();
                    List<NewlyBuildBean.RcListBean> rcListBeans = new ArrayList<>();

                    rdInfosBean.setCoordination(etCoordination.getText().toString());
                    // The member id comes from shared preferences with a default of 0 and is cast
                    // to Integer.
                    rdInfosBean.setUserId((Integer) MySharedPreferences.SharedPreferencesUtil.getInstance(this).getData("SP_KEY_MEMBERID", 0));
                    rdInfosBean.setCreateTime(mDate + " " + TimeUtil.getCurrentHHmmss(new Date()));

                    newlyBuildBean.setRdInfos(rdInfosBean);

                    //任务列表
                    for (int j = 0; j < newDayReportBeans.size(); j++) {
                        NewlyBuildBean.RddListBean rddListBean = new NewlyBuildBean.RddListBean();
                        rddListBean.setTaskName(newDayReportBeans.get(j).getTaskName());
                        // A task id of 0 is sent as null, so only rows tied to an existing task
                        // carry an id.
                        if (newDayReportBeans.get(j).getTaskId() == 0) {
                            rddListBean.setTaskId(null);
                        } else {
                            rddListBean.setTaskId(newDayReportBeans.get(j).getTaskId());
                        }
                        rddListBean.setRelationId(newDayReportBeans.get(j).getRelationId());
                        rddListBean.setRelationName(newDayReportBeans.get(j).getRelationName());
                        rddListBean.setTaskType(newDayReportBeans.get(j).getTaskType());
                        rddListBean.setProgress(newDayReportBeans.get(j).getProgress());
                        rddListBean.setPreProgress(newDayReportBeans.get(j).getPreProgress());
                        rddListBean.setCompletion(newDayReportBeans.get(j).getCompletion());
                        rddListBeans.add(rddListBean);
                    }

                    //审核人列表
                    for (int j = 0; j < examineBeans.size(); j++) {
                        if (examineBeans.get(j) != null) {
                            NewlyBuildBean.AmListBean amListBean = new NewlyBuildBean.AmListBean();
                            amListBean.setMemberId(examineBeans.get(j).getId());
                            amListBean.setLevel(j);
                            amListBeans.add(amListBean);
                        }
                    }

                    //抄送人列表
                    for (int j = 0; j < SendBeans.size(); j++) {
                        if (SendBeans.get(j) != null) {
                            NewlyBuildBean.RcListBean rcListBean = new NewlyBuildBean.RcListBean();
                            rcListBean.setMemberId(SendBeans.get(j).getId());
                            rcListBeans.add(rcListBean);
                        }
                    }

                    newlyBuildBean.setRcList(rcListBeans);
                    newlyBuildBean.setAmList(amListBeans);
                    newlyBuildBean.setRddList(rddListBeans);

                    // The loading indicator is dismissed in getAppAdd's callbacks, or at once in
                    // its offline branch.
                    showLoading();
                    getAppAdd(newlyBuildBean);
                }
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }

    //判断是否可以提交
    private boolean isCommit() {
        // Checks stop at the first failure with a toast, in this order: at least one row; then,
        // row by row, task name, task type name and completion; then the coordination text.
        if (newDayReportBeans.size() == 0 || newDayReportBeans == null) {
            showToast("请添加任务");
            return false;
        } else {
            for (int i = 0; i < newDayReportBeans.size(); i++) {
                if (TextUtils.isEmpty(newDayReportBeans.get(i).getTaskName())) {
                    showToast("请输入任务名称");
                    return false;
                }

                if (TextUtils.isEmpty(newDayReportBeans.get(i).getTaskTypeName())) {
                    showToast("请输入任务类型");
                    return false;
                }

                if (TextUtils.isEmpty(newDayReportBeans.get(i).getCompletion())) {
                    showToast("请输入完成情况");
                    return false;
                }
            }

            if (TextUtils.isEmpty(etCoordination.getText().toString())) {
                showToast("请输入需协调事宜");
                return false;
            }
        }
        return true;
    }

    //添加日报
    private void getAppAdd(NewlyBuildBean newlyBuildBean) {
        // When offline nothing is sent and the form stays open so the user can retry.
        if (!Utils.isNetworkAvailable(this)) {
            showToast(R.string.net_work_error);
            dismissLoading();
            return;
        }
        // The whole bean, with its three lists, is serialized with Gson and sent along with the
        // user token.
        String json = new Gson().toJson(newlyBuildBean);
        CallBack.obtain().getAppAdd(LoginInfo.getUserToken(this), json, new BaseApiSubscriber<DefaultBean>() {
            @Override
            public void onNext(DefaultBean data) {
                super.onNext(data);
                // An err of 0 means success, and the activity closes; any other value shows the
                // server message and keeps the form open.
                if (data.getErr() == 0) {
                    showToast(data.getMsg());
                    finish();
                } else {
                    showToast(data.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                // onComplete is called by hand so the loading indicator is dismissed on failure as
                // well.
                onComplete();
                showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissLoading();
            }
        });
    }

    //获取任务类型
    private void getTaskType(int position) {
        // When offline, this shows a toast and closes the whole activity, not just the pending
        // type lookup.
        if (!Utils.isNetworkAvailable(this)) {
            showToast(R.string.net_work_error);
            finish();
            return;
        }
        // Sends the token, the stored member id (parsed from its string form) and the fixed values
        // 1 and 100.
        CallBack.obtain().getTaskType(LoginInfo.getUserToken(this),
                Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(this).getData("SP_KEY_MEMBERID", 0))),
                1L, 100L, new BaseApiSubscriber<TaskTypeBean>() {
                    @Override
                    public void onNext(TaskTypeBean data) {
                        super.onNext(data);
                        // A null object list shows a toast and opens no dialog; otherwise the
                        // dialog opens for the row that was tapped.
                        if (data.getData().getObj() != null) {
                            taskTypeBeans = data.getData().getObj();
                            showList(position, newDayReportBeans.get(position));
                        } else {
                            showToast("暂无任务类型");
                        }
                    }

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

    //显示任务类型
    public void showList(int position, NewDayReportBean bean) {
        // Names are collected in list order, so the dialog's which index maps back to
        // taskTypeBeans.
        final List<String> list = new ArrayList<String>();
        for (int i = 0; i < taskTypeBeans.size(); i++) {
            list.add(taskTypeBeans.get(i).getName());
        }
        final String[] items = list.toArray(new String[list.size()]);
        AlertDialog.Builder listDialog = new AlertDialog.Builder(this);
        listDialog.setItems(items, (dialog, which) -> {
            // Updates the bean in place and redraws just this row.
            bean.setTaskType(taskTypeBeans.get(which).getId());
            bean.setTaskTypeName(items[which]);
            adapter.setData(position, bean);
        });
        alertDialog = listDialog.create();
        alertDialog.show();
        Window dialogWindow = alertDialog.getWindow();
        Display d = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The width is set on the dialog window after show() to 65% of the display width, e.g.
        // 1080 px gives 702 px.
        p.width = (int) (d.getWidth() * 0.65);
        dialogWindow.setAttributes(p);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK) {
                    // A missing "data" extra shows a toast and adds nothing.
                    Object bundle = data.getExtras().getSerializable("data");
                    if (bundle == null) {
                        showToast("暂无任务");
                        return;
                    } else {
                        NewDayReportBean bean = new NewDayReportBean();
                        // preProgress starts equal to the picked task's progress, and the row is
                        // tied to that task's id and type.
                        bean.setType(2);
                        TaskBean.DataBean.ObjBean objBean = (TaskBean.DataBean.ObjBean) data.getSerializableExtra("data");
                        bean.setTaskId(objBean.getId());
                        bean.setTaskName(objBean.getName());
                        bean.setRelationId(objBean.getRelationId());
                        bean.setRelationName(objBean.getRelationName());
                        bean.setTaskType(objBean.getTypeId());
                        bean.setTaskTypeName(objBean.getTypeName());
                        bean.setProgress(objBean.getProgress());
                        bean.setPreProgress(objBean.getProgress());

                        newDayReportBeans.add(newDayReportBeans.size(), bean);
                        adapter.addData(newDayReportBeans.size() - 1, bean);
                    }
                }
                break;

            case 1:
                if (resultCode == RESULT_OK) {
                    Object bundle = data.getExtras().getSerializable("data");
                    if (bundle == null) {
                        showToast("暂无关联任务");
                        return;
                    } else {
                        TaskBean.DataBean.ObjBean objBean = (TaskBean.DataBean.ObjBean) data.getSerializableExtra("data");

                        // Writes into the row saved in size when the picker opened; the picked
                        // task's id becomes the row's relation id, and then every row is redrawn.
                        newDayReportBeans.get(size).setRelationId(objBean.getId());
                        newDayReportBeans.get(size).setRelationName(objBean.getName());
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    // The person picker returns a Parcelable person under "data".
                    Parcelable bundle = data.getExtras().getParcelable("data");
                    if (bundle == null) {
                        showToast("暂无人员信息");
                    } else {
                        DeptBean.DataBean.ObjBean objBean = (DeptBean.DataBean.ObjBean) bundle;
                        // Duplicates are matched by id, skipping the null placeholder.
                        for (int i = 0; i < examineBeans.size(); i++) {
                            if (examineBeans.get(i) != null && examineBeans.get(i).getId() == objBean.getId()) {
                                showToast("不能重复添加审核人");
                                return;
                            }
                        }
                        // A person counts as the current user only if the id equals the stored
                        // member id and the name matches the logged-in name, ignoring case.
                        if (objBean.getId() == Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(this).getData("SP_KEY_MEMBERID", 0)))
                                && objBean.getName().equalsIgnoreCase(MyApplication.UserData.getName())) {
                            showToast("不能选择自己作为审核人");
                            return;
                        }

                        // The person goes in after the placeholder; passing the same list to
                        // setNewData refreshes the grid.
                        examineBeans.add(objBean);
                        examineAdapter.setNewData(examineBeans);
                    }
                }
                break;
            case 3:
                if (resultCode == RESULT_OK) {
                    Parcelable bundle = data.getExtras().getParcelable("data");
                    if (bundle == null) {
                        showToast("暂无人员信息");
                    } else {
                        DeptBean.DataBean.ObjBean objBean = (DeptBean.DataBean.ObjBean) bundle;
                        for (int i = 0; i < SendBeans.size(); i++) {
                            // Same duplicate and self checks as for reviewers, applied to the list
                            // of people copied.
                            if (SendBeans.get(i) != null && SendBeans.get(i).getId() == objBean.getId()) {
                                showToast("不能重复添加抄送人");
                                return;
                            }
                        }
                        if (objBean.getId() == Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(this).getData("SP_KEY_MEMBERID", 0)))
                                && objBean.getName().equalsIgnoreCase(MyApplication.UserData.getName())) {
                            showToast("不能选择自己作为抄送人");
                            return;
                        }
                        SendBeans.add(objBean);
                        sendAdapter.setNewData(SendBeans);
                    }
                }
                break;
        }
    }
}

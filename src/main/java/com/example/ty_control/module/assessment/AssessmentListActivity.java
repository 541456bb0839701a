/*
 * Shows the user's performance assessments from the server and filters them by year, period type
 * (all, quarter or month), a single quarter or month, status, personal or department kind, and
 * search text. Every filter lives in a field, and each change updates its field and calls
 * appraiseList, which sends all of them at once and replaces the list. The year, period type and
 * period pickers report to the single onOptionPicked, so bottomType must be set to 0, 1 or 2
 * before a picker opens to say which one answered. Tapping a row opens the personal or department
 * detail screen with the row's kpiId.
 */
package com.example.ty_control.module.assessment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ty_control.R;
import com.example.ty_control.adapter.AssessmentListAdapter;
import com.example.ty_control.adapter.GridSelectAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.result.appraiseListBean;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.MySharedPreferences;
import com.example.utils.TimeUtil;
import com.example.utils.Utils;
import com.github.gzuliyujiang.basepicker.BottomDialog;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AssessmentListActivity extends BaseActivity implements OnOptionPickedListener {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_year_date)
    TextView tvYearDate;
    @BindView(R.id.tv_month_type)
    TextView tvMonthType;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created with no data; rows arrive only from appraiseList.
     */
    private AssessmentListAdapter assessmentListAdapter;
    /**
     * Index order matters: 0 全部, 1 季度, 2 月度. The picked index is stored in MonthResult.
     */
    private List<String> MonthTypeList=new ArrayList<>();
    /**
     * Items for the quarter or month picker, rebuilt on each opening.
     */
    private List<String> monthList;
    /**
     * Index of the picked period type: 0 all, 1 quarter, 2 month. It selects the list
     * SelectMonthTypeResult builds and how onOptionPicked reads a position.
     */
    private int MonthResult=0;
    /**
     * bottomType names the open picker. The other fields go to the server as they are, and -1 is
     * what is sent when 全部 is chosen.
     */
    private int bottomType,status=-1,kpiType=-1,kpiNameYear=-1,kpiNameQuarter=-1,kpiNameMonth=-1;
    /**
     * Search text. It is null until the first edit and is sent as is.
     */
    private String condition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assessment_list);
        // The content is laid out under the status bar, and the status bar icons are drawn dark.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Must run before initView and ininData, which use the bound fields.
        ButterKnife.bind(this);
        initView();
        // ininData sets kpiNameYear before sending the first request.
        ininData();
    }

    private void initView(){
        llBack.setOnClickListener(v -> {
            finish();
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // bindToRecyclerView attaches the adapter to the list, so no separate setAdapter call is
        // made.
        assessmentListAdapter=new AssessmentListAdapter(AssessmentListActivity.this,null);
        assessmentListAdapter.bindToRecyclerView(recyclerView);
        // With no animator, setNewData swaps rows without change animations.
        recyclerView.setItemAnimator(null);
        assessmentListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only kpiType 1 opens the personal detail screen. Any other value, such as 2, opens
            // the department one.
            if (assessmentListAdapter.getData().get(position).getKpiType()==1){
                Intent intent = new Intent();
                intent.putExtra("kpiId",assessmentListAdapter.getData().get(position).getKpiId());
                intent.setClass(AssessmentListActivity.this, AssessmentPersonalDetailActivity.class);
                startActivity(intent);
            }else {
                Intent intent = new Intent();
                intent.putExtra("kpiId",assessmentListAdapter.getData().get(position).getKpiId());
                intent.setClass(AssessmentListActivity.this, AssessmentDeptDetailActivity.class);
                startActivity(intent);
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including deletions, sends its own request. Typing three characters
                // sends three requests.
                condition=s.toString();
                showLoading();
                appraiseList();
            }
        });
    }

    private void ininData(){
        tvTitleName.setText("绩效考评");
        // The label holds the current year and is then parsed with Integer.valueOf, so it must be
        // only digits or the parse throws.
        tvYearDate.setText(TimeUtil.DatetoYY(new Date()));
        kpiNameYear=Integer.valueOf(tvYearDate.getText().toString());
        // Added in index order, so each position in the picker matches a MonthResult value.
        MonthTypeList.add("全部");
        MonthTypeList.add("季度");
        MonthTypeList.add("月度");
        tvMonthType.setText(MonthTypeList.get(0));
        tvYearDate.setOnClickListener(v -> {
            bottomType=0;
            // The year choices are always counted back from the current year, not from the year
            // already picked.
            SelectYear(TimeUtil.DatetoYY(new Date()));
        });
        tvMonthType.setOnClickListener(v -> {
            bottomType=1;
            SelectMonthType();
        });
        tvMonth.setOnClickListener(v -> {
            // Compared by label text. The period picker opens only after quarter or month has been
            // chosen as the type.
            if (tvMonthType.getText().toString().equals("全部")){
                showToast("请选择月度/季度");
            }else {
                bottomType=2;
                SelectMonthTypeResult(MonthResult);
            }
        });
        tvSelect.setOnClickListener(v -> {
            showBottomDialog();
        });
        //联网请求
        showLoading();
        appraiseList();
    }

    private void appraiseList(){
        // Without a network the whole screen closes, even when the request came from a filter
        // change.
        if (!Utils.isNetworkAvailable(this)) {
            showToast(R.string.net_work_error);
            finish();
            return;
        }
        // The member id is read from shared preferences (default 0) and passed through String to
        // Long.parseLong. Arguments follow this order: token, condition, member id, kpiType,
        // status, year, quarter, month.
        CallBack.obtain().appraiseList(LoginInfo.getUserToken(this), condition,
                Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(this).getData("SP_KEY_MEMBERID",0))),
                kpiType,status,kpiNameYear,kpiNameQuarter,kpiNameMonth,
                new BaseApiSubscriber<appraiseListBean>() {
                    @Override
                    public void onNext(appraiseListBean result) {
                        super.onNext(result);
                        // Only err 0 changes the list. Any other value, or null data, leaves the
                        // current rows in place.
                        if (result.getErr() == 0) {
                            if (result.getData() != null){
                                // An empty record list clears the rows and shows a toast instead
                                // of keeping old results.
                                if (result.getData().getRecords().size()>0){
                                    assessmentListAdapter.setNewData(result.getData().getRecords());
                                }else {
                                    assessmentListAdapter.setNewData(null);
                                    showToast("暂无绩效");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        // Calling onComplete reuses its cleanup, so dismissLoading runs twice on
                        // an error: once in onComplete and once on the next line.
                        onComplete();
                        dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoading();
                    }
                });
    }

    private void SelectYear(String year){
        List<String> list = new ArrayList<>();
        // Only the first four characters are used as the year. For a year Y the choices are Y,
        // Y-1, Y-2, Y-3 and Y-4, newest first.
        String year0=year.substring(0,4);
        list.add(year0);
        list.add(String.valueOf(Integer.valueOf(year0)-1));
        list.add(String.valueOf(Integer.valueOf(year0)-2));
        list.add(String.valueOf(Integer.valueOf(year0)-3));
        list.add(String.valueOf(Integer.valueOf(year0)-4));
        OptionPicker picker = new OptionPicker(this);
        picker.setBackgroundColor(true, getResources().getColor(R.color.white_fff));
        // The activity itself is the listener, so the pick reaches onOptionPicked, which reads
        // bottomType to know this was the year picker.
        picker.setOnOptionPickedListener(this);
        picker.getTitleView().setText("请选择");
        picker.setData(list);
        picker.getWheelView().setCyclicEnabled(false);//是否能循环滑动
        picker.getWheelView().setCurvedEnabled(false);//是否有弧度
        picker.getWheelView().setCurvedMaxAngle(60);//最大弧度角
        picker.show();
    }

    private void SelectMonthType(){
        OptionPicker picker = new OptionPicker(this);
        picker.setBackgroundColor(true, getResources().getColor(R.color.white_fff));
        picker.setOnOptionPickedListener(this);
        picker.getTitleView().setText("请选择");
        picker.setData(MonthTypeList);
        picker.getWheelView().setCyclicEnabled(false);//是否能循环滑动
        picker.getWheelView().setCurvedEnabled(false);//是否有弧度
        picker.getWheelView().setCurvedMaxAngle(60);//最大弧度角
        picker.show();
    }

    private void SelectMonthTypeResult(int result){
        // The list object is reused across openings and cleared so items from an earlier opening
        // do not pile up.
        if (monthList==null){
            monthList=new ArrayList<>();
        }else {
            monthList.clear();
        }
        // 全部 sits at position 0 so the position matches the number. Position 3 is the third
        // quarter, or month 3 (3月) in the month list.
        if (result==1){
            monthList.add("全部");
            monthList.add("第一季度");
            monthList.add("第二季度");
            monthList.add("第三季度");
            monthList.add("第四季度");
        }else if (result==2){
            monthList.add("全部");
            monthList.add("1月");
            monthList.add("2月");
            monthList.add("3月");
            monthList.add("4月");
            monthList.add("5月");
            monthList.add("6月");
            monthList.add("7月");
            monthList.add("8月");
            monthList.add("9月");
            monthList.add("10月");
            monthList.add("11月");
            monthList.add("12月");
        }else {
            // For any other result the quarter and month filters are cleared and the label shows
            // 全部, and monthList stays empty.
            kpiNameQuarter=-1;
            kpiNameMonth=-1;
            tvMonth.setText("全部");
        }
        OptionPicker picker = new OptionPicker(this);
        picker.setBackgroundColor(true, getResources().getColor(R.color.white_fff));
        picker.setOnOptionPickedListener(this);
        picker.getTitleView().setText("请选择");
        picker.setData(monthList);
        picker.getWheelView().setCyclicEnabled(false);//是否能循环滑动
        picker.getWheelView().setCurvedEnabled(false);//是否有弧度
        picker.getWheelView().setCurvedMaxAngle(60);//最大弧度角
        picker.show();
    }

    @Override
    public void onOptionPicked(int position, Object item) {
        // 0 is the year picker: the label is set and the year filter is parsed from it.
        if (bottomType==0){
            tvYearDate.setText(item.toString());
            kpiNameYear=Integer.valueOf(tvYearDate.getText().toString());
        }else if (bottomType==1){
            // Changing the period type resets the period to 全部.
            if (!tvMonthType.getText().toString().equals(MonthTypeList.get(position))){
                tvMonth.setText("全部");
                kpiNameQuarter=-1;
                kpiNameMonth=-1;
            }
            // Stored even when the type is unchanged, so the next period picker opening builds the
            // matching list.
            MonthResult=position;
            tvMonthType.setText(MonthTypeList.get(position));
        }else if (bottomType==2){
            // The label shows the picked item. The numeric filter is set by the block below.
            tvMonth.setText(item.toString());
        }
        // Quarter and month filters are set only by a pick from the period picker (bottomType 2),
        // or cleared when the type is 全部 or changes. Picking 全部 in the period picker sends -1.
        if (MonthResult==0){
            kpiNameQuarter=-1;
            kpiNameMonth=-1;
        }else if (MonthResult==1&&bottomType==2){
            kpiNameQuarter=position==0?-1:position;
            kpiNameMonth=-1;
        }else if (MonthResult==2&&bottomType==2){
            kpiNameQuarter=-1;
            kpiNameMonth=position==0?-1:position;
        }
        // Every pick sends a new request, even one that re-picks the current value.
        showLoading();
        appraiseList();
    }

    private void showBottomDialog() {
        // The content is built again each time the dialog opens. Both grids start at index 0 (全部),
        // whatever filters are currently applied.
        BottomDialog bottomDialog = new BottomDialog(this) {
            @Override
            protected View createContentView(Activity activity) {
                View contentView = View.inflate(activity, R.layout.dialog_assessment_bottom_select, null);
                // The index becomes kpiType: 1 personal, 2 department. This matches the row click,
                // where kpiType 1 opens the personal detail screen.
                List<String> scoreList=new ArrayList<>();
                scoreList.add("全部");
                scoreList.add("仅看个人");
                scoreList.add("仅看部门");
                // The index is sent directly as status, from 1 (待复评) to 4 (已确定).
                List<String> humbleList=new ArrayList<>();
                humbleList.add("全部");
                humbleList.add("待复评");
                humbleList.add("待确认");
                humbleList.add("申诉待处理");
                humbleList.add("已确定");
                // Each grid needs its own layout manager, because a layout manager can be attached
                // to only one RecyclerView.
                GridLayoutManager gridLayoutManager=new GridLayoutManager(AssessmentListActivity.this,3,GridLayoutManager.VERTICAL,false);
                GridLayoutManager gridLayoutManager2=new GridLayoutManager(AssessmentListActivity.this,3,GridLayoutManager.VERTICAL,false);
                RecyclerView recy_status = contentView.findViewById(R.id.recy_status);
                recy_status.setLayoutManager(gridLayoutManager);
                GridSelectAdapter gridSelectAdapter=new GridSelectAdapter(AssessmentListActivity.this,null);
                gridSelectAdapter.bindToRecyclerView(recy_status);
                // A tap only moves the highlight. Filters change only when confirm is pressed.
                gridSelectAdapter.setOnItemClickListener((adapter, view, position) -> gridSelectAdapter.setSelectedIndex(position));
                gridSelectAdapter.setNewData(humbleList);
                gridSelectAdapter.setSelectedIndex(0);

                RecyclerView recy_sort = contentView.findViewById(R.id.recy_sort);
                recy_sort.setLayoutManager(gridLayoutManager2);
                GridSelectAdapter gridSelectAdapter2=new GridSelectAdapter(AssessmentListActivity.this,null);
                gridSelectAdapter2.bindToRecyclerView(recy_sort);
                gridSelectAdapter2.setOnItemClickListener((adapter, view, position) -> gridSelectAdapter2.setSelectedIndex(position));
                gridSelectAdapter2.setNewData(scoreList);
                gridSelectAdapter2.setSelectedIndex(0);

                RelativeLayout rl_confim = contentView.findViewById(R.id.rl_confim);
                RelativeLayout rl_reset = contentView.findViewById(R.id.rl_reset);
                rl_confim.setOnClickListener(v -> {
                    // Index 0 becomes -1. For example, picking 申诉待处理 at index 3 sends status 3.
                    if (gridSelectAdapter.getSelectedIndex()==0){
                        status=-1;
                    }else {
                        status=gridSelectAdapter.getSelectedIndex();
                    }
                    if (gridSelectAdapter2.getSelectedIndex()==0){
                        kpiType=-1;
                    }else {
                        kpiType=gridSelectAdapter2.getSelectedIndex();
                    }
                    dismiss();
                    showLoading();
                    appraiseList();
                });
                // Reset clears the highlights and both fields but neither closes the dialog nor
                // sends a request. The cleared values are used by the next request of any kind.
                rl_reset.setOnClickListener(v -> {
                    gridSelectAdapter.setSelectedIndex(0);
                    gridSelectAdapter2.setSelectedIndex(0);
                    kpiType=-1;
                    status=-1;
                });
                return contentView;
            }
        };
        bottomDialog.show();
    }
}

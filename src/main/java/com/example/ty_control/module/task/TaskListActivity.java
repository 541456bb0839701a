/*
 * Shows a two-tab task screen, with the pages held in a ViewPager and their titles drawn by a
 * MagicIndicator, plus search, filter and date-range controls that are visible only on the second
 * tab. User choices are not handed to the fragments directly but posted through EventBusUtils:
 * code 3 carries a TaskPostConditionBean and code 11 carries the search text. Date picking passes
 * through shared state, because each date label sets timeType before opening the picker and
 * onDatePicked reads it to decide which label to fill. The filter dialog writes its choices into
 * the status and flag fields before posting them.
 */
package com.example.ty_control.module.task;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.example.ty_control.R;
import com.example.ty_control.adapter.FragmentsPageAdapter;
import com.example.ty_control.adapter.GridSelectAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.request.TaskPostConditionBean;
import com.example.ty_control.fragment.TaskCruxFragment;
import com.example.ty_control.fragment.TaskRoutineFragment;
import com.example.utils.EventBusUtils;
import com.example.utils.EventMessage;
import com.example.utils.TimeUtil;
import com.example.utils.Utils;
import com.example.view.indicator.MyPagerTitleView;
import com.github.gzuliyujiang.basepicker.BottomDialog;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class TaskListActivity extends BaseActivity implements View.OnClickListener, OnDatePickedListener {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.mi_learning_cycle)
    MagicIndicator miLearningCycle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.tv_select_end_time)
    TextView tvSelectEndTime;
    @BindView(R.id.st_confirm)
    SuperTextView stConfirm;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    /**
     * fragments and learningCircleTabTitle are parallel lists, so the title at index i labels the
     * fragment at index i in both the pager adapter and the indicator.
     */
    private FragmentsPageAdapter pagerAdapter;
    private CommonNavigator commonNavigator;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<String> learningCircleTabTitle = new ArrayList<>();

    /**
     * Written by the two date labels just before showstardialog opens; the picker callback gets no
     * other hint about which label it is filling.
     */
    private int timeType;//0开始时间 1结束时间
    /**
     * Like flag below, -1 means no filter, which matches the first grid entry; only the bottom
     * dialog's confirm and reset buttons change these values.
     */
    private int status = -1;
    private int flag = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_list);
        View decorView = getWindow().getDecorView();
        // The layout draws behind the status bar and requests dark status-bar icons.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Binding must happen before initView, since every @BindView field is null until then.
        ButterKnife.bind(this);
        initView();
        ininData();
    }

    private void initView() {
        llBack.setOnClickListener(v -> {
            finish();
        });

        tvSelect.setOnClickListener(v ->{
            showBottomDialog();
        });
        tvSelectTime.setOnClickListener(v ->{
            timeType = 0;
            showstardialog();
        });
        tvSelectEndTime.setOnClickListener(v ->{
            timeType = 1;
            showstardialog();
        });
        stConfirm.setOnClickListener(v ->{
            // A negative result from IntervalTime(end, start) counts as an invalid range, and the
            // handler returns with a toast before anything is posted.
            if (TimeUtil.IntervalTime(tvSelectEndTime.getText().toString(),tvSelectTime.getText().toString())<0){
                showToast("请选择正确的时间");
                return;}
            // This bean carries only the two dates; status and flag travel in a separate code-3
            // message from the filter dialog.
            TaskPostConditionBean bean = new TaskPostConditionBean();

                // On a ParseException the trace is printed and the bean is still posted, with any
                // date not yet set left empty.
                try {
                    // The label text is parsed back into a Date and then reformatted into the
                    // request's date string.
                    bean.setStartDate(TimeUtil.DatetoYYmmDD(TimeUtil.TimetoDate_1(tvSelectTime.getText().toString())));
                    bean.setEndDate(TimeUtil.DatetoYYmmDD(TimeUtil.TimetoDate_1(tvSelectEndTime.getText().toString())));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            EventBusUtils.post(new EventMessage<>(3,bean));
        });


        // These start hidden to match page 0, because onPageSelected does not fire for the page
        // shown first.
        tvSelect.setVisibility(View.GONE);
        etSearch.setVisibility(View.GONE);
        llTime.setVisibility(View.GONE);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the first tab hides the filters; any other index shows them.
                if (position == 0) {
                    etSearch.setVisibility(View.GONE);
                    tvSelect.setVisibility(View.GONE);
                    llTime.setVisibility(View.GONE);
                } else {
                    etSearch.setVisibility(View.VISIBLE);
                    tvSelect.setVisibility(View.VISIBLE);
                    llTime.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {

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
                // Every edit posts, including one that empties the box, so a code-11 message goes
                // out on each keystroke with the full current text.
                EventBusUtils.post(new EventMessage<>(11,s.toString()));
            }
        });
    }

    private void showstardialog() {
        // A new picker is built on each tap, and its callback is this activity's onDatePicked.
        DatePicker picker = new DatePicker(this);
        picker.setOnDatePickedListener(this);
        picker.setBodyWidth(240);
        picker.setBackgroundColor(getResources().getColor(R.color.white_fff));
        picker.getHeaderView().setBackgroundColor(getResources().getColor(R.color.white_fff));
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(DateMode.YEAR_MONTH_DAY);
        wheelLayout.setDateLabel("年","月","日");
        //设置选择区域
        wheelLayout.setRange(DateEntity.yearOnFuture(-2),DateEntity.yearOnFuture(0),DateEntity.yearOnFuture(0));
        wheelLayout.setCurtainEnabled(true);//开启幕布效果
        wheelLayout.setCurtainColor(getResources().getColor(R.color.white_fff));
        wheelLayout.setIndicatorEnabled(true);//设置中间选择器显示隐藏
        wheelLayout.setIndicatorColor(getResources().getColor(R.color.white_fff));
        // The 2dp indicator thickness is converted to pixels; at density 3.0 it becomes 6px.
        wheelLayout.setIndicatorSize(2 * getResources().getDisplayMetrics().density);
        wheelLayout.setTextColor(getResources().getColor(R.color.gray_7C));
        wheelLayout.setSelectedTextColor(getResources().getColor(R.color.black_1e));
        wheelLayout.getYearWheelView().setBackgroundColor(getResources().getColor(R.color.white_fff));
        wheelLayout.getMonthWheelView().setBackgroundColor(getResources().getColor(R.color.white_fff));
        wheelLayout.getDayWheelView().setBackgroundColor(getResources().getColor(R.color.white_fff));
        picker.show();
    }

    @Override
    public void onDatePicked(int year, int month, int day) {
        if (timeType == 0) {
            // Month and day are joined with dots and no zero padding.
            tvSelectTime.setText(year + "." + month + "." + day);
        } else {
            tvSelectEndTime.setText(year + "." + month + "." + day);
        }

        // Unlike the confirm button, this check only warns, and the picked value stays in the
        // label.
        if (TimeUtil.IntervalTime(tvSelectEndTime.getText().toString(),tvSelectTime.getText().toString())<0){
            showToast("请选择正确的时间");
        }
    }

    private void initIndicator() {
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows the title list, with 0 if the list is null.
                return learningCircleTabTitle == null ? 0 : learningCircleTabTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                MyPagerTitleView titleBadgeTextView = new MyPagerTitleView(context);
                // The 40px right padding spaces the titles apart.
                titleBadgeTextView.setPadding(0, 0, 40, 0);
                titleBadgeTextView.setTitle(learningCircleTabTitle.get(index));
                titleBadgeTextView.setTitleSize(13);
                titleBadgeTextView.setNormalColor(context.getResources().getColor(R.color.gray_6666));
                titleBadgeTextView.setNormalSize(13);
                titleBadgeTextView.setSelectedColor(context.getResources().getColor(R.color.black_333));
                // A tap moves the pager, and ViewPagerHelper.bind keeps the indicator in step when
                // the user swipes instead.
                titleBadgeTextView.setOnClickListener(view -> {
                    viewpager.setCurrentItem(index);
                });
                return titleBadgeTextView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no underline under the selected title.
                return null;
            }
        });
        miLearningCycle.setNavigator(commonNavigator);
        // The helper forwards pager scroll and selection events to the indicator, so it runs after
        // setNavigator.
        ViewPagerHelper.bind(miLearningCycle, viewpager);
    }

    private void ininData() {
        tvTitleName.setText("工作台账");

        ViewPager viewPager = findViewById(R.id.viewpager);
        // The titles are filled before initIndicator runs, so the navigator sees both tabs when it
        // is attached.
        learningCircleTabTitle.add("常规");
        learningCircleTabTitle.add("关键");
        fragments.add(new TaskRoutineFragment());
        fragments.add(new TaskCruxFragment());
        pagerAdapter = new FragmentsPageAdapter(getSupportFragmentManager(), fragments, learningCircleTabTitle);
        viewPager.setAdapter(pagerAdapter);

        initIndicator();
        // By default the range runs from the date TimeUtil.frontWeek returns to today.
        tvSelectTime.setText(TimeUtil.FormatTimeYmd(TimeUtil.DatetoTime(TimeUtil.frontWeek())));
        tvSelectEndTime.setText(TimeUtil.FormatTimeYmd(TimeUtil.DatetoTime(new Date())));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back: {
                finish();
            }
            break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The dialog is rebuilt on every open, so both grids start on index 0 and do not restore the
     * last confirmed status or flag.
     */
    private void showBottomDialog(){
        new BottomDialog(this){
            @SuppressLint("ResourceType")
            @Override
            protected View createContentView(Activity activity) {
                View inflate = View.inflate(activity, R.layout.dialog_task_bottom_select,null);

                // This local list shadows the status field, which is why the listeners below write
                // TaskListActivity.this.status.
                List<String> status = new ArrayList<>();
                status.add("全部");
                status.add("未开始");
                status.add("执行中");
                status.add("纠偏待整改");
                status.add("纠偏整改待审批");
                status.add("纠偏整改拒绝");
                status.add("已挂起");
                status.add("待验收");
                status.add("已关闭");
                status.add("已删除");
                status.add("验收完成");
                status.add("纠偏终止");
                status.add("验收未通过");

                List<String> sort = new ArrayList<>();
                sort.add("全部");
                sort.add("我制定的");
                sort.add("我负责的");
                sort.add("我参与的");
                sort.add("待我审批的");
                sort.add("移交给我的");

                GridLayoutManager layoutManager1 = new GridLayoutManager(TaskListActivity.this,3,RecyclerView.VERTICAL,false);
                GridLayoutManager layoutManager2 = new GridLayoutManager(TaskListActivity.this,3,RecyclerView.VERTICAL,false);
                RecyclerView recyStatus = inflate.findViewById(R.id.recy_status);
                recyStatus.setLayoutManager(layoutManager1);
                // Each grid keeps a single selected index, and a tap moves it to the tapped
                // position.
                GridSelectAdapter SelectAdapter = new GridSelectAdapter(TaskListActivity.this,null);
                SelectAdapter.bindToRecyclerView(recyStatus);
                SelectAdapter.setOnItemClickListener((adapter, view, position) -> SelectAdapter.setSelectedIndex(position));
                SelectAdapter.setNewData(status);
                SelectAdapter.setSelectedIndex(0);

                RecyclerView recySort = inflate.findViewById(R.id.recy_sort);
                recySort.setLayoutManager(layoutManager2);
                GridSelectAdapter SelectAdapter2 = new GridSelectAdapter(TaskListActivity.this,null);
                SelectAdapter2.bindToRecyclerView(recySort);
                SelectAdapter2.setOnItemClickListener((adapter, view, position) -> SelectAdapter2.setSelectedIndex(position));
                SelectAdapter2.setNewData(sort);
                SelectAdapter2.setSelectedIndex(0);

                RelativeLayout confim = inflate.findViewById(R.id.rl_confim);
                RelativeLayout reset = inflate.findViewById(R.id.rl_reset);
                confim.setOnClickListener(v -> {
                    dismiss();
                    // Index 0 means no filter and maps to -1; any other entry's label text is
                    // converted by Utils.getTaskStatus.
                    if (SelectAdapter.getSelectedIndex() == 0){
                        TaskListActivity.this.status = -1;
                    }else {
                        TaskListActivity.this.status = Utils.getTaskStatus(SelectAdapter.getData().get(SelectAdapter.getSelectedIndex()));
                    }
                    if (SelectAdapter2.getSelectedIndex() == 0){
                        TaskListActivity.this.flag = -1;
                    }else {
                        // The flag is the grid position itself, so the five entries after the
                        // first give 1 to 5; the third entry, for example, gives 2.
                        flag = (int)SelectAdapter2.getSelectedIndex();
                    }
                    // This bean holds only status and flag, with no dates.
                    TaskPostConditionBean bean = new TaskPostConditionBean();
                    bean.setFlag(flag);
                    bean.setStatus(TaskListActivity.this.status);
                    EventBusUtils.post(new EventMessage<>(3,bean));
                });
                // Reset clears the selections and fields but neither posts nor dismisses, so the
                // user must still confirm.
                reset.setOnClickListener(v -> {
                    SelectAdapter.setSelectedIndex(0);
                    SelectAdapter2.setSelectedIndex(0);
                    flag = -1;
                    TaskListActivity.this.status = -1;
                });
                return inflate;
            }
        }.show();
    }

}

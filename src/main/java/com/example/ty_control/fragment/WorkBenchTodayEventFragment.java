/*
 * Shows the workbench's event list for one day and a paged grid of day cells, seven per page,
 * built in the host activity's page menu. Data arrives on the event bus as code 15: it fills the
 * list, or the empty status view when there are no events, sets mTime and the month header,
 * rebuilds the grid for mTime's month and pages to the right cell. Tapping a day cell or the
 * back-to-today button posts code 18 with a date string. Picking a month in the date dialog only
 * rebuilds the grid. selectTime must run before backDay or currentPages, since both read
 * homeEntrances.
 */
package com.example.ty_control.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.ty_control.R;
import com.example.ty_control.adapter.WorkBenchTodayEventAdapter;
import com.example.ty_control.base.BaseFragment;
import com.example.ty_control.entity.result.findWorkbenchBean;
import com.example.utils.EventBusUtils;
import com.example.utils.EventMessage;
import com.example.utils.TimeUtil;
import com.example.view.LoadingLayout;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.stx.xhb.pagemenulibrary.PageMenuLayout;
import com.stx.xhb.pagemenulibrary.holder.AbstractHolder;
import com.stx.xhb.pagemenulibrary.holder.PageMenuViewHolderCreator;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WorkBenchTodayEventFragment extends BaseFragment implements OnDatePickedListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Starts empty; setNewData in onReceiveEvent supplies the rows.
     */
    private WorkBenchTodayEventAdapter adapter;
    private LoadingLayout statusLayout;
    PageMenuLayout mPageMenuLayout;
    /**
     * Day labels "1" up to the month's length, rebuilt by selectTime.
     */
    private List<String> homeEntrances;
    /**
     * Date text from the last code-15 event; drives cell highlighting and paging.
     */
    private String mTime;
    /**
     * Year and month the grid was last built for, used in bindView to work out each cell's
     * weekday.
     */
    private int selectYear;
    private int selectMonth;
    private List<findWorkbenchBean.DataBean.TodayEventBean> eventBeanList;
    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.tv_back_day)
    TextView tvBackDay;

    @Override
    protected int setLayout() {
        return R.layout.fragment_workbench_todayevent;
    }

    @Override
    protected void initView() {
        mPageMenuLayout = getActivity().findViewById(R.id.pagemenu);
        tvSelectTime.setOnClickListener(v ->  showTimedialog());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new WorkBenchTodayEventAdapter(null);
        adapter.bindToRecyclerView(recyclerView);
        // The empty view is inflated into the RecyclerView's parent; statusLayout can only be
        // found after this call.
        adapter.setEmptyView(R.layout.list_status_layout, (ViewGroup) recyclerView.getParent());
        statusLayout = (LoadingLayout) adapter.getEmptyView().findViewById(R.id.status);
        statusLayout.setEmptyImage(R.mipmap.app_pub_ic_ste_nodate);
        statusLayout.setEmptyTextSize(12);
        statusLayout.setEmptyText("您暂无审批事项");
        statusLayout.setEmptyTextColor(R.color.gray_9999);
        tvBackDay.setOnClickListener(v ->{
            // Posts code 18 with today's date formatted by DatetoYearMonthDay, while cell taps
            // post header text plus day.
            EventBusUtils.post(new EventMessage<String>(18, TimeUtil.DatetoYearMonthDay(new Date())));
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View view) {

    }
    /**
     * Pages to today's cell. Entries are "1" to "31" with no leading zero, so DatetoDD's "08" is
     * compared without its zero. Page = (day - 1) / 7 with 7 days per page, so day 15 gives page 2.
     * homeEntrances must already be built by selectTime.
     */
    public void backDay(){
        for (int i = 0;i < homeEntrances.size();i++){
            if(homeEntrances.get(i).equals(String.valueOf(Integer.parseInt(TimeUtil.DatetoDD(new Date()))))){
                int p = (Integer.valueOf(homeEntrances.get(i))-1)/7;
                mPageMenuLayout.getmViewPager().setCurrentItem(p);
            }
        }
    }
    /**
     * Matches only when mTime has the same text form as header text plus day plus "日", as a cell
     * tap posts; day 12 gives page (12 - 1) / 7 = 1, the second page.
     */
    public void currentPages(){
        for (int i = 0;i < homeEntrances.size();i++){
            if((tvSelectTime.getText().toString()+(String)homeEntrances.get(i)+"日").equals(mTime)){
                int p = (Integer.valueOf(homeEntrances.get(i))-1)/7;
                mPageMenuLayout.getmViewPager().setCurrentItem(p);
            }
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Only code 15 is handled here; other codes go just to the base class.
        if(event.getCode() == 15){
            findWorkbenchBean.DataBean dataBean = (findWorkbenchBean.DataBean) event.getData();
            eventBeanList = dataBean.getTodayEvent();
            mTime = dataBean.getPost().getDateTime();
            // An empty or null event list clears the adapter and puts the status layout into
            // status 1.
            if (eventBeanList != null && eventBeanList.size() > 0) {
                adapter.setNewData(eventBeanList);
            }else {
                adapter.setNewData(null);
                statusLayout.setStatus(1);
            }
            tvSelectTime.setText(TimeUtil.FormatTime_3(mTime));
            // The grid is rebuilt for mTime's year and month, the month the header shows.
            selectTime(Integer.valueOf(TimeUtil.FormatTime_2(mTime).substring(0, 4)),Integer.valueOf(TimeUtil.FormatTime_2(mTime).substring(5, 7)));
            // When mTime falls on today the grid pages to today's cell, otherwise to mTime's cell.
            if(TimeUtil.FormatTime_2(mTime).equals(TimeUtil.DatetoYYmmDD(new Date()))){
                backDay();
            }else {
                currentPages();
            }
        }
    }

    /**
     * The grid always lists every day of the month, with the count from getMonthOfDay; 30 gives
     * "1" to "30".
     */
    public void selectTime(int y,int m){
        selectYear = y;
        selectMonth = m;
        homeEntrances = new ArrayList<>();
        for (int i = 0;i < TimeUtil.getMonthOfDay(y,m);i++){
            homeEntrances.add((i+1)+"");
        }
        init();
    }

    private void init(){
        mPageMenuLayout.setPageDatas(homeEntrances, new PageMenuViewHolderCreator() {
            @Override
            public int getLayoutId() {
                return R.layout.item_select_date;
            }

            @Override
            public AbstractHolder createHolder(View itemView) {
                return new AbstractHolder<String>(itemView) {
                    private TextView tvTime;
                    private TextView tvDate;
                    @Override
                    protected void initView(View itemView) {
                        tvTime = (TextView) itemView.findViewById(R.id.tv_time);
                        tvDate = (TextView) itemView.findViewById(R.id.tv_date);
                        itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }

                    @Override
                    public void bindView(RecyclerView.ViewHolder holder, String data, int position) {
                        try {
                            String m  = data;
                            // Positions 0 to 8 are days 1 to 9, so they get a leading zero ("01"
                            // to "09") for building the date string; day 10 and later stay as they
                            // are.
                            if(position < 9){
                                m = "0"+data;
                            }
                            // 按所选年月计算星期
                            String month = selectMonth < 10 ? "0"+selectMonth : ""+selectMonth;
                            // The weekday is parsed from "year-month-day 00:00:00"; a
                            // ParseException skips the weekday and the highlight but not the click
                            // listener set after the try.
                            tvDate.setText(TimeUtil.getWeekOfDate(TimeUtil.TimetoDate(selectYear+"-"+month+"-"+m+" 00:00:00")));

                            // Highlights the cell on mTime's date (padded on the first load, unpadded
                            // after a tap) and shows "今" instead of the number when that date is today.
                            if(mTime != null && TimeUtil.FormatTime_2(mTime).equals(selectYear+"-"+month+"-"+m)){
                                if(TimeUtil.FormatTime_2(mTime).equals(TimeUtil.DatetoYYmmDD(new Date()))){
                                    tvTime.setText("今");
                                }else {
                                    tvTime.setText(data);
                                }
                                tvTime.setTextColor(getResources().getColor(R.color.white_fff));
                                tvTime.setBackground(getResources().getDrawable(R.drawable.ic_circle_blue));
                            }else {
                                tvTime.setText(data);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        holder.itemView.setOnClickListener(v ->  {
                            // Posts code 18 with the header text plus the unpadded day and "日",
                            // the form currentPages compares against mTime.
                            EventBusUtils.post(new EventMessage<String>(18, tvSelectTime.getText().toString()+data+"日"));
                        });
                    }
                };
            }
        });
        // The page listener does nothing; paging is only set through setCurrentItem.
        mPageMenuLayout.setOnPageListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {

            }
        });

    }

    private void showTimedialog(){
        DatePicker picker = new DatePicker(getActivity());
        picker.setOnDatePickedListener(this);
        picker.setBodyWidth(240);
        picker.setBackgroundColor(getResources().getColor(R.color.white_fff));
        picker.getHeaderView().setBackgroundColor(getResources().getColor(R.color.white_fff));
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(1);//设置模式
        wheelLayout.setDateLabel("年","月","日");
        // Start, end and default of the picker range are given as years from now by
        // DateEntity.yearOnFuture, with -2 and 0 here.
        wheelLayout.setRange(DateEntity.yearOnFuture(-2),DateEntity.yearOnFuture(0),DateEntity.yearOnFuture(0));  //设置时间范围
        wheelLayout.setCurtainEnabled(true);
        wheelLayout.setCurtainColor(getResources().getColor(R.color.white_fff));
        wheelLayout.setIndicatorEnabled(true);//设置指示符
        wheelLayout.setIndicatorColor(getResources().getColor(R.color.white_fff));
        // The indicator size is given as 2 times the display density, so it stays about 2 dp on
        // every screen.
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
       // The header is written without zero padding and the picked day is ignored; no event is
       // posted, so the list keeps its data and mTime stays unchanged.
       tvSelectTime.setText(year+"年"+month+"月");
       // After this rebuild a cell is highlighted only if mTime falls in the picked month.
       selectTime(year,month);
    }
}

/*
 * month holds the first day of the shown month, and mDatas holds one bean per day of that month.
 * build() recreates the whole grid from mDatas on each call. changeMonth moves month, clears
 * mDatas so build refills it for the new month, and then notifies the listener. setCalendarList
 * writes server states into the existing beans and rebuilds. A tapped cell reports its date and
 * its index in mDatas.
 */
package com.example.view.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A month calendar grid (Sunday first) whose day cells show each day's report state: "已提交"
 * for a report, "未提交" for status 1, nothing for -1 (no record).
 */
public class CustomCalendarView extends LinearLayout {

    public interface OnMonthChangerListener {
        /**
         * currentDate is the first day of the month now shown, date that month as yyyy-MM.
         */
        void onMonthChanger(Date currentDate, String date);
    }

    public interface OnItemClickListener {
        /**
         * selectedDate is the tapped day as yyyy-MM-dd, item its index in getmDatas().
         */
        void onItemClick(String selectedDate, int item);
    }

    /**
     * Header labels start on Sunday, matching the offset that build takes from DAY_OF_WEEK -
     * SUNDAY.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    /**
     * First day of the month shown.
     */
    private final Calendar month = Calendar.getInstance();
    /**
     * The month's days in order, day 1 at index 0.
     */
    private final List<CalendarBean> mDatas = new ArrayList<>();
    private OnMonthChangerListener onMonthChangerListener;
    private OnItemClickListener onItemClickListener;

    public CustomCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Pinned to day 1 so that DAY_OF_WEEK in build gives the weekday the month starts on.
        month.set(Calendar.DAY_OF_MONTH, 1);
        build();
    }

    /**
     * The month shown, as yyyy-MM.
     */
    public String getMonth() {
        // Calendar.MONTH is zero-based, hence the + 1. Locale.ROOT keeps ASCII digits, e.g.
        // "2024-03".
        return String.format(Locale.ROOT, "%04d-%02d", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1);
    }

    public void goLastMonth() {
        changeMonth(-1);
    }

    public void goNextMonth() {
        changeMonth(1);
    }

    public List<CalendarBean> getmDatas() {
        return mDatas;
    }

    /**
     * Sets the status and report id of the shown month's days from the server's list; entries
     * of other months are ignored.
     */
    public void setCalendarList(Context context, List<DateDataBean.DataBean.CalendarListBean> list) {
        // Matches by exact string against dateOf, so the server's date must be zero-padded:
        // "2024-03-05" matches, "2024-3-5" does not. Entries from other months match no bean.
        for (DateDataBean.DataBean.CalendarListBean item : list) {
            for (CalendarBean bean : mDatas) {
                if (dateOf(bean).equals(item.getDate())) {
                    bean.setStatus(item.getStatus());
                    bean.setReportId(item.getReportId());
                }
            }
        }
        // Cells copy a bean's state when they are created, so the grid must be rebuilt to show the
        // new states.
        build();
    }

    public void setOnMonthChangerListener(OnMonthChangerListener listener) {
        this.onMonthChangerListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    private void changeMonth(int delta) {
        month.add(Calendar.MONTH, delta);
        // Clearing makes build create fresh beans for the new month. Without it, the previous
        // month's days would be shown.
        mDatas.clear();
        build();
        if (onMonthChangerListener != null) {
            // Called after the rebuild, with the new month's first day and its yyyy-MM string.
            onMonthChangerListener.onMonthChanger(month.getTime(), getMonth());
        }
    }

    private static String dateOf(CalendarBean bean) {
        // bean.getMonth() is already 1-based, so no adjustment is needed here.
        return String.format(Locale.ROOT, "%04d-%02d-%02d", bean.getYear(), bean.getMonth(), bean.getDay());
    }

    /**
     * Fills mDatas for the shown month when empty (every day status -1) and redraws the grid.
     */
    private void build() {
        // Between 28 and 31, depending on the month and year.
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (mDatas.isEmpty()) {
            for (int d = 1; d <= days; d++) {
                CalendarBean bean = new CalendarBean();
                bean.setYear(month.get(Calendar.YEAR));
                bean.setMonth(month.get(Calendar.MONTH) + 1);
                bean.setDay(d);
                bean.setStatus(-1);
                mDatas.add(bean);
            }
        }
        // Removes every row, including the weekday header, before adding them again.
        removeAllViews();
        LinearLayout header = newRow();
        for (String w : WEEK) {
            TextView cell = newCell();
            cell.setText(w);
            cell.setTextColor(Color.parseColor("#999999"));
            header.addView(cell);
        }
        // Blank cells before day 1. A month starting on Wednesday gives 4 - 1 = 3 blanks.
        int offset = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        LinearLayout row = newRow();
        for (int i = 0; i < offset; i++) {
            row.addView(newCell());
        }
        for (int i = 0; i < mDatas.size(); i++) {
            // A new row starts once seven cells are filled. With 3 blanks and 31 days, the 34
            // cells make four full rows and a fifth row of 6.
            if (row.getChildCount() == 7) {
                row = newRow();
            }
            row.addView(dayCell(i));
        }
        // Pads the last row to seven cells so the weighted columns stay aligned with the header; 6
        // cells gain 1 blank.
        while (row.getChildCount() < 7) {
            row.addView(newCell());
        }
    }

    /**
     * A day: its number with the state's word below it, tapped as one.
     */
    private LinearLayout dayCell(int index) {
        CalendarBean bean = mDatas.get(index);
        LinearLayout cell = new LinearLayout(getContext());
        cell.setOrientation(VERTICAL);
        cell.setGravity(Gravity.CENTER);
        // 48 dp, the same height as newCell, so day cells and blank cells line up.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        cell.setLayoutParams(new LayoutParams(0, height, 1));
        TextView day = newCell();
        TextView state = newCell();
        day.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        state.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        state.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        // -1 shows only the number, 1 shows "未提交", and any other value, 0 included, shows "已提交".
        if (bean.getStatus() == -1) {
            state.setVisibility(GONE);
            day.setTextColor(Color.parseColor("#333333"));
        } else if (bean.getStatus() == 1) {
            state.setText("未提交");
            day.setTextColor(Color.parseColor("#F25E5E"));
        } else {
            state.setText("已提交");
            day.setTextColor(Color.parseColor("#3F8CFF"));
        }
        // The state word takes the day number's colour.
        state.setTextColor(day.getCurrentTextColor());
        day.setText(String.valueOf(bean.getDay()));
        cell.addView(day);
        cell.addView(state);
        // Captures the bean and index of this build. A later build makes new cells with new
        // captures.
        cell.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(dateOf(bean), index);
            }
        });
        return cell;
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView newCell() {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        // Width 0 with weight 1 divides each row into seven equal columns.
        cell.setLayoutParams(new LayoutParams(0, height, 1));
        return cell;
    }
}

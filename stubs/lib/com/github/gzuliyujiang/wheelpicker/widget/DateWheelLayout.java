// A small stand-in for AndroidPicker 3.x (wheelpicker.widget.DateWheelLayout), written from this
// app's calls.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Year, month and day wheels side by side, limited to the range set with setRange: picking a
 * year or month refills the wheels after it so only dates inside the range can be chosen. Each
 * row shows its number followed by the date label.
 */
public class DateWheelLayout extends LinearLayout {
    private final WheelView yearWheelView;
    private final WheelView monthWheelView;
    private final WheelView dayWheelView;
    private final List<Integer> years = new ArrayList<>();
    private final List<Integer> months = new ArrayList<>();
    private final List<Integer> days = new ArrayList<>();
    private DateEntity startValue;
    private DateEntity endValue;
    private String yearLabel = "";
    private String monthLabel = "";
    private String dayLabel = "";

    public DateWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        yearWheelView = new WheelView(context);
        monthWheelView = new WheelView(context);
        dayWheelView = new WheelView(context);
        addView(yearWheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(monthWheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(dayWheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        yearWheelView.setOnItemSelectedListener((wheel, position) -> fillMonths(getSelectedMonth()));
        monthWheelView.setOnItemSelectedListener((wheel, position) -> fillDays(getSelectedDay()));
    }

    /** DateMode.YEAR_MONTH hides the day wheel; DateMode.YEAR_MONTH_DAY shows it. */
    public void setDateMode(int dateMode) {
        // Only YEAR_MONTH hides a wheel in this stub, so any other value, including the library's
        // MONTH_DAY mode (which there hides the year wheel), leaves all three wheels shown.
        dayWheelView.setVisibility(dateMode == DateMode.YEAR_MONTH ? GONE : VISIBLE);
    }

    /** Limits the wheels to startValue..endValue and selects defaultValue. */
    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        fill(yearWheelView, years, startValue.getYear(), endValue.getYear(), yearLabel, defaultValue.getYear());
        fillMonths(defaultValue.getMonth());
        fillDays(defaultValue.getDay());
    }

    public void setDateLabel(String year, String month, String day) {
        yearLabel = year;
        monthLabel = month;
        dayLabel = day;
        if (startValue != null) {
            int month1 = getSelectedMonth();
            int day1 = getSelectedDay();
            fill(yearWheelView, years, years.get(0), years.get(years.size() - 1), yearLabel, getSelectedYear());
            fillMonths(month1);
            fillDays(day1);
        }
    }

    private void fillMonths(int selectMonth) {
        int year = getSelectedYear();
        int from = year == startValue.getYear() ? startValue.getMonth() : 1;
        int to = year == endValue.getYear() ? endValue.getMonth() : 12;
        int day = days.isEmpty() ? 1 : getSelectedDay();
        fill(monthWheelView, months, from, to, monthLabel, selectMonth);
        fillDays(day);
    }

    private void fillDays(int selectDay) {
        int year = getSelectedYear();
        int month = getSelectedMonth();
        boolean startMonth = year == startValue.getYear() && month == startValue.getMonth();
        boolean endMonth = year == endValue.getYear() && month == endValue.getMonth();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int from = startMonth ? startValue.getDay() : 1;
        int to = endMonth ? endValue.getDay() : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        fill(dayWheelView, days, from, to, dayLabel, selectDay);
    }

    /** Fills wheel with from..to (plus label) and selects value, clamped into the range. */
    private static void fill(WheelView wheel, List<Integer> values, int from, int to, String label, int value) {
        values.clear();
        List<String> items = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            values.add(i);
            // This stub joins the label onto each row's text, where the library shows the year,
            // month and day labels in separate text views beside the wheels.
            items.add(i + label);
        }
        wheel.setData(items);
        wheel.setDefaultPosition(Math.max(from, Math.min(value, to)) - from);
    }

    public int getSelectedYear() {
        return years.get(yearWheelView.getCurrentPosition());
    }

    public int getSelectedMonth() {
        return months.get(monthWheelView.getCurrentPosition());
    }

    public int getSelectedDay() {
        return days.get(dayWheelView.getCurrentPosition());
    }

    public void setTextColor(int color) {
        yearWheelView.setTextColor(color);
        monthWheelView.setTextColor(color);
        dayWheelView.setTextColor(color);
    }

    public void setSelectedTextColor(int color) {
        yearWheelView.setSelectedTextColor(color);
        monthWheelView.setSelectedTextColor(color);
        dayWheelView.setSelectedTextColor(color);
    }

    public void setIndicatorEnabled(boolean enabled) {
        yearWheelView.setIndicatorEnabled(enabled);
        monthWheelView.setIndicatorEnabled(enabled);
        dayWheelView.setIndicatorEnabled(enabled);
    }

    public void setIndicatorColor(int color) {
        yearWheelView.setIndicatorColor(color);
        monthWheelView.setIndicatorColor(color);
        dayWheelView.setIndicatorColor(color);
    }

    /** Indicator line thickness in pixels. */
    public void setIndicatorSize(float size) {
        yearWheelView.setIndicatorSize(size);
        monthWheelView.setIndicatorSize(size);
        dayWheelView.setIndicatorSize(size);
    }

    public void setCurtainEnabled(boolean enabled) {
        yearWheelView.setCurtainEnabled(enabled);
        monthWheelView.setCurtainEnabled(enabled);
        dayWheelView.setCurtainEnabled(enabled);
    }

    public void setCurtainColor(int color) {
        yearWheelView.setCurtainColor(color);
        monthWheelView.setCurtainColor(color);
        dayWheelView.setCurtainColor(color);
    }

    public WheelView getYearWheelView() {
        return yearWheelView;
    }

    public WheelView getMonthWheelView() {
        return monthWheelView;
    }

    public WheelView getDayWheelView() {
        return dayWheelView;
    }
}

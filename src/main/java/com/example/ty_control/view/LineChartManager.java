/*
 * Wraps an MPAndroidChart line chart that plots one filled, smoothed curve with text labels on the
 * X axis. The constructor hides both Y axes, the legend and the description, and styles the X axis
 * once. showLineChart then reapplies interaction, animation and X axis settings, builds a single
 * data set from parallel x/y lists, and maps each X value to a string by index. setXAxis can be
 * called afterwards to set the X range and force the label count. If it is called before
 * showLineChart, those settings are lost, because showLineChart resets the minimum to 0 and stops
 * forcing the label count.
 */
package com.example.ty_control.view;

import android.app.Activity;
import android.graphics.Color;

import com.example.ty_control.R;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineChartManager {

    private LineChart lineChart; //自定义图表
    private XAxis xAxis; //X坐标轴
    private Activity mActivity; //用于获取填充背景的资源


    public LineChartManager(Activity activity, LineChart lineChart) {
        this.lineChart = lineChart;
        this.mActivity = activity;
        this.lineChart.getAxisLeft().setEnabled(false);//不显示左边的坐标
        this.lineChart.getAxisRight().setEnabled(false);//不显示右边的坐标
        this.lineChart.getLegend().setEnabled(false);//不显示底部的显示小标签
        this.lineChart.getDescription().setEnabled(false);//不显示描述
        xAxis = this.lineChart.getXAxis();
        xAxis.setTextSize(11f);//设置字体大小
        xAxis.setDrawGridLines(false);//设置是否带有坐标线
        xAxis.setDrawAxisLine(false);//不画X轴的轴线
        xAxis.setTextColor(Color.BLACK);//字体的颜色
    }

    /**
     * This runs on every showLineChart call, so the one-second entry animations replay each time
     * new data is shown.
     */
    private void initLineChart() {
        lineChart.setDrawGridBackground(false); //不显示表格背景
        lineChart.setGridBackgroundColor(Color.rgb(255, 0, 0));//表格背景的颜色
        lineChart.setDoubleTapToZoomEnabled(false);//禁用双击缩放
        lineChart.animateY(1000, Easing.Linear);//Y轴方向进入时候渲染时间
        lineChart.animateX(1000, Easing.Linear); //X轴方向渲染时间

        lineChart.setScaleEnabled(false); //不能缩放
        lineChart.setPinchZoom(false);  //移除双指缩放

        Legend mLegend = lineChart.getLegend(); //设置比例图标示，就是那个一组y的value的
        mLegend.setForm(Legend.LegendForm.LINE); //样式
        mLegend.setTextSize(11f); //字大小
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);//显示位置左下角
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        mLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);//水平排列
        mLegend.setDrawInside(false); //true：显示在坐标里面;false:显示在图表的下面


        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置x轴的值的位置，1.top:上面 2.bottom:底部
        // Together with granularity 1, a minimum of 0 lines axis values up with list indices, so
        // value 0 shows StrValues[0], value 2 shows StrValues[2], and so on.
        xAxis.setAxisMinimum(0);
        xAxis.setGranularity(1f);  //设置x轴的间隔
        xAxis.setAvoidFirstLastClipping(true);//避免第一个和最后一个标签被裁剪
    }

    private void initLineDataSet(LineDataSet lineDataSet, int color, boolean drawFill) {
        lineDataSet.setColor(color);//线条颜色
        lineDataSet.setCircleColor(Color.WHITE); //圆点的颜色
        lineDataSet.setLineWidth(1f);  //线的宽度
        lineDataSet.setCircleRadius(5f);// 显示的圆形大小
        lineDataSet.setDrawCircleHole(true); //True会有一个空心
        lineDataSet.setCircleHoleColor(color);//圆点空心部分的颜色
        lineDataSet.setValueTextSize(9f);//text显示的字体大小
        lineDataSet.setDrawFilled(true);//填充线下的区域
        lineDataSet.setFillDrawable(mActivity.getResources().getDrawable(R.drawable.ic_purple_gradient_bg));//设置背景

        // This overrides the earlier setDrawFilled(true), so drawFill alone decides whether the
        // gradient drawable is painted.
        lineDataSet.setDrawFilled(drawFill); //是否填充线下的区域
        lineDataSet.setFormLineWidth(1f);//标签线的宽度
        lineDataSet.setFormSize(15.f);//标签图形大小
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        //线以平滑曲线显示
    }


    /**
     * @param StrValues X轴的显示
     * @param xValues   传入的值
     * @param yValues   传入的值
     * @param label     曲线的名字
     * @param color     曲线的颜色
     */


    public void showLineChart(final List<String> StrValues, List<Float> xValues, List<Float> yValues, String label, int color) {
        initLineChart(); //初始化配置选项
        ArrayList<Entry> entries = new ArrayList<>();
        // yValues must have at least as many items as xValues or get(i) throws; extra y values are
        // ignored, and empty lists give a chart with no points.
        for (int i = 0; i < xValues.size(); i++) {
            Entry entry = new Entry(xValues.get(i), yValues.get(i)); //Entry 实例包括了点的X和Y坐标
            entries.add(entry);//list集合这些点
        }

        LineDataSet lineDataSet = new LineDataSet(entries, label);
        initLineDataSet(lineDataSet, color, true); //显示曲线之下的填充颜色

        ArrayList<ILineDataSet> iLineDataSets = new ArrayList<ILineDataSet>();
        iLineDataSets.add(lineDataSet);//放到图中

        LineData lineData = new LineData(iLineDataSets);//就是多个不同的线



        // This asks for one label per point without forcing it, so the library may draw fewer
        // labels when space is short.
        xAxis.setLabelCount(xValues.size(), false); //false：不强制标签个数
        ValueFormatter valueFormatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The value is truncated to an index, so 1.7 shows StrValues[1]. An index outside
                // the list throws, and a null element is shown as "null".
                return String.valueOf(StrValues.get((int) value));
            }
        };
        xAxis.setValueFormatter(valueFormatter); //X轴的值显示为StrValues中的文字
        // This replaces any earlier data, so each call shows only the newest single line.
        lineChart.setData(lineData);
    }

    /**
     * @param maxValue     X轴的最大值
     * @param minValue     X轴的最小值
     * @param labelCount X轴标签个数
     */


    public void setXAxis(float maxValue, float minValue, int labelCount) {
        xAxis.setAxisMaximum(maxValue); //设置X轴最大值
        xAxis.setAxisMinimum(minValue); //设置X轴最小值
        // Forcing the count spreads exactly labelCount labels evenly from min to max. For example,
        // 0 to 6 with 4 labels gives 0, 2, 4, 6, and fractional positions are truncated by the
        // formatter.
        xAxis.setLabelCount(labelCount, true);  //true：强制显示labelCount个标签
        // This redraws the chart so the new range takes effect without waiting for another data
        // change.
        lineChart.invalidate();
    }
}

/*
 * Sends the indices of one target group to a calculation service and plots, for each index, its
 * predicted result and its same-period historical result as two lines. initData calls
 * getCalculateTargetValue, which builds an AimCalculationBean from dataBean, the group at position
 * and queryType, turns it into JSON with Gson, and posts it. On success the callback stores
 * calculationListAll and posts message 1 to mhandler. The handler sets the x-axis labels, draws
 * the predicted line through showLineChart and then appends the historical line through addLine.
 * It also writes both totals into the two text views.
 */
package com.example.ty_control.fragment;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.ty_control.MyApplication;
import com.example.ty_control.R;
import com.example.ty_control.base.BaseFragment;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.request.AimCalculationBean;
import com.example.ty_control.entity.result.CalculateTargetBean;
import com.example.ty_control.entity.result.TargetManageDetailBean;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.Utils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 历史数据对比
 */
public class HistoryDataDifferenceFragment extends BaseFragment {

    @BindView(R.id.tv_index_num)
    TextView tvIndexNum;
    @BindView(R.id.tv_his_num)
    TextView tvHisNum;
    @BindView(R.id.line_chart)
    LineChart lineChart;
    /**
     * Reused by every request, and cleared before each rebuild.
     */
    private List<AimCalculationBean.AimIndexListBean> aimIndexList = new ArrayList<>();
    /**
     * Replaced by the response list, which may be null; the handler then swaps a null list for an
     * empty one before drawing.
     */
    private List<CalculateTargetBean.DataBean.calculationListAllBean> calculationListAll = new ArrayList<>();
    private int queryType;
    private TargetManageDetailBean.DataBean dataBean;
    /**
     * Index into dataBean.getAimGroupIndexList() that chooses which group is calculated.
     */
    private int position;

    public HistoryDataDifferenceFragment() {
    }

    public HistoryDataDifferenceFragment(int queryType, int position, TargetManageDetailBean.DataBean dataBean) {
        this.queryType = queryType;
        this.position = position;
        this.dataBean = dataBean;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_history_data_difference;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // A fragment made with the no-argument constructor has no dataBean. It makes no request,
        // and the chart and totals stay empty.
        if (dataBean == null) {
            return;
        }
        showLoading();
        getCalculateTargetValue();
    }

    /**
     * 测算返回指标值/偏差
     */
    private void getCalculateTargetValue() {
        // With no network, a toast is shown and the hosting activity is finished, and nothing is
        // sent.
        if (!Utils.isNetworkAvailable(getActivity())) {
            showToast(R.string.net_work_error);
            getActivity().finish();
            return;
        }
        AimCalculationBean calculationBean = new AimCalculationBean();
        // The enterprise id is sent as a string, taken from the user data held on MyApplication.
        calculationBean.setEnterpriseId(String.valueOf(MyApplication.UserData.getEnterpriseId()));
        calculationBean.setCycleDateType(dataBean.getCycleDateType());
        calculationBean.setCycleDateStrArr(dataBean.getCycleDateStrArr());
        calculationBean.setQueryType(queryType);
        // Copies every index of the group at position into the request. position must be a valid
        // index into getAimGroupIndexList or get throws. The list is cleared first, since this runs
        // again whenever the page's view is rebuilt.
        aimIndexList.clear();
        for (int i = 0 ;i< dataBean.getAimGroupIndexList().get(position).getAimIndexList().size() ;i ++){
            AimCalculationBean.AimIndexListBean AimIndexListBean = new AimCalculationBean.AimIndexListBean();
            AimIndexListBean.setIndexName(dataBean.getAimGroupIndexList().get(position).getAimIndexList().get(i).getIndexName());
            AimIndexListBean.setCompleteMax(dataBean.getAimGroupIndexList().get(position).getAimIndexList().get(i).getCompleteMax());
            AimIndexListBean.setCompleteMin(dataBean.getAimGroupIndexList().get(position).getAimIndexList().get(i).getCompleteMin());
            AimIndexListBean.setCompletionExplain(dataBean.getAimGroupIndexList().get(position).getAimIndexList().get(i).getCompletionExplain());
            AimIndexListBean.setDescription(dataBean.getAimGroupIndexList().get(position).getAimIndexList().get(i).getDescription());
            // The request expects the index type as a string, so the value is converted here.
            AimIndexListBean.setIndexType(String.valueOf(dataBean.getAimGroupIndexList().get(position).getAimIndexList().get(i).getIndexType()));
            AimIndexListBean.setIndexWeight(dataBean.getAimGroupIndexList().get(position).getAimIndexList().get(i).getIndexWeight());
            AimIndexListBean.setRelevance(dataBean.getAimGroupIndexList().get(position).getAimIndexList().get(i).getRelevance());
            aimIndexList.add(AimIndexListBean);
            // The same list object is set again on each pass. If the group has no indices, this
            // line never runs and the request keeps the bean's default value.
            calculationBean.setAimIndexList(aimIndexList);
        }
        Gson gson = new Gson();
        // The whole request is sent as a single JSON string in the data argument.
        String data = gson.toJson(calculationBean);
        CallBack.obtain().getCalculateTargetValue(LoginInfo.getUserToken(getActivity()), data, new BaseApiSubscriber<CalculateTargetBean>() {
            @Override
            public void onNext(CalculateTargetBean calculateTargetBean) {
                super.onNext(calculateTargetBean);
                if (calculateTargetBean.getErr() == 0) {
                    // Only err 0 stores the list and triggers drawing; any other err shows the
                    // server's message and leaves the chart unchanged.
                    calculationListAll = calculateTargetBean.getData().getCalculationListAll();
                    mhandler.sendEmptyMessage(1);
                }else{
                    showToast(calculateTargetBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                t.printStackTrace();
                // Failure also goes through onComplete, so the loading indicator is dismissed
                // either way.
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

    @Override
    public void onClick(View view) {

    }
    /**
     * Runs the drawing on the thread that built the fragment; message 1 is the only one handled.
     */
    private Handler mhandler = new Handler(){
        @Override
        public void handleMessage(Message message){
            if (message.what==1){
                if (calculationListAll == null) {
                    calculationListAll = new ArrayList<>();
                }
                // Entries use their list position as x, so an axis value is turned back into a
                // list index. For example, 1.0 truncates to 1 and shows the name of the second
                // index. Values outside 0 to size-1 get an empty label.
                lineChart.getXAxis().setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        int number = (int) value;
                        if (number >= 0 && number < calculationListAll.size()){
                            return calculationListAll.get(number).getIndexName();
                        }else {
                            return "";
                        }
                    }
                });
                // showLineChart installs a new LineData holding the predicted set, and addLine
                // appends the historical set to that same LineData. They must run in this order.
                showLineChart(calculationListAll,"测算值",getResources().getColor(R.color.blue_75C2));
                addLine(calculationListAll,"同期历史值",getResources().getColor(R.color.blue_94C3E2));
                if (calculationListAll != null && calculationListAll.size()>0){
                    // Totals the predicted and historical results over all indices, for example
                    // 12.5 + 7.25 = 19.75. The size check above ensures reduce has a value, so
                    // get() does not throw.
                    Double indexNum =calculationListAll.stream().map(calculationListAll -> calculationListAll.getPredictResult()).reduce(Double::sum).get();
                    Double hisNum =calculationListAll.stream().map(calculationListAll -> calculationListAll.getHistoryResult()).reduce(Double::sum).get();
                    NumberFormat numberFormat =  NumberFormat.getNumberInstance();
                    // Keeps at most two decimals and uses the device locale's grouping, for
                    // example 1234.567 becomes "1,234.57" in an English locale.
                    numberFormat.setMaximumFractionDigits(2);//最多保留两位小数
                    String numIndex =  numberFormat.format(indexNum);
                    tvIndexNum.setText(numIndex);
                    String numHis =  numberFormat.format(hisNum);
                    tvHisNum.setText(numHis);
                }
            }
        }
    };
    /**
     * 初始化图表
     *
     */
    private void initLineDataSet(LineDataSet lineDataSet, int color, LineDataSet.Mode mode) {
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        lineChart.getXAxis().setGranularity(1);
        lineChart.getXAxis().setLabelCount(4);
        // Both y axes start at 0, so values below zero fall outside the plotted range.
        lineChart.getAxisLeft().setAxisMinimum(0f);
        lineChart.getAxisRight().setAxisMinimum(0f);
        lineChart.setDrawGridBackground(false);

        // 禁用触摸手势
        lineChart.setTouchEnabled(false);
        // Left-axis labels are still drawn and take up space, but they are painted transparent.
        lineChart.getAxisLeft().setTextColor(Color.TRANSPARENT);
        lineChart.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Axis values of 100000 or more are shown divided by 10000, for example 250000 is
                // labelled 25; smaller values are shown unchanged.
                if (value < 100000f){
                    return super.getFormattedValue(value);
                }else {
                    return super.getFormattedValue(value/10000f);
                }
            }
        });
        lineChart.setDrawBorders(false);
        lineChart.getXAxis().setDrawGridLines(false);
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getAxisLeft().setDrawLabels(true);
        lineChart.getXAxis().setTextSize(8);
        lineChart.getXAxis().setLabelRotationAngle(-10);
        lineChart.getXAxis().setAvoidFirstLastClipping(true);

        // 不要右下角描述
        lineChart.getDescription().setEnabled(false);
        // 获取折线图上预设的图例对象
        Legend legend = lineChart.getLegend();
        // 允许对图例标签换行
        legend.setWordWrapEnabled(true);
        // 设置图例的形状
        legend.setForm(Legend.LegendForm.LINE);
        // 设置图例的大小
        legend.setTextSize(10f);
        // 设置图例显示的颜色
        legend.setTextColor(getResources().getColor(R.color.gray_6666));
        // 设置图例显示在图表底部
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        // 设置图例显示图表的方向（居左还是居右）
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        // 设置图例显示的方向（横向还是纵向显示）
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        // 是否在图表内部绘图
        legend.setDrawInside(false);
        // The same color is used for both the line and its points; circles are drawn solid, and
        // the area under the line is filled.
        lineDataSet.setColor(color);
        lineDataSet.setCircleColor(color);
        lineDataSet.setLineWidth(1f);
        lineDataSet.setCircleRadius(3f);
        lineDataSet.setDrawValues(true);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setValueTextSize(8f);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFormLineWidth(1f);
        lineDataSet.setFormSize(15.f);
        if (mode == null) {
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        } else {
            lineDataSet.setMode(mode);
        }
    }

    /**
     * Plots each index's historical result at x equal to its list position. The double goes
     * through BigDecimal and its string form to a float, for example 7.25 becomes 7.25f. The set
     * is added to the chart's existing data, then the chart is told the data changed and is
     * redrawn.
     */
    private void addLine(List<CalculateTargetBean.DataBean.calculationListAllBean> data, String label, int color) {
        List<Entry> values = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            BigDecimal decimal1 = new BigDecimal((data.get(i)).getHistoryResult());
            values.add(new Entry(i, Float.valueOf(String.valueOf(decimal1))));
        }
        LineDataSet lineDataSet = new LineDataSet(values, label);
        // Point labels show two decimal places.
        lineDataSet.setValueFormatter(new DefaultValueFormatter(2));
        initLineDataSet(lineDataSet, color, LineDataSet.Mode.LINEAR);
        this.lineChart.getLineData().addDataSet(lineDataSet);
        this.lineChart.notifyDataSetChanged();
        this.lineChart.invalidate();
    }

    /**
     * Replaces any chart data with a new LineData holding only the predicted-result set, one entry
     * per index at x = list position. It does not redraw the chart; the addLine call that follows
     * does that.
     */
    public void showLineChart(List<CalculateTargetBean.DataBean.calculationListAllBean> data, String label, int color) {
        List<Entry> items = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            BigDecimal decimal1 = new BigDecimal((data.get(i)).getPredictResult());
            items.add(new Entry(i, decimal1.floatValue()));
        }
        LineDataSet lineDataSet = new LineDataSet(items, label);
        lineDataSet.setValueFormatter(new DefaultValueFormatter(2));
        initLineDataSet(lineDataSet, color, LineDataSet.Mode.LINEAR);
        LineData lineData = new LineData(lineDataSet);
        lineChart.setData(lineData);
    }

    /**
     * Replaces the data set at index with one built from raw floats placed at x = array position.
     * An index past the current set count is ignored. The chart must already hold data, since
     * getData() is used directly, and this set gets no two-decimal formatter.
     */
    public void resetLine(int index, float[] datas, String label, int color) {
        LineData curLineData = lineChart.getData();
        if (curLineData.getDataSets().size() <= index) {
            return;
        }
        List<Entry> items = new ArrayList<>();
        for (int i = 0; i < datas.length; i++) {
            items.add(new Entry(i, datas[i]));
        }
        LineDataSet lineDataSet = new LineDataSet(items, label);
        initLineDataSet(lineDataSet, color, LineDataSet.Mode.LINEAR);
        curLineData.getDataSets().set(index, lineDataSet);
        lineChart.invalidate();
    }

}

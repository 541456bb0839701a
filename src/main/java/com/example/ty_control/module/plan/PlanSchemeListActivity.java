/*
 * Shows a searchable, filterable list of plan schemes and opens a detail screen for a tapped row.
 * Filter state lives in the fields name, grade, category, status and flag. The search box, the
 * option picker and the bottom filter dialog each change some of these fields and then call
 * onResume. onResume shows the loading indicator and fetches the list again using every current
 * value. Each response replaces the adapter's data, and both the completion and error paths
 * dismiss the loading indicator. Because onResume does the fetch, the list also reloads every time
 * the screen returns to the foreground.
 */
package com.example.ty_control.module.plan;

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
import com.example.ty_control.adapter.GridSelectAdapter;
import com.example.ty_control.adapter.PlanSchemeListAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.result.PlanSchemeListBean;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.MySharedPreferences;
import com.example.utils.Utils;
import com.github.gzuliyujiang.basepicker.BottomDialog;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import java.util.ArrayList;
import java.util.List;

public class PlanSchemeListActivity extends BaseActivity implements View.OnClickListener, OnOptionPickedListener {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * -1 means no ownership filter; otherwise it holds the picker position from onOptionPicked, so
     * choosing the fourth option gives 3.
     */
    private int grade = -1;
    /**
     * -1 when the "全部" cell of the type grid is confirmed; otherwise the grid index, from 1 to 5.
     */
    private int category = -1;
    /**
     * -1 until a filter is confirmed or after a reset; otherwise whatever Utils.getPlanStatus
     * returns for the chosen status label.
     */
    private int status = -1;
    /**
     * -1 means no filter; the value is set from the third grid's index when the dialog is
     * confirmed.
     */
    private int flag = -1;//1:待我接收2:待我分发3:待我审批
    private PlanSchemeListAdapter planSchemeListAdapter;
    /**
     * Null until the search box is first edited, so the first load sends a null name.
     */
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scheme_plan_list);
        // Lays content out behind the status bar and asks for dark status-bar icons.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Must come before initView, which dereferences the bound fields.
        ButterKnife.bind(this);
        initView();
        ininData();
    }

    private void initView() {
        llBack.setOnClickListener(this);
        tvTitleName.setText("方案计划");
        tvType.setOnClickListener(this);
        tvSelect.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with no data; rows only arrive through setNewData in getPlanList.
        planSchemeListAdapter = new PlanSchemeListAdapter(this, null);
        planSchemeListAdapter.bindToRecyclerView(recyclerView);
        // Reads the tapped row from the adapter's current data and passes its id and grade to
        // PlanSchemeDetailActivity as the extras "id" and "grade".
        planSchemeListAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            Intent intent = new Intent();
            intent.putExtra("id", planSchemeListAdapter.getData().get(i).getId());
            intent.putExtra("grade", planSchemeListAdapter.getData().get(i).getGrade());
            intent.setClass(this, PlanSchemeDetailActivity.class);
            startActivity(intent);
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
                // Every edit stores the whole text and sends a new request through onResume.
                // Typing "ab" therefore sends two requests, one with "a" and one with "ab", and
                // clearing the box sends "" rather than null.
                name = s.toString();
                onResume();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each foreground return and after each filter change, so every call is one
        // showLoading plus one request.
        showLoading();
        getPlanList();
    }

    private void getPlanList() {
        // Without a network the screen shows a toast and closes itself instead of making a
        // request.
        if (!Utils.isNetworkAvailable(this)) {
            showToast(R.string.net_work_error);
            finish();
            return;
        }

        // The member id is read from preferences under "SP_KEY_MEMBERID" with a default of 0,
        // turned into text and parsed as a long, so a stored 42 becomes 42L and a missing entry
        // becomes 0L. The arguments go in this order: token, member id, name, status, category,
        // flag, grade.
        CallBack.obtain().getPlanList(LoginInfo.getUserToken(this), Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(this)
                        .getData("SP_KEY_MEMBERID", 0))),
                name, status, category, flag, grade, new BaseApiSubscriber<PlanSchemeListBean>() {
                    @Override
                    public void onNext(PlanSchemeListBean bean) {
                        super.onNext(bean);
                        // Replaces the whole list with this response's records; nothing is
                        // appended.
                        planSchemeListAdapter.setNewData(bean.getData().getObj().getRecords());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        // Calls onComplete by hand so the loading indicator is also dismissed when
                        // the request fails.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoading();
                    }
                });
    }

    private void ininData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_type:
                selectType();
                break;
            case R.id.tv_select:
                showBottomDialog();
                break;
        }
    }

    private void selectType() {
        // Builds a one-wheel picker with four ownership options; the chosen position and label go
        // to onOptionPicked.
        OptionPicker picker = new OptionPicker(this);
        picker.setBackgroundColor(true, getResources().getColor(R.color.white_fff));
        picker.setOnOptionPickedListener(this);
        picker.getTitleView().setText("请选择");
        picker.setData("全部", "下级创建的", "我创建的", "上级创建的");
        // The wheel stops at both ends and is drawn flat.
        picker.getWheelView().setCyclicEnabled(false);
        picker.getWheelView().setCurvedEnabled(false);
        picker.getWheelView().setCurvedMaxAngle(60);
        picker.show();
    }

    @Override
    public void onOptionPicked(int i, Object o) {
        // "全部" maps to -1 and any other option maps to its position, so "上级创建的" at index 3 gives
        // grade 3. The chosen label is then shown on tvType before the list reloads.
        if (o.equals("全部")) {
            grade = -1;
        } else {
            grade = i;

        }
        tvType.setText(o.toString());
        onResume();

    }

    private void showBottomDialog() {
        // The content view is built again each time the dialog opens, so every grid starts at
        // index 0 and does not show the filters already applied.
        BottomDialog bottomDialog = new BottomDialog(this) {
            @Override
            protected View createContentView(Activity activity) {
                View view = View.inflate(activity, R.layout.dialog_plan_scheme_bottom_select, null);
                // Three label lists feed three three-column grids: status with 12 entries, period
                // type with 6 and pending action with 4. Each list has "全部" at index 0.
                List<String> data = new ArrayList<>();
                data.add("全部");
                data.add("已删除");
                data.add("待启动");
                data.add("待审批");
                data.add("审批驳回");
                data.add("待下发");
                data.add("执行中");
                data.add("挂起待审批");
                data.add("已挂起");
                data.add("纠偏待审批");
                data.add("已终止");
                data.add("调整待审批");
                List<String> data1 = new ArrayList<>();
                data1.add("全部");
                data1.add("年度");
                data1.add("季度");
                data1.add("月度");
                data1.add("周");
                data1.add("临时");
                List<String> data2 = new ArrayList<>();
                data2.add("全部");
                data2.add("待我接收");
                data2.add("待我分发");
                data2.add("待我审批");
                GridLayoutManager gridLayoutManager = new GridLayoutManager(PlanSchemeListActivity.this, 3,
                        RecyclerView.VERTICAL, false);
                GridLayoutManager gridLayoutManager1 = new GridLayoutManager(PlanSchemeListActivity.this, 3,
                        RecyclerView.VERTICAL, false);
                GridLayoutManager gridLayoutManager2 = new GridLayoutManager(PlanSchemeListActivity.this, 3,
                        RecyclerView.VERTICAL, false);
                RecyclerView recyclerView = view.findViewById(R.id.recy_status);
                recyclerView.setLayoutManager(gridLayoutManager);
                GridSelectAdapter gridSelectAdapter = new GridSelectAdapter(PlanSchemeListActivity.this, null);
                gridSelectAdapter.bindToRecyclerView(recyclerView);
                // A tap only moves the highlighted cell; the filter fields change only on confirm.
                gridSelectAdapter.setOnItemClickListener((baseQuickAdapter, view1, i) -> gridSelectAdapter.setSelectedIndex(i));
                gridSelectAdapter.setNewData(data);
                gridSelectAdapter.setSelectedIndex(0);

                RecyclerView recyclerView1 = view.findViewById(R.id.recy_type);
                recyclerView1.setLayoutManager(gridLayoutManager1);
                GridSelectAdapter gridSelectAdapter1 = new GridSelectAdapter(PlanSchemeListActivity.this, null);
                gridSelectAdapter1.bindToRecyclerView(recyclerView1);
                gridSelectAdapter1.setOnItemClickListener((baseQuickAdapter, view1, i) -> gridSelectAdapter1.setSelectedIndex(i));
                gridSelectAdapter1.setNewData(data1);
                gridSelectAdapter1.setSelectedIndex(0);

                RecyclerView recyclerView2 = view.findViewById(R.id.recy_sort);
                recyclerView2.setLayoutManager(gridLayoutManager2);
                GridSelectAdapter gridSelectAdapter2 = new GridSelectAdapter(PlanSchemeListActivity.this, null);
                gridSelectAdapter2.bindToRecyclerView(recyclerView2);
                gridSelectAdapter2.setOnItemClickListener((baseQuickAdapter, view1, i) -> gridSelectAdapter2.setSelectedIndex(i));
                gridSelectAdapter2.setNewData(data2);
                gridSelectAdapter2.setSelectedIndex(0);

                RelativeLayout relativeLayout = view.findViewById(R.id.rl_confim);
                RelativeLayout relativeLayout1 = view.findViewById(R.id.rl_reset);
                // Confirm closes the dialog, copies the three selections into the filter fields
                // and reloads the list.
                relativeLayout.setOnClickListener(v -> {
                    dismiss();
                    // Index 0 means no filter (-1); for example "季度" at index 2 sets category to
                    // 2.
                    if (gridSelectAdapter1.getSelectedIndex() == 0) {
                        category = -1;
                    } else {
                        category = gridSelectAdapter1.getSelectedIndex();
                    }

                    // Status comes from the selected label text, not its index, by passing it to
                    // Utils.getPlanStatus.
                    status = Utils.getPlanStatus(gridSelectAdapter.getData().get(gridSelectAdapter.getSelectedIndex()));
                    // For example "待我分发" at index 2 sets flag to 2, in line with flag's documented
                    // codes.
                    if (gridSelectAdapter2.getSelectedIndex() == 0) {
                        flag = -1;
                    } else {
                        flag = gridSelectAdapter2.getSelectedIndex();
                    }
                    onResume();
                });
                // Reset moves all three grids back to index 0 and clears the fields, but it
                // neither reloads nor closes the dialog. The list only reflects the cleared values
                // after a later confirm or another reload.
                relativeLayout1.setOnClickListener(v -> {
                    gridSelectAdapter.setSelectedIndex(0);
                    gridSelectAdapter1.setSelectedIndex(0);
                    gridSelectAdapter2.setSelectedIndex(0);
                    flag = -1;
                    status = -1;
                    category = -1;
                });
                return view;
            }
        };
        bottomDialog.show();
    }
}

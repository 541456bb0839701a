/*
 * Shows the detail screen for a reported incident: a vertical list of flow records, a four-column
 * photo grid, and a step progress bar whose steps are turned white according to an order status.
 * onCreate binds the views, then init builds both adapters, registers click handlers and applies
 * the status, and only after that does initData fill the two lists. The photo grid, its click
 * handler and initData all share the application-wide list MyApplication.tempSelectBitmapNew.
 * Clicks go through onClick, which closes the screen or opens either the cancel dialog or the
 * evaluation dialog, while grid taps open an enlarged photo dialog.
 */
package com.example.ty_control.module.home;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.coorchice.library.SuperTextView;
import com.example.ty_control.MyApplication;
import com.example.ty_control.R;
import com.example.ty_control.adapter.OrderFlowAdapter;
import com.example.ty_control.adapter.PhotoGridAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.OrderFlowData;
import com.example.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class IncidentReportedDetailActicity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.gridview_recy)
    RecyclerView gridviewRecy;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tobe_line)
    View tobeLine;
    @BindView(R.id.iv_tobe)
    ImageView ivTobe;
    @BindView(R.id.being_line_1)
    View beingLine1;
    @BindView(R.id.being_line_2)
    View beingLine2;
    @BindView(R.id.iv_being)
    ImageView ivBeing;
    @BindView(R.id.over_line_1)
    View overLine1;
    @BindView(R.id.over_line_2)
    View overLine2;
    @BindView(R.id.iv_over)
    ImageView ivOver;
    @BindView(R.id.evaluation_line)
    View evaluationLine;
    @BindView(R.id.iv_evaluation)
    ImageView ivEvaluation;
    @BindView(R.id.tobe_cancel_view)
    View tobeCancelView;
    @BindView(R.id.being_cancel_view)
    View beingCancelView;
    @BindView(R.id.tv_tobe)
    TextView tvTobe;
    @BindView(R.id.tv_being)
    TextView tvBeing;
    @BindView(R.id.tv_over)
    TextView tvOver;
    @BindView(R.id.tv_evaluation)
    TextView tvEvaluation;
    @BindView(R.id.st_confim)
    SuperTextView stConfim;
    @BindView(R.id.ll_progress)
    LinearLayout llProgress;
    @BindView(R.id.tv_tobe_cancel)
    TextView tvTobeCancel;
    @BindView(R.id.tv_being_cancel)
    TextView tvBeingCancel;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * Adapter for the flow-record list; it is created empty in init and filled by initData.
     */
    private OrderFlowAdapter adapter;
    /**
     * Grid adapter built on the shared photo list, so items added to that list are what the grid
     * shows and what a tapped position indexes.
     */
    private PhotoGridAdapter gridViewAdapter;

    /**
     * Status code passed to FlowStatus; "5" lights every step and shows the confirm button, and
     * only "2" to "7" have any effect there.
     */
    private String status = "5";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incident_reported_detail);
        ButterKnife.bind(this);
        // init must run first because initData calls setNewData on adapter and gridViewAdapter,
        // which are still null until init creates them.
        init();
        initData();
    }

    private void init() {
        // Empties the shared static list before it is handed to the grid, so the grid starts with
        // only the items initData adds.
        MyApplication.tempSelectBitmapNew.clear();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // Starts with null data and attaches itself to recyclerView; initData supplies the records
        // later through setNewData.
        adapter = new OrderFlowAdapter(null);
        adapter.bindToRecyclerView(recyclerView);
        // Removing the item animator turns off the default add, remove and change animations for
        // the flow list.
        recyclerView.setItemAnimator(null);

        // Four columns per row, so the three photos added in initData fit in a single row.
        GridLayoutManager manager1 = new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        gridviewRecy.setLayoutManager(manager1);
        gridViewAdapter = new PhotoGridAdapter(this, MyApplication.tempSelectBitmapNew);
        gridViewAdapter.bindToRecyclerView(gridviewRecy);

        tvCancel.setOnClickListener(this);
        rlBack.setOnClickListener(this);
        stConfim.setOnClickListener(this);
        // The position indexes the same list the grid adapter displays, so a tap on the third cell
        // opens the address stored at index 2.
        gridViewAdapter.setOnItemClickListener((adapter, view, position) -> {
            showPhotoDialog(MyApplication.tempSelectBitmapNew.get(position));
        });

        // Runs before initData, which is fine because FlowStatus only changes progress-bar views
        // and buttons, not list data.
        FlowStatus(status);
    }

    /**
     * Builds the flow records from three parallel arrays indexed together; the loop is bounded by
     * flowName, so shorter flowInfo or flowTime arrays would throw ArrayIndexOutOfBoundsException.
     */
    private void initData() {
        String[] flowName = new String[]{"我已评价", "维修人 张三", "已指派给 李四", "王五已确认"};
        String[] flowInfo = new String[]{"aaaaaaaaaa", "bbbbbbbbb", "ccccccccc", "dddddddddd"};
        String[] flowTime = new String[]{"2021/03/01 10:00", "2021/03/02 10:00", "2021/03/03 10:00", "2021/03/04 10:00"};
        List<OrderFlowData> datas = new ArrayList<>();
        for (int i = 0; i < flowName.length; i++) {
            OrderFlowData data = new OrderFlowData();
            data.setFlowName(flowName[i]);
            data.setFlowInfo(flowInfo[i]);
            data.setFlowTime(flowTime[i]);
            datas.add(data);
        }
        // Replaces the adapter's null starting data with the four records, in array order.
        adapter.setNewData(datas);

        tvTime.setText("希望上门时间:2021年07月01日 上午");
        // Appends three image addresses to the shared list that the grid adapter and the tap
        // handler both read.
        MyApplication.tempSelectBitmapNew.add("https://t7.baidu.com/it/u=576001735,3321902997&fm=193&f=GIF");
        MyApplication.tempSelectBitmapNew.add("https://t7.baidu.com/it/u=1451800419,4152544319&fm=193&f=GIF");
        MyApplication.tempSelectBitmapNew.add("https://t7.baidu.com/it/u=4199585952,2297435588&fm=193&f=GIF");
        // Passes the same list object the adapter was built with, so the grid shows exactly these
        // three entries.
        gridViewAdapter.setNewData(MyApplication.tempSelectBitmapNew);
    }

    // Highlights the progress bar steps that match the given order status
    private void FlowStatus(String status){
        // Switching on a String compares with equals; a null status would throw
        // NullPointerException, and any code without a case leaves the layout's default colours.
        switch (status){
            // Status "2" whitens only the first step and shows the cancel button.
            case "2":
                tobeLine.setBackground(getResources().getDrawable(R.color.white_fff));
                tvTobe.setTextColor(getResources().getColor(R.color.white_fff));
                tvCancel.setVisibility(View.VISIBLE);
                break;
            // Status "3" whitens the first two steps, including both connector lines around the
            // second icon, and keeps cancel available.
            case "3":
                Glide.with(this).load(getResources().getDrawable(R.mipmap.icon_bar_being_white)).into(ivBeing);
                tvTobe.setTextColor(getResources().getColor(R.color.white_fff));
                tvBeing.setTextColor(getResources().getColor(R.color.white_fff));
                tobeLine.setBackground(getResources().getDrawable(R.color.white_fff));
                beingLine1.setBackground(getResources().getDrawable(R.color.white_fff));
                beingLine2.setBackground(getResources().getDrawable(R.color.white_fff));
                tvCancel.setVisibility(View.VISIBLE);
                break;
            // Status "4" whitens the first step and shows the cancel marker on it instead of the
            // cancel button.
            case "4":
                tobeLine.setBackground(getResources().getDrawable(R.color.white_fff));
                tvTobe.setTextColor(getResources().getColor(R.color.white_fff));
                tobeCancelView.setVisibility(View.VISIBLE);
                tvTobeCancel.setVisibility(View.VISIBLE);
                break;
            // Status "5" whitens all four steps and shows the confirm button, whose click opens
            // the evaluation dialog.
            case "5":
                Glide.with(this).load(getResources().getDrawable(R.mipmap.icon_bar_being_white)).into(ivBeing);
                Glide.with(this).load(getResources().getDrawable(R.mipmap.icon_bar_over_white)).into(ivOver);
                Glide.with(this).load(getResources().getDrawable(R.mipmap.icon_bar_evaluation_white)).into(ivEvaluation);
                tvTobe.setTextColor(getResources().getColor(R.color.white_fff));
                tvBeing.setTextColor(getResources().getColor(R.color.white_fff));
                tvOver.setTextColor(getResources().getColor(R.color.white_fff));
                tvEvaluation.setTextColor(getResources().getColor(R.color.white_fff));
                tobeLine.setBackground(getResources().getDrawable(R.color.white_fff));
                beingLine1.setBackground(getResources().getDrawable(R.color.white_fff));
                beingLine2.setBackground(getResources().getDrawable(R.color.white_fff));
                overLine1.setBackground(getResources().getDrawable(R.color.white_fff));
                overLine2.setBackground(getResources().getDrawable(R.color.white_fff));
                evaluationLine.setBackground(getResources().getDrawable(R.color.white_fff));
                stConfim.setVisibility(View.VISIBLE);
                break;
            // Status "6" whitens the first three steps but leaves the last step at its default
            // colour and shows no button.
            case "6":
                Glide.with(this).load(getResources().getDrawable(R.mipmap.icon_bar_being_white)).into(ivBeing);
                Glide.with(this).load(getResources().getDrawable(R.mipmap.icon_bar_over_white)).into(ivOver);
                tvTobe.setTextColor(getResources().getColor(R.color.white_fff));
                tvBeing.setTextColor(getResources().getColor(R.color.white_fff));
                tvOver.setTextColor(getResources().getColor(R.color.white_fff));
                tobeLine.setBackground(getResources().getDrawable(R.color.white_fff));
                beingLine1.setBackground(getResources().getDrawable(R.color.white_fff));
                beingLine2.setBackground(getResources().getDrawable(R.color.white_fff));
                overLine1.setBackground(getResources().getDrawable(R.color.white_fff));
                overLine2.setBackground(getResources().getDrawable(R.color.white_fff));
                break;
            // Status "7" whitens the first two steps and places the cancel marker on the second.
            case "7":
                Glide.with(this).load(getResources().getDrawable(R.mipmap.icon_bar_being_white)).into(ivBeing);
                tvTobe.setTextColor(getResources().getColor(R.color.white_fff));
                tvBeing.setTextColor(getResources().getColor(R.color.white_fff));
                tobeLine.setBackground(getResources().getDrawable(R.color.white_fff));
                beingLine1.setBackground(getResources().getDrawable(R.color.white_fff));
                beingLine2.setBackground(getResources().getDrawable(R.color.white_fff));
                beingCancelView.setVisibility(View.VISIBLE);
                tvBeingCancel.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; only the three views registered in init send clicks
        // here.
        switch (view.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.st_confim:
                showEvaluateDialog();
                break;
            case R.id.tv_cancel:
                showCancelDialog();
                break;
        }
    }

    private void showCancelDialog() {
        // Full-width dialog at the bottom of the screen; its close and confirm buttons both only
        // dismiss it.
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_cancel, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();

        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        // Width is the screen width reported by DisplayUtil, and the height wraps the dialog's
        // content.
        window.setLayout(DisplayUtil.getWindowsWidth(this), WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        dialog.findViewById(R.id.tv_close).setOnClickListener(view1 -> {
            dialog.dismiss();
        });
        dialog.findViewById(R.id.tv_confim).setOnClickListener(view1 -> {
            dialog.dismiss();
        });

        EditText etInfo = (EditText) dialog.findViewById(R.id.et_info);

    }

    /**
     * Centred dialog sized to 70% of the window width and 60% of the window height; on a 1080 by
     * 2340 window that is (int) 756.0 by (int) 1404.0, and the int cast drops any fraction.
     */
    private void showPhotoDialog(String photo) {
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_photo, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();

        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout((int) (DisplayUtil.getWindowsWidth(this) * 0.7),
                (int) (DisplayUtil.getWindowsHeight(this) * 0.6));
        dialog.show();

        // Looked up on the inflated view, which is the dialog's content, then loaded with Glide
        // from the address that was tapped.
        ImageView ivPhoto = (ImageView) view.findViewById(R.id.iv_photo);
        Glide.with(this).load(photo).into(ivPhoto);

        // Lets both the back key and a tap outside the window close the photo.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Evaluation dialog anchored at the bottom and sized like the cancel dialog.
     */
    private void showEvaluateDialog() {
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_evaluate, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();

        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(DisplayUtil.getWindowsWidth(this), WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        RadioGroup rg = (RadioGroup) view.findViewById(R.id.rg);

        // Each of the three rating buttons shows its own toast, "1", "2" or "3"; any other checked
        // id does nothing.
        rg.setOnCheckedChangeListener((radioGroup, i) -> {
                switch (i) {
                    case R.id.rb_verygood:
                        showToast("1");
                        break;
                    case R.id.rb_good:
                        showToast("2");
                        break;
                    case R.id.rb_bad:
                        showToast("3");
                        break;
                }
            });
        EditText etInfo = (EditText) view.findViewById(R.id.et_info);

        // This local variable hides the activity field of the same name and refers to the confirm
        // button inside the dialog layout.
        SuperTextView stConfim = (SuperTextView) dialog.findViewById(R.id.st_confim);
        // One tap both finishes the activity and dismisses the dialog, in that order.
        stConfim.setOnClickListener(view1 -> {
            finish();
            dialog.dismiss();
        });
    }
}

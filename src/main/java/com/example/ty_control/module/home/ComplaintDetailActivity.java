/*
 * Shows a complaint's detail screen: a vertical list of flow entries, a four-column photo grid and
 * a stage progress bar whose pieces are recolored and revealed according to a status string passed
 * in the intent. onCreate binds the views, init() wires the adapters and click listeners, and
 * initData() reads the status, fills both lists and paints the bar through FlowStatus. The photo
 * grid and the photo-preview click both read the list held in MyApplication.tempSelectBitmapNew,
 * so that list is shared state whose order decides which image a tapped cell opens. Back, cancel
 * and confirm clicks go through onClick to close the screen or open dialogs.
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

public class ComplaintDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Feeds recyclerView with OrderFlowData rows; it is created empty in init() and filled by
     * initData().
     */
    private OrderFlowAdapter adapter;
    /**
     * Backs the four-column photo grid; it is built over MyApplication.tempSelectBitmapNew, the
     * same list instance later passed to setNewData.
     */
    private PhotoGridAdapter gridViewAdapter;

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
     * Overwritten in initData() by the "status" intent extra, which FlowStatus then shows.
     */
    private String status = "5";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incident_reported_detail);
        // setContentView must run first, because binding looks each id up in the inflated layout.
        ButterKnife.bind(this);

        // init() must precede initData(), since initData calls setNewData on the two adapters that
        // init creates.
        init();
        initData();
    }

    private void init() {
        // The photo list lives on MyApplication and outlives this screen; clearing it first keeps
        // URLs from an earlier visit from piling up ahead of the ones initData adds.
        MyApplication.tempSelectBitmapNew.clear();

        LinearLayoutManager mManager = new LinearLayoutManager(this);
        mManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mManager);
        // Starts with null data; rows arrive through setNewData in initData.
        adapter = new OrderFlowAdapter(null);
        adapter.bindToRecyclerView(recyclerView);
        // With no item animator, replacing the data runs no add or change animations.
        recyclerView.setItemAnimator(null);

        // Four cells per row, scrolling vertically and not reversed; three photos, for example,
        // fill one row and leave one slot empty.
        GridLayoutManager gridManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        gridviewRecy.setLayoutManager(gridManager);
        gridViewAdapter = new PhotoGridAdapter(this, MyApplication.tempSelectBitmapNew);
        gridViewAdapter.bindToRecyclerView(gridviewRecy);

        tvCancel.setOnClickListener(this);
        rlBack.setOnClickListener(this);
        stConfim.setOnClickListener(this);
        // position indexes the shared list directly, so the preview opens the URL at the same
        // index the grid shows.
        gridViewAdapter.setOnItemClickListener((adapter, view, position) -> showPhotoDialog(MyApplication.tempSelectBitmapNew.get(position)));
    }

    private void initData() {
        // Yields null if the extra is absent.
        status = getIntent().getStringExtra("status");
        // FlowStatus switches on this string, so it must be non-null here; a Java switch on a null
        // String throws NullPointerException.
        FlowStatus(status);
        String[] s1 = {"我已评价", "维修人 张三", "已指派给 李四", "王五已确认"};
        String[] s2 = {"aaaaaaaaaa", "bbbbbbbbb", "ccccccccc", "dddddddddd"};
        String[] s3 = {"2021/03/01 10:00", "2021/03/02 10:00", "2021/03/03 10:00", "2021/03/04 10:00"};
        ArrayList<OrderFlowData> list = new ArrayList<>();
        // Builds one row per index from three parallel arrays; the loop bound comes from s1 alone,
        // so s2 and s3 must be at least as long or the loop throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < s1.length; i++) {
            OrderFlowData data = new OrderFlowData();
            data.setFlowName(s1[i]);
            data.setFlowInfo(s2[i]);
            data.setFlowTime(s3[i]);
            list.add(data);
        }
        adapter.setNewData(list);

        tvTime.setText("希望上门时间:2021年07月01日 上午");

        MyApplication.tempSelectBitmapNew.add("https://t7.baidu.com/it/u=576001735,3321902997&fm=193&f=GIF");
        MyApplication.tempSelectBitmapNew.add("https://t7.baidu.com/it/u=1451800419,4152544319&fm=193&f=GIF");
        MyApplication.tempSelectBitmapNew.add("https://t7.baidu.com/it/u=4199585952,2297435588&fm=193&f=GIF");
        // Hands the adapter the same shared list it was constructed with, now holding the three
        // added URLs.
        gridViewAdapter.setNewData(MyApplication.tempSelectBitmapNew);
    }

    /**
     * 根据流程状态刷新进度条
     */
    private void FlowStatus(String currentStatus) {
        // Stages whiten cumulatively: "2" whitens the first stage and shows the cancel link, "3"
        // adds the in-progress icon, label and both its lines, "4" adds the finished stage, and
        // "5" whitens every stage and reveals the evaluate button. For example "4" loads two white
        // icons, whitens three labels and five lines, and leaves the evaluation stage and all
        // buttons at their layout defaults.
        switch (currentStatus) {
            case "2":
                tobeLine.setBackground(getResources().getDrawable(R.color.white_fff));
                tvTobe.setTextColor(getResources().getColor(R.color.white_fff));
                tvCancel.setVisibility(View.VISIBLE);
                break;
            case "3":
                // Glide loads the Drawable object itself into the ImageView, replacing the icon
                // set in the layout.
                Glide.with(this).load(getResources().getDrawable(R.mipmap.icon_bar_being_white)).into(ivBeing);
                tvTobe.setTextColor(getResources().getColor(R.color.white_fff));
                tvBeing.setTextColor(getResources().getColor(R.color.white_fff));
                tobeLine.setBackground(getResources().getDrawable(R.color.white_fff));
                beingLine1.setBackground(getResources().getDrawable(R.color.white_fff));
                beingLine2.setBackground(getResources().getDrawable(R.color.white_fff));
                tvCancel.setVisibility(View.VISIBLE);
                break;
            case "4":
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
            // Cancelled states: "6" stops after the first stage and "7" after the second, each
            // showing its own overlay view and label; neither shows the cancel link or the
            // evaluate button.
            case "6":
                tobeLine.setBackground(getResources().getDrawable(R.color.white_fff));
                tvTobe.setTextColor(getResources().getColor(R.color.white_fff));
                tobeCancelView.setVisibility(View.VISIBLE);
                tvTobeCancel.setVisibility(View.VISIBLE);
                break;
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
            // Any other value, such as "1", changes nothing, so the bar keeps its layout
            // appearance.
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the three views registered in init() reach here; any other id falls through without
        // action.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_cancel:
                // tvCancel is visible only when FlowStatus handled "2" or "3".
                showCancelDialog();
                break;
            case R.id.st_confim:
                // stConfim is visible only when FlowStatus handled "5".
                showEvaluateDialog();
                break;
        }
    }

    private void showCancelDialog() {
        // A bottom-anchored sheet as wide as the window and as tall as its content, styled by
        // DialogTheme with the main_menu_animStyle window animation.
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View inflate = View.inflate(this, R.layout.dialog_cancel, null);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        dialogWindow.setLayout(DisplayUtil.getWindowsWidth(this), WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        // Lookups run after setContentView, so the dialog's own views are found; both buttons only
        // dismiss the dialog.
        View tv_close = dialog.findViewById(R.id.tv_close);
        tv_close.setOnClickListener(v -> dialog.dismiss());

        View tv_confim = dialog.findViewById(R.id.tv_confim);
        tv_confim.setOnClickListener(v -> dialog.dismiss());

        EditText et_info = dialog.findViewById(R.id.et_info);
    }

    private void showPhotoDialog(String mPhotoPath) {
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View inflate = View.inflate(this, R.layout.dialog_photo, null);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        // Sized to 70% of the window width and 60% of its height, truncated to int: a 1080×1920
        // window gives 756×1152.
        dialogWindow.setLayout((int) (DisplayUtil.getWindowsWidth(this) * 0.7), (int) (DisplayUtil.getWindowsHeight(this) * 0.6));
        dialog.show();

        ImageView iv_photo = inflate.findViewById(R.id.iv_photo);
        // mPhotoPath is the URL string taken from the grid list; Glide fetches it asynchronously
        // into the preview.
        Glide.with(this).load(mPhotoPath).into(iv_photo);

        // A back press or a tap outside the preview box both close it.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
    }

    private void showEvaluateDialog() {
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View inflate = View.inflate(this, R.layout.dialog_evaluate, null);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        dialogWindow.setLayout(DisplayUtil.getWindowsWidth(this), WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        RadioGroup rg = inflate.findViewById(R.id.rg);
        // Each option only shows a toast carrying its rank, 1 to 3; no choice is stored once the
        // dialog closes.
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_verygood:
                    showToast("1");
                    break;
                case R.id.rb_good:
                    showToast("2");
                    break;
                case R.id.rb_bad:
                    showToast("3");
                    break;
                default:
                    break;
            }
        });

        EditText et_info = inflate.findViewById(R.id.et_info);

        // dialog.findViewById searches the dialog's window, so this finds the dialog's own
        // st_confim button, not the activity's stConfim that shares the id.
        SuperTextView st_confim = dialog.findViewById(R.id.st_confim);
        st_confim.setOnClickListener(v -> {
            // Confirming closes the detail screen first and then the dialog.
            finish();
            dialog.dismiss();
        });
    }

}

/*
 * Runs an incident report form. onCreate binds the views and resets the shared photo list, and
 * every click goes through onClick to the type picker, validation or finish. The picker reports
 * back through onOptionPicked, which writes the chosen text into tvType, and isCommit later checks
 * that text. Picked images come back through onActivityResult into the static
 * MyApplication.tempSelectBitmapNew, which the grid adapter displays, so the photo state lives in
 * that list rather than in the activity.
 */
package com.example.ty_control.module.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.example.ty_control.MyApplication;
import com.example.ty_control.R;
import com.example.ty_control.adapter.SelectPhotoAdapter;
import com.example.ty_control.base.BaseActivity;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

/**
 * 事件上报: the form opened by the add icon of the incident and complaint lists. The user picks a
 * type, describes the incident and adds up to three photos; there is no endpoint for it, so
 * submitting only confirms with a toast and closes the form.
 */
public class IncidentReportedActivity extends BaseActivity implements View.OnClickListener, OnOptionPickedListener {

    /**
     * Only results with this code are handled in onActivityResult; any other request code
     * returning here is ignored.
     */
    private static final int REQUEST_CODE_PHOTO = 1;
    /**
     * The most photos one report holds. While fewer are picked, an empty entry at index 0 of
     * MyApplication.tempSelectBitmapNew is the "add" slot, as SelectPhotoAdapter expects.
     */
    private static final int MAX_PHOTO = 3;

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.gridview_recy)
    RecyclerView gridviewRecy;
    @BindView(R.id.st_commit)
    SuperTextView stCommit;

    private SelectPhotoAdapter photoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incident_reported);
        // Must follow setContentView so the @BindView fields can find their views, and must
        // precede initView, which uses them at once.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        rlBack.setOnClickListener(this);
        rlType.setOnClickListener(this);
        stCommit.setOnClickListener(this);

        // The shared list outlives this screen, so it starts again from just the add slot.
        MyApplication.tempSelectBitmapNew.clear();
        MyApplication.tempSelectBitmapNew.add("");
        // The grid has four columns, and the list never holds more than three entries, so it fits
        // in one row.
        GridLayoutManager manager = new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        gridviewRecy.setLayoutManager(manager);
        photoAdapter = new SelectPhotoAdapter(this, MyApplication.tempSelectBitmapNew);
        photoAdapter.bindToRecyclerView(gridviewRecy);
        // Only a click on the empty add slot opens the picker; clicks on photos already picked do
        // nothing here.
        photoAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (TextUtils.isEmpty(MyApplication.tempSelectBitmapNew.get(position))) {
                selectPhoto();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_type:
                selectType();
                break;
            case R.id.st_commit:
                // Photos are optional. Only the type and the description are required before the
                // toast and finish.
                if (isCommit()) {
                    showToast("提交成功");
                    finish();
                }
                break;
            default:
                break;
        }
    }

    private boolean isCommit() {
        // The checks run in order, so when both fields are empty only the type message appears.
        if (TextUtils.isEmpty(tvType.getText())) {
            showToast("请选择事件类型");
            return false;
        }
        if (TextUtils.isEmpty(etContent.getText())) {
            showToast("请输入事件描述");
            return false;
        }
        return true;
    }

    /**
     * 弹出选择事件类型框
     */
    private void selectType() {
        OptionPicker picker = new OptionPicker(this);
        picker.setBackgroundColor(true, getResources().getColor(R.color.white_fff));
        picker.setData("设施报修", "环境卫生", "安全隐患", "投诉建议", "其他");
        picker.setOnOptionPickedListener(this);
        picker.getTitleView().setText("请选择");
        picker.getWheelView().setCyclicEnabled(false);
        picker.getWheelView().setCurvedEnabled(false);
        picker.getWheelView().setCurvedMaxAngle(60);
        picker.show();
    }

    @Override
    public void onOptionPicked(int position, Object item) {
        // The picked label itself becomes the type; picking position 2, for example, writes 安全隐患.
        tvType.setText(item.toString());
    }

    /**
     * 选择图片
     */
    private void selectPhoto() {
        // ACTION_GET_CONTENT with CATEGORY_OPENABLE asks for an image that can be opened as a
        // stream, and the chooser offers every app that can provide one.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(Intent.createChooser(intent, "请选择图片"), REQUEST_CODE_PHOTO);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
            showToast("请安装相册");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a URI, leaves the list unchanged.
        if (requestCode == REQUEST_CODE_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The URI string is appended after the add slot. [""] becomes ["", uri1], then ["",
            // uri1, uri2]; a third pick makes four entries, and the size check below drops index
            // 0.
            MyApplication.tempSelectBitmapNew.add(data.getData().toString());
            // With the third photo the add slot at index 0 goes away.
            if (MyApplication.tempSelectBitmapNew.size() > MAX_PHOTO) {
                MyApplication.tempSelectBitmapNew.remove(0);
            }
            // setNewData makes the grid show the updated list, including the removed add slot.
            photoAdapter.setNewData(MyApplication.tempSelectBitmapNew);
        }
    }
}

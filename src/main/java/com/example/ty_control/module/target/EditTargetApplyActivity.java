/*
 * Builds a list of adjustment requests for one aim and submits it as JSON. Each row picks an index
 * through SelectIndexActivity (request code 1) and can carry one file, picked with the system
 * chooser (request code 2) and uploaded through AliyunOSSUtils. When the upload finishes, its
 * callback posts message 1 to mhandler, which attaches the file to the row. mPos is shared across
 * these asynchronous steps: it names the row that the next pick or upload result belongs to. The
 * confirm button sends every row to the server with the aim id and the member's id, name and
 * token.
 */
package com.example.ty_control.module.target;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.example.ty_control.MyApplication;
import com.example.ty_control.R;
import com.example.ty_control.adapter.EditTargetApplyAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.DefaultBean;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.request.EditTargetApplyBean;
import com.example.ty_control.entity.result.TargetManageDetailBean;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.ty_control.util.AliyunOSSUtils;
import com.example.utils.ContentUriUtil;
import com.example.utils.Utils;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EditTargetApplyActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rl_add_apply)
    RelativeLayout rlAddApply;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.st_confim)
    SuperTextView stConfim;
    /**
     * Rows shown by the adapter and sent on submit. The same list object is passed to setNewData
     * on each refresh, so changes to it are what the screen shows.
     */
    private List<EditTargetApplyBean.IndexListBean> editTargetApplyBeans = new ArrayList<>();
    /**
     * Index groups received through the "data" extra. The total number of indexes across all
     * groups caps how many rows can be added, and the list is forwarded to SelectIndexActivity.
     */
    private List<TargetManageDetailBean.DataBean.AimGroupIndexListBean> targetManageDetailBeans = new ArrayList<>();
    private List<EditTargetApplyBean.IndexListBean.AimIndexAnnexesBean> aimIndexAnnexes=new ArrayList<>();
    EditTargetApplyAdapter adapter;
    /**
     * aimId comes from the "aimId" extra and is -1 when that extra is absent. mPos is the row that
     * a pending pick or upload targets, and is -1 after that row is deleted.
     */
    private int aimId,indexId,mPos;
    private AliyunOSSUtils ossUtils;
    /**
     * Url is the address returned by the last upload and mPath is the local path of the file being
     * uploaded.
     */
    private String Url,mPath;

    /**
     * A no-argument Handler runs handleMessage on the thread that created the activity. Message 1
     * from the upload listener therefore updates the rows and the adapter there.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // each item gets its own annex list so other items keep theirs
                aimIndexAnnexes = new ArrayList<>();
                // The new annex list holds only this file, so a row gets at most one annex from an
                // upload, and the annex replaces any earlier one. Its name comes from getFileName
                // and is null for paths it cannot parse.
                EditTargetApplyBean.IndexListBean.AimIndexAnnexesBean aimIndexAnnexesBean=new EditTargetApplyBean.IndexListBean.AimIndexAnnexesBean();
                aimIndexAnnexesBean.setUrl(Url);
                aimIndexAnnexesBean.setName(getFileName(mPath));
                aimIndexAnnexes.add(aimIndexAnnexesBean);

                // If the target row was deleted during the upload, mPos is -1 and the uploaded
                // file is dropped.
                if (mPos >= 0) editTargetApplyBeans.get(mPos).setAimIndexAnnexes(aimIndexAnnexes);
                adapter.setNewData(editTargetApplyBeans);
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_target_apply);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Binding must come before initView, which sets listeners on the bound views.
        ButterKnife.bind(this);
        initView();
        ininData();
    }

    private void initView() {
        ossUtils = AliyunOSSUtils.getInstance();
        llBack.setOnClickListener(v -> {
            finish();
        });
        stConfim.setOnClickListener(v -> {
            // The loading state is cleared in onComplete of the submit subscriber, which onError
            // also calls.
            showLoading();
            addIndexData();
        });
        rlAddApply.setOnClickListener(v -> {
            // Counts every index across all groups. For example, groups with 3 and 2 indexes give
            // 5, so rows can be added until there are 5.
            int count=0;
            for (int i = 0; i <targetManageDetailBeans.size() ; i++) {
                for (int j = 0; j < targetManageDetailBeans.get(i).getAimIndexList().size() ; j++) {
                    count++;
                }
            }
            if (count>editTargetApplyBeans.size()){
                EditTargetApplyBean.IndexListBean indexListBean = new EditTargetApplyBean.IndexListBean();
                // Appends a blank row with no index. The index is set later, when a pick returns
                // for that row.
                editTargetApplyBeans.add(editTargetApplyBeans.size(), indexListBean);
                adapter.setNewData(editTargetApplyBeans);
            }else {
                showToast("无法添加更多申请");
            }

        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The adapter starts with no data; rows are supplied by later setNewData calls on
        // editTargetApplyBeans.
        adapter = new EditTargetApplyAdapter(this, null);
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(null);
        adapter.setOnClickListener(new EditTargetApplyAdapter.onClickListener() {
            @Override
            public void getOnClick(int pos) {
                // Remembered so that onActivityResult writes the chosen index into this row.
                mPos=pos;
                Intent intent = new Intent();
                intent.putExtra("data", (Serializable) targetManageDetailBeans);
                intent.setClass(EditTargetApplyActivity.this, SelectIndexActivity.class);
                startActivityForResult(intent, 1 );
            }

            @Override
            public void getDeleteOnClick(int pos) {
                editTargetApplyBeans.remove(pos);
                // Keeps mPos on the same row after the removal. With rows 0 to 3 and mPos 2,
                // deleting row 0 makes mPos 1, and deleting row 2 makes it -1.
                if (pos < mPos) mPos--; else if (pos == mPos) mPos = -1;
                adapter.notifyDataSetChanged();
            }

            @Override
            public void getAnnexAddOnClick(int pos) {
                mPos=pos;
                openSystemFile();

            }

            @Override
            public void getAnnexDeleteOnClick(int pos) {
                // Removes only the first annex; rows filled by the upload handler hold a single
                // one.
                editTargetApplyBeans.get(pos).getAimIndexAnnexes().remove(0);
                adapter.setNewData(editTargetApplyBeans);

            }
        });

    }

    /**
     *  打开文件
     */
    public void openSystemFile(){
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");//设置类型，我这里是任意类型，任意后缀的可以这样写。
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            // The chosen file comes back in onActivityResult under request code 2.
            startActivityForResult(Intent.createChooser(intent, "请选择文件"), 2);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
            Toast.makeText(this, "请安装文件管理器", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * 提交调整申请
     * */
    private void addIndexData() {
        // Without a network connection, the screen shows a toast and closes without sending
        // anything.
        if (!Utils.isNetworkAvailable(this)) {
            showToast(R.string.net_work_error);
            finish();
            return;
        }
        EditTargetApplyBean bean=new EditTargetApplyBean();
        bean.setAimId(aimId);
        bean.setMemberId(LoginInfo.getMemberId(this));
        bean.setMemberName(MyApplication.UserData.getName());
        // The rows are serialized as they are, with their index ids, names and annex lists.
        bean.setIndexList(editTargetApplyBeans);
        Gson gson=new Gson();
        String json=gson.toJson(bean);
        CallBack.obtain().addIndexData(LoginInfo.getUserToken(this),  json, new BaseApiSubscriber<DefaultBean>() {

            @Override
            public void onNext(DefaultBean bean) {
                super.onNext(bean);
                // Only err 0 closes the screen. Any other value leaves it open, and onComplete
                // dismisses the loading state.
                if (bean.getErr()==0){
                    showToast("调整申请提交成功");
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                // Calls onComplete directly so that the loading state is also cleared after a
                // failure.
                onComplete();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissLoading();
            }
        }  );
    }

    private void ininData() {
        aimId=getIntent().getIntExtra("aimId",-1);
        tvTitleName.setText("申请调整");
        targetManageDetailBeans= (List<TargetManageDetailBean.DataBean.AimGroupIndexListBean>) getIntent().getSerializableExtra("data");

    }

    //处理返回值
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==1&&resultCode==RESULT_OK){
             // Reads the index id that SelectIndexActivity returned.
             indexId=data.getExtras().getInt("indexId");
             // b turns false if any row, including the row at mPos itself, already holds this
             // index, so that row is left unchanged.
             boolean b=true;
            for (int i = 0; i < editTargetApplyBeans.size() ; i++) {
                if (indexId==editTargetApplyBeans.get(i).getIndexId()){
                    showToast("无法添加相同的申请");
                    b=false;
                }
            }
            // Finds the chosen index in the groups and replaces the row at mPos with a new bean
            // that has only the index name and id. Any annex the row held is dropped.
            for (int i = 0; i <targetManageDetailBeans.size() ; i++) {
                for (int j = 0; j < targetManageDetailBeans.get(i).getAimIndexList().size() ; j++) {
                    if (targetManageDetailBeans.get(i).getAimIndexList().get(j).getIndexId()==indexId&&b){
                        EditTargetApplyBean.IndexListBean indexListBean = new EditTargetApplyBean.IndexListBean();
                        indexListBean.setIndexName(targetManageDetailBeans.get(i).getAimIndexList().get(j).getIndexName());
                        indexListBean.setIndexId(targetManageDetailBeans.get(i).getAimIndexList().get(j).getIndexId());
                        editTargetApplyBeans.set(mPos,indexListBean);
                        adapter.setNewData(editTargetApplyBeans);
                    }
                }
            }
        }else if (requestCode == 2 && resultCode == RESULT_OK) {//文件选择

            Uri uri = data.getData();
            if (uri != null) {
                // Turns the content Uri into a file path before uploading.
                String filePath = ContentUriUtil.getPath(this,uri);
                Log.i("filepath", " = " + filePath);
                updateFilePath(filePath);
            }
        }

    }

    private void updateFilePath(String picPath) {
        mPath = picPath;
        String fileName= getFileName(picPath);
        // Starts the upload and then registers the listener. The listener stores the returned URL
        // and hands the row update to mhandler.
        ossUtils.upLoadMultipleFile(fileName, mPath);
        ossUtils.setUpLoadListener(s -> {
            Url = s;
            mhandler.sendEmptyMessage(1);
        });

    }

    /**
     * Returns the text between the last '/' and the last '.', without the extension. For example,
     * "/sdcard/doc/report.pdf" gives "report". Returns null when the path lacks a '/' or the name lacks a '.'.
     */
    public String getFileName(String pathandname){
        int start = pathandname.lastIndexOf("/");
        int end = pathandname.lastIndexOf(".");
        // Requiring end > start keeps the dot inside the last path segment. For example,
        // "/a.b/file" gives null rather than a wrong slice.
        if (start != -1 && end > start) {
            return pathandname.substring(start + 1, end);
        } else {
            return null;
        }
    }
}

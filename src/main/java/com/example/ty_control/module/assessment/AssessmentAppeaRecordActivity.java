/*
 * Lists the appeal history for one assessment. onCreate binds views and initView sets up a
 * vertical RecyclerView with an empty adapter. ininData then reads the "kpiId" extra, shows the
 * loading indicator and calls appealHistory. That request goes through CallBack with the user's
 * token. Its subscriber fills the adapter on success and hides the loading indicator when the
 * request completes or fails. Without a network the activity shows a toast and closes before
 * sending any request.
 */
package com.example.ty_control.module.assessment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ty_control.R;
import com.example.ty_control.adapter.AssessmentAppeaRecordAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.result.appealHistoryBean;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.Utils;

/**
 * 申诉记录
 */
public class AssessmentAppeaRecordActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private AssessmentAppeaRecordAdapter assessmentAppeaRecordAdapter;
    /**
     * Assessment id from the intent, or -1 when the "kpiId" long extra is absent.
     */
    private long kpiId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assessment_appea_record);
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); //设置状态栏深色浅色切换
        ButterKnife.bind(this);
        initView();
        ininData();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts with null data, so the list stays empty until the response arrives.
        assessmentAppeaRecordAdapter = new AssessmentAppeaRecordAdapter(this,null);
        assessmentAppeaRecordAdapter.bindToRecyclerView(recyclerView);
        // With no item animator, replacing the whole list through setNewData redraws the rows
        // without animation.
        recyclerView.setItemAnimator(null);
        llBack.setOnClickListener(v -> finish());
        tvTitleName.setText("历史申诉记录");
    }



    private void ininData() {
        kpiId = getIntent().getLongExtra("kpiId",-1L);
        // The loading indicator is dismissed in the subscriber's onComplete or onError. The
        // offline branch finishes the activity instead.
        showLoading();
        appealHistory();
    }

    /**
     * 申诉记录
     */
    private void appealHistory() {
        if (!Utils.isNetworkAvailable(this)) {
            showToast(R.string.net_work_error);
            finish();
            return;
        }
        CallBack.obtain().appealHistory(LoginInfo.getUserToken(this), kpiId, new BaseApiSubscriber<appealHistoryBean>() {
            @Override
            public void onNext(appealHistoryBean bean) {
                super.onNext(bean);
                // A nonzero err or null data leaves the list unchanged and shows no message.
                if(bean.getErr() == 0&& bean.getData() != null){

                    // A non-empty list replaces the rows. An empty one, say zero records, clears
                    // the adapter and shows a toast.
                    if(bean.getData().size()>0){
                        assessmentAppeaRecordAdapter.setNewData(bean.getData());
                    }else{
                        assessmentAppeaRecordAdapter.setNewData(null);
                        showToast("暂无申诉记录");
                    }


                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                t.printStackTrace();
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

}

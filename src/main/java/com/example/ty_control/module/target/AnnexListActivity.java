/*
 * Shows a list of file attachments passed in by the starting intent and opens the tapped one in an
 * outside viewer. onCreate binds the views and then calls initView before ininData. initView must
 * come first because it creates the adapter that ininData fills. The list arrives as a
 * serializable extra under "data".
 */
package com.example.ty_control.module.target;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ty_control.R;
import com.example.ty_control.adapter.TargetAnnexListAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.result.FileBean;

import java.util.List;

public class AnnexListActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private TargetAnnexListAdapter annexListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_annex_list);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Binding has to come after setContentView, since the lookups search the inflated layout
        // and initView uses these fields right away.
        ButterKnife.bind(this);
        initView();
        ininData();
    }

    private void initView() {
        llBack.setOnClickListener((View view) -> {
            finish();
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The adapter starts with no data; ininData supplies the list once the intent has been
        // read.
        annexListAdapter = new TargetAnnexListAdapter(null);
        annexListAdapter.bindToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(null);
        annexListAdapter.setOnClickListener((position -> {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // The position indexes the adapter's current data, so the URL is the tapped row's, and
            // the system picks an app that can view that URI.
            intent.setData(Uri.parse(annexListAdapter.getData().get(position).getFileUrl()));
            startActivity(intent);
        }));
    }

    private void ininData() {
        tvTitleName.setText("附件");
        // Unchecked cast of the extra; a missing "data" extra gives null here, which is passed on
        // to the adapter unchanged.
        List<FileBean> data = (List<FileBean>) getIntent().getSerializableExtra("data");

        annexListAdapter.setNewData(data);
    }
}

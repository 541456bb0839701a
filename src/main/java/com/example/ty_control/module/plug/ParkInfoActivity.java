/*
 * Shows a list of parking spaces built from sample records in code. onCreate inflates the layout,
 * binds views, fills list with one bean per array index, then hands list to a vertical
 * RecyclerView adapter. The back button closes the screen.
 */
package com.example.ty_control.module.plug;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ty_control.R;
import com.example.ty_control.adapter.ParkInfoAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.result.ParkInfoBean;

import java.util.ArrayList;

public class ParkInfoActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_park_number)
    EditText etParkNumber;
    @BindView(R.id.tv_park_status)
    TextView tvParkStatus;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ParkInfoAdapter parkInfoAdapter;
    /**
     * initData fills this before initView gives it to the adapter, so the order of those two calls
     * in onCreate matters.
     */
    ArrayList<ParkInfoBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because the binding looks up every
        // annotated view by id and fails if one is missing.
        setContentView(R.layout.activity_park_info);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initData() {
        tvTitleName.setText("车位信息");
        rlTitle.setBackground(getResources().getDrawable(R.drawable.ic_purple_gradient_bg_2));

        String add[] = new String[]{"A区", "A区"};
        String parkNumber[] = new String[]{"BC-1-A001", "BC-1-A002"};
        String ownership[] = new String[]{"有产权", "有产权"};
        String parkLocation[] = new String[]{"地面车位", "地下车位",};
        // The loop count comes from add, so every other parallel array needs at least as many
        // entries. With two entries here, the list ends with two beans.
        for (int i = 0; i < add.length; i++) {
            ParkInfoBean bean = new ParkInfoBean();
            bean.setAddress(add[i]);
            bean.setParkNumber(parkNumber[i]);
            bean.setOwnership(ownership[i]);
            bean.setParkLocation(parkLocation[i]);
            list.add(bean);
        }
    }

    private void initView() {
        llBack.setOnClickListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(ParkInfoActivity.this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The adapter starts empty and receives list only after it is attached to recyclerView,
        // whose layout manager is already set.
        parkInfoAdapter = new ParkInfoAdapter(null);
        parkInfoAdapter.bindToRecyclerView(recyclerView);
        // A null item animator stops RecyclerView from animating item changes.
        recyclerView.setItemAnimator(null);
        parkInfoAdapter.setNewData(list);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // llBack is the only view registered with this listener, so any other id falls through
            // the switch unhandled.
            case R.id.ll_back:
                finish();
                break;
        }
    }
}

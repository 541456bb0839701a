/*
 * Edits the member's chosen app shortcuts using two areas: a drag grid of 2 rows by 5 columns
 * holding the chosen apps, and a 5-column RecyclerView listing the other available apps. Each
 * onResume reloads both from the server, putting all apps into MyAppList for the list and common
 * apps into itemInfos for the grid. Tapping a listed app moves it into the grid, and the grid's
 * edit callback moves an app back into the list. While an item is dragged, a separate float view
 * follows it. Saving numbers the grid items by position, stamps the operator id, and posts them as
 * JSON, while cancelling compares the loaded list with the grid's current one.
 */
package com.example.ty_control.module.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.example.ty_control.R;
import com.example.ty_control.adapter.MoreAppAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.AppData;
import com.example.ty_control.entity.DefaultBean;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.ty_control.util.AppUtils;
import com.example.ty_control.view.aliview.CustomFrameLayout;
import com.example.ty_control.view.aliview.DefaultDragItemFactory;
import com.example.ty_control.view.aliview.DefaultDragItemView;
import com.example.ty_control.view.aliview.ItemInfo;
import com.example.utils.MySharedPreferences;
import com.example.utils.Utils;
import com.example.view.dialog.PopupDialog;
import com.google.gson.Gson;
import com.lanririx.appdraglayout.alipay.AlipayDragFrameLayout;
import com.lanririx.appdraglayout.alipay.DragItemView;

import java.util.ArrayList;
import java.util.List;

/**
 *     更多应用编辑：edit_more_app
 */
public class EditMoreAppActvity extends BaseActivity implements View.OnClickListener{


    private MoreAppAdapter appAdapter;
    /**
     * Available apps not in the grid, which back the RecyclerView. Tap and edit callbacks move
     * items between this list and the grid.
     */
    private List<ItemInfo> MyAppList;
    /**
     * Chosen apps as last loaded from the server, passed to the grid and later compared against it
     * when cancelling.
     */
    private List<ItemInfo> itemInfos;
    private CustomFrameLayout layout;
    /**
     * Grid slot that showFloatView last wrote the dragged item into.
     */
    private int currentPos;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.st_complete)
    SuperTextView stComplete;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_more_app);
        //Android 6.0以上设置状态栏文字颜色及图标为深色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);

        initView();

        initData();
    }

    private void initView() {

        tvCancel.setOnClickListener(this);
        stComplete.setOnClickListener(this);

        layout = (CustomFrameLayout) findViewById(R.id.custom_layout);

        layout.setEditMode(true);
        // 2 rows by 5 columns give ten slots, which matches the pos >= 10 clamp in showFloatView.
        layout.setRowColumnNumber(2, 5);
        layout.setDragShadowLayoutParent((ViewGroup) findViewById(R.id.drag_layout_parent));
        layout.setDragItemFactory(new DefaultDragItemFactory(this));
        layout.setDragFloatListener(new AlipayDragFrameLayout.DragFloatListener<ItemInfo>() {


            @Override
            public void showFloatView(ItemInfo data, int pos, int cl, int ct) {
                currentPos = pos;
                // Positions from 10 upward are shifted down by one. For example, pos 10 writes
                // slot 9 and pos 3 writes slot 3, so the write stays inside a full grid of ten.
                if (pos >= 10) {
                    currentPos = pos - 1;
                } else {
                    currentPos = pos;
                }
                layout.getDataList().set(currentPos, data);
                DragItemView itemView = findViewById(R.id.float_view_2);
                itemView.setEdit(true);
                itemView.setVisibility(View.VISIBLE);
                itemView.updateData(data);
                // The float view is sized to one grid cell. Its top converts the cell's
                // layout-relative top into parent coordinates by adding the grid's top and
                // subtracting the scroll offset, so with top 200, ct 120 and scrollY 50 it lands
                // at 270.
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
                lp.width = layout.getItemWidth();
                lp.height = layout.getItemHeight();
                lp.leftMargin = cl;
                lp.topMargin = layout.getTop() + ct - layout.getScrollParent().getScrollY();
                // Margin changes only take effect after the parent lays out again, and
                // updateFloatView relies on the same step.
                itemView.getParent().requestLayout();
            }

            @Override
            public void updateFloatView(int l, int t) {
                DefaultDragItemView itemView = findViewById(R.id.float_view_2);
                itemView.setEdit(true);
                ((ViewGroup.MarginLayoutParams) itemView.getLayoutParams()).leftMargin = l;
                ((ViewGroup.MarginLayoutParams) itemView.getLayoutParams()).topMargin = t;
                itemView.getParent().requestLayout();
            }

            @Override
            public void hideFloatView() {
                DefaultDragItemView itemView = findViewById(R.id.float_view_2);
                itemView.setVisibility(View.GONE);
            }

        });
        // An item reported by the grid's edit callback is appended to the available list and shown
        // in the RecyclerView again. The index argument is not read.
        layout.setOnDataEditListener((dragEditItem, index) -> {
            //自定义添加
            MyAppList.add(dragEditItem);
            appAdapter.setNewData(MyAppList);
        });

        GridLayoutManager manager = new GridLayoutManager(this, 5);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        recy.setLayoutManager(manager);
        // The adapter starts with no data, and its items arrive later through setNewData in
        // getAppData.
        appAdapter = new MoreAppAdapter(this,null);
        appAdapter.bindToRecyclerView(recy);
        // With no item animator, the full list refreshes after each move appear at once without
        // change animations.
        recy.setItemAnimator(null);
        appAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Copies the tapped app's fields into a new grid item before removing it by position,
            // because after remove() the same position would refer to the next app.
            layout.addData(new ItemInfo(false,MyAppList.get(position).value,MyAppList.get(position).iconUrl,MyAppList.get(position).applicationUrl,MyAppList.get(position).invalidIconUrl,MyAppList.get(position).status));
            MyAppList.remove(position);
            appAdapter.setNewData(MyAppList);
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume rebuilds both lists from the server, so when the response
        // arrives the grid shows server data.
        showLoading();
        getAppData();

    }

    //更新应用
    private void getUpdateApp() {
        // An empty grid is saved as one placeholder item with empty strings and status 0 that
        // still carries the operator id. Otherwise each item gets levelSort equal to its index, so
        // the third item gets 2.
        if(layout.getDataList()==null||layout.getDataList().size()==0){
            ItemInfo itemInfo=new ItemInfo(false,"","","","",0);
            itemInfo.setOperatorId(LoginInfo.getMemberId(this));
            layout.getDataList().add(itemInfo);
        }else {
            for (int i = 0; i < layout.getDataList().size(); i++) {
                layout.getDataList().get(i).setLevelSort(i);
                layout.getDataList().get(i).setOperatorId(LoginInfo.getMemberId(this));
            }
        }

        //没网
        if (!Utils.isNetworkAvailable(this)) {
            showToast(R.string.net_work_error);
            finish();
            return;
        }
        Gson gson=new Gson();
        // The whole grid list is serialised, so the JSON field names come from ItemInfo's fields.
        String json=gson.toJson(layout.getDataList());
        CallBack.obtain().getUpdateApp( LoginInfo.getUserToken(this),json, new BaseApiSubscriber<DefaultBean>() {
            @Override
            public void onNext(DefaultBean defaultBean) {
                super.onNext(defaultBean);
                // Only err 0 closes the screen. Any other code leaves it open, and loading is
                // dismissed in onComplete.
                if (defaultBean.getErr() == 0) {
                    showToast("保存成功");
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                // onComplete is called explicitly here so that the loading indicator is also
                // dismissed when the request fails.
                onComplete();
                showToast(e.getMessage());
            }
            @Override
            public void onComplete() {
                super.onComplete();
                dismissLoading();
            }
        });
    }

    //获取所有的应用
    private void getAppData() {
        // Both lists are cleared or created before the request, so repeated resumes never append
        // duplicates.
        if(itemInfos!=null){
            itemInfos.clear();
        }else{
            itemInfos=new ArrayList<>();
        }
        if(MyAppList!=null){
            MyAppList.clear();
        }else{
            MyAppList=new ArrayList<>();
        }
        //没网
        if (!Utils.isNetworkAvailable(this)) {
            showToast(R.string.net_work_error);
            finish();
            return;
        }
        // The member id is read from preferences under SP_KEY_MEMBERID, with 0 when it is absent,
        // and passed as a string.
        CallBack.obtain().getAppData(LoginInfo.getUserToken(this),
                String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(this).getData("SP_KEY_MEMBERID",0)),new BaseApiSubscriber<AppData>() {
                    @Override
                    public void onNext(AppData appData) {
                        super.onNext(appData);
                        // All-app entries map value, iconUrl, applicationUrl, invalidIconUrl and
                        // status onto each ItemInfo. The list is refreshed only when at least one
                        // entry exists.
                        if(appData!=null&&appData.getData().getAllAppList().size()>0){
                            for(int i=0;i<appData.getData().getAllAppList().size();i++){
                                MyAppList.add(new ItemInfo(false,appData.getData().getAllAppList().get(i).getValue(),
                                        appData.getData().getAllAppList().get(i).getIconUrl(),
                                        appData.getData().getAllAppList().get(i).getApplicationUrl(),
                                        appData.getData().getAllAppList().get(i).getInvalidIconUrl(),
                                        appData.getData().getAllAppList().get(i).getStatus()));
                            }
                            appAdapter.setNewData(MyAppList);
                        }

                        if(appData!=null&&appData.getData().getCommonAppList().size()>0){
                            for(int i=0;i<appData.getData().getCommonAppList().size();i++){
                                // Common-app entries map title, picPath, skipApplicationUrl,
                                // invalidPicPath and status into the same ItemInfo fields. An
                                // empty common list instead shows a toast.
                                itemInfos.add(new ItemInfo(false,appData.getData().getCommonAppList().get(i).getTitle(),
                                        appData.getData().getCommonAppList().get(i).getPicPath(),
                                        appData.getData().getCommonAppList().get(i).getSkipApplicationUrl(),
                                        appData.getData().getCommonAppList().get(i).getInvalidPicPath(),
                                        appData.getData().getCommonAppList().get(i).getStatus()));
                            }

                        }else {
                            showToast("请添加应用");
                        }
                        // Runs even when the common list is empty, so the grid is emptied to match
                        // the server.
                        layout.setDataList(itemInfos);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        onComplete();
                        showToast(e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoading();
                    }
                });


    }

    private void showdialog(){
        PopupDialog dialog = new PopupDialog(this, R.layout.popup_dialog, false, false);
        dialog.setDialogMessage("是否保存已编辑的内容");
        // Save dismisses the dialog and then saves, where getUpdateApp closes the screen on
        // success. Cancel closes the screen without saving.
        dialog.setDialogButton("保存", (View v) -> {
            dialog.dismiss();
            getUpdateApp();
        }, "取消", (View v)->  {
            finish();
            dialog.dismiss();

        });
        dialog.show();
        // The window background is made transparent so that only the popup layout's own drawing
        // shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    //比较编辑前的集合和编辑后的集合
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cancel:
                //比较列表是否一致
               if(AppUtils.eqList(itemInfos,layout.getDataList())){
                    finish();
               }else {
                   showdialog();
               }
                break;
            case R.id.st_complete:
                // Loading is shown here, and getUpdateApp's onComplete hides it again.
                showLoading();
                getUpdateApp();
                break;

        }
    }

    private void initData() {
    }



}

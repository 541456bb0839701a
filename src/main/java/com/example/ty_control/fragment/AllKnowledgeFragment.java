/*
 * Shows one folder level of a server-side knowledge tree and lets the user browse into folders,
 * open file links, and collect or uncollect a single checked row. allFileInfo() loads the rows for
 * the current parentId and search text mName. It then posts event 12 with an AllKnowledge_Request
 * describing the back step, and it is the common reload path after navigation, incoming events and
 * collection changes. Checking a row records its index in pos and its type, and shows the bottom
 * bar. The bar's two buttons act on that recorded row: one shows its details in a dialog, the
 * other toggles its collection state.
 */
package com.example.ty_control.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.ty_control.R;
import com.example.ty_control.adapter.AllKnowledgeAdapter;
import com.example.ty_control.base.BaseFragment;
import com.example.ty_control.entity.DefaultBean;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.request.AllKnowledge_Request;
import com.example.ty_control.entity.result.allFileInfoBean;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.DisplayUtil;
import com.example.utils.EventBusUtils;
import com.example.utils.EventMessage;
import com.example.utils.MySharedPreferences;
import com.example.utils.Utils;

/**
 * 知识管理
 */
public class AllKnowledgeFragment extends BaseFragment {

    /**
     * These view fields are package-private so that AllKnowledgeFragment_ViewBinding can assign
     * them when the layout is bound and null them on unbind.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_collection)
    RelativeLayout rlCollection;
    @BindView(R.id.rl_see)
    RelativeLayout rlSee;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    // 所有知识的适配器
    private AllKnowledgeAdapter allKnowledgeAdapter;
    /**
     * Rebuilt after each successful load to describe the back step, and replaced by the payload of
     * event 13. onReceiveEvent reads its type, so event 13 expects at least one successful load to
     * have happened first.
     */
    private AllKnowledge_Request request;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.tv_collection)
    TextView tvCollection;

    /**
     * Search text sent with every load. Event 16 sets it; entering a folder clears it back to
     * empty.
     */
    private String mName = "";
    // 父级id(初始化传入-1)
    private long parentId = -1;
    // 当前点击的位置
    private int pos = -1;
    // 类型
    private int type;

    @Override
    protected void initView() {
        // The list starts with no data; rows arrive later through setNewData when allFileInfo()
        // succeeds.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        allKnowledgeAdapter = new AllKnowledgeAdapter(getActivity(), null);
        recyclerView.setLayoutManager(layoutManager);
        allKnowledgeAdapter.bindToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(null);

        // 每条item的点击事件
        allKnowledgeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps on checked rows do nothing; only unchecked rows open a link or enter a folder.
            if (!allKnowledgeAdapter.getData().get(position).isChecked()) {
                // A row with a URL goes to whichever app handles ACTION_VIEW. Without a URL it is
                // treated as a folder: it becomes the parent, and its children are loaded.
                if (!TextUtils.isEmpty(allKnowledgeAdapter.getData().get(position).getUrl())) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri uri = Uri.parse(allKnowledgeAdapter.getData().get(position).getUrl());
                    intent.setData(uri);
                    startActivity(intent);
                } else {
                    parentId = allKnowledgeAdapter.getData().get(position).getInfoId();
                    // Entering a folder drops any active search, so the next load lists that
                    // folder's contents. Event 17 is posted only when a search text was actually
                    // cleared.
                    if (!TextUtils.isEmpty(mName)) {
                        mName = "";
                        EventBusUtils.post(new EventMessage(17));
                    }
                    showLoading();
                    allFileInfo();
                }
            }
        });

        // 每条数据的选择事件
        allKnowledgeAdapter.setCheckOnClickListener((posi, checked) -> {
            // RecyclerView rejects adapter changes while it is computing a layout, so a check that
            // arrives during layout is ignored entirely. The data change itself is posted to run
            // after the current pass.
            if (recyclerView.isComputingLayout()) {
                return;
            }
            recyclerView.post(() -> {
                allKnowledgeAdapter.getData().get(posi).setChecked(checked);
                allKnowledgeAdapter.setSelectedIndex(posi);
            });

            // true-显示
            if (checked) {
                bottom.setVisibility(View.VISIBLE);
            } else {
                bottom.setVisibility(View.GONE);
            }

            // pos and type are updated at once, even though the row's checked flag is applied
            // later by the posted runnable.
            pos = posi;
            type = allKnowledgeAdapter.getData().get(posi).getType();

            // A null collectId means the row is not collected yet, so the bar offers to collect
            // it; otherwise it offers to cancel.
            if (allKnowledgeAdapter.getData().get(pos).getCollectId() == null){
                tvCollection.setText("收藏");
                Glide.with(getActivity()).load(R.mipmap.app_black_empty_star).into(ivCollection);
            }else {
                tvCollection.setText("取消收藏");
                Glide.with(getActivity()).load(R.mipmap.app_yellow_star).into(ivCollection);
            }
        });

        // 查看
        rlSee.setOnClickListener(v -> {
            // Reads the row at pos, the index recorded by the most recent check callback.
            showDialog(allKnowledgeAdapter.getData().get(pos).getCreateTime(),
                    allKnowledgeAdapter.getData().get(pos).getDeptNames(),
                    allKnowledgeAdapter.getData().get(pos).getCreatorName());
        });

        // 收藏按钮
        rlCollection.setOnClickListener(v -> {
            // The same collectId test as in the check callback decides whether to add or cancel
            // the collection.
            if (allKnowledgeAdapter.getData().get(pos).getCollectId() == null){
                showLoading();
                addCollect();
            }else {
                showLoading();
                cancelMyCollect();
            }
        });
    }

    /**
     * Intentionally empty; every click in this fragment is handled by the lambdas set in initView.
     */
    @Override
    public void onClick(View v) {}

    @Override
    protected int setLayout() {
        return R.layout.fragment_all_knowledge;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Returning true subscribes the fragment, so onReceiveEvent receives events 13, 14 and 16.
        return true;
    }

    @Override
    protected void initData() {
        // Also serves as the reload entry for events and after collection changes, so it always
        // reloads with the current parentId and mName.
        showLoading();
        allFileInfo();
    }

    /**
     * 目录对应文件列表
     */
    private void allFileInfo() {
        // Without a network, the fragment shows a toast and finishes the hosting activity instead
        // of calling the server.
        if (!Utils.isNetworkAvailable(getActivity())) {
            showToast(R.string.net_work_error);
            getActivity().finish();
            return;
        }
        // The member id comes from shared preferences with default 0 and passes through
        // String.valueOf and parseLong. Any stored value whose text is a number works; for
        // example, a stored 42 becomes the text "42" and then 42L.
        CallBack.obtain().allFileInfo(LoginInfo.getUserToken(getActivity()), mName, Long
                        .parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(getActivity()).getData
                                ("SP_KEY_MEMBERID", 0))), parentId,
                new BaseApiSubscriber<allFileInfoBean>() {
                    @Override
                    public void onNext(allFileInfoBean allFileInfoBean) {
                        super.onNext(allFileInfoBean);
                        // Both the outer and the inner err must be 0. Otherwise the list and the
                        // back step stay unchanged, and onComplete only hides the loading
                        // indicator.
                        if (allFileInfoBean.getErr() == 0 && allFileInfoBean.getData().getErr() == 0) {
                            request = new AllKnowledge_Request();
                            if (allFileInfoBean.getData().getData().getAddressList() != null && allFileInfoBean.getData()
                                    .getData().getAddressList().size() > 0) {
                                // The back step is built from the breadcrumb list. For [A(id 1),
                                // B(id 2), C(id 3)] it takes the name "C" and parentId 2, the id
                                // of the next-to-last entry. A single entry [A] gives name A and
                                // parentId -1. An empty or null list gives the fixed text and
                                // parentId -2.
                                if (allFileInfoBean.getData().getData().getAddressList().size() == 1) {
                                    // 返回文字
                                    request.setName(allFileInfoBean.getData().getData().getAddressList().get(0)
                                            .getName());
                                    request.setParentId(-1L);
                                    request.setType(0);
                                } else {
                                    request.setType(0);
                                    request.setName(allFileInfoBean.getData().getData().getAddressList().get
                                            (allFileInfoBean.getData().getData().getAddressList().size() - 1)
                                            .getName());
                                    request.setParentId(allFileInfoBean.getData().getData().getAddressList().get
                                                    (allFileInfoBean.getData().getData().getAddressList().size() - 2)
                                            .getId());
                                }
                                EventBusUtils.post(new EventMessage(12, request));
                            } else {
                                request.setName("返回");
                                request.setParentId(-2L);
                                request.setType(0);
                                EventBusUtils.post(new EventMessage(12, request));
                            }
                            // Replaces the rows with the new folder's files and hides the bar,
                            // because any checked row belonged to the previous list.
                            allKnowledgeAdapter.setNewData(allFileInfoBean.getData().getData().getFileInfoList());
                            bottom.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        // Routes the error path through onComplete so the loading indicator is
                        // also dismissed on failure.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoading();
                    }
                });
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Event 13 with a payload is adopted only while the current request has type 0. Its
        // parentId becomes the folder to load next.
        if (event.getCode() == 13){
            if (event.getData() != null && request.getType() == 0){
                request = (AllKnowledge_Request) event.getData();
                parentId = request.getParentId();
                initData();
            }
        } else if (event.getCode() == 14) {
            // Event 14 reloads the current folder with the current search text.
            initData();
        } else if(event.getCode() == 16){
            // 搜索监听
            mName = (String) event.getData();
            initData();
        }
    }

    /**
     * 添加收藏
     */
    private void addCollect(){
        if (!Utils.isNetworkAvailable(getActivity())) {
            showToast(R.string.net_work_error);
            getActivity().finish();
            return;
        }
        CallBack.obtain().addCollect(LoginInfo.getUserToken(getActivity()),
                Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(getActivity()).getData
                        ("SP_KEY_MEMBERID", 0))), allKnowledgeAdapter.getData().get(pos).getInfoId(), type,
                new BaseApiSubscriber<DefaultBean>() {
                    @Override
                    public void onNext(DefaultBean defaultBean) {
                        super.onNext(defaultBean);
                        if (defaultBean.getErr() == 0){
                            showToast("收藏成功");
                            initData();
                            bottom.setVisibility(View.GONE);
                            EventBusUtils.post(new EventMessage(13));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoading();
                    }
                });
    }

    /**
     * Cancels the collection of the row at pos, using its collectId narrowed to int. It is only
     * called when that collectId is non-null. On success it reloads the list, hides the bar and
     * posts event 13, just like addCollect.
     */
    private void cancelMyCollect(){
        if (!Utils.isNetworkAvailable(getActivity())) {
            showToast(R.string.net_work_error);
            getActivity().finish();
            return;
        }
        CallBack.obtain().cancelMyCollect(LoginInfo.getUserToken(getActivity()),
                Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(getActivity()).getData
                        ("SP_KEY_MEMBERID", 0))), allKnowledgeAdapter.getData().get(pos).getCollectId().intValue(),
                new BaseApiSubscriber<DefaultBean>() {
                    @Override
                    public void onNext(DefaultBean defaultBean) {
                        super.onNext(defaultBean);
                        if (defaultBean.getErr() == 0) {
                            showToast("取消成功");
                            initData();
                            bottom.setVisibility(View.GONE);
                            EventBusUtils.post(new EventMessage(13));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoading();
                    }
                });
    }

    /**
     * 查看弹窗
     *
     * @param time
     * @param dept
     * @param user
     */
    private void showDialog(String time, String dept, String user) {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_popwindow_info_show, null);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        // The width is 80% of the window width, truncated to int; for example, 1080 px gives 864
        // px. The height is a fixed 200 dp converted to pixels.
        window.setLayout((int) (DisplayUtil.getWindowsWidth(getActivity()) * 0.8),
                Utils.dip2px(getActivity(), 200));
        dialog.show();
        ImageView mIvClose = view.findViewById(R.id.iv_close);
        TextView mTvTime = view.findViewById(R.id.tv_time);
        TextView mTvDept = view.findViewById(R.id.tv_dept);
        TextView mTvCreator = view.findViewById(R.id.tv_creator);

        mTvTime.setText(time);
        mTvDept.setText(dept);
        mTvCreator.setText(user);

        mIvClose.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }
    

}

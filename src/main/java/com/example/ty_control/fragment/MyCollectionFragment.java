/*
 * Shows the signed-in member's collected files in a list and lets the user open folders, check a
 * row, view who created it, or remove it from the collection. The root list comes from myCollect
 * and a folder's contents from allFileInfo using parentId. Both replace the adapter data and may
 * post event 12 with an AllKnowledge_Request built from the response's address list. State shared
 * by the handlers is pos (last checked row), parentId (folder to load), mName (name filter) and
 * the static BaseApplication.size. onReceiveEvent reloads on events 13, 14 (only when it carries a
 * request) and 16.
 */
package com.example.ty_control.fragment;

import android.app.Dialog;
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

import com.example.ty_control.BaseApplication;
import com.example.ty_control.R;
import com.example.ty_control.adapter.MyCollectionAdapter;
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
 * 我的收藏
 */
public class MyCollectionFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_collection)
    RelativeLayout rlCollection;
    @BindView(R.id.rl_see)
    RelativeLayout rlSee;
    /**
     * Bottom action bar holding rlSee and rlCollection; the check listener shows it only while a
     * row is checked.
     */
    @BindView(R.id.bottom)
    LinearLayout bottom;
    /**
     * Name filter sent with both list requests; event 16 sets it, and opening an item resets it to
     * "".
     */
    private String mName = "";
    private MyCollectionAdapter myCollectionAdapter;
    /**
     * Id of the folder allFileInfo loads, taken from a clicked row's infoId or from an incoming
     * event-14 request.
     */
    private long parentId = -1;
    /**
     * Index of the last row whose check changed; the see and cancel handlers both read the row at
     * this index, and only the check listener writes it.
     */
    private int pos = -2;
    /**
     * Last request built from an event or a response; replaced on each load rather than reused.
     */
    private AllKnowledge_Request request;

    @Override
    protected void initView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // The adapter starts with no data; setNewData fills it after each response.
        myCollectionAdapter = new MyCollectionAdapter(getActivity(), null);
        recyclerView.setLayoutManager(mLayoutManager);
        myCollectionAdapter.bindToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(null);
        // Checked rows do not navigate. Opening an unchecked row raises the shared
        // BaseApplication.size, which the event-14 handler tests against 0 to choose between a
        // root reload and a folder reload.
        myCollectionAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!myCollectionAdapter.getData().get(position).isChecked()) {
                BaseApplication.size++;
                parentId = myCollectionAdapter.getData().get(position).getInfoId();
                // A non-empty name filter is dropped before entering a folder and event 17 is
                // posted; an empty one posts nothing.
                if (!TextUtils.isEmpty(mName)) {
                    mName = "";
                    EventBusUtils.post(new EventMessage(17));
                }
                showLoading();
                allFileInfo();
            }
        });
        // The whole update is skipped while the RecyclerView is computing layout. Otherwise the
        // model change is posted to run after the current pass, while the bar visibility and pos
        // change right away.
        myCollectionAdapter.setCheckOnClickListener((pos, isChecked) -> {
            if (!recyclerView.isComputingLayout()) {
                recyclerView.post(() -> {
                    myCollectionAdapter.getData().get(pos).setChecked(isChecked);
                    myCollectionAdapter.setSelectedIndex(pos);
                });
                if (isChecked) {
                    bottom.setVisibility(View.VISIBLE);
                } else {
                    bottom.setVisibility(View.GONE);
                }
                this.pos = pos;
            }

        });
        // The dialog shows creation time, department names and creator name of the row at pos.
        rlSee.setOnClickListener(view -> {
            showDialog(myCollectionAdapter.getData().get(pos).getCreateTime(), myCollectionAdapter.getData().get(pos).getDeptNames(), myCollectionAdapter.getData().get(pos).getCreatorName());
        });
        rlCollection.setOnClickListener(view -> {
            // Only rows that carry a collectId can be removed from the collection.
            if (myCollectionAdapter.getData().get(pos).getCollectId() != null) {
                showLoading();
                cancelMyCollect();
            }
        });
    }

    @Override
    protected void initData() {
        // Shows the loader and requests the root collection list; myCollect's callbacks dismiss
        // the loader.
        showLoading();
        myCollect();
    }


    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        // Event 14 acts only when it carries a request of type 1. With size 0 it reloads the root;
        // otherwise it loads the folder given by the request's parentId.
        if (message.getCode() == 14 && message.getData() != null) {
            request = (AllKnowledge_Request) message.getData();
            parentId = request.getParentId();
            if (request.getType() == 1) {
                if (BaseApplication.size == 0) {

                    initData();
                } else {
                    showLoading();

                    allFileInfo();
                }
            }
        } else if (message.getCode() == 13) {
            initData();
        } else if (message.getCode() == 16) {
            // Event 16 carries the new name filter as a String, and the root list is reloaded with
            // it.
            mName = (String) message.getData();
            initData();
        }
    }


    /**
     * Builds a centred info dialog 80% of the window width and 200dp tall; for example, a
     * 1080px-wide window gives an 864px-wide dialog.
     */
    private void showDialog(String time, String dept, String name) {
        Dialog mCameraDialog = new Dialog(getActivity(), R.style.DialogTheme);
        // 实例化dialog
        View view = View.inflate(getActivity(), R.layout.dialog_popwindow_info_show, null);  // 导入布局
        mCameraDialog.setContentView(view);
        //设置dialog大小和位置
        Window dialogWindow = mCameraDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        dialogWindow.setLayout((int) (DisplayUtil.getWindowsWidth(getActivity()) * 0.80), Utils.dip2px(getActivity(), 200));
        mCameraDialog.show();
        ImageView ivClose = view.findViewById(R.id.iv_close);
        TextView tvTime = view.findViewById(R.id.tv_time);
        TextView tvDept = view.findViewById(R.id.tv_dept);
        TextView tvName = view.findViewById(R.id.tv_creator);
        tvTime.setText(time);
        tvDept.setText(dept);
        tvName.setText(name);
        // The close icon is the only dismiss action wired here.
        ivClose.setOnClickListener(view1 -> {
            mCameraDialog.dismiss();
        });


    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_my_collection;
    }


    private void myCollect() {
        // Without a network the hosting activity is finished and no request is made; the same
        // guard opens the other two requests.
        if (!Utils.isNetworkAvailable(getActivity())) {
            showToast(R.string.net_work_error);
            getActivity().finish();
            return;
        }

        // The member id is read from preferences with default 0, turned into a String and parsed
        // as a long, so the stored value must print as plain digits.
        CallBack.obtain().myCollect(LoginInfo.getUserToken(getActivity()), mName, Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(getActivity()).getData("SP_KEY_MEMBERID", 0))),
                new BaseApiSubscriber<allFileInfoBean>() {
                    @Override
                    public void onNext(allFileInfoBean res) {
                        super.onNext(res);
                        // Data is used only when both the outer and the inner err are 0; any other
                        // value leaves the list unchanged.
                        if (res.getErr() == 0) {
                            if (res.getData().getErr() == 0) {
                                request = new AllKnowledge_Request();
                                // A root response with no address list posts event 12 with name
                                // "", parentId -2 and type 1.
                                if (res.getData().getData().getAddressList() == null) {
                                    request = new AllKnowledge_Request();
                                    request.setName("");
                                    request.setParentId(-2);
                                    request.setType(1);
                                    EventBusUtils.post(new EventMessage<>(12, request));
                                }
                                // The list is replaced by this response's file list whether or not
                                // event 12 was posted.
                                myCollectionAdapter.setNewData(res.getData().getData().getFileInfoList());
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        // Routing errors to onComplete makes a failed call dismiss the loader as
                        // well.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoading();
                    }
                });
    }

    private void allFileInfo() {
        if (!Utils.isNetworkAvailable(getActivity())) {
            showToast(R.string.net_work_error);
            getActivity().finish();
            return;
        }
        CallBack.obtain().allFileInfo(LoginInfo.getUserToken(getActivity()), mName, Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(getActivity()).getData("SP_KEY_MEMBERID", 0))), parentId,
                new BaseApiSubscriber<allFileInfoBean>() {
                    @Override
                    public void onNext(allFileInfoBean res) {
                        super.onNext(res);
                        if (res.getErr() == 0) {
                            if (res.getData().getErr() == 0) {
                                // Event 12 is posted only for a non-empty address list; with an
                                // empty or null one, only the file list is replaced.
                                if (res.getData().getData().getAddressList() != null && res.getData().getData().getAddressList().size() > 0) {
                                    request = new AllKnowledge_Request();
                                    if (res.getData().getData().getAddressList() != null && res.getData().getData().getAddressList().size() > 0) {
                                        // One entry gives that entry's name and parentId -1. More
                                        // entries give the last entry's name and the
                                        // second-to-last entry's id; for example, [A id 5, B id 9,
                                        // C id 12] gives name C, parentId 9.
                                        if (res.getData().getData().getAddressList().size() == 1) {
                                            request.setName(res.getData().getData().getAddressList().get(0).getName());
                                            request.setParentId(-1);
                                            request.setType(1);
                                        } else {
                                            request.setType(1);
                                            request.setName(res.getData().getData().getAddressList().get(res.getData().getData().getAddressList().size() - 1).getName());
                                            request.setParentId(res.getData().getData().getAddressList().get(res.getData().getData().getAddressList().size() - 2).getId());
                                        }
                                        EventBusUtils.post(new EventMessage<>(12, request));
                                    } else {
                                        request.setName("");
                                        request.setParentId(-2);
                                        request.setType(1);
                                        EventBusUtils.post(new EventMessage<>(12, request));
                                    }
                                }
                                myCollectionAdapter.setNewData(res.getData().getData().getFileInfoList());
                            }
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

    private void cancelMyCollect() {
        if (!Utils.isNetworkAvailable(getActivity())) {
            showToast(R.string.net_work_error);
            getActivity().finish();
            return;
        }
        // Removes the collection entry of the row at pos, identified by its collectId.
        CallBack.obtain().cancelMyCollect(LoginInfo.getUserToken(getActivity()), Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(getActivity()).getData("SP_KEY_MEMBERID", 0))),
                myCollectionAdapter.getData().get(pos).getCollectId(),
                new BaseApiSubscriber<DefaultBean>() {
                    @Override
                    public void onNext(DefaultBean res) {
                        super.onNext(res);
                        // On success the root list is reloaded, the bar hidden and event 14 posted
                        // with no data, which this fragment's own handler ignores because it
                        // requires data.
                        if (res.getErr() == 0) {
                            showToast("取消成功");
                            initData();
                            bottom.setVisibility(View.GONE);
                            EventBusUtils.post(new EventMessage<>(14));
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

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Clicks here are wired through lambdas in initView, so this override has nothing to handle.
     */
    @Override
    public void onClick(View v) {

    }

}

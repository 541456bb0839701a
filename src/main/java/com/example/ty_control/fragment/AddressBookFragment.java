/*
 * Shows a contact screen with two browse modes and a text search. The personnel and dept icons
 * each recolor both icons through isSelect and place a fresh child fragment into dept_content, and
 * the screen starts in personnel mode. Non-empty search text hides the navigation strip and that
 * child area, shows the result list and requests matching people through getPersonnelList, while
 * clearing the text brings the browse view back. Each request remembers the text it was sent for,
 * so only a response matching the current text is shown, and tapping a result opens
 * PersonnelDetailActivity with that person's id.
 */
package com.example.ty_control.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.ty_control.MyApplication;
import com.example.ty_control.R;
import com.example.ty_control.adapter.AddressBookAdapter;
import com.example.ty_control.base.BaseFragment;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.result.DeptPersonnelBean;
import com.example.ty_control.module.address_book.PersonnelDetailActivity;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.Utils;
import com.example.view.MyItemDecoration;

public class AddressBookFragment extends BaseFragment {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.ll_dept_nav)
    LinearLayout llDeptNav;
    @BindView(R.id.hsv_nav)
    HorizontalScrollView hsvNav;
    @BindView(R.id.dept_content)
    FrameLayout deptContent;
    @BindView(R.id.et_address_book_sousuo)
    EditText etAddressBookSousuo;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_personnel)
    ImageView ivPersonnel;
    @BindView(R.id.iv_dept)
    ImageView ivDept;

    /**
     * Created in initView with no data; its rows are filled only by successful search responses in
     * getPersonnelList.
     */
    AddressBookAdapter addressBookAdapter;

    @Override
    protected int setLayout() {
        return R.layout.fragment_address_book;
    }

    /**
     * true highlights the personnel icon in blue and grays the dept icon; false does the opposite,
     * so exactly one icon looks selected.
     */
    private void isSelect(boolean isSelect) {
        if (isSelect) {
            Glide.with(getActivity()).load(R.mipmap.app_addressbook_people_blue)
                    .into(ivPersonnel);
            Glide.with(getActivity()).load(R.mipmap.app_addressbook_team_gray)
                    .into(ivDept);
        } else {
            Glide.with(getActivity()).load(R.mipmap.app_addressbook_people_gray)
                    .into(ivPersonnel);
            Glide.with(getActivity()).load(R.mipmap.app_addressbook_team_blue)
                    .into(ivDept);

        }
    }

    @Override
    protected void initView() {
        //内容延伸到状态栏下,状态栏使用深色图标
        View decorView = getActivity().getWindow().getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(option);
        //默认不显示返回键
        llBack.setVisibility(View.INVISIBLE);
        llBack.setOnClickListener(this);
        // Sets the starting mode before any tap, so the icons and the child fragment agree from
        // the start.
        isSelect(true);
        initPersonnelFragment(false);
        // Each tap builds a new child fragment and replaces the current one, even when the same
        // mode is already shown.
        ivPersonnel.setOnClickListener(view -> {
            isSelect(true);
            initPersonnelFragment(false);
        });
        ivDept.setOnClickListener(view -> {
            isSelect(false);
            initDeptFragment(false);
        });

        etAddressBookSousuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable e) {
                // The check is on the raw text, so whitespace-only input takes the search branch
                // and sends a query that trims to the empty string.
                if (TextUtils.isEmpty(e.toString())) {
                    hsvNav.setVisibility(View.VISIBLE);
                    deptContent.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    hsvNav.setVisibility(View.GONE);
                    deptContent.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // The loading dialog opened here is closed inside getPersonnelList on every
                    // path: the offline return, completion, or error.
                    showLoading();
                    getPersonnelList();
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Null data gives an empty list at first, and bindToRecyclerView attaches the adapter to
        // the list view.
        addressBookAdapter = new AddressBookAdapter(getActivity(), null);
        addressBookAdapter.bindToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new MyItemDecoration());
        // With no item animator, setNewData replaces the rows without change animations.
        recyclerView.setItemAnimator(null);
        addressBookAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), PersonnelDetailActivity.class);
            // The position indexes the adapter's current data, which holds the rows of the latest
            // accepted search response.
            intent.putExtra("id", addressBookAdapter.getData().get(position).getId());
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        tvTitleName.setText("通讯录");

    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    private void getPersonnelList() {
        // When offline, this dismisses the loading dialog and returns before any request or
        // callback.
        if (!Utils.isNetworkAvailable(getActivity())) {
            Toast.makeText(getActivity(), R.string.net_work_error, Toast.LENGTH_LONG).show();
            dismissLoading();
            return;
        }
        // Captured once as a final value so the callback can compare it with the field text when
        // the response arrives; for example, typing "li" then "lin" sends two requests, and the
        // "li" reply is dropped if it arrives after the field reads "lin".
        final String query = etAddressBookSousuo.getText().toString().trim();
        CallBack.obtain().getPersonnelList(LoginInfo.getUserToken(getActivity())
                , -1L, query,
                MyApplication.UserData.getEnterpriseId(), new BaseApiSubscriber<DeptPersonnelBean>() {
                    @Override
                    public void onNext(DeptPersonnelBean s) {
                        super.onNext(s);
                        // A response for a query that no longer matches the field's text is ignored.
                        if (!query.equals(etAddressBookSousuo.getText().toString().trim())) {
                            return;
                        }
                        // err 0 is the only value treated as success; only then are the keyword
                        // and rows replaced, otherwise the previous rows stay and a toast is
                        // shown.
                        if (s.getErr() == 0) {
                            // The keyword is the query that produced these results.
                            addressBookAdapter.setKeyword(query);
                            addressBookAdapter.setNewData(s.getData().getMemberList());
                        } else {
                            Toast.makeText(getActivity(), "暂无人员信息", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        // Routing through onComplete makes a failed request close the loading
                        // dialog in the same way a finished one does.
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
     * This uses the child fragment manager, so the new fragment is owned by this fragment and
     * placed in dept_content. commit() applies the replace later, not immediately.
     */
    private void initPersonnelFragment(boolean isRoot) {
        Fragment fragment = new SelectPersonnelFragment();
        FragmentManager fragmentManager = getChildFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isRoot", isRoot);
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(R.id.dept_content, fragment).commit();
    }

    /**
     * Mirrors initPersonnelFragment but places SelectDeptFragment in the same dept_content
     * container, so switching modes replaces the other mode's fragment.
     */
    private void initDeptFragment(boolean isRoot) {
        Fragment fragment = new SelectDeptFragment();
        FragmentManager fragmentManager = getChildFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isRoot", isRoot);
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(R.id.dept_content, fragment).commit();
    }

}

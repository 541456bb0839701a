/*
 * Loads the member's routine-task data with one request and shows it two ways: a paged grid of
 * rule categories in the host activity's page menu, and a vertical list of the member's rule
 * records. initData shows the loading state and calls getTaskRoutine, whose subscriber sorts each
 * response by its runtime type and forwards only successful ones to mhandler, as message 1 for
 * categories or 2 for records. The handler flattens categories into homeEntrances and builds the
 * grid through initPage, or hands the records to the list adapter. The list rows and the click
 * handler read the same memberRulePageBean, so a list position indexes both.
 */
package com.example.ty_control.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.ty_control.MyApplication;
import com.example.ty_control.R;
import com.example.ty_control.adapter.TaskRoutineAdapter;
import com.example.ty_control.base.BaseFragment;
import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.entity.ModelHomeEntrance;
import com.example.ty_control.entity.request.MemberRulePageBean_Request;
import com.example.ty_control.entity.result.JobRuleCategoryListBean;
import com.example.ty_control.entity.result.MemberRulePageBean;
import com.example.ty_control.module.task.TaskEventsListActivity;
import com.example.ty_control.module.task.TaskRoutineListActivity;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.MySharedPreferences;
import com.example.utils.TimeUtil;
import com.example.utils.Utils;
import com.google.gson.Gson;
import com.stx.xhb.pagemenulibrary.PageMenuLayout;
import com.stx.xhb.pagemenulibrary.holder.AbstractHolder;
import com.stx.xhb.pagemenulibrary.holder.PageMenuViewHolderCreator;
import com.wzh.viewpager.indicator.UIndicator;

import java.util.ArrayList;
import java.util.List;

public class TaskRoutineFragment extends BaseFragment {

    /**
     * Filled by TaskRoutineFragment_ViewBinding, which looks up R.id.indicator in the fragment's
     * view and throws if it is missing or of another type.
     */
    @BindView(R.id.indicator)
    UIndicator indicator;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Grid entries, rebuilt from scratch on every message 1 with one entry per child rule across
     * all categories; initPage and the grid's click handler both read it by position.
     */
    private List<ModelHomeEntrance> homeEntrances;
    PageMenuLayout mPageMenuLayout;
    private TaskRoutineAdapter taskRoutineAdapter;
    /**
     * Latest successful category response, assigned in onNext and again in the handler from the
     * same object.
     */
    private JobRuleCategoryListBean jobRuleCategoryListBean;
    /**
     * Latest successful record response; the list's click handler indexes its records, which is
     * the same list handed to the adapter, so positions line up.
     */
    private MemberRulePageBean memberRulePageBean;


    @Override
    protected int setLayout() {
        return R.layout.fragment_task_routine;
    }

    @Override
    protected void initView() {
        // The page menu is looked up through the host activity; this fragment's view is already
        // in the activity's pager when initView runs, so R.id.pagemenu in this layout is found.
        mPageMenuLayout = getActivity().findViewById(R.id.pagemenu);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // Starts with no rows; rows arrive only through setNewData when message 2 is handled.
        taskRoutineAdapter = new TaskRoutineAdapter(getActivity(),null);
        taskRoutineAdapter.bindToRecyclerView(recyclerView);
        // A null item animator turns off RecyclerView item animations, so a replaced row set
        // appears without animating.
        recyclerView.setItemAnimator(null);
        // Each extra is read from the record at the tapped position, so this handler relies on
        // memberRulePageBean still holding the records that were last shown.
        taskRoutineAdapter.setOnItemClickListener((adapter,view,position)->{
            Intent intent = new Intent();
            intent.putExtra("title",memberRulePageBean.getData().getRecords().get(position).getTitle());
            intent.putExtra("sum",memberRulePageBean.getData().getRecords().get(position).getAllJobNum());
            intent.putExtra("time",TimeUtil.FormatTime_1(memberRulePageBean.getData().getRecords().get(position).getRuleCreateTime()));
            intent.putExtra("work",memberRulePageBean.getData().getRecords().get(position).getMemberName());
            intent.putExtra("frequency",memberRulePageBean.getData().getRecords().get(position).getRate());
            intent.putExtra("sourceId",memberRulePageBean.getData().getRecords().get(position).getRuleCategoryId());
            // Unlike the other extras, nature is a fixed value, not taken from the record.
            intent.putExtra("nature",3);
            intent.setClass(getActivity(), TaskRoutineListActivity.class);
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        // The loading state is dismissed in the subscriber's onComplete, which onError also calls.
        showLoading();
        getTaskRoutine();
    }


    @Override
    public void onClick(View view) {

    }
    /**
     * A Handler built with no Looper is bound to the thread that creates the fragment; onNext
     * posts here so that the list and grid are updated on that thread.
     */
    private Handler mhandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 1){
                // message.obj holds the same object onNext already stored, so this only reassigns
                // the field.
                jobRuleCategoryListBean = (JobRuleCategoryListBean)msg.obj;
                homeEntrances = new ArrayList<>();
                // Outer loop walks categories, inner loop their child rules; two categories with 3
                // and 2 children give 5 entries, each carrying its own category's comTypeName.
                for (int i = 0;i < jobRuleCategoryListBean.getData().size();i++) {
                    for (int j = 0; j < jobRuleCategoryListBean.getData().get(i).getJobRuleCategoryOverVoList().size(); j++) {
                        // The range text joins frequency name and cycle date name with two spaces;
                        // the last argument is the child's allCount, shown later as the cell's
                        // sum.
                        homeEntrances.add(new ModelHomeEntrance(
                                jobRuleCategoryListBean.getData().get(i).getJobRuleCategoryOverVoList().get(j).getId(),
                                jobRuleCategoryListBean.getData().get(i).getComTypeName(),
                                jobRuleCategoryListBean.getData().get(i).getJobRuleCategoryOverVoList().get(j).getTitle(),
                                jobRuleCategoryListBean.getData().get(i).getJobRuleCategoryOverVoList().get(j).getFrequencyName()+"  "+jobRuleCategoryListBean.getData().get(i).getJobRuleCategoryOverVoList().get(j).getCycleDateName(),
                                jobRuleCategoryListBean.getData().get(i).getJobRuleCategoryOverVoList().get(j).getDirectorName(),
                                jobRuleCategoryListBean.getData().get(i).getJobRuleCategoryOverVoList().get(j).getAllCount()
                                ));
                    }
                }
                // With no child rules at all, initPage is skipped and the page menu keeps whatever
                // it showed before.
                if(homeEntrances.size() > 0){
                    initPage();
                }
            }else if(msg.what == 2){
                memberRulePageBean = (MemberRulePageBean)msg.obj;
                // A null record list leaves the adapter's current rows unchanged.
                if(memberRulePageBean.getData().getRecords() != null){
                    taskRoutineAdapter.setNewData(memberRulePageBean.getData().getRecords());
                }
            }
        }
    };
    /**
     * 获取工作台我的日常任务
     */
    private void getTaskRoutine() {
        MemberRulePageBean_Request userLoad_request = new MemberRulePageBean_Request();
        // The stored member id comes back as an object with default 0; String.valueOf then
        // Long.parseLong turns it into a long, so a missing id becomes 0.
        userLoad_request.setMemberId(Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(getActivity()).getData("SP_KEY_MEMBERID",0))));
        userLoad_request.setRangeDepartmentIds(MyApplication.UserData.getRangeDepartmentIds());
        // The request body is this bean serialised to JSON by Gson.
        String json = new Gson().toJson(userLoad_request);
        // With no network, a toast is shown and the host activity is finished before any request
        // is made.
        if (!Utils.isNetworkAvailable(getActivity())) {
            showToast(R.string.net_work_error);
            getActivity().finish();
            return;
        }
        // One subscriber receives both response types through the same call; the same member id is
        // read again for the path argument.
        CallBack.obtain().getTaskRoutine(LoginInfo.getUserToken(getActivity()),Long.parseLong(String.valueOf(MySharedPreferences.SharedPreferencesUtil.getInstance(getActivity()).getData("SP_KEY_MEMBERID",0))), json, new BaseApiSubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                // Responses are told apart by runtime type, and any other type is ignored.
                if(o instanceof  JobRuleCategoryListBean){
                    jobRuleCategoryListBean = (JobRuleCategoryListBean)o;
                    // Only err == 0 is forwarded; a non-zero err stores the bean but sends no
                    // message, so neither grid nor list changes.
                    if (jobRuleCategoryListBean.getErr() == 0) {
                        Message message = new Message();
                        message.what = 1;
                        message.obj = jobRuleCategoryListBean;
                        mhandler.sendMessage(message);
                    }
                }else if( o instanceof  MemberRulePageBean){
                    memberRulePageBean = (MemberRulePageBean)o;
                    if(memberRulePageBean.getErr() == 0){
                        Message message = new Message();
                        message.what = 2;
                        message.obj = memberRulePageBean;
                        mhandler.sendMessage(message);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                // onError calls onComplete so that dismissLoading runs on failure as well as on
                // success.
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
     * Needs homeEntrances filled and mPageMenuLayout found; each call replaces the grid's data and
     * holder creator.
     */
    private void initPage(){
        mPageMenuLayout.setPageDatas(homeEntrances, new PageMenuViewHolderCreator() {
            @Override
            public int getLayoutId() {
                return R.layout.item_grid_task_routine;
            }

            @Override
            public AbstractHolder createHolder(View itemView) {
                return new AbstractHolder<ModelHomeEntrance>(itemView) {
                    private TextView tvName;
                    private TextView tvRange;
                    private TextView tvInfo;
                    private TextView tvSum;
                    private TextView tvSumPlus;
                    @Override
                    protected void initView(View itemView) {
                        tvName = (TextView) itemView.findViewById(R.id.tv_name);
                        tvRange = (TextView) itemView.findViewById(R.id.tv_range);
                        tvInfo = (TextView) itemView.findViewById(R.id.tv_info);
                        tvSum = (TextView) itemView.findViewById(R.id.tv_sum);
                        tvSumPlus = (TextView) itemView.findViewById(R.id.tv_sum_plus);
                        // Each cell fills its row's width with a 20-pixel right margin.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.rightMargin = 20;
                        itemView.setLayoutParams(params);
                    }

                    @Override
                    public void bindView(RecyclerView.ViewHolder holder, ModelHomeEntrance data, int position) {
                        // Cell colours cycle by position: 0 blue, 1 yellow, 2 green, 3 blue again.
                        if (position % 3 == 0){
                            holder.itemView.setBackground(getResources().getDrawable(R.drawable.shape_raddis_top_right_round_blue));
                            tvName.setTextColor(getResources().getColor(R.color.blue_75C2));
                        }else if (position % 3 == 1){
                            holder.itemView.setBackground(getResources().getDrawable(R.drawable.shape_raddis_top_right_round_yellow));
                            tvName.setTextColor(getResources().getColor(R.color.yellow_9641));
                        }else {
                            holder.itemView.setBackground(getResources().getDrawable(R.drawable.shape_raddis_top_right_round_green));
                            tvName.setTextColor(getResources().getColor(R.color.green_1AB900));
                        }
                        tvName.setText(data.getTitle());
                        tvRange.setText(data.getRange());
                        tvInfo.setText(data.getComTypeName());
                        // The full count is always printed; for 150 the cell reads 150 followed by
                        // a visible "+", while 99 shows no "+".
                        tvSum.setText(data.getSum()+"");
                        tvSumPlus.setText("+");
                        if (data.getSum() > 99){
                            tvSumPlus.setVisibility(View.VISIBLE);
                        }else {
                            tvSumPlus.setVisibility(View.GONE);
                        }
                        holder.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent();
                            // The entry is looked up by the bound position in homeEntrances, not
                            // through data; both refer to the same entry while the list is
                            // unchanged.
                            intent.putExtra("categoryId",homeEntrances.get(position).getComTypeId());
                            intent.setClass(getActivity(), TaskEventsListActivity.class);
                            startActivity(intent);
                        });
                    }
                };
            }
        });
        // The indicator is attached after setPageDatas so it follows the page menu's ViewPager for
        // the new data.
        indicator.attachToViewPager(mPageMenuLayout.getmViewPager());
        // The page listener is empty; page changes trigger nothing here.
        mPageMenuLayout.setOnPageListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {

            }
        });
    }

}

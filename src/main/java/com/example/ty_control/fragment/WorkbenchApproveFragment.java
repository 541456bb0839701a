/*
 * Builds a paged report of income-plan execution from the day report carried by an EventMessage
 * with code 15. onReceiveEvent stores that report in dayreportRetain and re-runs initData.
 * initData turns each project row of the report into four per-category rows (prior arrears,
 * current period, fixed parking, diversified business) and groups them into four
 * WorkbenchApproveBean pages. init then hands those pages to the PageMenuLayout, whose holder
 * creator gives each holder its own RecyclerView and adapter. Nothing is shown until a report
 * arrives, because initData does no work while dayreportRetain is null.
 */
package com.example.ty_control.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.ty_control.R;
import com.example.ty_control.adapter.WorkbenchApproveAdapter;
import com.example.ty_control.base.BaseFragment;
import com.example.ty_control.entity.result.WorkbenchApproveBean;
import com.example.ty_control.entity.result.findWorkbenchBean;
import com.example.utils.EventMessage;
import com.example.view.LoadingLayout;
import com.stx.xhb.pagemenulibrary.PageMenuLayout;
import com.stx.xhb.pagemenulibrary.holder.AbstractHolder;
import com.stx.xhb.pagemenulibrary.holder.PageMenuViewHolderCreator;

import java.util.ArrayList;
import java.util.List;

public class WorkbenchApproveFragment extends BaseFragment {

    @BindView(R.id.pagemenu)
    PageMenuLayout mPageMenuLayout;

    private List<WorkbenchApproveBean> homeEntrances;
    /**
     * These are the page titles; their order fixes which index of homeEntrances holds which
     * category.
     */
    private List<String> stringList;

    /**
     * This holds the latest report from the event; it stays null until the first code 15 event,
     * which keeps initData from building anything.
     */
    private findWorkbenchBean.DataBean.DayreportRetainBean dayreportRetain;



    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

        // Both lists are rebuilt on each call, so a new event replaces the pages instead of
        // appending to them.
        stringList = new ArrayList<>();
        stringList.add("物业费(前欠)");
        stringList.add("物业费(本期)");
        stringList.add("固定停车");
        stringList.add("多种经营");
        homeEntrances = new ArrayList<>();
        List<WorkbenchApproveBean.appraiseListBean> appraiseListBeans_qq = new ArrayList<>();
        List<WorkbenchApproveBean.appraiseListBean> appraiseListBeans_bq = new ArrayList<>();
        List<WorkbenchApproveBean.appraiseListBean> appraiseListBeans_gdtc = new ArrayList<>();
        List<WorkbenchApproveBean.appraiseListBean> appraiseListBeans_dzjy = new ArrayList<>();
        if (dayreportRetain != null){
            // One page is made per title, each stamped with the report's time, so homeEntrances
            // has exactly four entries before the get(0) to get(3) calls below.
            for (int i = 0; i < stringList.size(); i++) {
                WorkbenchApproveBean homeEntrace0 = new WorkbenchApproveBean();
                homeEntrace0.setName(stringList.get(i));
                homeEntrace0.setTime(dayreportRetain.getTime());
                homeEntrances.add(homeEntrace0);
            }
            // Each project row fans out into one row per category, copying that category's Jh, Wc
            // and Wcl values along with the project name. For example, a report with 3 projects
            // yields 3 rows on each of the four pages, 12 in total.
            for (int i = 0; i < dayreportRetain.getList().size(); i++) {
                //物业费(前欠)
                WorkbenchApproveBean.appraiseListBean appraiseListBean_qq = new WorkbenchApproveBean.appraiseListBean();
                appraiseListBean_qq.setProjectName(dayreportRetain.getList().get(i).getProjectName());
                appraiseListBean_qq.setJH(dayreportRetain.getList().get(i).getPreProertyJh());
                appraiseListBean_qq.setWC(dayreportRetain.getList().get(i).getPreProertyWc());
                appraiseListBean_qq.setWCL(dayreportRetain.getList().get(i).getPreProertyWcl());
                appraiseListBeans_qq.add(appraiseListBean_qq);
                //物业费(本期)
                WorkbenchApproveBean.appraiseListBean appraiseListBean_bq = new WorkbenchApproveBean.appraiseListBean();
                appraiseListBean_bq.setProjectName(dayreportRetain.getList().get(i).getProjectName());
                appraiseListBean_bq.setJH(dayreportRetain.getList().get(i).getCurrentProertyJh());
                appraiseListBean_bq.setWC(dayreportRetain.getList().get(i).getCurrentProertyWc());
                appraiseListBean_bq.setWCL(dayreportRetain.getList().get(i).getCurrentProertyWcl());
                appraiseListBeans_bq.add(appraiseListBean_bq);
                //固定停车
                WorkbenchApproveBean.appraiseListBean appraiseListBean_gdtc = new WorkbenchApproveBean.appraiseListBean();
                appraiseListBean_gdtc.setProjectName(dayreportRetain.getList().get(i).getProjectName());
                appraiseListBean_gdtc.setJH(dayreportRetain.getList().get(i).getParkJh());
                appraiseListBean_gdtc.setWC(dayreportRetain.getList().get(i).getParkWc());
                appraiseListBean_gdtc.setWCL(dayreportRetain.getList().get(i).getParkWcl());
                appraiseListBeans_gdtc.add(appraiseListBean_gdtc);
                //多种经营
                WorkbenchApproveBean.appraiseListBean appraiseListBean_dzjy = new WorkbenchApproveBean.appraiseListBean();
                appraiseListBean_dzjy.setProjectName(dayreportRetain.getList().get(i).getProjectName());
                appraiseListBean_dzjy.setJH(dayreportRetain.getList().get(i).getDzjyJh());
                appraiseListBean_dzjy.setWC(dayreportRetain.getList().get(i).getDzjyWc());
                appraiseListBean_dzjy.setWCL(dayreportRetain.getList().get(i).getDzjyWcl());
                appraiseListBeans_dzjy.add(appraiseListBean_dzjy);
            }
            // These indexes must match the stringList order above; reordering the titles without
            // changing these lines would put a category's rows under another title.
            homeEntrances.get(0).setList(appraiseListBeans_qq);//物业费(前欠)
            homeEntrances.get(1).setList(appraiseListBeans_bq);//物业费(本期)
            homeEntrances.get(2).setList(appraiseListBeans_gdtc);//固定停车
            homeEntrances.get(3).setList(appraiseListBeans_dzjy);//多种经营
            // init is only reached once a report exists, so the holder below can read
            // report.getTime() without a null check.
            init();
        }

    }

    /**
     * Binds homeEntrances to the page menu through setPageDatas; each event passes the freshly
     * built list and a new holder creator.
     */
    private void init() {
        // The report is copied into a final local so the anonymous holder can read it; it keeps
        // the report that was current when init ran.
        final findWorkbenchBean.DataBean.DayreportRetainBean report = dayreportRetain;
        mPageMenuLayout.setPageDatas(homeEntrances, new PageMenuViewHolderCreator() {

            @Override
            public AbstractHolder createHolder(View itemView) {
                // A new holder is created on each createHolder call; initView sets up its views
                // once, and bindView fills them for the page it is given.
                return new AbstractHolder<WorkbenchApproveBean>(itemView) {

                    private RecyclerView recyclerView;
                    private TextView tvName;
                    private TextView tvProjectName;
                    private WorkbenchApproveAdapter adapter;
                    private LoadingLayout statusLayout;

                    @Override
                    protected void initView(View itemView) {
                        recyclerView = itemView.findViewById(R.id.recyclerView);
                        tvName = itemView.findViewById(R.id.tv_name);
                        tvProjectName = itemView.findViewById(R.id.tv_project_name);
                        //设置列表
                        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                        manager.setOrientation(LinearLayoutManager.VERTICAL);
                        recyclerView.setLayoutManager(manager);
                        // adapter and statusLayout belong to this holder, so each page keeps its
                        // own list.
                        adapter = new WorkbenchApproveAdapter( null);
                        adapter.bindToRecyclerView(recyclerView);
                        //空布局
                        adapter.setEmptyView(R.layout.list_status_layout, (ViewGroup) recyclerView.getParent());
                        statusLayout = (LoadingLayout) adapter.getEmptyView().findViewById(R.id.status);
                        statusLayout.setEmptyImage(R.mipmap.app_pub_ic_ste_nodate);
                        statusLayout.setEmptyTextSize(12);
                        statusLayout.setEmptyText("您暂无审批事项");
                        statusLayout.setEmptyTextColor(R.color.gray_9999);
                        // With no item animator, replacing the rows with setNewData does not
                        // animate.
                        recyclerView.setItemAnimator(null);
                        // The width fills the page and the height wraps its content, so the item's
                        // height follows its row count.
                        itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    }

                    @Override
                    public void bindView(RecyclerView.ViewHolder holder, WorkbenchApproveBean bean, int position) {
                        // The header uses the captured report's time, which equals bean.getTime()
                        // because every page was stamped with the same value.
                        tvName.setText("示例集团"+report.getTime()+"收入计划执行报表");

                        tvProjectName.setText(bean.getName());
                        // A page with no rows clears its adapter and sets status 1 on its own
                        // empty layout, leaving the other pages untouched.
                        if (bean.getList() != null && bean.getList().size() > 0) {
                            adapter.setNewData(bean.getList());

                        } else {
                            adapter.setNewData(null);
                            statusLayout.setStatus(1);
                        }
                    }
                };
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_workbench_approve;
            }
        });

        mPageMenuLayout.setOnPageListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

            }
        });
    }



    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Only code 15 is handled; its payload is cast to findWorkbenchBean.DataBean without a
        // check.
        if (event.getCode() == 15){
            findWorkbenchBean.DataBean dataBean = (findWorkbenchBean.DataBean) event.getData();
            dayreportRetain = dataBean.getDayreportRetain();
            initData();
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_workbench_approve;
    }

    @Override
    public void onClick(View v) {

    }
}

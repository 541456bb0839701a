/*
 * Hosts two tabs, all knowledge and my collection, in a ViewPager with a MagicIndicator title
 * strip. It talks to the tab fragments only through event-bus messages keyed by integer codes. A
 * fragment posts code 12 with an AllKnowledge_Request for the folder it shows; the activity keeps
 * that request, shows its name by the back button, and sends it back as code 13 or 14 on back
 * presses. Search text goes out as code 16, and code 17 clears the search box. The static counter
 * BaseApplication.size picks the back branch, drops by one per back press and is reset to 0 on a
 * tab switch.
 */
package com.example.ty_control.module.knowledge;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ty_control.BaseApplication;
import com.example.ty_control.R;
import com.example.ty_control.adapter.FragmentsPageAdapter;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.request.AllKnowledge_Request;
import com.example.ty_control.fragment.AllKnowledgeFragment;
import com.example.ty_control.fragment.MyCollectionFragment;
import com.example.utils.EventBusUtils;
import com.example.utils.EventMessage;
import com.example.view.indicator.MyPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class KnowledgeCenterActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.mi_learning_cycle)
    MagicIndicator miLearningCycle;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_back_name)
    TextView tvBackName;
    private FragmentsPageAdapter pagerAdapter;
    /**
     * Filled in ininData in the same order as learningCircleTabTitle, so title i labels page i,
     * and page i is the index compared with the request type in onReceiveEvent.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<String> learningCircleTabTitle = new ArrayList<>();
    private CommonNavigator commonNavigator;
    /**
     * Null until the first matching code 12 arrives; the search watcher checks for that, and the
     * back listener reaches it only once parentId is non-null, which is set in the same step.
     */
    private AllKnowledge_Request request;
    private Long parentId = null;
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knowledge_center);
        // Lets the layout draw under the status bar and asks for dark status-bar icons, set on the
        // decor view after setContentView.
        final int visibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        getWindow().getDecorView().setSystemUiVisibility(visibility);
        // Binding must come before initView and ininData, which both dereference the bound fields.
        ButterKnife.bind(this);
        initView();
        ininData();
    }

    private void initView() {
        // Back button: parentId -2, or no parentId yet, finishes the activity. Otherwise it posts
        // the stored request back to the fragments and lowers BaseApplication.size by one on
        // every press.
        llBack.setOnClickListener(view -> {
            if(parentId == null || parentId == -2) {
                KnowledgeCenterActivity.this.finish();
            }else{
                // Worked case: type 1 with size 3 posts code 14 with the request unchanged and
                // leaves size 2; type 1 with size 1 sets parentId -1, posts code 13 instead and
                // leaves size 0.
                if(request.getType() == 0){//目录返回
                    if(BaseApplication.size != 1){
                        EventBusUtils.post(new EventMessage<>(13,request));
                    }else{
                        // This changes the stored request object itself, while the parentId field
                        // keeps its old value until the next code 12.
                        request.setParentId(-1l);
                        EventBusUtils.post(new EventMessage<>(13,request));
                    }
                }else{ //内容返回
                    if(BaseApplication.size != 1){
                        EventBusUtils.post(new EventMessage<>(14,request));
                    }else{
                        request.setParentId(-1l);
                        EventBusUtils.post(new EventMessage<>(13,request));
                    }
                }
                // The decrement runs after the post, so the size == 1 tests above see the value
                // from before this press.
                BaseApplication.size--;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only a type 0 request triggers code 16, so typing while the stored request is
                // type 1, or before any code 12, posts nothing.
                if(request != null && request.getType() == 0) {
                    EventBusUtils.post(new EventMessage<>(16, editable.toString()));
                }
            }
        });
    }

    private void ininData() {
        tvTitleName.setText("知识中心");
        ViewPager viewpager = (ViewPager) findViewById(R.id.viewpager);
        learningCircleTabTitle.add("全部知识");
        learningCircleTabTitle.add("我的收藏");
        fragments.add(new AllKnowledgeFragment());
        fragments.add(new MyCollectionFragment());
        pagerAdapter = new FragmentsPageAdapter(getSupportFragmentManager(), fragments, learningCircleTabTitle);
        viewpager.setAdapter(pagerAdapter);
        // Runs after the titles are added, since the navigator adapter reads their count and text.
        initIndicator();
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Any tab switch resets the back counter to 0, whatever depth was reached on the
                // other tab.
                if(BaseApplication.size != 0){
                    BaseApplication.size = 0;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    private void initIndicator() {
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return learningCircleTabTitle == null ? 0 : learningCircleTabTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MyPagerTitleView simplePagerTitleView = new MyPagerTitleView(context);
                simplePagerTitleView.setPadding(0, 0, 40, 0);
                simplePagerTitleView.setTitle(learningCircleTabTitle.get(index));
                simplePagerTitleView.setTitleSize(13);
                //普通颜色
                simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.gray_6666));
                simplePagerTitleView.setNormalSize(13);
                simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.black_333));
                // Tapping a title selects that page through the bound viewpager field, not the
                // local variable in ininData.
                simplePagerTitleView.setOnClickListener(view -> viewpager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator under the selected title; only the normal and
                // selected colours set above mark the selection.
                return null;
            }
        });
        miLearningCycle.setNavigator(commonNavigator);
        // Keeps the title strip in step with swipes and with page changes made by title taps.
        ViewPagerHelper.bind(miLearningCycle, viewpager);
    }


    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        // Code 12 stores the request used by the back button and search, taken only from the tab
        // shown (type 0 all knowledge, 1 my collection), since both tabs load. Code 17 clears the
        // search box, which fires afterTextChanged and can post an empty search.
        if(message.getCode() == 12 && ((AllKnowledge_Request) message.getData()).getType() == viewpager.getCurrentItem()){
            request = (AllKnowledge_Request) message.getData();
            parentId = request.getParentId();
            tvBackName.setText(request.getName());
        }else if(message.getCode() == 17){
            etSearch.setText("");
        }
    }
}

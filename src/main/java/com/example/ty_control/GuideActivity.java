/*
 * Runs the first-start guide. onCreate binds the views, attaches the pager adapter and listeners,
 * then requests the guide pages. The reply's image URLs fill imageUrls, which the pager adapter
 * reads for its page count and pages. showStart ties the start button's visibility to the selected
 * page. Every way out of the screen goes through toLogin, which also finishes this activity,
 * except the no-network case, which only shows a toast and finishes.
 */
package com.example.ty_control;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.coorchice.library.SuperTextView;
import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.entity.GuidePageData;
import com.example.ty_control.module.login.LoginActivity;
import com.example.ty_control.net.BaseApiSubscriber;
import com.example.ty_control.net.requestIml.CallBack;
import com.example.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页: shown on the first start. The guide images from getGuidePage are paged in a ViewPager,
 * and the button on the last page goes on to login. With no pages it goes to login at once.
 */
public class GuideActivity extends BaseActivity {

    @BindView(R.id.vp_guide)
    ViewPager vpGuide;
    @BindView(R.id.st_start)
    SuperTextView stStart;

    /**
     * Filled once from the guide reply; the adapter reads it live, so any change to it must be
     * followed by notifyDataSetChanged.
     */
    private List<String> imageUrls = new ArrayList<>();

    private PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a new ImageView that is added to the container and returned as the page
            // key, which isViewFromObject matches by identity and destroyItem removes.
            ImageView imageView = new ImageView(GuideActivity.this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(GuideActivity.this).load(imageUrls.get(position)).into(imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        initView();
        getGuidePage();
    }

    private void initView() {
        vpGuide.setAdapter(pagerAdapter);
        vpGuide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showStart(position);
            }
        });
        stStart.setOnClickListener(v -> toLogin());
    }

    /**
     * The button shows only on the last page.
     */
    private void showStart(int position) {
        // With three images, position 2 equals size - 1 and shows the button; positions 0 and 1
        // hide it.
        stStart.setVisibility(position == imageUrls.size() - 1 ? View.VISIBLE : View.GONE);
    }

    private void getGuidePage() {
        if (!Utils.isNetworkAvailable(this)) {
            showToast(R.string.net_work_error);
            finish();
            return;
        }
        showLoading();
        CallBack.obtain().getGuidePage(new BaseApiSubscriber<GuidePageData>() {
            @Override
            public void onNext(GuidePageData data) {
                super.onNext(data);
                // An error code, a null list or an empty list all skip the guide and go straight
                // to login.
                if (data.getErr() == 0 && data.getData() != null && data.getData().size() > 0) {
                    for (int i = 0; i < data.getData().size(); i++) {
                        imageUrls.add(data.getData().get(i).getImageUrl());
                    }
                    pagerAdapter.notifyDataSetChanged();
                    // onPageSelected does not fire for the page already showing, so the button is
                    // set here; with one image, item 0 is already the last and the button shows at
                    // once.
                    showStart(vpGuide.getCurrentItem());
                } else {
                    toLogin();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                // An error ends the stream without onComplete, so it is called here to hide the
                // loading view before leaving.
                onComplete();
                toLogin();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissLoading();
            }
        });
    }

    private void toLogin() {
        Intent intent = new Intent(GuideActivity.this, LoginActivity.class);
        startActivity(intent);
        finish();
    }
}

/*
 * Builds one pager page per string. Each page is inflated anew, titled 今日 followed by the string,
 * and has its circle bar animated to 40 with a decelerating interpolator. instantiateItem adds the
 * page to the container and returns the page itself as the key, so isViewFromObject compares by
 * identity and destroyItem removes that same view.
 */
package com.example.ty_control.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.android.tu.circlelibrary.CirclePercentBar;
import com.example.ty_control.R;

import java.util.List;

public class UltraPagerAdapter extends PagerAdapter {
    private List<String> stringList;

    public UltraPagerAdapter(List<String> stringList) {
        this.stringList = stringList;
    }


    @Override
    public int getCount() {
        return stringList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With a null root, the layout_ attributes on the layout's root are ignored, and the
        // container supplies default params when the view is added below.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.item_plug_type_pager, null);
        TextView tvEvaluate = linearLayout.findViewById(R.id.tv_evaluate);

        TextView title = linearLayout.findViewById(R.id.tv_name);
        title.setText("今日" + stringList.get(position));
        CirclePercentBar mPbBar = linearLayout.findViewById(R.id.circle_bar);
        mPbBar.setPercentData(40, new DecelerateInterpolator());
        container.addView(linearLayout);
        return linearLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

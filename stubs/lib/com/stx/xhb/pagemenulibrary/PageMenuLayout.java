// A small stand-in for the PageMenuLayout library, written from this app's calls.
package com.stx.xhb.pagemenulibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.pagemenulibrary.holder.AbstractHolder;
import com.stx.xhb.pagemenulibrary.holder.PageMenuViewHolderCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager of menu pages, each a grid of rowCount x columnCount items (the framework
 * android:rowCount / android:columnCount attributes, 1 x 1 by default). Without an exact height
 * it is as tall as its tallest page.
 */
public class PageMenuLayout<T> extends FrameLayout {
    private final ViewPager viewPager;
    private int rowCount = 1;
    private int columnCount = 1;

    public PageMenuLayout(Context context) {
        this(context, null);
    }

    public PageMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // This stub reads the framework android:rowCount and android:columnCount attributes,
            // where the library reads its own row and span count attributes, so a layout that sets
            // only the library's attributes gets a 1 x 1 grid here.
            rowCount = Math.max(1, readInt(context, attrs, android.R.attr.rowCount, 1));
            columnCount = Math.max(1, readInt(context, attrs, android.R.attr.columnCount, 1));
        }
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private static int readInt(Context context, AttributeSet attrs, int attr, int defValue) {
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        int value = a.getInt(0, defValue);
        a.recycle();
        return value;
    }

    /** Splits datas into pages and shows them, each item built by creator. */
    public void setPageDatas(List<T> datas, PageMenuViewHolderCreator creator) {
        final List<T> items = datas == null ? new ArrayList<T>() : datas;
        final int perPage = rowCount * columnCount;
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return (items.size() + perPage - 1) / perPage;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int page) {
                RecyclerView recyclerView = new RecyclerView(container.getContext());
                recyclerView.setLayoutManager(new GridLayoutManager(container.getContext(), columnCount));
                recyclerView.setAdapter(new PageAdapter(items, page * perPage,
                        Math.min(items.size(), (page + 1) * perPage), creator));
                container.addView(recyclerView);
                return recyclerView;
            }

            @Override
            public void destroyItem(ViewGroup container, int page, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
        requestLayout();
    }

    public ViewPager getmViewPager() {
        return viewPager;
    }

    public void setOnPageListener(ViewPager.SimpleOnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            return;
        }
        int pageWidth = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int height = 0;
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            View page = viewPager.getChildAt(i);
            page.measure(pageWidth, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, page.getMeasuredHeight());
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY));
    }

    /** The items of one page; holders get each item's index in the whole list. */
    private static class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<?> items;
        private final int start;
        private final int end;
        private final PageMenuViewHolderCreator creator;

        PageAdapter(List<?> items, int start, int end, PageMenuViewHolderCreator creator) {
            this.items = items;
            this.start = start;
            this.end = end;
            this.creator = creator;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
            return creator.createHolder(itemView);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((AbstractHolder<Object>) holder).bindView(holder, items.get(start + position), start + position);
        }

        @Override
        public int getItemCount() {
            return end - start;
        }
    }
}

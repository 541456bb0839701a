/*
 * Lays out item cells in a grid of fixed-size cells and, in edit mode, lets the user long-press a
 * cell and drag it to reorder the items. The grid has a top region of at most topMaxSize items,
 * then a middle view, then a bottom region. dataList and the child views are kept in step: in the
 * top region the child index equals the data index, and past the middle view it is one higher. A
 * touch flows through dispatchTouchEvent (long-press timer), then onInterceptTouchEvent (stealing
 * moves), then onTouchEvent, which swaps items by direction and midlines, animates the swap and
 * reorders dataList. While a drag is under way, a Handler loop scrolls the enclosing ScrollView
 * near the edges. setDragItemFactory and setRowColumnNumber must be called before data is added.
 */
package com.lanririx.appdraglayout.alipay;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.lanririx.appdraglayout.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply the middle view and the view whose bounds drive auto-scroll; D is the item
 * data and V the view built for each item.
 */
public abstract class AlipayDragFrameLayout<D extends DragItemInfo<D>, V extends DragItemView<D>> extends FrameLayout {
    public static boolean IS_DEBUG = false;
    public static final int DEFAULT_TOP_ROW_MUNBER = 3;
    public static final int DEFAULT_COLUMN_MUNBER = 4;
    private int topRowNumber = DEFAULT_TOP_ROW_MUNBER;//第一块区域的行数
    private int columnNumber = DEFAULT_COLUMN_MUNBER;//列数
    public static final int DEFAULT_ITEM_HEIGHT = 200;
    private int itemHeight = DEFAULT_ITEM_HEIGHT;
    /**
     * Child at index topMaxSize while attached; createMiddleView runs inside this constructor,
     * before any subclass field initializers have run.
     */
    private final View middleTipsLayout;
    private int itemWidth;
    /**
     * Items in display order, returned live by getDataList.
     */
    private List<D> dataList = new ArrayList<>();
    /**
     * Long-press task posted on ACTION_DOWN and kept between gestures.
     */
    private Runnable runnable;
    /**
     * Set once the pending long press can no longer start a drag: movement past touchSlop,
     * release, or cancel.
     */
    private boolean isLongPressCancel = false;
    /**
     * Offset of the finger from the pressed cell's top-left corner at ACTION_DOWN, so the floating
     * copy keeps the same point under the finger.
     */
    private int leftPointDistance;
    private int topPointDistance;
    private boolean isDragging;
    private final int touchSlop;
    /**
     * Reference point for slop checks; set on ACTION_DOWN and moved to the latest point after each
     * MOVE that onTouchEvent handles past the slop.
     */
    private float evX;
    private float evY;
    /**
     * Child index (not data index) of the pressed or dragged cell, or -1 when the down hit no
     * cell; exchangeData moves it to the target after each swap.
     */
    private int dragPosition;
    private long lastDownTime;
    /**
     * Set while the auto-scroll message loop runs; stopScroll clears it and handMessage then stops
     * posting.
     */
    private boolean parentIsScrolling = false;
    private boolean isEdit = false;
    /**
     * Last child index of the top region and the index of the middle view; computed only in
     * setRowColumnNumber as rows times columns minus one, e.g. 3 x 4 gives 11.
     */
    private int topMaxSize;
    /**
     * Replaced in the constructor with the system long-press timeout.
     */
    private int longPressTime = 500;
    private DragItemFactory<D, V> factory;
    private DragFloatListener<D> floatListener;
    private OnDataEditListener<D> dataEditListener;
    /**
     * Latest swap animation; onTouchEvent checks isRunning to block new swaps until it ends.
     */
    private AnimatorSet set = new AnimatorSet();
    /**
     * Screen position of the drag shadow parent, fetched on the first tryDrag and reused after
     * that.
     */
    private int[] parentLocation;

    /**
     * Supplies the view placed between the two regions once the top region is full.
     */
    protected abstract View createMiddleView();

    public AlipayDragFrameLayout(Context context) {
        this(context, null);
    }

    public AlipayDragFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlipayDragFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Movement of up to touchSlop pixels still counts as a press; beyond it the touch handlers
        // treat the gesture as a move.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        longPressTime = ViewConfiguration.getLongPressTimeout();
        middleTipsLayout = createMiddleView();
        setWillNotDraw(false);
        // Initial cell width splits the full screen width, not this view's width, into
        // columnNumber parts; setRowColumnNumber recomputes it.
        itemWidth = getResources().getDisplayMetrics().widthPixels / columnNumber;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        // Height is the whole rows of itemHeight in each region plus the middle view with its
        // margins. Example: 11 top items in 4 columns gives 11 % 4 = 3, so 11 / 4 + 1 = 3 rows,
        // 600 px at the default 200.
        int height = 0;
        if (getTopListViewSize() > 0) {
            height = getTopListViewSize() % columnNumber == 0 ?
                    itemHeight * (getTopListViewSize() / columnNumber) :
                    itemHeight * (getTopListViewSize() / columnNumber + 1);
        }
        // The middle view counts only after addData has attached it, which happens when the top
        // region is full.
        if (middleTipsLayout.getParent() == this) {
            MarginLayoutParams params = (MarginLayoutParams) middleTipsLayout.getLayoutParams();
            height += params.topMargin + middleTipsLayout.getMeasuredHeight() + params.bottomMargin;
        }
        if (getBottomListViewSize() > 0) {
            height += getBottomListViewSize() % columnNumber == 0 ?
                    itemHeight * (getBottomListViewSize() / columnNumber) :
                    itemHeight * (getBottomListViewSize() / columnNumber + 1);
        }
        // An exact spec grows to the content height when it is smaller and never shrinks; any
        // other mode takes the content height.
        if (mode == MeasureSpec.EXACTLY) {
            size = Math.max(size, height);
            this.setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec(size, MeasureSpec.getMode(heightMeasureSpec)));
        } else {
            this.setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.getMode(heightMeasureSpec)));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Top cells go left to right and start a new row after every columnNumber cells; each
        // cell's own margins are added to its position.
        int itemCount = getTopListViewSize();
        int childLeft = 0;
        int childTop = 0;
        for (int i = 0; i < itemCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();
            // Also wraps early when a cell would run past the measured width.
            if (childLeft + layoutParams.leftMargin + layoutParams.width > getMeasuredWidth()) {
                childLeft = 0;
            }
            childLeft += layoutParams.leftMargin;
            childTop += layoutParams.topMargin;
            child.layout(childLeft, childTop, childLeft + layoutParams.width, childTop + layoutParams.height);
            childLeft += layoutParams.width + layoutParams.rightMargin;
            if ((i + 1) % columnNumber == 0) {
                childTop += layoutParams.height + layoutParams.bottomMargin;
            }
        }
        // When topMaxSize comes from setRowColumnNumber it is one short of whole rows, so the last
        // top row is partial and the loop never moved past it; one itemHeight is added here to
        // clear that row.
        if (middleTipsLayout.getParent() == this) {
            childTop += itemHeight;
            MarginLayoutParams params = (MarginLayoutParams) middleTipsLayout.getLayoutParams();
            middleTipsLayout.layout(0, childTop + params.topMargin, getMeasuredWidth(), childTop + params.topMargin + middleTipsLayout.getMeasuredHeight());
        }
        int itemCount2 = getBottomListViewSize();
        if (itemCount2 > 0) {
            //执行第二块区域
            childLeft = 0;
            // The bottom region starts below the middle view and its margins; its cells begin at
            // child index topMaxSize + 1, past the middle view.
            MarginLayoutParams params = (MarginLayoutParams) middleTipsLayout.getLayoutParams();
            childTop += params.topMargin + middleTipsLayout.getMeasuredHeight() + params.bottomMargin;
            for (int i = 0; i < itemCount2; i++) {
                View child = getChildAt(topMaxSize + 1 + i);
                MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();
                if (childLeft + layoutParams.leftMargin + layoutParams.width > getMeasuredWidth()) {
                    childLeft = 0;
                }
                childLeft += layoutParams.leftMargin;
                childTop += layoutParams.topMargin;
                child.layout(childLeft, childTop, childLeft + layoutParams.width, childTop + layoutParams.height);
                childLeft += layoutParams.width + layoutParams.rightMargin;
                if ((i + 1) % columnNumber == 0) {
                    childTop += layoutParams.height + layoutParams.bottomMargin;
                }
            }
        }
    }

    /**
     * Reuses existing cells: trims surplus data and views from the end, rebinds the overlapping
     * indices and appends the rest through addData. Example with topMaxSize 11: shrinking from 15
     * to 13 items keeps 14 children (13 cells plus the middle view), while shrinking to 11 or
     * fewer keeps exactly that many children, which drops the middle view as well.
     */
    public void setDataList(List<D> list) {
        int currentSize = dataList.size();
        int size = list.size();
        if (currentSize > size) {
            while (dataList.size() > size) {
                dataList.remove(size);
            }
            if (size > topMaxSize) {
                while (getChildCount() - 1 > size) {
                    removeViewAt(getChildCount() - 1);
                }
            } else {
                while (getChildCount() > size) {
                    removeViewAt(getChildCount() - 1);
                }
            }
        }
        for (int i = 0; i < size; i++) {
            if (i < currentSize) {
                updateData(i, list.get(i));
            } else {
                addData(list.get(i));
            }
        }
    }

    /**
     * When exactly topMaxSize items exist, the middle view is moved in from any other parent
     * before the next cell, so it lands at child index topMaxSize and the bottom cells follow it.
     */
    public void addData(D data) {
        if (getTopListViewSize() == topMaxSize && getBottomListViewSize() == 0) {
            ViewGroup middleParent = (ViewGroup) middleTipsLayout.getParent();
            if (middleParent != this) {
                if (middleParent != null) {
                    middleParent.removeView(middleTipsLayout);
                }
                this.addView(middleTipsLayout);//自动添加到整个数据的中间位置
            }
        }
        addItemView(data);
    }

    /**
     * Takes a data index; from topMaxSize on, the cell sits one child further along because of the
     * middle view, e.g. data 11 is child 12.
     */
    private void updateData(int index, D data) {
        Log.e("HHSJHHSJ", "update position = " + index);
        dataList.set(index, data);
        int position = index >= topMaxSize ? index + 1 : index;
        updateItemView(position, data);
    }

    /**
     * Takes a child index instead: the middle view is ignored and bottom children map back by one,
     * e.g. child 12 becomes data 11.
     */
    public void updateViewData(int index, D data) {
        Log.e("HHSJHHSJ", "update position = " + index);
        if (index == topMaxSize) return;
        int position = index > topMaxSize ? index - 1 : index;
        updateData(position, data);
    }

    /**
     * Views are never removed from the middle of the list: the last cell goes and updateItemData
     * rebinds every remaining cell, so the items after dataIndex shift up by content only.
     */
    private void removeData(int dataIndex) {
        if (dataList.size() == 0) return;
        if (dataIndex < 0) return;
        dataList.remove(dataIndex);
        int childCount = getChildCount();
        // topMaxSize + 2 children means one bottom cell plus the middle view; both leave here,
        // leaving only the top cells for the topMaxSize items that remain.
        if (childCount == topMaxSize + 2) {
            this.removeViewAt(childCount - 1);//移除中间辅助布局
        }
        this.removeViewAt(getChildCount() - 1);//移除最后一个
        updateItemData();
    }

    /**
     * The listener gets the item and its data index before it is removed.
     */
    public void removeLastData() {
        if (dataList.size() == 0) return;
        int dataIndex = dataList.size() - 1;
        D info = dataList.get(dataIndex);
        if (dataEditListener != null) {
            dataEditListener.onDeleted(info, dataIndex);
        }
        removeData(dataIndex);
    }

    /**
     * Takes a child index, as item clicks pass indexOfChild, and turns it into a data index.
     */
    public void removeViewData(int index) {
        //中间的布局不能删除
        if (index == topMaxSize) return;
        int dataIndex = index > topMaxSize ? index - 1 : index;
        D info = dataList.get(dataIndex);
        if (dataEditListener != null) {
            dataEditListener.onDeleted(info, dataIndex);
        }
        removeData(dataIndex);
    }

    /**
     * Rebinds every cell from dataList, skipping the middle view's index; assumes the child count
     * matches the data count plus the middle view when attached.
     */
    private void updateItemData() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (i != topMaxSize) {
                ViewGroup child = (ViewGroup) getChildAt(i);
                DragItemView<D> itemView = child.findViewById(R.id.drag_item_view);
                if (i < topMaxSize) {
                    itemView.updateData(dataList.get(i));
                }
                if (i > topMaxSize) {
                    itemView.updateData(dataList.get(i - 1));
                }
            }
        }
    }

    /**
     * Needs a factory from setDragItemFactory. Each item view gets its own FrameLayout cell sized
     * itemWidth by itemHeight and is tagged drag_item_view, the id every later lookup uses.
     */
    private void addItemView(D data) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.add(data);
        ViewGroup viewGroup = new FrameLayout(getContext());
        viewGroup.setLayoutParams(new MarginLayoutParams(itemWidth, itemHeight));
        addView(viewGroup);
        final V itemView = factory.createDragItem(data);
        itemView.setId(R.id.drag_item_view);
        viewGroup.addView(itemView);
        // The index is read at click time, not captured now, so it stays correct after swaps and
        // removals; clicks during a drag do nothing.
        itemView.setOnClickListener(v -> {
            if (isEdit && !isDragging) {
                removeViewData(indexOfChild(viewGroup));
            }
        });
        itemView.setEdit(isEdit);
        viewGroup.setOnClickListener(v -> {
            if (!isEdit) {
                int position = indexOfChild(viewGroup);
            }
        });
    }

    private void updateItemView(int position, D data) {
        DragItemView<D> itemView = getChildAt(position).findViewById(R.id.drag_item_view);
        itemView.updateData(data);
    }

    /**
     * Sets topMaxSize to one less than the top region's cell count and narrows the cell width,
     * e.g. 1080 px wide, 4 columns, density 3: 270 - (int)(20 / 3 + 0.5) - 5 = 270 - 7 - 5 = 258.
     * Cells created earlier keep the width they were given.
     */
    public void setRowColumnNumber(int topRowNumber, int columnNumber) {
        this.topRowNumber = topRowNumber;
        this.columnNumber = columnNumber;
        this.topMaxSize = (this.topRowNumber * columnNumber) - 1;
        itemWidth = getResources().getDisplayMetrics().widthPixels / columnNumber - px2dip(getContext(), 20) - 5;
        requestLayout();
    }

    public int getTopRowNumber() {
        return topRowNumber;
    }

    public int getColumnNumber() {
        return columnNumber;
    }

    /**
     * Wraps plain layout params as margin params, because onMeasure and onLayout cast every
     * child's params to MarginLayoutParams; a child without params gets FrameLayout's defaults,
     * which already are margin params.
     */
    @Override
    public void addView(View child) {
        final ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (!(lp instanceof ViewGroup.MarginLayoutParams)
                && (lp != null)) {
            child.setLayoutParams(new MarginLayoutParams(lp));
        }
        super.addView(child);
    }

    /**
     * The top count is capped at topMaxSize and the bottom count is the rest, e.g. 15 items with
     * topMaxSize 11 give 11 and 4.
     */
    public int getTopListViewSize() {
        if (dataList.size() <= topMaxSize) {
            return dataList.size();
        } else {
            return topMaxSize;
        }
    }

    public int getBottomListViewSize() {
        return dataList.size() <= topMaxSize ? 0 : (dataList.size() - topMaxSize);
    }

    public List<D> getDataList() {
        return dataList;
    }

    /**
     * Debug label for a masked action.
     */
    private String actionName(MotionEvent ev) {
        int action = ev.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                return " DOWN ";
            case MotionEvent.ACTION_MOVE:
                return " MOVE ";
            case MotionEvent.ACTION_UP:
                return " UP ";
            case MotionEvent.ACTION_CANCEL:
                return " CANCEL ";
            default:
                return " " + ev.getAction() + " ";
        }
    }

    /**
     * In edit mode this pass runs the long-press timer for every event before the intercept or
     * child logic sees it; outside edit mode events pass straight through.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!isEdit) return super.dispatchTouchEvent(ev);
        Log.e("HHSJHHSJ", "dispatchTouchEvent " + actionName(ev));
        int actionMasked = ev.getActionMasked();
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                evX = ev.getX();
                evY = ev.getY();
                int x = (int) evX;
                int y = (int) evY;
                // A down outside every cell, or on the middle view, leaves dragPosition at -1 and
                // starts no long press.
                dragPosition = isInsideItem(new Point(x, y));
                Log.e("HHSJHHSJ", "move dragPosition = " + dragPosition);
                if (dragPosition == -1) break;
                int viewLeft = getChildAt(dragPosition).getLeft();
                int viewTop = getChildAt(dragPosition).getTop();
                Log.e("HHSJHHSJ", String.format("point x = %d, y = %d ,view left = %d, top = %d", x, y, viewLeft, viewTop));
                leftPointDistance = x - viewLeft;
                topPointDistance = y - viewTop;
                // A fresh runnable carrying this down point is built whenever the last one was
                // cancelled or none exists yet.
                if (runnable == null || isLongPressCancel) {
                    runnable = new LongPressRunnable((int) ev.getX(), (int) ev.getY());
                }
                mHandler.postDelayed(runnable, longPressTime);
                lastDownTime = System.currentTimeMillis();
                isLongPressCancel = false;
                isDragging = false;
                //ACTION_DOWN阶段请求父ViewGroup不要拦截Touch事件，方便ACTION_DOWN后500ms，若产生移动，则禁止父类拦截点击事件
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving past the slop before the timeout means the gesture is not a long press,
                // so the task is dropped and the parent may take the gesture again.
                if (((Math.abs(evX - ev.getX()) > touchSlop || Math.abs(evY - ev.getY()) > touchSlop)) && System.currentTimeMillis() - lastDownTime < longPressTime) {
                    if (IS_DEBUG) {
                        Log.e("HHSJHHSJ", "500ms内产生了移动，取消长按");
                    }
                    isLongPressCancel = true;
                    mHandler.removeCallbacks(runnable);
                    //MOVE阶段不拦截事件，让实际产生坐标位移的对象去处理
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Any release or cancel drops a pending long press; a drag already under way is
                // ended in onTouchEvent or onInterceptTouchEvent.
                if (System.currentTimeMillis() - lastDownTime < longPressTime) {
                    isLongPressCancel = true;
                    mHandler.removeCallbacks(runnable);
                }
                // This branch covers a press that lasted past the timeout; setting the flag makes
                // the next DOWN build a new runnable.
                if (!isLongPressCancel) {
                    isLongPressCancel = true;
                    mHandler.removeCallbacks(runnable);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Works only in edit mode; stealing MOVE from the children sends drag moves to onTouchEvent.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEdit) return super.onInterceptTouchEvent(ev);
        if (IS_DEBUG) {
            Log.e("HHSJHHSJ", "onInterceptTouchEvent " + actionName(ev));
        }
        int actionMasked = ev.getActionMasked();
        switch (actionMasked) {
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(evX - ev.getX()) > touchSlop || Math.abs(evY - ev.getY()) > touchSlop || isDragging) {
                    //MOVE阶段拦截事件，到onTouch去消费 只有移动距离 > touchSlop 或者 处于拖拽阶段，才拦截
                    return true;
                }
                break;
            // stopDrag returns early once isDragging is cleared, so the repeat call in
            // onTouchEvent does nothing.
            case MotionEvent.ACTION_UP:
                if (isDragging) {
                    //UP阶段拦截事件，让上层容器不再响应点击事件
                    stopDrag();
                    stopScroll();
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Tells the framework to delay children's pressed state, as for a scrolling container, so a
     * quick move does not flash a pressed cell.
     */
    @Override
    public boolean shouldDelayChildPressedState() {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (IS_DEBUG) {
            Log.e("HHSJHHSJ", "onTouchEvent " + actionName(ev));
        }
        if (!isEdit) return super.onTouchEvent(ev);
        int actionMasked = ev.getActionMasked();
        switch (actionMasked) {
            // Consuming DOWN keeps the rest of the gesture coming to this view when no child took
            // it.
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                Log.e("HHSJHHSJ", "onTouchEvent MOVE item");
                //尝试拖动
                if (isDragging) {
                    tryDrag((int) ev.getX(), (int) ev.getY(), (int) ev.getRawX(), (int) ev.getRawY());
                }
                // Only moves past the slop from the last handled point count; smaller moves fall
                // through to FrameLayout.
                if (Math.abs(evX - ev.getX()) > touchSlop || Math.abs(evY - ev.getY()) > touchSlop) {
                    //1.如果长按已经被取消，不处理MOVE事件，自己return false，把事件抛出
                    if (isLongPressCancel) {
                        //2.MOVE发生时，去掉父类的拦截处理，把事件抛出，这样外层的控制翻页等MOVE事件就不会被屏蔽
                        getParent().requestDisallowInterceptTouchEvent(false);
                        return false;
                    }
                    //尝试getDragPosition
                    Point point = new Point((int) ev.getX(), (int) ev.getY());
                    // Child under the raw finger point; the swap target itself is picked below
                    // from the floating cell's center.
                    int item = isInsideItem(point);
                    if (isDragging) {
                        if (set.isRunning()) {
                            //在拖拽状态下，尝试移动时已经有Item在执行交换动画，这时候禁止点击和交换
                            return true;
                        }
                        if (dragPosition != -1) {
                            if (dragPosition != item) {
                                if (IS_DEBUG) {
                                    Log.e("HHSJHHSJ", "当前滑到了 item = " + item);
                                }
                                //开始检测和交换位置并处理
                                int currentColumn = dragPosition % columnNumber;
                                int toExchangeColumn = item % columnNumber;
                                // xOffset and yOffset give the drag direction as signs: +1 when
                                // the target column or row is smaller (moving left or up), -1 when
                                // larger, 0 when equal. Example with 4 columns, dragging child 5
                                // over child 2: columns 1 and 2 give -1, rows 1 and 0 give +1.
                                int xOffset;
                                if (currentColumn == toExchangeColumn) {
                                    xOffset = 0;
                                } else {
                                    xOffset = currentColumn > toExchangeColumn ? 1 : -1;
                                }
                                int currentRow = dragPosition / columnNumber;
                                int toExchangeRow = item / columnNumber;
                                int yOffset;
                                if (currentRow == toExchangeRow) {
                                    yOffset = 0;
                                } else {
                                    yOffset = currentRow > toExchangeRow ? 1 : -1;
                                }
                                // Center of the floating copy: finger point minus the grab offset
                                // gives its top-left, plus half a cell. Example: finger (300,
                                // 250), offset (40, 60), cells 258 by 200 give (389, 290).
                                Point toExchangePoint = new Point();
                                toExchangePoint.x = (point.x - leftPointDistance) + (itemWidth / 2);
                                toExchangePoint.y = (point.y - topPointDistance) + (itemHeight / 2);
                                int exchangeItemIndex = computeExchangeItemPosition(toExchangePoint, xOffset, yOffset);
                                if (exchangeItemIndex != -1) {
                                    if (IS_DEBUG) {
                                        Log.e("HHSJHHSJ", "当前可交换 item = " + exchangeItemIndex);
                                    }
                                    // exchangeData runs synchronously right after the animation
                                    // starts, so dataList is already reordered when onAnimationEnd
                                    // rebinds the cells.
                                    int lastDragPosition = dragPosition;
                                    exchangeItemPropertyAnimator(lastDragPosition, exchangeItemIndex);
                                    int position = lastDragPosition;
                                    exchangeData(position, exchangeItemIndex);
                                }
                            }
                        }
                    }
                    //这个行代码是关键！！！！ 用来更改本次移动事件ACTION_MOVE 对应的x和y
                    evX = ev.getX();
                    evY = ev.getY();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release or cancel ends the drag and any auto-scroll; stopDrag does nothing when
                // no drag began.
                if (!isLongPressCancel) {
                    isLongPressCancel = true;
                    mHandler.removeCallbacks(runnable);
                }
                stopDrag();
                stopScroll();
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Slides each cell between the two positions one slot toward the dragged cell's old slot,
     * skipping the middle view; at the end it clears the translations and rebinds the range from
     * dataList, so views keep their child order and only their content moves.
     */
    private void exchangeItemPropertyAnimator(final int pressedViewPositionInParent, final int toExchangedViewPositionInParent) {
        set = new AnimatorSet();
        final List<View> changeViews = new ArrayList<>();
        // Dragging backwards, cells from the target up to just before the pressed one slide
        // forward, and the cell before the middle view jumps to topMaxSize + 1. Example: pressed
        // 5, target 2 animates 2 to 3, 3 to 4 and 4 to 5.
        if (pressedViewPositionInParent > toExchangedViewPositionInParent) {
            for (int i = toExchangedViewPositionInParent; i < pressedViewPositionInParent; i++) {
                if (i != topMaxSize) {
                    View child = getChildAt(i);
                    changeViews.add(child);
                    int childLeft = child.getLeft();
                    int childTop = child.getTop();
                    int position = i == (topMaxSize - 1) ? topMaxSize + 1 : i + 1;
                    View liner = getChildAt(position);
                    int linerLeft = liner.getLeft();
                    int linerTop = liner.getTop();
                    ObjectAnimator x1 = ObjectAnimator.ofFloat(child, "translationX", linerLeft - childLeft);
                    ObjectAnimator y1 = ObjectAnimator.ofFloat(child, "translationY", linerTop - childTop);
                    // Each call adds another pair to the same set, so all moves run together.
                    set.playTogether(x1, y1);
                }
            }
        } else {
            // Dragging forwards, cells after the pressed one up to the target slide back one slot,
            // and the first bottom cell crosses the middle view to topMaxSize - 1.
            for (int i = pressedViewPositionInParent + 1; i <= toExchangedViewPositionInParent; i++) {
                if (i != topMaxSize) {
                    View child = getChildAt(i);
                    changeViews.add(child);
                    int childLeft = child.getLeft();
                    int childTop = child.getTop();
                    int position = i == (topMaxSize + 1) ? topMaxSize - 1 : i - 1;
                    View liner = getChildAt(position);
                    int linerLeft = liner.getLeft();
                    int linerTop = liner.getTop();
                    ObjectAnimator x1 = ObjectAnimator.ofFloat(child, "translationX", linerLeft - childLeft);
                    ObjectAnimator y1 = ObjectAnimator.ofFloat(child, "translationY", linerTop - childTop);
                    set.playTogether(x1, y1);
                }
            }
        }
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Log.e("hhsj change", "ANIMATOR CHANGE");
                // Translations reset in the same pass as the rebinding, so each cell seems to
                // arrive holding its new item; the target slot gets the dragged item, which
                // exchangeData flagged invisible.
                for (View view : changeViews) {
                    view.setTranslationX(0);
                    view.setTranslationY(0);
                }
                int min = Math.min(toExchangedViewPositionInParent, pressedViewPositionInParent);
                int max = Math.max(toExchangedViewPositionInParent, pressedViewPositionInParent);
                for (int i = min; i <= max; i++) {
                    if (i != topMaxSize) {
                        DragItemView<D> itemView = getChildAt(i).findViewById(R.id.drag_item_view);
                        // Child indices past topMaxSize read data one back.
                        itemView.updateData(dataList.get(i > topMaxSize ? i - 1 : i));
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.setDuration(ANIMATION_DURATION).start();
    }

    /**
     * Swap animation length in milliseconds.
     */
    private static final int ANIMATION_DURATION = 320;

    /**
     * True for null, for an empty array, or when every flag is set.
     */
    private boolean allAnimationEnd(boolean[] animationOver) {
        if (animationOver == null) return true;
        for (boolean isOver : animationOver) {
            if (!isOver) return false;
        }
        return true;
    }

    /**
     * Fires after the long-press timeout to turn the press into a drag; the stored coordinates are
     * the down point relative to this view.
     */
    public class LongPressRunnable implements Runnable {
        private final int screenX, screenY;

        public LongPressRunnable(int screenX, int screenY) {
            this.screenX = screenX;
            this.screenY = screenY;
        }

        @Override
        public void run() {
            // A cancel between posting and firing stops the drag from starting.
            if (isLongPressCancel) return;
            isDragging = true;
            final int position = dragPosition;
            if (IS_DEBUG) {
                String tips = "长按 item =  " + position;
                Toast.makeText(getContext(), tips, Toast.LENGTH_SHORT).show();
            }
            int viewLeft = getChildAt(position).getLeft();
            int viewTop = getChildAt(position).getTop();
            //执行到这里后，手指不动，手指保持按压状态 如果手指UP了，直接view的状态还原到可点击,同时 如果父类ScrollView等请求了Touch事件的拦截，需要在UP事件中解除
            DragItemView<D> itemView = getChildAt(position).findViewById(R.id.drag_item_view);
            // Hides the pressed cell's content so that only the floating copy shows.
            itemView.inVisibleItem();
            D data = null;
            // Top positions map straight to data and later positions map back one; the boundary
            // index belongs to the middle view when the top region is full, and data stays null
            // there.
            if (position >= 0 && position < getTopListViewSize()) {
                data = dataList.get(position);
            }
            if (position > getTopListViewSize()) {
                int currentPosition = position - 1;
                data = dataList.get(currentPosition);
            }
            // Without a float listener isDragging is still set, but no float view appears and
            // there is no vibration.
            if (floatListener != null) {
                //震动
                Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
                long[] ints = new long[]{100, 100, 100, 100};
                // The pattern alternates 100 ms waits and 100 ms vibrations; -1 means no repeat.
                vibrator.vibrate(ints, -1);
                floatListener.showFloatView(data, position, screenX - leftPointDistance, screenY - topPointDistance);
            }
        }
    }

    /**
     * Moves the dragged item in dataList from its slot to the target slot, shifting the ones
     * between by one. Example: child 5 to child 2 removes data 5 and inserts it at 2, so data 2 to
     * 4 become 3 to 5; with topMaxSize 11, child 12 means data 11.
     */
    private void exchangeData(int position, int exchangeItemIndex) {
        if (IS_DEBUG) {
            Log.e("HHSJHHSJ", "当前 " + position + "和 " + exchangeItemIndex + "交换");
        }
        //判断当前拖动的位置
        if (position == exchangeItemIndex) return;

        int p = position > topMaxSize ? position - 1 : position;
        int e = exchangeItemIndex > topMaxSize ? exchangeItemIndex - 1 : exchangeItemIndex;

        int min = Math.min(p, e);
        int max = Math.max(p, e);
        // All items in the range are made visible first, then the moved item alone is hidden
        // again.
        for (int i = min; i <= max; i++) {
            dataList.get(i).setVisible(true);
        }
        int always = position > topMaxSize ? position - 1 : position;
        int exchange = exchangeItemIndex > topMaxSize ? exchangeItemIndex - 1 : exchangeItemIndex;
        D info = dataList.remove(always);
        info.setVisible(false);//拖动中的item保持隐藏
        dataList.add(exchange, info);
        // dragPosition stays a child index, so later swaps and stopDrag address the cell the item
        // now occupies.
        dragPosition = exchangeItemIndex;
        if (IS_DEBUG) {
            Log.e("HHSJHHSJ", "dragPosition = " + dragPosition);
        }
    }

    /**
     * Runs on each drag MOVE: keeps the dragged item hidden, moves the float view and starts or
     * stops auto-scroll by the finger's screen position. Needs a ScrollView ancestor, since
     * getScrollParent throws without one.
     */
    private void tryDrag(int x, int y, int screenX, int screenY) {
        if (IS_DEBUG) {
            Log.e("HHSJHHSJ", String.format("Drag left:%d top:%d screenX:%d screenY:%d", x, y, screenX, screenY));
        }
        if (floatListener == null) return;
        int position = dragPosition;
        if (position < topMaxSize) {
            dataList.get(position).setVisible(false);
        } else {
            dataList.get(position - 1).setVisible(false);
        }
        // The vertical float position adds this view's top in its parent and subtracts the
        // ScrollView's scroll offset, so it follows the finger while the content scrolls.
        floatListener.updateFloatView(x - leftPointDistance, getTop() + y - getScrollParent().getScrollY() - topPointDistance);
        if (parentLocation == null) {
            parentLocation = new int[2];
            getDragShadowParent().getLocationOnScreen(parentLocation);
        }
        // Within 50 px of the shadow parent's top edge the content scrolls toward its start,
        // within 50 px of its bottom edge toward its end, and elsewhere scrolling stops. Example:
        // parent at screen y 200, height 1600: a finger above 250 scrolls toward the start, below
        // 1750 toward the end.
        if (parentLocation[1] + 50 > screenY) {
            if (IS_DEBUG) {
                Log.e("HHSJHHSJ", "上边缘");
            }
            startScrollDown();
        } else if (parentLocation[1] + getDragShadowParent().getHeight() < screenY + 50) {
            if (IS_DEBUG) {
                Log.e("HHSJHHSJ", "下边缘");
            }
            startScrollUp();
        } else {
            stopScroll();
        }
    }

    /**
     * View whose screen bounds set the auto-scroll edges.
     */
    public abstract View getDragShadowParent();

    public ScrollView getScrollParent() {
        return getScrollParent(getParent());
    }

    /**
     * Walks up the ancestors to the nearest ScrollView; reaching the top without one throws.
     */
    private ScrollView getScrollParent(ViewParent parent) {
        if (parent instanceof ScrollView) {
            return (ScrollView) parent;
        } else if (parent == null) {
            throw new IllegalArgumentException("ScrollView parent must not be null !!");
        } else {
            return getScrollParent(parent.getParent());
        }
    }

    /**
     * Bound to the looper of the thread that builds the view; it runs the long-press runnable and
     * the scroll loop.
     */
    private final Handler mHandler = new MHandler(this);

    /**
     * Holds the layout weakly so queued messages do not keep it alive; messages that arrive after
     * it is collected are dropped.
     */
    public static class MHandler extends Handler {
        private WeakReference<AlipayDragFrameLayout> reference;

        public MHandler(AlipayDragFrameLayout layout) {
            this.reference = new WeakReference<>(layout);
        }

        @Override
        public final void handleMessage(Message msg) {
            AlipayDragFrameLayout layout = reference.get();
            if (layout != null) {
                layout.handMessage(msg);
            }
        }
    }

    /**
     * what 0 scrolls toward the end of the content and what 1 toward the start; the flag makes
     * repeat calls during a drag start just one loop, whose first step fires after 10 ms.
     */
    private void startScrollUp() {
        if (parentIsScrolling) return;
        parentIsScrolling = true;
        Message message = Message.obtain();
        message.what = 0;
        mHandler.sendMessageDelayed(message, 10);
    }

    private void startScrollDown() {
        if (parentIsScrolling) return;
        parentIsScrolling = true;
        Message message = Message.obtain();
        message.what = 1;
        mHandler.sendMessageDelayed(message, 10);
    }

    private void stopScroll() {
        if (parentIsScrolling) {
            parentIsScrolling = false;
        }
    }

    /**
     * @param p       当前移动的坐标点
     * @param xOffset 当前拖动对象在X轴上的移动方向
     * @param yOffset 当前拖动对象在Y轴上的移动方向
     * @return 可交换的位置，没有则返回 -1
     */
    public int computeExchangeItemPosition(Point p, int xOffset, int yOffset) {
        //检测当前位置的item范围
        int count = getChildCount();
        // Returns the first cell, other than the middle view, that strictly contains p and whose
        // midline facing the drag p has crossed: moving up (yOffset > 0) p must be above the y
        // middle, moving left (xOffset > 0) left of the x middle, and diagonal moves need both.
        // Example: moving up-right (-1, +1) into a cell spanning x 258 to 516 and y 0 to 200, p =
        // (389, 90) qualifies since 389 > 387 and 90 < 100.
        for (int pos = 0; pos < count; pos++) {
            if (pos == topMaxSize && middleTipsLayout.getParent() == this) {
                continue;
            }
            if (p.x > getChildAt(pos).getLeft()
                    && p.x < getChildAt(pos).getRight()
                    && p.y > getChildAt(pos).getTop()
                    && p.y < getChildAt(pos).getBottom()//当前进入了view在范围内还需要判断如何true 如何false 判断上下左右的规则
                    ) {
                // A purely vertical move checks only the y midline.
                if (xOffset == 0) {
                    if (yOffset > 0) {
                        //移动后的新坐标越过Item上下中线时 尝试替换
                        if (p.y < (getChildAt(pos).getTop() + getChildAt(pos).getBottom()) / 2) {
                            return pos;
                        }
                    } else {
                        if (p.y > (getChildAt(pos).getTop() + getChildAt(pos).getBottom()) / 2) {
                            return pos;
                        }
                    }
                } else if (yOffset == 0) {
                    //同样道理
                    if (xOffset > 0) {
                        if (p.x < (getChildAt(pos).getLeft() + getChildAt(pos).getRight()) / 2) {
                            return pos;
                        }
                    } else {
                        if (p.x > (getChildAt(pos).getLeft() + getChildAt(pos).getRight()) / 2) {
                            return pos;
                        }
                    }
                } else {
                    if (xOffset > 0) {
                        //移动后的新坐标小于Item左右中线时 尝试替换
                        if (p.x < (getChildAt(pos).getLeft() + getChildAt(pos).getRight()) / 2) {
                            //判断是否斜着向左上方移动
                            if (yOffset > 0) {
                                if (p.y < (getChildAt(pos).getTop() + getChildAt(pos).getBottom()) / 2) {
                                    return pos;
                                }
                            } else {
                                //判断是否斜着向左下方移动
                                if (p.y > (getChildAt(pos).getTop() + getChildAt(pos).getBottom()) / 2) {
                                    return pos;
                                }
                            }

                        }
                    } else {
                        //移动后的新坐标大于Item左右中线时 尝试替换
                        if (p.x > (getChildAt(pos).getLeft() + getChildAt(pos).getRight()) / 2) {
                            //判断是否向右上方移动
                            if (yOffset > 0) {
                                if (p.y < (getChildAt(pos).getTop() + getChildAt(pos).getBottom()) / 2) {
                                    return pos;
                                }
                            } else {
                                //判断是否斜着向右下方移动
                                if (p.y > (getChildAt(pos).getTop() + getChildAt(pos).getBottom()) / 2) {
                                    return pos;
                                }
                            }
                        }
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Hides the float, marks the dragged data visible and shows the cell content again; only the
     * first call after a drag does anything.
     */
    private void stopDrag() {
        if (!isDragging) return;
        isDragging = false;
        if (floatListener != null) {
            floatListener.hideFloatView();
        }
        int position = dragPosition;
        if (position == -1) return;
        if (position < topMaxSize) {
            dataList.get(position).setVisible(true);
        } else {
            dataList.get(position - 1).setVisible(true);
        }
        DragItemView<D> itemView = getChildAt(position).findViewById(R.id.drag_item_view);
        itemView.visibleItem();
    }

    /**
     * Hit test against layout bounds with the edges excluded; returns the first child index
     * containing p, skipping the middle view, or -1.
     */
    private int isInsideItem(Point p) {
        //检测当前位置的item范围
        int count = getChildCount();
        for (int pos = 0; pos < count; pos++) {
            //中间的不论处于什么状态都是不处理的
            if (pos == topMaxSize && this.middleTipsLayout.getParent() == this) {
                continue;
            }
            if (p.x > getChildAt(pos).getLeft()
                    && p.x < getChildAt(pos).getRight()
                    && p.y > getChildAt(pos).getTop()
                    && p.y < getChildAt(pos).getBottom()) {
                return pos;
            }
        }
        return -1;
    }

    /**
     * One step of the scroll loop: scrolls the ScrollView by 10 px and posts the next step 10 ms
     * later while parentIsScrolling stays set. Reaching the end of the content returns without
     * posting, which ends the loop.
     */
    public final void handMessage(Message msg) {
        if (msg.what == 0 && parentIsScrolling) {
            //如果滚动到底了,就不执行了
            ScrollView scrollView = getScrollParent();
            if (scrollView.canScrollVertically(1)) {
                scrollView.scrollBy(0, 10);
            } else {
                return;
            }
            Message m = Message.obtain();
            m.what = 0;
            mHandler.sendMessageDelayed(m, 10);
        }
        if (msg.what == 1 && parentIsScrolling) {
            //如果滚动到顶了,就不执行了
            ScrollView scrollView = getScrollParent();
            if (scrollView.canScrollVertically(-1)) {
                scrollView.scrollBy(0, -10);
            } else {
                return;
            }
            Message m = Message.obtain();
            m.what = 1;
            mHandler.sendMessageDelayed(m, 10);
        }
    }

    /**
     * Static, so it switches logging for every instance.
     */
    public static void setDebug(boolean debug) {
        IS_DEBUG = debug;
    }

    /**
     * Only a real change pushes the new mode to the cells.
     */
    public void setEditMode(boolean isEdit) {
        if (this.isEdit != isEdit) {
            this.isEdit = isEdit;
            this.updateItemStatus();
        }
    }

    private void updateItemStatus() {
        for (int i = 0; i < getChildCount(); i++) {
            // The middle view's index is skipped because it holds no drag_item_view.
            if (i != topMaxSize) {
                ViewGroup child = (ViewGroup) getChildAt(i);
                DragItemView<D> itemView = child.findViewById(R.id.drag_item_view);
                itemView.setEdit(isEdit);
            }
        }
    }

    /**
     * Builds the item view for one data entry; called once per added cell.
     */
    public interface DragItemFactory<D extends DragItemInfo<D>, V extends DragItemView<D>> {
        V createDragItem(D data);
    }

    /**
     * Drives a floating copy of the dragged item: shown when the long press fires, moved on each
     * drag MOVE and hidden in stopDrag.
     */
    public interface DragFloatListener<D extends DragItemInfo<D>> {
        void showFloatView(D data, int position, int x, int y);

        void updateFloatView(int x, int y);

        void hideFloatView();

    }

    /**
     * Called with the data index before the item is removed.
     */
    public interface OnDataEditListener<D extends DragItemInfo<D>> {
        void onDeleted(D data, int position);
    }

    public void setDragItemFactory(DragItemFactory<D, V> factory) {
        this.factory = factory;
    }

    public void setDragFloatListener(DragFloatListener<D> floatListener) {
        this.floatListener = floatListener;
    }

    public void setOnDataEditListener(OnDataEditListener<D> dataEditListener) {
        this.dataEditListener = dataEditListener;
    }

    /**
     * Drops the pending long press and any queued scroll step so none of them runs after
     * detachment.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacksAndMessages(null);
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    /**
     * Used by later measure passes and by cells created afterwards; existing cells keep their size
     * and no layout is requested.
     */
    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    /**
     * Divides by screen density and rounds half up, e.g. 20 px at density 2.0 gives 20 / 2 + 0.5 =
     * 10.5, truncated to 10.
     */
    public static int px2dip(Context context, float pxValue) {
        final float density = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / density + 0.5f);
    }
}

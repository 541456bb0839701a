// A small stand-in for AndroidPicker 3.x (basepicker.ModalDialog), written from this app's calls.
package com.github.gzuliyujiang.basepicker;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bottom dialog with a header row (取消, title, 确定) above a body. 确定 calls onOk and closes the
 * dialog; 取消 only closes it.
 */
public abstract class ModalDialog extends BottomDialog {
    private final LinearLayout contentView;
    private final LinearLayout headerView;
    private final TextView titleView;
    private final TextView cancelView;
    private final TextView okView;
    private final FrameLayout bodyContainer;
    private int bodyWidth = FrameLayout.LayoutParams.MATCH_PARENT;

    public ModalDialog(Activity activity) {
        super(activity);
        contentView = new LinearLayout(activity);
        contentView.setOrientation(LinearLayout.VERTICAL);
        headerView = new LinearLayout(activity);
        headerView.setOrientation(LinearLayout.HORIZONTAL);
        headerView.setGravity(Gravity.CENTER_VERTICAL);
        cancelView = headerText(activity, "取消");
        titleView = headerText(activity, "");
        okView = headerText(activity, "确定");
        headerView.addView(cancelView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dp(50)));
        headerView.addView(titleView, new LinearLayout.LayoutParams(0, dp(50), 1f));
        headerView.addView(okView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dp(50)));
        contentView.addView(headerView);
        bodyContainer = new FrameLayout(activity);
        contentView.addView(bodyContainer);
        cancelView.setOnClickListener(v -> dismiss());
        okView.setOnClickListener(v -> {
            onOk();
            dismiss();
        });
    }

    private TextView headerText(Activity activity, String text) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setPadding(dp(16), 0, dp(16), 0);
        return view;
    }

    private int dp(float value) {
        return Math.round(value * activity.getResources().getDisplayMetrics().density);
    }

    /** The picker's own view: wheels or lists of its choices. */
    protected abstract View createBodyView(Activity activity);

    /** Called when 确定 is tapped, before the dialog closes. */
    protected abstract void onOk();

    @Override
    protected View createContentView(Activity activity) {
        bodyContainer.addView(createBodyView(activity),
                new FrameLayout.LayoutParams(bodyWidth, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));
        return contentView;
    }

    public View getHeaderView() {
        return headerView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    /** Width of the body in dp, centred under the header. */
    public void setBodyWidth(int bodyWidthDp) {
        bodyWidth = dp(bodyWidthDp);
    }

    public void setBackgroundColor(int color) {
        contentView.setBackgroundColor(color);
    }

    /** Fills the dialog with color; topRound rounds its top corners. */
    public void setBackgroundColor(boolean topRound, int color) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        if (topRound) {
            float r = dp(10);
            background.setCornerRadii(new float[]{r, r, r, r, 0, 0, 0, 0});
        }
        contentView.setBackground(background);
    }
}

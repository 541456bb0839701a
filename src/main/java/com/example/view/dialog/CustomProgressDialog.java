/*
 * Builds a small loading dialog entirely in code: a vertical panel with a spinner above one line
 * of text, on a rounded, mostly opaque black background, set as the content view in the
 * constructor. onCreate then makes the window itself transparent and undimmed so only the panel
 * shows, and setMessage or the public messageTv change the text at any time.
 */
package com.example.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The small loading dialog: a spinner with a line of text on a dark rounded panel.
 */
public class CustomProgressDialog extends Dialog {

    public TextView messageTv;
    private final LinearLayout panel;

    public CustomProgressDialog(Context context) {
        super(context);
        // The title feature has to be requested before the setContentView call below, because
        // Android refuses feature requests once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        // 20 dp in pixels: density 2.0 gives 40 px on each side, and the text gets half of that as
        // its gap above.
        int pad = (int) (20 * density);
        panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        // Black at alpha 0xCC (204 of 255), so a little of the screen shows through.
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(8 * density);
        panel.setBackground(bg);
        panel.addView(new ProgressBar(context));
        messageTv = new TextView(context);
        messageTv.setTextColor(Color.WHITE);
        messageTv.setPadding(0, pad / 2, 0, 0);
        messageTv.setText("加载中...");
        panel.addView(messageTv);
        setContentView(panel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            // Without this the default dialog frame would show around the panel's rounded corners.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getWindow().setDimAmount(0f);
        }
    }

    public void setMessage(String message) {
        messageTv.setText(message);
    }
}

/*
 * Shows short toasts, each through the application context so no toast holds on to the calling
 * activity. The two showToast overloads use the stock text toast. showImgToast builds its own view
 * in code: a padded, rounded dark panel with a large white check mark above a result line, shown
 * centred on screen.
 */
package com.example.view.toast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The app's toasts: plain text toasts, and a larger centred result toast with a mark ("✓") over
 * a line of text.
 */
public class CustomToast {

    public static void showToast(Context context, String message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int messageResId) {
        Toast.makeText(context.getApplicationContext(), messageResId, Toast.LENGTH_SHORT).show();
    }

    /**
     * type 1: a target application was refused ("已驳回"); type 2: targets were issued ("下发成功").
     */
    public static void showImgToast(Context context, int type) {
        Context app = context.getApplicationContext();
        float density = app.getResources().getDisplayMetrics().density;
        // 24 dp in pixels, used on every side; density 3.0 gives 72 px.
        int pad = (int) (24 * density);
        LinearLayout panel = new LinearLayout(app);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(8 * density);
        panel.setBackground(bg);
        TextView mark = new TextView(app);
        mark.setText("✓");
        mark.setTextColor(Color.WHITE);
        // Plain setTextSize is in sp, so the mark is 36 sp and the line below it 16 sp.
        mark.setTextSize(36);
        mark.setGravity(Gravity.CENTER);
        panel.addView(mark);
        TextView text = new TextView(app);
        // Only type 1 picks the refused text. Type 2 and any other value show the issued text.
        text.setText(type == 1 ? "已驳回" : "下发成功");
        text.setTextColor(Color.WHITE);
        text.setTextSize(16);
        panel.addView(text);
        Toast toast = new Toast(app);
        toast.setView(panel);
        // Centred with no offset, unlike the stock toasts, which keep their default position.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}

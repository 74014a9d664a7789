/*
 * Builds the tip's views in code on each call: a rounded dark box with an optional icon and white
 * text, centred in a full-screen clickable frame. The frame fills a PopupWindow shown over parent,
 * and a main-thread handler dismisses it after the given seconds. onDismiss runs through the
 * popup's dismiss listener, whether the timer or something else closes it.
 */
package com.bridenex.app.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bridenex.app.R;

/**
 * A centred tip (icon and message) over the screen that blocks touches and closes by itself
 * after the given seconds, then runs onDismiss.
 */
public class SimpleTipDialog {
    private final Activity activity;
    /**
     * Only the anchor that gives showAtLocation its window; the tip is not added to it.
     */
    private final ViewGroup parent;

    public SimpleTipDialog(Activity activity, ViewGroup parent) {
        this.activity = activity;
        this.parent = parent;
    }

    /**
     * iconRes -1 shows the message without an icon.
     */
    public void showDialog(String message, int iconRes, int seconds, Runnable onDismiss) {
        int pad = MUtils.dip2px(activity, 20);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        box.setBackgroundResource(R.drawable.shape_corner_black);
        if (iconRes != -1) {
            ImageView icon = new ImageView(activity);
            icon.setImageResource(iconRes);
            box.addView(icon);
        }
        TextView text = new TextView(activity);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setTextSize(16);
        text.setPadding(0, pad / 2, 0, 0);
        box.addView(text);
        FrameLayout content = new FrameLayout(activity);
        // The clickable frame takes every touch, so taps neither reach the screen below nor close
        // the tip.
        content.setClickable(true);
        content.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // Not focusable, so the back key and the keyboard stay with the activity.
        PopupWindow popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        // The method reference reads onDismiss here, so it must not be null.
        popupWindow.setOnDismissListener(onDismiss::run);
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        // seconds is widened to long before multiplying, so large values do not overflow int.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // A tip that is already closed is skipped, and so is one whose activity is destroyed;
            // in that case onDismiss is not run from here.
            if (popupWindow.isShowing() && !activity.isDestroyed()) popupWindow.dismiss();
        }, seconds * 1000L);
    }
}

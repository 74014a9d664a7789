/*
 * Builds a vertical card in code with a title, a message and a confirm label, and shows it in a
 * focusable PopupWindow. The popup is 80% of the screen width and centred on mParent, and the host
 * activity's window is dimmed while it is open. The confirm label only dismisses the popup. The
 * dismiss listener then restores the window and runs onDismiss, so the callback fires on every
 * dismissal, not just from the label. onDismiss must be non-null because it is run
 * unconditionally.
 */
package com.bridenex.app.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bridenex.app.R;

/**
 * A centred notice with a title, a message and a "我知道了" button; onDismiss runs when it closes.
 */
public class TextTipDialog {

    public static void showDialog(Activity mContext, ViewGroup mParent, String title, String message, Runnable onDismiss) {
        int pad = MUtils.dip2px(mContext, 20);
        LinearLayout content = new LinearLayout(mContext);
        content.setOrientation(LinearLayout.VERTICAL);
        // The bottom padding is halved because the confirm label below adds its own pad/2 above
        // and below. With 20dp padding, the card ends 10dp under the label's own 10dp.
        content.setPadding(pad, pad, pad, pad / 2);
        content.setBackgroundResource(R.drawable.shape_white_corner);
        TextView tvTitle = new TextView(mContext);
        tvTitle.setText(title);
        tvTitle.setTextSize(18);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setGravity(Gravity.CENTER);
        content.addView(tvTitle);
        TextView tvMessage = new TextView(mContext);
        tvMessage.setText(message);
        tvMessage.setTextSize(15);
        tvMessage.setPadding(0, pad, 0, pad);
        tvMessage.setGravity(Gravity.CENTER);
        content.addView(tvMessage);
        TextView tvConfirm = new TextView(mContext);
        tvConfirm.setText("我知道了");
        tvConfirm.setTextSize(16);
        tvConfirm.setTextColor(ContextCompat.getColor(mContext, R.color.color_theme));
        tvConfirm.setGravity(Gravity.CENTER);
        tvConfirm.setPadding(0, pad / 2, 0, pad / 2);
        content.addView(tvConfirm);

        // The width is 80% of the screen: a 1080 px screen gives an 864 px card. The final true
        // makes the popup focusable, so it takes key and touch input while shown.
        PopupWindow popupWindow = new PopupWindow(content, (int) (MUtils.getScreenWidth(mContext) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation(mParent, Gravity.CENTER, 0, 0);
        tvConfirm.setOnClickListener(v -> popupWindow.dismiss());

        // lp is the window's attribute object and is captured by the dismiss listener, so the same
        // object is set back to alpha 1 when the popup closes.
        final WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 0.4f;
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mContext.getWindow().setAttributes(lp);

        // Restores the alpha and removes the dim flag before calling onDismiss, so the callback
        // sees an undimmed window.
        popupWindow.setOnDismissListener(() -> {
            lp.alpha = 1f;
            mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            mContext.getWindow().setAttributes(lp);
            onDismiss.run();
        });
    }
}

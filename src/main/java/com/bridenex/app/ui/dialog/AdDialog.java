/*
 * Shows an advertisement popup for one document bean, loading its middle image with Glide into a
 * centred popup sized from the screen. Tapping the image opens WebViewActivity with the bean's
 * target URL and title, dismisses the popup and reports the click through Api.addClickRecord. The
 * close icon only dismisses. The activity window is dimmed while the popup shows, and the dismiss
 * listener restores it.
 */
package com.bridenex.app.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bridenex.app.R;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.bean.DocumentBean;
import com.bridenex.app.ui.WebViewActivity;

public class AdDialog {


    public static void showDialog(Activity context, ViewGroup parent, DocumentBean bean) {
        View dialogView = context.getLayoutInflater().inflate(R.layout.popupwindow_ad, parent, false);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The size is a fraction of the display: a 1080 by 1920 screen gives an 864 by 1344 popup,
        // which is 80% of the width and 70% of the height, truncated to int.
        PopupWindow popupWindow = new PopupWindow(dialogView, (int) (dm.widthPixels * 0.8), (int) (dm.heightPixels * 0.7), true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Gives the popup a background drawable with no bitmap, so that touches outside it can
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
        popupWindow.getContentView().setFocusableInTouchMode(true);
        popupWindow.getContentView().setFocusable(true);

        ImageView bg = dialogView.findViewById(R.id.bg);
        Glide.with(context).load(bean.getMiddleImageUrl()).into(bg);

        bg.setOnClickListener(v -> {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", bean.getTargetUrl());
            intent.putExtra("title", bean.getTitle());
            context.startActivity(intent);
            popupWindow.dismiss();
            // The click record is sent after the popup is dismissed, and nothing beyond the base
            // callback uses its response.
            Api.addClickRecord(bean.getId(), new ResultCallback<Object>(context) {
                @Override
                public void onResponseString(String string) {
                    super.onResponseString(string);
                }
            });
        });
        dialogView.findViewById(R.id.iv_close).setOnClickListener(v -> {
            popupWindow.dismiss();
        });


        //居中显示
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);

        final WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.6f;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(() -> {
            lp.alpha = 1.0f;
            context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            context.getWindow().setAttributes(lp);
        });


    }
}

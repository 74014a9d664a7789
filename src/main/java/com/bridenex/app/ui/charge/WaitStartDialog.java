package com.bridenex.app.ui.charge;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.bridenex.app.R;

/**
 * Centered popup that dims the host activity's window while it is shown.
 */
public class WaitStartDialog {

    private final Activity activity;
    private PopupWindow mPopupWindow;
    private final View popupView;
    private final ViewGroup view;

    public WaitStartDialog(Activity activity, ViewGroup view) {
        this.activity = activity;
        this.view = view;
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        popupView = layoutInflater.inflate(R.layout.popup_wait_start, view, false);
    }

    public void showDialog() {
        // Skipped when the activity is finishing, since a popup attached to a closing window can
        // fail to show.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        mPopupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(activity.getResources(), (Bitmap) null));
        mPopupWindow.getContentView().setFocusableInTouchMode(true);
        mPopupWindow.getContentView().setFocusable(true);
        // The anchor has no window token until it is attached to a window. In that case showing is
        // retried once after 1200 ms, and skipped if the anchor is still not attached or the
        // activity is closing by then.
        if (view.getWindowToken() != null) {
            mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                if (view.getWindowToken() != null && !activity.isFinishing()) {
                    mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                }
            }, 1200);
        }

        popupView.findViewById(R.id.iv_close).setOnClickListener(v -> mPopupWindow.dismiss());

        // Dimming changes the whole activity window. The dismiss listener resets alpha to 1 and
        // clears FLAG_DIM_BEHIND.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.4f; //背景开始的透明度
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
        mPopupWindow.setOnDismissListener(() -> {
            lp.alpha = 1f; //最后背景的透明度
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            activity.getWindow().setAttributes(lp);
        });
    }

    /**
     * Safe to call before showDialog has run, or more than once, because of the null and isShowing
     * check.
     */
    public void dismissDialog() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }
}

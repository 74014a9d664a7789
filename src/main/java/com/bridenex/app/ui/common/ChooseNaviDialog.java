/*
 * Shows a bottom popup with two navigation choices for one coordinate. Each choice hands the
 * latitude and longitude to PccGo2MapUtil and then dismisses the popup. While the popup is open,
 * the host activity window is dimmed. The dismiss listener undoes the dimming, so closing by
 * cancel or by either choice restores the window.
 */
package com.bridenex.app.ui.common;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.bridenex.app.R;
import com.bridenex.app.utils.PccGo2MapUtil;

public class ChooseNaviDialog {
    public static void showDialog(Activity mContext, ViewGroup mParent, double latitude, double longitude){
        View contentView = mContext.getLayoutInflater().inflate(R.layout.popup_choose_navi, mParent, false);
        // Passing true makes the popup focusable, so it takes input away from the activity while
        // it is shown.
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.getContentView().setFocusableInTouchMode(true);
        popupWindow.getContentView().setFocusable(true);
        popupWindow.setAnimationStyle(R.style.anim_menu_bottom);
        popupWindow.showAtLocation(mParent,
                Gravity.BOTTOM, 0, 0);

        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        // One helper instance serves both map buttons, built from the activity passed in.
        PccGo2MapUtil pccGo2MapUtil = new PccGo2MapUtil(mContext);
        contentView.findViewById(R.id.tv_baidu).setOnClickListener(v -> {
            pccGo2MapUtil.go2Baidu(latitude,longitude);
            popupWindow.dismiss();
        });
        contentView.findViewById(R.id.tv_gd).setOnClickListener(v -> {
            pccGo2MapUtil.go2Gaode(latitude, longitude);
            popupWindow.dismiss();
        });

        // The dismiss lambda captures this same LayoutParams object, so the restore step writes
        // back onto the attributes fetched here.
        final WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        // Lowers the activity window to 40% opacity while the popup is up.
        lp.alpha = 0.4f;
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mContext.getWindow().setAttributes(lp);

        // 当PopupWindow消失时, 恢复透明度
        popupWindow.setOnDismissListener(() -> {
            // Resetting alpha to 1 and clearing the dim flag returns the activity window to its
            // normal look.
            lp.alpha = 1f;
            mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            mContext.getWindow().setAttributes(lp);
        });

    }
}

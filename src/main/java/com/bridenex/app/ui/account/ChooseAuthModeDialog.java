/*
 * Shows a bottom-anchored popup offering two choices and reports the pick as 0 or 1 through
 * IChooseAuthModeEvent. While it is up the activity window's alpha is lowered and the dim flag
 * set; the dismiss listener restores both on whichever path closes the popup.
 */
package com.bridenex.app.ui.account;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.bridenex.app.R;

public class ChooseAuthModeDialog {
    public static void showDialog(Activity activity, ViewGroup viewGroup, IChooseAuthModeEvent event) {
        View dialogLayout = activity.getLayoutInflater().inflate(R.layout.dialog_choose_auth_mode, viewGroup, false);
        // The last argument makes the popup focusable, so it receives key input.
        PopupWindow pw = new PopupWindow(dialogLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        pw.setTouchable(true);
        pw.setOutsideTouchable(false);
        pw.getContentView().setFocusableInTouchMode(true);
        pw.getContentView().setFocusable(true);

        pw.setAnimationStyle(R.style.anim_menu_bottom);
        pw.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        pw.showAtLocation(viewGroup, Gravity.BOTTOM, 0, 0);

        //设置背景色
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Mutates the activity's own attributes object; the dismiss listener reuses this same lp
        // to set alpha back to 1.
        lp.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);

        dialogLayout.findViewById(R.id.iv_close).setOnClickListener(view -> {
            pw.dismiss();
        });

        dialogLayout.findViewById(R.id.tv_china).setOnClickListener(view -> {
            // tv_china reports 0 and tv_foreigner 1; the callback runs before the popup is
            // dismissed.
            event.onConfirm(0);
            pw.dismiss();
        });

        dialogLayout.findViewById(R.id.tv_foreigner).setOnClickListener(view -> {
            event.onConfirm(1);
            pw.dismiss();
        });

        pw.setOnDismissListener(() -> {
            lp.alpha = 1f;
            //设置背景色
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            activity.getWindow().setAttributes(lp);
        });
    }

    /**
     * Receives 0 or 1 from the popup's two choice rows.
     */
    public interface IChooseAuthModeEvent {
        void onConfirm(int mode);
    }
}

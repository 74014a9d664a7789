/*
 * Bottom sheet offering two card actions. Recharge first passes through CardRuleDialog and starts
 * CardRechargeActivity only after the user agrees. Exchange opens CardExchangeActivity directly.
 * The host window is dimmed while the sheet is visible and restored when it is dismissed.
 */
package com.bridenex.app.ui.card;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.bridenex.app.R;

public class ChooseRechargeCardDialog {


    public static void showDialog(Context context, ViewGroup parent) {
        // The context must be an Activity; any other context makes this cast throw.
        Activity activity = (Activity) context;
        View v = activity.getLayoutInflater().inflate(R.layout.popupwindow_card_choose_recharge, parent, false);
        PopupWindow pw = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw.setTouchable(true);
        pw.setOutsideTouchable(true);
        // A background drawable is set so that setOutsideTouchable(true) takes effect and a tap
        // outside the sheet dismisses it.
        pw.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
        pw.getContentView().setFocusableInTouchMode(true);
        pw.getContentView().setFocusable(true);

        v.findViewById(R.id.take_recharge).setOnClickListener(v1 -> {
            // The sheet must be dismissed before the rules popup is shown. Its dismiss listener
            // resets the window alpha to 1.0, so running that listener later would remove the dim
            // set by the rules popup.
            pw.dismiss();
            CardRuleDialog cardRuleDialog = new CardRuleDialog(activity, parent);
            // The recharge screen opens only from the rules popup's onAgree, that is, after the
            // box was ticked and confirmed.
            cardRuleDialog.showDialog(() -> {
                Intent intent = new Intent(context, CardRechargeActivity.class);
                context.startActivity(intent);
            });
        });
        // Exchange skips the rules popup entirely; the sheet is dismissed after the new activity
        // is started.
        v.findViewById(R.id.take_exchange).setOnClickListener(v2 -> {
            Intent intent = new Intent(context, CardExchangeActivity.class);
            context.startActivity(intent);
            pw.dismiss();
        });
        v.findViewById(R.id.tv_cancel).setOnClickListener(v3 -> pw.dismiss());

        pw.setAnimationStyle(R.style.anim_menu_bottom);
        pw.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(params);
        pw.setOnDismissListener(() -> {
            WindowManager.LayoutParams p = activity.getWindow().getAttributes();
            p.alpha = 1.0f;
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            activity.getWindow().setAttributes(p);
        });
    }
}

/*
 * Shows a centred, focusable popup announcing new-user coupons over a parent view of the given
 * activity, with the total amount and the count filled in. Its button opens CouponListActivity and
 * closes the popup, while the close icon only closes it. The activity window is dimmed while the
 * popup is up, and the dismiss listener undoes that however the popup is closed.
 */
package com.bridenex.app.ui.coupon;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bridenex.app.R;
import com.bridenex.app.utils.MUtils;

public class CouponTipsDialog {


    public static void showDialog(Activity context, ViewGroup parent, int quantity, float amount) {
        View dialogView = context.getLayoutInflater().inflate(R.layout.popup_coupon_tips, parent, false);
        PopupWindow popupWindow = new PopupWindow(dialogView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.getContentView().setFocusableInTouchMode(true);
        popupWindow.getContentView().setFocusable(true);
        //居中显示
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        ((TextView) dialogView.findViewById(R.id.tv_amount)).setText(MUtils.formatBalance(amount));
        ((TextView) dialogView.findViewById(R.id.tv_quantity)).setText(String.format("恭喜您获得%s张新人优惠券", quantity));
        dialogView.findViewById(R.id.btn_goto).setOnClickListener(v -> {
            context.startActivity(new Intent(context, CouponListActivity.class));
            popupWindow.dismiss();
        });
        dialogView.findViewById(R.id.iv_close).setOnClickListener(v -> popupWindow.dismiss());

        // The same attributes object is set to 0.4 here and back to 1 on dismiss, which returns
        // the window to full opacity.
        final WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.4f;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(() -> {
            lp.alpha = 1f;
            context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            context.getWindow().setAttributes(lp);
        });


    }
}

/*
 * Shows a bottom popup for confirming payment of another person's bike order, reusing the
 * pay-screen layout with the price, pay-type and report parts hidden. Confirming dismisses the
 * popup and hands the order id to the listener. The activity window is dimmed while the popup is
 * open and restored by the dismiss listener.
 */
package com.bridenex.app.ui.bike;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.bridenex.app.R;
import com.bridenex.app.bean.BikeOrderBean;
import com.bridenex.app.databinding.ActivityInsteadPayBinding;
import com.bridenex.app.utils.MUtils;

/**
 * Bottom popup showing whose bike order is about to be paid and its amount; the pay channel is
 * chosen afterwards in the settlement.
 */
public class InsteadInfoDialog {

    public static void showDialog(Activity activity, ViewGroup root, BikeOrderBean.Record record, OnConfirmListener listener) {
        ActivityInsteadPayBinding binding = ActivityInsteadPayBinding.inflate(activity.getLayoutInflater(), root, false);
        PopupWindow popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.anim_menu_bottom);
        popupWindow.showAtLocation(root, Gravity.BOTTOM, 0, 0);

        binding.tvTitle.setText("代付信息");
        // A missing real name is shown as an empty string, so the text never reads null.
        binding.tvTips.setText(String.format("为%s（%s）代付租车费用", record.getRealName() == null ? "" : record.getRealName(), record.getUserMobile()));
        binding.tvAmount.setText(MUtils.formatBalance(record.getOrderPrice()));
        binding.tvOriginalPrice.setVisibility(View.GONE);
        binding.tvPayType.setVisibility(View.GONE);
        binding.rgPayType.setVisibility(View.GONE);
        binding.tvReport.setVisibility(View.GONE);
        binding.btnPay.setText("确认代付");
        binding.ivClose.setOnClickListener(v -> popupWindow.dismiss());
        binding.btnPay.setOnClickListener(v -> {
            popupWindow.dismiss();
            listener.onConfirm(record.getId());
        });

        // The same LayoutParams object is captured in the dismiss lambda, so however the popup
        // closes, its alpha goes back to 1.
        WindowManager.LayoutParams p = activity.getWindow().getAttributes();
        p.alpha = 0.4f;
        activity.getWindow().setAttributes(p);
        popupWindow.setOnDismissListener(() -> {
            p.alpha = 1f;
            activity.getWindow().setAttributes(p);
        });
    }

    public interface OnConfirmListener {
        void onConfirm(String orderId);
    }
}

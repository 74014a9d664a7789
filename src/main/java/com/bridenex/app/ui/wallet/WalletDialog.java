/*
 * Opens a bottom popup showing the user's available and frozen wallet balances, and dims the
 * activity window while the popup is open. showDialog fills the balances from the passed account
 * data and wires five actions: close, an explanation of frozen funds, the wallet records screen
 * and a withdraw button. Withdrawal is gated in order: with no user it opens login, without a real
 * name it offers authentication, and otherwise it opens the withdraw screen. The dim is undone
 * only in the dismiss listener.
 */
package com.bridenex.app.ui.wallet;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bridenex.app.R;
import com.bridenex.app.bean.UserAccountBean;
import com.bridenex.app.data.AppInfo;
import com.bridenex.app.ui.account.AuthenticationActivity;
import com.bridenex.app.ui.login.LoginActivity;
import com.bridenex.app.utils.MUtils;

/**
 * 钱包
 */
public class WalletDialog {

    /**
     * vg is both the inflation parent and the anchor for the popup. data must be non-null because
     * its amounts are read straight away.
     */
    public static void showDialog(Activity activity, ViewGroup vg, UserAccountBean data) {
        View pView = activity.getLayoutInflater().inflate(R.layout.dialog_wallet, vg, false);
        // The final true makes the popup focusable, so it receives key events such as back.
        PopupWindow popupWindow = new PopupWindow(pView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation(vg, Gravity.BOTTOM, 0, 0);
        // 获取焦点，简单点说就是能不能输入东西。
        popupWindow.getContentView().setFocusableInTouchMode(true);
        popupWindow.getContentView().setFocusable(true);

        // The same attributes object is kept for the dismiss listener, which sets its alpha back
        // to 1.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(params);

        pView.findViewById(R.id.iv_close).setOnClickListener(v -> {
            popupWindow.dismiss();
        });

        TextView tvBalance = pView.findViewById(R.id.tv_balance);
        TextView tvBalanceNot = pView.findViewById(R.id.tv_balance_not);
        // The frozen figure is the sum of two amounts. For example, 5.0 frozen for charging plus
        // 20.0 pending withdrawal shows as 25.0 after formatting.
        tvBalanceNot.setText(MUtils.formatBalance(data.getFrozenAmount() + data.getFrozenAmountWithdraw()));
        tvBalance.setText(String.format("%s元",MUtils.formatBalance(data.getCashAmount())));

        pView.findViewById(R.id.tv_balance_not_title).setOnClickListener(v -> {
            // Dismissing first clears the dim before the alert opens over the activity.
            popupWindow.dismiss();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("提示");
            builder.setMessage("钱包提现时，系统会冻结提现金额，后台人工审核需1-3工作日，请耐心等待！您使用充电桩充电业务进行充电时，系统也会冻结钱包余额，当充电结束时，冻结金额会解冻归还至您的账户。当钱包余额冻结时，您将暂时无法将其用于业务支付。");
            builder.setNegativeButton("知道了", null);
            builder.show();
        });
        // This action does not dismiss the popup, so it stays open and the window stays dimmed
        // while the records screen is started.
        pView.findViewById(R.id.tv_wallet_record).setOnClickListener(v -> {
            activity.startActivity(new Intent(activity, AccountRecordActivity.class));
        });
        pView.findViewById(R.id.btn_withdraw).setOnClickListener(v -> {
            // Dismissed before any branch, so the popup closes whichever screen or alert follows.
            popupWindow.dismiss();

            // A null userInfo is treated as not logged in.
            if(AppInfo.userInfo == null){
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
                return;
            }

            // A missing auth object and a null real name both count as not verified, while any
            // non-null name, even an empty one, passes.
            if(AppInfo.userInfo.getUserAuth() == null || AppInfo.userInfo.getUserAuth().getRealName() == null){
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("温馨提示");
                builder.setMessage("您尚未完成实名认证");
                builder.setPositiveButton("马上认证", (dialog, which) -> {
                    Intent intent = new Intent(activity, AuthenticationActivity.class);
                    activity.startActivity(intent);
                });
                builder.setNegativeButton("关闭", null);
                builder.show();

                return;
            }

            Intent intent = new Intent(activity, WithdrawActivity.class);
            activity.startActivity(intent);

        });

        // Undoes the dim by restoring alpha and clearing the flag. This runs whichever way the
        // popup was closed.
        popupWindow.setOnDismissListener(() -> {
            params.alpha = 1f;
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            activity.getWindow().setAttributes(params);
        });
    }
}

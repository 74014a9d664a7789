/*
 * A withdrawal screen. On creation it asks the server for the user's account, keeps the cash
 * amount in balance and shows it, and the "all" link copies that balance into the amount field.
 * Submit checks three things in order: that a payment password is set, that an amount was typed,
 * and that the amount is at least 1. It then opens a password keypad dialog, whose confirm button
 * sends the withdrawal. A "true" result posts a refresh event and closes the screen. Known error
 * statuses lead to the account-binding or real-name screens, and any other status shows the
 * server's message.
 */
package com.bridenex.app.ui.wallet;

import android.app.AlertDialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bridenex.app.R;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.bean.MessageEvent;
import com.bridenex.app.bean.UserAccountBean;
import com.bridenex.app.data.AppInfo;
import com.bridenex.app.data.EventCode;
import com.bridenex.app.databinding.ActivityWithdrawBinding;
import com.bridenex.app.ui.account.AuthenticationActivity;
import com.bridenex.app.ui.account.ChangeWithdrawPwdActivity;
import com.bridenex.app.ui.account.ForgotWithdrawPwdActivity;
import com.bridenex.app.ui.account.MyInfoActivity;
import com.bridenex.app.ui.dialog.CommonDialog;
import com.bridenex.app.utils.MUtils;

import org.greenrobot.eventbus.EventBus;

public class WithdrawActivity extends BaseActivity {
    private ActivityWithdrawBinding binding;


    /**
     * Stays 0 until the account request succeeds, so "all" fills in 0.00 before then.
     */
    private float balance = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityWithdrawBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The account request is asynchronous and its answer can come after the listeners below
        // are set, so a tap on "all" before then fills in 0.00.
        bindData();

        binding.ivBack.setOnClickListener(v->{
            finish();
        });

        binding.btnSubmit.setOnClickListener(v->{
            submit();
        });

        binding.tvAll.setOnClickListener(v->{
            // Writes the balance as tvBalance shows it, two decimals and never in scientific
            // notation, so 12.5 gives "12.50".
            binding.etAmount.setText(MUtils.formatBalance(balance));
        });
    }

    private void submit(){
        // When userInfo is null this check is skipped and only the amount checks apply. A missing
        // payment password is reported before an empty or small amount.
        if (AppInfo.userInfo!=null && !AppInfo.userInfo.isHasPayPwd()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("尚未设置支付密码，暂不可提现，是否立即设置支付密码？");
            builder.setPositiveButton("去设置", (dialog, which) -> {
                startActivity(ChangeWithdrawPwdActivity.class);
            });
            builder.setNegativeButton("取消", null);
            builder.show();
        } else if (binding.etAmount.getText().toString().trim().length() == 0) {
            // Whitespace alone counts as empty, because the text is trimmed before its length is
            // tested.
            Toast.makeText(this, "请输入提现金额", Toast.LENGTH_SHORT).show();
        } else if (amount() < 1) {
            // This rejects anything below 1, including text amount() cannot parse, which it reads
            // as 0. For example, "0.5" shows this toast, while "1" and "1.00" go on.
            Toast.makeText(this, "提现金额应大于1元", Toast.LENGTH_SHORT).show();
        } else {
            // All checks have passed, so the password keypad opens. Nothing is sent to the server
            // until the keypad's own submit button is tapped.
            payWithBalance();
        }
    }

    /**
     * The amount typed in, or 0 when it is no number (a lone ".").
     */
    private float amount() {
        try {
            return Float.parseFloat(binding.etAmount.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void bindData(){
        Api.getUserAccountInfo(new ResultCallback<UserAccountBean>(this) {
            @Override
            public void onResponseString(String Json) {
                super.onResponseString(Json);
            }

            @Override
            public void onSuccess(UserAccountBean data) {
                super.onSuccess(data);
                // With null data, balance stays 0 and tvBalance keeps its layout text.
                if(data!=null){
                    balance = data.getCashAmount();
                    // A cash amount of 12.5 is shown as "可用余额12.50元，".
                    binding.tvBalance.setText(String.format("可用余额%s元，", MUtils.formatBalance(balance)));
                }
            }

        });
    }

    private void payWithBalance() {
        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        // The dialog is 80% of the screen width and cannot be cancelled. It closes only through
        // its close button or a submit with a non-empty password.
        builder.setView(R.layout.dialog_customer_keyboard)
                .setWidth((int) (MUtils.getScreenWidth(this) * 0.8))
                .setCancelable(false)
                .create().show();
        EditText etPassword = builder.getView(R.id.et_pwd);
        // Closing the keypad also finishes the activity, so the user leaves the withdrawal screen
        // and does not return to the form.
        builder.getView(R.id.delete_dialog).setOnClickListener(v -> {
            builder.dismiss();
            finish();
        });
        TextView tvForgot = builder.getView(R.id.tv_forgot);
        //for underline
        tvForgot.setPaintFlags((Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG));
        tvForgot.setOnClickListener(v->{
            // Opens the forgotten-password screen while the keypad dialog stays open behind it.
            startActivity(ForgotWithdrawPwdActivity.class);
        });
        builder.getView(R.id.btn_submit).setOnClickListener(v -> {
            // An empty password does nothing, and the dialog stays open for input.
            if (etPassword.getText().length() == 0) {
                return;
            }
            // The dialog is dismissed before the request is sent, so the same dialog cannot send
            // it a second time.
            builder.dismiss();
            // The amount goes to the server as the typed text, not as the parsed float. The
            // channel is 3 when the Alipay radio button is checked and 1 otherwise, and the error
            // prompt below calls that other channel WeChat.
            Api.doWithdraw(binding.etAmount.getText().toString(),binding.rbAlipay.isChecked()?3:1,
                    etPassword.getText().toString(), new ResultCallback<Object>(WithdrawActivity.this, binding.btnSubmit) {
                        // Set once the server's answer has been shown by onSpecialStatus.
                        private boolean answered;

                        @Override
                        public void onResponseString(String Json) {
                            super.onResponseString(Json);
                        }

                        @Override
                        public void onSuccessString(String result,String msg,String code) {
                            super.onSuccessString(result,msg,code);
                            // Only the exact string "true" counts as success. Any other result
                            // leaves the screen open and shows nothing here.
                            if(result.equals("true")){
                                Toast.makeText(mContext,"提现申请已提交，请耐心等待审核",Toast.LENGTH_SHORT).show();
                                // Posts REFRESH_PAY_SUCCESS so that EventBus subscribers elsewhere
                                // can reload their data before this screen finishes.
                                EventBus.getDefault().post(new MessageEvent(EventCode.REFRESH_PAY_SUCCESS, ""));
                                finish();
                            }
                        }

                        // A server answer is already shown by onSpecialStatus; any other failure (no
                        // answer, e.g. no network) shows the base message and enables submit again.
                        @Override
                        public void onFailure(String msg) {
                            if (!answered) super.onFailure(msg);
                        }

                        @Override
                        public void onSpecialStatus(String status, String msg) {
                            super.onSpecialStatus(status, msg);
                            answered = true;
                            // These two statuses both mean that no withdrawal account is bound.
                            // The prompt names Alipay or WeChat according to the radio button, and
                            // its button opens MyInfoActivity.
                            if(status.equals("user_account_cash_0001") || status.equals("user_account_cash_0003")){
                                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                                builder.setTitle("温馨提示");
                                builder.setMessage(String.format("请先绑定%s提现账户",binding.rbAlipay.isChecked()?"支付宝":"微信"));
                                builder.setPositiveButton("去绑定", (dialog, which) -> {
                                    startActivity(MyInfoActivity.class,true);
                                });
                                builder.setNegativeButton("关闭",null);
                                builder.show();
                            }
                            else if(status.equals("user_auth_0001")){
                                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                                builder.setTitle("温馨提示");
                                builder.setMessage("您尚未完成实名认证");
                                builder.setPositiveButton("马上认证", (dialog, which) -> {
                                    startActivity(AuthenticationActivity.class,true);
                                });
                                builder.setNegativeButton("关闭",null);
                                builder.show();
                            }
                            else{
                                // Any other status shows the server's own message text.
                                Toast.makeText(mContext,msg,Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        });
    }
}

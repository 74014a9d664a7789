/*
 * Resets the payment password in two steps that reuse the same two input fields. In step 0 the
 * first field takes a phone number and the second the SMS code, with sendSms requesting the code
 * and starting a 60-second resend countdown. Submitting step 0 stores the code, clears both fields
 * and turns them into masked new-password and confirm fields. Submitting step 1 checks that the
 * two entries match and sends the new password with the stored code. checkInput enables submit
 * under a different rule for each step, and type selects which rule applies.
 */
package com.bridenex.app.ui.account;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bridenex.app.R;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.data.AppInfo;
import com.bridenex.app.databinding.ActivityForgotWithdrawPwdBinding;
import com.bridenex.app.utils.MUtils;
import com.bridenex.app.utils.SimpleTipDialog;

public class ForgotWithdrawPwdActivity extends BaseActivity {

    private static final int RETRY_INTERVAL = 60;

    private ActivityForgotWithdrawPwdBinding binding;

    /**
     * Seconds left before a resend is allowed; reset to RETRY_INTERVAL when the countdown reaches
     * zero so the next send starts from 60 again.
     */
    private int time = RETRY_INTERVAL;

    /**
     * 0 means the phone-and-code step, 1 the new-password step; it only moves forward.
     */
    private int type = 0;
    /**
     * Holds the code entered in step 0, because the field that held it is reused for the password
     * confirmation.
     */
    private String smsCode = "";
    /**
     * Created on the activity's thread, so countdown ticks run on the UI thread and may touch
     * views directly.
     */
    private final Handler handler = new Handler();

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            checkInput();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgotWithdrawPwdBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
        bindData();

        binding.password.addTextChangedListener(textWatcher);
        binding.phoneNum.addTextChangedListener(textWatcher);

        binding.btnSubmit.setOnClickListener(v -> {
            onSubmit();
        });
    }

    private void onSubmit() {
        if (type == 0) {
            // type is changed before the fields are cleared, so the watcher fired by setText runs
            // the step-1 rule and disables submit while both fields are empty.
            type = 1;
            // No server check happens here; the code is only sent with the final request.
            smsCode = binding.password.getText().toString();
            binding.btnSend.setVisibility(View.GONE);
            binding.phoneNum.setText("");
            binding.password.setText("");
            
            binding.btnSubmit.setText("确定");

            binding.phoneNum.requestFocus();
            binding.phoneNum.setHint("请输入新密码");
            binding.password.setHint("再次输入新密码");
            binding.password.setInputType( InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.phoneNum.setInputType( InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            // The first field holds the new password and the second the confirmation in this step.
            if (!binding.phoneNum.getText().toString().equals(binding.password.getText().toString())) {
                Toast.makeText(this, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
                return;
            }
            
            Api.forgotPayPassword(binding.phoneNum.getText().toString(), smsCode, new ResultCallback<Object>(this, binding.btnSubmit) {
                @Override
                public void onSuccessString(String result, String msg, String code) {
                    super.onSuccessString(result, msg, code);
                    // Only the literal string "true" counts as success; any other result shows
                    // nothing and keeps the screen open.
                    if (result.equals("true")) {
                        if (AppInfo.userInfo != null) {
                            // Updates the cached user so other screens see that a payment password
                            // now exists without reloading.
                            AppInfo.userInfo.setHasPayPwd(true);
                        }

                        SimpleTipDialog dialog = new SimpleTipDialog(ForgotWithdrawPwdActivity.this, binding.getRoot());
                        dialog.showDialog("修改成功", R.mipmap.icon_success_yellow, 2, () -> {
                            finish();
                        });
                    }
                }
            });
        }
    }

    /**
     * The button stays disabled from the tap until the countdown ends (or the request fails),
     * blocking repeat sends.
     */
    public void sendSms(View view) {
        String phoneNum = binding.phoneNum.getText().toString();
        if (MUtils.isPhoneNumber(phoneNum)) {
            // Disabled before the request so a second tap cannot send again while the first is in
            // flight.
            binding.btnSend.setEnabled(false);
            Api.sendSmsForLogin(phoneNum, new ResultCallback<Object>(this) {
                @Override
                public void onSuccess() {
                    super.onSuccess();
                    binding.btnSend.setText("重新获取");
                    binding.btnSend.setEnabled(false);
                    binding.btnSend.setTextColor(
                            ContextCompat.getColor(ForgotWithdrawPwdActivity.this, R.color.color_e2));
                    countDown();
                }

                @Override
                public void onFailure(String message) {
                    super.onFailure(message);
                    // Re-enables the button only on failure, letting the user retry at once.
                    runOnUiThread(() -> binding.btnSend.setEnabled(true));
                }
            });
        } else {
            Toast.makeText(this, getString(R.string.error_invalid_email), Toast.LENGTH_SHORT).show();
        }
    }

    private void countDown() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Ticks once per second: the first run shows 59, and after 60 runs time hits 0 and
                // the button is re-enabled.
                time--;
                if (time == 0) {
                    binding.btnSend.setText("重新获取");
                    binding.btnSend.setEnabled(true);
                    binding.btnSend.setTextColor(
                            ContextCompat.getColor(ForgotWithdrawPwdActivity.this, R.color.color_theme));
                    time = RETRY_INTERVAL;
                } else {
                    binding.btnSend.setText(getString(R.string.smssdk_receive_msg_counting,
                            "" + time));
                    // The posts are removed when the activity is destroyed.
                    handler.postDelayed(this, 1000);
                }
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every pending tick so no countdown runnable touches views after the activity is
        // gone.
        handler.removeCallbacksAndMessages(null);
    }

    private void checkInput() {
        if (type == 0) {
            // Step 0 needs a valid phone number and a code of at least 4 characters after
            // trimming, for example "12 3" trims to 4 characters and passes.
            binding.btnSubmit.setEnabled(MUtils.isPhoneNumber(binding.phoneNum.getText().toString()) &&
                    binding.password.getText().toString().trim().length() >= 4);
        } else {
            // Step 1 only needs both fields non-empty, without trimming; matching is checked on
            // submit.
            binding.btnSubmit.setEnabled(
                    binding.phoneNum.getText().length() > 0 &&
                            binding.password.getText().length() > 0);
        }
    }

    private void bindData() {

    }
}

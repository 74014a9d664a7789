/*
 * Changes the account's mobile number through a code-verified step and then sends the user to log
 * in again. onCreate calls onSubmit once, which moves type from 0 to 1, retitles the screen and
 * clears both fields; every later button tap sends the new number and code to the server. sendSms
 * requests a code and starts a one-second countdown whose time and abortCountDown state is shared
 * with onSubmit and onDestroy. On a confirmed change the cached and stored user are cleared, a
 * close event is posted and the login screen opens.
 */
package com.bridenex.app.ui.account;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bridenex.app.R;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.bean.MessageEvent;
import com.bridenex.app.data.AppInfo;
import com.bridenex.app.data.EventCode;
import com.bridenex.app.data.SharedPreference;
import com.bridenex.app.databinding.ActivityChangeMobileBinding;
import com.bridenex.app.ui.login.LoginActivity;
import com.bridenex.app.utils.MUtils;
import com.bridenex.app.utils.SimpleTipDialog;

import org.greenrobot.eventbus.EventBus;

public class ChangeMobileActivity extends BaseActivity {

    private ActivityChangeMobileBinding binding;
    /**
     * Seconds the send button stays disabled after a code is sent.
     */
    private static final int RETRY_INTERVAL = 60;
    private int time = RETRY_INTERVAL;
    /**
     * 0 before the first onSubmit call and 1 afterwards; onSubmit branches on it.
     */
    private int type = 0;
    /**
     * Checked at every countdown tick; when true the pending tick returns without rescheduling.
     */
    private boolean abortCountDown = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangeMobileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bindData();

        // Called before the watchers are attached, so clearing the fields there does not run
        // checkInput; submit keeps its layout state until the user types.
        onSubmit();
        binding.password.addTextChangedListener(textWatcher);
        binding.phoneNum.addTextChangedListener(textWatcher);

        binding.btnSubmit.setOnClickListener(v -> {
            onSubmit();
        });
    }

    private void onSubmit() {
        if (type == 0) {
            type = 1;

            // Stops any countdown already running so no tick overwrites the send button reset
            // below.
            abortCountDown = true;
            binding.titleBar.setTitle("验证新手机号码");
            binding.btnSend.setEnabled(true);
            binding.btnSend.setTextColor(ContextCompat.getColor(ChangeMobileActivity.this, R.color.color_theme));
            binding.btnSend.setText("获取验证码");
            binding.phoneNum.setText("");
            binding.password.setText("");
            binding.btnSubmit.setText("确定");

            binding.phoneNum.requestFocus();
        } else {
            // checkInput enables this button only for a number accepted by MUtils and a trimmed
            // code of at least 4 characters.
            Api.changeMobile(binding.phoneNum.getText().toString(), binding.password.getText().toString(), new ResultCallback<Object>(ChangeMobileActivity.this, binding.btnSubmit) {
                @Override
                public void onResponseString(String response) {
                    super.onResponseString(response);
                }

                @Override
                public void onSuccessString(String result, String message, String code) {
                    super.onSuccessString(result, message, code);
                    // Only the literal result "true" counts as success; any other result leaves
                    // the screen as it is.
                    if (result.equals("true")) {
                        SimpleTipDialog tipDialog = new SimpleTipDialog(ChangeMobileActivity.this, binding.getRoot());
                        tipDialog.showDialog("修改成功，请重新登录", R.mipmap.icon_success_yellow, 2, () -> {
                            // Clears both the in-memory and the stored user before the login
                            // screen opens, so it starts without a saved session.
                            AppInfo.userInfo = null;
                            SharedPreference.setUserInfo("");
                            EventBus.getDefault().post(new MessageEvent(EventCode.EVENT_CLOSE, ""));
                            startActivity(LoginActivity.class);
                            finish();
                        });
                    }
                }

            });


        }
    }


    private void bindData() {
        if (AppInfo.userInfo != null) {

            binding.phoneNum.setText(AppInfo.userInfo.getMobile());

        }
    }

    public void sendSms(View view) {

        String phone = binding.phoneNum.getText().toString();
        // Invalid numbers are rejected before the send button is disabled, so the user can correct
        // and retry at once.
        if (!MUtils.isPhoneNumber(phone)) {
            Toast.makeText(ChangeMobileActivity.this, getString(R.string.error_invalid_email), Toast.LENGTH_SHORT).show();
            return;
        }

        // Disabled during the request to block a second send; the failure path re-enables it.
        binding.btnSend.setEnabled(false);
        Api.sendSmsForLogin(phone, new ResultCallback<Object>(ChangeMobileActivity.this) {
            @Override
            public void onSuccess() {
                super.onSuccess();
                binding.btnSend.setText("重新获取");
                binding.btnSend.setEnabled(false);
                binding.btnSend.setTextColor(ContextCompat.getColor(ChangeMobileActivity.this, R.color.color_e2));
                // Resets the counter and clears the abort flag so a new countdown runs even after
                // onSubmit stopped an earlier one.
                time = RETRY_INTERVAL;
                abortCountDown = false;
                countDown();
            }

            @Override
            public void onFailure(String result) {
                super.onFailure(result);
                runOnUiThread(() -> {
                    binding.btnSend.setEnabled(true);
                });
            }
        });
    }

    private void countDown() {
        // Each tick reschedules itself until time reaches 0. With time at 60, the first tick after
        // one second shows 59, the 59th shows 1 and the 60th re-enables the button and resets time
        // to 60.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Returning without posting again ends the chain; a later successful sendSms
                // starts a new one.
                if (abortCountDown) {
                    return;
                }

                time--;
                if (time <= 0) {
                    binding.btnSend.setText("重新获取");
                    binding.btnSend.setEnabled(true);
                    binding.btnSend.setTextColor(ContextCompat.getColor(ChangeMobileActivity.this, R.color.color_theme));
                    time = RETRY_INTERVAL;
                } else {
                    binding.btnSend.setText(getString(R.string.smssdk_receive_msg_counting, time + ""));
                    new Handler().postDelayed(this, 1000);
                }
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends a running countdown at its next tick.
        abortCountDown = true;
    }

    private void checkInput() {
        // Example: a code of "12 " trims to 2 characters and keeps submit off; "1234" with a valid
        // number enables it.
        binding.btnSubmit.setEnabled(MUtils.isPhoneNumber(binding.phoneNum.getText().toString()) && binding.password.getText().toString().trim().length() >= 4);
    }

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            checkInput();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };
}

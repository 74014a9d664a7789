/*
 * Verifies a phone number with an SMS code, then logs the user in or registers them. onCreate
 * reads mobile, loginType and an optional UserBean from the intent and sends a code right away.
 * Submit is enabled only while the code field is full. Submit logs in when no UserBean came in and
 * registers otherwise; a login answered with login_0003 also falls back to register. Both paths
 * end in doLoginSuccess, and a Handler-driven countdown blocks resending for RETRY_INTERVAL
 * seconds.
 */
package com.bridenex.app.ui.login;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.bridenex.app.R;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.bean.LoginResponseBean;
import com.bridenex.app.bean.MessageEvent;
import com.bridenex.app.bean.UserBean;
import com.bridenex.app.bean.request.LoginRequestBean;
import com.bridenex.app.bean.request.RegisterRequestBean;
import com.bridenex.app.data.AppInfo;
import com.bridenex.app.data.EventCode;
import com.bridenex.app.data.SharedPreference;
import com.bridenex.app.databinding.ActivityInputCodeBinding;
import com.bridenex.app.ui.MainActivity;
import com.bridenex.app.utils.MUtils;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class InputCodeActivity extends BaseActivity {

    private static final int RETRY_INTERVAL = 60;
    /**
     * Seconds left before a resend is allowed. It drops by one per tick and goes back to
     * RETRY_INTERVAL when it reaches zero.
     */
    private int time = RETRY_INTERVAL;
    private ActivityInputCodeBinding binding;
    private String mobile;
    private int loginType;
    /**
     * When present, submit registers instead of logging in, and the ids it holds are attached to
     * the request.
     */
    private UserBean userBean;
    /**
     * Created on the first countdown and reused for later ones, together with runnable.
     */
    private Handler handler;
    private Runnable runnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInputCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mobile = getIntent().getStringExtra("mobile");
        loginType = getIntent().getIntExtra("loginType", 0);
        userBean = (UserBean)getIntent().getSerializableExtra("UserBean");
        // Every request below needs the mobile, so the screen closes without one.
        if (mobile == null) {
            finish();
            Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        // sendSms ignores its View argument and works only through binding.btnSend.
        sendSms(binding.btnSend);
        binding.tvMobile.setText(mobile);
        binding.btnSubmit.setOnClickListener(v -> {
            if (userBean == null) {
                login();
            } else {
                register();
            }
        });
        binding.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, if getPasswordNumber returns 6, submit turns on only at exactly 6
                // characters and turns off again after a deletion.
                binding.btnSubmit.setEnabled(Objects.requireNonNull(binding.etPwd.getText()).length() == binding.etPwd.getPasswordNumber());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etPwd.setOnPasswordFullListener(password -> MUtils.hideKeyboardFromWindow(this));
    }

    private void login() {
        // An empty code is refused before any request is built.
        if (Objects.requireNonNull(binding.etPwd.getText()).length() == 0) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        LoginRequestBean loginRequestBean = new LoginRequestBean();
        // Fixed login type and platform codes are sent along with the mobile and the typed code.
        loginRequestBean.setLoginType(4);
        loginRequestBean.setMobile(mobile);
        loginRequestBean.setSmsCode(binding.etPwd.getText().toString());
        loginRequestBean.setLoginPlatform(2);
        Api.login(loginRequestBean, new ResultCallback<LoginResponseBean>(this) {
            @Override
            public void onResponseString(String json) {
                super.onResponseString(json);
            }

            @Override
            public void onSuccess(LoginResponseBean data) {
                super.onSuccess(data);
                doLoginSuccess(data);
            }

            @Override
            public void onSpecialStatus(String code, String msg) {
                // On login_0003, register is called with the same mobile and the same code.
                if (code.equals("login_0003")) {
                    register();
                }
            }
        });
    }

    /**
     * 注册
     */
    private void register() {
        RegisterRequestBean registerRequestBean = new RegisterRequestBean();
        registerRequestBean.setRegisterPlatform(2);
        registerRequestBean.setMobile(mobile);
        // Type 2 attaches the values from getWechatOpenId and getUnionId, and type 3 attaches
        // getAlipayUserId. Any other type sends only the mobile and the code.
        if (userBean != null) {
            if (loginType == 2) {
                registerRequestBean.setOpenId(userBean.getWechatOpenId());
                registerRequestBean.setUnionId(userBean.getUnionId());
            } else if (loginType == 3) {
                registerRequestBean.setAlipayUserId(userBean.getAlipayUserId());
            }
        }
        registerRequestBean.setSmsCode(Objects.requireNonNull(binding.etPwd.getText()).toString());
        Api.register(registerRequestBean, new ResultCallback<LoginResponseBean>(this) {
            @Override
            public void onResponseString(String json) {
                super.onResponseString(json);
            }

            @Override
            public void onSuccess(LoginResponseBean data) {
                super.onSuccess(data);
                doLoginSuccess(data);
            }

            @Override
            public void onSpecialStatus(String code, String msg) {
                // login_0004 shows the already-registered toast and stops; every other code is
                // handed to the base handler.
                if (code.equals("login_0004")) {
                    Toast.makeText(mContext, "手机号已被注册", Toast.LENGTH_SHORT).show();
                    return;
                }
                super.onSpecialStatus(code, msg);
            }
        });
    }


    /**
     * Persists the user and token, then fills the in-memory user and token before
     * opening the main screen.
     */
    private void doLoginSuccess(LoginResponseBean data) {
        // Without data or a user, nothing is stored and this screen stays open.
        if (data == null || data.getUser() == null) {
            Toast.makeText(InputCodeActivity.this, "登录异常，服务器未返回数据", Toast.LENGTH_SHORT).show();
            return;
        }
        SharedPreference.setUserInfo(new Gson().toJson(data.getUser()));
        SharedPreference.setToken(data.getToken());
        AppInfo.userInfo = data.getUser();
        // These are set after the JSON above was written, so the coupon values exist only on the
        // in-memory user.
        AppInfo.userInfo.setNewUserCouponNum(data.getNewUserCouponNum());
        AppInfo.userInfo.setNewUserCouponAmount(data.getNewUserCouponAmount());
        AppInfo.token = data.getToken();
        startActivity(MainActivity.class);
        // InputMobileActivity subscribes to EVENT_LOGIN and finishes on it, so neither entry
        // screen remains behind MainActivity.
        EventBus.getDefault().post(new MessageEvent(EventCode.EVENT_LOGIN, ""));
        finish();
    }

    /**
     * 发送验证码
     */
    public void sendSms(View view) {
        Api.sendSmsForLogin(mobile, new ResultCallback<Object>(this) {
            @Override
            public void onSuccess() {
                super.onSuccess();
                // The button is disabled at once. The countdown text replaces this label from the
                // first tick, one second later.
                binding.btnSend.setText("重新获取");
                binding.btnSend.setEnabled(false);
                countDown();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                // Re-enabled on the UI thread so the user can ask for another code.
                runOnUiThread(() -> binding.btnSend.setEnabled(true));
            }
        });
    }

    private void countDown() {
        // The runnable is built only once, and later calls only repost it.
        if (handler == null) {
            handler = new Handler();
            runnable = new Runnable() {
                @Override
                public void run() {
                    time--;
                    // Starting from 60, the ticks show 59 down to 1, one per second. The 60th tick
                    // reaches 0, restores the label, enables the button, resets time to 60 and
                    // does not repost.
                    if (time == 0) {
                        binding.btnSend.setText("重新获取");
                        binding.btnSend.setEnabled(true);
                        time = RETRY_INTERVAL;
                        handler.removeCallbacks(runnable);
                    } else {
                        binding.btnSend.setText(getString(R.string.smssdk_receive_msg_counting, time + ""));
                        handler.postDelayed(this, 1000);
                    }
                }
            };
        }
        // Schedules the first tick one second from now.
        handler.postDelayed(runnable, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending tick so that run does not touch the views after the activity is
        // destroyed.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }
}

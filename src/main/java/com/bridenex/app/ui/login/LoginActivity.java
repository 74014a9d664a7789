/*
 * Gates every login route behind the agreement checkbox and records consent once it passes. WeChat
 * auth returns through an EventBus event and Alipay through a callback, and both reach thirdLogin.
 * thirdLogin either stores the token and user and then opens the main screen, or hands an unbound
 * account to InputMobileActivity. An EVENT_LOGIN event finishes this activity, so the registration
 * made in onCreate is paired with unregister in onDestroy.
 */
package com.bridenex.app.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.bean.LoginResponseBean;
import com.bridenex.app.bean.MessageEvent;
import com.bridenex.app.bean.request.LoginRequestBean;
import com.bridenex.app.data.AppInfo;
import com.bridenex.app.data.EventCode;
import com.bridenex.app.data.SharedPreference;
import com.bridenex.app.databinding.ActivityLoginBinding;
import com.bridenex.app.ui.MainActivity;
import com.bridenex.app.ui.pay.WechatPayUtil;
import com.bridenex.app.ui.pay.alipay.AlipayUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Login entry: mobile number login continues in InputMobileActivity; WeChat and Alipay login
 * send the auth code to login, and an account not yet bound goes on to bind a mobile.
 */
public class LoginActivity extends BaseActivity {

    private ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Receives the WeChat auth code (15) and closes after a login elsewhere (3).
        EventBus.getDefault().register(this);

        binding.ivClose.setOnClickListener(v -> finish());
        binding.tvPrivacy.setOnClickListener(v -> startWebView("https://policy-site.example/admin/agreement/privacyPolicy.html", "隐私政策"));
        binding.tvUser.setOnClickListener(v -> startWebView("https://terms-site.example:50445/admin/agreement/userAgreement.html", "用户协议"));
        binding.btnSubmit.setOnClickListener(v -> {
            if (checkAgree()) {
                startActivity(InputMobileActivity.class);
            }
        });
        // The mobile icon takes the submit button's path, including the agreement check.
        binding.ivMobile.setOnClickListener(v -> binding.btnSubmit.performClick());
        binding.ivWechat.setOnClickListener(v -> {
            if (checkAgree()) {
                WechatPayUtil.doWechatAuth(this);
            }
        });
        binding.ivAlipay.setOnClickListener(v -> {
            if (checkAgree()) {
                // The auth callback may come off the main thread.
                new AlipayUtil(this).doAlipayAuth(authCode -> runOnUiThread(() -> thirdLogin(3, authCode)));
            }
        });
    }

    private boolean checkAgree() {
        if (!binding.cbPrivacy.isChecked()) {
            Toast.makeText(this, "请先同意下方《用户协议》以及《隐私政策》", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Consent is stored each time a login route passes the check.
        SharedPreference.setAgree(true);
        return true;
    }

    /**
     * loginType 2 is WeChat, 3 Alipay. A response without a token means the third-party account is
     * not bound yet, so its ids go on to mobile registration.
     */
    private void thirdLogin(int loginType, String authCode) {
        if (TextUtils.isEmpty(authCode)) {
            Toast.makeText(this, "授权失败", Toast.LENGTH_SHORT).show();
            return;
        }
        LoginRequestBean requestBean = new LoginRequestBean();
        requestBean.setLoginType(loginType);
        requestBean.setAuthCode(authCode);
        requestBean.setLoginPlatform(2);
        Api.login(requestBean, new ResultCallback<LoginResponseBean>(this, true, false) {
            @Override
            public void onSuccess(LoginResponseBean data) {
                super.onSuccess(data);
                // A missing user is treated as a failed login even when a token came back.
                if (data == null || data.getUser() == null) {
                    Toast.makeText(mContext, "登录异常，服务器未返回数据", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Unbound account: the loginType and returned user go to InputMobileActivity to
                // finish with a mobile number, and nothing is stored here.
                if (TextUtils.isEmpty(data.getToken())) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("loginType", loginType);
                    bundle.putSerializable("UserBean", data.getUser());
                    startActivity(InputMobileActivity.class, bundle);
                    return;
                }
                // Persisted first, then mirrored into AppInfo for the running app; the coupon
                // figures come from the response rather than the user object.
                SharedPreference.setUserInfo(new Gson().toJson(data.getUser()));
                SharedPreference.setToken(data.getToken());
                AppInfo.userInfo = data.getUser();
                AppInfo.userInfo.setNewUserCouponNum(data.getNewUserCouponNum());
                AppInfo.userInfo.setNewUserCouponAmount(data.getNewUserCouponAmount());
                AppInfo.token = data.getToken();
                // MainActivity is opened before the event is posted, and this screen's own handler
                // then finishes it.
                startActivity(MainActivity.class);
                EventBus.getDefault().post(new MessageEvent(EventCode.EVENT_LOGIN, ""));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageEvent event) {
        if (event.getCode() == EventCode.EVENT_LOGIN) {
            finish();
        } else if (event.getCode() == EventCode.EVENT_LOGIN_BY_WECHAT) {
            // The WeChat event carries the auth code as its message.
            thirdLogin(2, event.getMessage());
        }
    }
}

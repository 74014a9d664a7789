/*
 * Runs the settings screen: cache size and clearing, policy pages, a permission request, a push
 * switch, logout, privacy withdrawal and account deletion. Each of the three account actions asks
 * for confirmation, calls the server, and runs doLogout only from its success callback. doLogout
 * clears the session in AppInfo and SharedPreference, posts EVENT_CLOSE, opens the login screen
 * and finishes. Withdrawing privacy consent also clears the agree flag first. The push switch
 * keeps the stored preference and the JPush alias in step.
 */
package com.bridenex.app.ui.mine;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import cn.jpush.android.api.JPushInterface;

import com.bridenex.app.R;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.bean.MessageEvent;
import com.bridenex.app.data.AppInfo;
import com.bridenex.app.data.EventCode;
import com.bridenex.app.data.SharedPreference;
import com.bridenex.app.databinding.ActivitySettingBinding;
import com.bridenex.app.ui.login.LoginActivity;
import com.bridenex.app.utils.CleanMessageUtil;
import com.bridenex.app.utils.PermissionUtil;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingBinding binding=ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // getTotalCacheSize may throw; if it does, the label keeps its layout default.
        try {
            binding.tvCache.setText(CleanMessageUtil.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.tvAbout.setOnClickListener(v->startActivity(AboutUsActivity.class));
        binding.tvPrivacy.setOnClickListener(v->startWebView("https://agreements.example/admin/agreement/privacyPolicy.html", "隐私政策",false));
        binding.tvUser.setOnClickListener(v->startWebView("https://service.example:50445/admin/agreement/userAgreement.html", "用户协议"));
        binding.tvRequestPermission.setOnClickListener(v->PermissionUtil.requestPermission(SettingActivity.this, false));
        binding.settingLlClear.setOnClickListener(v->{
            // The toast reads the label before clearing, so it reports the size last shown.
            // Afterwards the label is reset to a string resource, not measured again.
            Toast.makeText(this, String.format("已为您清理%s存储空间",binding.tvCache.getText().toString()),Toast.LENGTH_SHORT).show();
            CleanMessageUtil.clearAllCache(this);
            binding.tvCache.setText(getString(R.string.cache_default_value));
        });

        // The switch is set before the listener exists, so setting it fires no change.
        binding.swPush.setChecked(SharedPreference.getOpenPush());
        binding.swPush.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isPressed limits the handler to changes made by touching the switch.
            if(buttonView.isPressed()) {
                SharedPreference.setOpenPush(isChecked);
                // Turning push off removes the alias. Turning it on sets the alias again only if
                // user info is already loaded.
                if (!isChecked) {
                    JPushInterface.deleteAlias(SettingActivity.this, 0);
                } else {
                    if(AppInfo.userInfo != null && SharedPreference.getOpenPush()) {
                        JPushInterface.setAlias(SettingActivity.this, 0, AppInfo.userInfo.getJpushAlias());
                    }
                }
            }
        });

        // With no session, the logout and delete-account controls are hidden.
        if(AppInfo.token == null){
            binding.btnExit.setVisibility(View.GONE);
            binding.mySettingDeleteAccount.setVisibility(View.GONE);
        }
        binding.btnExit.setOnClickListener(v->{
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("退出登录");
            builder.setMessage("确定退出登录当前账户吗？");
            // Local cleanup runs only in the success callback, so a failed logout call leaves the
            // user signed in.
            builder.setPositiveButton("确定", (dialogInterface, i) -> Api.logout(new ResultCallback<Object>(this) {
                @Override
                public void onSuccessString(String data, String msg, String code) {
                    super.onSuccessString(data, msg, code);
                    doLogout();
                }
            }));
            builder.setNegativeButton("取消", null);
            builder.show();
        });

        binding.tvPrivacyNot.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("撤回隐私政策授权");
            builder.setMessage("“撤回授权后，我们将停止收集您的个人信息，但不会影响此前已收集的信息。是否继续？");
            builder.setPositiveButton("确定", (dialogInterface, i) -> Api.logout(new ResultCallback<Object>(this) {
                @Override
                public void onSuccessString(String data, String msg, String code) {
                    super.onSuccessString(data, msg, code);
                    // The agree flag is cleared before doLogout.
                    SharedPreference.setAgree(false);
                    doLogout();
                }
            }));
            builder.setNegativeButton("取消", null);
            builder.show();
        });
        binding.tvPrivacyList.setOnClickListener(v->startWebView("https://agreements.example/admin/agreement/policy.html", "个人信息与SDK共享清单",false));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Needs more than three results and checks only slots 2 and 3, whose permissions depend on
        // PermissionUtil's request order. With four results and slot 3 granted,
        // EVENT_GET_LOCATION_PERMISSION is posted.
        if(grantResults.length>3&&(grantResults[2]==PackageManager.PERMISSION_GRANTED||grantResults[3]==PackageManager.PERMISSION_GRANTED)){
            EventBus.getDefault().post(new MessageEvent(EventCode.EVENT_GET_LOCATION_PERMISSION,""));
        }
        // This check runs separately from the one above; if PermissionUtil still finds a
        // permission missing, the dialog explains how to grant it by hand.
        if(PermissionUtil.checkNotHasPermission(this)){
            AlertDialog.Builder builder=new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("申请权限失败，如果程序未自动弹出权限申请，可能是由于您之前点了【拒绝且不再提示】。请您手动打开手机系统设置-应用-娄e行-权限管理，手动打开所需权限。");
            builder.setNegativeButton("知道了",null);
            builder.show();
        }
    }

    /**
     * Takes a View, which fits a layout onClick attribute; no listener for it is set in this
     * class.
     */
    public void deleteAccount(View v) {
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("郑重提醒");
        builder.setMessage("您正在操作帐号注销，注销后积分会清零、账户内所有数据将被清空并无法恢复，确认继续吗？");
        builder.setPositiveButton("确定", (dialog, which) -> {
            // The local session is cleared only once the server has taken the deletion request; a
            // failure is shown and the user stays signed in.
            Api.deleteAccount(new ResultCallback<Object>(SettingActivity.this) {
                @Override
                public void onSuccess(Object o) {
                    super.onSuccess(o);
                }

                @Override
                public void onSuccessString(String data, String msg, String code) {
                    super.onSuccessString(data, msg, code);
                    Toast.makeText(SettingActivity.this, "已为您注销，期待与您再次相会", Toast.LENGTH_SHORT).show();
                    doLogout();
                }

                @Override
                public void onFailure(String ex) {
                    super.onFailure(ex);
                }
            });
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * Clears the in-memory session first, then the stored token and user info. EVENT_CLOSE is
     * posted for other screens before login opens and this screen finishes.
     */
    private void doLogout() {
        AppInfo.userInfo = null;
        AppInfo.token = null;
        SharedPreference.setToken(null);
        SharedPreference.setUserInfo("");
        EventBus.getDefault().post(new MessageEvent(EventCode.EVENT_CLOSE, ""));
        startActivity(LoginActivity.class);
        finish();
    }
}

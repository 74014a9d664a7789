/*
 * Shows the installed version name and the customer service phone, which is fetched as the system
 * parameter CHARGING_CUSTOMER_TEL. Tapping the version runs an update check through UpgradeHelper
 * with true. Tapping the contact line opens ContactUsDialog with whatever phoneNumber holds at
 * that moment.
 */
package com.bridenex.app.ui.mine;

import android.content.pm.PackageManager;
import android.os.Bundle;

import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.bean.SystemParamBean;
import com.bridenex.app.databinding.ActivityAboutUsBinding;
import com.bridenex.app.ui.common.ContactUsDialog;
import com.bridenex.app.views.UpgradeHelper;

/**
 * 关于我们: the app version (tap to check for an update) and the customer service phone.
 */
public class AboutUsActivity extends BaseActivity {

    /**
     * Null until getSystemParam succeeds with a non-null bean, so a tap on the contact line before
     * the reply arrives hands null to ContactUsDialog.
     */
    private String phoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutUsBinding binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            // If the app's own package can't be found, the stack trace is printed and the version
            // text keeps its value from the layout.
            binding.version.setText(String.format("当前版本：V%s", getPackageManager().getPackageInfo(getPackageName(), 0).versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        binding.version.setOnClickListener(v -> new UpgradeHelper(this).checkUpdate(true));
        binding.tvContact.setOnClickListener(v -> ContactUsDialog.showDialog(this, binding.getRoot(), phoneNumber));
        Api.getSystemParam("CHARGING_CUSTOMER_TEL", new ResultCallback<SystemParamBean>(this) {
            @Override
            public void onSuccess(SystemParamBean param) {
                super.onSuccess(param);
                if (param != null) {
                    phoneNumber = param.getParamValue();
                    binding.tvContact.setText(String.format("客服电话：%s", phoneNumber));
                }
            }
        });
    }
}

/*
 * Sets or changes the payment password. When the cached user has no payment password yet, onCreate
 * hides the old-password field and clears needOldPwd; checkInput and submit both read that flag to
 * decide which fields are required and sent. submit stops on a mismatched confirmation, and a
 * "true" result marks the cached user as having a password, posts an account refresh and closes
 * after a tip dialog.
 */
package com.bridenex.app.ui.account;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.bridenex.app.R;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.bean.MessageEvent;
import com.bridenex.app.bean.request.ChangePwdRequestBean;
import com.bridenex.app.data.AppInfo;
import com.bridenex.app.data.EventCode;
import com.bridenex.app.databinding.ActivityChangeWithdrawPwdBinding;
import com.bridenex.app.utils.SimpleTipDialog;

import org.greenrobot.eventbus.EventBus;

public class ChangeWithdrawPwdActivity extends BaseActivity {

    private ActivityChangeWithdrawPwdBinding binding;

    /**
     * Stays true when AppInfo.userInfo is null, so the old password is then required.
     */
    private boolean needOldPwd = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangeWithdrawPwdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btnSubmit.setOnClickListener(view -> {
            submit();
        });

        binding.etOld.addTextChangedListener(textWatcher);
        binding.etNew.addTextChangedListener(textWatcher);
        binding.etNewAgain.addTextChangedListener(textWatcher);

        // No text changes here, so checkInput first runs on the user's first edit and the button
        // keeps its layout state until then.
        if (AppInfo.userInfo != null && !AppInfo.userInfo.isHasPayPwd()){
            binding.etOld.setVisibility(View.GONE);
            binding.vSplit.setVisibility(View.INVISIBLE);
            needOldPwd = false;
        }
    }

    private void submit() {
        // Compared exactly, including spaces; nothing is sent when the two differ.
        if (!binding.etNew.getText().toString().equals(binding.etNewAgain.getText().toString())) {
            Toast.makeText(this, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        ChangePwdRequestBean changeRequestBean = new ChangePwdRequestBean();
        changeRequestBean.setNewPassword(binding.etNew.getText().toString());

        // Left unset when no payment password exists yet, so the request then carries only the new
        // one.
        if(needOldPwd) {
            changeRequestBean.setOldPassword(binding.etOld.getText().toString());
        }
        Api.changePayPassword(changeRequestBean, new ResultCallback<Object>(ChangeWithdrawPwdActivity.this, binding.btnSubmit) {
            @Override
            public void onSuccessString(String result, String message, String code) {
                super.onSuccessString(result, message, code);
                if (result.equals("true")) {
                    // The cached flag is set locally so a later open of this screen asks for the
                    // old password.
                    if (AppInfo.userInfo != null) {
                        AppInfo.userInfo.setHasPayPwd(true);
                        EventBus.getDefault().post(new MessageEvent(EventCode.EVENT_REFRESH_ACCOUNT, ""));
                    }
                    SimpleTipDialog tipDialog = new SimpleTipDialog(ChangeWithdrawPwdActivity.this, binding.getRoot());
                    tipDialog.showDialog("修改成功", R.mipmap.icon_success_yellow, 2, () -> {
                        finish();
                    });
                }
            }
        });
    }

    private void checkInput() {
        if(needOldPwd){
            boolean canSubmit = false;
            // Only non-empty is required here; whether the two new entries match is checked in
            // submit.
            if (binding.etNew.getText().toString().length() > 0 && binding.etOld.getText().length() > 0 && binding.etNewAgain.getText().length() > 0) {
                canSubmit = true;
            }
            binding.btnSubmit.setEnabled(canSubmit);
        }else{
            boolean canSubmit = false;
            if (binding.etNew.getText().toString().length() > 0 && binding.etNewAgain.getText().length() > 0) {
                canSubmit = true;
            }
            binding.btnSubmit.setEnabled(canSubmit);
        }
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

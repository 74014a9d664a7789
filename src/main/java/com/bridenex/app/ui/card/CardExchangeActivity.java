/*
 * Redeems a charging card by its number and password. One TextWatcher on both fields calls
 * checkInput, which keeps submit enabled only while the trimmed card number and the password are
 * both non-empty. onCreate also calls checkInput once, so the button starts in the right state. On
 * success the screen shows a toast, posts EVENT_EXCHANGE_CARD_SUCCESS (which CardActivity uses to
 * refresh its balance) and finishes.
 */
package com.bridenex.app.ui.card;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.bean.MessageEvent;
import com.bridenex.app.data.EventCode;
import com.bridenex.app.databinding.ActivityCardExchangeBinding;

import org.greenrobot.eventbus.EventBus;

public class CardExchangeActivity extends BaseActivity {

    private ActivityCardExchangeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCardExchangeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.etCardNo.addTextChangedListener(textWatcher);
        binding.etPwd.addTextChangedListener(textWatcher);
        binding.btnSubmit.setOnClickListener(v -> onSubmit());

        bindData();
        checkInput();
    }

    private void onSubmit() {
        // Repeats the checkInput rule as a guard. The trim is used only for this check; the raw
        // card text, spaces included, is what gets sent.
        if (binding.etCardNo.getText().toString().trim().length() == 0 || binding.etPwd.getText().length() == 0) {
            Toast.makeText(this, "请输入卡号密码信息", Toast.LENGTH_SHORT).show();
            return;
        }
        Api.exchangeCard(binding.etCardNo.getText().toString(), binding.etPwd.getText().toString(), new ResultCallback<Object>(this, binding.btnSubmit) {
            @Override
            public void onSuccess() {
                super.onSuccess();
                Toast.makeText(mContext, "兑换成功", Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post(new MessageEvent(EventCode.EVENT_EXCHANGE_CARD_SUCCESS, null));
                finish();
            }
        });
    }

    /**
     * A field initializer, so it already exists when onCreate attaches it to both fields.
     */
    TextWatcher textWatcher = new TextWatcher() {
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

    private void checkInput() {
        binding.btnSubmit.setEnabled(binding.etCardNo.getText().toString().trim().length() != 0 && binding.etPwd.getText().length() != 0);
    }

    private void bindData() {

    }
}

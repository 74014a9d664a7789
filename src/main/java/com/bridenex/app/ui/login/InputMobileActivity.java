/*
 * Collects a phone number before SMS sign-in. Submit stays enabled only while MUtils.isPhoneNumber
 * accepts the text. On click, the agreement checkbox and the number are checked again, and then
 * InputCodeActivity opens with the mobile. The loginType and UserBean extras are passed through
 * from this screen's intent. The screen also listens on EventBus and finishes when EVENT_LOGIN
 * arrives.
 */
package com.bridenex.app.ui.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.bean.MessageEvent;
import com.bridenex.app.data.EventCode;
import com.bridenex.app.databinding.ActivityInputMobileBinding;
import com.bridenex.app.utils.MUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InputMobileActivity extends BaseActivity {

    private ActivityInputMobileBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInputMobileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);

        binding.tvPrivacy.setOnClickListener(v-> {
            // Passes the policy page address and its title to startWebView; the user agreement
            // link below works the same way.
            startWebView("https://policy-site.example/admin/agreement/privacyPolicy.html", "隐私政策");
        });
        binding.tvUser.setOnClickListener(v-> {
            startWebView("https://terms-site.example:50445/admin/agreement/userAgreement.html", "用户协议");
        });


        binding.phoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputed on every edit, so deleting a digit disables submit again.
                binding.btnSubmit.setEnabled(MUtils.isPhoneNumber(binding.phoneNum.getText().toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.btnSubmit.setOnClickListener(v->{
            // An unchecked agreement blocks submit even when the number is valid.
            if (!binding.cbPrivacy.isChecked()) {
                Toast.makeText(this, "请先同意下方《用户协议》以及《隐私政策》", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!MUtils.isPhoneNumber(binding.phoneNum.getText().toString())) {
                Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("mobile", binding.phoneNum.getText().toString());
            // When these extras are absent they arrive as 0 and null. With a null UserBean,
            // InputCodeActivity logs in rather than registers.
            bundle.putInt("loginType", getIntent().getIntExtra("loginType", 0));
            bundle.putSerializable("UserBean", getIntent().getSerializableExtra("UserBean"));
            startActivity(InputCodeActivity.class, bundle);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this activity from the bus so the bus holds no reference to it after destroy.
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN runs finish on the UI thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageEvent event) {
        if (event.getCode() == EventCode.EVENT_LOGIN) {
            finish();
        }
    }
}

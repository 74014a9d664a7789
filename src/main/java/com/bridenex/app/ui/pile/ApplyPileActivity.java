/*
 * Collects a charging-pile application (address, name, phone, optional remark), validates it, asks
 * the user to confirm it in ConfirmPileDialog and then sends it with Api.addPile. When the server
 * answers "true", it sets RESULT_OK and shows a notice whose dismissal closes the screen, so the
 * caller can reload its list.
 */
package com.bridenex.app.ui.pile;

import android.os.Bundle;
import android.widget.Toast;

import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.bean.PileBean;
import com.bridenex.app.databinding.ActivityApplyPileBinding;
import com.bridenex.app.utils.TextTipDialog;

public class ApplyPileActivity extends BaseActivity {
    private ActivityApplyPileBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityApplyPileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btnSubmit.setOnClickListener(view -> onSubmit());
    }

    private void onSubmit() {
        // Checks run in order, address then name then mobile; the first empty field shows its
        // toast and stops. Input of only spaces counts as empty, and the remark is never checked.
        if (binding.etAddress.getText().toString().trim().length() == 0) {
            Toast.makeText(this, "请输入地址", Toast.LENGTH_SHORT).show();
            return;
        }

        if (binding.etName.getText().toString().trim().length() == 0) {
            Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
            return;
        }


        if (binding.etMobile.getText().toString().trim().length() == 0) {
            Toast.makeText(this, "请输入联系电话", Toast.LENGTH_SHORT).show();
            return;
        }

        PileBean bean = new PileBean();
        // The fields are stored as typed, without the trim used in the checks above.
        bean.setAddress(binding.etAddress.getText().toString());
        bean.setRemark(binding.etRemark.getText().toString());
        bean.setRealName(binding.etName.getText().toString());
        bean.setTelephone(binding.etMobile.getText().toString());

        // Nothing is sent until the user presses confirm in the popup; closing it drops the bean.
        ConfirmPileDialog.showDialog(this, binding.getRoot(), bean, () -> doSubmit(bean));

    }

    private void doSubmit(PileBean bean) {
        Api.addPile(bean, new ResultCallback<Object>(this, binding.btnSubmit) {
            @Override
            public void onResponseString(String response) {
                // This override and onSuccess below only call super and change nothing.
                super.onResponseString(response);
            }

            @Override
            public void onSuccess() {
                super.onSuccess();
            }

            @Override
            public void onSuccessString(String data, String message, String code) {
                super.onSuccessString(data, message, code);
                // Success is read from the data argument equal to the string "true"; any
                // other value leaves the screen open and sets no result.
                if (data.equals("true")) {
                    // The result is set before the notice appears, so it is already in place when
                    // finish runs from the notice's callback.
                    setResult(RESULT_OK);
                    TextTipDialog.showDialog(ApplyPileActivity.this, binding.getRoot(), "温馨提示",
                            "申请已收到，请注意接听电话！", () -> finish());
                }

            }
        });
    }
}

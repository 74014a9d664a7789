/*
 * Adds a car, or edits one passed in the intent as a serializable "CarBean" extra, collecting
 * plate number, nickname and an optional VIN. onCreate attaches the plate keyboard, text and focus
 * listeners before bindData fills the fields, so prefilled values already drive the submit-button
 * state and the VIN hint. Submitting builds a CarEditRequestBean and calls Api.addCar with type
 * "add", or with "edit" plus the id when a car was passed. A non-empty VIN must first be confirmed
 * in a dialog. A successful save or delete sets RESULT_OK and finishes, so the caller can reload.
 */
package com.bridenex.app.ui.car;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.bean.CarBean;
import com.bridenex.app.bean.request.CarEditRequestBean;
import com.bridenex.app.databinding.ActivityAddCarBinding;
import com.bridenex.app.views.vehicleedittext.VehicleKeyboardHelper;

import java.util.Objects;

public class AddCarActivity extends BaseActivity {

    private ActivityAddCarBinding binding;
    /**
     * Car being edited; null means add mode. The delete button is made visible only when it is
     * non-null, and submit then sends "add" without an id.
     */
    private CarBean carBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddCarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        VehicleKeyboardHelper.bind(binding.etCarNo);
        // Plate edits have no TextWatcher of their own, so this full-plate callback is where the
        // submit state is recomputed after the plate changes; focus then moves on to the nickname
        // field.
        binding.etCarNo.setOnCarNumberFullListener(input -> {
            binding.etCarNo.clearFocus();
            binding.etCarNickname.requestFocus();
            onTextChange();
        });
        binding.etCarNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onTextChange();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etVin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The VIN hint is visible only while the VIN field holds text.
                binding.tvVinTips.setVisibility(binding.etVin.getText().toString().isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Focusing the nickname or the VIN field, or tapping the root view, takes focus away from
        // the plate field.
        binding.etCarNickname.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.etCarNo.clearFocus();
            }
        });

        binding.etVin.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.etCarNo.clearFocus();
            }
        });

        binding.getRoot().setOnClickListener(v -> binding.etCarNo.clearFocus());

        binding.btnSubmit.setOnClickListener(v -> {
            // An empty VIN submits at once. Otherwise the user must confirm, because the dialog
            // warns that a bound VIN cannot be changed later except by deleting the car and
            // binding again.
            if (binding.etVin.getText().toString().isEmpty()) {
                submit();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("温馨提示");
                builder.setMessage("车辆识别代码VIN绑定后，将无法修改，如需修改，请删除解绑后，重新绑定。");
                builder.setPositiveButton("确定", (dialog, which) -> submit());
                builder.setNegativeButton("取消", null);
                builder.show();
            }
        });
        binding.btnDel.setOnClickListener(v -> delCar());
        // Read after every listener is attached, so the setText calls in bindData fire them: the
        // nickname text runs onTextChange and the VIN text toggles the hint.
        carBean = (CarBean) getIntent().getSerializableExtra("CarBean");
        bindData();

    }

    private void bindData() {
        if (carBean == null) return;
        binding.etCarNo.setText(carBean.getCarPlateNumber());
        binding.etCarNickname.setText(carBean.getCarNickName());
        binding.etVin.setText(carBean.getVinCode());
        binding.btnDel.setVisibility(View.VISIBLE); //是否显示删除
    }

    private void delCar() {
        // Only a car passed in can be deleted; its id is what Api.delCar receives.
        if (carBean == null) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("删除提示");
        builder.setMessage("删除爱车，系统将自动解绑车牌和VIN码");
        builder.setPositiveButton("确定", (dialog, which) -> Api.delCar(carBean.getId(), new ResultCallback<Object>(this) {
            @Override
            public void onResponseString(String data) {
                super.onResponseString(data);
            }

            @Override
            public void onSuccess() {
                super.onSuccess();
                setResult(RESULT_OK);
                finish();
            }
        }));
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    private void onTextChange() {
        // Enabled only when the plate is longer than getCarNumberCount() - 2 and the trimmed
        // nickname is non-empty. For example, with a count of 8, a 7-character plate passes and a
        // 6-character one does not. requireNonNull throws if the plate text is null.
        binding.btnSubmit.setEnabled(Objects.requireNonNull(binding.etCarNo.getText()).length() > binding.etCarNo.getCarNumberCount() - 2 && !binding.etCarNickname.getText().toString().trim().isEmpty());
    }

    private void submit() {
        CarEditRequestBean requestBean = new CarEditRequestBean();
        requestBean.setCarNickName(binding.etCarNickname.getText().toString());
        requestBean.setCarPlateNumber(Objects.requireNonNull(binding.etCarNo.getText()).toString());
        requestBean.setVinCode(binding.etVin.getText().toString());
        // The type defaults to "add". An existing car switches it to "edit" and attaches its id,
        // so one endpoint serves both cases.
        String type = "add";
        if (carBean != null) {
            requestBean.setId(carBean.getId());
            type = "edit";
        }

        Api.addCar(requestBean, type, new ResultCallback<Object>(this, binding.btnSubmit) {
            @Override
            public void onResponseString(String data) {
                super.onResponseString(data);
            }

            @Override
            public void onSuccessString(String data, String message, String code) {
                super.onSuccessString(data, message, code);
                // The screen closes and reports RESULT_OK only when the returned data is exactly
                // "true".
                if (data.equals("true")) {
                    Toast.makeText(mContext, "车辆添加成功", Toast.LENGTH_SHORT).show();
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }
}

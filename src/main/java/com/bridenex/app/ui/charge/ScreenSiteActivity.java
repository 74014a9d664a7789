/*
 * Lets the user pick charging-station filters and sends them back to the screen that opened it.
 * The three current filter values arrive as intent extras and `bindData` checks the matching
 * buttons. The AC/DC and free/limited-free pairs are check boxes kept mutually exclusive by their
 * listeners, while the operator filter is a radio group. On submit, `setResult()` turns the
 * checked state back into the three codes and returns them with `RESULT_OK` under the same extra
 * names.
 */
package com.bridenex.app.ui.charge;

import android.content.Intent;
import android.os.Bundle;

import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.databinding.ActivityScreenSiteBinding;

/**
 * 筛选列表
 */
public class ScreenSiteActivity extends BaseActivity {

    private ActivityScreenSiteBinding binding;
    /**
     * Each of the three codes starts at 0 and is read from, and written back to, an intent extra
     * of the same name as the field.
     */
    private int resourceType = 0; // 充电类型(0:不限, 1:直流, 2:交流)
    private int parkType = 0; // 停车类型(0:不限, 1:免费, 2:限免费)
    private int operateType = 0; // 运营类型(0:不限, 1:自营, 2:非自营)

    @Override
    protected void onCreate(Bundle savedInstanceStace) {
        super.onCreate(savedInstanceStace);
        binding = ActivityScreenSiteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        resourceType = getIntent().getIntExtra("resourceType", 0);
        parkType = getIntent().getIntExtra("parkType", 0);
        operateType = getIntent().getIntExtra("operateType", 0);

        bindData();

        // The `isPressed()` guard limits the exclusivity logic to user taps. When this listener
        // unchecks `rbDc`, `rbDc`'s own listener fires but returns early, so the two listeners
        // never bounce off each other.
        binding.rbAc.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!buttonView.isPressed()) return;
            if (isChecked && binding.rbDc.isChecked()) {
                binding.rbDc.setChecked(false);
            }
        });
        binding.rbDc.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!buttonView.isPressed()) return;
            if (isChecked && binding.rbAc.isChecked()) {
                binding.rbAc.setChecked(false);
            }
        });

        binding.rbFree.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!buttonView.isPressed()) return;
            if (isChecked && binding.rbLimitFree.isChecked()) {
                binding.rbLimitFree.setChecked(false);
            }
        });
        binding.rbLimitFree.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!buttonView.isPressed()) return;
            if (isChecked && binding.rbFree.isChecked()) {
                binding.rbFree.setChecked(false);
            }
        });

        binding.btnSubmit.setOnClickListener(v -> setResult());
    }

    /**
     * Only the checked state counts: fields loaded in `onCreate` are overwritten, and unchecking
     * both boxes of a pair gives 0. `rbAc` is tested first, so if both boxes were checked the
     * result would be 2.
     */
    private void setResult() {
        if (binding.rbAc.isChecked()) {
            resourceType = 2;
        } else if (binding.rbDc.isChecked()) {
            resourceType = 1;
        } else {
            resourceType = 0;
        }
        if (binding.rbLimitFree.isChecked()) {
            parkType = 2;
        } else if (binding.rbFree.isChecked()) {
            parkType = 1;
        } else {
            parkType = 0;
        }
        // With `rbAll` or no radio button checked, the operator code falls to 0.
        if (binding.rgOperate.getCheckedRadioButtonId() == binding.rbSelf.getId()) {
            operateType = 1;
        } else if (binding.rgOperate.getCheckedRadioButtonId() == binding.rbOther.getId()) {
            operateType = 2;
        } else {
            operateType = 0;
        }
        Intent intent = new Intent();
        intent.putExtra("resourceType", resourceType);
        intent.putExtra("parkType", parkType);
        intent.putExtra("operateType", operateType);
        // This calls the framework's `setResult(int, Intent)`, not the private no-argument method
        // of the same name.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Runs before the listeners are attached, so these `setChecked` calls trigger no exclusivity
     * handling. A code of 0 leaves both boxes of a pair unchecked, but checks `rbAll` for the
     * operator. A value outside 0–2 changes nothing, leaving the layout's default state.
     */
    private void bindData() {
        if (resourceType == 2) {
            binding.rbAc.setChecked(true);
        } else if (resourceType == 1) {
            binding.rbDc.setChecked(true);
        }

        if (parkType == 2) {
            binding.rbLimitFree.setChecked(true);
        } else if (parkType == 1) {
            binding.rbFree.setChecked(true);
        }

        if (operateType == 0) {
            binding.rbAll.setChecked(true);
        } else if (operateType == 1) {
            binding.rbSelf.setChecked(true);
        } else if (operateType == 2) {
            binding.rbOther.setChecked(true);
        }
    }
}

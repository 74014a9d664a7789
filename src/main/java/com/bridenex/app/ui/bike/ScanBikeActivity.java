package com.bridenex.app.ui.bike;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.Toast;

import com.journeyapps.barcodescanner.CaptureManager;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.bean.MessageEvent;
import com.bridenex.app.databinding.ActivityScanBikeBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * 扫描租车网点或车桩二维码，结果（或手动输入的编号）以事件12交给BikeFragment
 */
public class ScanBikeActivity extends BaseActivity {

    private ActivityScanBikeBinding binding;
    private CaptureManager capture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityScanBikeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        capture = new CaptureManager(this, binding.dbvCustom);
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();

        binding.cbLighting.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                //开启闪光灯
                binding.dbvCustom.setTorchOn();
            } else {
                //关闭闪光灯
                binding.dbvCustom.setTorchOff();
            }
        });

        binding.ivClose.setOnClickListener(view -> finish());
        binding.tvTipHelp.setOnClickListener(view -> inputNumber());

        binding.dbvCustom.decodeSingle(result -> {
            if (result.getText() != null) {
                binding.dbvCustom.getBarcodeView().stopDecoding();
                onResult(result.getText());
            }
        });
    }

    private void inputNumber() {
        EditText editText = new EditText(this);
        new AlertDialog.Builder(this)
                .setTitle("请输入网点或车桩编号")
                .setView(editText)
                .setPositiveButton("确定", (dialog, which) -> {
                    String number = editText.getText().toString().trim();
                    if (number.isEmpty()) {
                        Toast.makeText(this, "请输入网点或车桩编号", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    onResult(number);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void onResult(String content) {
        EventBus.getDefault().post(new MessageEvent(12, content));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return binding.dbvCustom.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}

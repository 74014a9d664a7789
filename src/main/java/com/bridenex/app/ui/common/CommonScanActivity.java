/*
 * Full-screen barcode scanner that posts the first decoded text over EventBus as an
 * EVENT_SCAN_COMMON message and then closes. A CaptureManager bound to the barcode view runs the
 * camera side. Every lifecycle, state-saving and permission callback below forwards to it, so it
 * must be created in onCreate before any of those run. A checkbox switches the torch, and the
 * close icon leaves without posting anything.
 */
package com.bridenex.app.ui.common;

import android.os.Bundle;
import android.view.KeyEvent;

import com.journeyapps.barcodescanner.CaptureManager;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.bean.MessageEvent;
import com.bridenex.app.data.EventCode;
import com.bridenex.app.databinding.ActivityScanCommonBinding;

import org.greenrobot.eventbus.EventBus;

public class CommonScanActivity extends BaseActivity {

    private ActivityScanCommonBinding binding;
    private CaptureManager capture;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityScanCommonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        capture = new CaptureManager(this, binding.dbvCustom);
        // Applies the scan options the launcher put into the intent, such as IntentIntegrator's
        // prompt and beep. decode() then starts scanning.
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

        binding.ivClose.setOnClickListener(view -> {
            CommonScanActivity.this.finish();
        });

        // This decodeSingle call comes after decode(), so its callback is the one set last on the
        // barcode view. A null text is ignored. Otherwise the text is posted before decoding stops
        // and the screen finishes, so a registered subscriber receives it.
        binding.dbvCustom.decodeSingle(result -> {
            String content = result.getText();
            if (content != null) {
                EventBus.getDefault().post(new MessageEvent(EventCode.EVENT_SCAN_COMMON, content, null));
                binding.dbvCustom.getBarcodeView().stopDecoding();
                CommonScanActivity.this.finish();
            }
        });


    }


    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the camera preview through the capture manager each time the screen returns to
        // the foreground.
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
        // The barcode view gets first chance at each key, and only keys it does not consume reach
        // the default activity handling.
        return binding.dbvCustom.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

}

/*
 * Hosts a barcode scanner whose first decoded text, or a typed number, is posted with a
 * configurable event code before the screen closes. onCreate calls bindScreen, which subclasses
 * override to supply their own layout. bindScreen must call initScan, which stores the scanner,
 * hint and event code used later and creates the CaptureManager. The lifecycle, permission and key
 * callbacks forward to that manager or scanner, so they assume initScan has run.
 */
package com.bridenex.app.ui.charge;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.bean.MessageEvent;
import com.bridenex.app.data.EventCode;
import com.bridenex.app.databinding.ActivityScanChargeBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * Scanner for a pile's QR code. The decoded text, or the pile number typed in by hand, goes to
 * ChargeFragment as event code 11 and the screen closes.
 */
public class ScanChargeActivity extends BaseActivity {

    private DecoratedBarcodeView scanner;
    private CaptureManager capture;
    /**
     * Used both as the title of the manual-input dialog and as its empty-input toast.
     */
    private String hint;
    /**
     * The event code posted by onResult, set per screen in initScan.
     */
    private int eventCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindScreen(savedInstanceState);
    }

    /** Sets the screen's own layout and starts its scanner with initScan. */
    protected void bindScreen(Bundle savedInstanceState) {
        ActivityScanChargeBinding binding = ActivityScanChargeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Code 11 is the scan result ChargeFragment.event looks up.
        initScan(savedInstanceState, binding.dbvCustom, binding.cbLighting, binding.ivClose, binding.btnInput, "请输入充电桩编号", EventCode.EVENT_SCAN_CHARGE_SITE);
    }

    /**
     * Starts decoding on the screen's scanner; the decoded text, or the number typed after a tap on
     * input, is posted as eventCode and the screen closes.
     */
    protected void initScan(Bundle savedInstanceState, DecoratedBarcodeView scanner, CheckBox lighting, View close, View input, String hint, int eventCode) {
        this.scanner = scanner;
        this.hint = hint;
        this.eventCode = eventCode;
        capture = new CaptureManager(this, scanner);
        // The saved state is passed in here to pair with the capture state written in
        // onSaveInstanceState.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();

        lighting.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                //开启闪光灯
                scanner.setTorchOn();
            } else {
                //关闭闪光灯
                scanner.setTorchOff();
            }
        });

        close.setOnClickListener(view -> finish());
        input.setOnClickListener(view -> inputNumber());

        // Only a result with text counts. Decoding is stopped first, so a second result cannot
        // post the event again before finish takes effect.
        scanner.decodeSingle(result -> {
            if (result.getText() != null) {
                scanner.getBarcodeView().stopDecoding();
                onResult(result.getText());
            }
        });
    }

    private void inputNumber() {
        EditText editText = new EditText(this);
        new AlertDialog.Builder(this)
                .setTitle(hint)
                .setView(editText)
                .setPositiveButton("确定", (dialog, which) -> {
                    String number = editText.getText().toString().trim();
                    // Empty input shows the hint as a toast; the dialog still closes, because the
                    // builder's positive button always dismisses.
                    if (number.isEmpty()) {
                        Toast.makeText(this, hint, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    onResult(number);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void onResult(String content) {
        // Posts the raw text; parsing is left to whoever receives the event.
        EventBus.getDefault().post(new MessageEvent(eventCode, content));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // capture is non-null only after initScan, which this and the forwarding methods below
        // rely on.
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
        // Keys the scanner view handles stop here; the rest fall through to default handling.
        return scanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}

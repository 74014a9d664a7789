/*
 * Reuses the ScanChargeActivity scanner with a bike layout. Only bindScreen is overridden, passing
 * its own hint and event code, with tvTipHelp as the manual-input trigger.
 */
package com.bridenex.app.ui.bike;

import android.os.Bundle;

import com.bridenex.app.data.EventCode;
import com.bridenex.app.databinding.ActivityScanBikeBinding;
import com.bridenex.app.ui.charge.ScanChargeActivity;

/**
 * 扫描租车网点或车桩二维码，结果（或手动输入的编号）以事件12交给BikeFragment
 */
public class ScanBikeActivity extends ScanChargeActivity {

    @Override
    protected void bindScreen(Bundle savedInstanceState) {
        ActivityScanBikeBinding binding = ActivityScanBikeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initScan(savedInstanceState, binding.dbvCustom, binding.cbLighting, binding.ivClose, binding.tvTipHelp, "请输入网点或车桩编号", EventCode.EVENT_SCAN_BIKE_SITE);
    }
}

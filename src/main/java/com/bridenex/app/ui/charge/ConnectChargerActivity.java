/*
 * Waits for the charger gun to be connected before charging resumes. The request bean from the
 * intent is checked against the pile on each tap of connect, and only a "true" answer sends it on
 * and closes the screen. The balance line is reloaded in onResume and the recharge link opens the
 * wallet screen, so a top-up is reflected on return.
 */
package com.bridenex.app.ui.charge;

import android.os.Bundle;
import android.widget.Toast;

import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.bean.ChargingBusinessNewVOBean;
import com.bridenex.app.bean.MessageEvent;
import com.bridenex.app.data.EventCode;
import com.bridenex.app.databinding.ActivityConnectChargerBinding;
import com.bridenex.app.ui.wallet.RechargeActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Opened when the pile refuses to start (charge_auth_0001) until the gun is connected. Once the
 * pile reports it connected, the same charging request goes back to ChargeFragment as event 28.
 */
public class ConnectChargerActivity extends BaseActivity {

    private ActivityConnectChargerBinding binding;
    private ChargingBusinessNewVOBean chargingBusinessNewVOBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityConnectChargerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        chargingBusinessNewVOBean = (ChargingBusinessNewVOBean) getIntent().getSerializableExtra("ChargingBusinessNewVOBean");
        // Without the request there is nothing to check or send back, so the screen closes at
        // once.
        if (chargingBusinessNewVOBean == null) {
            finish();
            return;
        }
        binding.ivClose.setOnClickListener(v -> finish());
        binding.tvRecharge.setOnClickListener(v -> startActivity(RechargeActivity.class));
        binding.btnConnect.setOnClickListener(v -> queryEquipAuth());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on return from recharging.
        Api.getAccountBalance(new ResultCallback<Object>(this) {
            @Override
            public void onSuccessString(String data, String message, String code) {
                super.onSuccessString(data, message, code);
                // The raw response string is shown as the amount with a yuan suffix, with no
                // formatting applied.
                binding.tvBalance.setText(String.format("账户余额：%s元", data));
            }
        });
    }

    private void queryEquipAuth() {
        // Keyed by the charging interface number of the stored request.
        Api.queryEquipAuth(chargingBusinessNewVOBean.getChargingInterfaceNo(), new ResultCallback<Object>(this, binding.btnConnect) {
            @Override
            public void onSuccessString(String data, String message, String code) {
                super.onSuccessString(data, message, code);
                // Any answer other than the exact string true, including null, counts as not
                // connected and leaves the screen open for another try.
                if ("true".equals(data)) {
                    // The stored request object is posted unchanged, so the receiver resumes with
                    // the same fields it arrived with.
                    EventBus.getDefault().post(new MessageEvent(EventCode.EVENT_START_PRE_RECHARGE, "", chargingBusinessNewVOBean));
                    finish();
                } else {
                    Toast.makeText(mContext, "请将充电枪插入车辆充电口", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}

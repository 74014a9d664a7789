/*
 * Tracks a running charging order identified by the "id" intent extra. A Handler polls the order
 * status every 3 seconds through bindData and refreshes the power, voltage, current, duration,
 * energy, cost and queue views, while the end button asks the server to stop charging. The order
 * counts as finished when polling sees state 4 or -1, or when an EventBus event arrives.
 * doAfterEndCharge then runs once, showing a completion tip and opening either the fault screen or
 * the order detail screen. The state last seen by polling decides which screen opens, and the stop
 * request's result supplies the refund amount.
 */
package com.bridenex.app.ui.charge;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.bridenex.app.R;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.bean.ChargeOrderBean;
import com.bridenex.app.bean.MessageEvent;
import com.bridenex.app.data.AppInfo;
import com.bridenex.app.data.EventCode;
import com.bridenex.app.data.PayTypeEnum;
import com.bridenex.app.databinding.ActivityChargingBinding;
import com.bridenex.app.ui.common.ContactUsDialog;
import com.bridenex.app.utils.MUtils;
import com.bridenex.app.utils.SimpleTipDialog;
import com.bridenex.app.utils.TimeUtils;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充电中
 */
public class ChargingActivity extends BaseActivity {

    private ActivityChargingBinding binding;
    private String id;
    /**
     * Only set when the stop request succeeds; it supplies the refund amount when routing to the
     * fault screen.
     */
    private ChargeOrderBean chargeOrderBean;
    /**
     * Last non-final state seen by polling; stays -1 until the first such response arrives.
     */
    private int currentStatus = -1;
    /**
     * Set by the first doAfterEndCharge call, so later polls or events cannot show the tip or open
     * a screen twice.
     */
    private boolean isEnd = false;
    /**
     * Created on the main thread when the activity is constructed, so posted runnables run on the
     * main thread and may update views.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChargingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered before the id check, and finishing early still reaches onDestroy, which
        // unregisters.
        EventBus.getDefault().register(this);
        setDarkMode(this);

        id = getIntent().getStringExtra("id");
        if (id == null) {
            finish();
            return;
        }

        binding.tvTipHelp.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("温馨提示");
            builder.setMessage("如果您遇到了设备异常（充电桩断电、断网），无法结束充电时，可联系客服帮您暂时结束订单，待设备恢复正常后订单会进行结算。客服结束订单后，您返回首页可继续使用其他业务功能。");
            builder.setNegativeButton("取消", null);
            builder.setPositiveButton("致电客服", (dialog, which) -> {
                dialog.dismiss();
                ContactUsDialog.showDialog(this, binding.getRoot(), AppInfo.bikePhoneNumber);
            });
            builder.show();
        });

        binding.btnEnd.setOnClickListener(v -> {
            SimpleTipDialog simpleTipDialog = new SimpleTipDialog(this, binding.getRoot());
            // The blocking tip is shown before the request starts; the button stays disabled until
            // a response string or a failure re-enables it.
            simpleTipDialog.showDialog("正在结束充电，请勿操作", -1, 60, () -> {

            });
            binding.btnEnd.setEnabled(false);
            binding.btnEnd.setText("停止中...");
            Api.stopCharge(id, new ResultCallback<ChargeOrderBean>(this, true, false) {
                @Override
                public void onResponseString(String response) {
                    super.onResponseString(response);
                    binding.btnEnd.setEnabled(true);
                    binding.btnEnd.setText("结束充电");
                }

                @Override
                public void onSuccess(ChargeOrderBean data) {
                    super.onSuccess(data);
                    // Success only confirms the stop request; the charge is treated as finished
                    // later, when polling sees an end state or the end-charge event arrives.
                    chargeOrderBean = data;
                    Toast.makeText(mContext, "正在处理，请稍候..", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailure(String errorMsg) {
                    super.onFailure(errorMsg);
                    binding.btnEnd.setEnabled(true);
                    binding.btnEnd.setText("结束充电");
                }
            });
        });

        if (id != null) {
            // Polls status 100 ms after start, then every 3 s by posting itself again, until the
            // screen is destroyed.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bindData();
                    // The next poll is queued whatever the request's outcome, so a failed request
                    // does not stop polling.
                    handler.postDelayed(this, 3000);
                }
            }, 100);
        }
    }

    /**
     * ThreadMode.MAIN delivers this on the main thread, so it can call UI code directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageEvent messageEvent) {
        if (messageEvent.getCode() == EventCode.EVENT_SHOW_CHARGE_BILL) {
            doAfterEndCharge();
        }
    }

    private void doAfterEndCharge() {
        // Can run both from the event and from polling; only the first call shows the tip and
        // opens the next screen.
        if (!isFinishing() && !isEnd) {
            isEnd = true;
            SimpleTipDialog simpleTipDialog = new SimpleTipDialog(ChargingActivity.this,
                    binding.getRoot());
            simpleTipDialog.showDialog("充电完成", R.mipmap.icon_success_green, 2, () -> {
                EventBus.getDefault().post(new MessageEvent(EventCode.EVENT_END_CHARGE, null));
                Bundle bundle = new Bundle();
                // bindData shows state 7 as waiting to charge, and -1 means no non-final state was
                // seen before the end; both go to the fault screen, which gets the refund only
                // when the stop response reported more than zero.
                if (currentStatus == 7 || currentStatus == -1) {
                    if (chargeOrderBean != null &&
                            chargeOrderBean.getRefundAmount() > 0) {
                        bundle.putFloat("amount", chargeOrderBean.getRefundAmount());
                    }
                    startActivity(ChargeFaultActivity.class, bundle);
                } else {
                    bundle.putString("id", id);
                    startActivity(ChargeOrderDetailActivity.class, bundle);
                }
                finish();
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every queued callback breaks the self-reposting poll loop.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    private void bindData() {
        Api.getChargeStatusInfo(id, new ResultCallback<ChargeOrderBean>(this) {
            @Override
            public void onResponseString(String response) {
                super.onResponseString(response);
            }

            // The parameter shadows the field of the same name, so polling never updates the field
            // that doAfterEndCharge reads.
            @Override
            public void onSuccess(ChargeOrderBean chargeOrderBean) {
                super.onSuccess(chargeOrderBean);
                // currentStatus is not updated for end states 4 and -1, so routing uses the last
                // state seen before the end.
                if (chargeOrderBean.getState() == 4 || chargeOrderBean.getState() == -1) {
                    doAfterEndCharge();
                } else {
                    currentStatus = chargeOrderBean.getState();

                    // Waiting state 7 disables the end button and every other running state
                    // enables it, and each poll reapplies this.
                    if (currentStatus == 7) {
                        binding.tvTitleStatus.setText("等待充电");
                        binding.btnEnd.setEnabled(false);
                    } else {
                        binding.tvTitleStatus.setText("正在充电");
                        binding.btnEnd.setEnabled(true);
                    }

                    // A state of charge of 0 shows the battery animation instead of a percentage;
                    // otherwise "%%" in the format adds a literal percent sign after the formatted
                    // value.
                    if (chargeOrderBean.getSoc() == 0) {
                        binding.gifBattery.setVisibility(View.VISIBLE);
                        binding.tvElectricQuantity.setVisibility(View.INVISIBLE);
                    } else {
                        binding.tvElectricQuantity.setText(String.format("%s%%", MUtils.formatBalance(chargeOrderBean.getSoc())));
                        binding.gifBattery.setVisibility(View.INVISIBLE);
                        binding.tvElectricQuantity.setVisibility(View.VISIBLE);
                    }

                    // Power in kW is voltage times current divided by 1000; for example, 380 V and
                    // 32 A give 12160 / 1000 = 12.16 kW.
                    binding.tvPower.setText(String.format("%skW", MUtils.formatBalance(
                            chargeOrderBean.getVoltageA() * chargeOrderBean.getCurrentA() / 1000f)));
                    binding.tvVoltage.setText(String.format("%sV", MUtils.formatBalance(chargeOrderBean.getVoltageA())));
                    binding.tvCurrent.setText(String.format("%sA", MUtils.formatBalance(chargeOrderBean.getCurrentA())));

                    if (chargeOrderBean.getStartChargingTime() > 0) {
                        // Without an end time the duration runs to now, in epoch milliseconds, so
                        // the start time is expected in the same unit; an empty result shows a
                        // placeholder instead.
                        long endTime = chargeOrderBean.getEndChargingTime() > 0 ?
                                chargeOrderBean.getEndChargingTime() : new Date().getTime();
                        String timeDiff = TimeUtils.getTimeDiffString(chargeOrderBean.getStartChargingTime(), endTime);
                        if (timeDiff.isEmpty()) {
                            timeDiff = "计算中";
                        }
                        binding.tvTime.setText(timeDiff);
                    }

                    binding.tvElectricUsed.setText(MUtils.format3Double(chargeOrderBean.getChargingCapacityTotal()));
                    binding.tvAmount.setText(MUtils.formatBalance(chargeOrderBean.getOrderPrice()));
                    binding.tvResidueStart.setText(MUtils.minToTime((int) chargeOrderBean.getAlternateRemainChargeTime()));
                    // INVISIBLE keeps the view's space in the layout; the remaining time shows
                    // only when it is above zero.
                    binding.tvResidueStart.setVisibility(chargeOrderBean.getAlternateRemainChargeTime() > 0 ? View.VISIBLE : View.INVISIBLE);

                    // Card payment hides the balance and amount views; other channels show the
                    // pre-charge amount instead.
                    if (chargeOrderBean.getPayChannel() == PayTypeEnum.CARD.getIndex()) {
                        binding.tvUseCard.setVisibility(View.VISIBLE);
                        binding.tvUseBalance.setVisibility(View.INVISIBLE);
                        binding.tvAmountUnit.setVisibility(View.INVISIBLE);
                        binding.tvAmount.setVisibility(View.INVISIBLE);
                        binding.tvAmountTips.setVisibility(View.INVISIBLE);
                    } else {
                        binding.tvUseBalance.setVisibility(View.VISIBLE);
                        binding.tvUseBalance.setText(String.format("（预充：%s元）", MUtils.formatBalance(chargeOrderBean.getPreChargeAmount())));
                    }

                    // A pending time above zero swaps in the wait group with the wait time,
                    // remaining charge time and alternate charge volume; otherwise the start group
                    // is shown.
                    if (chargeOrderBean.getAlternatePendingTime() > 0) {
                        binding.groupWait.setVisibility(View.VISIBLE);
                        binding.groupStart.setVisibility(View.INVISIBLE);
                        binding.tvWaitTime.setText(MUtils.minToTime((int) chargeOrderBean.getAlternatePendingTime()));
                        binding.tvChargeTime.setText(MUtils.minToTime((int) chargeOrderBean.getAlternateRemainChargeTime()));
                        binding.tvWaitPower.setText(String.format("%skW", chargeOrderBean.getAlternateChargeVolume()));
                    } else {
                        binding.groupWait.setVisibility(View.INVISIBLE);
                        binding.groupStart.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
            }
        });
    }
}

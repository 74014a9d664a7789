/*
 * Runs pre-charging for one pile. showDialog offers fixed amounts, preCharge submits the choice,
 * and the response decides whether charging can go ahead directly or a shortfall must be paid
 * first. In the second case, pay records the channel on the response bean and posts it, then
 * requests a recharge order and hands it to the Alipay or WeChat SDK. The activity, anchor view
 * and pile are fixed at construction and reused by every step.
 */
package com.bridenex.app.ui.charge;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.ViewGroup;

import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.bean.ChargeDeviceBean;
import com.bridenex.app.bean.ChargingBusinessNewVOBean;
import com.bridenex.app.bean.MessageEvent;
import com.bridenex.app.bean.ThirdPayBean;
import com.bridenex.app.data.EventCode;
import com.bridenex.app.data.PayTypeEnum;
import com.bridenex.app.ui.pay.ChoosePayChannelDialog;
import com.bridenex.app.ui.pay.WechatPayUtil;
import com.bridenex.app.ui.pay.alipay.AlipayUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Pre-payment before charging: the user picks an amount, the order is pre-charged and handed to
 * ChargeFragment as event 28. When the balance does not cover it, the shortfall is paid first
 * through a channel chosen in a popup anchored to the caller's ViewGroup.
 */
public class PreRechargeDialog {

    /**
     * Choices in yuan; index 0, which is 20, is preselected.
     */
    private static final int[] AMOUNTS = {20, 50, 100, 200};

    private final Activity activity;
    private final ViewGroup viewGroup;
    private final ChargeDeviceBean chargeDeviceBean;

    public PreRechargeDialog(Activity activity, ViewGroup viewGroup, ChargeDeviceBean chargeDeviceBean) {
        this.activity = activity;
        this.viewGroup = viewGroup;
        this.chargeDeviceBean = chargeDeviceBean;
    }

    public void showDialog() {
        String[] items = new String[AMOUNTS.length];
        for (int i = 0; i < AMOUNTS.length; i++) {
            items[i] = String.format("%s元", AMOUNTS[i]);
        }
        // A one-element array lets the lambdas update the choice; leaving the default and tapping
        // start pre-charges 20.
        int[] checked = {0};
        new AlertDialog.Builder(activity)
                .setTitle("请选择预充金额")
                .setSingleChoiceItems(items, 0, (dialog, which) -> checked[0] = which)
                .setPositiveButton("开始充电", (dialog, which) -> preCharge(AMOUNTS[checked[0]]))
                .setNegativeButton("取消", null)
                .show();
    }

    private void preCharge(float amount) {
        ChargingBusinessNewVOBean request = new ChargingBusinessNewVOBean();
        request.setChargingInterfaceNo(chargeDeviceBean.getChargingInterfaceNo());
        request.setAmount(amount);
        // A fixed terminal value sent with every pre-charge request.
        request.setUserTerminal(2);
        Api.preCharge(request, new ResultCallback<ChargingBusinessNewVOBean>(activity, true, false) {
            @Override
            public void onSuccess(ChargingBusinessNewVOBean bean) {
                super.onSuccess(bean);
                if (bean == null) {
                    return;
                }
                // When the balance covers the amount, the response itself is posted and no payment
                // is made.
                if (!bean.isNeedRecharge()) {
                    EventBus.getDefault().post(new MessageEvent(EventCode.EVENT_START_PRE_RECHARGE, "", bean));
                    return;
                }
                // Offers only Alipay and WeChat; the chosen index goes to pay together with the
                // response bean.
                ChoosePayChannelDialog.showDialog(activity, viewGroup, channel -> pay(bean, channel), false,
                        new int[]{PayTypeEnum.ALIPAY.getIndex(), PayTypeEnum.WECHAT.getIndex()});
            }
        });
    }

    /**
     * ChargeFragment keeps the order from event 28 and opens the charging screen on the
     * payment-success event 8.
     */
    private void pay(ChargingBusinessNewVOBean bean, int channel) {
        bean.setThirdChannel(channel);
        // Posted before the payment starts, so the receiver already holds the order and its
        // channel when the payment result arrives.
        EventBus.getDefault().post(new MessageEvent(EventCode.EVENT_START_PRE_RECHARGE, "", bean));
        // chargeAmount is the shortfall; without it the whole amount is paid.
        float amount = bean.getChargeAmount() != null ? bean.getChargeAmount() : bean.getAmount();
        // With amount 50 and chargeAmount 12.5 the recharge is for 12.5; with no chargeAmount it
        // is for 50.
        Api.userRecharge(amount, channel, new ResultCallback<ThirdPayBean>(activity, true, false) {
            @Override
            public void onSuccess(ThirdPayBean data) {
                super.onSuccess(data);
                if (data == null) {
                    return;
                }
                // Each channel needs its own payload in the response. If the matching one is
                // missing, nothing is launched and no error is shown.
                if (channel == PayTypeEnum.ALIPAY.getIndex() && data.getAliRechargeDto() != null) {
                    new AlipayUtil(activity).doAlipay(data.getAliRechargeDto().getOrderInfo());
                } else if (channel == PayTypeEnum.WECHAT.getIndex() && data.getWxRechargeDto() != null) {
                    WechatPayUtil.doWechat(activity, data.getWxRechargeDto());
                }
            }
        });
    }
}

/*
 * Settles a bike order. It loads the order from the id extra, or takes a serialized order record
 * from the intent, then shows the price, lets the user pick a coupon and pays by balance or a
 * third-party channel. setOrderInfo starts from the order, checkHasCoupon offers coupons, and
 * onActivityResult applies the chosen one to payAmount. onPayClick then routes through onChoosePay
 * and the channel popup to payWithBalance or doPayApi. isInstead is set to 1 only by the record
 * extra; it removes the balance option and is sent with third-party requests.
 */
package com.bridenex.app.ui.pay;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import com.bridenex.app.R;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.bean.BikeOrderBean;
import com.bridenex.app.bean.CouponDetailBean;
import com.bridenex.app.bean.MessageEvent;
import com.bridenex.app.bean.ThirdPayBean;
import com.bridenex.app.bean.UserAccountBean;
import com.bridenex.app.bean.request.PayWithBalanceRequestBean;
import com.bridenex.app.bean.request.ThirdPayRequestBean;
import com.bridenex.app.data.EventCode;
import com.bridenex.app.data.PayTypeEnum;
import com.bridenex.app.databinding.ActivitySettlementBinding;
import com.bridenex.app.ui.WebViewActivity;
import com.bridenex.app.ui.common.FaultReportActivity;
import com.bridenex.app.ui.coupon.ChooseCouponActivity;
import com.bridenex.app.ui.pay.alipay.AlipayUtil;
import com.bridenex.app.ui.wallet.RechargeActivity;
import com.bridenex.app.utils.MUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SettlementActivity extends BaseActivity {

    private ActivitySettlementBinding binding;
    /**
     * The order being settled. It is null until the intent record is read or the detail request
     * succeeds, and each pay path either checks it or runs only after onPayClick has.
     */
    private BikeOrderBean.Record order;
    private String orderId;
    /**
     * Cash balance from the last account request; it stays 0 when isInstead is 1, because no
     * request is made then.
     */
    private float balance = 0;
    /**
     * The amount the balance must cover, compared with balance in onChoosePay; it is the full
     * price unless a coupon was applied.
     */
    private float payAmount = 0;
    /**
     * 1 when the order came as a serialized record, otherwise 0; it is sent unchanged in
     * ThirdPayRequestBean.
     */
    private int isInstead = 0;
    /**
     * Coupon returned by the coupon screen; null means none, and its id goes with either pay
     * request.
     */
    private CouponDetailBean checkedCoupon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettlementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered here and unregistered in onDestroy, so the event handler lives exactly as
        // long as the screen.
        EventBus.getDefault().register(this);
        // OR-ing keeps the paint's other flags and adds strike-through for the pre-coupon price.
        binding.tvOriginalPrice.getPaint().setFlags(binding.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        orderId = getIntent().getStringExtra("id");
        // When both extras are present, the detail request starts first, but its result arrives
        // later, replaces order and calls setOrderInfo again.
        if (orderId != null) {
            bindData();
        }
        order = (BikeOrderBean.Record) getIntent().getSerializableExtra(BikeOrderBean.Record.class.getSimpleName());
        if (order != null) {
            isInstead = 1;
            setOrderInfo();
            binding.tvTips.setText("待支付");
            binding.tvTips.setCompoundDrawables(null, MUtils.getDrawableTop(this, R.mipmap.icon_wait), null, null);
        }
        binding.btnPay.setOnClickListener(view -> {
            onPayClick();
        });
        binding.tvBalance.setOnClickListener(view -> {
            startActivity(RechargeActivity.class);
        });
        binding.tvReport.setOnClickListener(view -> {
            startActivity(FaultReportActivity.class);
        });
        binding.ivClose.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected void onActivityResult(ActivityResult result) {
        super.onActivityResult(result);
        // No data, as when the coupon screen is left without a result, keeps the current coupon
        // and amounts.
        if (result.getData() != null) {
            checkedCoupon = (CouponDetailBean) result.getData().getSerializableExtra(CouponDetailBean.class.getName());
            if (checkedCoupon != null && order != null) {
                // intValue drops the deduction's fraction: a price of 8 with a 3.5 deduction gives
                // 5, while the label shows -3.5元.
                payAmount = order.getOrderPrice() - checkedCoupon.getDeductAmount().intValue();
                binding.tvCoupon.setText(String.format("-%s元", checkedCoupon.getDeductAmount()));
                binding.tvAmount.setText(MUtils.formatBalance(payAmount));
                binding.tvOriginalPrice.setVisibility(View.VISIBLE);
                binding.tvOriginalPrice.setText(MUtils.formatBalance(order.getOrderPrice()));
            } else {
                binding.tvOriginalPrice.setVisibility(View.INVISIBLE);
                // No coupon: the full price is due again.
                if (order != null) {
                    payAmount = order.getOrderPrice();
                    binding.tvCoupon.setText("请选择");
                    binding.tvAmount.setText(MUtils.formatBalance(payAmount));
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageEvent event) {
        // Posted by this screen's own success paths as well as by any other poster; either way,
        // the screen closes.
        if (event.getCode() == EventCode.REFRESH_PAY_SUCCESS) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With isInstead 1, the balance row is hidden and the account request is skipped, so
        // balance stays 0.
        if (isInstead == 1) {
            binding.tvBalanceTitle.setVisibility(View.INVISIBLE);
            binding.tvBalance.setVisibility(View.INVISIBLE);
            binding.vBalanceSplit.setVisibility(View.INVISIBLE);
            return;
        }
        // Runs on every resume, so the balance shown is refreshed after returning from
        // RechargeActivity.
        Api.getUserAccountInfo(new ResultCallback<UserAccountBean>(this) {
            @Override
            public void onResponseString(String string) {
                super.onResponseString(string);
            }

            @Override
            public void onSuccess(UserAccountBean data) {
                super.onSuccess(data);
                if (data == null) return;
                // Only balance and its label change here; a channel popup that is already open
                // keeps the balance state it was given.
                balance = data.getCashAmount();
                binding.tvBalance.setText(MUtils.formatBalance(balance));
            }
        });
    }

    private void bindData() {
        Api.getBikeOrderDetail(orderId, new ResultCallback<BikeOrderBean.Record>(this) {
            @Override
            public void onResponseString(String string) {
                super.onResponseString(string);
            }

            @Override
            public void onSuccess(BikeOrderBean.Record data) {
                super.onSuccess(data);
                if (data == null) return;
                order = data;
                setOrderInfo();
            }
        });
    }

    private void setOrderInfo() {
        binding.tvAmount.setText(MUtils.formatBalance(order.getOrderPrice()));
        // State 4 skips the pay label and the coupon lookup, and onPayClick then only closes the
        // screen. A zero price is settled at once through doPayApi with channel 1 and finish
        // false, so the screen stays open until a pay click closes it.
        if (order.getOrderState() != 4) {
            if (order.getOrderPrice() > 0) {
                binding.btnPay.setText("去支付");
                checkHasCoupon();
            } else {
                //订单金额为0元时直接结算订单
                doPayApi(1, false);
            }
        }
        // Runs after the branch above, so payAmount is reset to the full price each time the order
        // is set.
        payAmount = order.getOrderPrice();
    }

    private void checkHasCoupon() {
        // The body sends the order id with orderType 1; a JSONException on put is only logged,
        // leaving the body without the keys that failed.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", order.getId());
            jsonObject.put("orderType", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Api.getMyCouponByOrder(jsonObject.toString(), new ResultCallback<List<CouponDetailBean>>(SettlementActivity.this) {
            @Override
            public void onResponseString(String string) {
                super.onResponseString(string);
            }

            @Override
            public void onSuccess(List<CouponDetailBean> data) {
                super.onSuccess(data);
                // With no coupon, the coupon row keeps its layout text and gets no click handler.
                if (data == null || data.size() <= 0) {
                    return;
                }
                binding.tvCoupon.setText("请选择");
                binding.tvCoupon.setOnClickListener(v -> {
                    Intent intent = new Intent(SettlementActivity.this, ChooseCouponActivity.class);
                    // The order and the current coupon, possibly null, go under class-name keys;
                    // onActivityResult reads the choice back under the CouponDetailBean key.
                    intent.putExtra(BikeOrderBean.Record.class.getName(), order);
                    intent.putExtra(CouponDetailBean.class.getName(), checkedCoupon);
                    activityResultLauncher.launch(intent);
                });
            }
        });
    }

    private void onPayClick() {
        // Nothing to pay: a missing order, state 4 or a zero price all just close the screen.
        if (order == null || order.getOrderState() == 4 || order.getOrderPrice() == 0) {
            finish();
            return;
        }

        // Example: a price of 3 with a 5 deduction gives -2, so the order is settled by doPayApi
        // with channel 1 and no channel popup; a price of 8 with 3 gives 5 and opens the popup.
        if (checkedCoupon == null) {
            //没使用优惠券
            onChoosePay();
        } else {
            // 使用了优惠券


            if (order.getOrderPrice() - checkedCoupon.getDeductAmount().intValue() > 0) {
                //应付金额大于优惠券，需要弹框选择其他支付方式
                onChoosePay();
            } else {
                //不需要支付，直接调结算订单接口
                doPayApi(1, true);
            }
        }
    }

    private void doPayApi(int channel, boolean finish) {
        if (order == null) {
            Toast.makeText(this, "订单信息为空", Toast.LENGTH_SHORT).show();
            return;
        }
        ThirdPayRequestBean requestBean = new ThirdPayRequestBean();
        // The full order price is sent, not payAmount; the coupon id travels in its own field.
        requestBean.setAmount(order.getOrderPrice());
        requestBean.setOrderId(order.getId());
        requestBean.setOrderSn(order.getOrderSn());
        requestBean.setThirdChannel(channel);
        requestBean.setIsInstead(isInstead);
        if (checkedCoupon != null) {
            requestBean.setUserCouponId(checkedCoupon.getId());
        }
        Api.getThirdPayOrderInfo(requestBean, new ResultCallback<ThirdPayBean>(this) {
            @Override
            public void onResponseString(String string) {
                super.onResponseString(string);
            }

            @Override
            public void onSuccess(ThirdPayBean data) {
                super.onSuccess(data);
                if (data == null) {
                    Toast.makeText(mContext, "支付信息有误", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A false flag with a payload for the chosen channel hands off to that channel's
                // payment and returns without finishing. A true flag, or no matching payload,
                // falls through to the finish step.
                if (!data.getFlag()) {
                    if (channel == PayTypeEnum.ALIPAY.getIndex() && data.getAliRechargeDto() != null) {
                        AlipayUtil alipayUtil = new AlipayUtil(SettlementActivity.this);
                        alipayUtil.doAlipay(data.getAliRechargeDto().getOrderInfo());
                        return;
                    }
                    if (channel == PayTypeEnum.WECHAT.getIndex() && data.getWxRechargeDto() != null) {
                        WechatPayUtil.doWechat(mContext, data.getWxRechargeDto());
                        return;
                    }
                    if (channel == PayTypeEnum.E_CCB.getIndex() && data.getCcbPayDto() != null) {
                        // The E_CCB channel opens in WebViewActivity with its url, a title from
                        // PayTypeEnum and the out-trade number under ccbId.
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("url", data.getCcbPayDto().getUrl());
                        intent.putExtra("title", PayTypeEnum.getName(PayTypeEnum.E_CCB.getIndex()));
                        intent.putExtra("ccbId", data.getCcbPayDto().getOutTradeNo());
                        startActivity(intent);
                        return;
                    }
                }
                // finish false, used by the zero-price call in setOrderInfo, leaves the screen
                // open and posts no event.
                if (finish) {
                    EventBus.getDefault().post(new MessageEvent(EventCode.REFRESH_PAY_SUCCESS, ""));
                    Toast.makeText(mContext, "支付完成", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });
    }

    /**
     * Reached only from the channel popup, which onChoosePay opens after onPayClick has checked
     * order, so order is non-null here.
     */
    private void payWithBalance() {
        PayWithBalanceRequestBean bean = new PayWithBalanceRequestBean();
        bean.setOrderId(order.getId());
        if (checkedCoupon != null) {
            bean.setUserCouponId(checkedCoupon.getId());
        }
        Api.payWithBalance(bean, new ResultCallback<Object>(this) {
            @Override
            public void onSuccess() {
                super.onSuccess();
                EventBus.getDefault().post(new MessageEvent(EventCode.REFRESH_PAY_SUCCESS, ""));
                Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    private void onChoosePay() {
        // Example: a balance of 10 with a payAmount of 12 disables the balance option; with
        // isInstead 1 it is disabled whatever the balance.
        boolean canBalancePay = isInstead == 0 && balance >= payAmount;
        int[] payTypes;
        // isInstead 1 limits the popup to the three third-party channels; null shows every option
        // as laid out.
        if (isInstead == 1) {
            payTypes = new int[]{PayTypeEnum.ALIPAY.getIndex(), PayTypeEnum.WECHAT.getIndex(), PayTypeEnum.E_CCB.getIndex()};
        } else {
            payTypes = null;
        }
        ChoosePayChannelDialog.showDialog(SettlementActivity.this, binding.getRoot(), channel -> {
            // Balance goes through payWithBalance; every other index goes to doPayApi with finish
            // true.
            if (channel == PayTypeEnum.BALANCE.getIndex()) {
                payWithBalance();
                return;
            }
            doPayApi(channel, true);
        }, canBalancePay, payTypes);
    }
}

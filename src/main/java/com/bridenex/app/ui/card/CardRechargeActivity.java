/*
 * Lets the user pick a recharge tier for a charging card and pay for it through a third-party
 * payment channel. onCreate loads the tier list from the server into a RecyclerView. Tapping a
 * tier stores it in cardRechargeItemBean and relabels the pay button with its price. The pay
 * button then opens the channel chooser, whose choice drives doPayApi: it requests an order and
 * hands the returned data to the Alipay or WeChat helper. The activity stays registered on
 * EventBus from onCreate to onDestroy, and closes itself when a card-exchange success event
 * arrives.
 */
package com.bridenex.app.ui.card;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.bean.CardRechargeItemBean;
import com.bridenex.app.bean.MessageEvent;
import com.bridenex.app.bean.ThirdPayBean;
import com.bridenex.app.data.EventCode;
import com.bridenex.app.data.PayTypeEnum;
import com.bridenex.app.databinding.ActivityCardRechargeBinding;
import com.bridenex.app.ui.WebViewActivity;
import com.bridenex.app.ui.adapter.RechargeCardAdapter;
import com.bridenex.app.ui.pay.ChoosePayChannelDialog;
import com.bridenex.app.ui.pay.WechatPayUtil;
import com.bridenex.app.ui.pay.alipay.AlipayUtil;
import com.bridenex.app.utils.ActivityCollector;
import com.bridenex.app.utils.MUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CardRechargeActivity extends BaseActivity {

    private ActivityCardRechargeBinding binding;
    /**
     * Holds the tier tapped last. It stays null until the first tap, which is what the pay button
     * checks before opening the chooser.
     */
    private CardRechargeItemBean cardRechargeItemBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCardRechargeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // These registrations are paired with the removals in onDestroy. Without the EventBus
        // unregister, the bus would keep a reference to the finished activity.
        ActivityCollector.addActivity(this, getClass());
        EventBus.getDefault().register(this);

        bindData();

        binding.btnPay.setOnClickListener(v -> {
            if (cardRechargeItemBean == null) {
                Toast.makeText(this, "请先选择购买度数", Toast.LENGTH_SHORT).show();
                return;
            }
            // Only the Alipay and WeChat indexes are offered, and the index the user chooses is
            // passed unchanged to doPayApi as the channel.
            ChoosePayChannelDialog.showDialog(CardRechargeActivity.this, binding.getRoot(),
                    channel -> doPayApi(channel), false,
                    new int[]{PayTypeEnum.ALIPAY.getIndex(), PayTypeEnum.WECHAT.getIndex()});
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Events are delivered on the main thread, so finish() runs on the UI thread. Codes other than
     * the exchange-success one fall through the switch and are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageEvent event) {
        switch (event.getCode()) {
            case EventCode.EVENT_EXCHANGE_CARD_SUCCESS:
                finish();
                break;
        }
    }

    private void doPayApi(int channel) {
        // The channel number sent to the server is the same one compared below to decide which
        // payment helper to launch.
        Api.rechargeCardWithPay(cardRechargeItemBean.getId(), channel, new ResultCallback<ThirdPayBean>(this, binding.btnPay) {
            @Override
            public void onResponseString(String resp) {
                super.onResponseString(resp);
            }

            @Override
            public void onSuccess(ThirdPayBean resp) {
                super.onSuccess(resp);
                if (resp == null) {
                    Toast.makeText(mContext, "支付信息有误", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A true flag ends handling here, and no payment helper is launched.
                if (resp.getFlag()) {
                    return;
                }
                // Each branch needs both the matching channel and its matching DTO. If the server
                // returns no DTO for the chosen channel, nothing is launched and no message is
                // shown.
                if (channel == PayTypeEnum.ALIPAY.getIndex() && resp.getAliRechargeDto() != null) {
                    AlipayUtil alipayUtil = new AlipayUtil(CardRechargeActivity.this);
                    alipayUtil.doAlipay(resp.getAliRechargeDto().getOrderInfo());
                }
                else if (channel == PayTypeEnum.WECHAT.getIndex() && resp.getWxRechargeDto() != null) {
                    WechatPayUtil.doWechat(mContext, resp.getWxRechargeDto());
                }
                else if (channel == PayTypeEnum.E_CCB.getIndex() && resp.getCcbPayDto() != null) {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("url", resp.getCcbPayDto().getUrl());
                    intent.putExtra("title", PayTypeEnum.getName(PayTypeEnum.E_CCB.getIndex()));
                    intent.putExtra("ccbId", resp.getCcbPayDto().getOutTradeNo());
                    startActivity(intent);
                }
            }
        });
    }

    private void bindData() {
        Api.getChargingCardConfigList(new ResultCallback<List<CardRechargeItemBean>>(this) {
            @Override
            public void onResponseString(String resp) {
                super.onResponseString(resp);
            }

            @Override
            public void onSuccess(List<CardRechargeItemBean> resp) {
                super.onSuccess(resp);
                // A null or empty list leaves the RecyclerView without an adapter. Nothing can
                // then be tapped, so cardRechargeItemBean stays null and the pay button keeps
                // showing its toast.
                if (resp == null || resp.size() == 0) {
                    return;
                }
                RechargeCardAdapter adapter = new RechargeCardAdapter(CardRechargeActivity.this, resp);
                binding.recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener((adapter12, view, position) -> {
                    // The item is taken from the same list the adapter displays, so the identity
                    // check below matches exactly this object.
                    cardRechargeItemBean = resp.get(position);
                    for (CardRechargeItemBean bean : resp) {
                        // Only the tapped tier is shown as checked, even where face values repeat.
                        bean.setChecked(bean == cardRechargeItemBean);
                    }
                    // A full refresh is used because the previously checked row, wherever it is,
                    // must be redrawn as unchecked.
                    adapter.notifyDataSetChanged();
                    // The button text is rebuilt on every tap. Tapping a 50 tier and then a 100
                    // tier leaves only the formatted 100 price in the label.
                    binding.btnPay.setText(String.format("确认支付%s元", MUtils.formatBalance(cardRechargeItemBean.getPrice())));
                });

            }
        });
    }
}

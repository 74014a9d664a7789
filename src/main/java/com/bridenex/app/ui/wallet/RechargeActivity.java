/*
 * Lets the user pick a recharge amount and a payment channel, then starts payment through Alipay,
 * WeChat Pay or a CCB web page. Three preset amounts and an "other" entry fill the list. The other
 * entry opens InputRechargeAmountDialog for a custom value. rechargeAmount and currentType hold
 * the current choice until the pay button sends it to Api.userRecharge. The activity is registered
 * on EventBus between onCreate and onDestroy and closes itself when a pay-success event arrives.
 */
package com.bridenex.app.ui.wallet;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.bean.MessageEvent;
import com.bridenex.app.bean.RechargeAmountBean;
import com.bridenex.app.bean.ThirdPayBean;
import com.bridenex.app.data.EventCode;
import com.bridenex.app.data.PayTypeEnum;
import com.bridenex.app.databinding.ActivityRechargeBinding;
import com.bridenex.app.ui.WebViewActivity;
import com.bridenex.app.ui.account.AuthenticationActivity;
import com.bridenex.app.ui.adapter.RechargeAdapter;
import com.bridenex.app.ui.pay.WechatPayUtil;
import com.bridenex.app.ui.pay.alipay.AlipayUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeActivity extends BaseActivity {
    private ActivityRechargeBinding binding;
    /**
     * Defaults match the initial UI: Alipay as payment type and 20, the amount of the item
     * preselected in bindData.
     */
    private int currentType = PayTypeEnum.ALIPAY.getIndex();
    private float rechargeAmount = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRechargeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Registered here and unregistered in onDestroy; without the unregister, the bus would
        // keep calling event() on a destroyed activity.
        EventBus.getDefault().register(this);

        bindData();

        binding.ivBack.setOnClickListener(view -> finish());
        binding.btnPay.setOnClickListener(view -> onSubmit());
        binding.rgPayType.setOnCheckedChangeListener((radioGroup, id) -> {
            if (id == binding.rbAlipay.getId()) {
                currentType = PayTypeEnum.ALIPAY.getIndex();
            } else if (id == binding.rbWechat.getId()) {
                currentType = PayTypeEnum.WECHAT.getIndex();
            } else {
                // Any checked id other than the Alipay and WeChat buttons selects the CCB channel.
                currentType = PayTypeEnum.E_CCB.getIndex();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread; a pay-success code closes the screen once payment finishes
     * elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageEvent event) {
        if (event.getCode() == EventCode.REFRESH_PAY_SUCCESS) {
            finish();
        }
    }

    /**
     * Builds the fixed amount list: 20 (checked), 50, 100 and an "other" item whose amount starts
     * at 0 and is replaced by what the user types.
     */
    private void bindData() {
        List<RechargeAmountBean> beans = new ArrayList<>();
        RechargeAmountBean rechargeAmountBean = new RechargeAmountBean();
        rechargeAmountBean.setAmount(20);
        rechargeAmountBean.setChecked(true);
        beans.add(rechargeAmountBean);

        rechargeAmountBean = new RechargeAmountBean();
        rechargeAmountBean.setAmount(50);
        beans.add(rechargeAmountBean);

        rechargeAmountBean = new RechargeAmountBean();
        rechargeAmountBean.setAmount(100);
        beans.add(rechargeAmountBean);

        rechargeAmountBean = new RechargeAmountBean();
        rechargeAmountBean.setAmount(0);
        rechargeAmountBean.setOther(true);
        beans.add(rechargeAmountBean);

        RechargeAdapter adapter = new RechargeAdapter(beans);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            RechargeAmountBean bean = beans.get(position);
            // The amount is taken from the tapped item at once. For the other item this is 0, or
            // the last custom value, until the dialog's callback replaces it.
            rechargeAmount = bean.getAmount();

            if (bean.isOther()) {
                InputRechargeAmountDialog.showDialog(this, binding.getRoot(), amount -> {
                    rechargeAmount = amount;
                    bean.setAmount(amount);
                    adapter.notifyItemChanged(position);
                });
            }

            // Checks every item whose amount equals rechargeAmount and unchecks the rest. This
            // runs right after the dialog is shown, not after input. For example, tapping 50
            // checks only the 50 item, and tapping other the first time checks it through its
            // amount of 0.
            for (RechargeAmountBean otherBean : beans) {
                if (otherBean.getAmount() == rechargeAmount) {
                    otherBean.setChecked(true);
                } else {
                    otherBean.setChecked(false);
                }
            }
            adapter.notifyDataSetChanged();
        });

    }

    private void onSubmit() {
        // Sends the currently held amount and channel index; the server reply carries the data the
        // chosen channel needs.
        Api.userRecharge(rechargeAmount, currentType, new ResultCallback<ThirdPayBean>(this, binding.btnPay) {
            @Override
            public void onResponseString(String json) {
                super.onResponseString(json);
            }

            @Override
            public void onSuccess(ThirdPayBean data) {
                super.onSuccess(data);

                if (data == null)
                    return;

                // The result is set before any payment UI opens, so whichever screen started this
                // one sees RESULT_OK when it finishes.
                setResult(RESULT_OK);

                if(currentType == PayTypeEnum.ALIPAY.getIndex()){
                    AlipayUtil alipayUtil = new AlipayUtil(RechargeActivity.this);
                    alipayUtil.doAlipay(data.getAliRechargeDto().getOrderInfo());
                }else if(currentType == PayTypeEnum.WECHAT.getIndex()){
                    WechatPayUtil.doWechat(mContext,data.getWxRechargeDto());
                }else if(currentType == PayTypeEnum.E_CCB.getIndex()){
                    if(data.getCcbPayDto() != null){
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("url",data.getCcbPayDto().getUrl());
                        intent.putExtra("title", PayTypeEnum.getName(PayTypeEnum.E_CCB.getIndex()));
                        intent.putExtra("ccbId",data.getCcbPayDto().getOutTradeNo());
                        startActivity(intent);
                    }

                }
            }

            @Override
            public void onSpecialStatus(String statusText, String message) {
                super.onSpecialStatus(statusText, message);
                Context context = mContext;
                if(statusText.equals("user_account_0007")){
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("提示");
                    builder.setMessage("钱包金额上限1000元");
                    builder.setNegativeButton("知道了", null);
                    builder.show();
                }else if(statusText.equals("user_auth_0001")){
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("温馨提示");
                    builder.setMessage("您尚未完成实名认证");
                    builder.setPositiveButton("马上认证", (dialogInterface, i) -> {
                        startActivity(AuthenticationActivity.class,true);
                    });
                    builder.setNegativeButton("关闭", null);
                    builder.show();
                }else{
                    Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}

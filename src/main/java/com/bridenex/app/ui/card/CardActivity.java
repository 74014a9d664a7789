/*
 * Shows the charging-card balance and the VIN auto-charge switch, with links to the exchange
 * dialog, the exchange records and the consumption records. bindData fires two independent
 * requests, account info and VIN auto-charge info, and each callback updates only its own views.
 * The screen joins EventBus and ActivityCollector in onCreate and leaves both in onDestroy. While
 * registered, an EVENT_EXCHANGE_CARD_SUCCESS event, as posted by CardExchangeActivity after a
 * redemption, reruns bindData to refresh the balance.
 */
package com.bridenex.app.ui.card;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.bridenex.app.R;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.bean.MessageEvent;
import com.bridenex.app.bean.UserAccountBean;
import com.bridenex.app.bean.UserVinAutoChargeInfoBean;
import com.bridenex.app.data.EventCode;
import com.bridenex.app.databinding.ActivityCardBinding;
import com.bridenex.app.utils.ActivityCollector;
import com.bridenex.app.utils.MUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CardActivity extends BaseActivity {
    private ActivityCardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActivityCollector.addActivity(this, getClass());
        EventBus.getDefault().register(this);
        bindData();

        binding.titleBar.getRightTextView().setOnClickListener(view -> ChooseRechargeCardDialog.showDialog(this, binding.getRoot()));
        binding.tvRechargeRecord.setOnClickListener(v -> startActivity(CardExchangeRecordActivity.class));
        binding.tvConsumeRecord.setOnClickListener(v -> startActivity(CardConsumptionRecordActivity.class));
        binding.ivTips.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("温馨提示");
            builder.setMessage("充电卡剩余度数小于1度时不可用，请及时充值");
            builder.setPositiveButton("我已知晓", (dialog, which) -> {

            });
            builder.show();
        });
        binding.switchVin.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only user presses reach the server. The setChecked call in bindData also fires this
            // listener, but the view is not pressed then, so no update request goes out.
            if (!buttonView.isPressed()) {
                return;
            }
            // Sends "1" to turn auto-charge on and "0" to turn it off.
            Api.updateUserVinAutoCharge(binding.switchVin.isChecked() ? "1" : "0", new ResultCallback<Object>(this) {
                @Override
                public void onSuccess() {
                    super.onSuccess();
                    Toast.makeText(mContext, "操作成功", Toast.LENGTH_SHORT).show();
                }
            });
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageEvent event) {
        switch (event.getCode()) {
            case EventCode.EVENT_EXCHANGE_CARD_SUCCESS:
                bindData();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
        // Pairs with the register call in onCreate, so events stop reaching this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    private void bindData() {
        Api.getUserAccountInfo(new ResultCallback<UserAccountBean>(this) {
            @Override
            public void onResponseString(String data) {
                super.onResponseString(data);
            }

            @Override
            public void onSuccess(UserAccountBean data) {
                super.onSuccess(data);
                if (data != null) {
                    binding.tvBalance.setText(MUtils.formatBalance(data.getCardAmount()));
                    // The warning icon shows only for a balance strictly between 0 and 1. For
                    // example, 0.5 shows it, while 0 or any value of 1 or more hides it; the
                    // icon's dialog says the card cannot be used below 1.
                    if (data.getCardAmount() > 0 && data.getCardAmount() < 1) {
                        binding.ivTips.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivTips.setVisibility(View.GONE);

                    }
                }
            }
        });
        Api.getUserVinAutoChargeInfo(new ResultCallback<UserVinAutoChargeInfoBean>(this) {

            @Override
            public void onSuccess(UserVinAutoChargeInfoBean data) {
                super.onSuccess(data);
                // A missing response or a bind count of zero or less disables the switch and turns
                // the tip into a link explaining that a VIN must be bound first. A positive count
                // enables the switch.
                if (data == null || data.getVinCodeBindCount() <= 0) {
                    binding.tvVinTip.setCompoundDrawables(null, null, MUtils.getDrawable(mContext, R.mipmap.icon_question_small2), null);
                    binding.switchVin.setEnabled(false);
                    binding.tvVinTip.setOnClickListener(v -> MUtils.showAlert(CardActivity.this, "允许插枪后直接启动充电，无需操作手机。注意，此功能需事先绑定车辆VIN码。\n绑定方法：\n点击【我的】-【车辆管理】-【添加爱车】-输入车辆VIN编码等信息提交后等待审核。"));
                } else {
                    binding.switchVin.setEnabled(true);
                }
                // Checked only when auto-charge is reported as 1; a null response leaves it
                // unchecked.
                binding.switchVin.setChecked(data != null && data.getVinAutoChargeEnabled() == 1);
            }
        });
    }
}

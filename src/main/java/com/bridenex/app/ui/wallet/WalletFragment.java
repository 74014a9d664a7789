/*
 * Shows the wallet page: cash balance, card balance, the count of charges awaiting settlement and
 * the plug-and-charge switch. Taps lead to the records, coupon, card, pay-for-others and wallet
 * popup screens. bindData sends three independent requests, and each callback fills its own views.
 * It runs on every onResume and again when a login or payment-success event arrives over EventBus.
 * A switch change is sent through doUpdateUserVinAutoCharge, with a confirmation step only when
 * turning the switch off.
 */
package com.bridenex.app.ui.wallet;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bridenex.app.R;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseFragment;
import com.bridenex.app.bean.BikeOrderBean;
import com.bridenex.app.bean.MessageEvent;
import com.bridenex.app.bean.UserAccountBean;
import com.bridenex.app.bean.UserVinAutoChargeInfoBean;
import com.bridenex.app.data.AppInfo;
import com.bridenex.app.data.EventCode;
import com.bridenex.app.databinding.FragmentWalletBinding;
import com.bridenex.app.ui.bike.InputPayMobileDialog;
import com.bridenex.app.ui.bike.InsteadInfoDialog;
import com.bridenex.app.ui.card.CardActivity;
import com.bridenex.app.ui.card.CardConsumptionRecordActivity;
import com.bridenex.app.ui.coupon.CouponListActivity;
import com.bridenex.app.ui.pay.SettlementActivity;
import com.bridenex.app.utils.MUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的钱包
 */
public class WalletFragment extends BaseFragment {

    /**
     * Replaced each time onCreateView runs. Listeners and callbacks read the field when they fire,
     * so they use whichever binding is current.
     */
    private FragmentWalletBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentWalletBinding.inflate(getLayoutInflater());

        // Registered here (once, though the view may be created again) and unregistered only in
        // onDestroy, so events received while the view is gone can still call bindData.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        binding.tvRecord.setOnClickListener(v -> {
            startActivity(RecordActivity.class,true);
        });

        binding.tvCoupon.setOnClickListener(v -> {
            startActivity(CouponListActivity.class,true);
        });

        binding.btnBuyCard.setOnClickListener(v -> {
            startActivity(CardActivity.class,true);
        });

        binding.tvCardBalance.setOnClickListener(v -> {
            startActivity(CardConsumptionRecordActivity.class);
        });

        binding.tvReplace.setOnClickListener(v -> {
            // mobile is the number entered in the dialog; only the first order returned is shown
            // and passed on to settlement.
            InputPayMobileDialog.showDialog(requireActivity(), binding.getRoot(), mobile -> {

                Api.getBicycleRentOrderListByMobile(mobile, new ResultCallback<BikeOrderBean>(getContext()) {
                    @Override
                    public void onResponseString(String str) {
                        super.onResponseString(str);
                    }

                    @Override
                    public void onSuccess(BikeOrderBean data) {
                        super.onSuccess(data);
                        // A null response, a null list or an empty list shows the not-found alert
                        // instead of the order dialog.
                        if(data != null && data.getList() != null && !data.getList().isEmpty()){
                            InsteadInfoDialog.showDialog(requireActivity(), binding.getRoot(), data.getList().get(0), orderId -> {
                                Bundle bundle = new Bundle();
                                // The record is stored under its class's simple name, so the
                                // settlement screen has to read it with that same key. The orderId
                                // from the dialog is not used.
                                bundle.putSerializable(BikeOrderBean.Record.class.getSimpleName(), data.getList().get(0));
                                startActivity(SettlementActivity.class,bundle);
                            });
                        }else{
                            MUtils.showAlert(mContext,"未找到代付信息");
                        }

                    }
                });
            });
        });

        binding.switchVin.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isPressed filters out changes made in code, such as setChecked from bindData or the
            // cancel button, so only real taps go on to the server.
            if(!buttonView.isPressed())
                return;
            // Turning the switch off asks for confirmation first; turning it on is sent straight
            // away.
            if(!isChecked){
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("提示");
                builder.setMessage("确定要关闭即插即充功能吗？");
                builder.setPositiveButton("确定", (dialog, which) -> {
                    doUpdateUserVinAutoCharge();
                });
                builder.setNegativeButton("再想想", (dialog, which) -> {
                    // Restores the on state in code. Because the switch is not pressed at that
                    // point, no update is sent.
                    binding.switchVin.setChecked(true);
                });
                builder.show();
            }else{
                doUpdateUserVinAutoCharge();
            }
        });

        return binding.getRoot();
    }

    private void doUpdateUserVinAutoCharge(){
        // Sends the switch's state at call time, "1" for on and "0" for off, so it must run after
        // the switch has changed.
        Api.updateUserVinAutoCharge(binding.switchVin.isChecked()?"1":"0", new ResultCallback<Object>(getContext()) {
            @Override
            public void onSuccess() {
                super.onSuccess();
                Toast.makeText(mContext,"操作成功",Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the one-time registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageEvent event){
        // Any other event code is ignored.
        if(event.getCode() == EventCode.EVENT_LOGIN || event.getCode() == EventCode.REFRESH_PAY_SUCCESS){
            bindData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every return to the page, so the shown amounts reflect what happened on
        // screens opened from here.
        bindData();
    }

    private void bindData(){

        // With no token, none of the three requests are sent and the views keep their earlier
        // values.
        if(AppInfo.token == null)
            return;

        Api.getUserAccountInfo(new ResultCallback<UserAccountBean>(getContext()) {
            @Override
            public void onResponseString(String str) {
                super.onResponseString(str);
            }

            @Override
            public void onSuccess(UserAccountBean data) {
                super.onSuccess(data);
                if (data != null) {
                    binding.tvWalletBalance.setText(String.format("%s元", MUtils.formatBalance(data.getCashAmount())));
                    binding.tvCardBalance.setText(String.format("%s", MUtils.format2Double(data.getCardAmount())));
                    // The tap listener is set only after a successful load, so the popup always
                    // receives the account data from the latest load.
                    binding.tvWallet.setOnClickListener(v -> {
                        WalletDialog.showDialog(requireActivity(), binding.getRoot(), data);
                    });
                }
            }
        });

        // The three requests are independent and their callbacks may run in any order.
        Api.getChargingConsumeCount(new ResultCallback<Object>(getContext()) {
            @Override
            public void onSuccessString(String data, String msg, String code) {
                super.onSuccessString(data, msg, code);
                if(data != null){
                    // data is a count sent as a string: 0 or less hides the badge, and 3 shows
                    // "待结算 3". A string that is not a number throws NumberFormatException.
                    if(Integer.parseInt(data) <= 0){
                        binding.tvRecordQuality.setVisibility(View.GONE);
                    }else{
                        binding.tvRecordQuality.setVisibility(View.VISIBLE);
                        binding.tvRecordQuality.setText(String.format("待结算 %s", data));
                    }
                }
            }
        });

        Api.getUserVinAutoChargeInfo(new ResultCallback<UserVinAutoChargeInfoBean>(getContext()) {
            @Override
            public void onSuccess(UserVinAutoChargeInfoBean data) {
                super.onSuccess(data);
                // The switch is enabled only when at least one VIN is bound. Otherwise the tip
                // gets a question icon and an alert explaining how to bind one.
                if(data != null && data.getVinCodeBindCount()>0){
                    binding.switchVin.setEnabled(true);
                }else{
                    binding.tvVinTip.setCompoundDrawables(null,null,
                            MUtils.getDrawable(mContext, R.mipmap.icon_question_small2),null);
                    binding.switchVin.setEnabled(false);
                    binding.tvVinTip.setOnClickListener(v -> {
                        MUtils.showAlert(getContext(),"允许插枪后直接启动充电，无需操作手机。注意，此功能需事先绑定车辆VIN码。\n" +
                                "绑定方法：\n点击【我的】-【车辆管理】-【添加爱车】-输入车辆VIN编码等信息提交后等待审核。");
                    });
                }
                // Runs in both branches, so a null response shows the switch as off. Setting it in
                // code does not send an update, because of the isPressed check.
                binding.switchVin.setChecked(data != null && data.getVinAutoChargeEnabled() == 1);
            }
        });

    }
}

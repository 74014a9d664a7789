/*
 * Drives the profile tab, showing the user's mobile, nickname, avatar, points and an invoice
 * badge, and sending taps to other screens. Data loads only while AppInfo.token is set.
 * bindUserInfo stores the fetched user in AppInfo.userInfo, which getInvoiceStatus needs, and
 * bindData fetches points after a delay. EventBus events posted elsewhere reload the points, the
 * user info or both. The badge is drawn from a flag in SharedPreference: getInvoiceStatus sets the
 * flag when the server reports a count other than "0", and refreshInvoiceStatus draws from the
 * flag on the UI thread after a delay.
 */
package com.bridenex.app.ui.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseFragment;
import com.bridenex.app.bean.MessageEvent;
import com.bridenex.app.bean.UserBean;
import com.bridenex.app.data.AppInfo;
import com.bridenex.app.data.EventCode;
import com.bridenex.app.data.SharedPreference;
import com.bridenex.app.databinding.FragmentMineBinding;
import com.bridenex.app.ui.account.MyInfoActivity;
import com.bridenex.app.ui.bike.SocialAgreementActivity;
import com.bridenex.app.ui.car.CarListActivity;
import com.bridenex.app.ui.common.FaultReportActivity;
import com.bridenex.app.ui.invoice.ApplyInvoiceActivity;
import com.bridenex.app.ui.pile.PileRecordActivity;
import com.bridenex.app.ui.wallet.ExchangeActivity;
import com.bridenex.app.utils.MUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment  {
    /**
     * Kept as a field because asynchronous callbacks and the event handler write into its views
     * after onCreateView has returned.
     */
    private FragmentMineBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=FragmentMineBinding.inflate(getLayoutInflater());
        // Both loaders return at once when there is no token, so a signed-out view stays blank
        // until an EVENT_LOGIN arrives.
        bindData();
        bindUserInfo();
        // Registered here and unregistered in onDestroy. A second onCreateView before onDestroy
        // finds it registered already.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding.tvMyCar.setOnClickListener(v->startActivity(CarListActivity.class,true));
        binding.tvHistory.setOnClickListener(v->startActivity(HistoryActivity.class,true));
        binding.tvHelp.setOnClickListener(v->startWebView("https://service.example:50445/admin/user-help/index.html"));
        binding.vTopWhite.setOnClickListener(v->startMyInfoActivity());
        binding.avatar.setOnClickListener(v->startMyInfoActivity());
        binding.tvTitleTop.setOnClickListener(v->startMyInfoActivity());
        binding.tvMobile.setOnClickListener(v->startMyInfoActivity());
        binding.ivMore.setOnClickListener(v->startMyInfoActivity());
        binding.tvExchange.setOnClickListener(v->startActivity(ExchangeActivity.class,true));
        binding.tvInvoice.setOnClickListener(v->startActivity(ApplyInvoiceActivity.class,true));
        binding.tvApply.setOnClickListener(v->startActivity(PileRecordActivity.class,true));
        binding.tvOther.setOnClickListener(v->startActivity(OtherActivity.class));
        binding.tvService.setOnClickListener(v->startActivity(UserServicesActivity.class));
        binding.tvReport.setOnClickListener(v->startActivity(FaultReportActivity.class,true));
        binding.tvSetting.setOnClickListener(v->startActivity(SettingActivity.class));
        binding.tvSocialSecurityCard.setOnClickListener(v->onSocialSecurityCardClick());

        // The first badge draw waits 1 s here and then another 1.2 s inside refreshInvoiceStatus,
        // about 2.2 s in all. If the fragment is detached by then, requireActivity throws and the
        // catch below prints it.
        new Thread(()->{
            try {
                Thread.sleep(1000);
                requireActivity().runOnUiThread(()->{
                    refreshInvoiceStatus();
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();

        return binding.getRoot();
    }

    private void onSocialSecurityCardClick() {
        // The response string is parsed as an integer. Greater than zero opens
        // SocialSecurityActivity; otherwise the user is asked whether to enable the card.
        Api.isSocialSecurityEnableCard(new ResultCallback<String>(getContext()) {
            @Override
            public void onResponseString(String json) {
                super.onResponseString(json);
            }
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                if(response!=null&&Integer.parseInt(response)>0){
                    startActivity(SocialSecurityActivity.class,true);
                }else{
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("温馨提示");
                    builder.setMessage("您还未启用社保卡功能，是否启用？");
                    // Confirming calls activatedSocialSecurityCard. A positive result shows an
                    // alert, and dismissing that alert opens SocialAgreementActivity. Zero or less
                    // does nothing more.
                    builder.setPositiveButton("启用", (dialog, which) -> {
                            Api.activatedSocialSecurityCard(new ResultCallback<Integer>(mContext) {
                                @Override
                                public void onResponseString(String json) {
                                    super.onResponseString(json);

                                }

                                @Override
                                public void onSuccess(Integer response) {
                                    super.onSuccess(response);
                                    if(response>0){
                                        MUtils.showAlert(mContext, "社保卡已启用", new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                                startActivity(SocialAgreementActivity.class,true);
                                            }
                                        });
                                    }
                                }
                            });
                    });
                    builder.setNegativeButton("取消", null);
                    builder.show();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取可开票订单数量
     * */
    private void getInvoiceStatus(){
        // AppInfo.userInfo is filled by bindUserInfo's success callback; until then no request is
        // made.
        if(AppInfo.userInfo==null){
            return;
        }
        Api.getUserInvoiceStatusNum(new ResultCallback<Object>(getContext()) {
            @Override
            public void onSuccessString(String data, String msg, String code) {
                super.onSuccessString(data, msg, code);
                // Any value other than "0" sets the stored flag and redraws the badge. A null value
                // would throw here.
                if(!data.equals("0")){
                    SharedPreference.setInvoiceStatusChange(true);
                    refreshInvoiceStatus();
                }
            }
        });
    }

    /**
     * Sleeps 1.2 s on a new thread, then posts to the UI thread. The isAdded and getActivity
     * checks skip the post once the fragment is detached, so requireActivity does not throw.
     */
    private void refreshInvoiceStatus(){
        new Thread(() -> {
            try {
                Thread.sleep(1200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if(isAdded()&&getActivity()!=null) {
                MineFragment.this.requireActivity().runOnUiThread(() -> {
                    if(SharedPreference.getInvoiceStatusChange()){
                        // The badge gets width/2+20 and 10; a 200-pixel-wide view gives 120 and
                        // 10.
                        binding.tvInvoice.setRedVisibility(true,binding.tvInvoice.getWidth()/2+20,10);
                    }else{
                        binding.tvInvoice.setRedVisibility(false);
                    }
                });
            }
        }).start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The badge is redrawn from the stored flag on every resume. The server is only asked
        // while the flag is false, so once it is true this method makes no further requests.
        refreshInvoiceStatus();
        if(!SharedPreference.getInvoiceStatusChange()) {
            getInvoiceStatus();
        }
    }

    /**
     * MAIN delivery lets the handler touch views directly. EVENT_LOGIN reloads both the points and
     * the user info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageEvent event) {
        if (event.getCode() == EventCode.EVENT_REFRESH_BALANCE) {
            bindData();
        } else if (event.getCode() == EventCode.EVENT_REFRESH_ACCOUNT) {
            bindUserInfo();
        }else if (event.getCode() == EventCode.EVENT_LOGIN) {
            bindData();
            bindUserInfo();
        }
    }

    private void startMyInfoActivity() {
        startActivity(MyInfoActivity.class, true);
    }

    private void bindUserInfo(){
        if(AppInfo.token==null){
            return;
        }
        // Clears the old number while the request is in flight. A null nickname or avatar leaves
        // whatever those views already showed.
        binding.tvMobile.setText("");
        Api.getUserInfo(new ResultCallback<UserBean>(getContext()) {
            @Override
            public void onResponseString(String json) {
                super.onResponseString(json);
            }
            @Override
            public void onSuccess(UserBean response) {
                super.onSuccess(response);
                if(response==null){
                    return;
                }
                AppInfo.userInfo=response;
                // Tells other subscribers that AppInfo.userInfo has just been replaced.
                EventBus.getDefault().post(new MessageEvent(EventCode.EVENT_REFRESH_AUTH, "", null));
                binding.tvMobile.setText(AppInfo.userInfo.getMobile());
                if (AppInfo.userInfo.getNickName() != null) {
                    binding.tvTitleTop.setText(AppInfo.userInfo.getNickName());
                }

                if (AppInfo.userInfo.getAvatarImg() != null) {
                    Glide.with(mContext).load(AppInfo.userInfo.getAvatarImg()).into(binding.avatar);
                }

                // The alias is set only when push is on in settings and the user has an alias;
                // SettingActivity's switch writes the same preference.
                if(SharedPreference.getOpenPush()&&AppInfo.userInfo.getJpushAlias()!=null){
                    JPushInterface.setAlias(mContext,0,AppInfo.userInfo.getJpushAlias());
                }
            }
        });
    }

    private void bindData(){
        if(AppInfo.token==null){
            return;
        }
        // Each call starts its own thread and waits 3.5 s before the request, so every
        // EVENT_REFRESH_BALANCE adds another delayed request.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(3500);

                    Api.getAccountIntegral(new ResultCallback<Object>(getContext()) {
                        @Override
                        public void onSuccessString(String data, String msg, String code) {
                            super.onSuccessString(data, msg, code);
                            // A null data value leaves the previous points text in place.
                            if(data != null) {
                                // The value shown is the data (module) of the response, a bare
                                // number.
                                binding.tvBalance.setText(String.format("我的积分  %s", data));
                            }
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }
}

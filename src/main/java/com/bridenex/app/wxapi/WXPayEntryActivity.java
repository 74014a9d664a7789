package com.bridenex.app.wxapi;

import android.widget.Toast;

import com.bridenex.app.bean.MessageEvent;
import com.bridenex.app.data.EventCode;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat pay callback, handled as the login callback is: a paid answer goes out as event 8 (and 26,
 * as the Alipay result does); a cancel or a failure is told to the user.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        // onCreate is inherited, so the pay response arrives here the same way; anything other
        // than a pay response is ignored.
        if (resp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) return;
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            Toast.makeText(this, "微信支付成功", Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new MessageEvent(EventCode.REFRESH_PAY_SUCCESS, ""));
            EventBus.getDefault().post(new MessageEvent(EventCode.EVENT_EXCHANGE_CARD_SUCCESS, ""));
        } else {
            // Only a user cancel reads as cancelled; every other error code reads as a failure.
            // Neither case posts an event.
            Toast.makeText(this, resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "微信支付取消" : "微信支付失败", Toast.LENGTH_SHORT).show();
        }
    }
}

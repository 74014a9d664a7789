/*
 * Serves as the activity the WeChat SDK opens with a result. onCreate hands its intent to the SDK
 * with this class as the handler and then finishes immediately, so no screen is shown. Incoming
 * requests are ignored. An auth response is posted on the EventBus with the login-by-WeChat code.
 */
package com.bridenex.app.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.bridenex.app.bean.MessageEvent;
import com.bridenex.app.data.EventCode;
import com.bridenex.app.ui.pay.WechatPayUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat login callback: the auth code (null when refused or cancelled) goes to the login screen as
 * event 15.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler receives the SDK's parsed response before finish closes the activity.
        WXAPIFactory.createWXAPI(this, WechatPayUtil.APP_ID, true).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            // Only ERR_OK carries the auth code; any other error code posts null. Responses that
            // are not auth responses are ignored here.
            EventBus.getDefault().post(new MessageEvent(EventCode.EVENT_LOGIN_BY_WECHAT, resp.errCode == BaseResp.ErrCode.ERR_OK ? ((SendAuth.Resp) resp).code : null));
        }
    }
}

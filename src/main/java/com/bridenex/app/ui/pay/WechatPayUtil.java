/*
 * Builds WeChat open SDK requests and passes them to send. send first checks that WeChat is
 * installed, then registers the app id and sends the request, showing a toast if either step
 * fails. doWechat fills a PayReq from the server's prepay data, and doWechatAuth asks for a login
 * with the snsapi_userinfo scope.
 */
package com.bridenex.app.ui.pay;

import android.content.Context;
import android.widget.Toast;

import com.bridenex.app.bean.ThirdPayBean;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat pay and WeChat login through the WeChat open SDK. Results come back through the WeChat
 * entry activities: pay success as event 8, the login auth code as event 15.
 */
public class WechatPayUtil {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public static void doWechat(Context context, ThirdPayBean.WxRechargeDto dto) {
        PayReq req = new PayReq();
        req.appId = dto.getAppid();
        req.partnerId = dto.getPartnerid();
        req.prepayId = dto.getPrepayid();
        req.packageValue = dto.getPackageValue();
        req.nonceStr = dto.getNoncestr();
        req.timeStamp = dto.getTimestamp();
        req.sign = dto.getSign();
        // The appid from the server is used when present, so the request is registered under the
        // same id it carries; otherwise APP_ID is used.
        send(context, dto.getAppid() != null ? dto.getAppid() : APP_ID, req);
    }

    public static void doWechatAuth(Context context) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state string comes back with the auth response, where the two can be compared.
        req.state = "wechat_login";
        send(context, APP_ID, req);
    }

    private static void send(Context context, String appId, BaseReq req) {
        // A new IWXAPI is created for every request; the final true asks the SDK to check the app
        // signature.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "未安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        api.registerApp(appId);
        if (!api.sendReq(req)) {
            Toast.makeText(context, "调起微信失败", Toast.LENGTH_SHORT).show();
        }
    }
}

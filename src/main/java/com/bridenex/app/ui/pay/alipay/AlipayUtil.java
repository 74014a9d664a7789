/*
 * Starts Alipay payments and Alipay account authorisation for a host Activity and turns the SDK
 * results into toasts, alerts and EventBus events. doAlipay runs the blocking payment call on a
 * new thread and passes the raw result map to mHandler, which decides what the user sees.
 * doAlipayAuth returns its outcome through the IAuth callback and does not use mHandler. One
 * instance is tied to one Activity for its whole life.
 */
package com.bridenex.app.ui.pay.alipay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.OpenAuthTask;
import com.alipay.sdk.app.PayTask;
import com.bridenex.app.R;
import com.bridenex.app.bean.MessageEvent;
import com.bridenex.app.data.EventCode;
import com.bridenex.app.utils.MUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AlipayUtil {

    /**
     * Used to build PayTask and OpenAuthTask and as the context for every toast and alert; held as
     * a strong reference for the life of this object.
     */
    private final Activity context;

    public AlipayUtil(Activity context) {
        this.context = context;
    }

    /**
     * Values of Message.what that mHandler switches on to pick how to parse msg.obj.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Returns at once; the payment outcome is reported later, when mHandler handles the
     * SDK_PAY_FLAG message.
     */
    public void doAlipay(String orderInfo){
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(context);
            // payV2 blocks this worker thread until the cashier flow ends, which is why it is not
            // run on the caller's thread.
            Map<String, String> result = alipay.payV2(orderInfo, true);

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            // Hands the result map to the handler's thread, so the toasts and EventBus posts below
            // run there and not on the worker.
            mHandler.sendMessage(msg);
        };

        // 必须异步调用
        new Thread(payRunnable).start();
    }



    /**
     * Fires result.onSuccess only while the Activity is still reachable; the auth code is read
     * from the callback bundle only when resultCode is 9000 (authorised), else it is null.
     */
    public void doAlipayAuth(IAuth result){
        Map<String, String> param = new HashMap<>();
        param.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=init");

        // Lets the callback check whether the Activity is still reachable without keeping it alive
        // itself.
        WeakReference<Activity> weak = new WeakReference<>(context);

        OpenAuthTask.Callback callback = (resultCode, resultMsg, bundle) -> {
            Activity activity = weak.get();
            if (activity != null) {
                // A null bundle also gives null, for example resultCode 9000 with no bundle calls
                // onSuccess(null).
                result.onSuccess(resultCode == 9000 && bundle != null ? bundle.getString("auth_code") : null);
            }

        };

        OpenAuthTask task = new OpenAuthTask(context);
        // The outcome arrives only through callback; this method returns nothing about it.
        task.execute("com_bridenex_app_alipay_login", OpenAuthTask.BizType.AccountAuth,
                param, callback,true);
    }


    /**
     * Built with no Looper argument, so it binds to the Looper of the thread that constructs
     * AlipayUtil, and that thread must have one.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler  = new Handler() {

        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(context, context.getString(R.string.alipay_result_callback_msg,
                                "成功"), Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new MessageEvent(EventCode.REFRESH_PAY_SUCCESS, ""));
                        EventBus.getDefault().post(new MessageEvent(EventCode.EVENT_EXCHANGE_CARD_SUCCESS, ""));

                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        Toast.makeText(context, context.getString(R.string.alipay_result_callback_msg,
                                "取消"), Toast.LENGTH_SHORT).show();
                    }else {
                        // Any other status, null included, shows an alert with the PayResult text
                        // and also a failure toast.
                        MUtils.showAlert(context,"Payment failed:" + payResult);
                        Toast.makeText(context, context.getString(R.string.alipay_result_callback_msg,
                                "失败"), Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(),
                            "200")) {
                        MUtils.showToast(context, "支付宝授权成功");

                    } else {
                        // 其他状态值则为授权失败
                        MUtils.showAlert(context,"Authentication failed:" + authResult);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Receives the auth_code string from the Alipay auth callback, or null when the user cancels
     * or the authorisation fails.
     */
    public interface IAuth{
        void onSuccess(String authCode);
    }



}

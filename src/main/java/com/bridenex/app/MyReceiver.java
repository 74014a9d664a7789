/*
 * Reacts to JPush notifications by reading the JSON string in notificationExtras and branching on
 * its notifyType field. When a notification arrives, bike and charging types are rebroadcast on
 * the default EventBus so open screens can refresh. When one is tapped, openNotification maps the
 * type to an activity, copies the matching id, url or title into the intent and starts it. Both
 * paths parse the extras separately, and a missing or unparsable payload ends either path without
 * action.
 */
package com.bridenex.app;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.bridenex.app.bean.MessageEvent;
import com.bridenex.app.bean.MqttMsgBean;
import com.bridenex.app.data.EventCode;
import com.bridenex.app.ui.MainActivity;
import com.bridenex.app.ui.WebViewActivity;
import com.bridenex.app.ui.bike.BikeOrderDetailActivity;
import com.bridenex.app.ui.charge.ChargeOrderDetailActivity;
import com.bridenex.app.ui.common.DocumentDetailActivity;
import com.bridenex.app.ui.coupon.CouponListActivity;
import com.bridenex.app.ui.invoice.InvoiceDetailsActivity;
import com.bridenex.app.ui.mine.HistoryActivity;
import com.bridenex.app.ui.pay.SettlementActivity;
import com.bridenex.app.ui.wallet.AccountRecordActivity;
import com.bridenex.app.ui.wallet.RechargeActivity;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends JPushMessageReceiver {

    private static final String TAG = "MyReceiver";

    /**
     * 极光透传消息
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        // Custom messages get no handling beyond the superclass call.
        super.onMessage(context, customMessage);
    }

    /**
     * 接受通知送达消息
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);

        // Without extras there is nothing to route by, so the method returns after the superclass
        // call.
        if(notificationMessage == null || notificationMessage.notificationExtras == null) { //判断当前映射是否存在通知消息
            return;
        }

        JSONObject extras = null;
        try {
            extras = new JSONObject(notificationMessage.notificationExtras);
        } catch (JSONException e) {
            Log.e(TAG, Objects.requireNonNull(e.getMessage()));
        }
        // extras stays null when the string is not valid JSON; the error has already been logged,
        // so the method stops here.
        if(extras == null) {
            return;
        }
        // optString returns an empty string for a missing key, so a payload without notifyType
        // matches no case and posts nothing; types such as "5" or "100" are likewise ignored on
        // arrival.
        String notifyType = extras.optString("notifyType"); //消息类型
        switch (notifyType) {
            case "1":                   //骑行结束消息
            case "3":                   //开锁失败消息
                // Only the order id is carried, wrapped in an MqttMsgBean so the bike-bill
                // listeners receive it with the event.
                MqttMsgBean mqttMsgBean = new MqttMsgBean();
                mqttMsgBean.setOrderId(extras.optString("orderId")); //订单id
                EventBus.getDefault().post(new MessageEvent(EventCode.EVENT_SHOW_BIKE_BILL, "", mqttMsgBean));  //消息始终转发扫码页面刷新订单
                break;
            case "4":                   //充电结束消息
                EventBus.getDefault().post(new MessageEvent(EventCode.EVENT_SHOW_CHARGE_BILL, "")); //消息始终转发刷新订单页面
            case "15":                  //充电迁移消息
                EventBus.getDefault().post(new MessageEvent(EventCode.EVENT_START_CHARGE_NOTIFY, "")); //消息始终转发刷新充电页面
                break;
        }
    }

    /**
     * 接收通知点击消息
     * @param context  上下文
     * @param notificationMessage 接受到的通知消息
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);

        if(notificationMessage == null || notificationMessage.notificationExtras == null) { //判断当前映射是否存在通知消息
            return;
        }

        // The raw extras string is passed on and parsed again inside openNotification.
        openNotification(context, notificationMessage.notificationExtras); //消息点击开启页面
    }

    /**
     * 消息跳转至对应页面
     */
    private void openNotification(Context context, String message) {
        JSONObject extras = null;
        try {
            extras = new JSONObject(message);
        } catch (JSONException e) {
            Log.e(TAG, Objects.requireNonNull(e.getMessage()));
        }
        // As on arrival, unparsable extras end the method with no activity started.
        if(extras == null) {
            return;
        }
        // The intent starts empty; each case sets the target class and only the extras that page
        // reads.
        Intent intent = new Intent();
        // For example, extras {"notifyType":"12","invoiceId":"88"} select InvoiceDetailsActivity
        // with id "88".
        switch (extras.optString("notifyType")) {
            case "1":                   //骑行结束消息
            case "3":                   //开锁失败消息
                intent.setClass(context, BikeOrderDetailActivity.class);
                // Different payload keys (orderId, documentId, invoiceId) all end up under the
                // same "id" extra.
                intent.putExtra("id", extras.optString("orderId")); //订单id
                break;
            case "2":                   //锁车失败         进自行车结算页面
                intent.setClass(context, SettlementActivity.class);
                intent.putExtra("id", extras.optString("orderId")); //订单id
                break;
            case "4":                   //充电结束消息
                intent.setClass(context, ChargeOrderDetailActivity.class);
                intent.putExtra("id", extras.optString("orderId")); //订单id
                break;
            case "5":                   //免密详单到账提醒
                intent.setClass(context, HistoryActivity.class);
                intent.putExtra("index", 1); //控制tab
                break;
            case "6":                   //卡户充值扣款
                intent.setClass(context, RechargeActivity.class);
                break;
            case "7":                   //文档提醒
                intent.setClass(context, DocumentDetailActivity.class);
                intent.putExtra("id", extras.optString("documentId")); //文档id
                break;
            case "8":
            case "9":                   //余额充值,退款提醒进资金记录页面
                intent.setClass(context, AccountRecordActivity.class);
                intent.putExtra("index", 1); //控制tab
                break;
            case "10":                  //月卡车辆分配提醒
                // Unlike type 5, no index extra is set here, so HistoryActivity receives no tab
                // index.
                intent.setClass(context, HistoryActivity.class);
                break;
            case "11":                  //优惠券领取通知
                intent.setClass(context, CouponListActivity.class);
                break;
            case "12":                  //开具发票完成通知
            case "13":                  //开具发票失败通知
            case "14":                  //开具发票审核失败通知
                intent.setClass(context, InvoiceDetailsActivity.class);
                intent.putExtra("id", extras.optString("invoiceId")); //发票id
                break;
            case "100":                  //跳转页面
                intent.setClass(context, WebViewActivity.class);
                // Missing url or title keys arrive as empty strings, not null.
                intent.putExtra("url", extras.optString("url")); //跳转地址
                intent.putExtra("title", extras.optString("title")); //页面标题
                break;
            default:
                intent.setClass(context, MainActivity.class);
                return;
        }
        // Starting an activity from a broadcast receiver's context requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

// Stand-in for the JPush SDK's JPushMessageReceiver. A test delivers a push by broadcasting
// new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE).setPackage(packageName)
//     .putExtra(JPushInterface.EXTRA_TYPE, JPushInterface.TYPE_NOTIFICATION_ARRIVED | _OPENED | TYPE_MESSAGE)
//     .putExtra(JPushInterface.EXTRA_EXTRA, "{\"notifyType\":\"4\",\"orderId\":\"...\"}")
// and idling the main looper; pushes are dropped until JPushInterface.init has run.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!JPushInterface.isInited() || !JPushInterface.ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) return;
        String type = intent.getStringExtra(JPushInterface.EXTRA_TYPE);
        if (JPushInterface.TYPE_MESSAGE.equals(type)) {
            CustomMessage message = new CustomMessage();
            message.message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
            message.extra = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
            onMessage(context, message);
            return;
        }
        NotificationMessage notification = new NotificationMessage();
        // Only the extras are filled in here, so the other fields of the JPush SDK's
        // NotificationMessage, such as notificationTitle and notificationContent, never reach the
        // callbacks.
        notification.notificationExtras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
        if (JPushInterface.TYPE_NOTIFICATION_ARRIVED.equals(type)) {
            onNotifyMessageArrived(context, notification);
        } else if (JPushInterface.TYPE_NOTIFICATION_OPENED.equals(type)) {
            onNotifyMessageOpened(context, notification);
        }
    }

    public void onMessage(Context context, CustomMessage message) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}

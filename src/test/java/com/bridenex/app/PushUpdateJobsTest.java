/*
 * Exercises JPush broadcast handling and the app-update check under Robolectric with a stub
 * server. The push tests send JPush-shaped broadcasts to the app and idle the main looper. They
 * then inspect the activity the receiver started and the MessageEvents it posted on the default
 * EventBus, which this object subscribes to. The update test builds MainActivity, Settings and
 * About and publishes newer releases in the server's appVersions table. It then follows the
 * dialog, the download into the cache and the installer intent. tearDown undoes the EventBus
 * registration and any added release.
 */
package com.bridenex.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.bridenex.app.bean.MessageEvent;
import com.bridenex.app.bean.MqttMsgBean;
import com.bridenex.app.ui.MainActivity;
import com.bridenex.app.ui.WebViewActivity;
import com.bridenex.app.ui.bike.BikeOrderDetailActivity;
import com.bridenex.app.ui.charge.ChargeOrderDetailActivity;
import com.bridenex.app.ui.common.DocumentDetailActivity;
import com.bridenex.app.ui.coupon.CouponListActivity;
import com.bridenex.app.ui.invoice.InvoiceDetailsActivity;
import com.bridenex.app.ui.mine.AboutUsActivity;
import com.bridenex.app.ui.mine.HistoryActivity;
import com.bridenex.app.ui.mine.SettingActivity;
import com.bridenex.app.ui.pay.SettlementActivity;
import com.bridenex.app.ui.wallet.AccountRecordActivity;
import com.bridenex.app.ui.wallet.RechargeActivity;
import com.bridenex.server.StubServer;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PushUpdateJobsTest {
    /**
     * JUnit makes a new instance for each test method, so each test starts its own server and gets
     * an empty event list.
     */
    private final StubServer server = TestServer.start();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by on() on the posting thread; tests register only after start-up has settled, so
     * events from building MainActivity are not counted.
     */
    private final List<MessageEvent> events = new ArrayList<>();

    @Subscribe
    public void on(MessageEvent event) {
        events.add(event);
    }

    @After
    public void tearDown() {
        // Only the push tests register, so the call is skipped for the update test.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        synchronized (server) {
            // Drops every release above BuildConfig.VERSION_CODE, such as the 185 and 186 entries
            // job53 adds, so the table again holds nothing newer than the app.
            server.table("appVersions").removeIf(v -> v.get("versionCode").getAsInt() > BuildConfig.VERSION_CODE);
        }
    }

    /** A push as JPush hands it to the app: type is TYPE_NOTIFICATION_ARRIVED, _OPENED or TYPE_MESSAGE. */
    private Intent push(String type, String extras) {
        // Carries JPush's receive action, the type and, when given, the raw extras string;
        // setPackage limits delivery to this app. Idling the looper runs the receiver before the
        // started-activity queue is read, and the result is null when nothing was started.
        Intent i = new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE).setPackage(app.getPackageName()).putExtra(JPushInterface.EXTRA_TYPE, type);
        if (extras != null) i.putExtra(JPushInterface.EXTRA_EXTRA, extras);
        app.sendBroadcast(i);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private Intent tap(String extras) {
        return push(JPushInterface.TYPE_NOTIFICATION_OPENED, extras);
    }

    /**
     * A receiver has no activity task, so anything it starts must carry FLAG_ACTIVITY_NEW_TASK.
     */
    private static void assertOpens(Class<?> cls, Intent i) {
        assertEquals(cls.getName(), i.getComponent().getClassName());
        assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void job52_routePushNotifications() {
        TestServer.signIn("13900001501", "推送");
        Robolectric.buildActivity(MainActivity.class).setup();
        // 1.6 s of looper time lets start-up work posted with that much delay run; the loop then
        // drains every activity start so far, so later reads see only what pushes start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        while (shadowOf(app).getNextStartedActivity() != null) ;
        EventBus.getDefault().register(this);

        // arrival: bike orders post event 13 with the order, charging ends post 6 then 7, a migration 7
        push(JPushInterface.TYPE_NOTIFICATION_ARRIVED, "{\"notifyType\":\"1\",\"orderId\":\"B11\"}");
        push(JPushInterface.TYPE_NOTIFICATION_ARRIVED, "{\"notifyType\":\"3\",\"orderId\":\"B33\"}");
        push(JPushInterface.TYPE_NOTIFICATION_ARRIVED, "{\"notifyType\":\"4\",\"orderId\":\"C44\"}");
        push(JPushInterface.TYPE_NOTIFICATION_ARRIVED, "{\"notifyType\":\"15\"}");
        // Four arrivals give five events in order: 13 for type 1 and for type 3, 6 then 7 for type
        // 4, and 7 for type 15; the first two carry an MqttMsgBean with the pushed orderId.
        int[] codes = events.stream().mapToInt(MessageEvent::getCode).toArray();
        assertEquals("[13, 13, 6, 7, 7]", java.util.Arrays.toString(codes));
        assertEquals("B11", ((MqttMsgBean) events.get(0).getData()).getOrderId());
        assertEquals("B33", ((MqttMsgBean) events.get(1).getData()).getOrderId());

        // tap: each type opens its screen with its id
        String[][] routes = {{"1", "orderId", "id"}, {"3", "orderId", "id"}, {"2", "orderId", "id"}, {"4", "orderId", "id"},
                {"12", "invoiceId", "id"}, {"13", "invoiceId", "id"}, {"14", "invoiceId", "id"}};
        Class<?>[] screens = {BikeOrderDetailActivity.class, BikeOrderDetailActivity.class, SettlementActivity.class,
                ChargeOrderDetailActivity.class, InvoiceDetailsActivity.class, InvoiceDetailsActivity.class, InvoiceDetailsActivity.class};
        // routes and screens pair by index: each tap sends the type with its id field set to "X"
        // plus the index, and the screen must get that value as extra "id". Row 4, for example,
        // sends invoiceId X4 for type 12 and expects InvoiceDetailsActivity with id X4.
        for (int k = 0; k < routes.length; k++) {
            Intent i = tap("{\"notifyType\":\"" + routes[k][0] + "\",\"" + routes[k][1] + "\":\"X" + k + "\"}");
            assertOpens(screens[k], i);
            assertEquals("X" + k, i.getStringExtra(routes[k][2]));
        }
        Intent history = tap("{\"notifyType\":\"5\"}");
        assertOpens(HistoryActivity.class, history);
        // The default of 0 makes this check fail unless the route sets index 1.
        assertEquals(1, history.getIntExtra("index", 0));
        assertOpens(HistoryActivity.class, tap("{\"notifyType\":\"10\"}"));
        assertOpens(RechargeActivity.class, tap("{\"notifyType\":\"6\"}"));
        assertOpens(AccountRecordActivity.class, tap("{\"notifyType\":\"8\"}"));
        assertOpens(AccountRecordActivity.class, tap("{\"notifyType\":\"9\"}"));
        assertOpens(CouponListActivity.class, tap("{\"notifyType\":\"11\"}"));

        // a document notice opens the document the server holds
        Intent doc = tap("{\"notifyType\":\"7\",\"documentId\":\"2\"}");
        assertOpens(DocumentDetailActivity.class, doc);
        // The page is built from the tap's intent and must show the content it loads from the
        // server for documentId 2.
        DocumentDetailActivity page = Robolectric.buildActivity(DocumentDetailActivity.class, doc).setup().get();
        TextView content = page.findViewById(R.id.tv_content);
        TestServer.waitFor(() -> content.getText().toString().contains("钱江新城市民中心充电站现已开放"));

        // Type 100 passes url and title through unchanged as extras.
        Intent web = tap("{\"notifyType\":\"100\",\"url\":\"" + server.baseUrl() + "/files/notice.html\",\"title\":\"活动通知\"}");
        assertOpens(WebViewActivity.class, web);
        assertEquals(server.baseUrl() + "/files/notice.html", web.getStringExtra("url"));
        assertEquals("活动通知", web.getStringExtra("title"));
        // Still five, because taps open screens but post no events.
        assertEquals(5, events.size());
    }

    @Test
    public void job52_errors_noExtrasUnroutedTypeAndMessages() {
        TestServer.signIn("13900001502", null);
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        while (shadowOf(app).getNextStartedActivity() != null) ;
        EventBus.getDefault().register(this);
        // null, non-JSON, an empty object and the unknown type 99 each start nothing and post
        // nothing, on arrival or on tap.
        for (String extras : new String[]{null, "not json", "{}", "{\"notifyType\":\"99\",\"orderId\":\"1\"}"}) {
            assertNull(push(JPushInterface.TYPE_NOTIFICATION_ARRIVED, extras));
            assertNull(tap(extras));
        }
        // types only routed on tap post nothing on arrival; pass-through messages are ignored
        assertNull(push(JPushInterface.TYPE_NOTIFICATION_ARRIVED, "{\"notifyType\":\"2\",\"orderId\":\"1\"}"));
        assertNull(push(JPushInterface.TYPE_MESSAGE, "{\"notifyType\":\"4\"}"));
        assertTrue(events.isEmpty());
    }

    private static AlertDialog latestDialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Empty when there is no AlertDialog or the latest one is not showing, so comparisons never
     * meet null.
     */
    private static String shownTitle() {
        AlertDialog d = latestDialog();
        return d != null && d.isShowing() ? String.valueOf(shadowOf(d).getTitle()) : "";
    }

    @Test
    public void job53_checkForUpdateAtStartAndFromAbout() throws Exception {
        TestServer.signIn("13900001503", null);
        // the server's latest equals the app's version: no dialog at start, "up to date" from About
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        // Any dialog showing after 1.6 s is dismissed. More looper time then runs, and 1.5 s of
        // real time passes, so a server reply handled off the looper can arrive before the absence
        // of an update dialog is asserted.
        if (latestDialog() != null && latestDialog().isShowing()) latestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
        long answered = System.currentTimeMillis() + 1500;
        TestServer.waitFor(() -> System.currentTimeMillis() > answered);
        assertEquals("", shownTitle());
        main.findViewById(R.id.nav_ll3).performClick();
        main.findViewById(R.id.tv_setting).performClick();
        // Each screen is built from the intent its parent has just started: the Mine tab, then
        // tv_setting, then tv_about.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        setting.findViewById(R.id.tv_about).performClick();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        about.findViewById(R.id.version).performClick();
        TestServer.waitFor(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(shownTitle().startsWith("发现新版本"));

        // a newer release is published: the dialog at start and from About, "立即更新" downloads it and opens the installer
        synchronized (server) {
            // 185 is above the app's version code, so a fresh MainActivity shows the dialog with
            // the versionName in its title and content as its message; the negative button only
            // closes it.
            server.table("appVersions").add(JsonParser.parseString("{\"versionCode\":185,\"versionName\":\"2.7.0\",\"downloadUrl\":\""
                    + server.baseUrl() + "/files/bridenex-2.7.0.apk\",\"content\":\"新增发票抬头管理\",\"forceUpdate\":0}").getAsJsonObject());
        }
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        if (latestDialog() != null && latestDialog().isShowing()) latestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
        TestServer.waitFor(() -> "发现新版本 V2.7.0".equals(shownTitle()));
        assertEquals("新增发票抬头管理", shadowOf(latestDialog()).getMessage().toString());
        latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(latestDialog().isShowing());

        about.findViewById(R.id.version).performClick();
        TestServer.waitFor(() -> "发现新版本 V2.7.0".equals(shownTitle()));
        while (shadowOf(app).getNextStartedActivity() != null) ;
        // The positive button downloads downloadUrl into cache/update.apk and opens it with
        // ACTION_VIEW, the package-archive MIME type and a read grant on a FileProvider content
        // URI. The saved bytes must equal the server's file.
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] install = new Intent[1];
        TestServer.waitFor(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals(Uri.parse("content://com.bridenex.app.fileprovider/cache/update.apk"), install[0].getData());
        assertTrue((install[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertArrayEquals(server.file("bridenex-2.7.0.apk"), Files.readAllBytes(new File(app.getCacheDir(), "update.apk").toPath()));

        // a download address that fails answers as other failed requests do, and no installer opens
        synchronized (server) {
            // This file path gives 404 on the server; the toast uses the same 失败： form as other
            // failed requests, and no installer is started.
            server.table("appVersions").add(JsonParser.parseString("{\"versionCode\":186,\"versionName\":\"2.7.1\",\"downloadUrl\":\""
                    + server.baseUrl() + "/gone/bridenex-2.7.1.apk\",\"content\":\"修复已知问题\",\"forceUpdate\":0}").getAsJsonObject());
        }
        about.findViewById(R.id.version).performClick();
        TestServer.waitFor(() -> "发现新版本 V2.7.1".equals(shownTitle()));
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitFor(() -> "失败：request failed , response's code is : 404".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}

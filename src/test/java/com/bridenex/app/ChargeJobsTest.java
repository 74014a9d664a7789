/*
 * Drives the charging flow from end to end under Robolectric. Each test signs a user in against a
 * stub server, opens the map screen and feeds a code straight to the scan screen's barcode
 * callback. It then picks a prepaid amount on the device sheet and follows the screens the app
 * starts. Helpers poll with TestServer.waitFor until a dialog, popup, toast or view text appears,
 * and they read started screens from the application shadow's queue, so each read consumes what it
 * passes over. Pile state sits in the server's "interfaces" table; tests change it inside
 * synchronized (server) and restore it in finally blocks.
 */
package com.bridenex.app;

import static com.bridenex.app.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.alipay.sdk.app.PayTask;
import com.bridenex.app.api.OkHttpUtils.OkHttpUtils;
import com.bridenex.app.data.AppInfo;
import com.bridenex.app.ui.MainActivity;
import com.bridenex.app.ui.account.AuthenticationActivity;
import com.bridenex.app.ui.car.AddCarActivity;
import com.bridenex.app.ui.charge.ChargeFaultActivity;
import com.bridenex.app.ui.charge.ChargeOrderDetailActivity;
import com.bridenex.app.ui.charge.ChargingActivity;
import com.bridenex.app.ui.charge.ConnectChargerActivity;
import com.bridenex.app.ui.charge.ScanChargeActivity;
import com.bridenex.app.ui.common.FaultReportActivity;
import com.bridenex.server.StubServer;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Issue 8: a charge from scanning a pile to its finished order, and the refusals on the way. */
@RunWith(RobolectricTestRunner.class)
public class ChargeJobsTest {
    /**
     * A new stub server is started before every test and shared by all the helpers below.
     */
    private StubServer server;
    /**
     * Kept so that tests can drive the map screen's lifecycle (pause, resume, destroy) after
     * main() has built it.
     */
    private ActivityController<MainActivity> mainScreen;

    @Before
    public void setUp() {
        server = TestServer.start();
        AppInfo.isCanShowShake = true;
    }

    /** Runs every charge still going to its end, so its pile is free for the next test. */
    @After
    public void tearDown() throws InterruptedException {
        // At this speed the server's clock runs so fast that, within the 100 ms sleep, any charge
        // left open reaches its end. The next lines then put the speed back to 30.
        server.setSpeed(1e6);
        Thread.sleep(100);
        server.table("orders");
        server.setSpeed(30);
        // Clears the canned payment answer that one test sets, so it cannot leak into later tests.
        PayTask.setAnswer(null);
    }

    /**
     * Polls until an intent for cls has been started and returns it. Every intent read before the
     * match is dropped from the queue, even one for another screen, so a test must read screens in
     * the order the app starts them.
     */
    private static Intent next(Class<?> cls) {
        Intent[] found = new Intent[1];
        TestServer.waitFor(() -> {
            // The one-element array is a holder the lambda can assign to. The loop stops at the
            // first match, so intents started after it stay queued for the next read.
            for (Intent i; found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** No screen of cls was started since the last read. */
    private static void noneStarted(Class<?> cls) {
        // Drains the whole queue and fails on any intent for cls; an empty queue passes.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertTrue(i.getComponent() == null || !cls.getName().equals(i.getComponent().getClassName()));
        }
    }

    private static <T extends Activity> T open(Class<T> cls) {
        // Built from the intent the app actually started, so its extras (such as "id") reach the
        // screen; setup() carries the activity through create, start and resume.
        return Robolectric.buildActivity(cls, next(cls)).setup().get();
    }

    /**
     * Signs the user in with the given wallet balance and sets a location before the map screen is
     * built. A null realName models a user without real-name authentication.
     */
    private MainActivity main(String mobile, String realName, double cash) {
        TestServer.signIn(mobile, realName);
        server.setAccount(mobile, cash, 0);
        TestServer.locate(30.2741, 120.1551);
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        return mainScreen.get();
    }

    /** Taps "扫码充电" and the capture screen's camera reads the code. */
    private static void scan(MainActivity main, String code) {
        main.findViewById(R.id.btn_scan).performClick();
        ScanChargeActivity scan = open(ScanChargeActivity.class);
        // The scanner's callback is private, so it is read by reflection. The test then hands it a
        // decoded QR result directly, with no camera frames.
        BarcodeCallback camera = ReflectionHelpers.getField(((DecoratedBarcodeView) scan.findViewById(R.id.dbv_custom)).getBarcodeView(), "callback");
        camera.barcodeResult(new BarcodeResult(new Result(code, null, null, BarcodeFormat.QR_CODE), null));
        // Accepting a code must close the capture screen, whether the code is then refused or not.
        assertTrue(scan.isFinishing());
    }

    private static Dialog deviceDialog() {
        // The tv_price check tells the device sheet apart from other dialogs, such as alerts, that
        // may be the latest one showing.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_price) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** From the device sheet: "立即充电", the amount at index, "开始充电". */
    private static void preCharge(Dialog device, int index) {
        // btn_return opens the amount chooser. Index 0 yields a prepaid amount of 20.00 and index
        // 1 yields 50.00, as the later assertions on tv_use_balance show.
        device.findViewById(R.id.btn_return).performClick();
        AlertDialog pre = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(pre).clickOnItem(index);
        pre.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private static void alert(String message) {
        // String.valueOf turns a missing message into "null", so the equality check never throws
        // while the alert is still being built.
        TestServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && message.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
    }

    /** Lets ms of the main looper's time pass, with the app running. */
    private static void elapse(long ms) {
        // The deadline is fixed once, so the lambda keeps comparing against the same target while
        // the looper's clock moves.
        long until = SystemClock.uptimeMillis() + ms;
        TestServer.waitFor(() -> SystemClock.uptimeMillis() >= until);
    }

    /** Waits for the charging screen's first answer from the pile: charging. */
    private static void charges(ChargingActivity c) {
        // Needs both the prepaid text and the status, so it waits until the screen has loaded the
        // order and heard from the pile.
        TestServer.waitFor(() -> text(c, R.id.tv_use_balance).length() > 0 && text(c, R.id.tv_title_status).equals("正在充电"));
    }

    /** Every text in the latest popup while it shows (a popup window may be shown again). */
    private static String popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Returns "" when there is no popup or it is hidden, so contains() checks keep polling
        // until it shows again.
        return p == null || !p.isShowing() ? "" : texts(p.getContentView());
    }

    private static String texts(View v) {
        // Depth-first: each TextView's text is followed by a newline. Buttons and EditTexts are
        // TextViews too, so their texts are included.
        StringBuilder b = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "\n" : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** The pile as the device reports it; change it only inside synchronized (server). */
    private JsonObject pile(String no) {
        // findFirst().get() throws NoSuchElementException if no pile has this number.
        return server.table("interfaces").stream().filter(i -> no.equals(i.get("chargingInterfaceNo").getAsString())).findFirst().get();
    }

    @Test
    public void job8_startChargingByScanningAPile() {
        MainActivity main = main("13900080001", "李明", 200);
        // a pile that fails to start: the user closes the wait and the next start goes through
        scan(main, "hlht://330100000302");
        preCharge(deviceDialog(), 0);
        TestServer.waitFor(() -> popup().contains("充电桩启动中，请稍候…"));
        JsonObject failing = pile("330100000302");
        try {
            synchronized (server) {
                // State 5 is held for 4 s of looper time so the start poll sees the failure. The
                // finally block puts state 1 back even if the wait fails.
                failing.addProperty("interfaceState", 5);
            }
            elapse(4000);
        } finally {
            synchronized (server) {
                failing.addProperty("interfaceState", 1);
            }
        }
        // Closes the wait popup by its close icon before the second scan.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.iv_close).performClick();
        scan(main, "hlht://330100000101");
        View device = deviceDialog().getWindow().getDecorView();
        assertEquals("西湖文化广场充电站", text(device, R.id.tv_name));
        assertEquals("编号：330100000101", text(device, R.id.tv_no));
        assertEquals("车位号：B2-001", text(device, R.id.tv_park));
        assertTrue(text(device, R.id.tv_price).matches("收费标准：[0-9.]+元/度"));
        preCharge(deviceDialog(), 1);
        TestServer.waitFor(() -> popup().contains("充电桩启动中，请稍候…"));
        // The wait popup stays up until the charging screen opens, and must be gone once it has.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        ChargingActivity charging = open(ChargingActivity.class);
        assertTrue(!shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        charges(charging);
        assertEquals("（预充：50.00元）", text(charging, R.id.tv_use_balance));
        // the failed start's poll ended with its refusal: the charging screen opens only once
        elapse(6000);
        noneStarted(ChargingActivity.class);
    }

    @Test
    public void startPollEndsWithTheMapScreen() {
        MainActivity main = main("13900080009", "李明", 200);
        scan(main, "hlht://330100000102");
        preCharge(deviceDialog(), 0);
        TestServer.waitFor(() -> popup().contains("充电桩启动中，请稍候…"));
        // the app is closed while the pile starts: its poll goes with the screen
        mainScreen.pause().stop().destroy();
        elapse(3000);
        noneStarted(ChargingActivity.class);
    }

    @Test
    public void deviceSheetClosedBeforeItsRefresh() {
        MainActivity main = main("13900080010", "李明", 200);
        scan(main, "hlht://330100000101");
        Dialog device = deviceDialog();
        // back from another screen the sheet asks for the pile again, and the user closes it before the answer
        synchronized (server) {
            // Holding the server's lock keeps the refresh that the resume sends from being
            // answered until the sheet is cancelled and the looper has idled. That way the answer
            // arrives at a closed sheet.
            mainScreen.pause().resume();
            device.cancel();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Waits until no HTTP call is running, then idles the looper so the late callback runs.
        // The sheet must stay closed afterward.
        TestServer.waitFor(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!device.isShowing());
    }

    @Test
    public void job9_watchTheChargeAndStopIt() {
        MainActivity main = main("13900080002", "李明", 200);
        main.findViewById(R.id.btn_scan).performClick();
        // Enters the pile number by hand instead of scanning.
        open(ScanChargeActivity.class).findViewById(R.id.btn_input).performClick();
        AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(input).getView()).setText("330100000102");
        input.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        preCharge(deviceDialog(), 0);
        ChargingActivity charging = open(ChargingActivity.class);
        // Waits until some energy is reported, so the power, amount and prepaid fields are filled.
        TestServer.waitFor(() -> text(charging, R.id.tv_title_status).equals("正在充电") && !text(charging, R.id.tv_electric_used).equals("0"));
        assertEquals("60.00kW", text(charging, R.id.tv_power));
        assertTrue(text(charging, R.id.tv_amount).matches("[0-9]+\\.[0-9]{2}"));
        assertEquals("（预充：20.00元）", text(charging, R.id.tv_use_balance));
        // back on the map, the scan button leads to the charge going on
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.waitFor(() -> text(again, R.id.btn_scan).equals("充电中..."));
        again.findViewById(R.id.btn_scan).performClick();
        assertEquals(charging.getIntent().getStringExtra("id"), next(ChargingActivity.class).getStringExtra("id"));

        // Ending the charge shows a blocking popup at once, then a toast, then the finished popup.
        charging.findViewById(R.id.btn_end).performClick();
        assertTrue(popup().contains("正在结束充电，请勿操作"));
        TestServer.waitFor(() -> "正在处理，请稍候..".equals(ShadowToast.getTextOfLatestToast()));
        TestServer.waitFor(() -> popup().contains("充电完成"));
        // the push of the charge's end arrives meanwhile: still one order screen
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE).setPackage(main.getPackageName())
                .putExtra(JPushInterface.EXTRA_TYPE, JPushInterface.TYPE_NOTIFICATION_ARRIVED).putExtra(JPushInterface.EXTRA_EXTRA, "{\"notifyType\":\"4\"}"));
        assertEquals(charging.getIntent().getStringExtra("id"), next(ChargeOrderDetailActivity.class).getStringExtra("id"));
        // The charging screen closes itself once it has opened the order detail.
        assertTrue(charging.isFinishing());
        // Gives the push 2.5 s to open a second detail screen, which must not happen.
        elapse(2500);
        noneStarted(ChargeOrderDetailActivity.class);
    }

    @Test
    public void job10_seeTheFinishedOrderAndItsBill() {
        MainActivity main = main("13900080003", "李明", 200);
        // A web-style code is accepted, with the pile number taken from its query.
        scan(main, "https://server.example/qr?number=330100000301");
        Dialog device = deviceDialog();
        assertEquals("收费标准：暂无", text(device.getWindow().getDecorView(), R.id.tv_price));
        preCharge(device, 0);
        ChargingActivity charging = open(ChargingActivity.class);
        charges(charging);
        // Speeds up the server's clock so the charge uses up its prepaid amount within the wait.
        server.setSpeed(36000);
        // the prepaid 20 yuan runs out and the order is settled
        ChargeOrderDetailActivity detail = open(ChargeOrderDetailActivity.class);
        TestServer.waitFor(() -> text(detail, R.id.tv_order_no).startsWith("CD"));
        assertEquals("钱江新城市民中心充电站", text(detail, R.id.tv_name));
        assertEquals("330100000301", text(detail, R.id.tv_charge_no));
        assertEquals("20.00", text(detail, R.id.tv_amount));
        assertEquals("合计20.00元", text(detail, R.id.tv_cost));
        assertEquals("钱包支付20.00元", text(detail, R.id.tv_pay_type));
        assertTrue(text(detail, R.id.tv_electric_quantity).matches("[0-9.]+度"));
        assertTrue(text(detail, R.id.tv_duration).matches("\\d\\d:\\d\\d:\\d\\d"));
        // All 20.00 prepaid was spent, so the return-amount line stays hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_return_amount).getVisibility());

        detail.findViewById(R.id.tv_fault).performClick();
        Intent fault = next(FaultReportActivity.class);
        // The fault report gets the pile number with an "eno:" prefix and the order number from
        // the detail screen.
        assertEquals("eno:330100000301", fault.getStringExtra("terminalNo"));
        assertEquals(text(detail, R.id.tv_order_no), fault.getStringExtra("businessOrderSn"));
    }

    @Test
    public void chargeFault_aPileThatFailsToStartAfterATopUp() {
        MainActivity main = main("13900080004", "李明", 5);
        // Every payment in this test gets this answer from PayTask; tearDown clears it.
        PayTask.setAnswer(Map.of("resultStatus", "9000", "result", ""));
        scan(main, "hlht://330100000302");
        preCharge(deviceDialog(), 0);
        // The balance of 5 is below the chosen prepaid amount, so the pay popup offers the wallet
        // as insufficient.
        TestServer.waitFor(() -> popup().contains("余额支付（余额不足）"));
        View pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pay.findViewById(R.id.rb_alipay).performClick();
        pay.findViewById(R.id.btn_pay).performClick();
        // Waits until the server has recorded the payment, then confirms it as the payment service
        // would.
        TestServer.waitFor(() -> server.latestPayment() != null);
        server.confirmPayment(server.latestPayment());
        JsonObject pile = pile("330100000302");
        try {
            synchronized (server) {
                // The pile is failed after payment but before the charging screen opens, so the
                // screen never leaves its waiting status.
                pile.addProperty("interfaceState", 5);
            }
            ChargingActivity charging = open(ChargingActivity.class);
            TestServer.waitFor(() -> text(charging, R.id.tv_title_status).equals("等待充电"));
            // Ending is disabled while the pile has not started.
            assertTrue(!charging.findViewById(R.id.btn_end).isEnabled());
            ChargeFaultActivity fault = open(ChargeFaultActivity.class);
            assertEquals("充电启动失败", text(fault, R.id.tv_title));
            assertEquals("由于设备原因，本次充电未能正常启动", text(fault, R.id.tv_tips));
        } finally {
            synchronized (server) {
                pile.addProperty("interfaceState", 1);
            }
        }
    }

    @Test
    public void chargeAuth0001_connectTheChargerFirst() {
        MainActivity main = main("13900080005", "李明", 200);
        scan(main, "hlht://330100000104");
        preCharge(deviceDialog(), 0);
        ConnectChargerActivity connect = open(ConnectChargerActivity.class);
        // Waits for the balance to load before trying to connect.
        TestServer.waitFor(() -> text(connect, R.id.tv_balance).equals("账户余额：200.0元"));
        connect.findViewById(R.id.btn_connect).performClick();
        // With the gun not plugged in, the first connect is refused with a toast and the screen
        // stays open.
        TestServer.waitFor(() -> "请将充电枪插入车辆充电口".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject pile = pile("330100000104");
        try {
            synchronized (server) {
                // _plugged marks the gun as inserted, so the second connect goes through to the
                // charging screen.
                pile.addProperty("_plugged", true);
            }
            connect.findViewById(R.id.btn_connect).performClick();
            ChargingActivity charging = open(ChargingActivity.class);
            assertTrue(connect.isFinishing());
            charges(charging);
        } finally {
            synchronized (server) {
                pile.addProperty("_plugged", false);
            }
        }
    }

    @Test
    public void lowBalanceAtStart_user_account_0002() {
        MainActivity main = main("13900080006", "李明", 30);
        scan(main, "hlht://330100000104");
        preCharge(deviceDialog(), 0);
        ConnectChargerActivity connect = open(ConnectChargerActivity.class);
        // meanwhile the wallet is spent down elsewhere and the gun plugged in
        server.setAccount("13900080006", 10, 0);
        JsonObject pile = pile("330100000104");
        try {
            synchronized (server) {
                pile.addProperty("_plugged", true);
            }
            connect.findViewById(R.id.btn_connect).performClick();
            // The low-balance alert closes the connect screen.
            alert("余额不足，请及时充值");
            assertTrue(connect.isFinishing());
            // topped up, the next start goes through
            server.setAccount("13900080006", 200, 0);
            scan(main, "hlht://330100000104");
            preCharge(deviceDialog(), 0);
            charges(open(ChargingActivity.class));
        } finally {
            synchronized (server) {
                pile.addProperty("_plugged", false);
            }
        }
    }

    @Test
    public void scanRefusals_foreignAndBikeCodesPausedSiteAndParkingPlate() {
        MainActivity main = main("13900080007", "李明", 200);
        // A web code from any host other than the app's is refused.
        scan(main, "https://other.example/qr?number=330100000101");
        alert("未识别的二维码");
        // A code in another scheme gets its own hint alert rather than the generic refusal.
        scan(main, "https://q.rental-qr.example/b/2031");
        alert("我猜您想租车？");
        // A pile at a paused site is refused by a popup instead of opening the device sheet.
        scan(main, "hlht://330100000401");
        TestServer.waitFor(() -> popup().contains("充电业务暂停，暂无法使用"));

        scan(main, "hlht://330100000201");
        Dialog device = deviceDialog();
        // This site shows a cost tip on the sheet; tapping it opens the add-car screen.
        View tip = device.findViewById(R.id.tv_cost_tips);
        assertEquals(View.VISIBLE, tip.getVisibility());
        tip.performClick();
        next(AddCarActivity.class);
        // Starting without a bound plate is refused with a toast.
        device.findViewById(R.id.btn_return).performClick();
        assertEquals("当前充电可抵扣停车费，请先绑定车牌", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void charge0005_realNameAuthenticationFirst() {
        // A null real name leaves the user unauthenticated, so the scan is refused with an alert.
        MainActivity main = main("13900080008", null, 200);
        scan(main, "hlht://330100000102");
        alert("您尚未完成实名认证");
        // The alert's positive button leads to the authentication screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        next(AuthenticationActivity.class);
    }
}

/*
 * Drives the app's service screens under Robolectric as a user would, against a shared stub
 * server: home pile requests, order history, the social-security card, fault reports, feedback,
 * documents, settings and the web page bridge. Every test begins with mine(), which signs in a
 * phone number of its own and opens the "mine" tab. From there, open(), next() and started()
 * follow each launched intent, keep it in the field last and build the screen it names. Data is
 * seeded into the server's tables with rows() and read back from them. Checks wait on conditions
 * through TestServer.waitFor instead of reading views at once, since screens fill in only after
 * the server answers.
 */
package com.bridenex.app;

import static com.bridenex.app.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;

import com.bridenex.app.api.OkHttpUtils.OkHttpUtils;
import com.bridenex.app.data.AppInfo;
import com.bridenex.app.data.SharedPreference;
import com.bridenex.app.ui.MainActivity;
import com.bridenex.app.ui.WebViewActivity;
import com.bridenex.app.ui.bike.SocialAgreementActivity;
import com.bridenex.app.ui.bike.SocialBikeOrderActivity;
import com.bridenex.app.ui.charge.ChargeOrderDetailActivity;
import com.bridenex.app.ui.common.CommonScanActivity;
import com.bridenex.app.ui.common.DocumentDetailActivity;
import com.bridenex.app.ui.common.DocumentListActivity;
import com.bridenex.app.ui.common.FaultReportActivity;
import com.bridenex.app.ui.mine.AboutUsActivity;
import com.bridenex.app.ui.mine.FeedbackActivity;
import com.bridenex.app.ui.mine.HistoryActivity;
import com.bridenex.app.ui.mine.HistoryBikeFragment;
import com.bridenex.app.ui.mine.HistoryChargeFragment;
import com.bridenex.app.ui.mine.OtherActivity;
import com.bridenex.app.ui.mine.SettingActivity;
import com.bridenex.app.ui.mine.SocialSecurityActivity;
import com.bridenex.app.ui.mine.UserServicesActivity;
import com.bridenex.app.ui.pay.SettlementActivity;
import com.bridenex.app.ui.pile.ApplyPileActivity;
import com.bridenex.app.ui.pile.PileDetailActivity;
import com.bridenex.app.ui.pile.PileRecordActivity;
import com.bridenex.app.utils.JavaScriptinterface;
import com.bridenex.server.StubServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Issue 13: home pile, history, social-security card, fault report, feedback, documents, settings, web pages. */
@RunWith(RobolectricTestRunner.class)
public class ServicesJobsTest {
    /**
     * The intent most recently taken from the application's start queue by started(). Tests copy
     * it into a local right after opening a screen, because the next started() call overwrites it
     * and receiveResult needs the exact launching intent.
     */
    private Intent last;

    @Test
    public void job35_applyForHomePileFollowAndCancel() {
        MainActivity main = mine("13900130035", null);
        PileRecordActivity rec = open(main, R.id.tv_apply, PileRecordActivity.class);
        RecyclerView list = rec.findViewById(R.id.recycler_view);
        // The adapter is set only once the record list has loaded, so this waits for that before
        // any application is made.
        TestServer.waitFor(() -> list.getAdapter() != null);
        String[][] requests = {{"杭州市西湖区文三路100号B2-18", "陈一", "13912345678"}, {"杭州市滨江区江南大道88号", "陈二", "13987654321"}};
        for (String[] p : requests) {
            ApplyPileActivity apply = open(rec, R.id.btn_submit, ApplyPileActivity.class);
            // Kept so this screen's result can be delivered back to the record list at the end of
            // the loop pass.
            Intent request = last;
            type(apply, R.id.et_address, p[0]);
            type(apply, R.id.et_name, p[1]);
            type(apply, R.id.et_mobile, p[2]);
            type(apply, R.id.et_remark, "工作日晚上联系");
            // Submitting does not send at once; it opens a confirmation popup that repeats the
            // address and name typed above.
            apply.findViewById(R.id.btn_submit).performClick();
            View confirm = popup().getContentView();
            assertEquals(p[0], text(confirm, R.id.tv_address));
            assertEquals(p[1], text(confirm, R.id.tv_name));
            confirm.findViewById(R.id.btn_confirm).performClick();
            // After confirming, the request goes to the server and a success popup takes the place
            // of the confirmation; find() searches the popup's view tree by its text.
            TestServer.waitFor(() -> find(popup().getContentView(), "申请已收到，请注意接听电话！") != null);
            find(popup().getContentView(), "我知道了").performClick();
            // Tapping the acknowledge button closes the apply screen with a result code.
            assertTrue(apply.isFinishing());
            // Separately built activities are not linked, so the result is handed to the record
            // list by hand, which lets it reload.
            shadowOf(rec).receiveResult(request, shadowOf(apply).getResultCode(), null);
        }
        // The wait is for an item count of 2, one per request; the request submitted second is
        // expected at position 0.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 2);
        View newest = row(list, 0);
        assertEquals("申请人：陈二", text(newest, R.id.tv_name));
        assertEquals("处理中", text(newest, R.id.tv_status));
        newest.performClick();
        PileDetailActivity detail = next(PileDetailActivity.class);
        Intent opened = last;
        // Cancelling asks for confirmation first; press() taps the positive button and runs queued
        // main-thread work.
        detail.findViewById(R.id.btn_cancel).performClick();
        press(alert("是否取消申请？"));
        // the screen closes once the server has the cancel, and the list reloads
        TestServer.waitFor(detail::isFinishing);
        StubServer server = TestServer.start();
        // The cancelled request is stored with state -1 on the server; only the second applicant's
        // row is checked.
        assertTrue(server.table("piles").stream().anyMatch(x -> x.get("state").getAsInt() == -1 && "陈二".equals(x.get("realName").getAsString())));
        // Handing back the detail screen's launching intent with RESULT_OK makes the record list
        // reload, after which the cancelled request shows as cancelled and the other stays in
        // progress.
        shadowOf(rec).receiveResult(opened, Activity.RESULT_OK, null);
        TestServer.waitFor(() -> "已取消".equals(text(row(list, 0), R.id.tv_status)));
        assertEquals("处理中", text(row(list, 1), R.id.tv_status));
        // a request handled meanwhile cannot be cancelled: the screen says so and stays
        synchronized (server) {
            // The first request is moved to state 2 on the server, under the server's lock, while
            // the list still shows it as in progress.
            server.table("piles").stream().filter(x -> "13912345678".equals(x.get("telephone").getAsString())).forEach(x -> x.addProperty("state", 2));
        }
        row(list, 1).performClick();
        PileDetailActivity handled = next(PileDetailActivity.class);
        handled.findViewById(R.id.btn_cancel).performClick();
        press(alert("是否取消申请？"));
        // The server refuses the cancel, the failure appears as a toast and the detail screen is
        // not finished.
        toast("失败：当前状态不可取消");
        assertFalse(handled.isFinishing());
    }

    /**
     * Checks the apply form's required fields in order: an address made only of spaces is rejected
     * like an empty one, then the name is required, then the phone. None of the three failed
     * submits opens a confirmation popup.
     */
    @Test
    public void pileRequestNeedsAddressNameAndPhone() {
        MainActivity main = mine("13900130036", null);
        ApplyPileActivity apply = open(open(main, R.id.tv_apply, PileRecordActivity.class), R.id.btn_submit, ApplyPileActivity.class);
        View submit = apply.findViewById(R.id.btn_submit);
        type(apply, R.id.et_address, "   ");
        submit.performClick();
        toast("请输入地址");
        type(apply, R.id.et_address, "杭州市上城区解放路1号");
        submit.performClick();
        toast("请输入姓名");
        type(apply, R.id.et_name, "陈三");
        submit.performClick();
        toast("请输入联系电话");
        assertEquals(null, shadowOf(app()).getLatestPopupWindow());
    }

    /**
     * Seeds two charge orders and three bike orders for the user and checks how the history screen
     * shows them. Times are milliseconds from now: the finished charge ran from two hours ago to
     * one hour ago, and the second order's _settleAt lies one hour ahead, so it still awaits
     * settlement.
     */
    @Test
    public void job37_orderHistoryChargeAndBike() {
        String m = "13900130037";
        MainActivity main = mine(m, "李四");
        long t = System.currentTimeMillis();
        rows("orders", m, "{id:913701,chargingSiteName:'武林广场地下停车场充电站',state:4,payAmount:16.5,refundAmount:3.5,chargingCapacityTotal:12.5,payChannel:3,startChargingTime:" + (t - 7200000) + ",endChargingTime:" + (t - 3600000) + "}",
                "{id:913702,chargingSiteName:'西湖文化广场充电站',state:6,_settleAt:" + (t + 3600000) + ",chargingCapacityTotal:5,payChannel:3,startChargingTime:" + (t - 1800000) + ",endChargingTime:" + t + "}");
        rows("bikeOrders", m, "{id:913705,bicycleNo:'B10085',rentTime:" + (t - 6000000) + ",orderState:1,orderPrice:0}",
                "{id:913703,bicycleNo:'B10086',rentTime:" + (t - 5000000) + ",orderState:4,orderPrice:2,payAmount:2}",
                "{id:913704,bicycleNo:'B10087',rentTime:" + (t - 900000) + ",orderState:3,orderPrice:1.5}");
        HistoryActivity history = open(main, R.id.tv_history, HistoryActivity.class);
        RecyclerView charge = list(history, HistoryChargeFragment.class), bike = list(history, HistoryBikeFragment.class);
        // Each list ends with a footer row, so two charge orders give 3 items and three bike
        // orders give 4.
        TestServer.waitFor(() -> charge.getAdapter().getItemCount() == 3 && bike.getAdapter().getItemCount() == 4);
        assertEquals("西湖文化广场充电站", text(row(charge, 0), R.id.tv_site_name));
        assertEquals("待结算", text(row(charge, 0), R.id.status));
        // The first charge order paid 16.5 and had 3.5 refunded; the amount and the status text
        // come from these fields.
        assertEquals("16.5元", text(row(charge, 1), R.id.tv_amount));
        assertEquals("已退回3.5元", text(row(charge, 1), R.id.status));
        // The footer is a bare TextView rather than a row layout, hence the cast instead of
        // text().
        assertEquals("没有更多数据", ((TextView) row(charge, 2)).getText().toString());
        row(charge, 0).performClick();
        // Tapping an order awaiting settlement only explains the state in a dialog instead of
        // opening details.
        alert("订单处于待结算状态，当设备响应后将自动完成费用结算。");
        row(charge, 1).performClick();
        // A finished order opens its details, with the order id passed as a string extra.
        assertEquals("913701", started(ChargeOrderDetailActivity.class).getStringExtra("id"));
        // Row 0 is the order rented 15 minutes ago; with orderState 3 its row offers a pay button,
        // which opens settlement for that order's id.
        assertEquals("车辆编号：B10087", text(row(bike, 0), R.id.tv_bike_no));
        assertEquals(View.VISIBLE, row(bike, 0).findViewById(R.id.btn_pay).getVisibility());
        // orderPrice 2 is shown as "2.0", formatted as a decimal number.
        assertEquals("2.0", text(row(bike, 1), R.id.tv_amount));
        // orderState 1 is the ride still in progress.
        assertEquals("骑行中", text(row(bike, 2), R.id.tv_status));
        row(bike, 0).findViewById(R.id.btn_pay).performClick();
        assertEquals("913704", started(SettlementActivity.class).getStringExtra("id"));
    }

    /**
     * Checks that bike rows reused while scrolling keep no stale values, and that rebuilding both
     * list fragments' views does not load the orders twice. The returned orders are rented from
     * t-8940000 (k=1) to t-8520000 (k=8), each returned 1000000 ms after its rent time.
     */
    @Test
    public void orderHistoryRecycledRowsAndViewsMadeAgain() {
        String m = "13900130137";
        MainActivity main = mine(m, null);
        long t = System.currentTimeMillis();
        rows("orders", m, "{id:913711,chargingSiteName:'武林广场地下停车场充电站',state:4,payAmount:6,payChannel:3,startChargingTime:" + (t - 7200000) + ",endChargingTime:" + (t - 3600000) + "}");
        // the oldest order is still being ridden; the newer ones are returned
        rows("bikeOrders", m, "{id:913720,bicycleNo:'B30000',rentTime:" + (t - 600000) + ",orderState:1,orderPrice:0}");
        // "91372"+k gives ids 913721 to 913728 and bike numbers B30001 to B30008.
        for (int k = 1; k <= 8; k++) {
            rows("bikeOrders", m, "{id:91372" + k + ",bicycleNo:'B3000" + k + "',rentTime:" + (t - 9000000 + k * 60000) + ",returnTime:" + (t - 8000000 + k * 60000)
                    + ",returnBicycleSiteName:'还车点" + k + "',orderState:4,orderPrice:1,payAmount:1}");
        }
        HistoryActivity history = open(main, R.id.tv_history, HistoryActivity.class);
        RecyclerView bike = list(history, HistoryBikeFragment.class);
        // Nine orders plus the footer row make 10 items.
        TestServer.waitFor(() -> bike.getAdapter().getItemCount() == 10);
        // scrolled down row by row on a short screen, rows of returned orders are used again
        for (int i = 0; i <= 8; i++) {
            // With a 200-pixel-high list only a few rows fit, so moving one position at a time and
            // laying out again makes the RecyclerView recycle row views of returned orders for
            // later positions.
            bike.scrollToPosition(i);
            bike.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
            bike.layout(0, 0, 1080, 200);
        }
        // Position 8 is the last order row, just above the footer; it is read from the short
        // layout left by the loop, not through row(), which would lay out a tall list again.
        View riding = bike.getLayoutManager().findViewByPosition(8);
        assertEquals("车辆编号：B30000", text(riding, R.id.tv_bike_no));
        // tv_end carries return data for returned orders; an empty value here shows that binding
        // the riding order clears what a recycled row showed before.
        assertEquals("", text(riding, R.id.tv_end));

        // both lists' views made again while their fragments live on: each order once
        androidx.fragment.app.FragmentManager fm = history.getSupportFragmentManager();
        // Detaching and attaching with commitNow destroys and recreates each history fragment's
        // view at once while the fragment instances stay, so their lists load again.
        for (Fragment f : fm.getFragments()) {
            if (!(f instanceof HistoryChargeFragment || f instanceof HistoryBikeFragment)) continue;
            fm.beginTransaction().detach(f).commitNow();
            fm.beginTransaction().attach(f).commitNow();
        }
        // The lists are looked up again because the old RecyclerViews belonged to the views just
        // destroyed.
        RecyclerView charge2 = list(history, HistoryChargeFragment.class), bike2 = list(history, HistoryBikeFragment.class);
        // until every request is answered and the charge list shows its end
        TestServer.waitFor(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0
                && charge2.getAdapter().getItemCount() > 1 && bike2.getAdapter().getItemCount() > 1
                && "没有更多数据".equals(((TextView) row(charge2, charge2.getAdapter().getItemCount() - 1)).getText().toString()));
        // Runs any list updates still posted to the main thread before counting.
        shadowOf(Looper.getMainLooper()).idle();
        // One charge order plus the footer, and nine bike orders plus the footer; larger counts
        // would mean rows were appended twice.
        assertEquals(2, charge2.getAdapter().getItemCount());
        assertEquals(10, bike2.getAdapter().getItemCount());
    }

    /**
     * Walks the social-security card from first use to its ride records. The first tap shows an
     * enable prompt because the card is not yet enabled; confirming it leads to a success dialog
     * and then the card agreement page.
     */
    @Test
    public void job38_socialSecurityCardEnableViewUpdateSwitchAndOrders() {
        String m = "13900130038";
        MainActivity main = mine(m, "王五");
        main.findViewById(R.id.tv_social_security_card).performClick();
        press(alert("您还未启用社保卡功能，是否启用？"));
        press(alert("社保卡已启用"));
        SocialAgreementActivity agreement = next(SocialAgreementActivity.class);
        assertTrue(shadowOf(webView(agreement)).getLastLoadedUrl().endsWith("/agreement/socialCardAgreement.html"));
        long t = System.currentTimeMillis();
        // One ride is made with the social card (isSocialCard 1) and one without.
        rows("bikeOrders", m, "{id:913801,isSocialCard:1,bicycleNo:'B20001',rentTime:" + (t - 900000) + ",orderState:4,payAmount:1}",
                "{id:913802,isSocialCard:0,bicycleNo:'B20002',rentTime:" + (t - 600000) + ",orderState:4,payAmount:1}");

        main.findViewById(R.id.tv_social_security_card).performClick();
        SocialSecurityActivity card = next(SocialSecurityActivity.class);
        // The name is filled in only after the card data loads.
        TestServer.waitFor(() -> text(card, R.id.tv_name).length() > 0);
        assertEquals("王五", text(card, R.id.tv_name));
        // The card number is shown masked: ten digits, four asterisks, four digits.
        assertTrue(text(card, R.id.tv_card_no_jse).matches("社保保障号码：\\d{10}\\*{4}\\d{4}"));
        assertEquals(View.VISIBLE, card.findViewById(R.id.tv_version).getVisibility());
        CompoundButton enable = card.findViewById(R.id.enable_switch);
        assertTrue(enable.isChecked());
        // Update fetches the card data from the server again.
        card.findViewById(R.id.tv_update).performClick();
        toast("更新成功");
        // not confirmed: the card stays on, and so does the switch
        enable.setPressed(true);
        enable.setChecked(false);
        enable.setPressed(false);
        // Tapping the negative button declines turning the card off.
        alert("关闭社保卡功能将无法使用社保卡租车，是否继续关闭").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(enable.isChecked());
        enable.setPressed(true);
        enable.setChecked(false);
        press(alert("关闭社保卡功能将无法使用社保卡租车，是否继续关闭"));
        // Confirming turns the card off on the server, which is reported in a dialog.
        alert("状态修改成功");
        card.findViewById(R.id.tv_record).performClick();
        SocialBikeOrderActivity orders = next(SocialBikeOrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.recycler_view);
        // The ride record list is expected to hold two items, with the social-card ride B20001
        // first.
        TestServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("车辆编号：B20001", text(row(list, 0), R.id.tv_bike_no));
    }

    /**
     * Marks the card as already enabled on the server, so the card screen opens without the enable
     * prompt, and checks the toast shown when no card data is found.
     */
    @Test
    public void socialCardNotFound() {
        String m = "13900130039";
        MainActivity main = mine(m, "赵六");
        StubServer server = TestServer.start();
        synchronized (server) {
            server.user(m).addProperty("socialCardActivated", 1);
        }
        main.findViewById(R.id.tv_social_security_card).performClick();
        SocialSecurityActivity card = next(SocialSecurityActivity.class);
        // Waits one second of wall time, giving requests started by opening the screen time to
        // finish before update is tapped.
        long until = System.currentTimeMillis() + 1000;
        TestServer.waitFor(() -> System.currentTimeMillis() > until);
        card.findViewById(R.id.tv_update).performClick();
        toast("未查询到社保卡信息");
        // No data was found, so the name stays empty.
        assertEquals("", text(card, R.id.tv_name));
    }

    /**
     * Fills the fault form, gets the device number from the scanner without a camera, adds two
     * photos and checks the fault stored on the server.
     */
    @Test
    public void job39_reportFaultWithPhotosAndScannedCode() throws IOException {
        String m = "13900130391";
        MainActivity main = mine(m, null);
        FaultReportActivity report = open(main, R.id.tv_report, FaultReportActivity.class);
        // The phone field is filled in beforehand with the signed-in number.
        assertEquals(m, text(report, R.id.et_mobile));
        choose(report, R.id.tv_type, 2);
        // The reasons offered depend on the terminal type; with type item 2 chosen, item 5 reads
        // as asserted below.
        choose(report, R.id.tv_error_type, 5);
        assertEquals("充电速率过慢", text(report, R.id.tv_error_type));
        type(report, R.id.et_content, "充了半小时只有2度电");
        // The camera permission is granted first so that tapping the scan icon opens the scanner.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        report.findViewById(R.id.iv_scan).performClick();
        CommonScanActivity scan = next(CommonScanActivity.class);
        // The barcode view's private resultHandler is fetched by reflection, and a
        // decode-succeeded message is sent to it with a QR result whose text carries the device
        // number in a number parameter, as a real decode would.
        Handler decoder = ReflectionHelpers.getField(((DecoratedBarcodeView) scan.findViewById(R.id.dbv_custom)).getBarcodeView(), "resultHandler");
        decoder.obtainMessage(R.id.zxing_decode_succeeded, new BarcodeResult(new Result("https://charge.example/qr?number=330100000102", null, null, BarcodeFormat.QR_CODE), null)).sendToTarget();
        // The handler runs on the main looper, so idling delivers the result, the scanner closes
        // and the report screen receives the number.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(scan.isFinishing());
        // The scanned number is shown with an "eno:" prefix.
        assertEquals("eno:330100000102", text(report, R.id.et_device_id));
        photo(report, R.id.iv_add);
        photo(report, R.id.iv_add);
        report.findViewById(R.id.btn_submit).performClick();
        toast("您的故障已上报，请耐心等待处理");
        assertTrue(report.isFinishing());
        StubServer server = TestServer.start();
        synchronized (server) {
            // The newest fault is the last row of the faults table, read under the server's lock.
            JsonObject fault = server.table("faults").get(server.table("faults").size() - 1);
            assertEquals("eno:330100000102", fault.get("terminalNo").getAsString());
            // Terminal type item 2 is expected to be sent as terminalType 3.
            assertEquals(3, fault.get("terminalType").getAsInt());
            // The attachment field is a JSON array held in a string, one entry per added photo.
            assertEquals(2, JsonParser.parseString(fault.get("attachment").getAsString()).getAsJsonArray().size());
        }
    }

    /**
     * The first submit fails because the session was ended on another phone. After signing in
     * again and changing the device number, the second submit must carry the new number, not the
     * first attempt's data.
     */
    @Test
    public void faultReportSendsTheCorrectedNumberAfterAFailure() throws IOException {
        String m = "13900130393";
        FaultReportActivity report = open(mine(m, null), R.id.tv_report, FaultReportActivity.class);
        choose(report, R.id.tv_type, 2);
        choose(report, R.id.tv_error_type, 0);
        type(report, R.id.et_content, "无法启动充电");
        type(report, R.id.et_device_id, "330100000109");
        // the session was ended on another phone: the first submit fails
        TestServer.endSessionElsewhere(AppInfo.token);
        report.findViewById(R.id.btn_submit).performClick();
        toast("登录已失效，请重新登录");
        // Setting the new token directly makes the app's next request use it.
        AppInfo.token = TestServer.signIn(m, null);
        type(report, R.id.et_device_id, "330100000102");
        report.findViewById(R.id.btn_submit).performClick();
        toast("您的故障已上报，请耐心等待处理");
        StubServer server = TestServer.start();
        synchronized (server) {
            assertEquals("330100000102", server.table("faults").get(server.table("faults").size() - 1).get("terminalNo").getAsString());
        }
    }

    /**
     * Checks the fault form's required fields in the order the app tests them: phone, terminal
     * type, reason, then description, with the screen kept open throughout.
     */
    @Test
    public void faultReportNeedsPhoneTypeReasonAndDescription() {
        FaultReportActivity report = open(mine("13900130392", null), R.id.tv_report, FaultReportActivity.class);
        View submit = report.findViewById(R.id.btn_submit);
        type(report, R.id.et_mobile, "");
        submit.performClick();
        toast("请输入您的联系电话");
        type(report, R.id.et_mobile, "13900130392");
        submit.performClick();
        toast("请选择终端类型");
        choose(report, R.id.tv_type, 0);
        submit.performClick();
        toast("请选择异常原因");
        choose(report, R.id.tv_error_type, 0);
        // With terminal type item 0, the first reason reads as asserted, unlike the list for item
        // 2 used above.
        assertEquals("已还车仍计费", text(report, R.id.tv_error_type));
        submit.performClick();
        toast("请输入您的描述");
        assertFalse(report.isFinishing());
    }

    /**
     * Reaches feedback through the user services screen, adds one photo and sends. The phone field
     * is filled in beforehand, and a thank-you toast appears before the screen closes.
     */
    @Test
    public void job40_sendFeedback() throws IOException {
        String m = "13900130040";
        MainActivity main = mine(m, null);
        FeedbackActivity feedback = open(open(main, R.id.tv_service, UserServicesActivity.class), R.id.tv_feedback, FeedbackActivity.class);
        assertEquals(m, text(feedback, R.id.et_mobile));
        type(feedback, R.id.et_content, "希望增加夜间充电优惠时段");
        photo(feedback, R.id.iv_add);
        feedback.findViewById(R.id.btn_submit).performClick();
        toast("感谢您的反馈");
        assertTrue(feedback.isFinishing());
    }

    /**
     * The help entry on the main screen and the guide entry on the user services screen open the
     * web page screen with URLs on different hosts. The rules list comes from the server: row 1 is
     * numbered "2" and shows its title and the start of its content.
     */
    @Test
    public void job41_helpGuideRulesAndDocuments() {
        MainActivity main = mine("13900130041", null);
        main.findViewById(R.id.tv_help).performClick();
        assertEquals("https://service.example:50445/admin/user-help/index.html", started(WebViewActivity.class).getStringExtra("url"));
        open(main, R.id.tv_service, UserServicesActivity.class).findViewById(R.id.tv_guide).performClick();
        assertEquals("https://help.example:50445/admin/user-help/index.html", started(WebViewActivity.class).getStringExtra("url"));
        DocumentListActivity rules = open(open(main, R.id.tv_other, OtherActivity.class), R.id.tv_rule, DocumentListActivity.class);
        RecyclerView list = rules.findViewById(R.id.recycler_view);
        // The adapter is set only once the documents have loaded.
        TestServer.waitFor(() -> list.getAdapter() != null);
        assertEquals("充电服务规则", text(rules, R.id.tv_title));
        View second = row(list, 1);
        assertEquals("2", text(second, R.id.tv_no));
        assertEquals("预充值与退款规则", text(second, R.id.tv_title));
        assertTrue(text(second, R.id.tv_content).startsWith("充电前预充金额将被冻结"));
        // a document notice pushed to the phone opens the document
        app().sendBroadcast(new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE).setPackage(app().getPackageName())
                .putExtra(JPushInterface.EXTRA_TYPE, JPushInterface.TYPE_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"notifyType\":\"7\",\"documentId\":\"1\"}"));
        // The broadcast goes to the app's own package as a notification-opened event whose extra
        // JSON names the document, and it starts the document detail screen.
        DocumentDetailActivity doc = next(DocumentDetailActivity.class);
        // The content is filled in after the document loads from the server.
        TestServer.waitFor(() -> text(doc, R.id.tv_content).length() > 0);
        assertEquals("春节期间各充电站正常营业，客服热线400-826-1688全天服务。", text(doc, R.id.tv_content).trim());
    }

    /**
     * Goes through the settings screen: cache clearing, the push switch, the permission request,
     * the agreement links and the about screen.
     */
    @Test
    public void job43_settingsPushCachePermissionsAgreementsAbout() throws IOException {
        MainActivity main = mine("13900130043", null);
        // A 4096-byte file in the cache directory makes the shown cache size non-zero before
        // clearing.
        File junk = new File(app().getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        SettingActivity setting = open(main, R.id.tv_setting, SettingActivity.class);
        String size = text(setting, R.id.tvCache);
        assertFalse(size.equals("0KB"));
        setting.findViewById(R.id.setting_ll_clear).performClick();
        // The toast quotes the size shown before clearing, and afterwards the label returns to the
        // default string.
        assertEquals("已为您清理" + size + "存储空间", ShadowToast.getTextOfLatestToast());
        assertFalse(junk.exists());
        assertEquals(setting.getString(R.string.cache_default_value), text(setting, R.id.tvCache));

        CompoundButton push = setting.findViewById(R.id.swPush);
        boolean on = push.isChecked();
        // The press makes the clicks count as the user's; each click flips the stored push
        // setting, so two clicks restore it.
        push.setPressed(true);
        push.performClick();
        assertEquals(!on, SharedPreference.getOpenPush());
        push.performClick();
        assertEquals(on, SharedPreference.getOpenPush());

        setting.findViewById(R.id.tv_request_permission).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(setting).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        // Four results of -1, which is PackageManager.PERMISSION_DENIED, answer the request as
        // denied, and a dialog reports the failure.
        setting.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1, -1, -1, -1});
        assertTrue(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).startsWith("申请权限失败"));

        // The three arrays are parallel: each link opens the web page screen with the matching
        // title and agreement page path.
        int[] links = {R.id.tv_privacy, R.id.tv_user, R.id.tv_privacy_list};
        String[] titles = {"隐私政策", "用户协议", "个人信息与SDK共享清单"};
        String[] pages = {"privacyPolicy.html", "userAgreement.html", "policy.html"};
        for (int i = 0; i < links.length; i++) {
            setting.findViewById(links[i]).performClick();
            Intent page = started(WebViewActivity.class);
            assertEquals(titles[i], page.getStringExtra("title"));
            assertTrue(page.getStringExtra("url").endsWith("/agreement/" + pages[i]));
        }
        AboutUsActivity about = open(setting, R.id.tv_about, AboutUsActivity.class);
        assertEquals("当前版本：V2.6.9", text(about, R.id.version));
        // The contact line is filled in from the server, so the test waits for it.
        TestServer.waitFor(() -> "客服电话：400-826-1688".equals(text(about, R.id.tv_contact)));
    }

    /**
     * Opens the help page and drives its JavaScript bridge and chrome client directly.
     */
    @Test
    public void job54_webPageAndItsJavaScriptBridge() {
        MainActivity main = mine("13900130054", null);
        WebViewActivity help = open(main, R.id.tv_help, WebViewActivity.class);
        WebView web = webView(help);
        assertEquals("https://service.example:50445/admin/user-help/index.html", shadowOf(web).getLastLoadedUrl());
        // The bridge registered under the name "android" is fetched from the shadow web view.
        JavaScriptinterface js = (JavaScriptinterface) shadowOf(web).getJavascriptInterface("android");
        js.setCookie("city", "杭州");
        // A cookie set through the bridge is read back through it.
        assertEquals("杭州", js.getCookie("city"));
        js.showToast("页面已加载");
        toast("页面已加载");
        js.callPhone("4008261688");
        // Dialing is an implicit intent with no component, so started() is called without a class.
        Intent dial = started(null);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008261688", dial.getDataString());
        js.startSettingActivity();
        started(SettingActivity.class);
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        // A JsResult with a no-op receiver; the shadow records whether it was confirmed or
        // cancelled.
        JsResult result = new JsResult(r -> {
        });
        // onJsConfirm shows the message in a native dialog.
        chrome.onJsConfirm(web, "", "确定离开本页吗？", result);
        // dismissed with back: the page's confirm() returns false
        alert("确定离开本页吗？").cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(result).wasCancelled());
        // This special alert message makes the screen finish instead of showing a dialog.
        chrome.onJsAlert(web, "", "lew_app_js_method_go_back", result);
        assertTrue(help.isFinishing());
    }

    // ---- the user's way through the screens ----

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Signed in, the app started and the "mine" tab chosen. */
    private MainActivity mine(String mobile, String realName) {
        // set at once, so a late request of an earlier test's screens is not sent without a token
        AppInfo.token = TestServer.signIn(mobile, realName);
        // setup() creates, starts and resumes the main screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idles seven seconds of looper time so that delayed work started on launch has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        main.findViewById(R.id.nav_ll3).performClick();
        while (shadowOf(app()).getNextStartedActivity() != null) ;
        return main;
    }

    /**
     * Taps a view and builds the screen it launched, asserting its class.
     */
    private <T extends Activity> T open(Activity from, int view, Class<T> cls) {
        from.findViewById(view).performClick();
        return next(cls);
    }

    /**
     * Builds the activity from its launching intent, so it receives the extras the app put there.
     */
    private <T extends Activity> T next(Class<T> cls) {
        return Robolectric.buildActivity(cls, started(cls)).setup().get();
    }

    /**
     * Waits for the next started activity, keeps its intent in last and checks its component
     * class. Pass null for implicit intents that name no component. Each call consumes one entry
     * from the start queue.
     */
    private Intent started(Class<?> cls) {
        TestServer.waitFor(() -> (last = shadowOf(app()).getNextStartedActivity()) != null);
        if (cls != null) assertEquals(cls.getName(), last.getComponent().getClassName());
        return last;
    }

    /**
     * Adds rows to a server table for the given user, each getting the user's id as userId. The
     * JSON may use unquoted keys and single quotes because Gson's parseString reads leniently.
     * Writes are made while holding the server object's lock.
     */
    private static void rows(String table, String mobile, String... json) {
        StubServer server = TestServer.start();
        synchronized (server) {
            for (String j : json) {
                JsonObject row = JsonParser.parseString(j).getAsJsonObject();
                row.add("userId", server.user(mobile).get("id"));
                server.table(table).add(row);
            }
        }
    }

    /** Picks a gallery photo the run made for the image list. */
    private void photo(Activity screen, int view) throws IOException {
        RecyclerView images = screen.findViewById(view);
        int n = images.getAdapter().getItemCount();
        // The add button is the last item, so its position is the count minus one.
        row(images, n - 1).performClick();
        Intent pick = started(null);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File png = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // Writes the encoded image bytes to the temp file that the pick returns.
            out.write(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNgYPgPAAEDAQAIicLsAAAAAElFTkSuQmCC"));
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // Expects one more item, capped at three: n=1 gives 2, n=2 gives 3, n=3 stays 3.
        TestServer.waitFor(() -> images.getAdapter().getItemCount() == Math.min(n + 1, 3));
    }

    /**
     * Taps a view that opens a list dialog and picks the item at the given index.
     */
    private static void choose(Activity screen, int view, int item) {
        screen.findViewById(view).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    private static void type(Activity screen, int view, String s) {
        ((EditText) screen.findViewById(view)).setText(s);
    }

    /**
     * Waits until the latest alert dialog is showing with exactly this message, compared as a
     * string through String.valueOf, and returns it for the caller to press or cancel.
     */
    private static AlertDialog alert(String message) {
        TestServer.waitFor(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.isShowing() && message.equals(String.valueOf(shadowOf(d).getMessage()));
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Taps the positive button, then runs the main-thread work it queued.
     */
    private static void press(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits until the latest toast has exactly this text.
     */
    private static void toast(String message) {
        TestServer.waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The popup window shown most recently, or null when none has been shown.
     */
    private PopupWindow popup() {
        return shadowOf(app()).getLatestPopupWindow();
    }

    /**
     * Returns the list inside the first fragment of the given class; requireView throws if that
     * fragment has no view.
     */
    private static RecyclerView list(FragmentActivity screen, Class<? extends Fragment> cls) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return f.requireView().findViewById(R.id.recycler_view);
        throw new AssertionError("no " + cls);
    }

    /**
     * The web view is the second child of the content root's first child, so this depends on that
     * screen's layout.
     */
    private static WebView webView(Activity screen) {
        return (WebView) ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
    }

    /**
     * Measures and lays out the list at 1080 by 3000 pixels so that rows up to that height are
     * bound. Returns the view at the position, or null if it was not laid out.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Depth-first search for a TextView whose text equals the given one; returns the first match
     * in child order, or null.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}

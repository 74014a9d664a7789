/*
 * Robolectric tests that drive the bike-rental flows against a StubServer. They cover finding and
 * searching sites, renting and returning at docks, temporary locking, order history, and
 * settlement with coupon, wallet and third-party payment. They also cover paying another user's
 * order and error prompts. ctl and open wait for the next started activity of a class and build
 * it; camera feeds a scan straight into the barcode view's callback; alert and payPopup wait for a
 * shown dialog or popup. Every built activity goes into opened, so tearDown and restart can
 * destroy it, and order reads the server's bikeOrders table under the server lock.
 */
package com.bridenex.app;

import static com.bridenex.app.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bridenex.app.data.AppInfo;
import com.bridenex.app.ui.MainActivity;
import com.bridenex.app.ui.MainFragment;
import com.bridenex.app.ui.WebViewActivity;
import com.bridenex.app.ui.bike.BikeOrderDetailActivity;
import com.bridenex.app.ui.bike.ChooseRentActivity;
import com.bridenex.app.ui.bike.ScanBikeActivity;
import com.bridenex.app.ui.bike.SearchBikeActivity;
import com.bridenex.app.ui.charge.ScanChargeActivity;
import com.bridenex.app.ui.common.DocumentListActivity;
import com.bridenex.app.ui.coupon.ChooseCouponActivity;
import com.bridenex.app.ui.mine.HistoryActivity;
import com.bridenex.app.ui.mine.HistoryBikeFragment;
import com.bridenex.app.ui.pay.SettlementActivity;
import com.bridenex.server.StubServer;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BikeJobsTest {
    /**
     * Replaced with a fresh TestServer.start() before each test, so the account, order and site
     * tables the tests change are held per test.
     */
    private StubServer server;
    /**
     * Each controller built by ctl, restart or setup is collected here, so tearDown can destroy
     * it.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        server = TestServer.start();
        AppInfo.isCanShowShake = true;
    }

    @After
    public void tearDown() {
        // Destroys activities through the full pause, stop, destroy sequence so their listeners
        // and callbacks end.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    private <T extends Activity> ActivityController<T> ctl(Class<T> cls) {
        // A one-element array lets the lambda passed to waitFor store the match.
        Intent[] found = new Intent[1];
        TestServer.waitFor(() -> {
            // Drains the started-activity queue until a match is found; non-matching intents taken
            // off the queue are dropped.
            for (Intent i; found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        // Builds the activity from the intent that launched it, so its extras reach the new
        // instance; setup runs it up to resumed.
        ActivityController<T> c = Robolectric.buildActivity(cls, found[0]).setup();
        opened.add(c);
        return c;
    }

    private <T extends Activity> T open(Class<T> cls) {
        return ctl(cls).get();
    }

    /**
     * Signs in, sets the wallet cash and a location, then restarts, so MainActivity starts already
     * signed in.
     */
    private MainActivity main(String mobile, String name, double cash) {
        TestServer.signIn(mobile, name);
        server.setAccount(mobile, cash, 0);
        TestServer.locate(30.2741, 120.1551);
        return restart();
    }

    /** The app closed and started again. */
    private MainActivity restart() {
        // Destroys every open activity and clears the list before building a new MainActivity, as
        // a fresh app start would.
        tearDown();
        opened.clear();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(c);
        return c.get();
    }

    private static AlertDialog alert(String part) {
        TestServer.waitFor(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            // Matches the latest alert that is showing and whose message contains the given text;
            // String.valueOf turns a null message into "null", which does not match.
            return d != null && d.isShowing() && String.valueOf(shadowOf(d).getMessage()).contains(part);
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void camera(Activity scan, String code) {
        // Reads the barcode view's private callback field by reflection, so a decoded result can
        // be delivered without a camera.
        BarcodeCallback camera = ReflectionHelpers.getField(((DecoratedBarcodeView) scan.findViewById(R.id.dbv_custom)).getBarcodeView(), "callback");
        camera.barcodeResult(new BarcodeResult(new Result(code, null, null, BarcodeFormat.QR_CODE), null));
    }

    private static View row(RecyclerView rv, int position) {
        // Measures and lays out the list at 1080×3000, so view holders exist; the requested
        // position must be among the rows that fit, or itemView is read from null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 3000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The charging scanner reads a bike code: "我猜您想租车？" → "去租车" puts the bike page on tab 0. */
    private View bikePage(MainActivity main) {
        main.findViewById(R.id.btn_scan).performClick();
        // A bike site code read on the charging scanner triggers the prompt that offers renting
        // instead.
        camera(open(ScanChargeActivity.class), "https://q.rental-qr.example/HZB0001");
        alert("我猜您想租车？").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return shownBike(main);
    }

    private static View shownBike(MainActivity main) {
        // Waits until the bike fragment exists and has created its view.
        TestServer.waitFor(() -> bike(main) != null && bike(main).getView() != null);
        return bike(main).requireView();
    }

    private static Fragment bike(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The bike page is a child fragment of MainFragment tagged "bike"; null means it is
            // not present.
            if (f instanceof MainFragment) return f.getChildFragmentManager().findFragmentByTag("bike");
        }
        return null;
    }

    private ChooseRentActivity scanBike(View bike, String code) {
        bike.findViewById(R.id.btn_scan).performClick();
        // The scanner decodes the given code and then opens the rent or return chooser.
        camera(open(ScanBikeActivity.class), code);
        return loaded(open(ChooseRentActivity.class));
    }

    private static ChooseRentActivity loaded(ChooseRentActivity a) {
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        // Ready once the site name is filled in and the dock list has at least one row.
        TestServer.waitFor(() -> text(a, R.id.tv_site_name).length() > 0 && rv.getAdapter().getItemCount() > 0);
        return a;
    }

    private ChooseRentActivity rent(View bike, String code) {
        ChooseRentActivity rent = scanBike(bike, code);
        rent.findViewById(R.id.btn_submit).performClick();
        // The rent succeeded once the chooser has closed and the bike page's scan button shows the
        // return label.
        TestServer.waitFor(() -> rent.isFinishing() && text(bike, R.id.btn_scan).equals("扫码还车"));
        return rent;
    }

    /** Rents at one dock, returns at another; the unpaid order opens the settlement. */
    private ActivityController<SettlementActivity> ride(View bike, String rentCode, String returnCode) {
        rent(bike, rentCode);
        // Scanning a second dock while riding opens the chooser in return mode, and submitting
        // there ends the ride.
        scanBike(bike, returnCode).findViewById(R.id.btn_submit).performClick();
        ActivityController<SettlementActivity> c = ctl(SettlementActivity.class);
        // Every ride in these tests settles at 1.00.
        TestServer.waitFor(() -> text(c.get(), R.id.tv_amount).equals("1.00"));
        return c;
    }

    private static View payPopup() {
        // Waits for the latest popup window to be showing and returns its content, used for the
        // pay-method and pay-for-others popups.
        TestServer.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private JsonObject order(String mobile) {
        // Locks on server while reading the table, which the stub server updates from its own
        // request handling.
        synchronized (server) {
            JsonObject last = null;
            for (JsonObject o : server.table("bikeOrders")) {
                // The last matching row wins, so the newest order of that mobile is returned.
                if (o.get("userMobile").getAsString().equals(mobile)) last = o;
            }
            return last;
        }
    }

    @Test
    public void job47_findAndSearchBikeSites() {
        View bike = bikePage(main("13900140047", "李明", 0));
        ViewGroup map = bike.findViewById(R.id.mMapView);
        List<TextView> markers = new ArrayList<>();
        // Collects the map's TextView children that have text, which serve as site markers, until
        // there are exactly three.
        TestServer.waitFor(() -> {
            markers.clear();
            for (int i = 0; i < map.getChildCount(); i++) {
                if (map.getChildAt(i) instanceof TextView && ((TextView) map.getChildAt(i)).getText().length() > 0) markers.add((TextView) map.getChildAt(i));
            }
            return markers.size() == 3;
        });
        Set<String> names = new HashSet<>();
        for (TextView marker : markers) {
            marker.performClick();
            // Each marker opens an alert with that marker's count line and the site name as its
            // title.
            AlertDialog d = alert("可借车辆：" + marker.getText() + "　可还车位：");
            names.add(String.valueOf(shadowOf(d).getTitle()));
            d.dismiss();
        }
        // Every marker belongs to a different site, and the set holds all three names.
        assertEquals(Set.of("武林广场公共自行车站", "西湖文化广场自行车站", "市民中心自行车站"), names);

        bike.findViewById(R.id.iv_search).performClick();
        SearchBikeActivity search = open(SearchBikeActivity.class);
        EditText et = search.findViewById(R.id.et_search);
        et.setText("自行车站");
        // The Enter key starts the search, with the text typed above as the keyword.
        et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        RecyclerView result = search.findViewById(R.id.rv_result);
        TestServer.waitFor(() -> result.getAdapter() != null && result.getAdapter().getItemCount() == 3);
        // The single search is kept in the history list.
        assertEquals(1, ((RecyclerView) search.findViewById(R.id.rv_history)).getAdapter().getItemCount());
        View hit = null;
        for (int i = 0; i < 3; i++) {
            // Rows are matched by name because the order of results is not fixed here.
            if (text(row(result, i), R.id.tv_name).equals("市民中心自行车站")) hit = row(result, i);
        }
        assertEquals("浙江省杭州市上城区市民街200号", text(hit, R.id.tv_address));
        hit.performClick();
        // Picking a result closes the search, and the bike page shows that site's alert.
        assertTrue(search.isFinishing());
        assertEquals("市民中心自行车站", String.valueOf(shadowOf(alert("上城区市民街200号")).getTitle()));

        // a restart opens tab 0 on the bike page; a pile code read there goes back to the charging page, which the next start keeps
        MainActivity main = restart();
        View again = shownBike(main);
        again.findViewById(R.id.iv_tips).performClick();
        assertEquals("https://service.example:50445/admin/user-help/index.html", open(WebViewActivity.class).getIntent().getStringExtra("url"));
        again.findViewById(R.id.btn_scan).performClick();
        // A pile code read on the bike scanner triggers the offer to switch to charging.
        camera(open(ScanBikeActivity.class), "hlht://330100000101");
        alert("我猜您想充电？").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Accepting removes the bike fragment, and the following restart stays on the charging
        // page.
        TestServer.waitFor(() -> bike(main) == null);
        MainActivity charge = restart();
        TestServer.waitFor(() -> text(charge, R.id.btn_scan).equals("扫码充电"));
        assertEquals(null, bike(charge));
    }

    @Test
    public void job48_rentBikeByScanningADockCode() {
        View bike = bikePage(main("13900140048", "李明", 0));
        // The posNo query preselects dock 04 on site HZB0002.
        ChooseRentActivity rent = scanBike(bike, "https://q.rental-qr.example/HZB0002?posNo=04");
        assertEquals("西湖文化广场自行车站", text(rent, R.id.tv_site_name));
        assertEquals("HZB0002", text(rent, R.id.tv_site_no));
        // Matches "可借 " followed by a single digit.
        assertTrue(text(rent, R.id.tv_get_number).matches("可借 \\d"));
        // dock 03 has no bike
        row(rent.findViewById(R.id.recycler_view), 2).performClick();
        // Tapping the empty dock only shows a toast and keeps the earlier preselection.
        assertEquals("该车桩无可租车辆", ShadowToast.getTextOfLatestToast());
        // Submit rents from the dock preselected by the scanned posNo.
        rent.findViewById(R.id.btn_submit).performClick();
        TestServer.waitFor(() -> rent.isFinishing() && bike.findViewById(R.id.cl_order_uncompleted).getVisibility() == View.VISIBLE);
        assertEquals("开锁成功，请取车", ShadowToast.getTextOfLatestToast());
        assertEquals("已骑行", text(bike, R.id.tv_time_tips));
        assertEquals("扫码还车", text(bike, R.id.btn_scan));
        // The server recorded the bike from dock 04 on the new order.
        assertEquals("10000012", order("13900140048").get("bicycleNo").getAsString());
    }

    @Test
    public void job49_rideLockQueryAndReturn() {
        View bike = bikePage(main("13900140049", "李明", 0));
        rent(bike, "https://q.rental-qr.example/HZB0001?posNo=06");
        bike.findViewById(R.id.tv_lock).performClick();
        // The lock button toggles. The first tap switches to temporary locking and relabels the
        // button for unlocking; the second tap resumes riding.
        TestServer.waitFor(() -> text(bike, R.id.tv_time_tips).equals("临时锁车中"));
        assertEquals("临时锁车成功", ShadowToast.getTextOfLatestToast());
        assertEquals("开锁", text(bike, R.id.tv_lock));
        bike.findViewById(R.id.tv_lock).performClick();
        TestServer.waitFor(() -> text(bike, R.id.tv_time_tips).equals("已骑行"));
        assertEquals("开锁成功", ShadowToast.getTextOfLatestToast());
        bike.findViewById(R.id.tv_query).performClick();
        // The query alert lists the bike number, the rental site and the riding state; dismissing
        // it clears the way for the next steps.
        alert("车辆编号：10000003\n租车网点：武林广场公共自行车站\n状态：骑行中").dismiss();
        // the ride panel's links
        bike.findViewById(R.id.tv_rule).performClick();
        DocumentListActivity rules = open(DocumentListActivity.class);
        // The rules link opens a document list whose title is the service-rules heading.
        TestServer.waitFor(() -> text(rules, R.id.tv_title).equals("充电服务规则"));
        for (int link : new int[]{R.id.tv_help, R.id.tv_back_help}) {
            // Both help links open the web view with the same help address.
            bike.findViewById(link).performClick();
            assertEquals("https://service.example:50445/admin/user-help/index.html", open(WebViewActivity.class).getIntent().getStringExtra("url"));
        }

        // return by typing the site number on the scanner
        bike.findViewById(R.id.btn_scan).performClick();
        ScanBikeActivity scan = open(ScanBikeActivity.class);
        // The help link on the scanner opens a dialog for typing a site number instead of
        // scanning.
        scan.findViewById(R.id.tv_tip_help).performClick();
        AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(input).getView()).setText("HZB0001");
        input.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ChooseRentActivity back = loaded(open(ChooseRentActivity.class));
        // While a ride is open, the chooser is in return mode and its submit button says so.
        assertEquals("确认还车", text(back, R.id.btn_submit));
        RecyclerView rv = back.findViewById(R.id.recycler_view);
        row(rv, 4).performClick();
        // Tapping the dock at row 4 only shows a toast; the dock at row 5 is chosen next.
        assertEquals("该车桩不可还车", ShadowToast.getTextOfLatestToast());
        row(rv, 5).performClick();
        back.findViewById(R.id.btn_submit).performClick();
        SettlementActivity settle = open(SettlementActivity.class);
        // Returning opens the settlement at 1.00, and the bike page switches its lock button to
        // the pay action.
        TestServer.waitFor(() -> text(settle, R.id.tv_amount).equals("1.00") && text(bike, R.id.tv_lock).equals("去支付"));
        assertEquals("还车成功", ShadowToast.getTextOfLatestToast());
        assertEquals("待支付", text(bike, R.id.tv_time_tips));
        assertEquals("扫码还车", text(bike, R.id.btn_scan));
    }

    @Test
    public void job50_seeABikeOrderDetail() {
        MainActivity main = main("13900140050", "李明", 10);
        View bike = bikePage(main);
        SettlementActivity settle = ride(bike, "https://q.rental-qr.example/HZB0002?posNo=01", "https://q.rental-qr.example/HZB0002?posNo=02").get();
        // The settlement shows the 10.00 wallet balance set up for this user.
        TestServer.waitFor(() -> text(settle, R.id.tv_balance).equals("10.00"));
        main.findViewById(R.id.tv_history).performClick();
        HistoryActivity history = open(HistoryActivity.class);
        RecyclerView[] rv = new RecyclerView[1];
        TestServer.waitFor(() -> {
            for (Fragment f : history.getSupportFragmentManager().getFragments()) {
                if (f instanceof HistoryBikeFragment && f.getView() != null) rv[0] = f.getView().findViewById(R.id.recycler_view);
            }
            // Waits until the bike history list shows two rows.
            return rv[0] != null && rv[0].getAdapter().getItemCount() == 2;
        });
        // The first row opens a detail page that reports the order as unpaid.
        row(rv[0], 0).performClick();
        BikeOrderDetailActivity unpaid = open(BikeOrderDetailActivity.class);
        TestServer.waitFor(() -> text(unpaid, R.id.tv_title).equals("待支付"));
        assertEquals("未支付", text(unpaid, R.id.tv_pay_type));

        settle.findViewById(R.id.btn_pay).performClick();
        // Pays with the popup's default method, which the detail page later shows as the wallet.
        payPopup().findViewById(R.id.btn_pay).performClick();
        TestServer.waitFor(settle::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // The same first row now opens a detail page for the completed order.
        row(rv[0], 0).performClick();
        BikeOrderDetailActivity detail = open(BikeOrderDetailActivity.class);
        TestServer.waitFor(() -> text(detail, R.id.tv_title).equals("已完成"));
        assertEquals("西湖文化广场自行车站", text(detail, R.id.tv_name));
        assertEquals("1.00", text(detail, R.id.tv_amount));
        assertEquals("扫码租车", text(detail, R.id.tv_rent_type));
        assertEquals("钱包支付", text(detail, R.id.tv_pay_type));
        // The order number shown on the detail page is the one the server recorded.
        assertEquals(order("13900140050").get("orderSn").getAsString(), text(detail, R.id.tv_order_no));
    }

    @Test
    public void job51_payABikeOrderWithCouponThirdPartyOrBalance() {
        View bike = bikePage(main("13900140051", "李明", 0.5));
        // Inserts a coupon straight into the server's table under its lock. It deducts 1 with no
        // minimum, expires a day (86400000 ms) from now, and has state 1.
        synchronized (server) {
            JsonObject c = new JsonObject();
            c.addProperty("id", 951001);
            c.addProperty("userId", server.user("13900140051").get("id").getAsInt());
            c.addProperty("couponName", "无门槛1元券");
            c.addProperty("couponType", 1);
            c.addProperty("deductAmount", 1);
            c.addProperty("deductLine", 0);
            c.addProperty("expireTime", System.currentTimeMillis() + 86400000L);
            c.addProperty("state", 1);
            server.table("coupons").add(c);
        }
        // coupon: the whole price is deducted
        ActivityController<SettlementActivity> first = ride(bike, "https://q.rental-qr.example/HZB0001?posNo=01", "https://q.rental-qr.example/HZB0003?posNo=03");
        SettlementActivity settle = first.get();
        // Waits until the coupon row is clickable and the 0.50 balance has loaded.
        TestServer.waitFor(() -> settle.findViewById(R.id.tv_coupon).hasOnClickListeners() && text(settle, R.id.tv_balance).equals("0.50"));
        assertEquals("请选择", text(settle, R.id.tv_coupon));
        settle.findViewById(R.id.tv_coupon).performClick();
        ChooseCouponActivity choose = open(ChooseCouponActivity.class);
        RecyclerView coupons = choose.findViewById(R.id.recycler_view);
        TestServer.waitFor(() -> coupons.getAdapter().getItemCount() == 1);
        row(coupons, 0).performClick();
        // Passes the chooser's result intent back to the settlement by hand, as if the chooser had
        // returned RESULT_OK.
        shadowOf(settle).receiveResult(shadowOf(settle).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        // 1.00 minus the 1.00 coupon leaves 0.00, with the original price still shown.
        assertEquals("0.00", text(settle, R.id.tv_amount));
        assertEquals("1.00", text(settle, R.id.tv_original_price));
        settle.findViewById(R.id.btn_pay).performClick();
        TestServer.waitFor(settle::isFinishing);
        // A zero amount completes with its own toast, and the server marks the order as state 4.
        assertEquals("支付完成", ShadowToast.getTextOfLatestToast());
        assertEquals(4, order("13900140051").get("orderState").getAsInt());

        // third party (stays unpaid), then balance after a top-up
        ActivityController<SettlementActivity> second = ride(bike, "https://q.rental-qr.example/HZB0001?posNo=02", "https://q.rental-qr.example/HZB0001?posNo=03");
        SettlementActivity settle2 = second.get();
        TestServer.waitFor(() -> text(settle2, R.id.tv_balance).equals("0.50"));
        settle2.findViewById(R.id.btn_pay).performClick();
        View popup = payPopup();
        RadioButton balance = popup.findViewById(R.id.rb_balance);
        // A 0.50 balance cannot cover 1.00, so the wallet option is labelled as insufficient and
        // disabled.
        assertEquals("余额支付（余额不足）", balance.getText().toString());
        assertFalse(balance.isEnabled());
        ((RadioButton) popup.findViewById(R.id.rb_alipay)).setChecked(true);
        popup.findViewById(R.id.btn_pay).performClick();
        // The third-party payment ends as cancelled here, and the order stays in state 3.
        TestServer.waitFor(() -> "支付宝支付取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, order("13900140051").get("orderState").getAsInt());
        server.setAccount("13900140051", 5, 0);
        // Pausing and resuming the settlement reloads the balance after the top-up to 5.
        second.pause().resume();
        TestServer.waitFor(() -> text(settle2, R.id.tv_balance).equals("5.00"));
        settle2.findViewById(R.id.btn_pay).performClick();
        payPopup().findViewById(R.id.btn_pay).performClick();
        TestServer.waitFor(settle2::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // 5.00 minus the 1.00 fare leaves 4.00 in the account.
        assertEquals(4.0, server.table("accounts").stream().filter(a -> a.get("userId").getAsInt() == server.user("13900140051").get("id").getAsInt())
                .findFirst().get().get("cashAmount").getAsDouble(), 0.001);
        // After payment, the bike page offers renting again.
        TestServer.waitFor(() -> text(bike, R.id.btn_scan).equals("扫码租车"));
    }

    @Test
    public void job22_paySomeoneElsesBikeOrderByMobile() {
        View other = bikePage(main("13900140122", "王五", 0));
        // Another user first leaves an unpaid ride; its activities are destroyed and cleared
        // before the paying user signs in.
        ride(other, "https://q.rental-qr.example/HZB0003?posNo=01", "https://q.rental-qr.example/HZB0001?posNo=04");
        tearDown();
        opened.clear();

        MainActivity main = main("13900140022", "李明", 100);
        main.findViewById(R.id.tv_replace).performClick();
        AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) ((ViewGroup) shadowOf(input).getView()).getChildAt(0)).setText("13900140122");
        // Confirming the mobile number opens a popup describing the other user's unpaid fare.
        input.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        View info = payPopup();
        TestServer.waitFor(() -> text(info, R.id.tv_amount).equals("1.00"));
        // The tip names the user being paid for and that user's mobile number.
        assertEquals("为王五（13900140122）代付租车费用", text(info, R.id.tv_tips));
        info.findViewById(R.id.btn_pay).performClick();
        SettlementActivity settle = open(SettlementActivity.class);
        assertEquals("待支付", text(settle, R.id.tv_tips));
        // When paying for someone else, the settlement hides the balance and the popup removes the
        // wallet option.
        assertEquals(View.INVISIBLE, settle.findViewById(R.id.tv_balance).getVisibility());
        settle.findViewById(R.id.btn_pay).performClick();
        View popup = payPopup();
        assertEquals(View.GONE, popup.findViewById(R.id.rb_balance).getVisibility());
        ((RadioButton) popup.findViewById(R.id.rb_alipay)).setChecked(true);
        popup.findViewById(R.id.btn_pay).performClick();
        TestServer.waitFor(() -> "支付宝支付取消".equals(ShadowToast.getTextOfLatestToast()));
        // The cancelled third-party payment leaves the other user's order in state 3.
        assertEquals(3, order("13900140122").get("orderState").getAsInt());
    }

    @Test
    public void errors_noOrderForThatMobileAndBalanceTooLow() {
        MainActivity main = main("13900140099", "李明", 5);
        main.findViewById(R.id.tv_replace).performClick();
        AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) ((ViewGroup) shadowOf(input).getView()).getChildAt(0)).setText("13900149999");
        input.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A mobile number with no unpaid order gets an alert saying there is nothing to pay.
        alert("未找到代付信息");

        // the balance is spent elsewhere after the settlement read it; a new dock with a bike at site 3
        synchronized (server) {
            // Adds dock 04 with a bike to the third site (index 2), so that site has a bike to
            // rent.
            JsonObject dock = new JsonObject();
            dock.addProperty("posNo", "04");
            dock.addProperty("bicycleNo", "10000099");
            dock.addProperty("state", 1);
            server.table("bikeSites").get(2).getAsJsonArray("docks").add(dock);
        }
        View bike = bikePage(main);
        SettlementActivity settle = ride(bike, "https://q.rental-qr.example/HZB0003?posNo=04", "https://q.rental-qr.example/HZB0003?posNo=02").get();
        TestServer.waitFor(() -> text(settle, R.id.tv_balance).equals("5.00"));
        // Lowers the balance on the server after the settlement has shown 5.00, so the server
        // refuses the wallet payment.
        server.setAccount("13900140099", 0.2, 0);
        settle.findViewById(R.id.btn_pay).performClick();
        payPopup().findViewById(R.id.btn_pay).performClick();
        alert("余额不足，请及时充值");
        // After the low-balance alert, the settlement stays open and the order remains in state 3.
        assertFalse(settle.isFinishing());
        assertEquals(3, order("13900140099").get("orderState").getAsInt());
    }
}

/*
 * Runs end-to-end Robolectric tests of the home map flows against the in-process TestServer. They
 * cover map markers and the site list, shake, sort and filter, search, the site detail sheet,
 * photos, navigation intents, customer-service dialing, and home notices, banners, the ad popup
 * and new-user coupons. Most tests start through main(), which signs a distinct mobile in, resets
 * persisted preferences, fixes the position and waits for at least three sites. Helpers read list
 * rows by forcing a tall layout, take the site sheet as the latest shown dialog, and find
 * popup-window views through the shadow window manager. Server data is read or changed only inside
 * synchronized(server) blocks.
 */
package com.bridenex.app;

import static com.bridenex.app.TestServer.next;
import static com.bridenex.app.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bridenex.app.api.OkHttpUtils.OkHttpUtils;
import com.bridenex.app.bean.MessageEvent;
import com.bridenex.app.data.AppInfo;
import com.bridenex.app.data.SharedPreference;
import com.bridenex.app.ui.MainActivity;
import com.bridenex.app.ui.WebViewActivity;
import com.bridenex.app.ui.charge.ChargingActivity;
import com.bridenex.app.ui.charge.ScreenSiteActivity;
import com.bridenex.app.ui.charge.SearchChargeActivity;
import com.bridenex.app.ui.common.PhotoActivity;
import com.bridenex.app.ui.coupon.CouponListActivity;
import com.bridenex.app.ui.login.InputCodeActivity;
import com.bridenex.app.ui.login.InputMobileActivity;
import com.bridenex.app.ui.login.LoginActivity;
import com.bridenex.server.StubServer;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.youth.banner.Banner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class MapJobsTest {
    /**
     * The three self-run sites, in the order the default list shows them from the test position.
     */
    private static final String WULIN = "武林广场地下停车场充电站", XIHU = "西湖文化广场充电站", CHENGXI = "城西银泰城充电站";

    @Test
    public void job3_findSitesOnMapAndList() {
        Activity main = main("13900070003");
        // Exactly three rows, because main() chose self-run sites only; the fourth, third-party
        // site appears only when all operators are chosen.
        assertEquals(List.of(WULIN, XIHU, CHENGXI), names(main));
        View row = rows(main).get(0);
        assertTrue(text(row).contains("￥"));
        assertEquals("m", ((TextView) row.findViewById(R.id.distance_unit)).getText().toString());
        // three markers and the "nearest" bubble; the far-west marker is the faulty site
        List<View> markers = new ArrayList<>();
        ViewGroup map = main.findViewById(R.id.mMapView);
        for (int i = 0; i < map.getChildCount(); i++) {
            // A marker is a direct map child that is a TextView with a top compound drawable
            // (index 1 of left, top, right, bottom); other overlays are left out.
            if (map.getChildAt(i) instanceof TextView && ((TextView) map.getChildAt(i)).getCompoundDrawables()[1] != null) markers.add(map.getChildAt(i));
        }
        assertEquals(3, markers.size());
        assertTrue(text(map).contains("距离最近"));
        // Sorting by translationX orders the markers west to east.
        markers.sort((a, b) -> Float.compare(a.getTranslationX(), b.getTranslationX()));
        markers.get(0).performClick();
        assertEquals("当前站点故障中，暂不可用", ShadowToast.getTextOfLatestToast());
        markers.get(1).performClick();
        View sheet = sheet();
        TestServer.waitFor(() -> ((TextView) sheet.findViewById(R.id.tv_name)).getText().length() > 0);
        // Either working site is accepted, so the test does not depend on which of them lies
        // second from the west.
        assertTrue(((TextView) sheet.findViewById(R.id.tv_name)).getText().toString().matches(WULIN + "|" + XIHU));
    }

    @Test
    public void job3_shakeBeforeTheSitesAreIn() {
        // Built by hand instead of through main(), because main() sets the position and waits for
        // sites, and here the shakes must come first.
        TestServer.start();
        TestServer.signIn("13900070013", "测试用户");
        SharedPreference.setOperateType(1);
        // These flags are static and carry over between tests, so they are set explicitly here.
        AppInfo.isCanShowShake = true;
        AppInfo.isShowShakeCharge = false;
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomSheetBehavior<View> list = BottomSheetBehavior.from(main.findViewById(R.id.bottom_sheet));
        // shaken twice before the first location fix: the list opens, with no site to show yet
        EventBus.getDefault().post(new MessageEvent(27, ""));
        TestServer.waitFor(() -> list.getState() == BottomSheetBehavior.STATE_EXPANDED);
        // Nothing is asserted after the second shake; it only has to be handled while the list is
        // open and still empty.
        EventBus.getDefault().post(new MessageEvent(27, ""));
        // once the sites are in, a shake shows the first one
        TestServer.locate(30.2741, 120.1551);
        TestServer.waitFor(() -> names(main).size() >= 3);
        EventBus.getDefault().post(new MessageEvent(27, ""));
        View sheet = sheet();
        // The site name is filled in asynchronously after the sheet shows, so the test polls until
        // it matches the first list row.
        TestServer.waitFor(() -> ((TextView) sheet.findViewById(R.id.tv_name)).getText().toString().equals(names(main).get(0)));
    }

    @Test
    public void job4_sortAndFilterSites() {
        Activity main = main("13900070004");
        main.findViewById(R.id.tv_sort).performClick();
        popup(main, R.id.rb_price).performClick();
        assertEquals("价格最低", ((TextView) main.findViewById(R.id.tv_sort)).getText().toString());
        // Re-sorting is asynchronous; the wait ends once the list is back to three rows and the
        // default first site has moved.
        TestServer.waitFor(() -> names(main).size() == 3 && !names(main).get(0).equals(WULIN));
        List<Double> prices = new ArrayList<>();
        // substring(1) drops the one-character currency sign, so a price text of ￥1.20 parses as
        // 1.2.
        for (View r : rows(main)) prices.add(Double.parseDouble(((TextView) r.findViewById(R.id.tv_price)).getText().toString().substring(1)));
        assertTrue(prices.get(0) <= prices.get(1) && prices.get(1) <= prices.get(2));
        // the operator box: all operators brings in the third-party site
        CheckBox all = main.findViewById(R.id.cb_type);
        // The box is marked pressed before the click, so any listener that checks isPressed treats
        // it as a user touch.
        all.setPressed(true);
        all.performClick();
        TestServer.waitFor(() -> names(main).contains("钱江新城市民中心充电站"));
        // The three self-run sites plus the third-party one.
        assertEquals(4, names(main).size());
        // the filter screen: DC only drops the AC-only site
        main.findViewById(R.id.tv_screen).performClick();
        // Robolectric only records the started activity, so the filter screen is built by hand
        // from the recorded intent.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ScreenSiteActivity screen = Robolectric.buildActivity(ScreenSiteActivity.class, request).setup().get();
        screen.findViewById(R.id.rb_dc).performClick();
        screen.findViewById(R.id.btn_submit).performClick();
        // Passes the filter screen's result back to main as if it had finished, reusing the
        // original request intent so the request code matches.
        shadowOf(main).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        TestServer.waitFor(() -> names(main).size() == 3);
        assertFalse(names(main).contains(CHENGXI));
        // The filter leaves the operator box's checked state unchanged.
        assertTrue(all.isChecked());
    }

    @Test
    public void job5_searchSitesAndBackToMap() {
        Activity main = main("13900070005");
        main.findViewById(R.id.iv_search).performClick();
        SearchChargeActivity search = next(SearchChargeActivity.class);
        RecyclerView result = search.findViewById(R.id.rv_result);
        search("西湖", search);
        // The adapter may not exist before the first search returns, hence the null check.
        TestServer.waitFor(() -> result.getAdapter() != null && result.getAdapter().getItemCount() == 1);
        // the device's position goes with the search, so the nearest match comes first
        search("充电站", search);
        TestServer.waitFor(() -> result.getAdapter().getItemCount() == 4);
        assertEquals(WULIN, ((TextView) rows(result).get(0).findViewById(R.id.tv_name)).getText().toString());
        // no match: the earlier results go
        search("不存在的站", search);
        TestServer.waitFor(() -> result.getAdapter().getItemCount() == 0);
        // Clearing the field brings back the search history.
        search.findViewById(R.id.iv_clear).performClick();
        RecyclerView history = search.findViewById(R.id.rv_history);
        // History lists newest first, one entry per word searched.
        assertEquals(List.of("不存在的站", "充电站", "西湖"), texts(history, R.id.tv_tag));

        search("充电站", search);
        TestServer.waitFor(() -> result.getAdapter() != null && result.getAdapter().getItemCount() == 4);
        rows(result).get(0).performClick();
        // Tapping a result finishes the search screen, and main then opens that site's sheet.
        assertTrue(search.isFinishing());
        View sheet = sheet();
        TestServer.waitFor(() -> ((TextView) sheet.findViewById(R.id.tv_name)).getText().toString().equals(WULIN));
    }

    @Test
    public void job6_siteDetailsPricesAndDevices() {
        Activity main = main("13900070006");
        // Row 1 is used; openSite waits until both pager pages exist.
        View sheet = openSite(main, 1);
        // The distance is shown in kilometres with a single leading 1, for example 1.2.
        assertTrue(((TextView) sheet.findViewById(R.id.tv_distance)).getText().toString().matches("距离1\\.\\d+公里"));
        assertEquals("2", ((TextView) sheet.findViewById(R.id.tv_dc_used)).getText().toString());
        assertEquals("/2", ((TextView) sheet.findViewById(R.id.tv_ac_total)).getText().toString());
        ViewPager pager = sheet.findViewById(R.id.view_pager);
        View info = pager.getChildAt(0);
        assertEquals("功率：7~120kW", ((TextView) info.findViewById(R.id.tv_power)).getText().toString());
        assertEquals("停车免费", ((TextView) info.findViewById(R.id.tv_park_price)).getText().toString());
        assertEquals("营业时间：00:00-24:00", ((TextView) info.findViewById(R.id.tv_time_span)).getText().toString());
        // peak, flat and valley rows
        assertEquals(3, ((RecyclerView) info.findViewById(R.id.rv_price)).getAdapter().getItemCount());

        ((TabLayout) sheet.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Device rows load only after the second tab is selected, so the test polls for the four
        // devices.
        RecyclerView devices = pager.getChildAt(1).findViewById(R.id.recycler_view);
        TestServer.waitFor(() -> devices.getAdapter() != null && devices.getAdapter().getItemCount() == 4);
        assertEquals("车位号：B2-001", ((TextView) rows(devices).get(0).findViewById(R.id.tv_park_no)).getText().toString());
    }

    @Test
    public void job6_siteSheetClosedBeforeItsDetail() {
        StubServer server = TestServer.start();
        Activity main = main("13900070016");
        // The row click, the cancel and a main-looper idle all happen while this test holds the
        // server's lock, so any server work that takes the same lock waits until the sheet is
        // cancelled.
        synchronized (server) {
            rows(main).get(1).performClick();
            sheet();
            ShadowDialog.getLatestDialog().cancel();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Waits for every in-flight HTTP call to finish, then idles the main looper so their
        // callbacks run; the sheet must still be closed afterwards.
        TestServer.waitFor(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void job46_sitePhotosFullScreen() {
        Activity main = main("13900070046");
        ViewPager pager = openSite(main, 1).findViewById(R.id.view_pager);
        pager.getChildAt(0).findViewById(R.id.tv_image).performClick();
        PhotoActivity photos = next(PhotoActivity.class);
        TextView count = photos.findViewById(R.id.tv_image_count);
        // The counter reads position/total with a 1-based position, so moving to page index 1
        // shows 2/2.
        assertEquals("1/2", count.getText().toString());
        ((ViewPager) photos.findViewById(R.id.view_pager_photo)).setCurrentItem(1);
        assertEquals("2/2", count.getText().toString());
    }

    @Test
    public void job7_navigateInMapApp() {
        Activity main = main("13900070007");
        ViewPager pager = openSite(main, 1).findViewById(R.id.view_pager);
        pager.getChildAt(0).findViewById(R.id.iv_goto_navi).performClick();
        popup(main, R.id.tv_baidu).performClick();
        // By default the shadow application records started activities without resolving them, so
        // this intent is captured even though the map app is not installed.
        Intent baidu = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, baidu.getAction());
        assertEquals("com.baidu.BaiduMap", baidu.getPackage());
        // The destination is the coordinates of the site in row 1.
        assertTrue(baidu.getDataString().startsWith("baidumap://map/direction?destination=latlng:30.2813,120.1655|"));
        // no Gaode app here: the user is told to install it
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        pager = openSite(main, 1).findViewById(R.id.view_pager);
        pager.getChildAt(0).findViewById(R.id.iv_goto_navi).performClick();
        popup(main, R.id.tv_gd).performClick();
        assertEquals("请先安装高德地图", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job11_callCustomerService() {
        StubServer server = TestServer.start();
        String mobile = "13900070011";
        Activity main = main(mobile);
        // The click is repeated inside the wait because the service number arrives asynchronously;
        // a click before it arrives gives only a toast, as the next test shows.
        TestServer.waitFor(() -> {
            main.findViewById(R.id.iv_custom).performClick();
            return popup(main, R.id.tv_dial) != null;
        });
        TextView dial = popup(main, R.id.tv_dial);
        assertEquals("呼叫（400-826-1688）", dial.getText().toString());
        dial.performClick();
        // ACTION_DIAL only opens the dialer with the number filled in; it places no call.
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:400-826-1688", call.getDataString());

        // from the charging screen of a charge in progress
        long now = System.currentTimeMillis();
        synchronized (server) {
            // userId ties the order to the signed-in user, so the next main screen finds a charge
            // in progress.
            server.table("orders").add(JsonParser.parseString("{id:990711,userId:" + server.user(mobile).get("id") + ",state:1,chargingSiteId:1,"
                    + "chargingInterfaceId:104,payChannel:3,preChargeAmount:50,_kw:7,_elec:1,servicePrice:0.8,_soc0:50,_t0:" + now
                    + ",_tl:" + now + ",startChargingTime:" + now + "}").getAsJsonObject());
        }
        // A new MainActivity is needed to pick up the order; the scan button shows the in-progress
        // state once it has loaded.
        Activity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView scan = again.findViewById(R.id.btn_scan);
        TestServer.waitFor(() -> scan.getText().toString().equals("充电中..."));
        scan.performClick();
        ChargingActivity charging = next(ChargingActivity.class);
        charging.findViewById(R.id.tv_tip_help).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("呼叫（400-826-1688）", ((TextView) popup(charging, R.id.tv_dial)).getText().toString());
    }

    @Test
    public void job11_noServicePhoneYet() throws Exception {
        StubServer server = TestServer.start();
        // The server's private data field is read by reflection to reach its params object.
        Field data = StubServer.class.getDeclaredField("data");
        data.setAccessible(true);
        JsonObject params = ((JsonObject) data.get(server)).getAsJsonObject("params");
        JsonElement tel;
        synchronized (server) {
            // remove returns the old value, which the finally block puts back for the tests that
            // follow.
            tel = params.remove("CHARGING_CUSTOMER_TEL");
        }
        try {
            Activity main = main("13900070012");
            main.findViewById(R.id.iv_custom).performClick();
            assertEquals("尚未获取到客户电话号码，请检查网络后重启APP", ShadowToast.getTextOfLatestToast());
            // Without a number, only the toast is shown and no dial popup opens.
            assertEquals(null, popup(main, R.id.tv_dial));
        } finally {
            synchronized (server) {
                params.add("CHARGING_CUSTOMER_TEL", tel);
            }
        }
    }

    @Test
    public void job42_homeNoticesBannersAdAndNewUserCoupons() {
        StubServer server = TestServer.start();
        // the ad is published for this test only: every other start would show it
        JsonObject ad = JsonParser.parseString("{\"id\": 5, \"type\": 2, \"title\": \"充电卡限时九折\", \"targetUrl\": \"https://charging.example:50445/admin/notice-detail/document.html?id=5\", \"clickCount\": 0}").getAsJsonObject();
        synchronized (server) {
            server.table("documents").add(ad);
        }
        try {
            // The flow runs in its own method so the finally block always removes the ad, even
            // when an assert fails.
            homeNoticesBannersAdAndNewUserCoupons(server);
        } finally {
            synchronized (server) {
                server.table("documents").remove(ad);
            }
        }
    }

    private static void homeNoticesBannersAdAndNewUserCoupons(StubServer server) {
        TestServer.locate(30.2741, 120.1551);
        // Clears both the stored and the in-memory token and user, so this start is signed out.
        SharedPreference.setToken("");
        SharedPreference.setUserInfo("");
        AppInfo.token = null;
        AppInfo.userInfo = null;
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // notices ticker, rotating every 3 s
        TextView tips = main.findViewById(R.id.tv_tips1);
        TestServer.waitFor(() -> tips.isShown() && tips.getText().toString().equals("关于春节期间充电服务安排的通知"));
        // The ticker rotates, so the test polls until the second notice appears among the ticker's
        // texts.
        TestServer.waitFor(() -> text((View) tips.getParent()).contains("新站上线：钱江新城市民中心充电站"));
        // two header-image banners
        Banner<?, ?> banner = find(main.getWindow().getDecorView(), Banner.class);
        TestServer.waitFor(() -> banner.isShown() && banner.getRealCount() == 2);
        // a new user registers, and the main screen announces the new-user coupons
        String mobile = "13900070042";
        // Signed out, this control leads to the login screen.
        main.findViewById(R.id.iv_policy).performClick();
        LoginActivity login = next(LoginActivity.class);
        ((CheckBox) login.findViewById(R.id.cb_privacy)).setChecked(true);
        login.findViewById(R.id.btn_submit).performClick();
        InputMobileActivity input = next(InputMobileActivity.class);
        ((CheckBox) input.findViewById(R.id.cb_privacy)).setChecked(true);
        ((EditText) input.findViewById(R.id.phone_num)).setText(mobile);
        input.findViewById(R.id.btn_submit).performClick();
        InputCodeActivity code = next(InputCodeActivity.class);
        // The SMS code exists on the server only after the code request has been handled.
        TestServer.waitFor(() -> server.smsCode(mobile) != null);
        ((EditText) code.findViewById(R.id.et_pwd)).setText(server.smsCode(mobile));
        code.findViewById(R.id.btn_submit).performClick();
        TestServer.waitFor(() -> AppInfo.token != null);
        // The coupon popup appears on main only after sign-in completes.
        TestServer.waitFor(() -> popup(main, R.id.tv_quantity) != null);
        assertEquals("恭喜您获得2张新人优惠券", ((TextView) popup(main, R.id.tv_quantity)).getText().toString());
        assertEquals("8.00", ((TextView) popup(main, R.id.tv_amount)).getText().toString());
        popup(main, R.id.btn_goto).performClick();
        next(CouponListActivity.class);
        // no ad popup for the signed-out start: its tap would send a signed-in request
        assertEquals(null, popup(main, R.id.bg));

        // next start, signed in: the ad, closed; the start after opens its page and the click is recorded
        Activity shown = Robolectric.buildActivity(MainActivity.class).setup().get();
        // After the previous sign-in, this start is signed in, so the ad popup appears.
        TestServer.waitFor(() -> popup(shown, R.id.bg) != null);
        popup(shown, R.id.iv_close).performClick();
        assertEquals(null, popup(shown, R.id.bg));
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.waitFor(() -> popup(home, R.id.bg) != null);
        popup(home, R.id.bg).performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("充电卡限时九折", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").endsWith("document.html?id=5"));
        // The click is counted on the server asynchronously, so the test polls the documents table
        // under the lock until id 5 has a non-zero count.
        TestServer.waitFor(() -> {
            synchronized (server) {
                for (JsonObject d : server.table("documents")) if (d.get("id").getAsInt() == 5) return d.get("clickCount").getAsInt() > 0;
            }
            return false;
        });
        // a notice opens its page
        ((View) tips.getParent().getParent()).performClick();
        // The notice's container was clicked on the first, signed-out main screen; its page intent
        // carries a document URL.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url").contains("document.html?id="));
    }

    /** MainActivity for a signed-in user at the test position, once the nearby list is in. */
    private static Activity main(String mobile) {
        // Each test passes a different mobile, so each works with its own user on the shared
        // server.
        TestServer.start();
        TestServer.signIn(mobile, "测试用户");
        // the preferences outlive a test: self-run sites only, no search history
        SharedPreference.setOperateType(1);
        SharedPreference.setSearchChargeHistory("");
        TestServer.locate(30.2741, 120.1551);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Three self-run sites must be listed before any test step runs.
        TestServer.waitFor(() -> names(main).size() >= 3);
        return main;
    }

    private static View openSite(Activity main, int row) {
        rows(main).get(row).performClick();
        View sheet = sheet();
        // The sheet is reused between sites, so the test waits until it shows this row's name
        // rather than any name.
        TestServer.waitFor(() -> ((TextView) sheet.findViewById(R.id.tv_name)).getText().toString().equals(names(main).get(row)));
        // Both pages, site info and devices, must exist before callers use getChildAt(0) or
        // getChildAt(1).
        TestServer.waitFor(() -> ((ViewPager) sheet.findViewById(R.id.view_pager)).getChildCount() == 2);
        return sheet;
    }

    private static View sheet() {
        // The site sheet is a dialog; its decor view is returned so findViewById searches the
        // whole dialog.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static void search(String word, Activity search) {
        EditText et = search.findViewById(R.id.et_search);
        et.setText(word);
        // Only the ACTION_DOWN Enter event is sent; that is what starts the search.
        et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    private static List<String> names(Activity main) {
        // In list rows the site name is held by the view with the address id.
        return texts(main.findViewById(R.id.recycler_view), R.id.address);
    }

    private static List<View> rows(Activity main) {
        return rows((RecyclerView) main.findViewById(R.id.recycler_view));
    }

    private static List<View> rows(RecyclerView list) {
        // A 1080x5000 layout is tall enough for every site row to get a view; findViewByPosition
        // returns null for positions that are not laid out, and those are simply left out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            View v = list.getLayoutManager().findViewByPosition(i);
            if (v != null) rows.add(v);
        }
        return rows;
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> l = new ArrayList<>();
        // Rows without the requested id, such as other row types, are skipped.
        for (View r : rows(list)) if (r.findViewById(id) != null) l.add(((TextView) r.findViewById(id)).getText().toString());
        return l;
    }

    /** The view with this id in a popup window the activity shows, or null. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T popup(Activity a, int id) {
        // Idling first lets pending popup shows run before the windows are listed.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowWindowManagerImpl wm = Shadow.extract(a.getWindowManager());
        for (View w : wm.getViews()) {
            // Popup windows are separate root views in the activity's window manager. The context
            // check keeps only views made with this activity, and the activity's own decor view is
            // excluded. The first match found across those windows is returned.
            View v = w.getContext() == a && w != a.getWindow().getDecorView() ? w.findViewById(id) : null;
            if (v != null) return (T) v;
        }
        return null;
    }

    private static <T> T find(View v, Class<T> cls) {
        // Depth-first, parent before children; returns the first match, or null when there is
        // none.
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), cls);
                if (t != null) return t;
            }
        }
        return null;
    }
}

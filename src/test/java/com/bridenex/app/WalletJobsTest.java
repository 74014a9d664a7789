/*
 * Robolectric tests of the wallet: balance, recharge, withdrawal, balance and consumption records,
 * coupons, plug-and-charge and points exchange. Each test signs in a new user through
 * TestServer.signIn and sets up its data directly in the StubServer's tables (seed, setAccount,
 * payUser). It then builds MainActivity on the wallet tab and follows taps through popups, dialogs
 * and started screens. Payment results come from PayTask's static answer, from a WeChat response
 * intent built by wechatPays, and from paidNotice, which confirms the server's newest payment.
 * Some screens are opened from a JPush broadcast by push. settle runs before each test and
 * resetPay after it.
 */
package com.bridenex.app;

import static com.bridenex.app.TestServer.message;
import static com.bridenex.app.TestServer.next;
import static com.bridenex.app.TestServer.nextIntent;
import static com.bridenex.app.TestServer.paidNotice;
import static com.bridenex.app.TestServer.peek;
import static com.bridenex.app.TestServer.popup;
import static com.bridenex.app.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.jpush.android.api.JPushInterface;

import com.alipay.sdk.app.PayTask;
import com.bridenex.app.ui.MainActivity;
import com.bridenex.app.ui.WebViewActivity;
import com.bridenex.app.ui.account.AuthenticationActivity;
import com.bridenex.app.ui.account.ChangeWithdrawPwdActivity;
import com.bridenex.app.ui.account.MyInfoActivity;
import com.bridenex.app.ui.charge.ChargeOrderDetailActivity;
import com.bridenex.app.ui.coupon.CouponListActivity;
import com.bridenex.app.ui.wallet.AccountRecordActivity;
import com.bridenex.app.ui.wallet.ExchangeActivity;
import com.bridenex.app.ui.wallet.IntegralRecordActivity;
import com.bridenex.app.ui.wallet.RechargeActivity;
import com.bridenex.app.ui.wallet.RecordActivity;
import com.bridenex.app.ui.wallet.WithdrawActivity;
import com.bridenex.app.wxapi.WXPayEntryActivity;
import com.bridenex.server.StubServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 9: wallet, records, coupons and points (jobs 12-18, 36). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class WalletJobsTest {
    /**
     * Created per test instance, so TestServer.start clears the app's leftovers from earlier tests
     * before each test.
     */
    private final StubServer server = TestServer.start();

    /** The device is located, and answers still in flight from the previous test land, before this test's session is stored. */
    @Before
    public void settle() throws InterruptedException {
        // The permission grant and position are set first, so that MainActivity's location lookups
        // in every test find the device.
        TestServer.locate(30.2741, 120.1551);
        // The half-second sleep lets responses still arriving on the HTTP threads come in; the
        // idle then delivers them, before signIn stores the new session.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void resetPay() {
        // PayTask's answer is static; with none set, the first Alipay recharge in job13 ends in
        // the cancel toast.
        PayTask.setAnswer(null);
    }

    @Test
    public void job12_seeWallet() {
        String m = "13900120001";
        TestServer.signIn(m, "王钱包");
        server.setAccount(m, 123.45, 50.5);
        // The server's threads read these tables while it answers, so changes are made while
        // holding its lock, as seed does.
        synchronized (server) {
            for (JsonObject a : server.table("accounts")) {
                if (a.get("userId").getAsInt() == id(m)) {
                    // The frozen amounts 5 and 20 appear together in the sheet as 25.00.
                    a.addProperty("frozenAmount", 5);
                    a.addProperty("frozenAmountWithdraw", 20);
                }
            }
        }
        // Orders in state 6 whose settle time is Long.MAX_VALUE never settle, so both count as
        // awaiting settlement.
        seed(m, "orders", "id", 990120, "state", 6, "_settleAt", Long.MAX_VALUE);
        seed(m, "orders", "id", 990121, "state", 6, "_settleAt", Long.MAX_VALUE);
        Activity main = wallet();
        TestServer.waitFor(() -> text(main, R.id.tv_wallet_balance).equals("123.45元") && text(main, R.id.tv_record_quality).equals("待结算 2")
                && !main.findViewById(R.id.switch_vin).isEnabled());
        // setAccount's second figure is shown as the card balance, with two decimals.
        assertEquals("50.50", text(main, R.id.tv_card_balance));

        main.findViewById(R.id.tv_wallet).performClick();
        View sheet = popup();
        assertEquals("123.45元", text(sheet, R.id.tv_balance));
        assertEquals("25.00", text(sheet, R.id.tv_balance_not));
        sheet.findViewById(R.id.tv_balance_not_title).performClick();
        assertTrue(message().contains("系统会冻结提现金额"));

        // no car with a VIN: plug-and-charge stays off and its tip tells how to bind one
        assertFalse(main.findViewById(R.id.switch_vin).isEnabled());
        main.findViewById(R.id.tv_vin_tip).performClick();
        assertTrue(message().contains("【我的】-【车辆管理】-【添加爱车】"));
    }

    @Test
    public void job13_rechargeByAlipayWechatAndCcb() throws Exception {
        String m = "13900130001";
        TestServer.signIn(m, "李充值");
        server.setAccount(m, 10, 0);
        Activity main = wallet();
        // A push with notifyType 6 opens the recharge screen.
        RechargeActivity recharge = push("{\"notifyType\":\"6\"}", RechargeActivity.class);
        RecyclerView amounts = recharge.findViewById(R.id.recycler_view);
        // Four amount rows are shown, and the second one is chosen.
        TestServer.waitFor(() -> amounts.getChildCount() == 4);
        amounts.getChildAt(1).performClick();

        recharge.findViewById(R.id.btn_pay).performClick();
        TestServer.waitFor(() -> "支付宝支付取消".equals(ShadowToast.getTextOfLatestToast()));
        // The cancelled Alipay payment leaves the cash at the 10 set above.
        assertEquals(10.0, server.table("accounts").stream().filter(a -> a.get("userId").getAsInt() == id(m))
                .findFirst().get().get("cashAmount").getAsDouble(), 0.001);

        recharge.findViewById(R.id.rb_wechat).performClick();
        recharge.findViewById(R.id.btn_pay).performClick();
        TestServer.waitFor(() -> "未安装微信".equals(ShadowToast.getTextOfLatestToast()));
        // The payment result is delivered even though WeChat is not installed, and a cancel code
        // keeps the screen open.
        wechatPays(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("微信支付取消", ShadowToast.getTextOfLatestToast());
        assertFalse(recharge.isFinishing());

        recharge.findViewById(R.id.rb_rmb).performClick();
        recharge.findViewById(R.id.btn_pay).performClick();
        TestServer.waitFor(() -> peek(WebViewActivity.class));
        Intent ccb = nextIntent(WebViewActivity.class);
        assertEquals("数字人民币", ccb.getStringExtra("title"));
        // The digital-currency option opens a web page whose URL ends with its own payment id.
        assertTrue(ccb.getStringExtra("url").endsWith("/pay/" + ccb.getStringExtra("ccbId")));

        // the payment is made: Alipay answers paid and its notice reaches the server
        PayTask.setAnswer(Collections.singletonMap("resultStatus", "9000"));
        recharge.findViewById(R.id.rb_alipay).performClick();
        // The newest payment id before the tap lets paidNotice wait for the payment this tap
        // creates and then confirm it.
        String before = server.latestPayment();
        recharge.findViewById(R.id.btn_pay).performClick();
        paidNotice(before);
        TestServer.waitFor(() -> recharge.isFinishing());
        assertEquals("支付宝支付成功", ShadowToast.getTextOfLatestToast());
        // The 10 already held plus the 50 paid gives 60.00.
        TestServer.waitFor(() -> text(main, R.id.tv_wallet_balance).equals("60.00元"));

        // a WeChat payment's answer closes the screen as well
        RechargeActivity again = push("{\"notifyType\":\"6\"}", RechargeActivity.class);
        wechatPays(BaseResp.ErrCode.ERR_OK);
        assertTrue(again.isFinishing());
    }

    @Test
    public void job13_rechargeChecks() {
        String m = "13900130002";
        TestServer.signIn(m, null);
        // 990 is already in the wallet, so the 30 entered below brings it to 1020, over the 1000
        // cap.
        server.setAccount(m, 990, 0);
        wallet();
        RechargeActivity recharge = push("{\"notifyType\":\"6\"}", RechargeActivity.class);
        RecyclerView amounts = recharge.findViewById(R.id.recycler_view);
        TestServer.waitFor(() -> amounts.getChildCount() == 4);
        // a custom amount of 0 or a lone "." is refused; 30 is taken
        amounts.getChildAt(3).performClick();
        View input = popup();
        for (String refused : new String[]{"0", "."}) {
            // Cleared on each pass so that every refused value is shown to produce its own toast.
            ShadowToast.reset();
            ((EditText) input.findViewById(R.id.et_amount)).setText(refused);
            input.findViewById(R.id.btn_submit).performClick();
            assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        }
        ((EditText) input.findViewById(R.id.et_amount)).setText("30");
        input.findViewById(R.id.btn_submit).performClick();
        TestServer.waitFor(() -> text(amounts.getChildAt(3), R.id.tv_recharge).equals("30.00"));

        // not verified: the real-name prompt opens authentication
        recharge.findViewById(R.id.btn_pay).performClick();
        TestServer.waitFor(() -> message().equals("您尚未完成实名认证"));
        button(AlertDialog.BUTTON_POSITIVE);
        nextIntent(AuthenticationActivity.class);

        // verified, but 990 + 30 is over the wallet cap
        server.addUser(m, "赵上限");
        recharge.findViewById(R.id.btn_pay).performClick();
        TestServer.waitFor(() -> message().equals("钱包金额上限1000元"));
    }

    @Test
    public void job14_withdrawWithPassword() {
        String m = "13900140001";
        // The user is verified, has pay password 123456 and an Alipay account bound.
        payUser(m, true, true);
        server.setAccount(m, 88.5, 0);
        Activity main = wallet();
        WithdrawActivity w = openWithdraw(main);
        TestServer.waitFor(() -> text(w, R.id.tv_balance).equals("可用余额88.50元，"));
        // tv_all fills in the whole available balance.
        w.findViewById(R.id.tv_all).performClick();
        assertEquals("88.50", text(w, R.id.et_amount));
        ((EditText) w.findViewById(R.id.et_amount)).setText("50");
        w.findViewById(R.id.btn_submit).performClick();
        // Submitting opens the pay password dialog, which sends the withdrawal.
        Dialog pwd = ShadowDialog.getLatestDialog();
        ((EditText) pwd.findViewById(R.id.et_pwd)).setText("123456");
        pwd.findViewById(R.id.btn_submit).performClick();
        TestServer.waitFor(() -> "提现申请已提交，请耐心等待审核".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(w.isFinishing());
        // 88.50 − 50 leaves 38.50.
        TestServer.waitFor(() -> text(main, R.id.tv_wallet_balance).equals("38.50元"));
    }

    @Test
    public void job14_withdrawChecks() {
        String m = "13900140002";
        payUser(m, true, false);
        server.setAccount(m, 20, 0);
        WithdrawActivity w = openWithdraw(wallet());
        EditText amount = w.findViewById(R.id.et_amount);
        // An empty amount is refused before any dialog opens.
        w.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        // Both 0.5 and a lone "." are refused as not above 1.
        for (String low : new String[]{"0.5", "."}) {
            ShadowToast.reset();
            amount.setText(low);
            w.findViewById(R.id.btn_submit).performClick();
            assertEquals("提现金额应大于1元", ShadowToast.getTextOfLatestToast());
        }
        // no Alipay account bound: the server's refusal offers binding one
        amount.setText("10");
        w.findViewById(R.id.btn_submit).performClick();
        Dialog pwd = ShadowDialog.getLatestDialog();
        // With no password entered, submit keeps the dialog open.
        pwd.findViewById(R.id.btn_submit).performClick();
        assertTrue(pwd.isShowing());
        ((EditText) pwd.findViewById(R.id.et_pwd)).setText("123456");
        pwd.findViewById(R.id.btn_submit).performClick();
        // The server refuses because no Alipay account is bound, and the dialog's positive button
        // leads to MyInfoActivity to bind one.
        TestServer.waitFor(() -> message().equals("请先绑定支付宝提现账户"));
        button(AlertDialog.BUTTON_POSITIVE);
        nextIntent(MyInfoActivity.class);
    }

    @Test
    public void job14_withdrawWithoutPayPassword() {
        String m = "13900140003";
        // No pay password is set, so the prompt appears straight after submit.
        payUser(m, false, true);
        WithdrawActivity w = openWithdraw(wallet());
        ((EditText) w.findViewById(R.id.et_amount)).setText("10");
        w.findViewById(R.id.btn_submit).performClick();
        assertEquals("尚未设置支付密码，暂不可提现，是否立即设置支付密码？", message());
        button(AlertDialog.BUTTON_POSITIVE);
        nextIntent(ChangeWithdrawPwdActivity.class);
    }

    @Test
    public void job14_withdrawNeedsRealName() {
        TestServer.signIn("13900140004", null);
        Activity main = wallet();
        // The wallet sheet's click listener is only set once the wallet data has loaded, so the
        // test waits for it.
        TestServer.waitFor(() -> main.findViewById(R.id.tv_wallet).hasOnClickListeners());
        main.findViewById(R.id.tv_wallet).performClick();
        popup().findViewById(R.id.btn_withdraw).performClick();
        assertEquals("您尚未完成实名认证", message());
        button(AlertDialog.BUTTON_POSITIVE);
        nextIntent(AuthenticationActivity.class);
    }

    @Test
    public void job15_balanceDetails() {
        String m = "13900150001";
        TestServer.signIn(m, "钱明细");
        // Two recharges and two withdrawals are stored, so that both record tabs have rows.
        seed(m, "recharges", "amount", 20, "innerBusiNo", "R0001", "state", 1);
        seed(m, "recharges", "amount", 50, "innerBusiNo", "R0002", "state", 1);
        seed(m, "withdraws", "cashAmount", 15, "orderSn", "TX0001", "state", 1);
        seed(m, "withdraws", "cashAmount", 8, "orderSn", "TX0002", "state", 1);
        Activity main = wallet();
        TestServer.waitFor(() -> main.findViewById(R.id.tv_wallet).hasOnClickListeners());
        main.findViewById(R.id.tv_wallet).performClick();
        popup().findViewById(R.id.tv_wallet_record).performClick();
        AccountRecordActivity records = next(AccountRecordActivity.class);
        TestServer.waitFor(() -> {
            String t = text(records.getWindow().getDecorView());
            return t.contains("订单号：R0002") && t.contains("订单号：R0001") && t.contains("订单号：TX0002") && t.contains("订单号：TX0001");
        });
        String t = text(records.getWindow().getDecorView());
        // Amounts appear with one decimal and a sign: + for recharges, − for withdrawals.
        assertTrue(t.contains("充值记录") && t.contains("+50.0") && t.contains("用户提现") && t.contains("-15.0"));
        assertEquals(0, ((ViewPager) records.findViewById(R.id.nav_list_pager)).getCurrentItem());

        // a refund push opens the withdrawal records
        AccountRecordActivity fromPush = push("{\"notifyType\":\"9\"}", AccountRecordActivity.class);
        assertEquals(1, ((ViewPager) fromPush.findViewById(R.id.nav_list_pager)).getCurrentItem());
    }

    @Test
    public void job16_consumptionRecords() {
        String m = "13900160001";
        TestServer.signIn(m, "孙消费");
        seed(m, "orders", "id", 990160, "orderSn", "CD990160", "state", 4, "chargingSiteName", "武林广场地下停车场充电站",
                "payAmount", 12.5, "payChannel", 3);
        seed(m, "orders", "id", 990161, "orderSn", "CD990161", "state", 4, "chargingSiteName", "钱江新城市民中心充电站",
                "payAmount", 30.2, "payChannel", 1);
        // The journal row links a paid entry to bike order 990162 through businessOrderId.
        seed(m, "bikeOrders", "id", 990162, "orderSn", "BK990162", "rentBicycleSiteName", "西湖文化广场租车点", "orderPrice", 2);
        seed(m, "journals", "type", 4, "state", 1, "businessOrderId", "990162", "amount", 2, "thirdChannel", 3);
        Activity main = wallet();
        main.findViewById(R.id.tv_record).performClick();
        RecordActivity records = next(RecordActivity.class);
        TestServer.waitFor(() -> {
            String t = text(records.getWindow().getDecorView());
            return t.contains("武林广场地下停车场充电站") && t.contains("钱江新城市民中心充电站") && t.contains("西湖文化广场租车点");
        });
        String t = text(records.getWindow().getDecorView());
        assertTrue(t.contains("新能源充电桩") && t.contains("12.5") && t.contains("30.2") && t.contains("自行车租赁"));
        RecyclerView charges = records.findViewById(R.id.nav_list_pager).findViewById(R.id.recycler_view);
        // The row at index 1 is the charge for order 990160, and tapping it passes that id to the
        // detail screen.
        charges.getChildAt(1).performClick();
        assertEquals("990160", nextIntent(ChargeOrderDetailActivity.class).getStringExtra("id"));

        // the bike tab is remembered for the next visit
        ((ViewPager) records.findViewById(R.id.nav_list_pager)).setCurrentItem(1);
        main.findViewById(R.id.tv_record).performClick();
        assertEquals(1, ((ViewPager) next(RecordActivity.class).findViewById(R.id.nav_list_pager)).getCurrentItem());
    }

    @Test
    public void job17_myCouponsAndUseOne() {
        String m = "13900170001";
        TestServer.signIn(m, "周优惠");
        // Ten days ahead: 86,400,000 ms a day.
        long end = System.currentTimeMillis() + 86400000L * 10;
        seed(m, "coupons", "couponName", "满20减5", "couponType", 1, "deductAmount", 5, "deductLine", 20, "expireTime", end, "state", 1);
        seed(m, "coupons", "couponName", "新人券", "couponType", 2, "deductAmount", 3, "deductLine", 0, "expireTime", end, "state", 1);
        // A coupon in state 2 is used, so its 9 yuan amount must not be listed.
        seed(m, "coupons", "couponName", "已用券", "couponType", 1, "deductAmount", 9, "deductLine", 0, "expireTime", end, "state", 2);
        MainActivity main = (MainActivity) wallet();
        main.findViewById(R.id.tv_coupon).performClick();
        CouponListActivity coupons = next(CouponListActivity.class);
        RecyclerView list = coupons.findViewById(R.id.recycler_view);
        TestServer.waitFor(() -> text(list).contains("满20减5"));
        String t = text(list);
        assertTrue(t.contains("无门槛") && t.contains("满20减5") && t.contains("最高抵扣3元") && !t.contains("最高抵扣9元"));
        // Using a coupon closes the list and leaves MainActivity on its first tab.
        list.getChildAt(0).findViewById(R.id.btn_use).performClick();
        TestServer.waitFor(() -> coupons.isFinishing());
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void job17_scrolledCouponRowsShowOnlyTheirOwnTag() {
        String m = "13900170002";
        TestServer.signIn(m, "吴优惠");
        long end = System.currentTimeMillis() + 86400000L * 10;
        for (int i = 0; i < 20; i++) {
            // The first ten coupons are type 1 with 5 off, the last ten type 2 with 3 off; being
            // newer, the type 2 rows are listed first.
            seed(m, "coupons", "couponType", i < 10 ? 1 : 2, "deductAmount", i < 10 ? 5 : 3, "deductLine", 0, "expireTime", end, "state", 1);
        }
        MainActivity main = (MainActivity) wallet();
        main.findViewById(R.id.tv_coupon).performClick();
        RecyclerView list = next(CouponListActivity.class).findViewById(R.id.recycler_view);
        // newest first: the user scrolls past the tagged new-user coupons to the end of the plain ones
        TestServer.waitFor(() -> {
            // The list scrolls 2000 px on every check until its no-more-data footer shows, so the
            // rows on screen were bound after scrolling.
            list.scrollBy(0, 2000);
            return text(list).contains("没有更多数据");
        });
        int plain = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only the plain 5-off rows are checked; each must show no tag image.
            if (!text(list.getChildAt(i)).contains("最高抵扣5元")) continue;
            plain++;
            assertEquals(null, ((ImageView) list.getChildAt(i).findViewById(R.id.iv_tag)).getDrawable());
        }
        // At least one plain row must have been checked, or the loop would prove nothing.
        assertTrue(plain > 0);
    }

    @Test
    public void job18_plugAndChargeOnOff() throws Exception {
        String m = "13900180001";
        TestServer.signIn(m, "吴即插");
        // A car with a valid VIN makes the switch usable.
        seed(m, "cars", "id", 990180, "vinCodeValid", 1);
        Activity main = wallet();
        CompoundButton vin = main.findViewById(R.id.switch_vin);
        TestServer.waitFor(vin::isEnabled);
        // Called again so that answers still loading on this screen are delivered before the
        // switch's state is read.
        settle();
        assertFalse(vin.isChecked());
        // The click happens while the switch reports pressed, as during a real tap.
        press(vin);
        TestServer.waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.user(m).get("vinAutoChargeEnabled").getAsInt());

        press(vin);
        assertEquals("确定要关闭即插即充功能吗？", message());
        // Cancelling the off prompt keeps the switch checked and sends nothing.
        button(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(vin.isChecked());
        press(vin);
        // Cleared so that the wait below sees the toast of switching off, not the earlier
        // identical one.
        ShadowToast.reset();
        button(AlertDialog.BUTTON_POSITIVE);
        TestServer.waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.user(m).get("vinAutoChargeEnabled").getAsInt());
    }

    @Test
    public void job36_exchangePointsAndHistory() {
        String m = "13900360001";
        TestServer.signIn(m, "郑积分");
        synchronized (server) {
            // The user's account is given 200 points.
            for (JsonObject a : server.table("accounts")) if (a.get("userId").getAsInt() == id(m)) a.addProperty("integral", 200);
        }
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_ll3).performClick();
        // The condition is already true, so this idles the main looper once.
        TestServer.waitFor(() -> true);
        main.findViewById(R.id.tv_exchange).performClick();
        ExchangeActivity exchange = next(ExchangeActivity.class);
        RecyclerView offers = exchange.findViewById(R.id.recycler_view);
        TestServer.waitFor(() -> text(exchange, R.id.tv_balance).equals("可用积分  200") && offers.getChildCount() >= 3);
        assertTrue(text(offers).contains("满50减10") && text(offers).contains("无门槛2元券"));
        // The second offer costs 100 points, so the balance drops from 200 to 100.
        offers.getChildAt(1).findViewById(R.id.tv_exchange).performClick();
        assertEquals("确定使用【100】积分兑换此优惠券吗？", message());
        button(AlertDialog.BUTTON_POSITIVE);
        TestServer.waitFor(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()) && text(exchange, R.id.tv_balance).equals("可用积分  100"));

        exchange.findViewById(R.id.tv_balance).performClick();
        IntegralRecordActivity history = next(IntegralRecordActivity.class);
        // Tapping the balance opens the points history, which lists the exchange as a deduction of
        // 100.
        TestServer.waitFor(() -> text(history.getWindow().getDecorView()).contains("兑换优惠券 兑换满50减10"));
        assertTrue(text(history.getWindow().getDecorView()).contains("-100"));
    }

    // ---- helpers: the user's own steps ----

    /** A WeChat pay answer, delivered to WXPayEntryActivity as the WeChat app sends it. */
    private static void wechatPays(int errCode) {
        // The response is written to a Bundle and sent in an intent with the extras a WeChat
        // response carries, so WXPayEntryActivity handles it as coming from WeChat.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp", wechat = "com.tencent.mm";
        Intent intent = new Intent().putExtras(extras).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", Build.SDK_INT).putExtra("_mmessage_appPackage", wechat)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, Build.SDK_INT, wechat));
        // Building the entry screen with that intent makes it handle the response; the idle then
        // lets the result reach the recharge screen.
        Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int id(String mobile) {
        return server.user(mobile).get("id").getAsInt();
    }

    /** A row of the user's in a server table, as the server would have stored it. */
    private void seed(String mobile, String table, Object... kv) {
        synchronized (server) {
            JsonObject o = new JsonObject();
            o.addProperty("userId", id(mobile));
            o.addProperty("createTime", System.currentTimeMillis());
            for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], new Gson().toJsonTree(kv[i + 1]));
            server.table(table).add(o);
        }
    }

    /** A verified user who has (or has not) set the pay password 123456 and bound Alipay. */
    private void payUser(String mobile, boolean pwd, boolean alipay) {
        // Adding the user with a real name makes them verified before the pay fields are set.
        server.addUser(mobile, "钱提现");
        synchronized (server) {
            JsonObject u = server.user(mobile);
            if (pwd) u.addProperty("_pwd", "123456");
            u.addProperty("hasPayPwd", pwd);
            if (alipay) u.addProperty("alipayUserId", "ali_" + mobile);
        }
        // signIn adds the same mobile again and stores its session, as after a login.
        TestServer.signIn(mobile, "钱提现");
    }

    private static WithdrawActivity openWithdraw(Activity main) {
        // The sheet's listener is only set once the wallet has loaded, so the test waits for it
        // before tapping.
        TestServer.waitFor(() -> main.findViewById(R.id.tv_wallet).hasOnClickListeners());
        main.findViewById(R.id.tv_wallet).performClick();
        popup().findViewById(R.id.btn_withdraw).performClick();
        return next(WithdrawActivity.class);
    }

    /** MainActivity with the wallet tab chosen. */
    private static Activity wallet() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_ll2).performClick();
        // One idle lets the tab switch's posted work run.
        TestServer.waitFor(() -> true);
        return main;
    }

    /** A push notification the user taps, once push is set up; the screen it opens. */
    private static <T extends Activity> T push(String extras, Class<T> cls) {
        // The broadcast is only handled once JPush is initialised, so the test waits for that
        // first.
        TestServer.waitFor(JPushInterface::isInited);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(JPushInterface.EXTRA_TYPE, JPushInterface.TYPE_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_EXTRA, extras));
        // The tap's handler starts the target screen, which is then built with its intent.
        TestServer.waitFor(() -> peek(cls));
        return next(cls);
    }

    private static void press(CompoundButton b) {
        b.setPressed(true);
        b.performClick();
        b.setPressed(false);
    }

    private static void button(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        // One idle lets the button's effects run before the caller checks them.
        TestServer.waitFor(() -> true);
    }
}

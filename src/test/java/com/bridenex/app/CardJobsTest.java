/*
 * Robolectric tests that drive the charging-card screens from MainActivity's wallet tab against a
 * StubServer. Each test signs a user in, writes that user's account and table rows straight into
 * the server, then clicks through views and waits for text, toasts or started activities. The
 * helpers chain in order: wallet() builds MainActivity and picks the wallet tab, card() opens
 * CardActivity from it, and rules() agrees to the recharge rules to reach CardRechargeActivity.
 * Payment outcomes come from the stubbed PayTask answer, which resetPay() clears after each test.
 * Server-side effects are checked either through the shown balance or by reading the server's
 * tables directly.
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
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.bridenex.app.ui.MainActivity;
import com.bridenex.app.ui.card.CardActivity;
import com.bridenex.app.ui.card.CardConsumptionRecordActivity;
import com.bridenex.app.ui.card.CardExchangeActivity;
import com.bridenex.app.ui.card.CardExchangeRecordActivity;
import com.bridenex.app.ui.card.CardRechargeActivity;
import com.bridenex.app.ui.charge.ChargeOrderDetailActivity;
import com.bridenex.app.ui.invoice.InputInvoiceActivity;
import com.bridenex.server.StubServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Issue 10: charging cards (jobs 19-21) and the card rules dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CardJobsTest {
    /**
     * JUnit builds a new instance of the class for each test method, so this initializer runs once
     * per test; seed(), id() and the account checks all go through this field.
     */
    private final StubServer server = TestServer.start();

    /** The device is located, and answers still in flight from the previous test land, before this test's session is stored. */
    @Before
    public void settle() throws InterruptedException {
        TestServer.locate(30.2741, 120.1551);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clears the stubbed PayTask answer after each test, so the paid answer that job20 sets does
     * not carry into later tests.
     */
    @After
    public void resetPay() {
        PayTask.setAnswer(null);
    }

    @Test
    public void job19_cardBalanceAndRecords() {
        String m = "13900190001";
        TestServer.signIn(m, "冯充电卡");
        // The last argument is the card balance, which the screen later shows as 0.50; at that
        // level the tips icon is expected to be visible.
        server.setAccount(m, 0, 0.5);
        // Two card records: an exchange of a numbered card worth 50, and a purchase of 100 at
        // price 90. The invoice check further down depends on the purchase's price, not its
        // amount.
        seed(m, "cardRecords", "id", 990190, "rechargeType", 1, "cardNumber", "8800000000000190", "rechargeAmount", 50, "price", 0, "isInvoiced", 0);
        seed(m, "cardRecords", "id", 990191, "rechargeType", 2, "rechargeAmount", 100, "price", 90, "isInvoiced", 0);
        // Two finished orders. The test expects the second one seeded to be listed first, since
        // the tap on row 1 below must open order 990192.
        seed(m, "orders", "id", 990192, "orderSn", "CD990192", "payChannel", 6, "state", 4, "chargingSiteName", "武林广场地下停车场充电站",
                "chargingCapacityTotal", 12.5, "chargingTimeDuration", "00:40:00", "startChargingTime", System.currentTimeMillis());
        seed(m, "orders", "id", 990193, "orderSn", "CD990193", "payChannel", 6, "state", 4, "chargingSiteName", "钱江新城市民中心充电站",
                "chargingCapacityTotal", 8, "chargingTimeDuration", "00:25:00", "startChargingTime", System.currentTimeMillis());
        Activity main = wallet();
        CardActivity card = card(main);
        // Both conditions are waited for together, because the balance must have loaded as 0.50
        // and the tips icon must be visible before it can be clicked.
        TestServer.waitFor(() -> text(card, R.id.tv_balance).equals("0.50") && card.findViewById(R.id.iv_tips).getVisibility() == View.VISIBLE);
        card.findViewById(R.id.iv_tips).performClick();
        assertEquals("充电卡剩余度数小于1度时不可用，请及时充值", message());

        card.findViewById(R.id.tv_recharge_record).performClick();
        CardExchangeRecordActivity bought = next(CardExchangeRecordActivity.class);
        RecyclerView rows = bought.findViewById(R.id.recycler_view);
        TestServer.waitFor(() -> text(rows).contains("兑换充电卡50.00度"));
        assertTrue(text(rows).contains("购买充电卡100.00度") && text(rows).contains("兑换充电卡50.00度")
                && text(rows).contains("充值卡号：8800000000000190"));
        // Row 0 must be the purchase record: the invoice screen receives businessOrderType 2 and
        // amount 90, which is the seeded price rather than the 100 kWh.
        rows.getChildAt(0).findViewById(R.id.tv_invoice).performClick();
        Intent invoice = nextIntent(InputInvoiceActivity.class);
        assertEquals(2, invoice.getIntExtra("businessOrderType", 0));
        assertEquals(90f, invoice.getFloatExtra("amount", 0), 0.001);

        card.findViewById(R.id.tv_consume_record).performClick();
        CardConsumptionRecordActivity used = next(CardConsumptionRecordActivity.class);
        RecyclerView orders = used.findViewById(R.id.recycler_view);
        TestServer.waitFor(() -> text(orders).contains("钱江新城市民中心充电站"));
        // The capacity seeded as the integer 8 is expected to be formatted as 8.0 in the row.
        assertTrue(text(orders).contains("武林广场地下停车场充电站") && text(orders).contains("充电电量 ：8.0 | 00:25:00"));
        orders.getChildAt(1).performClick();
        assertEquals("990192", nextIntent(ChargeOrderDetailActivity.class).getStringExtra("id"));

        // the wallet's card balance leads straight to the card's consumption
        main.findViewById(R.id.tv_card_balance).performClick();
        nextIntent(CardConsumptionRecordActivity.class);
    }

    @Test
    public void job20_buyCardKwh() throws Exception {
        String m = "13900200001";
        TestServer.signIn(m, "陈购卡");
        // A card balance of 10, shown as 10.00; the purchase below is expected to raise it to
        // 210.00.
        server.setAccount(m, 0, 10);
        CardActivity card = card(wallet());
        TestServer.waitFor(() -> text(card, R.id.tv_balance).equals("10.00"));
        CardRechargeActivity buy = rules(card);
        RecyclerView tiers = buy.findViewById(R.id.recycler_view);
        // Three tiers are expected once loaded. Index 1 is the middle tier, and the pay button
        // echoes its price as 170.00.
        TestServer.waitFor(() -> tiers.getChildCount() == 3);
        assertTrue(text(tiers).contains("100.00") && text(tiers).contains("500.00"));
        tiers.getChildAt(1).performClick();
        assertEquals("确认支付170.00元", text(buy, R.id.btn_pay));

        // billing answers unpaid: nothing is added
        buy.findViewById(R.id.btn_pay).performClick();
        // With no PayTask answer set, the Alipay attempt ends with the cancel toast rather than a
        // payment.
        popup().findViewById(R.id.btn_pay).performClick();
        TestServer.waitFor(() -> "支付宝支付取消".equals(ShadowToast.getTextOfLatestToast()));
        buy.findViewById(R.id.btn_pay).performClick();
        // The radio button switches to the other pay channel, which in this environment ends with
        // the not-installed toast.
        popup().findViewById(R.id.rb_wechat).performClick();
        popup().findViewById(R.id.btn_pay).performClick();
        TestServer.waitFor(() -> "未安装微信".equals(ShadowToast.getTextOfLatestToast()));
        // Read from the server's accounts table, so the check does not depend on the screen
        // refreshing: the balance is still 10 after both failed attempts. Optional.get() fails the
        // test if the user has no account row.
        assertEquals(10.0, server.table("accounts").stream().filter(a -> a.get("userId").getAsInt() == id(m))
                .findFirst().get().get("cardAmount").getAsDouble(), 0.001);

        // paid: Alipay answers paid and its notice reaches the server
        PayTask.setAnswer(Collections.singletonMap("resultStatus", "9000"));
        // Captured before the click, so paidNotice receives the payment that existed ahead of this
        // purchase's own.
        String before = server.latestPayment();
        buy.findViewById(R.id.btn_pay).performClick();
        popup().findViewById(R.id.btn_pay).performClick();
        paidNotice(before);
        // The purchase screen finishes once payment is confirmed. The card screen then shows 10
        // plus the middle tier's 200, which is 210.00.
        TestServer.waitFor(buy::isFinishing);
        assertEquals("支付宝支付成功", ShadowToast.getTextOfLatestToast());
        TestServer.waitFor(() -> text(card, R.id.tv_balance).equals("210.00"));
    }

    @Test
    public void job20_rulesAndTierChecks() {
        TestServer.signIn("13900200002", "褚规则");
        CardActivity card = card(wallet());
        // Recharge is reached through the action bar's popup menu, and the rules dialog that
        // follows holds the agreement checkbox.
        card.findViewById(R.id.actionbar_right).performClick();
        popup().findViewById(R.id.take_recharge).performClick();
        View rule = popup();
        TestServer.waitFor(() -> text(rule, R.id.tv_content).contains("充电卡以度为单位，充值后不可退款"));
        ((CheckBox) rule.findViewById(R.id.cb_privacy)).setChecked(false);
        rule.findViewById(R.id.btn_ok).performClick();
        assertEquals("您未同意服务协议，还不能开始充值哦", ShadowToast.getTextOfLatestToast());
        assertFalse(peek(CardRechargeActivity.class));
        // Closed with its own close icon, so rules() opens a fresh dialog.
        rule.findViewById(R.id.iv_close).performClick();

        CardRechargeActivity buy = rules(card);
        // Paying without choosing a tier is refused with a toast before any payment popup appears.
        buy.findViewById(R.id.btn_pay).performClick();
        assertEquals("请先选择购买度数", ShadowToast.getTextOfLatestToast());
        // agreed once, the box starts ticked the next time
        card.findViewById(R.id.actionbar_right).performClick();
        popup().findViewById(R.id.take_recharge).performClick();
        assertTrue(((CheckBox) popup().findViewById(R.id.cb_privacy)).isChecked());
    }

    @Test
    public void job21_redeemCard() {
        String m = "13900210001";
        TestServer.signIn(m, "卫兑换");
        server.setAccount(m, 0, 5);
        // An unused card with face value 60; redeeming it should take the balance from 5 to 65.
        seed(m, "cards", "cardNumber", "8800000000000210", "password", "210210", "faceValue", 60, "used", 0);
        CardActivity card = card(wallet());
        TestServer.waitFor(() -> text(card, R.id.tv_balance).equals("5.00"));
        card.findViewById(R.id.actionbar_right).performClick();
        popup().findViewById(R.id.take_exchange).performClick();
        CardExchangeActivity redeem = next(CardExchangeActivity.class);
        EditText no = redeem.findViewById(R.id.et_card_no), pwd = redeem.findViewById(R.id.et_pwd);
        View submit = redeem.findViewById(R.id.btn_submit);

        // empty fields: the button stays off, and the code's own check refuses
        assertFalse(submit.isEnabled());
        // A number made only of spaces keeps the button off. A forced click still gets the
        // empty-fields toast, so the click handler treats blank input as empty on its own.
        no.setText("   ");
        pwd.setText("210210");
        assertFalse(submit.isEnabled());
        submit.performClick();
        assertEquals("请输入卡号密码信息", ShadowToast.getTextOfLatestToast());

        // a wrong password or number: the server's message
        no.setText("8800000000000210");
        pwd.setText("000000");
        // With both fields filled, the button is enabled even for a wrong password; the server's
        // answer decides.
        assertTrue(submit.isEnabled());
        submit.performClick();
        TestServer.waitFor(() -> "失败：卡号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        no.setText("8800000000009999");
        pwd.setText("210210");
        // The next error toast has the same text as the last one, so the toast record is reset
        // first. Without the reset, the wait would pass on the stale toast.
        ShadowToast.reset();
        submit.performClick();
        TestServer.waitFor(() -> "失败：卡号或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        // The password field still holds the right password from the previous step, so only the
        // number needs correcting.
        no.setText("8800000000000210");
        submit.performClick();
        TestServer.waitFor(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(redeem.isFinishing());
        // 5 + 60 gives 65.00 once the card screen refreshes.
        TestServer.waitFor(() -> text(card, R.id.tv_balance).equals("65.00"));
    }

    // ---- helpers: the user's own steps ----

    private int id(String mobile) {
        // Relies on the user that signIn() created for this mobile.
        return server.user(mobile).get("id").getAsInt();
    }

    /** A row of the user's in a server table, as the server would have stored it. */
    private void seed(String mobile, String table, Object... kv) {
        // Rows are added under the server's lock, as the other table writes in these tests are.
        synchronized (server) {
            JsonObject o = new JsonObject();
            o.addProperty("userId", id(mobile));
            o.addProperty("createTime", System.currentTimeMillis());
            // kv alternates String keys and values and must have an even length; e.g. ("id",
            // 990190, "price", 0) adds two members. JsonObject.add replaces an existing key, so a
            // createTime in kv overrides the default set above.
            for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], new Gson().toJsonTree(kv[i + 1]));
            server.table(table).add(o);
        }
    }

    /** MainActivity with the wallet tab chosen. */
    private static Activity wallet() {
        // A new MainActivity on each call; nav_ll2 is the wallet tab, which holds the btn_buy_card
        // that card() clicks.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_ll2).performClick();
        TestServer.waitFor(() -> true);
        return main;
    }

    private static CardActivity card(Activity main) {
        // Needs the MainActivity returned by wallet(), since btn_buy_card sits on its wallet tab.
        main.findViewById(R.id.btn_buy_card).performClick();
        return next(CardActivity.class);
    }

    /** Recharge chosen from the card screen, the rules ticked and agreed: the purchase screen. */
    private static CardRechargeActivity rules(CardActivity card) {
        card.findViewById(R.id.actionbar_right).performClick();
        popup().findViewById(R.id.take_recharge).performClick();
        ((CheckBox) popup().findViewById(R.id.cb_privacy)).setChecked(true);
        popup().findViewById(R.id.btn_ok).performClick();
        return next(CardRechargeActivity.class);
    }
}

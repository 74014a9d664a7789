/*
 * Robolectric tests for the car, delivery address, invoice and invoice-header flows reached from
 * MainActivity's Mine tab; each test starts its own StubServer and signed-in user through mine().
 * Screens opened with startActivity are built by next() from the next started intent. Screens
 * opened for a result go through launched(), which keeps the request intent in the shared request
 * field, so back() can wait for the child to finish and deliver its result to the parent.
 * RecyclerView contents are read with rows(), which forces a tall layout so rows exist as child
 * views, and texts(), which flattens all TextView text. Picker and confirmation dialogs are driven
 * through ShadowAlertDialog.
 */
package com.bridenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bridenex.app.ui.MainActivity;
import com.bridenex.app.ui.address.AddAddressActivity;
import com.bridenex.app.ui.address.AddressListActivity;
import com.bridenex.app.ui.car.AddCarActivity;
import com.bridenex.app.ui.car.CarListActivity;
import com.bridenex.app.ui.card.CardActivity;
import com.bridenex.app.ui.card.CardExchangeRecordActivity;
import com.bridenex.app.ui.invoice.AddEnterpriseActivity;
import com.bridenex.app.ui.invoice.ApplyInvoiceActivity;
import com.bridenex.app.ui.invoice.InputInvoiceActivity;
import com.bridenex.app.ui.invoice.InvoiceDetailsActivity;
import com.bridenex.app.ui.invoice.InvoiceHeaderActivity;
import com.bridenex.app.ui.invoice.InvoiceListActivity;
import com.bridenex.app.ui.invoice.InvoiceOrderActivity;
import com.bridenex.app.ui.invoice.PreviewInvoiceActivity;
import com.bridenex.app.ui.mine.UserServicesActivity;
import com.bridenex.app.views.TitleBarView;
import com.bridenex.server.StubServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 30-34: cars, delivery addresses, invoices and invoice headers, from MainActivity's Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class CarsInvoicesJobsTest {
    /**
     * Set by mine(), so each test must call mine() before touching the server or main.
     */
    private StubServer server;
    private MainActivity main;
    /**
     * The intent of the last start-for-result seen by launched(). back() returns the child's
     * result against it, so only one launched child can be pending at a time.
     */
    private Intent request;

    /**
     * Starts a new server and signs in with no name. The wait on tv_mobile ensures the Mine tab
     * has loaded the user's profile before a test clicks its entries.
     */
    private void mine(String mobile) {
        server = TestServer.start();
        TestServer.signIn(mobile, null);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_ll3).performClick();
        TestServer.waitFor(() -> mobile.equals(((TextView) main.findViewById(R.id.tv_mobile)).getText().toString()));
    }

    private static <T extends Activity> T next(Class<T> cls) {
        // Takes the next intent from the application's started-activity queue and fails if it is
        // not for cls. The screen is then built from that very intent, so its extras carry over.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The screen parent launched for a result. */
    private <T extends Activity> T launched(Activity parent, Class<T> cls) {
        // A start for result is recorded on the parent and also in the application's queue. The
        // second read drains that copy, so a later next() does not take it for a new screen.
        ShadowActivity.IntentForResult r = shadowOf(parent).getNextStartedActivityForResult();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), r.intent.getComponent().getClassName());
        request = r.intent;
        return Robolectric.buildActivity(cls, r.intent).setup().get();
    }

    /** Waits for child to finish and hands its result back to parent. */
    private void back(Activity parent, Activity child) {
        TestServer.waitFor(child::isFinishing);
        // Delivers the child's result code and data to the parent as if the child had returned;
        // the list tests only wait for changes after this.
        shadowOf(parent).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static String texts(View v) {
        // Depth-first text dump: each TextView, EditText included, contributes its text plus a
        // newline; groups concatenate their children in order, and other views contribute nothing.
        // For example, a row with a plate and a nickname gives the plate, a newline, the nickname
        // and a newline.
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** The list's rows as laid out on a tall screen. */
    private static String rows(RecyclerView rv) {
        // A RecyclerView only has child views for rows it has laid out. An exact 1080 by 5000
        // layout makes enough rows into children for texts() and getChildAt to see them.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return texts(rv);
    }

    private static void tapRow(RecyclerView rv, String text) {
        // Lays the list out first, then clicks the first child whose text contains the given text;
        // no match fails the test instead of clicking nothing.
        rows(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(text)) {
                rv.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static View find(View v, String text) {
        // Matches exact text on a TextView that is not an EditText, so a typed field holding the
        // same character is never taken for a key.
        if (v instanceof TextView && !(v instanceof EditText) && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            // Children are searched from last to first, so when several views share a label, the
            // one added last wins.
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Types the plate on the app's plate keyboard. */
    private static void plate(Activity a, String plate) {
        // Tapping the plate field shows the app's own keyboard, added as the last child of the
        // content view, which is where the keys are looked up.
        click(a, R.id.et_car_no);
        ViewGroup content = a.findViewById(android.R.id.content);
        View keyboard = content.getChildAt(content.getChildCount() - 1);
        // Each character must be a key label; otherwise find() returns null and the click throws.
        for (char c : plate.toCharArray()) find(keyboard, String.valueOf(c)).performClick();
    }

    /** Picks the index-th region on each level of the city picker; returns the joined names. */
    private static String region(Activity a, int index) {
        StringBuilder names = new StringBuilder();
        // The picker shows three dialogs in turn, each opened by the click on the previous one's
        // item. The result is the three chosen names joined with no separator, the same string the
        // area field is expected to show.
        for (int level = 0; level < 3; level++) {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            names.append(shadowOf(d).getItems()[index]);
            shadowOf(d).clickOnItem(index);
        }
        return names.toString();
    }

    private static TextView titleRight(Activity a) {
        // The title bar's right-side text is the add entry on the car list and the entry to the
        // next screen on the invoice screens.
        return ((TitleBarView) a.findViewById(R.id.title_bar)).getRightTextView();
    }

    private static JsonObject row(Object... kv) {
        JsonObject o = new JsonObject();
        // Keys and values alternate; Gson turns numbers, strings, int arrays and null into their
        // JSON form, null becoming JSON null.
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], new com.google.gson.Gson().toJsonTree(kv[i + 1]));
        return o;
    }

    private void addOrders(String mobile, int... ids) {
        synchronized (server) {
            // Each order's payAmount is id % 100 + 0.5, so 32010 and 32021 pay 10.5 and 21.5,
            // 32.00 together. Charging started an hour ago and ended half an hour ago, and each
            // order starts not invoiced.
            int uid = server.user(mobile).get("id").getAsInt();
            for (int id : ids) {
                server.table("orders").add(row("id", id, "userId", uid, "chargingSiteName", "站点" + id, "state", 4, "payAmount", id % 100 + 0.5,
                        "payChannel", 3, "isInvoiced", 0, "startChargingTime", System.currentTimeMillis() - 3600000, "endChargingTime", System.currentTimeMillis() - 1800000));
            }
        }
    }

    @Test
    public void job30_manageCars() {
        mine("13900000301");
        click(main, R.id.tv_my_car);
        CarListActivity list = next(CarListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        // Cars are added only once the list has its adapter.
        TestServer.waitFor(() -> rv.getAdapter() != null);

        titleRight(list).performClick();
        AddCarActivity add = launched(list, AddCarActivity.class);
        plate(add, "浙A12345");
        type(add, R.id.et_car_nickname, "小白");
        // Without a VIN, the car is saved straight away with a success toast and no confirmation
        // dialog.
        click(add, R.id.btn_submit);
        TestServer.waitFor(() -> "车辆添加成功".equals(ShadowToast.getTextOfLatestToast()));
        back(list, add);
        TestServer.waitFor(() -> rows(rv).contains("浙A12345"));

        titleRight(list).performClick();
        AddCarActivity add2 = launched(list, AddCarActivity.class);
        plate(add2, "浙B6789D");
        type(add2, R.id.et_car_nickname, "家用车");
        type(add2, R.id.et_vin, "LSVAU2180N2183294");
        // With a VIN, submitting first shows a confirmation that the VIN cannot be changed once
        // bound; only the positive button saves.
        click(add2, R.id.btn_submit);
        AlertDialog vin = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(vin).getMessage().toString().startsWith("车辆识别代码VIN绑定后，将无法修改"));
        vin.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        back(list, add2);
        TestServer.waitFor(() -> rows(rv).contains("LSVAU2180N2183294") && rows(rv).contains("浙A12345"));
        // The first car, saved without a VIN, is expected to show the unbound mark.
        assertTrue(rows(rv).contains("未绑定"));

        // Tapping a row reopens AddCarActivity for result, filled with the car's saved values such
        // as the nickname.
        tapRow(rv, "浙A12345");
        AddCarActivity edit = launched(list, AddCarActivity.class);
        assertEquals("小白", ((EditText) edit.findViewById(R.id.et_car_nickname)).getText().toString());
        type(edit, R.id.et_car_nickname, "通勤车");
        click(edit, R.id.btn_submit);
        back(list, edit);
        TestServer.waitFor(() -> rows(rv).contains("通勤车") && !rows(rv).contains("小白"));

        tapRow(rv, "浙B6789D");
        AddCarActivity del = launched(list, AddCarActivity.class);
        // Delete asks first. After the positive button, the list must lack the second plate but
        // keep the renamed first car.
        click(del, R.id.btn_del);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("删除爱车，系统将自动解绑车牌和VIN码", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        back(list, del);
        TestServer.waitFor(() -> !rows(rv).contains("浙B6789D") && rows(rv).contains("通勤车"));
    }

    @Test
    public void job31_manageDeliveryAddresses() {
        mine("13900000311");
        click(main, R.id.tv_service);
        UserServicesActivity services = next(UserServicesActivity.class);
        click(services, R.id.tv_address);
        AddressListActivity list = next(AddressListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recycler_view);

        click(list, R.id.btn_add);
        AddAddressActivity add = launched(list, AddAddressActivity.class);
        type(add, R.id.et_name, "李四");
        type(add, R.id.et_phone, "13800138000");
        click(add, R.id.tv_area);
        // Picks entry 0 at all three picker levels. The returned join is exactly what tv_area must
        // then show, and what the list puts before the street address.
        String area = region(add, 0);
        assertEquals(area, ((TextView) add.findViewById(R.id.tv_area)).getText().toString());
        type(add, R.id.et_address, "文三路90号");
        click(add, R.id.btn_submit);
        back(list, add);
        TestServer.waitFor(() -> rows(rv).contains(area + "文三路90号"));

        click(list, R.id.btn_add);
        AddAddressActivity add2 = launched(list, AddAddressActivity.class);
        type(add2, R.id.et_name, "王五");
        type(add2, R.id.et_phone, "13900139000");
        click(add2, R.id.tv_area);
        String area2 = region(add2, 1);
        type(add2, R.id.et_address, "解放路1号");
        ((CompoundButton) add2.findViewById(R.id.sw_default)).setChecked(true);
        click(add2, R.id.btn_submit);
        back(list, add2);
        // the new default address comes first, with the default mark
        TestServer.waitFor(() -> rows(rv).contains("王五"));
        // Laid out again, so child 0 reflects the reordered list before its text is read.
        rows(rv);
        String first = texts(rv.getChildAt(0));
        assertTrue(first, first.contains("王五") && first.contains(area2 + "解放路1号") && first.contains("默认"));
        // The first address's default mark is hidden once another address becomes the default.
        assertFalse(rv.getChildAt(1).findViewById(R.id.tv_default).isShown());

        tapRow(rv, "李四");
        AddAddressActivity edit = launched(list, AddAddressActivity.class);
        // The edit screen is filled from the saved address, area included.
        assertEquals(area, ((TextView) edit.findViewById(R.id.tv_area)).getText().toString());
        type(edit, R.id.et_address, "文三路100号");
        click(edit, R.id.btn_submit);
        back(list, edit);
        TestServer.waitFor(() -> rows(rv).contains(area + "文三路100号"));
    }

    @Test
    public void job32_applyInvoiceForChargeOrders() {
        String m = "13900000321";
        mine(m);
        addOrders(m, 32010, 32021);
        click(main, R.id.tv_invoice);
        ApplyInvoiceActivity apply = next(ApplyInvoiceActivity.class);
        RecyclerView rv = apply.findViewById(R.id.recycler_view);
        TestServer.waitFor(() -> rows(rv).contains("站点32010") && rows(rv).contains("站点32021"));

        // Select-all counts both orders and sums them: 10.5 + 21.5 = 32.00 yuan.
        click(apply, R.id.cb_all);
        assertEquals("2", ((TextView) apply.findViewById(R.id.tv_sum)).getText().toString());
        // the sum line's own tv_amount, not a row's
        ViewGroup bar = (ViewGroup) apply.findViewById(R.id.tv_sum).getParent();
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i).getId() == R.id.tv_amount) assertEquals("32.00元", ((TextView) bar.getChildAt(i)).getText().toString());
        }
        click(apply, R.id.btn_next);
        InputInvoiceActivity input = next(InputInvoiceActivity.class);
        // The input screen receives the order count and the total. The preview below formats the
        // same amount as 32.0, without the second decimal.
        assertEquals("充电服务费（2个订单）", ((TextView) input.findViewById(R.id.tv_sum)).getText().toString());
        assertEquals("32.00", ((TextView) input.findViewById(R.id.tv_total)).getText().toString());

        titleRight(input).performClick();
        PreviewInvoiceActivity preview = next(PreviewInvoiceActivity.class);
        assertEquals("32.0", ((TextView) preview.findViewById(R.id.tv_amount)).getText().toString());

        type(input, R.id.et_name, "张三");
        type(input, R.id.et_email, "zhangsan@example.com");
        click(input, R.id.btn_submit);
        // Submitting first shows a confirmation popup with the header and delivery line; only its
        // confirm button sends the application.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View p = popup.getContentView();
        assertEquals("张三", ((TextView) p.findViewById(R.id.tv_enterprise)).getText().toString());
        assertEquals("普通发票（电子）将发送至邮箱：zhangsan@example.com", ((TextView) p.findViewById(R.id.tv_express_tips)).getText().toString());
        p.findViewById(R.id.btn_confirm).performClick();
        TestServer.waitFor(() -> "发票申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(input.isFinishing());
        // the invoiced orders leave the list
        TestServer.waitFor(() -> rows(rv).contains("暂无可开票订单"));
    }

    @Test
    public void job32_applyInvoiceForCardPurchaseByExpress() {
        String m = "13900000322";
        mine(m);
        // A card purchase of 100 at price 88 and one default address, both written straight into
        // the server tables.
        synchronized (server) {
            int uid = server.user(m).get("id").getAsInt();
            server.table("cardRecords").add(row("id", 32201, "userId", uid, "rechargeType", 2, "rechargeAmount", 100, "price", 88.0,
                    "isInvoiced", 0, "createTime", System.currentTimeMillis()));
            server.table("addresses").add(row("id", 32202, "userId", uid, "realName", "李四", "mobile", "13800138000", "province", "浙江省",
                    "city", "杭州市", "town", "西湖区", "address", "文三路90号", "isDefault", 1));
        }
        // An invoice for a card purchase starts from the card's record list rather than from the
        // Mine tab's invoice entry.
        main.findViewById(R.id.nav_ll2).performClick();
        click(main, R.id.btn_buy_card);
        click(next(CardActivity.class), R.id.tv_recharge_record);
        CardExchangeRecordActivity records = next(CardExchangeRecordActivity.class);
        RecyclerView rv = records.findViewById(R.id.recycler_view);
        TestServer.waitFor(() -> rows(rv).contains("购买充电卡100.00度"));
        rv.getChildAt(0).findViewById(R.id.tv_invoice).performClick();
        InputInvoiceActivity input = next(InputInvoiceActivity.class);
        // A card purchase carries its own sum label and uses the record's price, 88.00, as the
        // total.
        assertEquals("服务充值费", ((TextView) input.findViewById(R.id.tv_sum)).getText().toString());
        assertEquals("88.00", ((TextView) input.findViewById(R.id.tv_total)).getText().toString());

        // a special invoice: an enterprise header on paper, sent to an address chosen from the list
        click(input, R.id.rb_special);
        // Choosing the special invoice forces the enterprise header type.
        assertTrue(((CompoundButton) input.findViewById(R.id.rb_enterprise)).isChecked());
        type(input, R.id.et_en_name, "杭州蓝桥科技有限公司");
        type(input, R.id.et_duty_paragraph, "91330100MA2CXXXX1X");
        type(input, R.id.et_company_address, "文一西路1号");
        type(input, R.id.et_mobile, "057188880000");
        type(input, R.id.et_bank_account, "工商银行杭州分行");
        type(input, R.id.et_account_no, "1202020209000012345");
        click(input, R.id.iv_choose);
        // The address chooser is a popup window with its own RecyclerView, and picking a row fills
        // the detail field.
        RecyclerView choose = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_view);
        TestServer.waitFor(() -> rows(choose).contains("李四"));
        tapRow(choose, "李四");
        assertEquals("文三路90号", ((TextView) input.findViewById(R.id.tv_address_details)).getText().toString());
        click(input, R.id.btn_submit);
        View p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The confirmation line joins the chosen address's province, city, town and street.
        assertEquals("专用发票（纸质）将快递至：浙江省杭州市西湖区文三路90号", ((TextView) p.findViewById(R.id.tv_express_tips)).getText().toString());
        assertEquals("单位名称 杭州蓝桥科技有限公司", ((TextView) p.findViewById(R.id.tv_en_name_title)).getText() + " " + ((TextView) p.findViewById(R.id.tv_en_name)).getText());
        p.findViewById(R.id.btn_confirm).performClick();
        TestServer.waitFor(() -> "发票申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(input.isFinishing());
    }

    @Test
    public void job33_invoiceHistoryAndDetails() {
        String m = "13900000331";
        mine(m);
        addOrders(m, 33010, 33020);
        synchronized (server) {
            int uid = server.user(m).get("id").getAsInt();
            // Two invoices, for k = 0 and 1: amounts 10.5 and 20.5, order ids 33010 and 33020, and
            // states 2 and 3. Only the second has a remark, and it is stamped a minute earlier.
            // The list is expected to show state 2 as issued and state 3 as failed with its
            // remark.
            for (int k = 0; k < 2; k++) {
                server.table("invoices").add(row("id", 3301 + k, "userId", uid, "businessOrderType", 1, "businessOrderIds", new int[]{33010 + 10 * k},
                        "invoiceAmount", 10.5 + 10 * k, "invoiceType", 1, "entityType", "1", "header", k == 0 ? "张三" : "李四",
                        "email", "a@example.com", "state", k == 0 ? 2 : 3, "remark", k == 0 ? null : "抬头有误",
                        "createTime", System.currentTimeMillis() - k * 60000));
            }
        }
        click(main, R.id.tv_invoice);
        ApplyInvoiceActivity apply = next(ApplyInvoiceActivity.class);
        // The invoice history is reached through the apply screen's title bar.
        titleRight(apply).performClick();
        InvoiceListActivity list = next(InvoiceListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        TestServer.waitFor(() -> rows(rv).contains("已开票") && rows(rv).contains("开票失败：抬头有误"));
        assertTrue(rows(rv).contains("充电服务") && rows(rv).contains("10.50元") && rows(rv).contains("20.50元"));

        tapRow(rv, "已开票");
        InvoiceDetailsActivity details = next(InvoiceDetailsActivity.class);
        // The details load asynchronously; the total matching the first invoice's 10.50 shows they
        // have arrived.
        TestServer.waitFor(() -> "10.50".equals(((TextView) details.findViewById(R.id.tv_total)).getText().toString()));
        assertEquals("张三", ((TextView) details.findViewById(R.id.tv_enterprise)).getText().toString());
        assertTrue(texts(details.findViewById(R.id.title_bar)).contains("普通发票（已开票）"));
        click(details, R.id.tv_view_order);
        InvoiceOrderActivity orders = next(InvoiceOrderActivity.class);
        RecyclerView orv = orders.findViewById(R.id.recycler_view);
        TestServer.waitFor(() -> rows(orv).contains("站点33010"));

        // Back on the same list, the failed invoice opens a details screen that pops a dialog
        // carrying the failure remark.
        tapRow(rv, "开票失败");
        next(InvoiceDetailsActivity.class);
        TestServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "开票失败：抬头有误".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
    }

    @Test
    public void job34_manageInvoiceHeaders() {
        mine("13900000341");
        click(main, R.id.tv_service);
        UserServicesActivity services = next(UserServicesActivity.class);
        click(services, R.id.tv_invoice);
        InvoiceHeaderActivity headers = next(InvoiceHeaderActivity.class);
        ViewPager pager = headers.findViewById(R.id.nav_list_pager);

        // The pager starts on page 0, so the new header defaults to the personal type.
        click(headers, R.id.btn_add);
        AddEnterpriseActivity person = launched(headers, AddEnterpriseActivity.class);
        assertTrue(((CompoundButton) person.findViewById(R.id.rb_person)).isChecked());
        type(person, R.id.et_name, "张三");
        type(person, R.id.et_email, "zhangsan@example.com");
        click(person, R.id.btn_submit);
        TestServer.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        back(headers, person);

        // On page 1, the same add button opens the form with the enterprise type already chosen.
        pager.setCurrentItem(1);
        click(headers, R.id.btn_add);
        AddEnterpriseActivity company = launched(headers, AddEnterpriseActivity.class);
        assertTrue(((CompoundButton) company.findViewById(R.id.rb_enterprise)).isChecked());
        type(company, R.id.et_en_name, "杭州蓝桥科技有限公司");
        type(company, R.id.et_duty_paragraph, "91330100MA2CXXXX1X");
        click(company, R.id.tv_company_area);
        String area = region(company, 0);
        type(company, R.id.et_company_address, "文一西路1号");
        click(company, R.id.btn_submit);
        back(headers, company);

        RecyclerView personList = (RecyclerView) pager.getChildAt(0).findViewById(R.id.recycler_view);
        RecyclerView companyList = (RecyclerView) pager.getChildAt(1).findViewById(R.id.recycler_view);
        // Pager children need not follow page order. If page 0's child already holds the
        // enterprise's text, the two lists are swapped.
        if (texts(pager.getChildAt(0)).contains("杭州")) {
            RecyclerView t = personList;
            personList = companyList;
            companyList = t;
        }
        // Final copies, so the lambdas below can use them.
        RecyclerView pl = personList, cl = companyList;
        TestServer.waitFor(() -> rows(pl).contains("张三") && rows(cl).contains("91330100MA2CXXXX1X"));
        // The enterprise header must not show up in the personal list.
        assertFalse(rows(pl).contains("杭州蓝桥科技有限公司"));

        // editing the enterprise header
        tapRow(cl, "杭州蓝桥科技有限公司");
        AddEnterpriseActivity edit = launched(headers, AddEnterpriseActivity.class);
        // The edit form restores the region chosen when the header was created.
        assertEquals(area, ((TextView) edit.findViewById(R.id.tv_company_area)).getText().toString());
        type(edit, R.id.et_en_name, "杭州蓝桥新能源有限公司");
        click(edit, R.id.btn_submit);
        back(headers, edit);
        TestServer.waitFor(() -> rows(cl).contains("杭州蓝桥新能源有限公司"));
    }

    @Test
    public void errors_plateNicknameConfirmationsAndAddress() {
        mine("13900000351");
        click(main, R.id.tv_my_car);
        CarListActivity list = next(CarListActivity.class);
        titleRight(list).performClick();
        AddCarActivity add = launched(list, AddCarActivity.class);
        // a plate one short of 7, then a blank nickname
        plate(add, "浙A1234");
        type(add, R.id.et_car_nickname, "小白");
        // With the plate incomplete, submit stays off even though a nickname is filled.
        assertFalse(add.findViewById(R.id.btn_submit).isEnabled());
        // the plate keyboard rechecks the form only at 8 characters, so the nickname is typed after it
        plate(add, "5");
        type(add, R.id.et_car_nickname, "小白");
        assertTrue(add.findViewById(R.id.btn_submit).isEnabled());
        // A nickname made only of spaces counts as blank.
        type(add, R.id.et_car_nickname, "   ");
        assertFalse(add.findViewById(R.id.btn_submit).isEnabled());
        // the VIN confirmation, declined: nothing is saved
        type(add, R.id.et_car_nickname, "小白");
        type(add, R.id.et_vin, "LSVAU2180N2183294");
        click(add, R.id.btn_submit);
        // Declining the VIN confirmation leaves the form open with nothing saved.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(add.isFinishing());
        // Clearing the VIN lets the car be saved without any confirmation, as with job30's first
        // car.
        type(add, R.id.et_vin, "");
        click(add, R.id.btn_submit);
        back(list, add);
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        TestServer.waitFor(() -> rows(rv).contains("浙A12345"));
        // the delete confirmation, declined: the car stays
        tapRow(rv, "浙A12345");
        AddCarActivity del = launched(list, AddCarActivity.class);
        click(del, R.id.btn_del);
        // Declining the delete confirmation keeps the edit screen open.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(del.isFinishing());

        // The address checks run from the Mine tab of the same MainActivity.
        click(main, R.id.tv_service);
        UserServicesActivity services = next(UserServicesActivity.class);
        click(services, R.id.tv_address);
        AddressListActivity addresses = next(AddressListActivity.class);
        click(addresses, R.id.btn_add);
        AddAddressActivity a = launched(addresses, AddAddressActivity.class);
        View submit = a.findViewById(R.id.btn_submit);
        // no region, no detail, a short phone: saving stays off
        type(a, R.id.et_name, "李");
        type(a, R.id.et_phone, "13800138000");
        type(a, R.id.et_address, "文三路90号");
        // Name, phone and detail alone leave saving off until a region is chosen.
        assertFalse(submit.isEnabled());
        click(a, R.id.tv_area);
        region(a, 0);
        assertTrue(submit.isEnabled());
        // A detail made of a single space counts as empty.
        type(a, R.id.et_address, " ");
        assertFalse(submit.isEnabled());
        type(a, R.id.et_address, "文三路90号");
        // A two-digit phone number fails the form's check.
        type(a, R.id.et_phone, "13");
        assertFalse(submit.isEnabled());
        type(a, R.id.et_phone, "13800138000");
        // a one-character name passes the form but not the save check
        click(a, R.id.btn_submit);
        assertEquals("请输入正确的联系人姓名", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }
}

/*
 * Drives the profile and account screens end to end under Robolectric against a local stub server.
 * Each test signs a mobile in, opens MainActivity's Mine tab and walks into MyInfoActivity and its
 * child screens by clicking views. It then checks both the UI and the server's stored user record.
 * Screen changes are followed by taking the next started intent from the application shadow and
 * building that activity by hand, so every click that starts a screen must be matched by one next
 * call, in the same order. Asynchronous replies are awaited by polling with TestServer.waitFor,
 * and server tables are read or edited while holding the server's monitor.
 */
package com.bridenex.app;

import static com.bridenex.app.TestServer.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.OpenAuthTask;
import com.bridenex.app.ui.MainActivity;
import com.bridenex.app.ui.account.AuthenticationActivity;
import com.bridenex.app.ui.account.ChangeMobileActivity;
import com.bridenex.app.ui.account.ChangeWithdrawPwdActivity;
import com.bridenex.app.ui.account.ForeignerAuthActivity;
import com.bridenex.app.ui.account.ForgotWithdrawPwdActivity;
import com.bridenex.app.ui.account.MyInfoActivity;
import com.bridenex.app.ui.login.LoginActivity;
import com.bridenex.app.ui.mine.MineFragment;
import com.bridenex.server.StubServer;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 23-29: profile, account security and real-name authentication, from MainActivity's Mine tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileJobsTest {
    /**
     * Set by mine() or directly by a test; user() and the seeding blocks lock on it.
     */
    private StubServer server;
    /**
     * The activity built in mine(); it stays alive under the child screens, so later header checks
     * still read from it.
     */
    private MainActivity main;

    /** Signs in, opens the Mine tab and waits for its header. */
    private void mine(String mobile) {
        // The user is signed in before MainActivity is built, so the Mine tab loads this mobile;
        // the header's tv_mobile showing it proves the user reply has arrived.
        server = TestServer.start();
        TestServer.signIn(mobile, null);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_ll3).performClick();
        try {
            TestServer.waitFor(() -> mobile.equals(text(main, R.id.tv_mobile)));
        } catch (AssertionError e) {
            throw new AssertionError("header: " + text(main, R.id.tv_mobile) + ", toast: " + ShadowToast.getTextOfLatestToast(), e);
        }
    }

    /** From the Mine tab's header to the profile screen, with the user loaded. */
    private ActivityController<MyInfoActivity> myInfo(String mobile) {
        mine(mobile);
        // The header title opens the profile; waiting for MyInfoActivity's own tv_mobile makes
        // sure its user request has finished before the caller types or clicks.
        main.findViewById(R.id.tv_title_top).performClick();
        ActivityController<MyInfoActivity> c = next(MyInfoActivity.class);
        TestServer.waitFor(() -> mobile.equals(text(c.get(), R.id.tv_mobile)));
        return c;
    }

    /**
     * Consumes the next intent anything started and fails if it targets another class. It then
     * builds that activity through create, start and resume with the same intent, so its extras
     * reach it. If nothing was started, intent is null and the call throws.
     */
    private static <T extends Activity> ActivityController<T> next(Class<T> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /**
     * setText notifies text watchers the way typing does, so a test can check a button's enabled
     * state right after.
     */
    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /**
     * Only the latest toast is compared, so a newer toast with other text keeps the wait failing
     * even if s was shown before it.
     */
    private static void waitToast(String s) {
        TestServer.waitFor(() -> s.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits for the tip popup (SimpleTipDialog) that shows s. */
    private static void waitTip(String s) {
        // The tip is a PopupWindow, not a dialog or toast, so it is found through the application
        // shadow's latest popup; it must still be showing, and the text gathered from its view
        // tree must contain s.
        TestServer.waitFor(() -> {
            android.widget.PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing() && texts(p.getContentView()).contains(s);
        });
    }

    /**
     * Collects the text of every TextView under v, depth first and one per line; a TextView's
     * children are not visited, and a view that is neither a TextView nor a ViewGroup gives "".
     */
    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** A user's tap on a switch (the code only acts on pressed changes). */
    private static void press(CompoundButton sw) {
        // performClick flips the checked state and calls the change listener while isPressed is
        // still true; resetting it afterwards leaves later programmatic setChecked calls seen as
        // unpressed.
        sw.setPressed(true);
        sw.performClick();
        sw.setPressed(false);
    }

    /** Answers the gallery picker the screen started with an image file made here; returns its bytes. */
    private static byte[] pickPhoto(Activity a, int color) throws Exception {
        // Takes the screen's pending startActivityForResult and requires it to be a GET_CONTENT
        // pick. It then writes an 8x8 PNG filled with color to the cache and returns that file's
        // URI as the result data. Naming the file by color keeps job29's two photos apart, and the
        // returned bytes let a test compare the upload byte for byte.
        ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, req.intent.getAction());
        File file = new File(a.getCacheDir(), "doc" + color + ".png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return Files.readAllBytes(file.toPath());
    }

    /**
     * A missing key or JSON null gives null, which is how assertNull checks a cleared binding or
     * an unset password.
     */
    private String user(String mobile, String key) {
        synchronized (server) {
            JsonObject u = server.user(mobile);
            return u.has(key) && !u.get(key).isJsonNull() ? u.get(key).getAsString() : null;
        }
    }

    /** A mainland ID number with a valid check digit for the birth date yyyyMMdd. */
    private static String idNo(String birth) {
        // The fixed six-digit prefix, the birth date and sequence 123 make the first 17 digits;
        // each digit is multiplied by its weight, and the sum modulo 11 indexes the
        // check-character table. For "19900315" the sum is 226, and 226 % 11 = 6; index 6 of the
        // table is '6', giving 330106199003151236.
        String s = "330106" + birth + "123";
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int k = 0; k < 17; k++) sum += (s.charAt(k) - '0') * w[k];
        return s + "10X98765432".charAt(sum % 11);
    }

    /**
     * Renders v into a bitmap of its own size and looks for any pixel exactly equal to opaque red.
     * A width of 0 means no layout yet and returns false, because Bitmap.createBitmap rejects a
     * zero size. The class's native graphics mode is what makes drawing produce real pixels.
     */
    private static boolean hasRed(View v) {
        if (v.getWidth() == 0) return false;
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        for (int x = 0; x < b.getWidth(); x++) for (int y = 0; y < b.getHeight(); y++) if (b.getPixel(x, y) == Color.RED) return true;
        return false;
    }

    @Test
    public void job23_seeAndEditProfile() throws Exception {
        String m = "13900000231";
        server = TestServer.start();
        TestServer.signIn(m, null);
        // Gives the user's account rows 120 points and adds two orders, ids 2301 and 2302 with
        // amounts 10.5 and 21.0, marked isInvoiced 0; this data must be in place before the Mine
        // tab loads it.
        synchronized (server) {
            int uid = server.user(m).get("id").getAsInt();
            for (JsonObject a : server.table("accounts")) if (a.get("userId").getAsInt() == uid) a.addProperty("integral", 120);
            for (int k = 1; k <= 2; k++) {
                JsonObject o = new JsonObject();
                o.addProperty("id", 2300 + k);
                o.addProperty("userId", uid);
                o.addProperty("state", 4);
                o.addProperty("payAmount", 10.5 * k);
                o.addProperty("payChannel", 3);
                o.addProperty("isInvoiced", 0);
                server.table("orders").add(o);
            }
        }
        mine(m);
        // the header: mobile, points and the red dot on the invoice entry for the two orders to invoice
        TestServer.waitFor(() -> "我的积分  120".equals(text(main, R.id.tv_balance)));
        // With no nickname set, the header title is empty, while the profile below shows a
        // placeholder for the same unset name.
        assertEquals("", text(main, R.id.tv_title_top));
        // The dot is found by pixel colour on the invoice entry itself; the wait covers both the
        // orders reply and the first layout pass.
        TestServer.waitFor(() -> hasRed(main.findViewById(R.id.tv_invoice)));

        // Here the avatar, rather than the title used by myInfo(), opens the profile.
        main.findViewById(R.id.avatar).performClick();
        ActivityController<MyInfoActivity> c = next(MyInfoActivity.class);
        MyInfoActivity info = c.get();
        TestServer.waitFor(() -> m.equals(text(info, R.id.tv_mobile)));
        assertEquals("未命名", text(info, R.id.tv_nickname));

        // The nickname tap shows an AlertDialog whose custom view is the EditText; the positive
        // button sends the name, and the test waits for both the tip and the refreshed label.
        click(info, R.id.tv_nickname);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("小蓝");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitTip("修改成功");
        TestServer.waitFor(() -> "小蓝".equals(text(info, R.id.tv_nickname)));

        // After the upload, the user's avatarImg holds a URL on the stub server, and downloading
        // it must return exactly the picked PNG bytes.
        click(info, R.id.avatar);
        byte[] photo = pickPhoto(info, Color.BLUE);
        waitTip("修改成功");
        String url = user(m, "avatarImg");
        try (java.io.InputStream in = new URL(url).openStream()) {
            assertArrayEquals(photo, in.readAllBytes());
        }

        // Back only finishes the activity; the controller then runs pause, stop and destroy, which
        // Robolectric does not do by itself, before the Mine header is checked for the new
        // nickname.
        click(info, R.id.iv_back);
        assertTrue(info.isFinishing());
        c.pause().stop().destroy();
        TestServer.waitFor(() -> "小蓝".equals(text(main, R.id.tv_title_top)));

        // the Mine tab's view made again while the fragment lives on
        FragmentManager fm = main.getSupportFragmentManager();
        Fragment tab = fm.getFragments().stream().filter(f -> f instanceof MineFragment).findFirst().get();
        fm.beginTransaction().detach(tab).commitNow();
        fm.beginTransaction().attach(tab).commitNow();
        TestServer.waitFor(() -> "小蓝".equals(text(tab.requireView(), R.id.tv_title_top)));
    }

    @Test
    public void job24_bindAndUnbindWechatAndAlipay() {
        String m = "13900000241";
        MyInfoActivity info = myInfo(m).get();
        CompoundButton ali = info.findViewById(R.id.sw_alipay);
        // the Alipay stand-in refuses: the failure path puts the switch back
        press(ali);
        waitToast("绑定失败");
        TestServer.waitFor(() -> !ali.isChecked());
        // WeChat is not installed on the device
        press(info.findViewById(R.id.sw_wechat));
        // Asserted straight after the press without waiting, so the WeChat check happens before
        // any request.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());

        // Answer 9000 with an auth_code makes the authorization succeed, and the server stores the
        // binding as "ali_" plus the code. The finally block restores 4001 with no data, so later
        // presses and later tests get the refusal again.
        Bundle answer = new Bundle();
        answer.putString("auth_code", "A24");
        OpenAuthTask.setAnswer(9000, answer);
        try {
            press(ali);
            waitToast("绑定成功");
            TestServer.waitFor(ali::isChecked);
        } finally {
            OpenAuthTask.setAnswer(4001, null);
        }
        assertEquals("ali_A24", user(m, "alipayUserId"));

        synchronized (server) {
            // With a withdraw password set, the unbind press asks for it in a dialog; the entered
            // value matches the stored one, so the binding is cleared.
            server.user(m).addProperty("_pwd", "123456");
        }
        press(ali);
        Dialog pwd = ShadowDialog.getLatestDialog();
        ((EditText) pwd.findViewById(R.id.et_pwd)).setText("123456");
        pwd.findViewById(R.id.btn_submit).performClick();
        waitToast("解除绑定成功");
        TestServer.waitFor(() -> !ali.isChecked());
        assertNull(user(m, "alipayUserId"));
    }

    @Test
    public void job25_changeMobileWithSmsCode() {
        String m = "13900000251", m2 = "13900000252";
        MyInfoActivity info = myInfo(m).get();
        click(info, R.id.tv_mobile);
        ChangeMobileActivity a = next(ChangeMobileActivity.class).get();
        // The new-mobile field starts empty rather than holding the current number.
        assertEquals("", text(a, R.id.phone_num));
        type(a, R.id.phone_num, m2);
        click(a, R.id.btn_send);
        // The code is read from the server's record of sent SMS codes, so the test types exactly
        // what was issued for m2; submit is enabled once both fields hold text.
        TestServer.waitFor(() -> server.smsCode(m2) != null);
        type(a, R.id.password, server.smsCode(m2));
        assertTrue(a.findViewById(R.id.btn_submit).isEnabled());
        click(a, R.id.btn_submit);
        // A mobile change ends the session: the screen closes, LoginActivity is the next start,
        // and the user record is then found under m2.
        waitTip("修改成功，请重新登录");
        TestServer.waitFor(a::isFinishing);
        next(LoginActivity.class);
        assertEquals(m2, user(m2, "mobile"));
    }

    @Test
    public void job26_setAndChangeWithdrawPassword() {
        String m = "13900000261";
        MyInfoActivity info = myInfo(m).get();
        click(info, R.id.tv_withdraw_pwd);
        ChangeWithdrawPwdActivity a = next(ChangeWithdrawPwdActivity.class).get();
        // no password yet: the old one is not asked for
        assertEquals(View.GONE, a.findViewById(R.id.et_old).getVisibility());
        type(a, R.id.et_new, "123456");
        type(a, R.id.et_new_again, "123456");
        click(a, R.id.btn_submit);
        waitTip("修改成功");
        TestServer.waitFor(a::isFinishing);

        // Once a password exists, the reopened screen shows the old-password field; submit stays
        // off until the confirmation is typed, and the server then holds the new value.
        click(info, R.id.tv_withdraw_pwd);
        ChangeWithdrawPwdActivity b = next(ChangeWithdrawPwdActivity.class).get();
        assertEquals(View.VISIBLE, b.findViewById(R.id.et_old).getVisibility());
        type(b, R.id.et_old, "123456");
        type(b, R.id.et_new, "654321");
        assertFalse(b.findViewById(R.id.btn_submit).isEnabled());
        type(b, R.id.et_new_again, "654321");
        click(b, R.id.btn_submit);
        waitTip("修改成功");
        TestServer.waitFor(b::isFinishing);
        assertEquals("654321", user(m, "_pwd"));
    }

    @Test
    public void job27_resetForgottenWithdrawPasswordBySms() {
        String m = "13900000271";
        MyInfoActivity info = myInfo(m).get();
        click(info, R.id.tv_forgot);
        ForgotWithdrawPwdActivity a = next(ForgotWithdrawPwdActivity.class).get();
        type(a, R.id.phone_num, m);
        click(a, R.id.btn_send);
        TestServer.waitFor(() -> server.smsCode(m) != null);
        type(a, R.id.password, server.smsCode(m));
        // This submit only moves to the password step; the errors test shows that a wrong code is
        // refused only at the final submit.
        click(a, R.id.btn_submit);
        // the same two fields now take the new password twice
        assertEquals("请输入新密码", ((EditText) a.findViewById(R.id.phone_num)).getHint().toString());
        assertFalse(a.findViewById(R.id.btn_submit).isEnabled());
        type(a, R.id.phone_num, "246810");
        type(a, R.id.password, "246810");
        click(a, R.id.btn_submit);
        waitTip("修改成功");
        TestServer.waitFor(a::isFinishing);
        assertEquals("246810", user(m, "_pwd"));
    }

    @Test
    public void job28_realNameWithMainlandId() {
        String m = "13900000281";
        MyInfoActivity info = myInfo(m).get();
        assertEquals("未实名", text(info, R.id.tv_auth));
        // The auth status tap opens a popup offering a mainland ID or foreign documents; tv_china
        // leads to AuthenticationActivity.
        click(info, R.id.tv_auth);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_china).performClick();
        AuthenticationActivity a = next(AuthenticationActivity.class).get();
        type(a, R.id.et_name, "王小明");
        type(a, R.id.et_id, idNo("19900315"));
        // A 1990 birth date gives an age inside 14 to 70, so the tip shows only the rule, without
        // the warning suffix seen in the errors test.
        assertEquals("租车年龄为14周岁至70周岁", text(a, R.id.tv_age_tip));
        click(a, R.id.btn_submit);
        waitToast("实名认证成功");
        // MyInfoActivity stays alive under the finished screen and updates its status label after
        // the success.
        assertTrue(a.isFinishing());
        TestServer.waitFor(() -> "已实名".equals(text(info, R.id.tv_auth)));
    }

    @Test
    public void job29_realNameForForeignersWithDocumentPhotos() throws Exception {
        String m = "13900000291";
        MyInfoActivity info = myInfo(m).get();
        click(info, R.id.tv_auth);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_foreigner).performClick();
        ForeignerAuthActivity a = next(ForeignerAuthActivity.class).get();
        ((Spinner) a.findViewById(R.id.sp_type)).setSelection(1);
        type(a, R.id.et_name, "陈大文");
        // The photo list ends in an add cell. Each round clicks the last child, picks item 1 of
        // the source dialog, which leads to the gallery pick that pickPhoto answers, and waits for
        // the count to grow. Submit is enabled only once the second photo is in.
        RecyclerView photos = a.findViewById(R.id.iv_add);
        for (int color : new int[]{Color.RED, Color.GREEN}) {
            TestServer.waitFor(() -> photos.getChildCount() > 0);
            photos.getChildAt(photos.getChildCount() - 1).performClick();
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
            pickPhoto(a, color);
            int n = color == Color.RED ? 1 : 2;
            TestServer.waitFor(() -> photos.getAdapter().getItemCount() >= n && a.findViewById(R.id.btn_submit).isEnabled());
        }
        click(a, R.id.btn_submit);
        waitToast("提交成功，请耐心等待审核");
        assertTrue(a.isFinishing());
        synchronized (server) {
            JsonObject auth = server.user(m).getAsJsonObject("userAuth");
            assertEquals(2, auth.get("idType").getAsInt());
            assertEquals("陈大文", auth.get("realName").getAsString());
            assertTrue(auth.get("idCardFrontImageUrl").getAsString().startsWith(server.baseUrl() + "/files/"));
            assertTrue(auth.get("idCardBackImageUrl").getAsString().startsWith(server.baseUrl() + "/files/"));
        }

        // under review the form stays locked, also when the name is edited
        click(info, R.id.tv_auth);
        // With an auth under review, tv_auth opens the foreigner form directly, without the choice
        // popup; the status tip comes from a request, hence the wait.
        ForeignerAuthActivity b = next(ForeignerAuthActivity.class).get();
        TestServer.waitFor(() -> "正在审核中".equals(text(b, R.id.tv_status_tip)));
        type(b, R.id.et_name, "陈大文X");
        assertFalse(b.findViewById(R.id.btn_submit).isEnabled());
    }

    @Test
    public void errors_mobilePasswordsAgeWrongCode() {
        String m = "13900000299";
        MyInfoActivity info = myInfo(m).get();
        // an invalid mobile on sending a code, then a wrong code (the server's message)
        click(info, R.id.tv_mobile);
        ChangeMobileActivity cm = next(ChangeMobileActivity.class).get();
        // Seven digits are rejected before any code is sent, so the toast is checked at once. The
        // second number does get a code, but "0000" is not it, so the server's message shows with
        // its 失败： prefix and the mobile stays m.
        type(cm, R.id.phone_num, "1390000");
        click(cm, R.id.btn_send);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(cm, R.id.phone_num, "13900000298");
        click(cm, R.id.btn_send);
        TestServer.waitFor(() -> server.smsCode("13900000298") != null);
        type(cm, R.id.password, "0000");
        click(cm, R.id.btn_submit);
        waitToast("失败：验证码错误");
        assertEquals(m, user(m, "mobile"));

        // passwords that do not match, on setting and on resetting
        click(info, R.id.tv_withdraw_pwd);
        ChangeWithdrawPwdActivity cw = next(ChangeWithdrawPwdActivity.class).get();
        type(cw, R.id.et_new, "111111");
        type(cw, R.id.et_new_again, "222222");
        click(cw, R.id.btn_submit);
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        click(info, R.id.tv_forgot);
        ForgotWithdrawPwdActivity fw = next(ForgotWithdrawPwdActivity.class).get();
        // A short number is rejected locally. A wrong code, 9999, still reaches the password step,
        // where mismatched passwords are caught locally. Matching ones then send the wrong code to
        // the server, which refuses it and leaves _pwd unset.
        type(fw, R.id.phone_num, "139");
        click(fw, R.id.btn_send);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(fw, R.id.phone_num, m);
        type(fw, R.id.password, "9999");
        click(fw, R.id.btn_submit);
        type(fw, R.id.phone_num, "111111");
        type(fw, R.id.password, "222222");
        click(fw, R.id.btn_submit);
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(fw, R.id.password, "111111");
        click(fw, R.id.btn_submit);
        waitToast("失败：验证码错误");
        assertNull(user(m, "_pwd"));

        // an ID whose age is outside 14-70, or whose birth date is not all digits, only warns
        click(info, R.id.tv_auth);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_china).performClick();
        AuthenticationActivity au = next(AuthenticationActivity.class).get();
        type(au, R.id.et_name, "李老");
        // Birth years 1940 and 2020 fall outside 14 to 70, and the third ID has the letter O
        // inside its date; each gives the warning text.
        for (String id : new String[]{idNo("19400101"), idNo("20200101"), "3301061990O315123X"}) {
            type(au, R.id.et_id, id);
            assertEquals("租车年龄为14周岁至70周岁，您的年龄不符将无法租车", text(au, R.id.tv_age_tip));
            assertTrue(au.findViewById(R.id.btn_submit).isEnabled());
        }

        // no document photo: the foreigner form cannot be submitted
        click(info, R.id.tv_auth);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_foreigner).performClick();
        ForeignerAuthActivity fa = next(ForeignerAuthActivity.class).get();
        // With a name but no photo, submit stays disabled.
        type(fa, R.id.et_name, "John Smith");
        assertFalse(fa.findViewById(R.id.btn_submit).isEnabled());
    }
}

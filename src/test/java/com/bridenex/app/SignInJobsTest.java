/*
 * Robolectric tests that drive the app's sign-in and session screens against the local StubServer:
 * SMS sign-in and first-time registration, input errors, Alipay sign-in that binds a mobile,
 * sessions the server no longer accepts, logout, consent withdrawal, account deletion and the
 * start-up permission prompts. Each test works through screens the way a user would. open drains
 * the started intents and builds the wanted screen with its intent; enterMobile and enterCode fill
 * the mobile and code screens; signInBySms chains them using the code the server generated. State
 * is shared through the static AppInfo fields and SharedPreference, which signedOut clears, and
 * through OpenAuthTask's static answer, which resetAuth puts back after each test.
 */
package com.bridenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.OpenAuthTask;
import com.bridenex.app.data.AppInfo;
import com.bridenex.app.data.SharedPreference;
import com.bridenex.app.ui.MainActivity;
import com.bridenex.app.ui.login.InputCodeActivity;
import com.bridenex.app.ui.login.InputMobileActivity;
import com.bridenex.app.ui.login.LoginActivity;
import com.bridenex.app.ui.mine.SettingActivity;
import com.bridenex.server.StubServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {
    /**
     * Created per test instance, so TestServer.start runs before every test; the server itself is
     * shared by the whole JVM and only started once.
     */
    private final StubServer server = TestServer.start();

    @After
    public void resetAuth() {
        // The Alipay answer is static and outlives the test, so it is set back to a non-9000 code;
        // otherwise a later test's first Alipay tap could succeed with this test's auth code,
        // while job2 expects that tap to fail.
        OpenAuthTask.setAnswer(4001, null);
    }

    /**
     * Both the stored session and the in-memory copy are cleared, because MainActivity restores
     * AppInfo from SharedPreference (job1's restart step shows this), so clearing only one would
     * not sign the user out.
     */
    private static void signedOut() {
        SharedPreference.setToken(null);
        SharedPreference.setUserInfo("");
        AppInfo.token = null;
        AppInfo.userInfo = null;
    }

    /** The next started screen of this class (waiting for it), built as the system would. */
    private static <T extends Activity> T open(Class<T> cls) {
        // A one-element array lets the lambda below record the match.
        Intent[] found = new Intent[1];
        TestServer.waitFor(() -> {
            // Every pending started intent is consumed and the last match for cls is kept; starts
            // of other screens are discarded, so a later open cannot find them.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        // The screen is built with the captured intent so that its extras reach it; setup takes it
        // through create, start and resume.
        return Robolectric.buildActivity(cls, found[0]).setup().get();
    }

    private static void tick(Activity a) {
        ((CheckBox) a.findViewById(R.id.cb_privacy)).setChecked(true);
    }

    /**
     * While signed out, tapping the Mine tab starts LoginActivity instead of showing the tab.
     */
    private static LoginActivity loginFromMineTab() {
        Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.nav_ll3).performClick();
        return open(LoginActivity.class);
    }

    /** Mobile screen: number, agreement, next; the code screen sends the SMS by itself. */
    private InputCodeActivity enterMobile(InputMobileActivity m, String mobile) {
        ((EditText) m.findViewById(R.id.phone_num)).setText(mobile);
        // The mobile screen's submit also checks the privacy box, so it is ticked before the
        // click.
        tick(m);
        m.findViewById(R.id.btn_submit).performClick();
        InputCodeActivity c = open(InputCodeActivity.class);
        assertEquals(mobile, ((TextView) c.findViewById(R.id.tv_mobile)).getText().toString());
        // The code screen sends the SMS when it opens and disables btn_send during the countdown;
        // waiting for that makes sure the server has generated the code before smsCode reads it.
        TestServer.waitFor(() -> !c.findViewById(R.id.btn_send).isEnabled());
        return c;
    }

    private void enterCode(InputCodeActivity c, String code) {
        ((EditText) c.findViewById(R.id.et_pwd)).setText(code);
        c.findViewById(R.id.btn_submit).performClick();
    }

    private void signInBySms(String mobile) {
        // The mobile screen was started by the previous tap (login submit, iv_mobile or an Alipay
        // answer with no bound mobile).
        InputCodeActivity c = enterMobile(open(InputMobileActivity.class), mobile);
        enterCode(c, server.smsCode(mobile));
        // A successful code closes the code screen and starts MainActivity, which is then built
        // and watched until it shows the signed-in mobile.
        TestServer.waitFor(c::isFinishing);
        MainActivity main = open(MainActivity.class);
        TextView shown = main.findViewById(R.id.tv_mobile);
        TestServer.waitFor(() -> mobile.equals(shown.getText().toString()));
    }

    private static void confirm(String title) {
        // Only the newest dialog is checked, so the action that shows it must run right before
        // this call.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(d).getTitle().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs whatever the positive button posted to the main looper before the caller's
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void job1_signInWithMobileAndSmsCode() {
        signedOut();
        String mobile = "13900000601";
        LoginActivity login = loginFromMineTab();
        tick(login);
        // With the box ticked, submit stores the agreement and starts the mobile screen.
        login.findViewById(R.id.btn_submit).performClick();
        assertTrue(SharedPreference.getAgree());
        // not registered yet: login_0003, then registered by the same flow
        signInBySms(mobile);
        // Signing in closes the login screen that started the flow.
        assertTrue(login.isFinishing());
        assertNotNull(server.user(mobile));
        String first = AppInfo.token;

        // the same number again signs in to the same account
        signedOut();
        login = loginFromMineTab();
        tick(login);
        // iv_mobile is a second way into the same SMS flow.
        login.findViewById(R.id.iv_mobile).performClick();
        signInBySms(mobile);
        // Every sign-in gets a new token from the server, even for the same account.
        assertFalse(first.equals(AppInfo.token));

        // a restart restores the token and the user
        AppInfo.token = null;
        AppInfo.userInfo = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(mobile, AppInfo.userInfo.getMobile());
        assertEquals(SharedPreference.getToken(), AppInfo.token);
    }

    /**
     * The xhdpi qualifier gives 2 px per dp, and native graphics make draw produce real pixels;
     * the line measurement below depends on both.
     */
    @Test
    @Config(qualifiers = "xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void job1_errors_agreementMobileCode() {
        signedOut();
        LoginActivity login = loginFromMineTab();
        // Without the box ticked, submit only shows the agreement toast and starts nothing.
        login.findViewById(R.id.btn_submit).performClick();
        assertEquals("请先同意下方《用户协议》以及《隐私政策》", ShadowToast.getTextOfLatestToast());
        tick(login);
        login.findViewById(R.id.btn_submit).performClick();

        InputMobileActivity m = open(InputMobileActivity.class);
        EditText phone = m.findViewById(R.id.phone_num);
        // A seven-digit number keeps submit disabled.
        phone.setText("1390000");
        assertFalse(m.findViewById(R.id.btn_submit).isEnabled());
        tick(m);
        // performClick runs the listener even on a disabled view, so the number check still shows
        // its toast.
        m.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("13900000602");
        ((CheckBox) m.findViewById(R.id.cb_privacy)).setChecked(false);
        m.findViewById(R.id.btn_submit).performClick();
        assertEquals("请先同意下方《用户协议》以及《隐私政策》", ShadowToast.getTextOfLatestToast());
        // Neither refused submit started a screen; the earlier login submit's start was already
        // consumed by open.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        InputCodeActivity c = enterMobile(m, "13900000603");
        // at 2 px a dp, the line between two code boxes is 6dp (12 px) wide
        EditText box = c.findViewById(R.id.et_pwd);
        // The whole box is drawn into a bitmap so that individual pixels can be read.
        Bitmap drawn = Bitmap.createBitmap(box.getWidth(), box.getHeight(), Bitmap.Config.ARGB_8888);
        box.draw(new Canvas(drawn));
        // Scanning starts a twelfth of the way across, at half height, and moves right to the
        // first pixel in the d6 colour; the second loop then counts how many pixels in a row have
        // that colour.
        int x = box.getWidth() / 12, y = box.getHeight() / 2, line = c.getColor(R.color.d6), width = 0;
        while (drawn.getPixel(x, y) != line) x++;
        while (drawn.getPixel(x++, y) == line) width++;
        assertEquals(12, width);
        // Submit stays disabled while the code is empty, but a click still reaches the empty-code
        // toast.
        assertFalse(c.findViewById(R.id.btn_submit).isEnabled());
        c.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // A wrong code is chosen that can never match: if the real code is 000000 the test enters
        // 111111, otherwise 000000.
        String wrong = server.smsCode("13900000603").equals("000000") ? "111111" : "000000";
        enterCode(c, wrong);
        TestServer.waitFor(() -> "失败：验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(AppInfo.token);
        // A refused code leaves the code screen open so the user can try again.
        assertFalse(c.isFinishing());
    }

    @Test
    public void job2_signInWithWechatOrAlipay_bindsMobileFirstTime() {
        signedOut();
        LoginActivity login = loginFromMineTab();
        tick(login);
        // the sign-in service refuses
        login.findViewById(R.id.iv_alipay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());

        // Alipay answers: the first time the account binds a mobile
        Bundle auth = new Bundle();
        auth.putString("auth_code", "ali-601");
        // 9000 with an auth_code bundle is the answer the app treats as a granted authorisation.
        OpenAuthTask.setAnswer(9000, auth);
        // This Alipay account has no mobile yet, so the app continues to the mobile screen, and
        // signInBySms finishes the binding.
        login.findViewById(R.id.iv_alipay).performClick();
        signInBySms("13900000604");
        // The server keys the Alipay account by the auth code with an ali_ prefix.
        assertEquals("ali_ali-601", server.user("13900000604").get("alipayUserId").getAsString());

        // the second time it signs in directly, but not while Alipay answers a failure
        signedOut();
        LoginActivity again = loginFromMineTab();
        tick(again);
        // A 4000 result counts as a failure even though the bundle carries an auth code.
        OpenAuthTask.setAnswer(4000, auth);
        // Cleared so that the assertion below sees a new toast rather than the identical one from
        // earlier.
        ShadowToast.reset();
        again.findViewById(R.id.iv_alipay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
        OpenAuthTask.setAnswer(9000, auth);
        again.findViewById(R.id.iv_alipay).performClick();
        // The account is already bound, so the token arrives without any mobile or code screen.
        TestServer.waitFor(() -> AppInfo.token != null);
        // Consumes MainActivity's start so later opens in this test only see new intents.
        open(MainActivity.class);
        assertEquals("13900000604", AppInfo.userInfo.getMobile());
        assertTrue(again.isFinishing());

        // another Alipay account cannot take the registered mobile: login_0004
        signedOut();
        // A different auth code is a different Alipay account, which then tries to bind the mobile
        // already used above.
        auth.putString("auth_code", "ali-602");
        OpenAuthTask.setAnswer(9000, auth);
        LoginActivity third = loginFromMineTab();
        tick(third);
        third.findViewById(R.id.iv_alipay).performClick();
        InputCodeActivity c = enterMobile(open(InputMobileActivity.class), "13900000604");
        enterCode(c, server.smsCode("13900000604"));
        // showedToast checks every toast shown so far, not only the latest.
        TestServer.waitFor(() -> ShadowToast.showedToast("手机号已被注册"));
        assertNull(AppInfo.token);
    }

    @Test
    public void session_atStart_checksTokenAndCommon0001OpensLogin() throws Exception {
        // a token the server no longer knows: signed out at start
        SharedPreference.setToken("expired0601");
        SharedPreference.setUserInfo("");
        AppInfo.token = null;
        AppInfo.userInfo = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // At start MainActivity checks the token, finishes when the server rejects it and starts
        // LoginActivity; the stored token is also cleared.
        TestServer.waitFor(main::isFinishing);
        open(LoginActivity.class);
        assertNull(SharedPreference.getToken());
        assertNull(AppInfo.token);

        // a valid session ended elsewhere: the next request answers common_0001
        signedOut();
        // A valid session is stored as the app stores it after a login.
        String token = TestServer.signIn("13900000605", null);
        MainActivity main2 = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting until the mobile is shown ensures the start-up check is done before the session
        // is ended.
        TestServer.waitFor(() -> "13900000605".equals(((TextView) main2.findViewById(R.id.tv_mobile)).getText().toString()));
        TestServer.endSessionElsewhere(token);
        // Opening the wallet tab sends a request; its common_0001 answer shows the expiry toast,
        // closes MainActivity and starts login.
        main2.findViewById(R.id.nav_ll2).performClick();
        TestServer.waitFor(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(main2.isFinishing());
        open(LoginActivity.class);
        assertNull(AppInfo.token);
    }

    @Test
    public void job44_logoutWithdrawConsentDeleteAccount() {
        // Each pass signs in its own number, 13900000610 to 13900000612, and ends the session in a
        // different way: k 0 logs out, 1 withdraws consent, 2 deletes the account.
        for (int k = 0; k < 3; k++) {
            String mobile = "1390000061" + k;
            TestServer.signIn(mobile, "测试" + k);
            // Set so that the consent assertion below can tell the three endings apart.
            SharedPreference.setAgree(true);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.nav_ll3).performClick();
            main.findViewById(R.id.tv_setting).performClick();
            SettingActivity setting = open(SettingActivity.class);
            if (k == 0) {
                setting.findViewById(R.id.btn_exit).performClick();
                confirm("退出登录");
            } else if (k == 1) {
                setting.findViewById(R.id.tv_privacy_not).performClick();
                confirm("撤回隐私政策授权");
            } else {
                setting.findViewById(R.id.my_setting_delete_account).performClick();
                confirm("郑重提醒");
            }
            // Every ending closes the settings screen and MainActivity and starts login with the
            // session cleared.
            TestServer.waitFor(setting::isFinishing);
            if (k == 2) assertTrue(ShadowToast.showedToast("已为您注销，期待与您再次相会"));
            assertTrue(main.isFinishing());
            open(LoginActivity.class);
            assertNull(AppInfo.token);
            assertEquals("", SharedPreference.getUserInfo());
            // Only withdrawing consent (k == 1) clears the stored agreement; logout and deletion
            // keep it.
            assertEquals(k != 1, SharedPreference.getAgree());
        }
        // signed out, settings hide logout and delete
        assertEquals(android.view.View.GONE, Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.btn_exit).getVisibility());
    }

    @Test
    public void job44_deleteAccountRefusedIsNotShownAsDone() throws Exception {
        String token = TestServer.signIn("13900000614", null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_ll3).performClick();
        main.findViewById(R.id.tv_setting).performClick();
        SettingActivity setting = open(SettingActivity.class);
        // the session was ended on another phone: the server refuses the deletion
        TestServer.endSessionElsewhere(token);
        setting.findViewById(R.id.my_setting_delete_account).performClick();
        confirm("郑重提醒");
        TestServer.waitFor(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal must not be followed by the success toast of a deletion.
        assertFalse(ShadowToast.showedToast("已为您注销，期待与您再次相会"));
    }

    @Test
    public void job45_locationAndNotificationPrompts() {
        TestServer.signIn("13900000620", null);
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Notifications are turned off so that MainActivity's notification prompt appears at
        // start.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        confirm("提示");
        // Confirming that prompt opens the system's notification settings for this package.
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra("android.provider.extra.APP_PACKAGE"));

        // location: "以后" only explains
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(ask).getMessage().toString().startsWith("程序将申请【定位权限】"));
        // The negative button only shows the no-permission toast and makes no system request.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.no_permission_tips), ShadowToast.getTextOfLatestToast());

        // next start: "好的" asks the system; a grant re-initialises the charging map near the device
        MainActivity main2 = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        confirm("提示");
        // The prompt's positive button asks the system for a set of permissions; fine location is
        // the second entry.
        String[] asked = shadowOf(main2).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked[1]);
        // The position is set before the grant is reported, so that the re-initialised map reads
        // it.
        TestServer.locate(30.2741, 120.1551);
        // The grant is delivered by hand with request code 1, because Robolectric does not answer
        // permission requests.
        main2.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        RecyclerView list = main2.findViewById(R.id.recycler_view);
        TestServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3);
        // The first MainActivity of this test is still open, so it is closed here.
        main.finish();
    }
}

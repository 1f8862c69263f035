/*
 * Covers login, automatic login from saved preferences, the version check at start, logout and a
 * saved token the server no longer knows. Most tests first set the latest version in the server's
 * school record: with 1.0 no dialog is expected, while 2.0 brings an offer to download. Results
 * are read from the server's user record (its token), the app's shared preferences, the
 * UserManagement and UserManage singletons and the intents each activity starts.
 */
package lormeren.kjyxgs.cn.inspection;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;

import lormeren.kjyxgs.cn.inspection.Activity.AliHomeActivity;
import lormeren.kjyxgs.cn.inspection.Activity.LoginActivity;
import lormeren.kjyxgs.cn.inspection.Activity.LoginOutActivity;
import lormeren.kjyxgs.cn.inspection.utils.SharedPreferencesUtils;
import lormeren.kjyxgs.cn.inspection.utils.UserManage;
import lormeren.kjyxgs.cn.inspection.utils.UserManagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login, staying logged in, the version check at start, logout. */
public class LoginTest extends StandInTest {

    private void latestVersion(String v) {
        // Sets the field on the first row of the school table; with "2.0" the offer text below
        // contains 2.0.
        server.store.table("school").get(0).addProperty("latestVersion", v);
    }

    /** A dialog showing the text, among all shown so far, or null. */
    private static Dialog shown(String text) {
        // getShownDialogs also lists dialogs already closed, hence the isShowing check; the first
        // showing match, in the order shown, is returned.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) return d;
        }
        return null;
    }

    private static void type(Activity a, String name, String password) {
        ((EditText) a.findViewById(R.id.login_et_mobile)).setText(name);
        ((EditText) a.findViewById(R.id.login_et_pwd)).setText(password);
        // Both fields are set exactly as given, spaces included, and the login button is pressed.
        a.findViewById(R.id.login_btn_login).performClick();
    }

    @Test
    public void rightPasswordStoresTokenAndOpensHome() {
        latestVersion("1.0");
        LoginActivity a = start(LoginActivity.class);
        // The name with spaces around it still logs in.
        type(a, " teacher ", "123456");
        waitUntil(a::isFinishing);
        // The token the server issued must equal both the saved preference and the token held in
        // memory.
        String token = user("teacher").get("token").getAsString();
        assertEquals(token, SharedPreferencesUtils.getParam(a, "token", ""));
        assertEquals(token, UserManagement.getInstance().getToken());
        assertTrue(UserManage.getInstance().hasUserInfo(a));
        assertEquals(AliHomeActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void emptyFieldsAndWrongPasswordAreRefused() {
        latestVersion("1.0");
        LoginActivity a = start(LoginActivity.class);
        // Blank fields are refused at once, with no request, so the latest toast is read without
        // waiting; the wrong password needs the server's reply, hence waitForToast.
        type(a, "  ", "123456");
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        type(a, "teacher", " ");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(a, "teacher", "654321");
        waitForToast("用户名或密码错误");
        assertFalse(a.isFinishing());
        assertFalse(user("teacher").has("token"));
        assertNull(nextStarted(a));
    }

    @Test
    public void savedUserGoesStraightHomeWithSavedToken() {
        latestVersion("1.0");
        loginAs("teacher");
        UserManagement.getInstance().setToken(""); // a new process: only the preferences remain
        LoginActivity a = start(LoginActivity.class);
        // With a saved user the login screen finishes while it starts and forwards to home.
        assertTrue(a.isFinishing());
        Intent home = nextStarted(a);
        assertEquals(AliHomeActivity.class.getName(), home.getComponent().getClassName());
        AliHomeActivity h = start(AliHomeActivity.class, home);
        h.findViewById(R.id.settings_tab).performClick();
        // The settings tab shows the user's name, loaded with the token from preferences after the
        // one in memory was blanked.
        waitUntil(() -> texts(h.getWindow().getDecorView()).contains("李老师"));
    }

    @Test
    public void newerVersionOffersDownload() {
        latestVersion("2.0");
        LoginActivity a = start(LoginActivity.class);
        // The version check runs as the login screen starts; the offer names the new version.
        Dialog d = waitForDialog("发现新版本2.0，是否更新?");
        assertTrue(texts(d.getWindow().getDecorView()).contains("版本更新"));
        ((AlertDialog) d).getButton(Dialog.BUTTON_POSITIVE).performClick();
        settle();
        Intent view = nextStarted(a);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(server.store.table("school").get(0).get("download").getAsString(), view.getDataString());

        // A saved user goes straight home, and the home screen makes the offer.
        loginAs("teacher");
        LoginActivity saved = start(LoginActivity.class);
        assertTrue(saved.isFinishing());
        AliHomeActivity h = start(AliHomeActivity.class, nextStarted(saved));
        waitUntil(() -> shown("发现新版本2.0，是否更新?") != null); // the home's pages show their own dialogs meanwhile
        Dialog offer = shown("发现新版本2.0，是否更新?");
        Context owner = offer.getContext();
        while (!(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
        assertSame(h, owner);
        shadowOf(h).clearNextStartedActivities(); // the camera permission request
        ((AlertDialog) offer).getButton(Dialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(Intent.ACTION_VIEW, nextStarted(h).getAction());
    }

    @Test
    public void currentVersionShowsNothing() {
        latestVersion("1.0");
        AtomicInteger pending = new AtomicInteger();
        // Each task RxJava schedules is wrapped to count it while pending, so zero means the
        // version check and all it scheduled have run; a plain wait could not tell that nothing
        // more will come.
        RxJavaPlugins.setScheduleHandler(r -> {
            pending.incrementAndGet();
            return () -> {
                try {
                    r.run();
                } finally {
                    pending.decrementAndGet();
                }
            };
        });
        try {
            start(LoginActivity.class);
            waitUntil(() -> pending.get() == 0);
        } finally {
            // The handler is reset in finally so later tests schedule without the wrapper even if
            // this one fails.
            RxJavaPlugins.setScheduleHandler(null);
        }
        // Only AlertDialogs are ruled out, so other kinds of dialog shown meanwhile do not fail
        // the test.
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d instanceof AlertDialog);
    }

    @Test
    public void logoutDropsTokenAndReturnsToLogin() {
        loginAs("teacher");
        LoginOutActivity a = start(LoginOutActivity.class);
        // No button is pressed: the logout, the toast and the finish follow from starting the
        // screen alone.
        waitForToast("退出登录成功");
        assertTrue(a.isFinishing());
        assertFalse(user("teacher").has("token"));
        assertFalse(UserManage.getInstance().hasUserInfo(RuntimeEnvironment.getApplication()));
        assertEquals(LoginActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void staleTokenSendsUserBackToLogin() {
        latestVersion("1.0");
        loginAs("teacher");
        user("teacher").remove("token"); // the server no longer knows the saved token
        AliHomeActivity h = start(AliHomeActivity.class);
        h.findViewById(R.id.settings_tab).performClick();
        waitUntil(h::isFinishing);
        assertEquals("登录超期或在其他设备登录", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManage.getInstance().hasUserInfo(h));
        Intent login = nextStarted(h);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen opened by the expired home stays, which shows the saved user info was
        // cleared, not only the server's token.
        assertFalse(start(LoginActivity.class, login).isFinishing());
    }
}

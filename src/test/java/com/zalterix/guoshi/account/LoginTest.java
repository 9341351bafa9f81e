/*
 * Drives the app's login screens under Robolectric and checks what each step leaves behind:
 * toasts, stored preferences and the next activity started. The server, prefs, click, waitFor,
 * next and login helpers are inherited from AccountTestBase. The tests cover SMS login with its
 * countdown and agreement checkbox, refusal on bad input, login reached from the Me tab, the
 * dispatch, phone and code-verification chain, a login flag stored without a cookie, and a session
 * replaced by a login elsewhere.
 */
package com.zalterix.guoshi.account;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.EditText;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.view.activity.EditPersonalActivity;
import com.zalterix.guoshi.view.activity.KickedOutActivity;
import com.zalterix.guoshi.view.activity.LauncherActivity;
import com.zalterix.guoshi.view.activity.MainActivity;
import com.zalterix.guoshi.view.activity.login.CodeVerificationActivity;
import com.zalterix.guoshi.view.activity.login.DispatchLoginActivity;
import com.zalterix.guoshi.view.activity.login.LoginActivity;
import com.zalterix.guoshi.view.activity.login.OtherLoginActivity;
import com.zalterix.guoshi.viewmodel.login.LoginViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** SMS login, the one-click fallback, the older login chain and the kicked-out notice. */
public class LoginTest extends AccountTestBase {

    /**
     * The app shows this number masked as 138****0021, and both the masked form and the nickname
     * end in its last four digits.
     */
    private static final String MOBILE = "13800000021";

    private LoginActivity loginScreen() {
        // The flag is committed before the activity is built, so the screen is created with it
        // already set.
        prefs().edit().putBoolean("has_read_privacy", true).commit();
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.phone_et)).setText(MOBILE);
        return screen;
    }

    @Test
    public void smsLoginNeedsTheAgreementAndGoesBackToMain() {
        // With this platform status and a returning user, the launcher finishes into
        // LoginActivity, as the next assertion requires.
        server.setPlatformStatus(3);
        returningUser();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        waitFor(launcher::isFinishing);
        LoginActivity screen = next(LoginActivity.class);
        ((EditText) screen.findViewById(R.id.phone_et)).setText(MOBILE);

        click(screen.findViewById(R.id.get_code_tv));
        // The label changes to a seconds countdown once the code request is answered; its first
        // value is 60.
        waitFor(() -> text(screen, R.id.get_code_tv).endsWith("秒"));
        assertEquals("60秒", text(screen, R.id.get_code_tv));
        ((EditText) screen.findViewById(R.id.code_et)).setText(server.smsCode(MOBILE));
        click(screen.findViewById(R.id.login_bt));
        // The code is correct here, and login is refused only because the agreement checkbox is
        // still unticked.
        assertEquals("请先同意《服务协议》和《隐私协议》", ShadowToast.getTextOfLatestToast());

        click(screen.findViewById(R.id.checkbox));
        click(screen.findViewById(R.id.login_bt));
        waitFor(screen::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().getString("yxt_user_cookie", "").isEmpty());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // A further 60 seconds of main-looper time runs the countdown out, and the label returns
        // to its first text even though the screen has finished.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals("获取验证码", text(screen, R.id.get_code_tv));
    }

    @Test
    public void loginIsRefusedOnAWrongCodeOrAnEmptyPhoneNumber() {
        LoginActivity screen = loginScreen();
        click(screen.findViewById(R.id.checkbox));
        ((EditText) screen.findViewById(R.id.phone_et)).setText("");
        click(screen.findViewById(R.id.get_code_tv));
        assertEquals("请输入手机号！", ShadowToast.getTextOfLatestToast());
        click(screen.findViewById(R.id.login_bt));
        assertEquals("请输入手机号！", ShadowToast.getTextOfLatestToast());
        // Neither button reached the server, so no code was issued for the number.
        assertNull(server.smsCode(MOBILE));

        ((EditText) screen.findViewById(R.id.phone_et)).setText(MOBILE);
        click(screen.findViewById(R.id.get_code_tv));
        waitFor(() -> server.smsCode(MOBILE) != null);
        // Chooses a code that surely differs from the issued one: an issued 000000 gives 111111,
        // and anything else gives 000000.
        String wrong = server.smsCode(MOBILE).equals("000000") ? "111111" : "000000";
        ((EditText) screen.findViewById(R.id.code_et)).setText(wrong);
        click(screen.findViewById(R.id.login_bt));
        waitFor(() -> "短信验证码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        // A refused login stores no cookie and leaves the screen open.
        assertEquals("", prefs().getString("yxt_user_cookie", ""));
    }

    @Test
    public void meFallsBackFromOneClickLoginToSmsLogin() {
        MainActivity main = startMain();
        click(main.findViewById(R.id.personal_rb));
        // The page's own platform answer, which picks the login route, shows the order row.
        waitFor(() -> main.findViewById(R.id.my_order_rl).getVisibility() == View.VISIBLE);
        click(main.findViewById(R.id.name_tv));
        LoginActivity screen = next(LoginActivity.class);

        ((EditText) screen.findViewById(R.id.phone_et)).setText(MOBILE);
        click(screen.findViewById(R.id.get_code_tv));
        waitFor(() -> server.smsCode(MOBILE) != null);
        ((EditText) screen.findViewById(R.id.code_et)).setText(server.smsCode(MOBILE));
        click(screen.findViewById(R.id.checkbox));
        click(screen.findViewById(R.id.login_bt));
        waitFor(screen::isFinishing);
        // After login the Me page shows the nickname and the masked number, 13800000021 turning
        // into 138****0021.
        waitFor(() -> text(main, R.id.name_tv).equals("学员0021"));
        assertEquals("138****0021", text(main, R.id.phone_tv));
    }

    @Test
    public void authorizationLinkOpensTheOlderLoginChain() {
        login(MOBILE);
        returningUser();
        RangerContext.getInstance().startToLoginActivity();
        // startToLoginActivity starts an intent that is resolved through the package manager to
        // find the activity that handles it.
        Intent link = shadowOf(app).getNextStartedActivity();
        ResolveInfo target = app.getPackageManager().resolveActivity(link, 0);
        assertEquals(DispatchLoginActivity.class.getName(), target.activityInfo.name);

        DispatchLoginActivity dispatch = Robolectric.buildActivity(DispatchLoginActivity.class, link).setup().get();
        click(dispatch.findViewById(R.id.login_bt));
        // Without the ticked checkbox the login button starts nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
        click(dispatch.findViewById(R.id.checkbox));
        click(dispatch.findViewById(R.id.login_bt));
        OtherLoginActivity other = next(OtherLoginActivity.class);
        ((EditText) other.findViewById(R.id.phone_et)).setText(MOBILE);
        click(other.findViewById(R.id.login_bt));

        CodeVerificationActivity verify = awaitNext(CodeVerificationActivity.class);
        assertEquals("短信验证码已发送至138****0021", text(verify, R.id.phone_tv));
        ((EditText) verify.findViewById(R.id.verification_code_view)).setText(server.smsCode(MOBILE));
        waitFor(verify::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        next(MainActivity.class);
    }

    @Test
    public void aLoginOnlyCallWithoutATokenSendsTheUserToLogin() {
        // A login flag with no stored cookie stands for a session the server does not know.
        prefs().edit().putBoolean("yxt_user_login", true).commit();
        MainActivity main = startMain();
        click(main.findViewById(R.id.personal_rb));
        // Opening the Me tab makes a call that needs login; its answer clears the flag and the
        // page falls back to the login prompt.
        waitFor(() -> !prefs().getBoolean("yxt_user_login", true));
        assertEquals("立即登录   >", text(main, R.id.name_tv));

        Robolectric.buildActivity(EditPersonalActivity.class).setup();
        // Opening a page that needs login, while logged out, sends the user to LoginActivity.
        awaitNext(LoginActivity.class);
    }

    @Test
    public void aSecondLoginElsewhereShowsTheKickedOutNotice() {
        login(MOBILE);
        String first = prefs().getString("yxt_user_cookie", "");
        String used = server.smsCode(MOBILE);
        // A second view model plays the other device; its login replaces the cookie stored in
        // prefs.
        LoginViewModel elsewhere = new LoginViewModel(app);
        elsewhere.getCode(MOBILE);
        // Waits until a new code has been issued, since the code used for the first login is still
        // readable.
        waitFor(() -> !used.equals(server.smsCode(MOBILE)));
        elsewhere.codeLogin(MOBILE, server.smsCode(MOBILE));
        waitFor(() -> !first.equals(prefs().getString("yxt_user_cookie", first)));
        // Puts the first, now superseded cookie back, so the next call is made with the old
        // session.
        prefs().edit().putString("yxt_user_cookie", first).commit();

        Robolectric.buildActivity(EditPersonalActivity.class).setup();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(KickedOutActivity.class.getName(),
                app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        // The app empties the cookie and clears the login flag before it shows the notice.
        assertEquals("", prefs().getString("yxt_user_cookie", null));
        assertFalse(prefs().getBoolean("yxt_user_login", true));

        KickedOutActivity notice = Robolectric.buildActivity(KickedOutActivity.class, link).setup().get();
        waitFor(() -> text(notice, R.id.info_tv).contains("400-800-1234"));
        assertTrue(text(notice, R.id.info_tv).contains("在其它设备成功登录"));
        // The notice's button leads on to LoginActivity.
        click(notice.findViewById(R.id.click_bt));
        next(LoginActivity.class);
    }
}

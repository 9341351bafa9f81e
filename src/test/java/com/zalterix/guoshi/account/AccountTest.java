/*
 * Runs end-to-end account tests against the backend, each checking the outcome both on screen and
 * in the server's data for one account. Each test taps views with click and moves to the screen a
 * tap starts with next or awaitNext. The me helper logs the account in, opens the main screen and
 * switches to the personal tab, waiting until the account's name shows. Tests that need no session
 * call startMain alone. Profile saves go through the edit screen's toolbar menu, and each one is
 * awaited on the server before the next edit.
 */
package com.zalterix.guoshi.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.zalterix.guoshi.Constants;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.view.activity.AboutActivity;
import com.zalterix.guoshi.view.activity.CommonHtmlActivity;
import com.zalterix.guoshi.view.activity.CustomerActivity;
import com.zalterix.guoshi.view.activity.EditInfoActivity;
import com.zalterix.guoshi.view.activity.EditPersonalActivity;
import com.zalterix.guoshi.view.activity.MainActivity;
import com.zalterix.guoshi.view.activity.login.LoginActivity;
import com.zalterix.guoshi.view.activity.logout.AccountInstructionActivity;
import com.zalterix.guoshi.view.activity.logout.AccountManageActivity;
import com.zalterix.guoshi.view.activity.logout.AccountQueryActivity;
import com.zalterix.guoshi.view.activity.logout.AccountResultActivity;
import com.zalterix.guoshi.view.activity.logout.LogoutActivity;
import com.zalterix.widget.photo.MediaItem;
import com.zalterix.widget.photo.RangerPictureSelectorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Customer service, H5 pages, sign out, account deletion, the profile and the about page. */
public class AccountTest extends AccountTestBase {

    private static final String MOBILE = "13800000031";

    /**
     * Logging in before startMain means the launcher and main screen start with the session
     * already stored.
     */
    private MainActivity me() {
        login(MOBILE);
        MainActivity main = startMain();
        click(main.findViewById(R.id.personal_rb));
        // Waiting for the account's name means the profile request has been answered before the
        // test goes on.
        waitFor(() -> text(main, R.id.name_tv).equals("学员0031"));
        return main;
    }

    @Test
    public void customerServiceShowsTheHotlineAndThePage() {
        MainActivity main = startMain();
        click(main.findViewById(R.id.personal_rb));
        click(main.findViewById(R.id.phone_rl));
        CustomerActivity customer = next(CustomerActivity.class);
        waitFor(() -> text(customer, R.id.hotline_tv).equals("客服热线：400-800-1234"));
        // The page is served by the backend, so its URL starts with the server's base URL.
        assertEquals(server.baseUrl() + "media/customer.html",
                shadowOf((WebView) customer.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void agreementsAndH5PagesOpenInTheWebScreen() {
        // The login screen needs no session, and the agreement links are on it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.service_tv));
        CommonHtmlActivity page = next(CommonHtmlActivity.class);
        assertEquals("服务协议", text(page, R.id.toolbar_title));
        // The agreements load fixed URLs from Constants rather than pages on the backend.
        assertEquals(Constants.APP_SERVICE, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        click(login.findViewById(R.id.privecy_tv));
        page = next(CommonHtmlActivity.class);
        assertEquals("隐私协议", text(page, R.id.toolbar_title));
        assertEquals(Constants.APP_PRIVACY, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());

        String url = server.baseUrl() + "media/module.html";
        // Started directly with the extras an H5 entry passes: the URL to load, a tag_html value
        // and the title the toolbar shows.
        page = Robolectric.buildActivity(CommonHtmlActivity.class, new Intent(app, CommonHtmlActivity.class)
                .putExtra("tag_url", url).putExtra("tag_html", 5).putExtra("group_title", "模块一 启程")).setup().get();
        assertEquals("模块一 启程", text(page, R.id.toolbar_title));
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void signingOutForgetsTheSession() {
        MainActivity main = me();
        click(main.findViewById(R.id.exit_bt));
        // Taps cancel_tv in the latest dialog; the checks below show that the session is then
        // cleared.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_tv).performClick();

        // A default of true makes the check fail if the key is missing. The cookie, with a default
        // of null, must likewise be stored as empty rather than removed.
        assertFalse(prefs().getBoolean("yxt_user_login", true));
        assertEquals("", prefs().getString("yxt_user_cookie", null));
        assertEquals("立即登录   >", text(main, R.id.name_tv));
        assertEquals(View.GONE, main.findViewById(R.id.exit_bt).getVisibility());
    }

    @Test
    public void deletingTheAccountNeedsTheSmsCode() {
        MainActivity main = me();
        click(main.findViewById(R.id.account_manage_rl));
        click(next(AccountManageActivity.class).findViewById(R.id.logout_rl));
        AccountInstructionActivity instruction = next(AccountInstructionActivity.class);
        // next takes the intent the cancel started. The same instruction screen is then used again
        // for the forward path.
        click(instruction.findViewById(R.id.cancel_bt));
        next(MainActivity.class);

        click(instruction.findViewById(R.id.next_bt));
        // awaitNext is used because the query screen opens only after a request is answered.
        AccountQueryActivity query = awaitNext(AccountQueryActivity.class);
        assertEquals("学员0031", text(query, R.id.name_tv));
        assertEquals("138****0031", text(query, R.id.phone_tv));
        EditText code = query.findViewById(R.id.verification_code_view);
        String sent = server.smsCode(MOBILE);
        // Enters a code that always differs from the one sent: "111111" if the sent code is
        // "000000", otherwise "000000". All six digits are set in one step.
        code.setText(sent.equals("000000") ? "111111" : "000000");
        waitFor(() -> "验证码不正确".equals(ShadowToast.getTextOfLatestToast()));
        code.setText(sent);

        LogoutActivity logout = awaitNext(LogoutActivity.class);
        click(logout.findViewById(R.id.next_bt));
        // The next screen is requested once the deletion has been answered, so the account must
        // already be gone from the server here.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertNull(server.account(MOBILE));
        AccountResultActivity result = next(AccountResultActivity.class);
        click(result.findViewById(R.id.know_bt));
        // Deleting the account also clears the login flag.
        assertFalse(prefs().getBoolean("yxt_user_login", true));
        next(MainActivity.class);
    }

    /** A profile field of the account as the server holds it, "" when unset. */
    private String field(String key) {
        JsonElement value = server.account(MOBILE).get(key);
        // A JsonNull value and a missing key both read as "", so an unset field equals the empty
        // string.
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static void save(EditInfoActivity edit, String text) {
        ((EditText) edit.findViewById(R.id.info_et)).setText(text);
        Toolbar toolbar = edit.findViewById(R.id.toolbar);
        // Runs the first toolbar menu item, the save action, as a tap on it would.
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
    }

    @Test
    public void theProfileIsEditedAndSavedOnTheServer() throws IOException {
        MainActivity main = me();
        click(main.findViewById(R.id.edit_iv));
        EditPersonalActivity profile = next(EditPersonalActivity.class);
        // Each save sends the whole profile the screen holds: loaded first (gender unset), then one at a time.
        waitFor(() -> text(profile, R.id.sex_tv).equals("未选择"));
        click(profile.findViewById(R.id.nick_name_rl));
        save(next(EditInfoActivity.class), "小明");
        // Each save is awaited on the server before the next edit. Since every save sends the
        // whole profile, this keeps an older copy of the profile from landing after a newer one.
        waitFor(() -> "小明".equals(field("nickName")));
        click(profile.findViewById(R.id.company_rl));
        save(next(EditInfoActivity.class), "示例科技");
        waitFor(() -> "示例科技".equals(field("company")));

        click(profile.findViewById(R.id.city_rl));
        Dialog cities = ShadowDialog.getLatestDialog();
        RecyclerView provinces = cities.findViewById(R.id.province_recyclerView);
        // The dialog's list has no size in the test, so it is measured and laid out by hand. The
        // 20000 px height is tall enough for row 19 to exist as a child.
        provinces.measure(0, 0);
        provinces.layout(0, 0, 1080, 20000);
        // Child 19 is the twentieth province row. After the query button is tapped, the server is
        // expected to store the matching province and city pair.
        provinces.getChildAt(19).performClick();
        cities.findViewById(R.id.query_tv).performClick();
        waitFor(() -> "广东省 广州市".equals(field("station")));

        click(profile.findViewById(R.id.birthday_rl));
        Dialog birthday = ShadowDialog.getLatestDialog();
        ((DatePicker) birthday.findViewById(R.id.date_picker)).updateDate(1990, 4, 20);
        birthday.findViewById(R.id.query_tv).performClick();
        waitFor(() -> "1990-05-20".equals(field("birthday")));

        click(profile.findViewById(R.id.photo_rl));
        // The photo row starts the picture selector for a result. The test answers that request
        // itself instead of running the selector.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(RangerPictureSelectorActivity.class.getName(), pick.getComponent().getClassName());
        // A 40x40 PNG written to the cache directory is the photo returned as picked.
        File photo = new File(app.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<MediaItem> picked = new ArrayList<>();
        picked.add(new MediaItem(photo.getPath()));
        // The result carries a one-item list of MediaItem under picList.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("picList", picked));
        waitFor(() -> !field("avatar").isEmpty());

        // The earlier fields are checked again after the later saves, because each save sends the
        // whole profile and could overwrite them.
        assertEquals("小明", field("nickName"));
        assertEquals("广东省 广州市", field("station"));
        assertEquals("1990-05-20", field("birthday"));
        assertEquals("广东省 广州市", text(profile, R.id.city_tv));
        // The avatar field holds a URL that the server serves; reading at least one byte from it
        // shows the upload was stored.
        try (InputStream in = new URL(field("avatar")).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }

        click(profile.findViewById(R.id.info_rl));
        EditInfoActivity intro = next(EditInfoActivity.class);
        assertEquals("个人简介", text(intro, R.id.toolbar_title));
        save(intro, "热爱学习");
        waitFor(() -> "热爱学习".equals(field("info")));
        // Checked once more after the last save, which sends the whole profile again.
        assertEquals("小明", field("nickName"));
    }

    @Test
    public void aboutShowsTheInstalledVersion() {
        // Needs no login: the about page is reached from the personal tab without a session.
        MainActivity main = startMain();
        click(main.findViewById(R.id.personal_rb));
        click(main.findViewById(R.id.about_rl));
        AboutActivity about = next(AboutActivity.class);
        assertEquals("关于我们", text(about, R.id.toolbar_title));
        assertEquals("当前版本：V2.3.3", text(about, R.id.version_tv));
    }
}

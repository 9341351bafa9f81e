/*
 * Covers the night talks: the list reached from the main screen's night talk block and filtered by
 * catalogue type, and the detail screen. The detail screen is checked logged out (teaser, author
 * card, share) and logged in (full text, share under the user's name). read opens a talk by its
 * "salesSharingId", then pauses and resumes the screen once. It then waits until the WebView has
 * received HTML, so the assertions can check the data loaded last.
 */
package com.zalterix.guoshi.media;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.view.activity.MainActivity;
import com.zalterix.guoshi.view.activity.night.NightListActivity;
import com.zalterix.guoshi.view.activity.night.NightTalkDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The night talks by catalogue, and reading one logged out and logged in. */
public class NightTalkTest extends MediaTestBase {

    @Test
    public void nightTalksByCatalogue() {
        MainActivity main = startMain();
        waitForText(root(main), "夜话会");
        // The info row inside the night talk block opens the night list.
        main.findViewById(R.id.night_talk).findViewById(R.id.info_ll).performClick();
        NightListActivity list = next(NightListActivity.class);
        RecyclerView talks = list.findViewById(R.id.recycler).findViewById(R.id.recyclerView);
        waitForText(talks, "向上管理的艺术");
        // With no type chosen, the list holds two talks, led by "如何度过职场瓶颈期" and its tags.
        assertTrue(visibleTexts(talks).startsWith("如何度过职场瓶颈期 | 职场 | 成长 | "));
        assertEquals(2, talks.getAdapter().getItemCount());

        // Type row 1 swaps the list so "向上管理的艺术" drops out, and the second row then opens
        // "如何建立好习惯（夜话）".
        tapRow(list.findViewById(R.id.type_recyclerView), 1);
        waitForText(talks, "读书让人更自由");
        assertFalse(visibleTexts(talks).contains("向上管理的艺术"));
        tapRow(talks, 1);
        NightTalkDetailActivity detail = next(NightTalkDetailActivity.class);
        waitForText(root(detail), "如何建立好习惯（夜话）");
    }

    /** Opens a talk as the lists do, and reloads it once by leaving and coming back to the screen. */
    private NightTalkDetailActivity read(String salesSharingId, String title) {
        Intent intent = new Intent(app, NightTalkDetailActivity.class).putExtra("salesSharingId", salesSharingId);
        ActivityController<NightTalkDetailActivity> controller = Robolectric.buildActivity(NightTalkDetailActivity.class, intent).setup();
        waitForText(root(controller.get()), title);
        WebView page = controller.get().findViewById(R.id.web_view);
        // The pause and resume reload the talk; the wait then holds until data has gone through
        // loadDataWithBaseURL.
        controller.pause().resume();
        waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        return controller.get();
    }

    @Test
    public void loggedOutReaderGetsTheTeaserAuthorCardAndShare() {
        NightTalkDetailActivity detail = read("sh-1", "如何度过职场瓶颈期");
        // Logged out, the header ends with the login prompt, the teaser frame shows and the
        // full-text WebView stays hidden.
        assertTrue(visibleTexts(root(detail)).startsWith("如何度过职场瓶颈期 | 如何度过职场瓶颈期（夜话） | 李明远 | 登录查看全文"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.all_frame).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.login_web_view).getVisibility());
        // The teaser WebView still receives the talk's full text as its data.
        assertEquals("<p>如何度过职场瓶颈期的分享全文。</p>",
                shadowOf((WebView) detail.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data);

        // The teacher row opens the author card, which is the parent of teacher_info; close_rl
        // hides it again.
        detail.findViewById(R.id.night_talk_info).findViewById(R.id.teacher_rl).performClick();
        View authorCard = (View) detail.findViewById(R.id.teacher_info).getParent();
        assertEquals(View.VISIBLE, authorCard.getVisibility());
        assertEquals("关闭 | 李明远 | 管理学教授 | ", visibleTexts(authorCard));
        WebView intro = detail.findViewById(R.id.teacher_info).findViewById(R.id.web_view);
        assertEquals("<p>二十年企业管理咨询经验。</p>", shadowOf(intro).getLastLoadDataWithBaseURL().data);
        detail.findViewById(R.id.close_rl).performClick();
        assertEquals(View.GONE, authorCard.getVisibility());

        detail.findViewById(R.id.right_rl).performClick();
        Dialog share = latestDialog();
        // Logged out, the share card names a sample learner rather than the user.
        assertEquals("如何度过职场瓶颈期 | 我是示例书院学员 | 李明远 | 微信好友 | 朋友圈 | 保存图片 | 取消 | ", visibleTexts(root(share)));
        share.findViewById(R.id.friends_ll).performClick();
        assertFalse(share.isShowing());

        // The activation button asks a logged-out reader to log in.
        detail.findViewById(R.id.activation_bt).performClick();
        assertLoginAsked();
    }

    @Test
    public void loggedInReaderGetsTheFullTextAndSharesUnderTheirName() {
        // Logged in, the teaser frame hides and login_web_view shows the full text.
        login(MOBILE);
        NightTalkDetailActivity detail = read("sh-3", "读书让人更自由");
        assertEquals(View.GONE, detail.findViewById(R.id.all_frame).getVisibility());
        WebView full = detail.findViewById(R.id.login_web_view);
        assertEquals(View.VISIBLE, full.getVisibility());
        assertEquals("<p>读书让人更自由的分享全文。</p>", shadowOf(full).getLastLoadDataWithBaseURL().data);

        detail.findViewById(R.id.right_rl).performClick();
        Dialog share = latestDialog();
        // The user's own name comes from a later load, so it is waited for rather than asserted at
        // once.
        waitForText(root(share), "我是学员0001");
    }
}

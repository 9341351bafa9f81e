/*
 * Opens a camp's web module from its schedule and the rank lists from a camp card, starting as the
 * member of camp 101 set up by the base class. The web module must open the HTML activity with tag
 * 5 and load the module's page from the server's media path. The rank screen must show the
 * individual ranks and, on its second pager page, the team totals.
 */
package com.zalterix.guoshi.camp;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.view.activity.CommonHtmlActivity;
import com.zalterix.guoshi.view.activity.MainActivity;
import com.zalterix.guoshi.view.activity.RankListActivity;
import com.zalterix.guoshi.view.fragment.rank.TeamRankListFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A camp's web module and its ranks. */
public class CampPagesTest extends CampMemberTestBase {

    @Test
    public void opensAWebModule() {
        campMember();
        // Camp 103 is granted on top of 101 so that its schedule can be opened directly.
        server.grantCamp(MOBILE, 103);
        row(arrange(103, "camp-103").findViewById(R.id.recyclerView), 0).findViewById(R.id.study_rl).performClick();
        Intent intent = shadowOf(app).peekNextStartedActivity();
        assertEquals(5, intent.getIntExtra("tag_html", 0));
        CommonHtmlActivity page = next(CommonHtmlActivity.class);
        assertTrue(visibleTexts(page.getWindow().getDecorView()).contains("模块一 拓展阅读"));
        WebView web = page.findViewById(R.id.web_view);
        assertEquals(server.baseUrl() + "media/camp-reading.html", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Returns the team fragment's view, or null until that fragment exists and has a view.
     */
    private static View teamPage(RankListActivity ranks) {
        return ranks.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TeamRankListFragment)
                .findFirst().map(Fragment::getView).orElse(null);
    }

    @Test
    public void showsIndividualAndTeamRanks() {
        MainActivity main = campMember();
        campCard(main, 0).findViewById(R.id.activate_ll).performClick();
        RankListActivity ranks = next(RankListActivity.class);
        // The team ranks, the pager's second page, come by their own request.
        waitFor(() -> teamPage(ranks) != null);
        // Waiting for row 1 of the team list and row 4 of the individual list makes sure both
        // lists are filled before the page text is read.
        row(teamPage(ranks).findViewById(R.id.recyclerView), 1);
        row(ranks.findViewById(R.id.recyclerView), 4);
        String page = visibleTexts(ranks.getWindow().getDecorView());
        assertTrue(page, page.contains("林一 | 第一小组 | 120 | 赵二 | 第二小组 | 95 | 孙三 | 第一小组 | 80 | 4 | 周四 | 第二小组 | 60 | "
                + "5 | 学员0002 | 第一小组 | 0 | 5 | 学员0002 | 第一小组 | 0 | "));
        assertTrue(page, page.endsWith("第一小组 | 200 | 第二小组 | 155 | "));
    }
}

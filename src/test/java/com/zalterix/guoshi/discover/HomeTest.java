/*
 * Robolectric tests of the home tab inside MainActivity, run against the test server whose base
 * URL also appears in the expected banner link. Most tests call homeLoaded first, then click a
 * banner page, a slot row, a slot header or a category, and check the extras of the screen that
 * opens. The all-lives test builds HomeLiveAllListActivity directly with its extras instead. The
 * offline case swaps the shadowed active network out and back, so it must restore the saved value
 * before loading again.
 */
package com.zalterix.guoshi.discover;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.youth.banner.Banner;
import com.zalterix.guoshi.AppTestBase;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.view.activity.CommonHtmlActivity;
import com.zalterix.guoshi.view.activity.MainActivity;
import com.zalterix.guoshi.view.activity.content.ContentDetailActivity;
import com.zalterix.guoshi.view.activity.course.CourseLiveDetailActivity;
import com.zalterix.guoshi.view.activity.course.HomeAllListActivity;
import com.zalterix.guoshi.view.activity.course.HomeLiveAllListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab: browsing it, its banners, a recommend slot's full list, categories, all lives. */
public class HomeTest extends AppTestBase {

    /**
     * Starts MainActivity and returns it only after all five sections have content. Tests that
     * click a slot, a category or a banner before this would find empty lists.
     */
    private MainActivity homeLoaded() {
        MainActivity main = startMain();
        // Banners, categories, night talks, slots and hot words come by separate requests.
        waitFor(() -> ((Banner<?, ?>) main.findViewById(R.id.banner)).getRealCount() > 0
                && !visibleTexts(main.findViewById(R.id.frame_grid_view)).isEmpty()
                && list(main.findViewById(R.id.recommend6)).getAdapter() != null
                && visibleTexts(main.findViewById(R.id.home_search)).contains("沟通")
                && visibleTexts(main.findViewById(R.id.night_talk)).contains("读书让人更自由"));
        return main;
    }

    /**
     * Each recommend slot and the course tab are included layouts with an inner view whose id is
     * recyclerView. Callers pass the include's root view, not the list.
     */
    static RecyclerView list(View include) {
        return include.findViewById(R.id.recyclerView);
    }

    @Test
    public void homeShowsBannersCategoriesSlotsNightTalksAndHotWords() {
        MainActivity main = homeLoaded();
        // Exactly four banners are expected from the server, not merely some.
        assertEquals(4, ((Banner<?, ?>) main.findViewById(R.id.banner)).getRealCount());
        // The expected string shows the output format of visibleTexts: each visible text is
        // followed by " | ", so four categories end with a trailing separator.
        assertEquals("管理 | 营销 | 职场 | 亲子 | ", visibleTexts(main.findViewById(R.id.frame_grid_view)));
        String nightTalks = visibleTexts(main.findViewById(R.id.night_talk));
        // The joined text is passed as the assertion message, so a failure prints what the slot
        // actually showed.
        assertTrue(nightTalks, nightTalks.contains("如何度过职场瓶颈期") && nightTalks.contains("读书让人更自由"));
        String slot1 = visibleTexts(main.findViewById(R.id.recommend1));
        assertTrue(slot1, slot1.startsWith("热门好课") && slot1.contains("高效沟通的12堂课") && slot1.contains("亲子阅读入门"));
        String slot6 = visibleTexts(main.findViewById(R.id.recommend6));
        assertTrue(slot6, slot6.startsWith("管理必修") && slot6.contains("团队管理特训") && slot6.contains("领导力线下工作坊"));
        assertTrue(visibleTexts(main.findViewById(R.id.home_search)).contains("沟通"));
    }

    @Test
    public void bannersOpenTheirPageOrCourse() {
        MainActivity main = homeLoaded();
        Banner<?, ?> banner = main.findViewById(R.id.banner);
        // The first child of ViewPager2 is its internal RecyclerView. Reaching the banner pages
        // through it lets the test click bound item views.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // Adapter position 1 is clicked only once its holder is bound. Its banner opens a web page
        // whose type extra is 6.
        waitFor(() -> pages.findViewHolderForAdapterPosition(1) != null);
        pages.findViewHolderForAdapterPosition(1).itemView.performClick();
        CommonHtmlActivity html = next(CommonHtmlActivity.class);
        assertEquals(server.baseUrl() + "media/activity.html", html.getIntent().getStringExtra("tag_url"));
        assertEquals(6, html.getIntent().getIntExtra("tag_html", 0));

        // Jumping without animation to position 2 puts that page on screen, so its holder can bind
        // and be clicked. That banner points at a course rather than a page.
        banner.setCurrentItem(2, false);
        waitFor(() -> pages.findViewHolderForAdapterPosition(2) != null);
        pages.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("course-a1", next(ContentDetailActivity.class).getIntent().getStringExtra("content_pid"));
    }

    @Test
    public void slotHeaderListsAllItsCoursesWhichOpen() {
        MainActivity main = homeLoaded();
        // The second row of slot 2 opens course-v2.
        clickItem(list(main.findViewById(R.id.recommend2)), 1);
        assertEquals("course-v2", next(ContentDetailActivity.class).getIntent().getStringExtra("content_pid"));

        // Opened offline, the list loads by its retry button once the network is back.
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is saved so it can be put back after the offline step. Setting null
        // makes the app see no active network.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        // Clicking the slot header's info_ll, rather than a row, opens the slot's full list.
        main.findViewById(R.id.recommend1).findViewById(R.id.info_ll).performClick();
        HomeAllListActivity all = next(HomeAllListActivity.class);
        // The no-network panel must show, which proves the list did not load while offline.
        assertEquals(View.VISIBLE, all.findViewById(R.id.no_network_rl).getVisibility());
        shadowOf(network).setActiveNetworkInfo(online);
        // The list loads only after the retry button is pressed with the network restored.
        all.findViewById(R.id.refresh_bt).performClick();
        RecyclerView rows = all.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter() != null);
        String texts = visibleTexts(all.getWindow().getDecorView());
        assertTrue(texts, texts.startsWith("热门好课") && texts.contains("高效沟通的12堂课") && texts.contains("数字营销实战"));
        // The full list holds three courses, more than the slot's preview shows, and row 2 opens
        // course-a2.
        assertEquals(3, rows.getAdapter().getItemCount());
        clickItem(rows, 2);
        assertEquals("course-a2", next(ContentDetailActivity.class).getIntent().getStringExtra("content_pid"));
    }

    @Test
    public void categoryOpensTheCourseTabOnThatCategory() {
        MainActivity main = homeLoaded();
        // The course tab's view already exists inside MainActivity, so it is read from the same
        // activity.
        View course = main.findViewById(R.id.content_rl);
        // The course page takes a category once its own categories and first courses have come.
        waitFor(() -> list(course.findViewById(R.id.recycler)).getAdapter() != null
                && ((RecyclerView) course.findViewById(R.id.model_recyclerView)).getAdapter() != null);
        SwipeRefreshLayout loading = course.findViewById(R.id.swipe_refresh_widget);
        GridView grid = main.findViewById(R.id.frame_grid_view);
        // Clicks the grid's second category, at position 1 with id 1.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        // The page lists all courses until the category's answer has come.
        waitFor(() -> !loading.isRefreshing() && visibleTexts(course).contains("营销增长线下营"));
        // A checked course radio button shows that the category click switched tabs.
        assertTrue(((android.widget.RadioButton) main.findViewById(R.id.course_rb)).isChecked());
        String catalog = visibleTexts(course);
        // The catalogue holds the chosen category's course and lacks a course from another
        // category, which shows it was filtered.
        assertTrue(catalog, catalog.contains("数字营销实战") && !catalog.contains("高效沟通的12堂课"));
    }

    @Test
    public void allLivesListsTheLiveCoursesWhichOpen() {
        // The extras stand for what the home block passes: a type, a title and the block's pid.
        Intent intent = new Intent(app, HomeLiveAllListActivity.class)
                .putExtra("type", 11).putExtra("title", "直播课").putExtra("home_pid", "mod-live");
        // setup() takes the activity through create, start and resume before its rows are read.
        HomeLiveAllListActivity lives = Robolectric.buildActivity(HomeLiveAllListActivity.class, intent).setup().get();
        RecyclerView rows = lives.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter() != null);
        String texts = visibleTexts(lives.getWindow().getDecorView());
        assertTrue(texts, texts.contains("职场表达直播课") && texts.contains("家庭教育公开课"));
        clickItem(rows, 0);
        // Only the started intent is checked, without building the live detail screen. It must
        // carry both the course pid and the live id.
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(CourseLiveDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("course-l1", detail.getStringExtra("content_pid"));
        assertEquals("live-1", detail.getStringExtra("live_id"));
    }
}

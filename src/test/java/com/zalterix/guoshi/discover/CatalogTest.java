/*
 * Drives the Course tab from the main activity. It waits until the category, style and course
 * lists all have adapters, then checks their labels. Next it lowers the fragment's page size so
 * that one category's three courses arrive over two pages, and scrolls to fetch the second page.
 * Finally it narrows the results by style and then by another category, and checks that tapping
 * the one remaining course opens the detail screen with that course's id.
 */
package com.zalterix.guoshi.discover;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.AppTestBase;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.view.activity.MainActivity;
import com.zalterix.guoshi.view.activity.content.ContentDetailActivity;
import com.zalterix.guoshi.view.fragment.CourseFragment;

import org.junit.Test;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The Course tab: courses by category and style, a page at a time. */
public class CatalogTest extends AppTestBase {

    @Test
    public void catalogFiltersByCategoryAndStyleAndPages() throws Exception {
        MainActivity main = startMain();
        main.findViewById(R.id.course_rb).performClick();
        View page = main.findViewById(R.id.content_rl);
        RecyclerView categories = page.findViewById(R.id.model_recyclerView);
        RecyclerView styles = page.findViewById(R.id.type_recyclerView);
        RecyclerView courses = page.findViewById(R.id.recycler).findViewById(R.id.recyclerView);
        // The three lists fill from separate answers, so the label checks must not run until every
        // one of them has an adapter.
        waitFor(() -> categories.getAdapter() != null && styles.getAdapter() != null && courses.getAdapter() != null);
        assertEquals("管理 | 营销 | 职场 | 亲子 | ", visibleTexts(categories));
        assertTrue(visibleTexts(styles).startsWith("全部 | 音频课 | 视频课 | "));
        // Five style rows exist, but only the first three labels are pinned, as a prefix.
        assertEquals(5, styles.getAdapter().getItemCount());

        // pageSize is private, so it is set by reflection. It must be set to 2 before the first
        // category click, so that category's three courses come back as a page of 2 and then a
        // page of 1.
        Field pageSize = CourseFragment.class.getDeclaredField("pageSize");
        pageSize.setAccessible(true);
        // The fragment is found by type among the activity's fragments; get() throws if no
        // CourseFragment is attached.
        pageSize.set(main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CourseFragment).findFirst().get(), 2);
        clickItem(categories, 0);
        // Both counts are needed. An adapter count of 2 shows the first page arrived, and a child
        // count of 2 shows its rows are laid out, so the scroll below has rows to move past.
        waitFor(() -> courses.getAdapter().getItemCount() == 2 && courses.getChildCount() == 2);
        courses.smoothScrollBy(0, 2000);
        // 3 = the first page of 2 plus a second page of 1, loaded by scrolling past the end.
        waitFor(() -> courses.getAdapter().getItemCount() == 3);
        String all = visibleTexts(courses);
        assertTrue(all, all.contains("高效沟通的12堂课") && all.contains("团队管理特训"));

        // The style filter combines with the selected category, so three courses drop to one.
        clickItem(styles, 2);
        waitFor(() -> courses.getAdapter().getItemCount() == 1);
        assertTrue(visibleTexts(courses).contains("团队管理特训"));
        // Switching category keeps the style filter, so the count stays at 1.
        clickItem(categories, 1);
        // This waits on text rather than on the count, because the count was already 1 before the
        // switch.
        waitFor(() -> visibleTexts(courses).contains("数字营销实战"));
        assertEquals(1, courses.getAdapter().getItemCount());
        clickItem(courses, 0);
        assertEquals("course-v1", next(ContentDetailActivity.class).getIntent().getStringExtra("content_pid"));
    }
}

/*
 * Exercises the Study tab shown on platforms 1 and 2: its dashboard of numbers, owned courses and
 * recent views, the all-courses page, and the browsing history split into course and night-talk
 * tabs. Grants, views and progress are set up on the test server first, either through its helpers
 * or by running the app's own pages and view models. Each test waits for the matching server rows
 * before it starts the main screen. Assertions read joined visible texts, so they depend on the
 * order in which the page lays out its sections.
 */
package com.zalterix.guoshi.camp;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;

import com.zalterix.guoshi.AppTestBase;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.view.activity.MainActivity;
import com.zalterix.guoshi.view.activity.content.ContentDetailActivity;
import com.zalterix.guoshi.view.activity.night.NightTalkDetailActivity;
import com.zalterix.guoshi.view.activity.stydy.StudyAllActivity;
import com.zalterix.guoshi.view.activity.stydy.StudyRecordListActivity;
import com.zalterix.guoshi.view.fragment.CourseFragment;
import com.zalterix.guoshi.view.fragment.study.record.CourseRecordListFragment;
import com.zalterix.guoshi.view.fragment.study.record.NightRecordListFragment;
import com.zalterix.guoshi.viewmodel.content.ContentAudioViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The Study tab of platforms 1 and 2: dashboard, all my courses, browsing history. */
public class StudyTest extends AppTestBase {

    /**
     * The test server keys every row to this number.
     */
    private static final String MOBILE = "13800138000";

    /** Opens a course's detail page, which records the view on the server. */
    private void view(String courseId) {
        // The page records the view itself; the wait below ends once the browsing rows mention the
        // id.
        Robolectric.buildActivity(ContentDetailActivity.class, new Intent().putExtra("content_pid", courseId)).setup();
        waitFor(() -> server.rows("browsing", MOBILE).toString().contains(courseId));
    }

    /** Taps the Study tab; read its sections, as the home page shows course titles too until the switch is done. */
    private View studyPage(MainActivity main) {
        main.findViewById(R.id.study_rb).performClick();
        // The container is returned at once, before the study fragment has finished replacing the
        // home one.
        return main.findViewById(R.id.main_fl);
    }

    @Test
    public void dashboardShowsStatsCoursesAndRecentViews() {
        login(MOBILE);
        server.grantCourse(MOBILE, "course-a1");
        server.grantCourse(MOBILE, "course-v1");
        view("course-l2");
        // Sends one progress row for course-a1 through the app's view model; the last argument, 3
        // * 3600 + 100, is 10,900.
        new ContentAudioViewModel(app).upLoadCourseProgress("course-a1", "item-a1-1", 1, 1, 120, 3 * 3600 + 100);
        waitFor(() -> server.rows("progress", MOBILE).size() == 1);

        View page = studyPage(startMain());
        // Recent views, the numbers and my courses come by separate requests.
        waitFor(() -> visibleTexts(page.findViewById(R.id.records)).contains("家庭教育公开课")
                && ((TextView) page.findViewById(R.id.study_time_tv)).length() > 0
                && visibleTexts(page.findViewById(R.id.course)).contains("高效沟通的12堂课"));
        // The header numbers come before My Courses, then the video course, then the audio course,
        // in that order.
        assertTrue(visibleTexts(page), visibleTexts(page).startsWith("2 | 1 | 3 | 我的课程 | 视频课 | 数字营销实战 | 王晓晴 | 音频课 | 高效沟通的12堂课"));
        RecyclerView courses = page.findViewById(R.id.course).findViewById(R.id.recyclerView);
        // Child 1 is the second card, the audio course course-a1, per the order asserted above.
        courses.getChildAt(1).performClick();
        assertEquals("course-a1", next(ContentDetailActivity.class).getIntent().getStringExtra("content_pid"));
    }

    @Test
    public void allMyCoursesListsEveryOwnedCourse() {
        login(MOBILE);
        // Eight courses of four kinds are granted, and the all page must list every one of them.
        String[] ids = {"course-a1", "course-a2", "course-v1", "course-v2", "course-f1", "course-f2", "course-l1", "course-l2"};
        for (String id : ids) {
            server.grantCourse(MOBILE, id);
        }
        View page = studyPage(startMain());
        waitFor(() -> visibleTexts(page.findViewById(R.id.course)).contains("数字营销实战"));
        page.findViewById(R.id.course).findViewById(R.id.title_rl).performClick();
        StudyAllActivity all = next(StudyAllActivity.class);
        RecyclerView list = all.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == ids.length);
        // Live courses come first on the all page.
        assertTrue(visibleTexts(list).startsWith("直播课 | 家庭教育公开课"));
    }

    @Test
    public void historyByTabAndClearingOneTab() {
        login(MOBILE);
        view("course-a1");
        // Opening a night-talk page records a second browsing row, for sh-2.
        Robolectric.buildActivity(NightTalkDetailActivity.class, new Intent().putExtra("salesSharingId", "sh-2")).setup();
        waitFor(() -> server.rows("browsing", MOBILE).size() == 2);

        View page = studyPage(startMain());
        waitFor(() -> visibleTexts(page.findViewById(R.id.records)).contains("高效沟通的12堂课"));
        page.findViewById(R.id.records).findViewById(R.id.title_rl).performClick();
        StudyRecordListActivity records = next(StudyRecordListActivity.class);
        // Both tab fragments are read at once, so each must be attached when its view is read.
        View courses = page(records, CourseRecordListFragment.class);
        View nights = page(records, NightRecordListFragment.class);
        waitFor(() -> visibleTexts(courses).contains("高效沟通的12堂课") && visibleTexts(nights).contains("向上管理的艺术"));
        assertFalse(visibleTexts(courses).contains("向上管理的艺术"));

        // Clears only the courses tab, the one showing; the night-talk row must remain both on
        // screen and on the server.
        records.findViewById(R.id.right_rl).performClick();
        waitFor(() -> visibleTexts(courses).contains("暂无浏览记录"));
        assertTrue(visibleTexts(nights).contains("向上管理的艺术"));
        JsonArray left = server.rows("browsing", MOBILE);
        assertEquals(1, left.size());
        assertEquals("sh-2", left.get(0).getAsJsonObject().get("targetId").getAsString());
    }

    private static View page(StudyRecordListActivity records, Class<?> type) {
        // Takes the first attached fragment of the given type; get() throws when none is attached,
        // which fails the test.
        return records.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }

    @Test
    public void emptyStateGoChooseCoursesOpensTheCourseTab() {
        login(MOBILE);
        MainActivity main = startMain();
        View page = studyPage(main);
        TextView hint = page.findViewById(R.id.course).findViewById(R.id.info_add_tv);
        // The empty hint appears only because this member owns no course.
        waitFor(() -> hint.isShown());
        Spanned text = (Spanned) hint.getText();
        // The first clickable span is invoked directly instead of simulating a touch on the hint's
        // text.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(hint);
        // The span's action moves the main screen to the course tab, which checks that tab's
        // button.
        waitFor(() -> ((RadioButton) main.findViewById(R.id.course_rb)).isChecked());
        CourseFragment course = (CourseFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CourseFragment).findFirst().get();
        assertTrue(course.isVisible());
    }
}

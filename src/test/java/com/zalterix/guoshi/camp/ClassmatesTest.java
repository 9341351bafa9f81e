/*
 * Drives the classmates feature of a camp member's main screen against a test server, checking
 * which names each group page shows and what a profile header reads. The camp card's classmates
 * entry opens a grouped list whose first page must show only its own group. The classmates tab has
 * a camp switcher; picking a camp reloads the groups and stores the choice in preferences. Without
 * a granted camp, the tab falls back to its refresh layout and hides both the pager and the
 * switcher.
 */
package com.zalterix.guoshi.camp;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.view.activity.MainActivity;
import com.zalterix.guoshi.view.activity.StudentDetailActivity;
import com.zalterix.guoshi.view.activity.stydy.StudentListActivity;
import com.zalterix.guoshi.view.fragment.StudentsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A camp's classmates by group, switching camp, a classmate's profile. */
public class ClassmatesTest extends CampMemberTestBase {

    /**
     * Switches the main screen to the classmates tab and returns the root view of the first
     * StudentsFragment found among the attached fragments.
     */
    private View classmatesTab(MainActivity main) {
        main.findViewById(R.id.students_rb).performClick();
        // The condition already holds, so the call only gives the tab switch whatever settling
        // waitFor does before the fragment list is read.
        waitFor(() -> true);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof StudentsFragment) {
                return f.getView();
            }
        }
        // Reached when no StudentsFragment is attached, so the test fails here instead of going on
        // with a null view.
        throw new AssertionError("no classmates page");
    }

    @Test
    public void listsAGroupAndOpensAProfile() {
        MainActivity main = campMember();
        campCard(main, 0).findViewById(R.id.student_ll).performClick();
        StudentListActivity list = next(StudentListActivity.class);
        waitFor(() -> list.findViewById(R.id.recyclerView) != null);
        RecyclerView students = list.findViewById(R.id.recyclerView);
        // Three rows are joined so one assertion covers the first page; 赵二 must be absent, because
        // only the first tab's group may appear there.
        String group = visibleTexts(row(students, 0)) + visibleTexts(row(students, 1)) + visibleTexts(row(students, 2));
        String tabs = visibleTexts(list.findViewById(R.id.st_title_layout));
        assertTrue(tabs, tabs.contains("第一小组") && tabs.contains("第二小组"));
        assertTrue(group, group.contains("林一") && group.contains("孙三") && !group.contains("赵二"));

        row(students, 0).performClick();
        StudentDetailActivity profile = next(StudentDetailActivity.class);
        // The header joins name, company and title with exactly this spacing; any other separator
        // keeps the wait from ending.
        waitFor(() -> visibleTexts(profile.getWindow().getDecorView()).contains("林一 | 星辰科技    产品经理"));
    }

    @Test
    public void switchesCamp() {
        server.setPlatformStatus(3);
        login(MOBILE);
        // Two camps are granted so the switcher dialog has a second row to choose.
        server.grantCamp(MOBILE, 101);
        server.grantCamp(MOBILE, 102);
        View page = classmatesTab(startMain());
        waitFor(() -> visibleTexts(page).contains("第二小组"));
        page.findViewById(R.id.switch_student_rl).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView camps = dialog.findViewById(R.id.recyclerView);
        assertTrue(visibleTexts(row(camps, 1)).contains("写作训练营"));
        row(camps, 1).findViewById(R.id.linear).performClick();
        waitFor(() -> visibleTexts(page).contains("写作一组"));
        // The pager makes the new camp's group pages on its next layout.
        waitFor(() -> page.findViewById(R.id.recyclerView) != null);
        RecyclerView students = page.findViewById(R.id.recyclerView);
        String group = visibleTexts(row(students, 0)) + visibleTexts(row(students, 1));
        assertTrue(group, group.contains("吴五") && group.contains("郑六"));
        // The choice is persisted under yxt_camp_id; the default of 0 would mean nothing was
        // stored.
        assertEquals(102, prefs().getInt("yxt_camp_id", 0));
    }

    @Test
    public void classmatesOnlyForBoughtCamps() {
        // No camp is granted here, so the camp card has no classmates entry and the tab shows only
        // its refresh layout.
        server.setPlatformStatus(3);
        login(MOBILE);
        MainActivity main = startMain();
        assertFalse(visibleTexts(campCard(main, 0)).contains("同学"));
        View page = classmatesTab(main);
        waitFor(() -> page.findViewById(R.id.swipe_refresh_widget).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.viewpager).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.switch_student_rl).getVisibility());
    }
}

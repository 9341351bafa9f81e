/*
 * Buys two courses with activation codes and checks the camp page's older course lists. Once the
 * server holds two orders, the main screen's live list must show two rows and the self-study "all"
 * page two entries. The course detail page is then opened by order id with model_type 12 and must
 * show the course title.
 */
package com.zalterix.guoshi.camp;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.view.activity.MainActivity;
import com.zalterix.guoshi.view.activity.course.CourseDetailActivity;
import com.zalterix.guoshi.view.activity.stydy.StudySelfActivity;
import com.zalterix.guoshi.viewmodel.content.ContentDetailViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** The camp page's older live / face-to-face / self-study lists of bought courses. */
public class OlderListsTest extends CampMemberTestBase {

    @Test
    public void listsBoughtCoursesAndOpensOne() {
        server.setPlatformStatus(3);
        login(MOBILE);
        ContentDetailViewModel codes = new ContentDetailViewModel(app);
        // Each code is issued by the test server for its course and redeemed through the app's own
        // view model, which creates an order.
        codes.getCreateCode("course-f1", server.issueActivationCode("course-f1"));
        codes.getCreateCode("course-l1", server.issueActivationCode("course-l1"));
        waitFor(() -> server.rows("orders", MOBILE).size() == 2);
        MainActivity main = startMain();
        RecyclerView live = main.findViewById(R.id.live_recyclerView);
        // Both bought courses appear in this list, so it holds two items.
        waitFor(() -> live.getAdapter() != null && live.getAdapter().getItemCount() == 2);

        main.findViewById(R.id.self_study_all_tv).performClick();
        StudySelfActivity all = next(StudySelfActivity.class);
        RecyclerView list = all.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());

        String orderId = serverRow("orders", MOBILE, "targetId", "course-f1").get("orderId").getAsString();
        // For this model type, content_pid carries the order id, not the course id.
        Intent intent = new Intent(app, CourseDetailActivity.class).putExtra("content_pid", orderId).putExtra("model_type", 12);
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
        waitFor(() -> visibleTexts(detail.getWindow().getDecorView()).contains("领导力线下工作坊"));
    }
}

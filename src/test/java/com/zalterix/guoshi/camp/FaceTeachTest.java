/*
 * Opens the face-to-face list of module 1001 from the camp schedule, checks the first session's
 * title and address, then enters that session. The entry starts the live detail page with
 * intent_type 2, and that page must show the same session as finished, with its address.
 */
package com.zalterix.guoshi.camp;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.view.activity.faceteach.FaceTeachListActivity;
import com.zalterix.guoshi.view.activity.live.LiveDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A camp module's face-to-face sessions and one session's page. */
public class FaceTeachTest extends CampMemberTestBase {

    @Test
    public void listsSessionsAndOpensOne() {
        campMember();
        row(arrange(101, "camp-101").findViewById(R.id.recyclerView), 0).findViewById(R.id.face_rl).performClick();
        FaceTeachListActivity list = next(FaceTeachListActivity.class);
        RecyclerView sessions = list.findViewById(R.id.recyclerView);
        String session = visibleTexts(row(sessions, 0));
        assertTrue(session, session.contains("线下见面会") && session.contains("北京市朝阳区建国路88号3层"));

        row(sessions, 0).findViewById(R.id.enter_bt).performClick();
        // Peeking leaves the intent queued, so next() below still receives the started activity.
        Intent intent = shadowOf(app).peekNextStartedActivity();
        assertEquals(2, intent.getIntExtra("intent_type", 0));
        LiveDetailActivity detail = next(LiveDetailActivity.class);
        waitFor(() -> visibleTexts(detail.getWindow().getDecorView()).contains("线下见面会"));
        String page = visibleTexts(detail.getWindow().getDecorView());
        assertTrue(page, page.contains("已结束") && page.contains("北京市朝阳区建国路88号3层"));
    }
}

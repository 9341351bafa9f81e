/*
 * Builds the camp-mode state that the camp tests start from and gives them ways to reach its rows.
 * The starting state is a logged-in member of camp 101 on the main screen. There is also a direct
 * way into a camp's schedule and a way to find list rows by adapter position after a forced
 * layout. Row lookups wait because lists may fill in after the screen starts.
 */
package com.zalterix.guoshi.camp;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.AppTestBase;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.view.activity.MainActivity;
import com.zalterix.guoshi.view.activity.training.CourseArrangeActivity;

import org.robolectric.Robolectric;

/** Camp-mode set-up shared by the camp tests: a logged-in member of camp 101 on the main screen. */
abstract class CampMemberTestBase extends AppTestBase {

    static final String MOBILE = "13800000002";

    /** Camp mode, logged in, member of camp 101, on the main screen. */
    MainActivity campMember() {
        server.setPlatformStatus(3);
        login(MOBILE);
        server.grantCamp(MOBILE, 101);
        return startMain();
    }

    /** A camp's card on the camp tab of the main screen. */
    View campCard(MainActivity main, int position) {
        return row(main.findViewById(R.id.recyclerView), position);
    }

    /** The camp schedule as the camp card's enter button opens it. */
    CourseArrangeActivity arrange(int campId, String contentId) {
        Intent intent = new Intent(app, CourseArrangeActivity.class);
        intent.putExtra("campId", campId);
        intent.putExtra("contentId", contentId);
        return Robolectric.buildActivity(CourseArrangeActivity.class, intent).setup().get();
    }

    /** Lays the list out and returns the row at a position, waiting for it to be there. */
    View row(RecyclerView list, int position) {
        waitFor(() -> laidOut(list, position) != null);
        return laidOut(list, position);
    }

    private static View laidOut(RecyclerView list, int position) {
        // The width is fixed at 1080 and the height may grow up to 20000, so the sought rows are
        // laid out rather than left off screen; every call lays the list out again so that rows
        // added since the last call are found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // There are no rows before an adapter is set, so null keeps the wait going.
        RecyclerView.ViewHolder holder = list.getAdapter() == null ? null : list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }
}

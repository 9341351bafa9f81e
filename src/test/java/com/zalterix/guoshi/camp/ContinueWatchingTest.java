/*
 * Checks the main screen's continue-watching card, which appears only after a camp video or live
 * replay has been played and reopens it at the stored position. Each test plays through the real
 * activity, seeks to 240,000 ms (four minutes) and leaves. It then starts a fresh main screen and
 * reads or taps the card. A replay must resume on the live page with its original intent type and
 * id, and a plain video on the video page with from_main set. A closed card must stay hidden after
 * a later resume.
 */
package com.zalterix.guoshi.camp;

import android.content.Intent;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.view.activity.MainActivity;
import com.zalterix.guoshi.view.activity.live.LiveDetailActivity;
import com.zalterix.guoshi.view.activity.training.VideoStudyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The main screen's card that resumes the last camp video. */
public class ContinueWatchingTest extends CampMemberTestBase {

    /** Watches the first video of module 1001 for four minutes, then leaves it. */
    private void watchFourMinutes() {
        // The study entry of row 0 in module 1001's schedule opens the first video.
        row(arrange(101, "camp-101").findViewById(R.id.recyclerView), 0).findViewById(R.id.study_rl).performClick();
        VideoStudyActivity video = next(VideoStudyActivity.class);
        waitForPlayerTitle(video);
        // 240,000 ms is what the card later shows as 04:00.
        player(video).seekTo(240_000);
        video.finish();
    }

    @Test
    public void resumesTheLastVideo() {
        MainActivity first = campMember();
        // A new member has played nothing, so the card starts hidden.
        assertEquals(View.GONE, first.findViewById(R.id.main_video_info).getVisibility());
        watchFourMinutes();

        MainActivity main = startMain();
        View card = main.findViewById(R.id.main_video_info);
        // The card shows the title, then the position as mm:ss (240,000 ms gives 04:00), then an
        // empty trailing part.
        assertEquals("开营导学 | 04:00 | ", visibleTexts(card));
        card.performClick();
        VideoStudyActivity video = next(VideoStudyActivity.class);
        assertTrue(video.getIntent().getBooleanExtra("from_main", false));
        waitForPlayerTitle(video);
        assertEquals("开营导学", player(video).getTitleTextView().getText().toString());
        assertEquals(240_000, player(video).getCurrentPositionWhenPlaying());
    }

    @Test
    public void resumesALiveReplayOnTheLivePage() {
        campMember();
        Intent intent = new Intent(app, LiveDetailActivity.class).putExtra("live_id", "5002").putExtra("contentId", "camp-101")
                .putExtra("group_id", "1001").putExtra("camp_id", 101).putExtra("intent_type", 1);
        // The replay is opened directly with intent_type 1 and its camp and group ids, as a
        // schedule entry would open it.
        LiveDetailActivity live = Robolectric.buildActivity(LiveDetailActivity.class, intent).setup().get();
        GSYVideoPlayer player = player(live);
        waitForPlayerTitle(live);
        player.seekTo(240_000);

        startMain().findViewById(R.id.main_video_info).performClick();
        LiveDetailActivity resumed = next(LiveDetailActivity.class);
        assertEquals(1, resumed.getIntent().getIntExtra("intent_type", 0));
        assertEquals("5002", resumed.getIntent().getStringExtra("live_id"));
        GSYVideoPlayer again = player(resumed);
        waitForPlayerTitle(resumed);
        assertEquals("开营直播", again.getTitleTextView().getText().toString());
        assertEquals(240_000, again.getCurrentPositionWhenPlaying());
    }

    @Test
    public void closedCardStaysHidden() {
        campMember();
        watchFourMinutes();
        MainActivity main = startMain();
        View card = main.findViewById(R.id.main_video_info);
        assertEquals(View.VISIBLE, card.getVisibility());
        main.findViewById(R.id.close_iv).performClick();
        assertEquals(View.GONE, card.getVisibility());
        // Runs onResume again to show that the refresh done on resume does not bring the closed
        // card back.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        assertEquals(View.GONE, card.getVisibility());
    }
}

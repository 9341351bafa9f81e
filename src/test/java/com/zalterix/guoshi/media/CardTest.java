/*
 * Robolectric tests of the daily cards: the banner-based CardDetailActivity, the older
 * ViewPager-based CardDetailActivity1 and CardListActivity. openCards opens the cards at the first
 * card, and page returns the bound view of whichever card the banner shows. Audio state is read
 * from players, inherited from MediaTestBase. Within one test, the card last shown in the detail
 * screen decides where the list screen's continue row resumes. Collecting and sharing need login,
 * and the logged-out test checks that neither opens anything.
 */
package com.zalterix.guoshi.media;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.Banner;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.view.activity.card.CardDetailActivity;
import com.zalterix.guoshi.view.activity.card.CardDetailActivity1;
import com.zalterix.guoshi.view.activity.card.CardListActivity;
import com.zalterix.guoshi.view.activity.content.ContentDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reading the daily cards, their catalogue, collect and share, and the cards by type. */
public class CardTest extends MediaTestBase {

    /** Opens the cards of every type at the first, as the home tab's card block does. */
    private CardDetailActivity openCards() {
        // Type 0 and position 0 select every type, starting at the first card.
        Intent intent = new Intent(app, CardDetailActivity.class).putExtra("card_type", 0).putExtra("card_position", 0);
        CardDetailActivity cards = Robolectric.buildActivity(CardDetailActivity.class, intent).setup().get();
        // The first card's title shows once the cards have loaded.
        waitForText(cards.findViewById(R.id.title_tv), "坚持");
        return cards;
    }

    /** The page of the card the banner shows. */
    private View page(CardDetailActivity cards) {
        // The banner's current item changes when the test swipes, so the page is looked up again
        // on every call rather than kept.
        Banner<?, ?> banner = cards.findViewById(R.id.banner);
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // The holder for the current item may not be bound yet right after a swipe, so the lookup
        // waits for it.
        waitFor(() -> pages.findViewHolderForAdapterPosition(banner.getCurrentItem()) != null);
        return pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView;
    }

    private static String title(CardDetailActivity cards) {
        return ((TextView) cards.findViewById(R.id.title_tv)).getText().toString();
    }

    @Test
    public void readCardsSwipeAudioVideoAndResumeTheLastCard() {
        CardDetailActivity cards = openCards();
        View first = page(cards);
        // The first card has audio; tapping play starts the first player that MediaTestBase
        // recorded.
        first.findViewById(R.id.audio_play_iv).performClick();
        assertTrue(players.get(0).isPlaying());
        // Advancing the main looper 11 seconds runs the progress updates. The label is expected to
        // read 00:10, not 00:11.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertEquals("00:10", ((TextView) first.findViewById(R.id.current_progress_tv)).getText().toString());
        // Flipping the card shows its back, which lists the linked course. Pressing that row opens
        // the course detail.
        first.findViewById(R.id.card_flip_fl).performClick();
        waitForText(first, "高效沟通的12堂课");
        press(first.findViewById(R.id.item_recyclerView).findViewById(R.id.container));
        assertEquals(ContentDetailActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        Banner<?, ?> banner = cards.findViewById(R.id.banner);
        // The fourth card, at index 3, is a video card. Swiping to it must stop the audio of the
        // first card.
        banner.setCurrentItem(3);
        waitFor(() -> "高效工作".equals(title(cards)));
        assertFalse(players.get(0).isPlaying());
        View video = page(cards);
        assertEquals(View.VISIBLE, video.findViewById(R.id.course_video).getVisibility());
        video.findViewById(R.id.start).performClick();
        ImageView videoState = video.findViewById(R.id.start_iv);
        // The start icon turns into the pause drawable once the video plays; its source resource
        // id is compared.
        waitFor(() -> shadowOf(videoState.getDrawable()).getCreatedFromResId() == R.mipmap.video_pause);

        // A new list screen shows the resume bar because a card was read earlier in this test. In
        // cardListByType no card was read, so the bar is gone.
        CardListActivity list = Robolectric.buildActivity(CardListActivity.class).setup().get();
        assertEquals(View.VISIBLE, list.findViewById(R.id.recent_bottom_rl).getVisibility());
        list.findViewById(R.id.continue_tv).performClick();
        CardDetailActivity resumed = next(CardDetailActivity.class);
        waitFor(() -> "高效工作".equals(title(resumed)));
    }

    @Test
    public void catalogueCollectUncollectAndShare() {
        // Collecting needs a logged-in user; the server keeps collections per mobile number.
        login(MOBILE);
        CardDetailActivity cards = openCards();
        cards.findViewById(R.id.collection_ll).performClick();
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // The first card is stored with target id 1. A second click on the same button uncollects
        // it and empties the table.
        assertEquals("1", server.rows("collections", MOBILE).get(0).getAsJsonObject().get("targetId").getAsString());
        cards.findViewById(R.id.collection_ll).performClick();
        waitFor(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.rows("collections", MOBILE).size());

        // The catalogue lists 4 cards in all. Picking type row 1 narrows it to 2, and picking card
        // row 1 moves the detail screen to that card.
        cards.findViewById(R.id.catalog_ll).performClick();
        Dialog catalogue = latestDialog();
        waitForText(root(catalogue), "共4张卡片");
        tapRow(catalogue.findViewById(R.id.type_recyclerView), 1);
        waitForText(root(catalogue), "共2张卡片");
        tapRow(catalogue.findViewById(R.id.recyclerView), 1);
        waitFor(() -> "温故知新".equals(title(cards)));

        cards.findViewById(R.id.share_ll).performClick();
        Dialog share = latestDialog();
        // The share dialog names the card now shown, its tags and the first share target.
        assertTrue(visibleTexts(root(share)).contains("温故知新 | 国学 | 英语 | 微信好友"));
        share.findViewById(R.id.conversation_ll).performClick();
        // Picking a share target closes the dialog.
        assertFalse(share.isShowing());
    }

    @Test
    public void olderCardPagesShareTheCardSwipedTo() {
        login(MOBILE);
        // The older screen takes the same extras as CardDetailActivity.
        Intent intent = new Intent(app, CardDetailActivity1.class).putExtra("card_type", 0).putExtra("card_position", 0);
        CardDetailActivity1 cards = Robolectric.buildActivity(CardDetailActivity1.class, intent).setup().get();
        ViewPager pages = cards.findViewById(R.id.view_pager);
        waitFor(() -> pages.getAdapter() != null);
        // After paging to index 1, the share dialog names the second card and not the first.
        pages.setCurrentItem(1);
        cards.findViewById(R.id.share_ll).performClick();
        assertTrue(visibleTexts(root(latestDialog())).contains("学而时习之"));
    }

    @Test
    public void cardListByType() {
        CardListActivity list = Robolectric.buildActivity(CardListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler).findViewById(R.id.recyclerView);
        // The list opens with all types, and the first row is the first card.
        waitForText(rows, "温故知新");
        assertTrue(visibleTexts(rows).startsWith("坚持 | "));
        // No card has been read in this test, so the resume bar stays hidden.
        assertEquals(View.GONE, list.findViewById(R.id.recent_bottom_rl).getVisibility());
        // Type row 2 leaves exactly one card, and tapping it opens the detail screen on that card.
        tapRow(list.findViewById(R.id.type_recyclerView), 2);
        waitFor(() -> rows.getAdapter().getItemCount() == 1 && visibleTexts(rows).startsWith("高效工作 | "));
        tapRow(rows, 0);
        CardDetailActivity cards = next(CardDetailActivity.class);
        waitFor(() -> "高效工作".equals(title(cards)));
    }

    @Test
    public void loggedOutCollectAndShareAskToLogIn() {
        // Without login, both collect and share only ask to log in; no dialog is ever created.
        CardDetailActivity cards = openCards();
        cards.findViewById(R.id.collection_ll).performClick();
        assertLoginAsked();
        cards.findViewById(R.id.share_ll).performClick();
        assertLoginAsked();
        assertEquals(null, latestDialog());
    }
}

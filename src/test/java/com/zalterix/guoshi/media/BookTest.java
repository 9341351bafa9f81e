/*
 * Exercises BookDetailActivity as a book player. open builds it with the home list's extras, waits
 * for the title and for the newest MediaPlayer in the inherited players list to be prepared, and
 * sets book and root for the test. player() always means the most recently created player, so
 * after switching books a test waits for players to grow before using it. Positions come from the
 * player in milliseconds, and progress from the seek bar.
 */
package com.zalterix.guoshi.media;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.view.activity.book.BookDetailActivity;
import com.zalterix.guoshi.view.fragment.book.BookIntroFragment;
import com.zalterix.guoshi.view.fragment.book.BookManuscriptsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Listening to a book, switching it from the catalogue, collecting and sharing it. */
public class BookTest extends MediaTestBase {

    private BookDetailActivity book;
    private View root;

    /** Opens a book's player as the home tab's book list does. */
    private BookDetailActivity openBook(String contentId, String typeName) {
        Intent intent = new Intent(app, BookDetailActivity.class);
        // Type 0 with position 0 is the order the home tab's list uses; the catalogue and
        // next/previous walk from there.
        intent.putExtra("book_typeId", 0);
        intent.putExtra("book_type", 1);
        intent.putExtra("book_contentId", contentId);
        intent.putExtra("book_typeName", typeName);
        intent.putExtra("book_position", 0);
        return Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
    }

    private void open(String contentId, String typeName, String title) {
        book = openBook(contentId, typeName);
        root = root(book);
        waitForText(root, title);
        // Waits until the newest player is prepared, so the controls act on a ready player.
        waitFor(() -> !players.isEmpty() && shadowOf(player()).getState() == ShadowMediaPlayer.State.PREPARED);
    }

    private MediaPlayer player() {
        return players.get(players.size() - 1);
    }

    private int progress() {
        return ((SeekBar) root.findViewById(R.id.seekbar)).getProgress();
    }

    private String webText(Class<? extends Fragment> page) {
        for (Fragment f : book.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                // Reads the HTML the page fragment loaded with loadDataWithBaseURL. requireView
                // throws if the fragment has no view yet.
                return shadowOf((WebView) f.requireView().findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data;
            }
        }
        // Fails the test when the page fragment is not among the screen's fragments.
        throw new AssertionError(page.getSimpleName() + " not shown");
    }

    @Test
    public void listenPauseSkipSpeedAndSleepTimer() {
        login(MOBILE);
        open("bk-1", "文学", "平凡的世界");

        root.findViewById(R.id.audio_pause_iv).performClick();
        assertTrue(player().isPlaying());
        assertEquals(View.GONE, root.findViewById(R.id.audio_pause_ll).getVisibility());
        idleSeconds(61);
        // After 61 seconds of playback, the seek bar reads 4.
        assertEquals(4, progress());
        root.findViewById(R.id.audio_right_ll).performClick();
        ShadowLooper.idleMainLooper();
        // The forward button jumps 15 s: 61000 + 15000 = 76000.
        assertEquals(76000, player().getCurrentPosition());
        idleSeconds(1);
        assertEquals(5, progress());
        root.findViewById(R.id.audio_left_ll).performClick();
        ShadowLooper.idleMainLooper();
        // One more second puts the player at 77000; the back button takes 15 s off, giving 62000.
        assertEquals(62000, player().getCurrentPosition());

        root.findViewById(R.id.audio_start_iv).performClick();
        assertFalse(player().isPlaying());
        assertEquals(View.VISIBLE, root.findViewById(R.id.audio_pause_ll).getVisibility());
        int paused = player().getCurrentPosition();
        idleSeconds(10);
        // Paused, ten idle seconds leave the position unchanged.
        assertEquals(paused, player().getCurrentPosition());

        root.findViewById(R.id.audio_speed_rl).performClick();
        tapRow(latestDialog().findViewById(R.id.recyclerView), 4);
        // Row 4 of the speed sheet selects 1.5X.
        assertEquals("1.5X", ((TextView) root.findViewById(R.id.audio_speed_tv)).getText().toString());

        // A 30-minute sleep timer plays on into the next book when this one ends, then pauses.
        root.findViewById(R.id.audio_pause_iv).performClick();
        root.findViewById(R.id.audio_time_rl).performClick();
        // Row 1 of the timer sheet starts the 30-minute timer.
        tapRow(latestDialog().findViewById(R.id.recyclerView), 1);
        assertEquals(View.VISIBLE, root.findViewById(R.id.time_cv).getVisibility());
        // Idles from the 62-second position to one second past 1500 seconds, taken as this book's
        // end, so the next book starts.
        idleSeconds(1500 - 62 + 1);
        waitForText(root, "人类简史");
        // A second player means the next book was loaded and kept playing.
        waitFor(() -> players.size() == 2 && player().isPlaying());
        idleSeconds(30 * 60);
        // The timer has since paused playback.
        assertFalse(player().isPlaying());
        assertEquals(View.VISIBLE, root.findViewById(R.id.audio_pause_ll).getVisibility());
    }

    @Test
    public void previousAndNextWithIntroAndManuscripts() {
        login(MOBILE);
        open("bk-1", "文学", "平凡的世界");
        root.findViewById(R.id.audio_next_ll).performClick();
        waitForText(root, "人类简史");
        // The next book's intro and manuscript pages show that book's HTML exactly.
        assertEquals("<p>人类简史：从动物到上帝</p>", webText(BookIntroFragment.class));
        assertEquals("<p>人类简史 文稿。</p>", webText(BookManuscriptsFragment.class));
        waitFor(() -> players.size() == 2);
        root.findViewById(R.id.audio_pause_iv).performClick();
        assertTrue(player().isPlaying());
        // The new player reports that book's length, 1800000 ms.
        assertEquals(1800000, player().getDuration());

        root.findViewById(R.id.audio_top_ll).performClick();
        waitForText(root, "平凡的世界");
        root.findViewById(R.id.audio_top_ll).performClick();
        // From the first book, the previous button only shows the top-of-list toast.
        waitFor(() -> "已经到顶了".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void switchBookFromTheCatalogueByType() {
        login(MOBILE);
        open("bk-1", "文学", "平凡的世界");
        root.findViewById(R.id.catalog_ll).performClick();
        Dialog catalogue = latestDialog();
        // Before filtering, the catalogue counts four books.
        waitForText(root(catalogue), "共4本书");
        tapRow(catalogue.findViewById(R.id.type_recyclerView), 1);
        // Type row 1 narrows the catalogue to two books.
        waitForText(root(catalogue), "共2本书");
        RecyclerView books = catalogue.findViewById(R.id.recyclerView);
        assertEquals(2, books.getAdapter().getItemCount());
        tapRow(books, 1);
        waitForText(root, "明朝那些事儿");
        // Choosing from the catalogue loads the book in a new player.
        waitFor(() -> players.size() == 2);

        // Next now walks the history books, where this one is the last.
        root.findViewById(R.id.audio_next_ll).performClick();
        waitFor(() -> "已经到底了".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void collectUncollectAndShare() {
        login(MOBILE);
        open("bk-2", "历史", "人类简史");
        root.findViewById(R.id.collection_ll).performClick();
        waitFor(() -> server.rows("collections", MOBILE).size() == 1);
        // The collection row on the server names the book, bk-2, as its target.
        assertEquals("bk-2", server.rows("collections", MOBILE).get(0).getAsJsonObject().get("targetId").getAsString());
        waitFor(() -> shadowOf(((ImageView) root.findViewById(R.id.collection_iv)).getDrawable())
                .getCreatedFromResId() == R.mipmap.bottom_have_collection_iv);
        root.findViewById(R.id.collection_ll).performClick();
        // A second tap removes the collection row again.
        waitFor(() -> server.rows("collections", MOBILE).size() == 0);

        root.findViewById(R.id.share_ll).performClick();
        Dialog share = latestDialog();
        // The share sheet opens with the book's title and type followed by the share targets.
        assertTrue(visibleTexts(root(share)).startsWith("人类简史 | 历史 | 微信好友"));
        // The sheet shows a generated QR image.
        assertTrue(((ImageView) share.findViewById(R.id.qr_iv)).getDrawable() != null);
        // WeChat is not installed: sending does nothing more than close the sheet.
        share.findViewById(R.id.conversation_ll).performClick();
        assertFalse(share.isShowing());
    }

    @Test
    public void loggedOutControlsCollectAndShareAskToLogIn() {
        // Nobody is logged in for this test.
        open("bk-1", "文学", "平凡的世界");
        for (int id : new int[]{R.id.audio_pause_iv, R.id.audio_next_ll, R.id.audio_right_ll, R.id.audio_speed_rl,
                R.id.audio_time_rl, R.id.collection_ll, R.id.share_ll}) {
            root.findViewById(id).performClick();
            // Every one of these controls asks for login instead of acting.
            assertLoginAsked();
        }
        assertFalse(player().isPlaying());
        // None of the controls opened a dialog or started playback.
        assertEquals(null, latestDialog());
    }
}

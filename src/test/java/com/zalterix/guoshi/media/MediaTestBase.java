package com.zalterix.guoshi.media;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.AppTestBase;
import com.zalterix.guoshi.view.activity.book.BookDetailActivity;
import com.zalterix.guoshi.view.activity.login.LoginActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the night talk, book and card tests share: the seed's media and the ways into the screens. */
abstract class MediaTestBase extends AppTestBase {

    static final String MOBILE = "13800000001";

    /** The media players the app has made, the latest last. */
    final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void registerMedia() {
        String[][] media = {{"m-b1-1.mp3", "1500"}, {"m-b2-1.mp3", "1800"}, {"m-b3-1.mp3", "1200"},
                {"m-b4-1.mp3", "1600"}, {"m-card-1.mp3", "60"}};
        for (String[] m : media) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.baseUrl() + "media/" + m[0]),
                    new ShadowMediaPlayer.MediaInfo(Integer.parseInt(m[1]) * 1000, 0));
        }
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    /** Opens a book's player as the home tab's book list does. */
    BookDetailActivity openBook(String contentId, String typeName) {
        Intent intent = new Intent(app, BookDetailActivity.class);
        intent.putExtra("book_typeId", 0);
        intent.putExtra("book_type", 1);
        intent.putExtra("book_contentId", contentId);
        intent.putExtra("book_typeName", typeName);
        intent.putExtra("book_position", 0);
        return Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
    }

    /** Waits for a shown text under a view. */
    void waitForText(View view, String text) {
        waitFor(() -> visibleTexts(view).contains(text));
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    static View root(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the row at position of a list, once it is laid out. */
    void tapRow(RecyclerView list, int position) {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        press(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Clicks the view, or the first view under it that listens to clicks. */
    static boolean press(View view) {
        if (view.hasOnClickListeners()) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (press(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Asserts the app asked for the login screen, as a logged-out user's action does. */
    void assertLoginAsked() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent == null ? null : intent.getComponent().getClassName());
    }
}

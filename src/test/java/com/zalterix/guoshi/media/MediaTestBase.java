/*
 * Holds what the media tests share. Before each test, it registers the seed's audio files and
 * records every MediaPlayer Robolectric creates, in creation order. It also offers helpers for
 * waiting on shown text, taking the newest dialog, tapping list rows once they are laid out, and
 * checking that a login was asked for.
 */
package com.zalterix.guoshi.media;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.AppTestBase;
import com.zalterix.guoshi.view.activity.login.LoginActivity;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/** What the night talk, book and card tests share: the seed's media and the ways into the screens. */
abstract class MediaTestBase extends AppTestBase {

    /**
     * The seeded test user, used both for login and to read that user's server rows.
     */
    static final String MOBILE = "13800000001";

    /** The media players the app has made, the latest last. */
    final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void registerMedia() {
        // Each pair is a file name and the number passed with it to media.
        String[][] media = {{"m-b1-1.mp3", "1500"}, {"m-b2-1.mp3", "1800"}, {"m-b3-1.mp3", "1200"},
                {"m-b4-1.mp3", "1600"}, {"m-card-1.mp3", "60"}};
        for (String[] m : media) {
            media(m[0], Integer.parseInt(m[1]));
        }
        // The listener appends every new player, so index 0 is the first player made during the
        // test.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    /** Waits for a shown text under a view. */
    void waitForText(View view, String text) {
        waitFor(() -> visibleTexts(view).contains(text));
    }

    /**
     * Returns null when no dialog has been shown, which the logged-out card test checks for.
     */
    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the row at position of a list, once it is laid out. */
    void tapRow(RecyclerView list, int position) {
        // The holder is null until the list has laid out that position, so the wait keeps the
        // press below from failing.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        press(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Clicks the view, or the first view under it that listens to clicks. */
    static boolean press(View view) {
        // The search is depth first in child order and stops at the first view that has a
        // listener. It returns false if none is found, including for a leaf with no listener.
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
        nextIntent(LoginActivity.class);
    }
}

/*
 * Checks the book list as the home tab's more link opens it. All types show four books, type row 1
 * narrows the list to two, and tapping a book opens BookDetailActivity with that type's id. The
 * recently-listened section is filled from a view log written beforehand through
 * BookDetailViewModel.
 */
package com.zalterix.guoshi.media;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.view.activity.book.BookDetailActivity;
import com.zalterix.guoshi.view.activity.book.BookListActivity;
import com.zalterix.guoshi.view.activity.book.RecentlyBookListActivity;
import com.zalterix.guoshi.viewmodel.book.BookDetailViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The books by type, and the books listened to lately. */
public class BookListTest extends MediaTestBase {

    @Test
    public void booksByTypeAndRecentlyListened() {
        // Logged in first, because the view log and the recent list are per user.
        login(MOBILE);
        // Listened to earlier: the player's log of a stretch of 原则.
        new BookDetailViewModel(app).viewContentLog("bk-3", "240000", "120", "2024-05-01 20:00:00", "bm-3");
        // The log must be on the server before the list opens, so the recent section has exactly
        // one book to show.
        waitFor(() -> server.rows("viewLogs", MOBILE).size() == 1);

        // As the home tab's "more" link opens it.
        Intent intent = new Intent(app, BookListActivity.class).putExtra("book_type", 0).putExtra("book_position", 0);
        BookListActivity list = Robolectric.buildActivity(BookListActivity.class, intent).setup().get();
        RecyclerView books = list.findViewById(R.id.recycler).findViewById(R.id.recyclerView);
        waitFor(() -> books.getAdapter() != null && books.getAdapter().getItemCount() == 4);
        waitForText(list.findViewById(R.id.recent_recyclerView), "原则");

        // Row 1 of the type list leaves two books.
        tapRow(list.findViewById(R.id.type_recyclerView), 1);
        waitFor(() -> books.getAdapter().getItemCount() == 2);
        assertTrue(visibleTexts(books).startsWith("人类简史 | "));
        assertTrue(visibleTexts(books).contains("明朝那些事儿"));
        tapRow(books, 1);
        BookDetailActivity book = next(BookDetailActivity.class);
        // The detail is opened with the selected type's id, 2.
        assertEquals(2, book.getIntent().getIntExtra("book_typeId", 0));
        waitForText(root(book), "明朝那些事儿");

        list.findViewById(R.id.recent_all_tv).performClick();
        RecentlyBookListActivity recent = next(RecentlyBookListActivity.class);
        RecyclerView listened = recent.findViewById(R.id.recycler).findViewById(R.id.recyclerView);
        waitForText(listened, "原则");
        // One view log gives exactly one row in the full recent list.
        assertEquals(1, listened.getAdapter().getItemCount());
        tapRow(listened, 0);
        waitForText(root(next(BookDetailActivity.class)), "原则");
    }
}

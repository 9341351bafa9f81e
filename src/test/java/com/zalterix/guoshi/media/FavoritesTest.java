/*
 * Collects one card and one book on the server through the app's view models, then opens the
 * favourites screen from the Me tab. Each tab's count and list follow the server's collections.
 * Opening the favourite book limits its next button to favourite books. Uncollecting the card and
 * pausing then resuming the screen shows the emptied card tab.
 */
package com.zalterix.guoshi.media;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.view.activity.MainActivity;
import com.zalterix.guoshi.view.activity.MyFavoritesActivity;
import com.zalterix.guoshi.view.activity.book.BookDetailActivity;
import com.zalterix.guoshi.view.activity.card.CardDetailActivity;
import com.zalterix.guoshi.viewmodel.book.BookDetailViewModel;
import com.zalterix.guoshi.viewmodel.card.CardDetailViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My favourite cards and books follow what is collected on the server. */
public class FavoritesTest extends MediaTestBase {

    @Test
    public void favouriteCardsAndBooks() {
        login(MOBILE);
        // The view models are called directly, with no screen, to set up the two collections. The
        // wait makes sure both rows exist before the screens read them.
        new CardDetailViewModel(app).setCollectionByCardId(3);
        new BookDetailViewModel(app).setCollectionByContentId("bk-2");
        waitFor(() -> server.rows("collections", MOBILE).size() == 2);

        MainActivity main = startMain();
        main.findViewById(R.id.personal_rb).performClick();
        waitFor(() -> main.findViewById(R.id.my_favorites_rl).getVisibility() == View.VISIBLE);
        // Earlier starts are cleared, so nextIntent returns the intent from the favourites click.
        shadowOf(app).clearNextStartedActivities();
        main.findViewById(R.id.my_favorites_rl).performClick();
        // The favourites screen is built from the intent the click started, and its controller is
        // kept so the test can pause and resume it later.
        ActivityController<MyFavoritesActivity> controller =
                Robolectric.buildActivity(MyFavoritesActivity.class, nextIntent(MyFavoritesActivity.class)).setup();
        MyFavoritesActivity favorites = controller.get();
        View tabs = favorites.findViewById(R.id.st_title_layout);
        // Each tab title carries its count; one card and one book are expected.
        waitForText(tabs, "经验卡片(1) | 果识听书(1)");
        ViewPager pages = favorites.findViewById(R.id.viewpager);
        RecyclerView cards = pages.getChildAt(0).findViewById(R.id.recyclerView);
        RecyclerView books = pages.getChildAt(1).findViewById(R.id.recyclerView);
        assertTrue(visibleTexts(cards).startsWith("高效工作 | "));
        assertTrue(visibleTexts(books).startsWith("人类简史 | "));

        // Previous and next of a favourite book walk the favourite books only.
        tapRow(books, 0);
        BookDetailActivity book = next(BookDetailActivity.class);
        waitForText(root(book), "人类简史");
        book.findViewById(R.id.audio_next_ll).performClick();
        // There is only one favourite book, so next reaches the end at once and shows the
        // end-of-list toast instead of moving to another book.
        waitFor(() -> "已经到底了".equals(ShadowToast.getTextOfLatestToast()));

        tapRow(cards, 0);
        CardDetailActivity card = next(CardDetailActivity.class);
        waitForText(card.findViewById(R.id.title_tv), "高效工作");
        card.findViewById(R.id.collection_ll).performClick();
        // Tapping collect on a collected card uncollects it, leaving only the book.
        waitFor(() -> server.rows("collections", MOBILE).size() == 1);

        // The card tab changes only after pause and resume, which reloads the counts and lists.
        controller.pause().resume();
        waitForText(tabs, "经验卡片(0)");
        waitForText(pages.getChildAt(0), "暂无收藏 | 去选卡片");
    }
}

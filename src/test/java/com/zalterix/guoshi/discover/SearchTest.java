/*
 * Opens search from the home search bar and checks five things: the hot words, paged result lists,
 * the history kept between activity instances, clearing that history after confirmation, and the
 * refusal of empty input. openSearch waits until the hot word flow has tags before returning,
 * since every test starts from them.
 */
package com.zalterix.guoshi.discover;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.AppTestBase;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.view.activity.MainActivity;
import com.zalterix.guoshi.view.activity.SearchActivity;
import com.zalterix.guoshi.view.activity.content.ContentDetailActivity;
import com.zalterix.guoshi.view.widget.DeleteDialog;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Search: hot words, paged results, the local history and its clearing, the empty-input check. */
public class SearchTest extends AppTestBase {

    private SearchActivity openSearch() {
        MainActivity main = startMain();
        main.findViewById(R.id.home_search).findViewById(R.id.search_rl).performClick();
        // The search activity is reached through the home bar's click, not built directly.
        SearchActivity search = next(SearchActivity.class);
        waitFor(() -> ((TagFlowLayout) search.findViewById(R.id.hot_flow_layout)).getChildCount() > 0);
        return search;
    }

    @Test
    public void hotWordAndTypedSearchesPageThroughResults() {
        SearchActivity search = openSearch();
        assertEquals("沟通 | 管理 | 营销 | 直播 | 亲子 | ", visibleTexts(search.findViewById(R.id.hot_flow_layout)));
        EditText box = search.findViewById(R.id.search_edit_text);
        // The box starts filled with the first hot word.
        assertEquals("沟通", box.getText().toString());

        ((TagFlowLayout) search.findViewById(R.id.hot_flow_layout)).getChildAt(2).performClick();
        RecyclerView rows = search.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter() != null);
        String found = visibleTexts(rows);
        assertTrue(found, found.contains("数字营销实战") && found.contains("营销增长线下营"));

        // pageSize is set before the typed search, so its three matches come back as a page of 2
        // rows and, after the scroll, a page of 1.
        search.pageSize = 2;
        box.setText("李明远");
        search.findViewById(R.id.search_tv).performClick();
        waitFor(() -> rows.getChildCount() == 2 && visibleTexts(rows).contains("高效沟通的12堂课"));
        rows.smoothScrollBy(0, 2000);
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        clickItem(rows, 2);
        // Row 2 is the result from the second page.
        assertEquals("course-f1", next(ContentDetailActivity.class).getIntent().getStringExtra("content_pid"));
    }

    @Test
    public void typedSearchesAreRememberedUntilClearedWithConfirmation() {
        SearchActivity search = openSearch();
        EditText box = search.findViewById(R.id.search_edit_text);
        box.setText("王晓晴");
        search.findViewById(R.id.search_tv).performClick();
        // Finishing the first instance lets the next one show whether the query was kept.
        search.finish();

        // This instance is built without any intent, yet it lists the earlier query as its only
        // history tag.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        TagFlowLayout history = again.findViewById(R.id.flow_layout);
        assertEquals("王晓晴 | ", visibleTexts(history));
        // Tapping the history tag runs that query again.
        history.getChildAt(0).performClick();
        RecyclerView rows = again.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter() != null);
        String found = visibleTexts(rows);
        assertTrue(found, found.contains("数字营销实战") && found.contains("营销增长线下营"));

        again.findViewById(R.id.delete_iv).performClick();
        ((DeleteDialog) ShadowDialog.getLatestDialog()).getQueryTextView().performClick();
        assertEquals(0, history.getChildCount());
    }

    @Test
    public void emptySearchIsRefused() {
        SearchActivity search = openSearch();
        ((EditText) search.findViewById(R.id.search_edit_text)).setText("");
        // An empty query raises a toast, and the history panel stays visible instead of giving way
        // to results.
        search.findViewById(R.id.search_tv).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(android.view.View.VISIBLE, search.findViewById(R.id.record_ll).getVisibility());
    }
}

/*
 * Tests LoadMoreListViewContainer, which holds a ListView and calls its load-more handler when the
 * list is scrolled to its last row. setUp places a 30-row list in the container inside a real
 * Robolectric activity, and counts handler calls in pagesAsked. The container asks only after
 * loadMoreFinish reports more pages, asks once until the next loadMoreFinish, and stops after a
 * loadMoreFinish with no more pages or after loadMoreError.
 */
package co.ixtenia.ixtenia.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import co.ixtenia.ixtenia.widget.loadmore.LoadMoreListViewContainer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadMoreListViewContainerTest {

    private ListView listView;
    private ArrayAdapter<String> adapter;
    private LoadMoreListViewContainer container;
    private int pagesAsked;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new LoadMoreListViewContainer(activity);
        listView = new ListView(activity);
        container.addView(listView, new LinearLayout.LayoutParams(-1, -1));
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<>(rows(30)));
        listView.setAdapter(adapter);
        // The handler loads nothing and only counts, because the test itself adds rows and calls
        // loadMoreFinish to end each page.
        container.setLoadMoreHandler(loadMoreContainer -> pagesAsked++);
        activity.setContentView(container);
        // Idling lets layout run, so the list has measured rows before the first scroll.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void asksForTheNextPageAtTheEndOfTheListUntilToldThereIsNoMore() {
        scrollTo(29);
        assertEquals("nothing is asked before a page says there is more", 0, pagesAsked);

        // Only the second argument varies across these tests: true allows the next ask, and false
        // stops all further asks.
        container.loadMoreFinish(false, true);
        scrollTo(10);
        assertEquals("the middle of the list asks nothing", 0, pagesAsked);
        scrollTo(29);
        assertEquals(1, pagesAsked);

        scrollTo(0);
        scrollTo(29);
        // Returning to the end while the first page is still loading must not ask again.
        assertEquals("no second ask while the page loads", 1, pagesAsked);

        // The new page is added before loadMoreFinish, so the end of the list is now row 39, not
        // 29.
        adapter.addAll(rows(10));
        container.loadMoreFinish(false, true);
        scrollTo(39);
        assertEquals(2, pagesAsked);

        container.loadMoreFinish(false, false);
        scrollTo(0);
        scrollTo(39);
        assertEquals("no ask once told there is no more", 2, pagesAsked);
    }

    @Test
    public void anErrorStopsAskingUntilAPageSaysThereIsMore() {
        container.loadMoreFinish(false, true);
        scrollTo(29);
        // After an error, even scrolling back to the end asks nothing until a loadMoreFinish
        // reports more pages.
        container.loadMoreError(0, "offline");
        scrollTo(0);
        scrollTo(29);
        assertEquals(1, pagesAsked);

        container.loadMoreFinish(false, true);
        scrollTo(0);
        scrollTo(29);
        assertEquals(2, pagesAsked);
    }

    private void scrollTo(int position) {
        // setSelection jumps straight to the row. Idling the looper lets the resulting scroll
        // callback reach the container before pagesAsked is read.
        listView.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> rows(int count) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            rows.add("row " + i);
        }
        return rows;
    }
}

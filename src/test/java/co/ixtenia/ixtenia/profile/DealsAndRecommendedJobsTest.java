/*
 * Robolectric tests for two seeker screens: the partner deals list and the list of jobs
 * recommended by a notification. Deals are seeded into the in-process server's content map and
 * loaded by the screen, so the tests poll for rows. The recommended jobs arrive as a JSON string
 * in the starting intent, so their rows are counted right away. Before each item click,
 * lastStarted is called once and its result dropped, so that the next call returns only the intent
 * the click started.
 */
package co.ixtenia.ixtenia.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.ui.common.WebViewActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerJobDetailActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerRecommendJobActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.WeeklyDealSeekerActivity;
import server.IxteniaServer;

/** Partner deals, and the jobs a notification recommends. */
public class DealsAndRecommendedJobsTest extends ProfileTestBase {

    /**
     * One recommended job with id 77 in lenient JSON; the malformed test removes the "job: 77, "
     * text to take out that field.
     */
    private static final String RECOMMENDED = "{items: [{job: 77, title: 'Barista', poster_email: '" + BOSS + "', poster_name: 'Acme Cafe',"
            + " poster_desc: 'Coffee', poster_photo: '', shift_info: 'Weekends', location: 'Orchard', wage_type: 'hour', min_wage: 10,"
            + " max_wage: 12, job_status: 101, has_applicant: 0, num_applicant: 2, updated: '2026-12-01 10:00:00', created: '2026-12-01 10:00:00'}]}";

    /** The deals for the seeker's country are listed, and a deal opens its page. */
    @Test
    public void partnerDealsAreListedAndOpened() {
        seeker();
        // Two deals for different countries are seeded, and only the SG one is expected to be
        // listed, so the list is filtered by the seeker's country.
        IxteniaServer.content.put("deals", new ArrayList<>(List.of(
                json("{id: 1, country: 'SG', company_name: 'Coffee Club', promotion: '20% off', description: 'All drinks',"
                        + " redirect_url: 'https://deals.example/coffee', img_url: ''}"),
                json("{id: 2, country: 'PH', company_name: 'Manila Eats', promotion: '10% off', description: 'Lunch',"
                        + " redirect_url: 'https://deals.example/eats', img_url: ''}"))));
        WeeklyDealSeekerActivity screen = start(WeeklyDealSeekerActivity.class, new Intent(app, WeeklyDealSeekerActivity.class));
        ListView list = screen.findViewById(R.id.load_more_small_image_list_view);

        waitFor(() -> rows(list).getCount() == 1);
        // The row is built straight from the adapter, so its text can be read without laying out
        // the ListView.
        View row = rows(list).getView(0, null, list);
        assertEquals("Coffee Club", text(row, R.id.tv_company_name));
        assertEquals("20% off", text(row, R.id.tv_promotion));
        assertFalse(shown(screen.getWindow().getDecorView(), R.id.empty));

        // Dropping any earlier intent here ensures the next lastStarted call returns the deal's
        // page.
        lastStarted(screen);
        list.performItemClick(row, 0, 0);
        Intent page = lastStarted(screen);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The web page is opened with the deal's redirect_url as "url" and the company name as
        // "title".
        assertEquals("https://deals.example/coffee", page.getStringExtra("url"));
        assertEquals("Coffee Club", page.getStringExtra("title"));
    }

    /** Offline, the deals' refresh header closes instead of spinning on. */
    @Test
    public void dealsOpenedOfflineCloseTheRefreshHeader() {
        seeker();
        // A null active network makes the device appear offline to the screen.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        WeeklyDealSeekerActivity screen = start(WeeklyDealSeekerActivity.class, new Intent(app, WeeklyDealSeekerActivity.class));
        // Three seconds of time pass, after which the pull-to-refresh header must have stopped.
        later(3000);
        assertFalse(((PtrFrameLayout) screen.findViewById(R.id.load_more_list_view_ptr_frame)).isRefreshing());
    }

    /** The jobs a notification recommends are listed, and a job opens its detail. */
    @Test
    public void recommendedJobsOpenTheJob() {
        seeker();
        SeekerRecommendJobActivity screen = start(SeekerRecommendJobActivity.class,
                new Intent(app, SeekerRecommendJobActivity.class).putExtra(SeekerRecommendJobActivity.INTENT_RECOMMEND_DATA, RECOMMENDED));
        ListView list = screen.findViewById(R.id.load_more_small_image_list_view);
        // No waiting is needed because the rows come from the intent extra, not the server.
        assertEquals(1, rows(list).getCount());

        lastStarted(screen);
        // A null view is passed; the click handler uses only the position to choose the job.
        list.performItemClick(null, 0, 0);
        Intent detail = lastStarted(screen);
        assertEquals(SeekerJobDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The job id from the JSON, 77, is passed to the detail screen as a long extra.
        assertEquals(77L, detail.getLongExtra(SeekerJobDetailActivity.ARGS_JOB_ID, 0));
    }

    /** Check: a notification whose jobs lack a field lists nothing instead of failing. */
    @Test
    public void malformedRecommendationListsNothing() {
        seeker();
        SeekerRecommendJobActivity screen = start(SeekerRecommendJobActivity.class, new Intent(app, SeekerRecommendJobActivity.class)
                .putExtra(SeekerRecommendJobActivity.INTENT_RECOMMEND_DATA, RECOMMENDED.replace("job: 77, ", "")));
        assertEquals(0, rows((ListView) screen.findViewById(R.id.load_more_small_image_list_view)).getCount());
        assertTrue(!screen.isFinishing());
    }
}

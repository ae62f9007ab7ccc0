/*
 * Robolectric tests drive the seeker's job-finding screens against an in-process IxteniaServer.
 * Its static collections (users, jobs, brands, savedJobs, tracking) are shared state that tests
 * change directly to set up a case and read afterwards to check an effect. A typical test posts
 * jobs, signs in as the seeker, opens a screen with an Intent, waits on a view condition, clicks,
 * and then checks a toast, a started Intent or the server's records. The static helpers at the end
 * open a job's detail screen, read TextViews, unwrap header adapters, find the dashboard, skip
 * unrelated started screens and count job rows.
 */
package co.ixtenia.ixtenia.seeker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.ConnectivityManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.view.View;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import in.srain.cube.views.ptr.PtrFrameLayout;

import me.gujun.android.taggroup.TagGroup;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.model.JobSimpleBean;
import co.ixtenia.ixtenia.ui.common.adapter.SeekerJobListAdapter;
import co.ixtenia.ixtenia.ui.seeker.activities.CompanyProfileActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.FilterRatingActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.GlobalSearchListActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.MultiSelectActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.NearByJobsMapActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerJobListActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerJobListEmployerActivity;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import co.ixtenia.ixtenia.ui.seeker.activities.SaveJobsSeekerActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerJobDetailActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerMainActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.WelcomeSelectCategorySeekerActivity;
import co.ixtenia.ixtenia.ui.seeker.fragment.DashboardFragment;
import server.IxteniaServer;

/** Interests, dashboard, near me, search, employer lists, detail, save, share. */
public class FindJobsTest extends SeekerTest {

    /**
     * Pressing Next with nothing picked only shows a toast. Picking the first and third tiles and
     * pressing Next stores both ids, comma-joined, on the server user, then starts the main
     * screen.
     */
    @Test
    public void pickedCategoriesAreStoredAndTheMainScreenOpens() {
        postJob("Barista", 1, 1, 10, 12);
        seeker();
        WelcomeSelectCategorySeekerActivity screen = open(WelcomeSelectCategorySeekerActivity.class, new Intent());
        GridView grid = screen.findViewById(R.id.gridView);
        // getChildAt needs tiles already laid out, so the test waits for both an adapter and at
        // least one child before clicking.
        until(() -> grid.getAdapter() != null && grid.getChildCount() > 0);

        screen.findViewById(R.id.ll_bottom).performClick();
        assertEquals("Select categories", ShadowToast.getTextOfLatestToast());

        // Tiles 0 and 2 skip tile 1, so the stored "1,3" shows that only the clicked tiles are
        // sent, not a range between them.
        grid.getChildAt(0).findViewById(R.id.rl_items).performClick();
        grid.getChildAt(2).findViewById(R.id.rl_items).performClick();
        screen.findViewById(R.id.ll_bottom).performClick();
        until(screen::isFinishing);
        // the grid is sorted by open jobs: Food & Beverage (1) first
        assertEquals("1,3", IxteniaServer.users.get(SEEKER).get("preferred_category").getAsString());
        assertEquals(SeekerMainActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
    }

    @Test
    public void categoriesOpenedOfflineStopTheSpinnerAndSaySo() {
        seeker();
        // Clearing the active network info makes the device look offline before the screen opens,
        // so its first load fails straight away.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        WelcomeSelectCategorySeekerActivity screen = open(WelcomeSelectCategorySeekerActivity.class, new Intent());
        assertEquals(View.GONE, screen.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(app.getString(R.string.hint_network_error), ShadowToast.getTextOfLatestToast());
    }

    /**
     * A refused save must leave the screen open and make Next usable again, and a second press
     * must then save the same selection.
     */
    @Test
    public void aRefusedCategorySaveCanBeSentAgain() {
        postJob("Barista", 1, 1, 10, 12);
        seeker();
        WelcomeSelectCategorySeekerActivity screen = open(WelcomeSelectCategorySeekerActivity.class, new Intent());
        GridView grid = screen.findViewById(R.id.gridView);
        until(() -> grid.getAdapter() != null && grid.getChildCount() > 0);
        View next = screen.findViewById(R.id.ll_bottom);

        // Changing the role on the shared server user changes how the server answers the seeker's
        // save.
        IxteniaServer.users.get(SEEKER).addProperty("role", "poster"); // the server refuses the save
        grid.getChildAt(0).findViewById(R.id.rl_items).performClick();
        next.performClick();
        // Next becoming clickable again is the sign that the refused request has returned. Waiting
        // for it keeps the role from being switched back before the first request is handled.
        until(next::isClickable);
        assertFalse(screen.isFinishing());

        IxteniaServer.users.get(SEEKER).addProperty("role", "seeker");
        // The tile picked earlier is still selected, so the retry sends just that one id.
        next.performClick();
        until(screen::isFinishing);
        assertEquals("1", IxteniaServer.users.get(SEEKER).get("preferred_category").getAsString());
    }

    @Test
    public void dashboardShowsLatestJobsAndOpensOne() {
        // The returned job id is compared below with the long job_id extra of the detail intent.
        long job = postJob("Barista", 1, 1, 10, 12);
        seeker();
        SeekerMainActivity main = open(SeekerMainActivity.class, new Intent());
        DashboardFragment dash = dashboard(main);
        RecyclerView jobs = dash.getView().findViewById(R.id.listViewJobsDashboard);
        until(() -> jobs.getAdapter() != null && jobs.getAdapter().getItemCount() == 1);
        // A new seeker has neither completed a profile nor verified a number, so both prompts are
        // visible.
        assertEquals(View.VISIBLE, dash.getView().findViewById(R.id.ll_complete_your_profile).getVisibility());
        assertEquals(View.VISIBLE, dash.getView().findViewById(R.id.ll_verify_number).getVisibility());

        clickRow(jobs, 0, R.id.rl_items);
        // The main screen starts other screens during start-up, so nextStartedFrom drops intents
        // until it reaches the detail screen.
        Intent detail = nextStartedFrom(main, SeekerJobDetailActivity.class);
        assertEquals(SeekerJobDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(job, detail.getLongExtra("job_id", 0));
    }

    @Test
    public void categoriesJobTypesAndViewAllOpenTheMatchingLists() {
        postJob("Barista", 1, 1, 10, 12);
        postJob("Cashier", 2, 2, 1800, 2200);
        seeker();
        // With category 2 as the preference, only the Cashier job (second argument 2) is
        // suggested. That gives one suggested row, while the category list shows six entries.
        IxteniaServer.users.get(SEEKER).addProperty("preferred_category", "2"); // picked at sign-up
        SeekerMainActivity main = open(SeekerMainActivity.class, new Intent());
        View dash = tab(main, DashboardFragment.class).requireView();
        RecyclerView categories = dash.findViewById(R.id.listViewSuggestionDashboard);
        RecyclerView suggested = dash.findViewById(R.id.listViewJobsDashboard);
        until(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() == 6
                && suggested.getAdapter() != null && suggested.getAdapter().getItemCount() == 1);

        clickRow(categories, 0, R.id.rl_items); // the category with most open jobs first
        assertEquals("1", nextStartedFrom(main, SeekerJobListActivity.class).getStringExtra(SeekerJobListActivity.ARG_IS_SEARCH_CATEGORY));
        clickRow(dash.findViewById(R.id.listViewJobType), 0, R.id.rl_items); // full time
        // The job type travels as an int extra, while the category extras are strings.
        assertEquals(2, nextStartedFrom(main, SeekerJobListActivity.class).getIntExtra(SeekerJobListActivity.ARG_MJOB_TYPE, 0));

        // "view all" of the suggested jobs keeps the seeker's preferences as filters
        dash.findViewById(R.id.textViewViewAllJobs).performClick();
        Intent all = nextStartedFrom(main, SeekerJobListActivity.class);
        assertEquals("2", all.getStringExtra(SeekerJobListActivity.ARG_FROM_JOB_LIST_CATEGORY));
        // The list is opened with the exact view-all intent. Only one of the two jobs matching
        // checks that the carried preferences are applied as filters.
        SeekerJobListActivity list = open(SeekerJobListActivity.class, all);
        later(1000);
        RecyclerView rows = list.findViewById(R.id.load_more_small_image_list_view);
        until(() -> jobRows(rows) == 1);
    }

    @Test
    public void jobsNearMeShowOnTheDashboardAndTheMapOpensAtThatPoint() {
        postJob("Barista", 1, 1, 10, 12);
        seeker();
        SeekerMainActivity main = open(SeekerMainActivity.class, new Intent());
        DashboardFragment dash = dashboard(main);
        assertFalse(dash.getView().findViewById(R.id.rlNearByViewAllJobs).isShown()); // no location fix yet
        Location here = new Location("test");
        here.setLatitude(1.3050);
        here.setLongitude(103.8320);
        // The fragment's location callback is called directly with a built Location in place of a
        // real fix.
        dash.onCurrentLocationLoaded(here);
        RecyclerView near = dash.getView().findViewById(R.id.listViewNearByJobsDashboard);
        until(() -> near.getAdapter() != null && near.getAdapter().getItemCount() == 1);
        assertTrue(dash.getView().findViewById(R.id.rlNearByViewAllJobs).isShown());

        dash.getView().findViewById(R.id.rlNearByViewAllJobs).performClick();
        Intent map = nextStartedFrom(main, NearByJobsMapActivity.class);
        // The latitude extra is text. The double 1.3050 arrives as "1.305", the form Java gives
        // for that value.
        assertEquals("1.305", map.getStringExtra(DashboardFragment.LAT_INTENT));
        NearByJobsMapActivity screen = open(NearByJobsMapActivity.class, map);
        // The map fragment is found by its id in the opened map screen.
        assertNotNull(screen.getSupportFragmentManager().findFragmentById(R.id.map));

        // far away from every job: the row stays hidden
        here.setLatitude(14.55);
        here.setLongitude(121.02);
        // The same Location object is changed and passed again. A point far from every job must
        // empty the near-me list.
        dash.onCurrentLocationLoaded(here);
        until(() -> near.getAdapter().getItemCount() == 0);
    }

    @Test
    public void keywordSearchFromTheSearchScreenListsMatchingJobs() {
        postJob("Barista", 1, 1, 10, 12);
        long cashier = postJob("Cashier", 2, 2, 1800, 2200);
        seeker();
        GlobalSearchListActivity search = open(GlobalSearchListActivity.class, new Intent());
        EditText box = search.findViewById(R.id.edtSearchBox);
        // Submitting the search with an empty box starts nothing, so nextStarted returns null.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull("an empty keyword searches nothing", nextStarted(search));
        box.setText("cashier");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent listIntent = nextStarted(search);
        assertEquals("cashier", listIntent.getStringExtra(SeekerJobListActivity.ARG_IS_SEARCH_STRING));

        SeekerJobListActivity list = open(SeekerJobListActivity.class, listIntent);
        later(1000);
        RecyclerView rows = list.findViewById(R.id.load_more_small_image_list_view);
        until(() -> jobRows(rows) == 1);
        // After the list loads, the keyword is stored under PREF_RECENT_SEARCH. A fresh search
        // screen reads it back into tvRecentSearch.
        assertEquals("cashier", PreferenceUtils.getPrefString(app, "PREF_RECENT_SEARCH", ""));
        clickRow(rows, 0, 0);
        // Only the Cashier job matches, so the first row must open it.
        assertEquals(cashier, nextStarted(list).getLongExtra("job_id", 0));

        // the search screen offers the last keyword again
        GlobalSearchListActivity again = open(GlobalSearchListActivity.class, new Intent());
        assertEquals("cashier", ((TextView) again.findViewById(R.id.tvRecentSearch)).getText().toString());
    }

    @Test
    public void categoryAndSalaryFiltersNarrowTheList() {
        // Two jobs are in category 2, paying 9 to 11 and 3000 to 3500, and one is in category 1.
        // So Retail leaves two rows and a 1000 minimum leaves only the store manager.
        postJob("Barista", 1, 1, 10, 12);
        postJob("Cashier", 2, 1, 9, 11);
        postJob("Store manager", 2, 2, 3000, 3500);
        seeker();
        SeekerJobListActivity list = open(SeekerJobListActivity.class, new Intent());
        later(1000);
        RecyclerView rows = list.findViewById(R.id.load_more_small_image_list_view);
        until(() -> jobRows(rows) == 3);

        // the category chip opens the picker; pick Retail (2)
        RecyclerView chips = list.findViewById(R.id.listViewFilter);
        // Chip 0 is the category chip. Its click starts the picker, whose intent is taken to open
        // the picker here.
        clickRow(chips, 0, R.id.rl_filter);
        Intent pick = nextStarted(list);
        MultiSelectActivity picker = open(MultiSelectActivity.class, pick);
        ListView options = picker.findViewById(R.id.multiple_listview);
        until(() -> options.getAdapter() != null && options.getAdapter().getCount() == 6);
        // Row 1 is built through getView with no convert view, outside the list. Clicking its
        // title selects the second category.
        options.getAdapter().getView(1, null, options).findViewById(R.id.title).performClick();
        picker.findViewById(R.id.ll_save).performClick();
        // The picker was opened on its own, so its result intent is handed to the list with
        // receiveResult, paired with the request intent that started it.
        shadowOf(list).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        until(() -> jobRows(rows) == 2);

        // then a salary range from 1000 up: the last chip, after the reset chip came in front
        clickRow(chips, 4, R.id.rl_filter);
        Intent range = nextStarted(list);
        FilterRatingActivity salary = open(FilterRatingActivity.class, range);
        ((EditText) salary.findViewById(R.id.minSalary)).setText("1000");
        salary.findViewById(R.id.ll_save).performClick();
        shadowOf(list).receiveResult(range, Activity.RESULT_OK, shadowOf(salary).getResultIntent());
        until(() -> jobRows(rows) == 1);
    }

    @Test
    public void aBrandListShowsThatBrandsJobsAndTheCompanyPageItsPostersJobs() {
        long barista = postJob("Barista", 1, 1, 10, 12);
        postJob("Cashier", 2, 1, 9, 11);
        // the poster's second brand runs the barista job
        JsonObject second = IxteniaServer.brands.get(0).deepCopy();
        second.addProperty("id", 5000);
        second.addProperty("name", "Bean Bar");
        IxteniaServer.brands.add(second);
        // Moving only the barista job to brand 5000 lets the brand list show one job while the
        // company page still sees both.
        IxteniaServer.jobs.get(barista).addProperty("brand_id", 5000);
        seeker();
        SeekerJobListEmployerActivity byBrand = open(SeekerJobListEmployerActivity.class, new Intent()
                .putExtra(SeekerJobListActivity.ARG_IS_BRAND_ID, "5000")
                .putExtra(SeekerJobListActivity.ARG_POSTER_NAME, "Bean Bar"));
        later(1000);
        RecyclerView rows = byBrand.findViewById(R.id.load_more_small_image_list_view);
        until(() -> jobRows(rows) == 1);
        // Row 0 is read from the adapter as a JobSimpleBean to check that it is the barista job
        // and not the cashier.
        assertEquals(barista, ((JobSimpleBean) ((SeekerJobListAdapter) rows.getAdapter()).getItem(0)).job_id);

        long poster = IxteniaServer.users.get(POSTER).get("id").getAsLong();
        CompanyProfileActivity company = open(CompanyProfileActivity.class, new Intent()
                .putExtra(DashboardFragment.COMPANY_NAME_INTENT, "Acme Cafe")
                .putExtra(DashboardFragment.COMPANY_POSTER_ID_INTENT, (int) poster));
        assertEquals("Acme Cafe", ((TextView) company.findViewById(R.id.tv_title)).getText().toString());
        ListView jobs = company.findViewById(R.id.load_more_small_image_list_view);
        // rows unwraps any header adapter, so the count of 2 is the poster's jobs across both
        // brands.
        until(() -> rows(jobs).getCount() == 2);
        // A null view with position 0 clicks the first job row, which must open a job detail.
        jobs.performItemClick(null, 0, 0);
        assertEquals(SeekerJobDetailActivity.class.getName(), nextStarted(company).getComponent().getClassName());
    }

    @Test
    public void theDetailShowsTheJobAndTheCompanyNameOpensItsPage() {
        long job = postJob("Barista", 1, 1, 10, 12);
        seeker();
        SeekerJobDetailActivity detail = detail(job);
        assertEquals("Acme Cafe", text(detail, R.id.job_employer_name));
        // the summary card sits in the screen's own container
        View card = detail.findViewById(R.id.fragmentJobSummary);
        assertEquals("Barista", text(card, R.id.tvJobTitle));
        // The message argument prints the real salary text if the match fails. The leading .*
        // accepts any prefix before 10.00.
        assertTrue(text(card, R.id.tvSalary), text(card, R.id.tvSalary).matches(".*10\\.00 - 12\\.00 / hour"));
        assertEquals("1 Orchard Road", text(card, R.id.tvAddress));
        // Opening the detail must raise the server job's view count above zero.
        assertTrue(IxteniaServer.jobs.get(job).get("view").getAsInt() > 0); // the view is counted

        card.findViewById(R.id.tvCompany).performClick();
        Intent company = nextStarted(detail);
        assertEquals(CompanyProfileActivity.class.getName(), company.getComponent().getClassName());
        assertEquals(IxteniaServer.users.get(POSTER).get("id").getAsInt(), company.getIntExtra(DashboardFragment.COMPANY_POSTER_ID_INTENT, 0));
    }

    @Test
    public void aJobWithOneCategoryShowsThatCategoryTag() {
        // Category 2 shows as the single tag Retail.
        long job = postJob("Barista", 2, 1, 10, 12);
        seeker();
        SeekerJobDetailActivity detail = detail(job);
        TagGroup tags = detail.findViewById(R.id.tag_group);
        assertEquals(View.VISIBLE, tags.getVisibility());
        assertArrayEquals(new String[]{"Retail"}, tags.getTags());
    }

    @Test
    public void theDetailListsSimilarJobsWithTheirWage() {
        long job = postJob("Barista", 2, 1, 10, 12);
        // The Cashier job shares category 2 and is the only other job, so it is the single similar
        // row.
        postJob("Cashier", 2, 1, 0, 1500);
        seeker();
        SeekerJobDetailActivity detail = detail(job);
        RecyclerView similar = detail.findViewById(R.id.rvSuggestion);
        waitFor(() -> similar.getAdapter() != null && similar.getAdapter().getItemCount() == 1);
        // The row is created and bound by hand through the adapter, so its texts can be read
        // without the RecyclerView laying it out.
        RecyclerView.ViewHolder row = similar.getAdapter().createViewHolder(similar, similar.getAdapter().getItemViewType(0));
        similar.getAdapter().bindViewHolder(row, 0);
        assertEquals("Cashier", text(row.itemView, R.id.job_title_abbrev));
        assertTrue(text(row.itemView, R.id.rate).startsWith("$1 - 1,500"));
    }

    @Test
    public void withoutAJobIdTheDetailSaysSoAndCloses() {
        seeker();
        // The intent carries no job_id extra, so the screen must show the error toast and close
        // itself.
        SeekerJobDetailActivity detail = open(SeekerJobDetailActivity.class, new Intent());
        assertEquals(app.getString(R.string.error_job_id), ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theHeartSavesTheJobForTheSavedJobsList() {
        long job = postJob("Barista", 1, 1, 10, 12);
        seeker();
        SeekerJobDetailActivity detail = detail(job);
        detail.findViewById(R.id.img_heart_save).performClick();
        // The heart's request adds one entry to the server's shared savedJobs list, keyed by
        // job_id.
        until(() -> IxteniaServer.savedJobs.size() == 1);
        assertEquals(job, IxteniaServer.savedJobs.get(0).get("job_id").getAsLong());

        SaveJobsSeekerActivity saved = open(SaveJobsSeekerActivity.class, new Intent());
        ListView list = saved.findViewById(R.id.load_more_small_image_list_view);
        until(() -> rows(list).getCount() == 1);
        list.performItemClick(null, 0, 0);
        assertEquals(job, nextStarted(saved).getLongExtra("job_id", 0));

        // a long press and yes take it off the list, and the reloaded list leaves it out
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        // The confirm dialog's positive button carries out the removal.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        until(() -> rows(list).getCount() == 0);

        // a second tap takes it off the list again
        detail.findViewById(R.id.img_heart_save).performClick();
        until(() -> IxteniaServer.savedJobs.isEmpty());
    }

    @Test
    public void theSavedJobsRefreshEndsWhenOffline() {
        seeker();
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
        SaveJobsSeekerActivity saved = open(SaveJobsSeekerActivity.class, new Intent());
        // Opened offline, the saved-jobs screen must leave the pull-to-refresh frame not
        // refreshing, rather than spinning.
        later(3000);
        assertFalse(((PtrFrameLayout) saved.findViewById(R.id.load_more_list_view_ptr_frame)).isRefreshing());
    }

    @Test
    public void sharingSendsTheJobLinkAndIsTracked() {
        long job = postJob("Barista", 1, 1, 10, 12);
        seeker();
        SeekerJobDetailActivity detail = detail(job);
        detail.findViewById(R.id.ll_other).performClick();
        // Sharing goes through a system chooser, and the actual send intent is wrapped in its
        // EXTRA_INTENT.
        Intent chooser = nextStarted(detail);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The share text joins employer and title with " - " and carries a goto= parameter set to
        // the job id. For job 7 it would contain "goto=7".
        assertTrue(text, text.contains("Acme Cafe - Barista") && text.contains("goto=" + job));
        until(() -> !IxteniaServer.tracking.isEmpty());
        assertEquals("share_others", IxteniaServer.tracking.get(0).get("module").getAsString());
        // The tracked remark puts the title before the employer, "Barista-Acme Cafe", the reverse
        // of the share text's order.
        assertEquals("SHARE:Barista-Acme Cafe", IxteniaServer.tracking.get(0).get("remarks").getAsString());

        // WhatsApp is not installed here: its store page opens instead
        detail.findViewById(R.id.ll_whatsapp).performClick();
        // The WhatsApp click must start an intent whose data ends with the id=com.whatsapp query.
        assertTrue(nextStarted(detail).getDataString().endsWith("id=com.whatsapp"));
    }

    /** Opens a job's detail screen as the lists do and waits for the job to show. */
    static SeekerJobDetailActivity detail(long job) {
        // The job id goes in as a long extra under job_id, the same key and type the list screens'
        // intents carry.
        SeekerJobDetailActivity detail = open(SeekerJobDetailActivity.class, new Intent().putExtra("job_id", job));
        // The scroll view turning visible marks the job as loaded, so callers can read the
        // screen's fields right away.
        until(() -> detail.findViewById(R.id.scrollView).getVisibility() == View.VISIBLE);
        return detail;
    }

    /**
     * Casts the found view to TextView, so the id must name a TextView or the call throws
     * ClassCastException.
     */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Same as the Activity form, but it searches inside a given view, such as a summary card or a
     * bound row.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Lists with header or footer views wrap their adapter in HeaderViewListAdapter. Unwrapping it
     * gives counts and items without those extra rows.
     */
    static ListAdapter rows(ListView list) {
        ListAdapter a = list.getAdapter();
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    /**
     * Searches the main screen's attached fragments and fails the test with an AssertionError if
     * none is a DashboardFragment.
     */
    static DashboardFragment dashboard(SeekerMainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof DashboardFragment) return (DashboardFragment) f;
        throw new AssertionError("no dashboard");
    }

    /** The next started screen of the given class (the main screen's start-up checks start others). */
    static Intent nextStartedFrom(Activity from, Class<?> screen) {
        Intent i;
        do {
            i = nextStarted(from);
            assertNotNull(i);
        } while (i.getComponent() == null || !i.getComponent().getClassName().equals(screen.getName()));
        return i;
    }

    /** Job rows shown by a job list (ads and footers left out). */
    static int jobRows(RecyclerView rows) {
        SeekerJobListAdapter a = (SeekerJobListAdapter) rows.getAdapter();
        int n = 0;
        for (int i = 0; a != null && i < a.getItemCount(); i++) if (a.getItem(i) instanceof JobSimpleBean) n++;
        return n;
    }
}

/*
 * Tests for the seeker's records tab, which tracks their own applications. Jobs and applications
 * are created with the SeekerTest helpers, and some statuses are edited directly in the server
 * store. The records menu opens MyJobDetailsListActivity with a type code in INTENT_PARA_TYPE: 201
 * for pending, 208 for incomplete, and a further menu row for shortlisted. Because the list
 * screens post delayed work, the tests wait with until() rather than idling. One test checks the
 * paging of the list; another checks the dialog and the tab mark shown on start for an unfinished
 * chat application.
 */
package co.ixtenia.ixtenia.seeker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.model.JobSimpleBean;
import co.ixtenia.ixtenia.data.net.RegisterResult;
import co.ixtenia.ixtenia.ui.seeker.activities.ListPendingInterviewSeekerActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.MyJobDetailsListActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerJobDetailActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerMainActivity;
import co.ixtenia.ixtenia.ui.seeker.fragment.SeekerRecordFragment;
import co.ixtenia.ixtenia.ui.seeker.presenter.SeekerRecordsPresenter;
import server.IxteniaServer;

/** Track my applications from the records tab. */
public class ApplicationsTest extends SeekerTest {

    @Test
    public void theRecordsMenuListsMyApplicationsByStatus() {
        // Both jobs are posted before the seeker exists. Their returned ids are later matched
        // against the JobSimpleBean.job of each row.
        long barista = postJob("Barista", 1, 1, 10, 12);
        long cashier = postJob("Cashier", 2, 1, 9, 11);
        RegisterResult me = seeker();
        apply(me, barista, true);
        apply(me, cashier, true);
        // Index 1 is the cashier application because it was applied second. Setting status 202 in
        // the store stands in for the poster's shortlisting.
        IxteniaServer.applications.get(1).addProperty("status", 202); // the poster shortlisted me for the cashier job
        SeekerMainActivity main = open(SeekerMainActivity.class, new Intent());
        RecyclerView menu = tab(main, SeekerRecordFragment.class).requireView().findViewById(R.id.list_myjobs);

        // Row 2 of the records menu opens the pending list, and the started Intent carries type
        // 201 and the pending title.
        clickRow(menu, 2, 0); // pending
        Intent pending = FindJobsTest.nextStartedFrom(main, MyJobDetailsListActivity.class);
        assertEquals(201, pending.getIntExtra(MyJobDetailsListActivity.INTENT_PARA_TYPE, 0));
        assertEquals(app.getString(R.string.seeker_record_pending), pending.getStringExtra(MyJobDetailsListActivity.INTENT_PARA_TITLE));
        MyJobDetailsListActivity list = open(MyJobDetailsListActivity.class, pending);
        ListView rows = list.findViewById(R.id.load_more_small_image_list_view);
        // The rows arrive by a network call, so the test waits until the list holds exactly the
        // one pending application, the barista job.
        until(() -> FindJobsTest.rows(rows).getCount() == 1);
        assertEquals(barista, ((JobSimpleBean) FindJobsTest.rows(rows).getItem(0)).job);
        // Clicking row 0 with a null view still goes through the list's item listener, which opens
        // the detail for that row's job id.
        rows.performItemClick(null, 0, 0);
        assertEquals(barista, FindJobsTest.nextStartedFrom(list, SeekerJobDetailActivity.class).getLongExtra("job_id", 0));

        clickRow(menu, 3, 0); // shortlisted
        MyJobDetailsListActivity shortlisted = open(MyJobDetailsListActivity.class, FindJobsTest.nextStartedFrom(main, MyJobDetailsListActivity.class));
        ListView shortRows = shortlisted.findViewById(R.id.load_more_small_image_list_view);
        until(() -> FindJobsTest.rows(shortRows).getCount() == 1);
        // Only the cashier application has status 202, so the shortlisted list has one row and it
        // is that job.
        assertEquals(cashier, ((JobSimpleBean) FindJobsTest.rows(shortRows).getItem(0)).job);

        clickRow(menu, 5, 0); // upcoming interviews
        Intent interviews = FindJobsTest.nextStartedFrom(main, ListPendingInterviewSeekerActivity.class);
        // The interviews row does not open the job list: it starts
        // ListPendingInterviewSeekerActivity with type "VIEW_INTERVIEW".
        assertEquals("VIEW_INTERVIEW", interviews.getStringExtra(ListPendingInterviewSeekerActivity.ARG_TYPE));
    }

    @Test
    public void scrollingToTheEndOfMyApplicationsAddsTheNextPage() {
        // One more job than a page holds, so the second page must bring exactly one row. For
        // example, a page of N gives N rows first and N+1 after loading.
        int jobs = SeekerRecordsPresenter.DEFAULT_AMOUNT + 1;
        long[] ids = new long[jobs];
        for (int i = 0; i < jobs; i++) ids[i] = postJob("Job " + i, 1, 1, 10, 12);
        RegisterResult me = seeker();
        for (long id : ids) apply(me, id, true);
        MyJobDetailsListActivity list = open(MyJobDetailsListActivity.class, new Intent(app, MyJobDetailsListActivity.class)
                .putExtra(MyJobDetailsListActivity.INTENT_PARA_TYPE, 201));
        ListView rows = list.findViewById(R.id.load_more_small_image_list_view);
        // The first page fills to exactly DEFAULT_AMOUNT rows; the extra application is held back
        // for the next page.
        until(() -> FindJobsTest.rows(rows).getCount() == SeekerRecordsPresenter.DEFAULT_AMOUNT);
        // the screen asks for its first page again as its refresh header starts: that reply lands first
        later(3000);

        // the list is dragged on from its last row until its end shows
        rows.setSelection(FindJobsTest.rows(rows).getCount() - 1);
        // Scrolls almost a full list height per round until the last adapter position shows. That
        // position includes the load-more footer, which is what triggers the next request.
        until(() -> {
            rows.scrollListBy(rows.getHeight() - 1);
            return rows.getLastVisiblePosition() == rows.getCount() - 1;
        });
        // Waits for any change in the count rather than a fixed value; the assertions below then
        // check it is exactly one more.
        until(() -> FindJobsTest.rows(rows).getCount() != SeekerRecordsPresenter.DEFAULT_AMOUNT);
        Set<Long> shown = new HashSet<>();
        // Collecting the job ids into a set shows the pages did not overlap. With jobs rows and
        // jobs distinct ids, every application appears once.
        for (int i = 0; i < FindJobsTest.rows(rows).getCount(); i++) shown.add(((JobSimpleBean) FindJobsTest.rows(rows).getItem(i)).job);
        assertEquals(jobs, FindJobsTest.rows(rows).getCount());
        assertEquals(jobs, shown.size());
    }

    @Test
    public void anUnfinishedChatApplicationIsPointedOutOnStart() {
        long job = postJob("Barista", 1, 1, 10, 12);
        // Applying with false leaves the application unfinished, which is what makes the start-up
        // dialog appear.
        apply(seeker(), job, false);
        SeekerMainActivity main = open(SeekerMainActivity.class, new Intent());
        // The dialog comes from work done after the main screen opens, so the test waits until it
        // is both created and showing.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog unfinished = ShadowDialog.getLatestDialog();
        ListView jobs = unfinished.findViewById(R.id.list_view_unfinish_interview);
        assertEquals(1, jobs.getAdapter().getCount());
        // the mark is on the records tab (jobs, job alert, record, chat, profile), not on job alerts
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.sliding_tabs)).getChildAt(0);
        // Child 2 of the tab strip is the records tab, in the order jobs, job alert, record, chat,
        // profile. Only it carries the unread mark.
        assertEquals(View.VISIBLE, tabs.getChildAt(2).findViewById(R.id.txt_tab_unread_count_record).getVisibility());
        assertEquals(View.GONE, tabs.getChildAt(1).findViewById(R.id.txt_tab_unread_count_record).getVisibility());

        unfinished.findViewById(R.id.btn_goto_record_history).performClick();
        Intent incomplete = FindJobsTest.nextStartedFrom(main, MyJobDetailsListActivity.class);
        // The dialog's button opens the incomplete list, type 208, and closes the dialog.
        assertEquals(208, incomplete.getIntExtra(MyJobDetailsListActivity.INTENT_PARA_TYPE, 0));
        assertTrue(!unfinished.isShowing());
    }
}

/*
 * Robolectric tests of the poster's job records list, one job's record screen and the trial gate.
 * Each test signs the poster in, creates jobs, applications and state changes through the app's
 * API against the in-process IxteniaServer store, and then starts a screen with the base class's
 * start. It waits with waitFor until the screen reaches a state, then checks its views, the intent
 * it started, its toast or dialog, or the server's store. Nothing is shared between tests, so each
 * builds its own data first.
 */
package co.ixtenia.ixtenia.poster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.net.PosterJobOpParams;
import co.ixtenia.ixtenia.ui.poster.activities.PostJobActivity;
import co.ixtenia.ixtenia.ui.poster.activities.PosterMainActivity;
import co.ixtenia.ixtenia.ui.poster.activities.RecordDetailActivity;
import co.ixtenia.ixtenia.ui.poster.fragment.JobRecordsFragment;
import co.ixtenia.ixtenia.ui.poster.presenter.JobRecordsPresenter;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import server.IxteniaServer;

/** My posted jobs on the first tab, and one job's record (done hiring, cancel); the trial gate. */
public class JobRecordsTest extends PosterTestBase {

    @Test
    public void myPostedJobsAreListedAndOpenTheirRecord() {
        signInPoster();
        // postJob returns the id the server gave the job; the same id is used for the application
        // and is expected back as the record intent's extra.
        long id = postJob("Barista");
        seekerApplies("amy@example.com", "Amy", id);
        PosterMainActivity main = start(PosterMainActivity.class, new Intent(app, PosterMainActivity.class));
        // The list is looked up inside the fragment's own root view, so the fragment must already
        // be attached when start returns.
        ListView list = fragment(main, JobRecordsFragment.class).getView().findViewById(R.id.load_more_small_image_list_view);
        // rows leaves out header and footer views, so 1 means exactly the one posted job has
        // arrived.
        waitFor(() -> rows(list) == 1);

        View row = row(list, 0);
        assertEquals("Barista", text(row, R.id.job_title_abbrev));
        // The applicant count reads "1" because one seeker applied at the step above.
        assertEquals("1", text(row, R.id.numberOfApplicants));
        assertEquals(View.VISIBLE, row.findViewById(R.id.new_hint).getVisibility());
        clickRow(list, 0);
        // nextStarted gives the intent the row click asked for; the screen itself is not run, only
        // its target class and job id extra are checked.
        Intent record = nextStarted(main);
        assertEquals(RecordDetailActivity.class.getName(), record.getComponent().getClassName());
        assertEquals(id, record.getLongExtra(RecordDetailActivity.INTENT_ARGS_JOBID, 0));
    }

    @Test
    public void scrollingToTheEndAddsTheNextPageOfJobs() {
        signInPoster();
        // One job past a full page, so the last row can only arrive through a second page request.
        int jobs = JobRecordsPresenter.DEFAULT_AMOUNT + 1;
        for (int i = 1; i <= jobs; i++) postJob("Job " + i);
        PosterMainActivity main = start(PosterMainActivity.class, new Intent(app, PosterMainActivity.class));
        ListView list = fragment(main, JobRecordsFragment.class).getView().findViewById(R.id.load_more_small_image_list_view);
        // A first page fills exactly DEFAULT_AMOUNT rows, leaving the extra job for later.
        waitFor(() -> rows(list) == JobRecordsPresenter.DEFAULT_AMOUNT);
        // the screen asks for its first page twice more as its refresh header starts: those replies land first
        later(3000);

        // a row is taller than the list here: the list is dragged on from its last job until its end shows
        list.setSelection(list.getHeaderViewsCount() + rows(list) - 1);
        // Each try drags the list down almost a full height and reports whether the last adapter
        // position, footer included, is on screen; waitFor advances the clock between tries.
        waitFor(() -> {
            list.scrollListBy(list.getHeight() - 1);
            return list.getLastVisiblePosition() == list.getCount() - 1;
        });
        // Any change from one full page counts, so the asserts below see whatever count the next
        // page produced.
        waitFor(() -> rows(list) != JobRecordsPresenter.DEFAULT_AMOUNT);
        // Titles are gathered in a set: a page that repeated a job would give fewer distinct
        // titles than rows, which the last assert catches.
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < rows(list); i++) titles.add(text(row(list, i), R.id.job_title_abbrev));
        assertEquals(jobs, rows(list));
        assertEquals(jobs, titles.size());
    }

    @Test
    public void aRecordShowsHowManyApplied() {
        signInPoster();
        long id = postJob("Barista");
        seekerApplies("amy@example.com", "Amy", id);
        seekerApplies("bob@example.com", "Bob", id);
        RecordDetailActivity record = start(RecordDetailActivity.class,
                new Intent(app, RecordDetailActivity.class).putExtra(RecordDetailActivity.INTENT_ARGS_JOBID, id));
        View screen = record.getWindow().getDecorView();
        // The rate text ending in the posted wage range shows the record's job details have loaded
        // before the counter is read.
        waitFor(() -> text(screen, R.id.rate).endsWith("10.0 - 12.0"));
        assertTrue(record.findViewById(R.id.txt_tab_applicant_count).isShown());
        // Two seekers applied, so the applicant tab shows "2".
        assertEquals("2", text(screen, R.id.txt_tab_applicant_count));
    }

    @Test
    public void doneHiringClosesTheJobAndItsActions() {
        signInPoster();
        long id = postJob("Barista");
        seekerApplies("amy@example.com", "Amy", id);
        // Accepting Amy puts her on the record's shortlisted list, which the test then waits to
        // see as one row.
        accept("amy@example.com", id);
        RecordDetailActivity record = start(RecordDetailActivity.class,
                new Intent(app, RecordDetailActivity.class).putExtra(RecordDetailActivity.INTENT_ARGS_JOBID, id));
        ListView shortlisted = record.findViewById(R.id.list);
        waitFor(() -> rows(shortlisted) == 1);
        assertEquals("Amy Tan", text(row(shortlisted, 0), R.id.name));
        assertTrue(text(record.getWindow().getDecorView(), R.id.rate).endsWith("10.0 - 12.0"));

        click(record, R.id.ll_done);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Status 102 is what the server stores once hiring is done; the store is polled because
        // the request answers asynchronously.
        waitFor(() -> job("Barista").get("status").getAsInt() == 102);
        // After the reply the record hides its edit bar, shows the done-hiring toast and removes
        // the review-applicants entry.
        waitFor(() -> !record.findViewById(R.id.edit_bar).isShown());
        assertEquals(app.getString(R.string.job_record_hint_job_done_hiring), toast());
        assertEquals(View.GONE, record.findViewById(R.id.review_applicants).getVisibility());
    }

    @Test
    public void aClosedJobIsListedUnderCompleted() {
        signInPoster();
        postJob("Barista");
        long closed = postJob("Cashier");
        PosterJobOpParams close = new PosterJobOpParams();
        close.user = POSTER;
        close.session = PreferenceUtils.getPrefString(app, "login_user_session", "");
        close.job_id = closed;
        // The job is closed straight through the job API with the poster's saved session, blocking
        // until the reply, so the main screen's first load already sees it closed.
        IxteniaFactory.getJobAPISingleton().jobClose(close).toBlocking().single();

        PosterMainActivity main = start(PosterMainActivity.class, new Intent(app, PosterMainActivity.class));
        JobRecordsFragment tab = fragment(main, JobRecordsFragment.class);
        ListView list = tab.getView().findViewById(R.id.load_more_small_image_list_view);
        // The default filter shows only the open job.
        waitFor(() -> rows(list) == 1);
        assertEquals("Barista", text(row(list, 0), R.id.job_title_abbrev));
        click(tab.getView().findViewById(R.id.filter_completed));
        // Both count and title are checked because the old Barista row stays listed until the
        // completed filter's reply replaces it.
        waitFor(() -> rows(list) == 1 && text(row(list, 0), R.id.job_title_abbrev).equals("Cashier"));
        // A closed job's row hides its applicant count but keeps its space (INVISIBLE, not GONE).
        assertEquals(View.INVISIBLE, row(list, 0).findViewById(R.id.ll_people_count).getVisibility());
    }

    @Test
    public void aCancelledJobClosesItsRecordAndTellsTheApplicants() {
        signInPoster();
        long id = postJob("Barista");
        seekerApplies("amy@example.com", "Amy", id);
        RecordDetailActivity record = start(RecordDetailActivity.class,
                new Intent(app, RecordDetailActivity.class).putExtra(RecordDetailActivity.INTENT_ARGS_JOBID, id));
        // Cancel is tapped only once its click listener is attached; an earlier click would do
        // nothing.
        waitFor(() -> record.findViewById(R.id.ll_cancel).hasOnClickListeners());
        click(record, R.id.ll_cancel);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(record::isFinishing);
        // Cancelling stores status 103, returns RESULT_OK to the caller and leaves a
        // poster-cancel-job notification for the applicant.
        assertEquals(103, job("Barista").get("status").getAsInt());
        assertEquals(Activity.RESULT_OK, shadowOf(record).getResultCode());
        assertTrue(IxteniaServer.notifications.stream().anyMatch(n -> n.get("user").getAsString().equals("amy@example.com")
                && n.get("type").getAsString().equals("poster-cancel-job")));
    }

    @Test
    public void aRecordWithoutJobIdCloses() {
        signInPoster();
        // With no job id extra the record toasts error_job_id and is finishing right after start,
        // with no waiting.
        RecordDetailActivity record = start(RecordDetailActivity.class, new Intent(app, RecordDetailActivity.class));
        assertEquals(app.getString(R.string.error_job_id), toast());
        assertTrue(record.isFinishing());
    }

    @Test
    public void aPosterWhoseTrialEndedCannotPost() {
        signInPoster();
        // The server's user record is marked EXPIRED before the main screen starts, so the job
        // records reply carries that state into the pt_trial preference.
        IxteniaServer.users.get(POSTER).addProperty("trial", "EXPIRED");
        PosterMainActivity main = start(PosterMainActivity.class, new Intent(app, PosterMainActivity.class));
        // the job records reply carries the trial state
        waitFor(() -> "EXPIRED".equals(PreferenceUtils.getPrefString(app, "pt_trial", "")));
        click(main, R.id.add);
        // With the trial ended, add starts no screen; it shows the platform AlertDialog titled
        // trial_end instead.
        assertNull(nextStarted(main));
        android.app.AlertDialog ended = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.trial_end), text(ended.getWindow().getDecorView(), R.id.no_balance_dialog_title));
    }

    @Test
    public void aFreeTrialShowsTheCostsAsFree() {
        signInPoster();
        // pt_trial is written straight into preferences before the form starts, so no server reply
        // is needed for the free-trial look.
        PreferenceUtils.setPrefString(app, "pt_trial", "free");
        PostJobActivity post = start(PostJobActivity.class, new Intent(app, PostJobActivity.class));
        assertTrue(post.findViewById(R.id.tv_free_interview).isShown());
        // The resume cost is drawn struck through: the strike-through bit is set in its paint
        // flags.
        assertTrue((((TextView) post.findViewById(R.id.tv_resume_cost)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
    }
}

/*
 * Robolectric tests that drive the poster's shortlist screens and check both the views and the
 * in-process IxteniaServer's shortlists store. Most tests sign the poster in, start an activity,
 * click through its dialogs, then poll with waitFor until a list's rows or the server state show
 * the result, because the requests finish asynchronously. shortlistWithAmy seeds a job, an
 * applicant and a shortlist holding her by calling the poster and job APIs directly and blocking
 * on each reply, so the detail and tab tests begin from known data. The tests read
 * shortlists.get(0), which assumes the store holds only the shortlist the test itself made.
 */
package co.ixtenia.ixtenia.poster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.net.ApplicantOpParams;
import co.ixtenia.ixtenia.data.net.ShortlistParams;
import co.ixtenia.ixtenia.ui.poster.activities.ApplicantsActivity;
import co.ixtenia.ixtenia.ui.poster.activities.PosterMainActivity;
import co.ixtenia.ixtenia.ui.poster.activities.ShortListDetailActivity;
import co.ixtenia.ixtenia.ui.poster.fragment.ApplicantFragment;
import co.ixtenia.ixtenia.ui.poster.fragment.ShortListsFragment;
import server.IxteniaServer;

/** The shortlists tab, a new shortlist from an applicant's card, and one shortlist's screen. */
public class ShortlistTest extends PosterTestBase {

    @Test
    public void aShortlistMadeOnTheTabIsListedAndOpens() {
        signInPoster();
        PosterMainActivity main = start(PosterMainActivity.class, new Intent(app, PosterMainActivity.class));
        ShortListsFragment tab = fragment(main, ShortListsFragment.class);
        // The add button opens an AlertDialog; the latest one shown is taken as that dialog.
        click(tab.getView().findViewById(R.id.ll_add_new));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Submitting an empty name must set the required-field error and send nothing, so the
        // server store stays empty.
        click(dialog.findViewById(R.id.ll_submit_button));
        assertEquals(app.getString(R.string.error_field_required), error(dialog.findViewById(R.id.edtNewShortlist)));
        assertTrue(IxteniaServer.shortlists.isEmpty());

        ((EditText) dialog.findViewById(R.id.edtNewShortlist)).setText("  Weekend crew ");
        click(dialog.findViewById(R.id.ll_submit_button));
        ListView list = tab.getView().findViewById(R.id.load_more_small_image_list_view);
        // The list fills only after the server replies, so the row count is polled rather than
        // read once.
        waitFor(() -> rows(list) == 1);
        assertEquals("Weekend crew", IxteniaServer.shortlists.get(0).get("name").getAsString());
        assertEquals("Weekend crew", text(row(list, 0), R.id.job_title_abbrev));
        clickRow(list, 0);
        // nextStarted returns the intent the row click started, which must target the detail
        // screen.
        Intent open = nextStarted(main);
        assertEquals(ShortListDetailActivity.class.getName(), open.getComponent().getClassName());
        // The extra defaults to 0, so a missing extra fails unless the server-assigned id happens
        // to be 0.
        assertEquals(IxteniaServer.shortlists.get(0).get("id").getAsInt(), open.getIntExtra(ShortListDetailActivity.INTENT_ARGS_SHORTLIST_ID, 0));
    }

    @Test
    public void anApplicantGoesIntoANewShortlistFromTheCard() {
        signInPoster();
        long job = postJob("Barista");
        seekerApplies("amy@example.com", "Amy", job);
        ApplicantsActivity applicants = start(ApplicantsActivity.class,
                new Intent(app, ApplicantsActivity.class).putExtra(ApplicantsActivity.INTENT_JOB_ID, job));
        // "1 / 1" shows that the one applicant's card has loaded before the yes button is pressed.
        waitFor(() -> text(applicants.getWindow().getDecorView(), R.id.applicantCounter).equals("1 / 1"));
        click(fragment(applicants, ApplicantFragment.class).getView().findViewById(R.id.yes));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Pressing yes opens a shortlist picker, and its add button leads to the name field in the
        // same dialog.
        click(dialog.findViewById(R.id.ll_add_new));
        ((EditText) dialog.findViewById(R.id.edtNewShortlist)).setText("Baristas");
        click(dialog.findViewById(R.id.ll_submit_button));

        // The dialog closes only once the new shortlist has been created and the applicant added.
        waitFor(() -> !dialog.isShowing());
        JsonObject list = IxteniaServer.shortlists.get(0);
        assertEquals("Baristas", list.get("name").getAsString());
        // The shortlist's seekers array holds applicants by email.
        assertEquals("amy@example.com", list.getAsJsonArray("seekers").get(0).getAsString());
        // A shortlisted applicant leaves the queue, so the counter drops from "1 / 1" to "0 / 0".
        assertEquals("0 / 0", text(applicants.getWindow().getDecorView(), R.id.applicantCounter));
    }

    @Test
    public void aShortlistIsRenamedAndASeekerTakenOut() {
        int id = shortlistWithAmy("Baristas");
        ShortListDetailActivity detail = open(id, "Baristas");
        ListView seekers = detail.findViewById(R.id.list);
        waitFor(() -> rows(seekers) == 1);
        assertEquals("Amy Tan", text(row(seekers, 0), R.id.name));

        click(detail, R.id.ll_edit);
        AlertDialog rename = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) rename.findViewById(R.id.edtNewShortlist)).setText("Head baristas");
        click(rename.findViewById(R.id.ll_submit_button));
        waitFor(() -> IxteniaServer.shortlists.get(0).get("name").getAsString().equals("Head baristas"));

        // The long-click listener is called directly with position 0, and confirm presses the
        // dialog's positive button to remove the seeker.
        seekers.getOnItemLongClickListener().onItemLongClick(seekers, row(seekers, 0), 0, 0);
        confirm();
        waitFor(() -> IxteniaServer.shortlists.get(0).getAsJsonArray("seekers").size() == 0);
        // The empty view appears once the shortlist has no seekers left.
        waitFor(() -> detail.findViewById(R.id.empty_view).isShown());
    }

    @Test
    public void deletingTheLastShortlistEmptiesTheTab() {
        shortlistWithAmy("Baristas");
        PosterMainActivity main = start(PosterMainActivity.class, new Intent(app, PosterMainActivity.class));
        ShortListsFragment tab = fragment(main, ShortListsFragment.class);
        ListView list = tab.getView().findViewById(R.id.load_more_small_image_list_view);
        waitFor(() -> rows(list) == 1);
        // The position passed is getHeaderViewsCount() because header rows come before the data;
        // with one header, the first shortlist sits at position 1.
        list.getOnItemLongClickListener().onItemLongClick(list, row(list, 0), list.getHeaderViewsCount(), 0);
        // This dialog is read through ShadowAlertDialog rather than confirm(), which would cast it
        // to the androidx dialog class.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> IxteniaServer.shortlists.isEmpty());
        waitFor(() -> rows(list) == 0);
        assertTrue(tab.getView().findViewById(R.id.empty_hint).isShown());
    }

    @Test
    public void aDeletedShortlistIsGone() {
        int id = shortlistWithAmy("Baristas");
        ShortListDetailActivity detail = open(id, "Baristas");
        waitFor(() -> rows(detail.findViewById(R.id.list)) == 1);
        // The cancel button on the detail screen deletes the whole shortlist once confirmed, and
        // the screen then finishes.
        click(detail, R.id.ll_cancel);
        confirm();
        waitFor(detail::isFinishing);
        assertTrue(IxteniaServer.shortlists.isEmpty());
    }

    @Test
    public void aShortlistWithoutIdCloses() {
        signInPoster();
        ShortListDetailActivity detail = start(ShortListDetailActivity.class, new Intent(app, ShortListDetailActivity.class));
        // Without the shortlist id extra, the screen shows the error_job_id toast and finishes at
        // once.
        assertEquals(app.getString(R.string.error_job_id), toast());
        assertTrue(detail.isFinishing());
    }

    /**
     * Starts the detail screen with the two extras it reads: the shortlist id and the title.
     */
    private ShortListDetailActivity open(int id, String title) {
        return start(ShortListDetailActivity.class, new Intent(app, ShortListDetailActivity.class)
                .putExtra(ShortListDetailActivity.INTENT_ARGS_SHORTLIST_ID, id).putExtra(ShortListDetailActivity.INTENT_ARGS_TITLE, title));
    }

    /**
     * Casts the latest dialog to the androidx AlertDialog, so it is only for screens that show
     * that class; a framework dialog would throw ClassCastException.
     */
    private static void confirm() {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** A shortlist with a seeker who applied for the poster's job, made through the poster's API. */
    private int shortlistWithAmy(String name) {
        signInPoster();
        long job = postJob("Barista");
        seekerApplies("amy@example.com", "Amy", job);
        // The session token is read from the server's record for the poster, where signing in
        // stored it; both API calls must carry it.
        String session = IxteniaServer.users.get(POSTER).get("session").getAsString();
        ShortlistParams list = new ShortlistParams();
        list.user = POSTER;
        list.session = session;
        list.name = name;
        // toBlocking().single() waits for the one reply, so the shortlist exists and its id is
        // known before the seeker is added.
        int id = IxteniaFactory.getPosterAPISingleton().createNewShortList(list).toBlocking().single().id;
        ApplicantOpParams add = new ApplicantOpParams();
        add.user = POSTER;
        add.session = session;
        add.shortlist_id = id;
        add.seeker_email = "amy@example.com";
        // The seeker is added by email, and the call blocks so the shortlist is complete before
        // any screen opens.
        IxteniaFactory.getJobAPISingleton().addToShortList(add).toBlocking().single();
        return id;
    }
}

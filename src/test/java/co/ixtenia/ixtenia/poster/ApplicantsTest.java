/*
 * Drives the poster's applicant review through Robolectric. A signed-in poster posts a job,
 * seekers apply on the test server, and the job's record screen opens `ApplicantsActivity`. The
 * tests then accept, reject, filter or open applicants and check application statuses,
 * preferences, started intents and stored ratings. A reject is deferred: the email waits in the
 * "cacheRejectJs" preference until `CompanyIntentService` sends it, and the tests run that service
 * by hand from the captured service intent. A shortlisted applicant is opened from the record's
 * list, where contact info and the resume become available and a rating can be sent.
 */
package co.ixtenia.ixtenia.poster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.main.CompanyIntentService;
import co.ixtenia.ixtenia.ui.common.LocationListSelectActivity;
import co.ixtenia.ixtenia.ui.poster.activities.ApplicantsActivity;
import co.ixtenia.ixtenia.ui.poster.activities.ApplicantsFilterActivity;
import co.ixtenia.ixtenia.ui.poster.activities.PosterMainActivity;
import co.ixtenia.ixtenia.ui.poster.activities.RecordDetailActivity;
import co.ixtenia.ixtenia.ui.poster.activities.UserDetailActivity;
import co.ixtenia.ixtenia.ui.poster.fragment.ApplicantFragment;
import co.ixtenia.ixtenia.ui.seeker.activities.ReviewRatingActivity;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import co.ixtenia.ixtenia.widget.rangeseekbar.RangeSeekBar;
import server.IxteniaServer;

/** Review the applicants of a job, look at one applicant's profile, rate an applicant. */
public class ApplicantsTest extends PosterTestBase {

    /**
     * Id of the job posted by `applied`; `openApplicants` and `openShortlisted` read it, so
     * `applied` must run first in every test.
     */
    private long job;

    /** The poster's job and the seekers (first names) who applied for it. */
    private void applied(String... seekers) {
        signInPoster();
        job = postJob("Barista");
        for (String s : seekers) seekerApplies(s.toLowerCase() + "@example.com", s, job);
    }

    /** The job's record opens its applicants. */
    private ApplicantsActivity openApplicants(int count) {
        RecordDetailActivity record = start(RecordDetailActivity.class,
                new Intent(app, RecordDetailActivity.class).putExtra(RecordDetailActivity.INTENT_ARGS_JOBID, job));
        // The review button gets its listener only once the record has loaded, so clicking earlier
        // would start nothing.
        waitFor(() -> record.findViewById(R.id.review_applicants).hasOnClickListeners());
        click(record, R.id.review_applicants);
        // `nextStarted` returns the intent the click launched, and `start` builds the applicants
        // screen from it.
        ApplicantsActivity applicants = start(ApplicantsActivity.class, nextStarted(record));
        // The counter reads "1 / count" once all applicants are loaded; for example, two
        // applicants give "1 / 2".
        waitFor(() -> text(applicants.getWindow().getDecorView(), R.id.applicantCounter).equals("1 / " + count));
        return applicants;
    }

    @Test
    public void anAcceptedApplicantIsShortlistedForTheJob() {
        applied("Amy", "Ben");
        ApplicantsActivity applicants = openApplicants(2);
        // The yes button acts on the first card, Amy's.
        click(applicants, R.id.yes);
        // Accepting is sent to the server straight away, moving Amy's status from 201 to 202.
        waitFor(() -> applicationStatus("amy@example.com", job) == 202);
        // Amy leaves the queue, so only Ben is counted.
        assertEquals("1 / 1", text(applicants.getWindow().getDecorView(), R.id.applicantCounter));
        assertEquals(201, applicationStatus("ben@example.com", job));
        // The screen sets RESULT_OK so the record screen knows the applicants changed.
        assertEquals(Activity.RESULT_OK, shadowOf(applicants).getResultCode());
    }

    @Test
    public void aRejectCanBeUndoneAndIsSentWhenThePosterLeaves() {
        applied("Amy", "Ben");
        ApplicantsActivity applicants = openApplicants(2);
        // A reject is not sent at once; it shows an undo button first.
        click(applicants, R.id.no);
        assertTrue(applicants.findViewById(R.id.cancel).isShown());
        click(applicants, R.id.cancel);
        assertEquals(View.GONE, applicants.findViewById(R.id.cancel).getVisibility());
        // Undoing leaves nothing cached, so nothing is sent later.
        assertEquals("", PreferenceUtils.getPrefString(app, "cacheRejectJs", ""));

        click(applicants, R.id.no);
        // The second reject caches Amy's email in the preference as the pending reject.
        assertEquals("amy@example.com", PreferenceUtils.getPrefString(app, "cacheRejectJs", ""));
        settle();
        // Even after queued work has run, the server still holds 201, so the reject is still
        // pending.
        assertEquals(201, applicationStatus("amy@example.com", job));
        // Leaving the screen starts the service that sends the cached reject.
        applicants.onBackPressed();
        // the deferred reject goes through the company service, which runs after the screen has gone
        Intent reject = shadowOf(applicants.getApplication()).getNextStartedService();
        assertEquals(CompanyIntentService.class.getName(), reject.getComponent().getClassName());
        // `handleIntent` runs the service synchronously, so the status can be checked on the next
        // line.
        Robolectric.buildIntentService(CompanyIntentService.class, reject).create().handleIntent();
        assertEquals(203, applicationStatus("amy@example.com", job));
        // Ben's application is untouched by Amy's reject.
        assertEquals(201, applicationStatus("ben@example.com", job));
    }

    @Test
    public void aRejectStillPendingIsSentWhenTheMainScreenResumes() {
        applied("Amy");
        ApplicantsActivity applicants = openApplicants(1);
        click(applicants, R.id.no);
        // Rejecting the only applicant empties the queue, so the counter reads "0 / 0".
        assertEquals("0 / 0", text(applicants.getWindow().getDecorView(), R.id.applicantCounter));
        // the app went away before the screen could send it: the cached reject stays in the preferences
        PosterMainActivity main = start(PosterMainActivity.class, new Intent(app, PosterMainActivity.class));
        Intent service;
        // Other services may have been started first, so intents are skipped until one carries
        // Amy's "seeker_email".
        do service = shadowOf(main.getApplication()).getNextStartedService();
        while (service != null && !"amy@example.com".equals(service.getStringExtra("seeker_email")));
        Robolectric.buildIntentService(CompanyIntentService.class, service).create().handleIntent();
        assertEquals(203, applicationStatus("amy@example.com", job));
        // The default "x" makes the assertion prove the preference was set to an empty string, not
        // merely left unset.
        assertEquals("", PreferenceUtils.getPrefString(app, "cacheRejectJs", "x"));
    }

    @Test
    public void theFilterNarrowsTheApplicants() {
        applied("Amy", "Ben");
        // Only Amy gets five years of experience, which is what the filter below keys on.
        IxteniaServer.users.get("amy@example.com").addProperty("years_exp", 5);
        ApplicantsActivity applicants = openApplicants(2);
        click(applicants, R.id.filter);
        Intent filter = nextStarted(applicants);
        assertEquals(ApplicantsFilterActivity.class.getName(), filter.getComponent().getClassName());
        ApplicantsFilterActivity screen = start(ApplicantsFilterActivity.class, filter);
        RangeSeekBar<Integer> experience = screen.findViewById(R.id.exp_rangeseekbar);
        // A minimum of 3 keeps Amy (5 years) and drops Ben.
        experience.setSelectedMinValue(3);
        click(screen, R.id.save);
        // Robolectric does not hand results between activities, so the filter's result intent is
        // delivered to the applicants screen by hand.
        shadowOf(applicants).receiveResult(filter, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        waitFor(() -> text(applicants.getWindow().getDecorView(), R.id.applicantCounter).equals("1 / 1"));
        // `mApplicants` is read directly to confirm the one card left is Amy's.
        assertEquals("amy@example.com", applicants.mApplicants.get(0).email);
    }

    /** Clearing every location in the picker takes the locations off the filter. */
    @Test
    public void clearedLocationsLeaveTheFilter() {
        applied("Amy");
        ApplicantsActivity applicants = openApplicants(1);
        click(applicants, R.id.filter);
        ApplicantsFilterActivity screen = start(ApplicantsFilterActivity.class, nextStarted(applicants));
        click(screen, R.id.ll_address);
        Intent pick = nextStarted(screen);
        LocationListSelectActivity picker = start(LocationListSelectActivity.class, pick);
        waitFor(() -> rows(picker.findViewById(R.id.recyclerview)) > 0);
        // Picking the first location fills the filter, and `tv_address` is hidden.
        clickRow(picker.findViewById(R.id.recyclerview), 0);
        click(picker, R.id.save);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_address).getVisibility());

        click(screen, R.id.ll_address);
        Intent again = nextStarted(screen);
        LocationListSelectActivity cleared = start(LocationListSelectActivity.class, again);
        // Reset clears every selected location before the result is saved.
        click(cleared, R.id.reset);
        click(cleared, R.id.save);
        assertTrue(cleared.isFinishing());
        shadowOf(screen).receiveResult(again, Activity.RESULT_OK, shadowOf(cleared).getResultIntent());
        // With an empty selection the filter has no locations, so `tv_address` shows again.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_address).getVisibility());
    }

    @Test
    public void aCardOpensTheApplicantWithContactsHiddenUntilShortlisted() {
        applied("Amy");
        IxteniaServer.users.get("amy@example.com").addProperty("resume", "https://files.example/amy.pdf");
        ApplicantsActivity applicants = openApplicants(1);
        ApplicantFragment card = fragment(applicants, ApplicantFragment.class);
        // The card shows the applicant's email even before shortlisting.
        assertEquals("amy@example.com", text(card.getView(), R.id.contact_info_email));
        click(card.getView().findViewById(R.id.global_container));
        Intent detail = nextStarted(applicants);
        // A card opened from the review queue marks the profile as one to hire.
        assertTrue(detail.getBooleanExtra(UserDetailActivity.ARGS_IS_TO_HIRE, false));
        UserDetailActivity profile = start(UserDetailActivity.class, detail);
        waitFor(() -> text(profile.getWindow().getDecorView(), R.id.name).equals("Amy Tan"));
        // Before shortlisting, the profile masks the contact info with asterisks.
        assertEquals("*********", text(profile.getWindow().getDecorView(), R.id.contactInfo));
        click(profile, R.id.img_view_resume);
        // The resume button only toasts the shortlist requirement, and `nextStarted` returning
        // null shows no viewer was launched.
        assertEquals(app.getString(R.string.require_shortlist), toast());
        assertNull(nextStarted(profile));
    }

    @Test
    public void aShortlistedApplicantIsShownWithContactsAndCanBeRated() {
        applied("Amy");
        IxteniaServer.users.get("amy@example.com").addProperty("resume", "https://files.example/amy.pdf");
        // `accept` shortlists Amy on the server, so the record screen lists her.
        accept("amy@example.com", job);
        UserDetailActivity profile = openShortlisted();
        // Once shortlisted, the real mobile number replaces the mask.
        assertEquals("91234567", text(profile.getWindow().getDecorView(), R.id.contactInfo));
        click(profile, R.id.img_view_resume);
        // The resume viewer is started with the stored resume address in its "url" extra.
        assertEquals("https://files.example/amy.pdf", nextStarted(profile).getStringExtra("url"));

        // `ll_up` opens the rating dialog, which lists preset texts.
        click(profile, R.id.ll_up);
        AlertDialog rating = ShadowAlertDialog.getLatestAlertDialog();
        ListView texts = rating.findViewById(R.id.list);
        // Choosing the second preset text sets the rating bar to 4 stars.
        clickRow(texts, 1);
        assertEquals(4f, ((RatingBar) rating.findViewById(R.id.ratingBar)).getRating(), 0f);
        click(rating.findViewById(R.id.ll_submit_button));
        waitFor(() -> IxteniaServer.ratings.size() == 1);
        // The submitted rating arrives on the server with ranking 85, the job id and the preset
        // text as its description.
        assertEquals(85, IxteniaServer.ratings.get(0).get("ranking").getAsInt());
        assertEquals(job, IxteniaServer.ratings.get(0).get("job_id").getAsLong());
        assertEquals(app.getString(R.string.good_job_but), IxteniaServer.ratings.get(0).get("description").getAsString());
        // After the send, the profile reloads and shows 80 in `txtGoodRate`.
        waitFor(() -> text(profile.getWindow().getDecorView(), R.id.txtGoodRate).equals("80"));

        click(profile, R.id.ll_rateReview);
        ReviewRatingActivity reviews = start(ReviewRatingActivity.class, nextStarted(profile));
        ListView list = reviews.findViewById(R.id.load_more_small_image_list_view);
        waitFor(() -> rows(list) == 1);
        assertEquals("By Acme Cafe", text(row(list, 0), R.id.job_title_abbrev));
        assertEquals(4f, ((RatingBar) row(list, 0).findViewById(R.id.ratingBar)).getRating(), 0f);
    }

    @Test
    public void aRatingWithoutTextIsNotSent() {
        applied("Amy");
        accept("amy@example.com", job);
        UserDetailActivity profile = openShortlisted();
        click(profile, R.id.ll_up);
        AlertDialog rating = ShadowAlertDialog.getLatestAlertDialog();
        // `ll_add_new` switches the dialog to free text, which is left empty here.
        click(rating.findViewById(R.id.ll_add_new));
        click(rating.findViewById(R.id.ll_submit_button));
        assertEquals(app.getString(R.string.error_field_required), error(rating.findViewById(R.id.edt_rating)));
        // `settle` lets any queued request run, so the empty ratings list proves nothing was sent.
        settle();
        assertTrue(IxteniaServer.ratings.isEmpty());
    }

    /** The shortlisted seeker's row of the job record opens the profile. */
    private UserDetailActivity openShortlisted() {
        RecordDetailActivity record = start(RecordDetailActivity.class,
                new Intent(app, RecordDetailActivity.class).putExtra(RecordDetailActivity.INTENT_ARGS_JOBID, job));
        ListView shortlisted = record.findViewById(R.id.list);
        // The record's list holds only shortlisted seekers, so after `accept` it has exactly Amy's
        // row.
        waitFor(() -> rows(shortlisted) == 1);
        clickRow(shortlisted, 0);
        UserDetailActivity profile = start(UserDetailActivity.class, nextStarted(record));
        // The profile fills its name asynchronously, so a non-empty name means it has loaded.
        waitFor(() -> ((TextView) profile.findViewById(R.id.name)).getText().length() > 0);
        return profile;
    }
}

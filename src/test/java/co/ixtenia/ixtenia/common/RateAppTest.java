/*
 * Tests the rating prompt that SeekerJobDetailActivity shows when the application chat returns
 * RESULT_OK. jobDetailAfterApplying posts a job, signs the seeker in, seeds APPLIED_JOB_COUNT,
 * opens the job and fakes the chat's result, which raises the count by one. The prompt shows at
 * new counts of two and three but not at one, and not at all once SKIP_MESSAGE_RATING reads
 * "checked". The rating dialog is found by its ratingBar view.
 */
package co.ixtenia.ixtenia.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.widget.RatingBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerJobDetailActivity;
import co.ixtenia.ixtenia.util.PreferenceUtils;

/** The job detail screen asks for a rating when the application chat returns, from the second application on. */
public class RateAppTest extends CommonTest {

    private static final int APPLICATION_CHAT = 10015;   // SeekerJobDetailActivity.REQUEST_CODE_INTERVIEW_BOT_COMPLETE

    /**
     * appliedBefore is the count stored before the result arrives. The activity result adds this
     * application, so 1 becomes 2, as the first test asserts.
     */
    private SeekerJobDetailActivity jobDetailAfterApplying(int appliedBefore) {
        long job = postJob("Barista");
        signIn(Configurations.USER_TYPE.PARTTIMER, SEEKER, "secret1");
        PreferenceUtils.setPrefInt(app, "APPLIED_JOB_COUNT", appliedBefore);
        SeekerJobDetailActivity detail = start(SeekerJobDetailActivity.class,
                new Intent(app, SeekerJobDetailActivity.class).putExtra(SeekerJobDetailActivity.ARGS_JOB_ID, job));
        // settle lets the job load before the chat result is delivered.
        settle();
        shadowOf(detail).callOnActivityResult(APPLICATION_CHAT, Activity.RESULT_OK, null);
        return detail;
    }

    /**
     * Looks through every dialog shown so far for one still showing that holds a ratingBar; null
     * means no rating prompt is open.
     */
    private static AlertDialog ratingDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && d.findViewById(R.id.ratingBar) != null) return (AlertDialog) d;
        return null;
    }

    private static String skipRating(Context c) {
        // Reads the skip flag from its own preference file. "NOT checked" is returned when nothing
        // has been written, and a cancelled prompt must leave that same value.
        return c.getSharedPreferences("CHECK_PREFS_NAME", Context.MODE_PRIVATE).getString("SKIP_MESSAGE_RATING", "NOT checked");
    }

    @Test
    public void secondApplicationAsksForARatingAndFiveStarsLeadToTheStore() {
        SeekerJobDetailActivity detail = jobDetailAfterApplying(1);
        assertEquals(2, PreferenceUtils.getPrefInt(app, "APPLIED_JOB_COUNT", 0));
        waitFor(() -> ratingDialog() != null);

        AlertDialog rating = ratingDialog();
        ((RatingBar) rating.findViewById(R.id.ratingBar)).setRating(5);
        // Five stars confirmed with the positive button mark the rating as given and open the
        // store dialog.
        tap(rating, DialogInterface.BUTTON_POSITIVE);
        assertEquals("checked", skipRating(detail));

        // the store dialog: "later" keeps it for the next time, the link opens the store
        Dialog store = ShadowDialog.getLatestDialog();
        // "Later" sets BEFORE_PLAY_STORE to true. Following the store link sets it back to false
        // and starts an intent carrying the market link.
        store.findViewById(R.id.txt_later).performClick();
        assertTrue(PreferenceUtils.getPrefBoolean(app, "BEFORE_PLAY_STORE", false));
        // Earlier started screens are dropped, so the next started intent is the store's.
        forgetStarted(detail);
        store.findViewById(R.id.googleplaylink_button).performClick();
        assertEquals("market://details?id=co.ixtenia.ixtenia", nextStarted(detail).getDataString());
        assertFalse(PreferenceUtils.getPrefBoolean(app, "BEFORE_PLAY_STORE", true));
    }

    @Test
    public void firstApplicationAsksNothing() {
        jobDetailAfterApplying(0);
        settle();
        assertNull(ratingDialog());
        assertEquals(1, PreferenceUtils.getPrefInt(app, "APPLIED_JOB_COUNT", 0));
    }

    @Test
    public void aGivenRatingIsNotAskedAgain() {
        // A rating recorded earlier keeps the prompt away, even with four applications before this
        // one.
        app.getSharedPreferences("CHECK_PREFS_NAME", Context.MODE_PRIVATE).edit().putString("SKIP_MESSAGE_RATING", "checked").commit();
        jobDetailAfterApplying(4);
        settle();
        assertNull(ratingDialog());
    }

    @Test
    public void cancelAsksAgainLaterAndALowRatingIsAnsweredWithSorry() {
        SeekerJobDetailActivity detail = jobDetailAfterApplying(2);
        waitFor(() -> ratingDialog() != null);
        // Cancel leaves the rating not given, so a second chat result on the same screen prompts
        // again.
        tap(ratingDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals("NOT checked", skipRating(detail));

        shadowOf(detail).callOnActivityResult(APPLICATION_CHAT, Activity.RESULT_OK, null);
        waitFor(() -> ratingDialog() != null);
        AlertDialog rating = ratingDialog();
        ((RatingBar) rating.findViewById(R.id.ratingBar)).setRating(2);
        // Two stars are answered with an apology dialog whose message is the sorry_to_hear HTML
        // rendered as plain text.
        tap(rating, DialogInterface.BUTTON_POSITIVE);
        AlertDialog sorry = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(Html.fromHtml(detail.getString(R.string.sorry_to_hear)).toString(), shadowOf(sorry).getMessage().toString());
    }
}

/*
 * Covers the poster's credit: the balance and shop link in the drawer, the credit request form,
 * the balance check when adding an applicant to an existing shortlist, and referring another
 * company by email. Each test signs in the poster, drives the screens through Robolectric and
 * reads the outcome from the `IxteniaServer` collections, preferences or started intents. The
 * shortlist test creates the list through the poster API, then opens the applicants screen twice:
 * once with no balance and once after giving the poster a balance.
 */
package co.ixtenia.ixtenia.poster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.net.ShortlistParams;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.ui.common.WebViewActivity;
import co.ixtenia.ixtenia.ui.poster.activities.ApplicantsActivity;
import co.ixtenia.ixtenia.ui.poster.activities.BuyCreditActivity;
import co.ixtenia.ixtenia.ui.poster.activities.JobCreditsInviteEmailActivity;
import co.ixtenia.ixtenia.ui.poster.activities.JobCreditsReferActivity;
import co.ixtenia.ixtenia.ui.poster.activities.PosterMainActivity;
import co.ixtenia.ixtenia.ui.poster.fragment.ApplicantFragment;
import co.ixtenia.ixtenia.util.PasswordHash;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import server.IxteniaServer;

/** The credit balance and buying credit, the credit gate on shortlists, and referring companies. */
public class CreditTest extends PosterTestBase {

    @Test
    public void theDrawerShowsTheBalanceAndOpensTheShop() {
        signInPoster();
        PosterMainActivity main = start(PosterMainActivity.class, new Intent(app, PosterMainActivity.class));
        click(main, R.id.menu_icon);
        // The balance loads after the drawer opens and is shown with two decimals.
        waitFor(() -> text(main.getWindow().getDecorView(), R.id.credit_balance_value).equals("0.00"));

        ((ListView) main.findViewById(R.id.left_drawer)).performItemClick(null, 4, 0);
        Intent shop = nextStarted(main);
        assertEquals(WebViewActivity.class.getName(), shop.getComponent().getClassName());
        String session = PreferenceUtils.getPrefString(app, "login_user_session", "");
        // The shop address carries the poster's email, the stored session, the SG country and an
        // empty `end_point` as query parameters.
        assertTrue(shop.getStringExtra("url").endsWith("/credit/buy?user=" + POSTER + "&session=" + session + "&country=SG&end_point="));
    }

    @Test
    public void aCreditRequestIsSentWithTheContactDetails() {
        signInPoster();
        BuyCreditActivity buy = start(BuyCreditActivity.class, new Intent(app, BuyCreditActivity.class));
        type(buy, R.id.email, "boss@example.com");
        click(buy, R.id.submit_button);
        // With only the email filled, the form stops at a missing-mobile error.
        assertEquals(app.getString(R.string.buy_credit_fill_in_mobile), error(buy, R.id.mobile));
        settle();
        // After `settle`, the empty request list shows nothing was sent.
        assertTrue(IxteniaServer.creditRequests.isEmpty());

        type(buy, R.id.mobile, "81234567");
        click(buy, R.id.submit_button);
        // A complete form sends the request and closes the screen.
        waitFor(buy::isFinishing);
        JsonObject request = IxteniaServer.creditRequests.get(0);
        assertEquals(POSTER, request.get("user").getAsString());
        assertEquals("81234567", request.get("contact_mobile").getAsString());
        assertEquals(app.getString(R.string.buy_credit_thanks), toast());
    }

    @Test
    public void anExistingShortlistTakesApplicantsOnlyWithCredit() {
        signInPoster();
        long job = postJob("Barista");
        seekerApplies("amy@example.com", "Amy", job);
        ShortlistParams list = new ShortlistParams();
        list.user = POSTER;
        list.session = PreferenceUtils.getPrefString(app, "login_user_session", "");
        list.name = "Baristas";
        // `toBlocking().single()` waits for the API response, so the shortlist exists before the
        // applicants screen asks for it.
        IxteniaFactory.getPosterAPISingleton().createNewShortList(list).toBlocking().single();

        // the stand-in answers a zero balance: the no-balance notice, nothing added
        pickShortlist(job);
        // The dialog carrying `ok_button` is the no-balance notice.
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.ok_button));
        settle();
        // `settle` runs pending work, and the empty `seekers` array proves Amy was not added.
        assertEquals(0, IxteniaServer.shortlists.get(0).getAsJsonArray("seekers").size());

        // a poster who bought credit (only the test makes a poster paid)
        IxteniaServer.users.get(POSTER).addProperty("balance", 5.0);
        pickShortlist(job);
        waitFor(() -> IxteniaServer.shortlists.get(0).getAsJsonArray("seekers").size() == 1);
    }

    /** Opens the job's applicants and picks the existing shortlist for the first card. */
    private void pickShortlist(long job) {
        ApplicantsActivity applicants = start(ApplicantsActivity.class,
                new Intent(app, ApplicantsActivity.class).putExtra(ApplicantsActivity.INTENT_JOB_ID, job));
        // With one applicant the counter reads "1 / 1" once loaded; `settle` then lets the card
        // finish rendering before its yes button is clicked.
        waitFor(() -> text(applicants.getWindow().getDecorView(), R.id.applicantCounter).equals("1 / 1"));
        settle();
        // Yes on the card opens a dialog listing the poster's shortlists instead of accepting
        // directly.
        click(fragment(applicants, ApplicantFragment.class).getView().findViewById(R.id.yes));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView lists = dialog.findViewById(R.id.list);
        // The dialog loads the one shortlist created above, and choosing it triggers the balance
        // check.
        waitFor(() -> rows(lists) == 1);
        clickRow(lists, 0);
    }

    @Test
    public void aCompanyIsReferredByEmail() throws Exception {
        signInPoster();
        JobCreditsReferActivity refer = start(JobCreditsReferActivity.class, new Intent(app, JobCreditsReferActivity.class));
        // The refer screen shows the poster's own email.
        assertEquals(POSTER, text(refer.getWindow().getDecorView(), R.id.email));
        click(refer, R.id.rl_refer);
        JobCreditsInviteEmailActivity invite = start(JobCreditsInviteEmailActivity.class, nextStarted(refer));
        click(invite, R.id.ll_add_contacts);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.edtCompanyName)).setText("Bean Bar");
        ((EditText) dialog.findViewById(R.id.edtEmail)).setText("Owner@BeanBar.example");
        ((EditText) dialog.findViewById(R.id.edtFirstName)).setText("Bob");
        ((EditText) dialog.findViewById(R.id.edtLastName)).setText("Ng");
        // The dialog sends the referral with the company name, email and contact name.
        click(dialog.findViewById(R.id.ll_submit_button));

        // the row is added once the server has answered, so the referred account is complete by then
        waitFor(() -> rows(invite.findViewById(R.id.listView)) == 1);
        // The mixed-case email is stored lowercased, which is the key used to find the referred
        // account.
        JsonObject referred = IxteniaServer.users.get("owner@beanbar.example");
        assertEquals("Bean Bar", referred.get("name").getAsString());
        // The referred account records which poster referred it.
        assertEquals(POSTER, referred.get("referred_by").getAsString());
        // the account gets a password of its own, not one shared by every referral
        assertNotEquals(PasswordHash.createHash(Configurations.REFERRAL_DEFAULT_PWD), referred.get("password").getAsString());
        // Each referral is added to the INVITE_HISTORY list in preferences.
        assertEquals(1, PreferenceUtils.getArrayList(app, "INVITE_HISTORY").size());
    }

    @Test
    public void anInvalidEmailIsNotReferred() {
        signInPoster();
        JobCreditsInviteEmailActivity invite = start(JobCreditsInviteEmailActivity.class, new Intent(app, JobCreditsInviteEmailActivity.class));
        click(invite, R.id.ll_add_contacts);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.edtCompanyName)).setText("Bean Bar");
        ((EditText) dialog.findViewById(R.id.edtEmail)).setText("owner-at-beanbar");
        ((EditText) dialog.findViewById(R.id.edtFirstName)).setText("Bob");
        ((EditText) dialog.findViewById(R.id.edtLastName)).setText("Ng");
        click(dialog.findViewById(R.id.ll_submit_button));
        // An email without an @ part is refused in the dialog with the invalid-email error.
        assertEquals(app.getString(R.string.error_invalid_email), error(dialog.findViewById(R.id.edtEmail)));
        settle();
        // After `settle`, only the poster's own account exists, so no referral was created.
        assertEquals(1, IxteniaServer.users.size());
    }
}

/*
 * Tests two ways into a conversation. A seeker messages an employer from a job's summary: without
 * premium an upgrade dialog appears and nothing starts. With a premium plan recorded on the test
 * server, or once shortlisted, the chat opens addressed to the poster and the message reaches the
 * poster's shortlist chat. A poster broadcasts to the selected candidates of a shortlist, each in
 * a separate conversation. Every screen showing a candidate, from applicants, job record,
 * shortlist or candidate detail, opens the same conversation with that candidate.
 */
package co.ixtenia.ixtenia.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProvider;

import com.facebook.FacebookSdk;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.net.RegisterResult;
import co.ixtenia.ixtenia.data.utility.SendBirdHelper;
import co.ixtenia.ixtenia.ui.common.SendBirdGroupChatActivity;
import co.ixtenia.ixtenia.ui.poster.activities.ApplicantsActivity;
import co.ixtenia.ixtenia.ui.poster.activities.PosterMainActivity;
import co.ixtenia.ixtenia.ui.poster.activities.RecordDetailActivity;
import co.ixtenia.ixtenia.ui.poster.activities.ShortListDetailActivity;
import co.ixtenia.ixtenia.ui.poster.activities.UserDetailActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerJobDetailActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerMainActivity;
import co.ixtenia.ixtenia.ui.seeker.fragment.JobSummaryFragment;
import co.ixtenia.ixtenia.ui.viewmodel.UserDataViewModel;
import server.IxteniaServer;

/** A seeker messages an employer; a poster messages several shortlisted candidates. */
public class DirectMessagesTest extends ChatScreens {

    @Test
    public void messagingAnEmployerNeedsPremium() {
        long job = postJob(poster, "Barista");
        connect(SEEKER, seeker, "Ann Lee");
        JobSummaryFragment summary = summary(job);
        summary.requireView().findViewById(R.id.btnMessageEmployer).performClick();
        waitFor(() -> summary.getChildFragmentManager().findFragmentByTag("UpgradePremiumDialog") != null);
        settle();
        // While the upgrade dialog is shown, no screen may have been started.
        assertNull(nextStarted(summary.requireActivity()));

        // test code records a plan on the server; the job screen opened again lets the message through
        IxteniaServer.users.get(seeker.user).add("premium", JsonParser.parseString(
                "{id: 3, name: 'premium_month', group: 'Premium', description: 'Premium | 1 Month', price: '9.90'}"));
        JobSummaryFragment paid = summary(job);
        paid.requireView().findViewById(R.id.btnMessageEmployer).performClick();
        Intent open = started(paid.requireActivity());
        assertEquals(poster.user, open.getStringExtra("userEmailId"));
        reachesTheEmployer(open, "Is the job still open?");
    }

    @Test
    public void aShortlistedSeekerMessagesTheEmployerWithoutPremium() {
        long job = postJob(poster, "Barista");
        apply(seeker, job);
        // Accepting shortlists the seeker for this job, which lets her message without premium.
        accept(poster, job, seeker);
        connect(SEEKER, seeker, "Ann Lee");
        JobSummaryFragment summary = summary(job);
        summary.requireView().findViewById(R.id.btnMessageEmployer).performClick();
        Intent open = started(summary.requireActivity());
        assertNull(summary.getChildFragmentManager().findFragmentByTag("UpgradePremiumDialog"));
        assertEquals(poster.user, open.getStringExtra("userEmailId"));
        reachesTheEmployer(open, "Thanks for shortlisting me");
    }

    @Test
    public void aBroadcastReachesEachSelectedCandidateInItsOwnConversation() {
        // A second seeker gives the broadcast two recipients.
        RegisterResult bob = signIn(SEEKER, "bob@example.com", "secret1");
        int list = shortlistOf(poster, seeker.user, bob.user);
        ActivityController<PosterMainActivity> main = main(PosterMainActivity.class, POSTER, poster, "Acme Cafe");
        ShortListDetailActivity detail = shortlist(list, 2);

        detail.findViewById(R.id.review_applicants).performClick();
        // Pressing before any candidate is selected only shows the selection hint as a toast.
        assertEquals(app.getString(R.string.select_candidate), ShadowToast.getTextOfLatestToast());
        ((CheckBox) detail.findViewById(R.id.chkSelectAll)).setChecked(true);
        // The empty broadcast is refused with a field error; the two real messages go out in this
        // order.
        broadcast(detail, "");
        broadcast(detail, "Interviews are on Friday");
        broadcast(detail, "Bring your ID card");
        close(main);

        ActivityController<PosterMainActivity> again = main(PosterMainActivity.class, POSTER, poster, "Acme Cafe");
        ListView conversations = conversations(again.get(), SendBirdHelper.POSTER_CHAT_POSITION);
        // Two conversations, one per candidate, each ending with the last broadcast and counting
        // two members: the poster and that candidate.
        assertEquals(2, conversations.getAdapter().getCount());
        for (int i = 0; i < 2; i++) {
            assertEquals("Bring your ID card", text(row(conversations, i), R.id.txt_desc));
            assertEquals("2", text(row(conversations, i), R.id.txt_member_count));
        }
        close(again);
        // each candidate has the two messages in a conversation of their own with the poster
        for (RegisterResult candidate : List.of(seeker, bob)) {
            ActivityController<SeekerMainActivity> mine = main(SeekerMainActivity.class, SEEKER, candidate, "Candidate");
            ListView theirs = conversations(mine.get(), SendBirdHelper.SEEKER_CHAT_POSITION);
            // Each candidate has only their own conversation, holding both broadcasts as received
            // messages.
            assertEquals(1, theirs.getAdapter().getCount());
            ActivityController<SendBirdGroupChatActivity> chat = fromList(mine.get(), theirs);
            assertEquals(List.of("< Interviews are on Friday", "< Bring your ID card"), shown(chat.get()));
            close(chat, mine);
        }
    }

    @Test
    public void everyScreenWithACandidateOpensTheOneConversationWithThem() {
        long job = postJob(poster, "Barista");
        apply(seeker, job);
        connect(POSTER, poster, "Acme Cafe");
        ApplicantsActivity applicants = start(ApplicantsActivity.class,
                new Intent(app, ApplicantsActivity.class).putExtra(ApplicantsActivity.INTENT_JOB_ID, job));
        // The screen's mApplicants list is polled until the single application has loaded.
        waitFor(() -> applicants.mApplicants.size() == 1);
        applicants.findViewById(R.id.chat).performClick();
        // This channel URL is the reference that every later screen must reuse.
        String conversation = started(applicants).getStringExtra("channel_url");

        // Accepting places the seeker on the job's record screen.
        accept(poster, job, seeker);
        RecordDetailActivity record = start(RecordDetailActivity.class,
                new Intent(app, RecordDetailActivity.class).putExtra(RecordDetailActivity.INTENT_ARGS_JOBID, job));
        ListView shortlisted = record.findViewById(R.id.list);
        waitFor(() -> shortlisted.getAdapter() != null && shortlisted.getAdapter().getCount() == 1);
        row(shortlisted, 0).findViewById(R.id.ll_chat).performClick();
        assertEquals(conversation, started(record).getStringExtra("channel_url"));

        // A new shortlist with the seeker: its chat button and the candidate detail screen reached
        // by tapping the row must both reach the same conversation.
        ShortListDetailActivity list = shortlist(shortlistOf(poster, seeker.user), 1);
        ListView rows = list.findViewById(R.id.list);
        row(rows, 0).findViewById(R.id.ll_chat).performClick();
        assertEquals(conversation, started(list).getStringExtra("channel_url"));
        rows.performItemClick(row(rows, 0), 0, 0);
        UserDetailActivity candidate = start(UserDetailActivity.class, nextStarted(list));
        candidate.findViewById(R.id.chat).performClick();
        assertEquals(conversation, started(candidate).getStringExtra("channel_url"));
    }

    // ---- helpers

    /** The job screen of a seeker, with its summary (and the "message employer" button) loaded. */
    JobSummaryFragment summary(long job) {
        // on a device the manifest's FacebookInitProvider starts the SDK the job screen's share button needs
        if (!FacebookSdk.isInitialized()) FacebookSdk.sdkInitialize(app);
        SeekerJobDetailActivity screen = start(SeekerJobDetailActivity.class,
                new Intent(app, SeekerJobDetailActivity.class).putExtra(SeekerJobDetailActivity.ARGS_JOB_ID, job));
        // The summary fragment is looked up by tag.
        JobSummaryFragment summary = (JobSummaryFragment) screen.getSupportFragmentManager().findFragmentByTag("JobSummaryFragment");
        UserDataViewModel user = new ViewModelProvider(screen).get(UserDataViewModel.class);
        // Waits for two things before any click: the company name on screen and a non-null premium
        // state.
        waitFor(() -> text(summary.requireView(), R.id.tvCompany).equals("Acme Cafe") && user.isPremium().getValue() != null);
        return summary;
    }

    /** The seeker sends a message in the chat just opened; the employer finds it in his chat with her. */
    void reachesTheEmployer(Intent open, String message) {
        ActivityController<SendBirdGroupChatActivity> chat = chat(open);
        say(chat.get(), message);
        close(chat);
        connect(POSTER, poster, "Acme Cafe");
        // The poster then opens the shortlist chat with the seeker; it must be the same channel
        // and show the message as received.
        ActivityController<SendBirdGroupChatActivity> employer = fromShortlist(shortlistOf(poster, seeker.user));
        assertEquals(open.getStringExtra("channel_url"), employer.getIntent().getStringExtra("channel_url"));
        assertEquals(List.of("< " + message), shown(employer.get()));
    }

    void broadcast(ShortListDetailActivity detail, String message) {
        // Each broadcast opens the dialog anew from the same button, so the latest dialog is the
        // one being filled in.
        detail.findViewById(R.id.review_applicants).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText text = dialog.findViewById(R.id.edtNewMessage);
        text.setText(message);
        dialog.findViewById(R.id.ll_submit_button).performClick();
        // For an empty message the field must show the required-field error, and the test
        // dismisses the dialog itself.
        if (message.isEmpty()) {
            assertEquals(app.getString(R.string.error_field_required), text.getError().toString());
            dialog.dismiss();
        }
        settle();
    }
}

/*
 * Tests each way a seeker applies from a job's detail screen: through the question chat, on the
 * employer's own site, or directly after verifying the number. They also cover recording a video
 * answer, withdrawing, and the refusal for a closed job. The accept button's label follows the
 * job's state, for example apply_now, apply_external or job_already_closed. Jobs, users and
 * applications live in the server store, which the tests edit before opening screens to pick a
 * path and read afterwards to check what was sent. Results between screens are handed on by hand
 * with receiveResult or callOnActivityResult, because each screen is opened separately.
 */
package co.ixtenia.ixtenia.seeker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.ui.common.WebViewActivity;
import co.ixtenia.ixtenia.ui.seeker.SeekerProfileCompleteUtil;
import co.ixtenia.ixtenia.ui.seeker.activities.ApplicationSuccessActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.IxteniaVideoCapture;
import co.ixtenia.ixtenia.ui.seeker.activities.JobApplicationChatActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerJobDetailActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerVerifyMobileNumberActivity;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import server.IxteniaServer;

/** Apply through the chat, on the employer's site, directly, with a video; withdraw. */
public class ApplyTest extends SeekerTest {

    @Test
    public void theApplicationChatAsksEachQuestionAndSendsTheApplication() {
        long job = postJob("Barista", 1, 1, 10, 12);
        // A second, similar job is posted so that the success screen has exactly one similar job
        // to offer.
        postJob("Coffee runner", 1, 1, 9, 10);
        seeker();
        SeekerJobDetailActivity detail = FindJobsTest.detail(job);
        assertEquals(app.getString(R.string.apply_now), FindJobsTest.text(detail, R.id.accept_button));
        detail.findViewById(R.id.accept_button).performClick();
        // The click reaches the next screen only after asynchronous work, so the test waits for a
        // started activity before taking it.
        until(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent chatIntent = FindJobsTest.nextStartedFrom(detail, JobApplicationChatActivity.class);

        JobApplicationChatActivity chat = open(JobApplicationChatActivity.class, chatIntent);
        ListView bubbles = chat.findViewById(R.id.chatListView);
        // Two bubbles: the greeting, then the start-date question, which carries three option
        // buttons.
        until(() -> bubbles.getAdapter().getCount() == 2); // greeting, then "When can you start work?"
        FlexboxLayout options = lastBubble(bubbles).findViewById(R.id.flexbox_options);
        assertEquals(3, options.getChildCount());
        options.getChildAt(0).performClick(); // "Immediately"
        // Picking an option adds two bubbles, the answer and the employer's question, bringing the
        // count to four.
        until(() -> bubbles.getAdapter().getCount() == 4);

        // the employer's own question: an empty answer is not sent
        EditText answer = chat.findViewById(R.id.etxt_message);
        chat.findViewById(R.id.btn_send).performClick();
        // Sending an empty answer adds no bubble, so the count stays at four.
        assertEquals(4, bubbles.getAdapter().getCount());
        answer.setText("I love coffee");
        chat.findViewById(R.id.btn_send).performClick();
        until(chat::isFinishing);

        JsonObject application = IxteniaServer.applications.get(0);
        assertEquals(201, application.get("status").getAsInt());
        // Answers are keyed by question id: job*10+1 for the start date, job*10+2 for the
        // employer's question. The arithmetic on the long runs before the string join, so job 7
        // gives keys "71" and "72".
        assertEquals("Immediately", application.getAsJsonObject("answers").getAsJsonObject(job * 10 + 1 + "").get("previous_option_display").getAsString());
        assertEquals("I love coffee", application.getAsJsonObject("answers").getAsJsonObject(job * 10 + 2 + "").get("previous_text_answer").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(chat).getResultCode());
        // Before finishing with RESULT_OK, the chat starts the success screen itself.
        Intent success = nextStarted(chat);
        assertEquals(ApplicationSuccessActivity.class.getName(), success.getComponent().getClassName());

        // the success screen names the job and offers the similar one
        ApplicationSuccessActivity done = open(ApplicationSuccessActivity.class, success);
        RecyclerView similar = done.findViewById(R.id.rvJobs);
        until(() -> similar.getAdapter() != null && similar.getAdapter().getItemCount() == 1);
        assertTrue(FindJobsTest.text(done, R.id.tvTitle).contains("Barista"));

        // back on the detail: one more applied job, and the unverified number is asked for
        shadowOf(detail).receiveResult(chatIntent, Activity.RESULT_OK, new Intent());
        // Handing the chat's OK result back to the detail raises APPLIED_JOB_COUNT to 1 and, since
        // the number is unverified, starts the verify screen.
        until(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(1, PreferenceUtils.getPrefInt(app, "APPLIED_JOB_COUNT", 0));
        assertEquals(SeekerVerifyMobileNumberActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
    }

    @Test
    public void aMissingMobileNumberIsAskedAndChecked() {
        long job = postJob("Barista", 1, 1, 10, 12);
        // An empty employer question leaves only the start-date question in the chat.
        IxteniaServer.jobs.get(job).addProperty("question", "");
        seeker();
        // Clearing the stored mobile makes the chat ask for a number once the start date is
        // answered.
        IxteniaServer.users.get(SEEKER).addProperty("mobile", "");
        JobApplicationChatActivity chat = open(JobApplicationChatActivity.class, new Intent()
                .putExtra(JobApplicationChatActivity.INTENT_JOB_ID, "" + job)
                .putExtra(JobApplicationChatActivity.INTENT_JOB_TITLE, "Barista")
                .putExtra(JobApplicationChatActivity.INTENT_JOB_EMPLOYER_NAME, "Acme Cafe")
                .putExtra(JobApplicationChatActivity.INTENT_EMPLOYER_EMAIL, POSTER));
        ListView bubbles = chat.findViewById(R.id.chatListView);
        until(() -> bubbles.getAdapter().getCount() == 2);
        ((FlexboxLayout) lastBubble(bubbles).findViewById(R.id.flexbox_options)).getChildAt(1).performClick();
        until(() -> chat.findViewById(R.id.containerPhoneInput).getVisibility() == View.VISIBLE);

        EditText phone = chat.findViewById(R.id.etPhone);
        phone.setText("1234");
        chat.findViewById(R.id.btnSubmitPhone).performClick();
        // "1234" is refused on the field with an error and not sent; the 8-digit number below is
        // accepted.
        assertEquals("Please enter a valid phone number", phone.getError().toString());
        phone.setText("91234567");
        chat.findViewById(R.id.btnSubmitPhone).performClick();
        until(chat::isFinishing);
        // The accepted number is saved to the seeker's record, and the application completes with
        // status 201.
        assertEquals("91234567", IxteniaServer.users.get(SEEKER).get("mobile").getAsString());
        assertEquals(201, IxteniaServer.applications.get(0).get("status").getAsInt());
    }

    @Test
    public void aClosedJobCannotBeApplied() {
        long job = postJob("Barista", 1, 1, 10, 12);
        // Status 102 closes the job, where the open jobs in these tests have status 101.
        IxteniaServer.jobs.get(job).addProperty("status", 102);
        seeker();
        SeekerJobDetailActivity detail = FindJobsTest.detail(job);
        assertEquals(app.getString(R.string.job_already_closed), FindJobsTest.text(detail, R.id.accept_button));
        detail.findViewById(R.id.accept_button).performClick();
        // Gives the click time to act; still no screen is started for a closed job.
        later(500);
        assertNull(nextStarted(detail));

        // a chat started anyway (a stale screen) gets the server's refusal and closes on OK
        JobApplicationChatActivity chat = open(JobApplicationChatActivity.class, new Intent()
                .putExtra(JobApplicationChatActivity.INTENT_JOB_ID, "" + job)
                .putExtra(JobApplicationChatActivity.INTENT_JOB_TITLE, "Barista")
                .putExtra(JobApplicationChatActivity.INTENT_JOB_EMPLOYER_NAME, "Acme Cafe")
                .putExtra(JobApplicationChatActivity.INTENT_EMPLOYER_EMAIL, POSTER));
        // The chat learns from the server that the job is closed and shows the server's message in
        // an alert.
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("This job is no longer open", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        until(chat::isFinishing);
        // Closing on the alert's OK leaves RESULT_CANCELED, so the detail does not count an
        // application.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(chat).getResultCode());
    }

    @Test
    public void aJobWithItsOwnLinkIsAppliedOnTheEmployersSite() {
        long job = postJob("Barista", 1, 1, 10, 12);
        IxteniaServer.jobs.get(job).addProperty("url", "https://acme.example/careers");
        seeker();
        SeekerJobDetailActivity detail = FindJobsTest.detail(job);
        assertEquals(app.getString(R.string.apply_external), FindJobsTest.text(detail, R.id.accept_button));
        detail.findViewById(R.id.accept_button).performClick();
        until(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent web = nextStarted(detail);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://acme.example/careers", web.getStringExtra("url"));
        // The click is recorded by an asynchronous tracking call of type "application-click"; no
        // application is created in the store.
        until(() -> !IxteniaServer.tracking.isEmpty());
        assertEquals("application-click", IxteniaServer.tracking.get(0).get("type").getAsString());
        assertTrue(IxteniaServer.applications.isEmpty());
    }

    @Test
    public void aCompleteProfileVerifiesTheNumberThenAppliesDirectly() {
        long job = postJob("Barista", 1, 1, 10, 12);
        seeker();
        // With the profile marked complete in preferences, the chat is skipped; because the number
        // is unverified, the verify screen opens first.
        PreferenceUtils.setPrefBoolean(app, SeekerProfileCompleteUtil.DATA_PROFILE_COMPLETED, true);
        SeekerJobDetailActivity detail = FindJobsTest.detail(job);
        detail.findViewById(R.id.accept_button).performClick();
        Intent verify = FindJobsTest.nextStartedFrom(detail, SeekerVerifyMobileNumberActivity.class);
        // The verify screen is given the number stored for the seeker.
        assertEquals("81234567", verify.getStringExtra(SeekerVerifyMobileNumberActivity.INTENT_NUMBER));

        // A successful verification result makes the detail apply at once. The accept button
        // hides, cancel shows, and the application's source is "direct".
        shadowOf(detail).receiveResult(verify, Activity.RESULT_OK, new Intent());
        until(() -> detail.findViewById(R.id.accept_button).getVisibility() == View.GONE);
        JsonObject application = IxteniaServer.applications.get(0);
        assertEquals(201, application.get("status").getAsInt());
        assertEquals("direct", application.get("source").getAsString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.cancel_button).getVisibility());
    }

    @Test
    public void aRecordedVideoAnswerIsUploadedForTheApplication() throws Exception {
        long job = postJob("Barista", 1, 1, 10, 12);
        // The application exists before the detail opens, so the video is attached to an
        // application already in the store.
        apply(seeker(), job, true);
        SeekerJobDetailActivity detail = FindJobsTest.detail(job);

        IxteniaVideoCapture capture = open(IxteniaVideoCapture.class, new Intent());
        capture.findViewById(R.id.button_capture).performClick();
        Intent camera = nextStarted(capture);
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, camera.getAction());
        assertNotNull(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // OK stays hidden until a recording comes back from the camera.
        assertEquals(View.GONE, capture.findViewById(R.id.button_ok).getVisibility());
        // The camera's result intent is empty; the capture screen goes by the output location it
        // passed in EXTRA_OUTPUT.
        shadowOf(capture).receiveResult(camera, Activity.RESULT_OK, new Intent());
        capture.findViewById(R.id.button_ok).performClick();
        // The capture screen returns the file path under ARGS_PATH, ending in ".mp4".
        String path = shadowOf(capture).getResultIntent().getStringExtra(IxteniaVideoCapture.ARGS_PATH);
        assertTrue(path.endsWith(".mp4"));

        // the camera app wrote the file; the detail screen sends it
        Files.write(new File(path).toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // Hands the capture's result intent to the detail screen as an activity result. The upload
        // then runs asynchronously until the application record gets a video_url.
        shadowOf(detail).callOnActivityResult(10013, Activity.RESULT_OK, shadowOf(capture).getResultIntent());
        until(() -> IxteniaServer.applications.get(0).has("video_url"));
        JsonObject video = IxteniaServer.uploads.get(IxteniaServer.uploads.size() - 1);
        assertEquals("video", video.get("kind").getAsString());
        // The eight bytes written above give the reported file_size of 8.
        assertEquals(8, video.get("file_size").getAsInt());
    }

    @Test
    public void aPendingApplicationIsWithdrawnAfterConfirming() {
        long job = postJob("Barista", 1, 1, 10, 12);
        seeker();
        PreferenceUtils.setPrefBoolean(app, SeekerProfileCompleteUtil.DATA_PROFILE_COMPLETED, true);
        // With the number already verified and the profile complete, accepting goes straight to
        // the chat.
        IxteniaServer.users.get(SEEKER).addProperty("sms_verified", 1);
        SeekerJobDetailActivity applying = FindJobsTest.detail(job);
        applying.findViewById(R.id.accept_button).performClick();
        Intent chatIntent = FindJobsTest.nextStartedFrom(applying, JobApplicationChatActivity.class);
        open(JobApplicationChatActivity.class, chatIntent);
        // Opening the chat creates the application on the server at once. Its status is then set
        // to 201 to stand in for a chat answered in full.
        until(() -> !IxteniaServer.applications.isEmpty());
        IxteniaServer.applications.get(0).addProperty("status", 201); // answered in full

        SeekerJobDetailActivity detail = FindJobsTest.detail(job);
        // The cancel button shows only once the detail has loaded an active application for this
        // job.
        until(() -> detail.findViewById(R.id.cancel_button).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.cancel_button).performClick();
        // The neutral button dismisses the confirmation without withdrawing, so the status stays
        // 201.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_NEUTRAL).performClick();
        later(300);
        assertEquals(201, IxteniaServer.applications.get(0).get("status").getAsInt());

        detail.findViewById(R.id.cancel_button).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        until(detail::isFinishing);
        // Confirming withdraws the application: status 204, a "canceled" toast, and the detail
        // screen finishes.
        assertEquals(204, IxteniaServer.applications.get(0).get("status").getAsInt());
        assertEquals(app.getString(R.string.seeker_job_detail_canceled), ShadowToast.getTextOfLatestToast());
    }

    /** The newest chat bubble, drawn as the list draws it. */
    static View lastBubble(ListView bubbles) {
        // The adapter builds the last row afresh, with no view to reuse, rather than finding it on
        // screen, so the row need not be laid out yet.
        int last = bubbles.getAdapter().getCount() - 1;
        return bubbles.getAdapter().getView(last, null, bubbles);
    }
}

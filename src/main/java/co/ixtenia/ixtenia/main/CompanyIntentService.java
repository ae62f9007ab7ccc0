/*
 * Each static starter builds an explicit intent with an action and extras and hands it to
 * startService. IntentService then passes the queued intents one at a time to onHandleIntent on
 * its own worker thread. onHandleIntent picks the work by action: reject reads the e-mail and job
 * id and sends a blocking request, and review only logs. The user id and session are read from
 * preferences when the request is sent, not passed in by the caller.
 */
package co.ixtenia.ixtenia.main;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.net.ApplicantOpParams;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;

/**
 * Background work of the poster (company) side: sends applicant rejections that a screen deferred
 * so they could be undone, even when that screen has gone.
 */
public class CompanyIntentService extends IntentService {

    private static final String TAG = "CompanyIntentService";
    private static final String ACTION_JS_REJECT = "co.ixtenia.ixtenia.main.action.JS_REJECT";
    private static final String ACTION_JS_REVIEW = "co.ixtenia.ixtenia.main.action.JS_REVIEW";
    private static final String EXTRA_SEEKER_EMAIL = "seeker_email";
    private static final String EXTRA_JOB_ID = "job_id";

    public CompanyIntentService() {
        // The name given to super is used for the worker thread.
        super(TAG);
    }

    public static void startActionJSReject(Context context, String seekerEmail, long jobId) {
        Intent intent = new Intent(context, CompanyIntentService.class);
        intent.setAction(ACTION_JS_REJECT);
        intent.putExtra(EXTRA_SEEKER_EMAIL, seekerEmail);
        intent.putExtra(EXTRA_JOB_ID, jobId);
        // The reject runs later on the service's worker thread, so this returns before the request
        // is sent.
        context.startService(intent);
    }

    public static void startActionJSReview(Context context) {
        Intent intent = new Intent(context, CompanyIntentService.class);
        intent.setAction(ACTION_JS_REVIEW);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // IntentService may deliver a null intent when the service is restarted after its process
        // has gone.
        if (intent == null) {
            return;
        }
        if (ACTION_JS_REJECT.equals(intent.getAction())) {
            // A missing job id reads as 0L, so the guard in handleActionJSReject drops the
            // request.
            handleActionJSReject(intent.getStringExtra(EXTRA_SEEKER_EMAIL), intent.getLongExtra(EXTRA_JOB_ID, 0L));
        } else if (ACTION_JS_REVIEW.equals(intent.getAction())) {
            GJLogger.showLog(TAG, "review: no deferred work");
        }
    }

    /**
     * The same request as NotificationPosterActivity's reject, run on this worker thread.
     * PosterMainActivity also passes an empty cache ("" and 0); that sends nothing.
     */
    private void handleActionJSReject(String seekerEmail, long jobId) {
        if (TextUtils.isEmpty(seekerEmail) || jobId == 0L) {
            return;
        }
        ApplicantOpParams params = new ApplicantOpParams();
        params.msg_id = MessageIDGenerator.GenerateMessageID();
        params.user = PreferenceUtils.getPrefString(getApplicationContext(), "login_user_id", "");
        params.session = PreferenceUtils.getPrefString(getApplicationContext(), "login_user_session", "");
        params.job_id = jobId;
        params.seeker = seekerEmail;
        // toBlocking holds the worker thread until the call completes, so onHandleIntent does not
        // return, and the service does not stop, before the reply is in.
        IxteniaFactory.getJobAPISingleton().rejectApplicant(params).toBlocking().subscribe(new IxteNiaSubscriber<DefaultResult>(false) {
            @Override
            public void onNext(DefaultResult result) {
                // seekerEmail and jobId are captured by the anonymous subscriber, which needs them
                // to be effectively final.
                GJLogger.showLog(TAG, "rejected " + seekerEmail + " for job " + jobId);
            }
        });
    }
}

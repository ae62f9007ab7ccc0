/*
 * Shows a job seeker's work history and profile-completion percentage during profile setup, and
 * sends them on to the next setup step. onCreate reads the job-context extras, binds the views and
 * registers listeners, then requests the full profile from the seeker API. The response is
 * delivered on the main thread to processProfile, which fills the progress bar and the job list
 * and attaches the next button's listener. The job id, title, brand and poster email are passed on
 * to every setup screen this activity opens. btn_next has no listener from this code until the
 * profile response arrives.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.model.SeekerPositionHistory;
import co.ixtenia.ixtenia.data.net.SeekerPositionAddParams;
import co.ixtenia.ixtenia.data.net.SeekerPositionAddResult;
import co.ixtenia.ixtenia.data.net.SeekerProfileResult;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProfileCompleteJobHistoryAddMoreExpActivity extends BaseActivity {
    /**
     * Log tag used by every GJLogger call here.
     */
    private String TAG = "ProfileCompleteJobHistoryAddMoreExpActivity";
    private LinearLayout btn_next, btn_add_more_exp;
    private ProgressBar pg_complete_profile;
    private TextView tv_percent, skip_the_profile;
    private LinearLayout ll_list_jobs;
    /**
     * Extra keys for the experience fields; callers must use these constants, because the string
     * value of PARA_EXP_JOB_TITLE is "PARA_JOB_TITLE", not the constant's name.
     */
    public static String PARA_EXP_COMPANY_NAME = "PARA_EXP_COMPANY_NAME",
            PARA_EXP_JOB_TITLE = "PARA_JOB_TITLE",
            PARA_EXP_START = "PARA_EXP_START", PARA_EXP_END = "PARA_EXP_END";
    /**
     * Each field stays null when its extra is absent; mJobTitle, mBrandName and mPosterEmail are
     * passed on to later screens under the keys "job_title", "job_brand" and "poster_email".
     */
    private String mExpCompanyName, mExpJobTitle, mPosterEmail, mExpStartDate,
            mExpEndDate, mJobTitle, mBrandName;
    /**
     * Stays 0 when no job id extra is supplied, and 0 is then passed on to later screens.
     */
    private long mJobId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: extras first, then view binding, because regEvents and processProfile
        // dereference the bound views; the profile request runs last so its callback finds the UI
        // ready.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_profile_jobhistory_three);
        overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
        // Keeps the soft keyboard closed on entry, since this screen has no text input of its own.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        getValueFromIntent();

        initUI();

        regEvents();

        getFullProfile();
    }

    /**
     * Each extra is read only when present, so a missing one leaves the previous field value
     * rather than overwriting it.
     */
    private void getValueFromIntent() {
        if (getIntent().hasExtra(PARA_EXP_JOB_TITLE)) {
            mExpJobTitle = getIntent().getStringExtra(PARA_EXP_JOB_TITLE);
        }
        if (getIntent().hasExtra(PARA_EXP_COMPANY_NAME)) {
            mExpCompanyName = getIntent().getStringExtra(PARA_EXP_COMPANY_NAME);
        }
        if (getIntent().hasExtra(PARA_EXP_START)) {
            mExpStartDate = getIntent().getStringExtra(PARA_EXP_START);
        }

        if (getIntent().hasExtra(PARA_EXP_END)) {
            mExpEndDate = getIntent().getStringExtra(PARA_EXP_END);
        }

        // The job id key is shared with ProfileCompleteUploadActivity so the whole setup flow
        // agrees on it.
        if (getIntent().hasExtra(ProfileCompleteUploadActivity.PARA_JOB_ID)) {
            mJobId = getIntent().getLongExtra(
                    ProfileCompleteUploadActivity.PARA_JOB_ID, 0);
        }

        if (getIntent().hasExtra("job_title")) {
            mJobTitle = getIntent().getStringExtra("job_title");
        }

        if (getIntent().hasExtra("job_brand")) {
            mBrandName = getIntent().getStringExtra("job_brand");
        }

        if (getIntent().hasExtra("poster_email")) {
            mPosterEmail = getIntent().getStringExtra("poster_email");
        }

        GJLogger.showLog(TAG, "mJobTitle:" + mJobTitle);
        GJLogger.showLog(TAG, "mBrandName:" + mBrandName);
        GJLogger.showLog(TAG, "mPosterEmail:" + mPosterEmail);
        GJLogger.showLog(TAG, "mJobId:" + mJobId);

    }

    private void initUI() {
        btn_next = (LinearLayout) findViewById(R.id.btn_next);
        skip_the_profile = (TextView) findViewById(R.id.skip_the_profile);
        tv_percent = (TextView) findViewById(R.id.tv_percent);
        pg_complete_profile = (ProgressBar) findViewById(R.id.pg_complete_profile);
        ll_list_jobs = (LinearLayout) findViewById(R.id.ll_list_jobs);
        btn_add_more_exp = (LinearLayout) findViewById(R.id.btn_add_more_exp);
    }

    private void regEvents() {
        // Opens the first job-history step to add another entry; this activity is not finished, so
        // it stays underneath in the back stack.
        btn_add_more_exp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentJobHistory = new Intent(
                        getApplicationContext(),
                        ProfileCompleteJobHistoryOneActivity.class);
                intentJobHistory.putExtra(
                        ProfileCompleteUploadActivity.PARA_JOB_ID,
                        mJobId);
                intentJobHistory.putExtra("job_title", mJobTitle);
                intentJobHistory.putExtra("job_brand", mBrandName);
                intentJobHistory.putExtra("poster_email", mPosterEmail);
                startActivity(intentJobHistory);
            }
        });

        skip_the_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NEW_TASK with CLEAR_TASK discards the whole setup stack so SeekerMainActivity
                // becomes the task's root.
                Intent int_skip = new Intent(getApplicationContext(),
                        SeekerMainActivity.class);
                int_skip.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(int_skip);
                finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Rebuilds the job list from scratch; clearing the container first keeps repeated calls from
     * duplicating rows.
     */
    private void showJobHistory(ArrayList<SeekerPositionHistory> arrPositionHist) {
        ll_list_jobs.removeAllViews();
        for (SeekerPositionHistory job : arrPositionHist) {
            View v = LayoutInflater.from(this.getApplicationContext()).inflate(
                    R.layout.listitem_last_job, null);

            GJLogger.showErrorLog(TAG, "companyName:" + job.company_name);

            TextView companyName = (TextView) v
                    .findViewById(R.id.company_name);
            companyName.setText(job.company_name);

            TextView positionName = (TextView) v
                    .findViewById(R.id.position_name);
            positionName.setText(String.format("%s%s", "", job.position_name));

            TextView tvDescription = (TextView) v
                    .findViewById(R.id.tv_description);
            tvDescription.setVisibility(View.VISIBLE);
            // A null description shows as empty; text longer than 50 characters is cut to its
            // first 49 plus "..", so a 60-character description becomes 51 characters, while
            // exactly 50 is shown whole.
            String remarks = job.description != null ? job.description : "";
            if (remarks.length()>50){
                remarks = remarks.substring(0,49)+"..";
            }
            tvDescription.setText(String.format("%s%s", "", remarks));

            TextView historyDate = (TextView) v.findViewById(R.id.historyDate);
            // The date line is hidden when the start date is null or blank.
            if (job.start_date == null) {
                historyDate.setVisibility(View.GONE);
            }
            if (job.start_date != null && job.start_date.trim().length() == 0) {
                historyDate.setVisibility(View.GONE);
            }

            // With a null end date the text is never set and the layout's default text remains; a
            // blank end date means a current job and shows the formatted start followed by the
            // "present" string.
            if (job.end_date != null) {
                if (job.end_date.trim().length() > 0) {
                    // Both ends are formatted as abbreviated month plus four-digit year, joined by
                    // an en dash.
                    historyDate.setText(UiHelper.getFormattedDate(
                            job.start_date, "MMM yyyy")
                            + " – "
                            + UiHelper.getFormattedDate(job.end_date,
                            "MMM yyyy"));
                } else {
                    historyDate.setText(UiHelper.getFormattedDate(
                            job.start_date, "MMM yyyy")
                            + " – " + getString(R.string.present));
                }
            }
            ll_list_jobs.addView(v);
        }

    }

    /**
     * Applies the profile response to the screen and decides where the next button leads.
     */
    private void processProfile(final SeekerProfileResult seekerProfileResult) {
        // A completion of 0 leaves the bar and label as they are; the cast drops any fraction, so
        // 72.9 shows as 72%.
        if (seekerProfileResult.completion != 0) {
            // Posting to a Handler created on the main thread runs the update on a later pass of
            // the main message loop.
            Handler handler = new Handler();
            handler.post(new Runnable() {
                public void run() {
                    pg_complete_profile
                            .setProgress((int) seekerProfileResult.completion);
                    ((TextView) findViewById(R.id.tv_percent))
                            .setText((int) seekerProfileResult.completion
                                    + "%");
                }
            });
        }
        // An empty skills string changes the next-button label to point at the skills step.
        if (seekerProfileResult.skills.length() == 0) {
            ((TextView) findViewById(R.id.tv_next))
                    .setText(getString(R.string.next_add_skills));
        }

        // A null or empty history leaves the list container untouched; otherwise the entries are
        // copied into a new ArrayList for showJobHistory.
        if (seekerProfileResult.position_history != null
                && seekerProfileResult.position_history.size() > 0) {
            ArrayList<SeekerPositionHistory> arrPositionHist = new ArrayList<SeekerPositionHistory>();
            arrPositionHist.addAll(seekerProfileResult.position_history);
            showJobHistory(arrPositionHist);
        }

        // Destination priority: missing skills first, then an education_id of 0, otherwise
        // availability; the label is updated just before the new screen starts.
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent int_next;
                if (seekerProfileResult.skills.length() == 0) {
                    int_next = new Intent(getApplicationContext(),
                            ProfileCompleteExpandSelectActivity.class);
                    ((TextView) findViewById(R.id.tv_next))
                            .setText(getString(R.string.next_add_skills));
                } else if (seekerProfileResult.education_id == 0) {
                    int_next = new Intent(getApplicationContext(),
                            ProfileCompleteEducationActivity.class);
                    ((TextView) findViewById(R.id.tv_next))
                            .setText(getString(R.string.next_education));
                } else {
                    int_next = new Intent(getApplicationContext(),
                            ProfileCompleteAvailabilityActivity.class);
                    ((TextView) findViewById(R.id.tv_next))
                            .setText(getString(R.string.next_availability));
                }
                // Passes on the same job context that this screen received.
                int_next.putExtra(ProfileCompleteUploadActivity.PARA_JOB_ID,
                        mJobId);
                int_next.putExtra("job_title", mJobTitle);
                int_next.putExtra("job_brand", mBrandName);
                int_next.putExtra("poster_email", mPosterEmail);
                startActivity(int_next);
            }
        });
    }

    /**
     * Sends one new position entry to the seeker API, signed with a fresh message id and the
     * stored login user and session, each defaulting to an empty string.
     */
    public void addJobExp(String companyName, String positionName, String startDate,String endDate,String description) {
        SeekerPositionAddParams param = new SeekerPositionAddParams();
        param.msg_id = MessageIDGenerator.GenerateMessageID();
        param.user = PreferenceUtils.getPrefString(this.getApplicationContext(), "login_user_id", "");
        param.session = PreferenceUtils.getPrefString(this.getApplicationContext(), "login_user_session", "");

        param.company_name = companyName;
        param.position_name = positionName;
        param.start_date = startDate;
        param.end_date = endDate;
        param.description = description;

        // The request runs on the IO scheduler and its result is delivered on the main thread.
        IxteniaFactory.getSeekerAPISingleton().addPosition(param).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<SeekerPositionAddResult>() {
                    @Override
                    public void onNext(SeekerPositionAddResult addResult) {
                    }
                });
    }

    private void getFullProfile() {
        // LinkedHashMap keeps the parameters in insertion order: user, session, then msg_id.
        Map<String, String> param = new LinkedHashMap<>();
        param.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        param.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        param.put("msg_id", MessageIDGenerator.GenerateMessageID());

        IxteniaFactory.getSeekerAPISingleton().getProfile(param).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<SeekerProfileResult>() {
                    @Override
                    public void onNext(SeekerProfileResult result) {
                        processProfile(result);
                    }
                });
    }

    /**
     * Left empty without calling super, so the back key does nothing on this screen; leaving is
     * possible only through skip or the next and add buttons.
     */
    @Override
    public void onBackPressed() {

    }
}

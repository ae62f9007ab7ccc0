/*
 * Asks a job seeker whether they can start work immediately and shows their overall profile
 * completion. Tapping yes or no restyles the pair as a toggle and posts the choice to the server
 * right away. A separate profile request fills the progress bar and percentage when it returns.
 * The next button opens the basic info screen with the final-step flag and the job extras read
 * from the launching intent, while skip clears the task and goes to the main seeker screen.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.net.AvailableParams;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.SeekerProfileResult;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProfileCompleteAvailabilityActivity extends AppCompatActivity {
    private String TAG = "ProfileCompleteAvailabilityActivity";

    Context mContext;
    Activity mActivity;
    ProgressBar pg_complete_profile;

    private TextView tv_yes, tv_no;
    LinearLayout btn_next_final_step;

    /**
     * Codes passed to setYesUi; any other value changes neither the buttons nor the server.
     */
    private int typeYes = 1, typeNo = 0;

    /**
     * Job context from the launching intent, forwarded unchanged to the next screen; null, or 0
     * for the id, when an extra is absent.
     */
    private String mJobTitle;
    private String mBrandName;
    private String mPosterEmail;
    private long mJobId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_profile_availability);

        // Replaces the default transition with the push-up animation pair.
        overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);

        mContext = getApplicationContext();
        mActivity = this;

        pg_complete_profile = (ProgressBar) findViewById(R.id.pg_complete_profile);

        tv_no = (TextView)findViewById(R.id.tv_no);
        tv_yes = (TextView)findViewById(R.id.tv_yes);
        btn_next_final_step = (LinearLayout)findViewById(R.id.btn_next_final_step);
        // The handler reads the job fields at click time, so it picks up the values assigned from
        // the intent further down in onCreate.
        btn_next_final_step.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ProfileCompleteBasicInfoActivity.class);
                // Passes PARA_PROFILE_COMPLETE_FINAL as "YES" with the job extras; this screen is
                // not finished, so Back returns here.
                intent.putExtra(ProfileCompleteBasicInfoActivity.PARA_PROFILE_COMPLETE_FINAL, "YES");
                intent.putExtra(ProfileCompleteUploadActivity.PARA_JOB_ID,mJobId);
                intent.putExtra("job_title",mJobTitle);
                intent.putExtra("job_brand",mBrandName);
                intent.putExtra("poster_email",mPosterEmail);
                startActivity(intent);
            }
        });

        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setYesUi(typeNo);
            }
        });
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setYesUi(typeYes);
            }
        });

        // The request is asynchronous, so its result is handled after onCreate has finished
        // reading the intent below.
        getFullProfile();


        TextView skip_the_profile = (TextView) findViewById(R.id.skip_the_profile);
        skip_the_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), SeekerMainActivity.class);
                // Clearing the task removes the whole profile-completion flow, so Back from the
                // main screen does not come here.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                finish();
            }
        });

        if(getIntent().hasExtra(ProfileCompleteUploadActivity.PARA_JOB_ID)) {
            mJobId = getIntent().getLongExtra(ProfileCompleteUploadActivity.PARA_JOB_ID, 0);
        }
        if(getIntent().hasExtra("job_title")) {
            mJobTitle = getIntent().getStringExtra("job_title");
        }
        if(getIntent().hasExtra("job_brand")) {
            mBrandName = getIntent().getStringExtra("job_brand");
        }
        if(getIntent().hasExtra("poster_email")) {
            mPosterEmail = getIntent().getStringExtra("poster_email");
        }
        GJLogger.showLog(TAG,"mJobTitle:"+mJobTitle);
        GJLogger.showLog(TAG,"mBrandName:"+mBrandName);
        GJLogger.showLog(TAG,"mPosterEmail:"+mPosterEmail);
        GJLogger.showLog(TAG,"mJobId:"+mJobId);
    }

    private void getFullProfile() {
        // Same request as the about-me step: saved credentials, which are empty when nothing is
        // stored, plus a fresh message id, in insertion order.
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(),"login_user_id", ""));
        params.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(),"login_user_session", ""));
        params.put("msg_id", MessageIDGenerator.GenerateMessageID());

        IxteniaFactory.getSeekerAPISingleton()
                .getProfile(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<SeekerProfileResult>() {
                    @Override
                    public void onNext(SeekerProfileResult pSeekerProfileResult) {
                        processProfile(pSeekerProfileResult);
                    }
                });
    }


    /**
     * Makes the chosen button white on pink and the other pink-bordered, then posts the choice;
     * tapping the same button again repeats the request.
     */
    private void setYesUi(final int type) {

        if(type == typeYes) {
            tv_yes.setTextColor(getResources().getColor(R.color.grab_white));
            tv_yes.setBackground(getResources().getDrawable(R.drawable.round_pink));
            tv_no.setTextColor(getResources().getColor(R.color.colorAccent));
            tv_no.setBackground(getResources().getDrawable(R.drawable.round_bg_white_with_pink_border));

            updateImmediateAvailable(true);
        }else if(type == typeNo) {
            tv_no.setTextColor(getResources().getColor(R.color.grab_white));
            tv_no.setBackground(getResources().getDrawable(R.drawable.round_pink));
            tv_yes.setTextColor(getResources().getColor(R.color.colorAccent));
            tv_yes.setBackground(getResources().getDrawable(R.drawable.round_bg_white_with_pink_border));

            updateImmediateAvailable(false);
        }

    }


    private void updateImmediateAvailable(boolean isAvailable) {

        AvailableParams params = new AvailableParams();

        params.msg_id = MessageIDGenerator.GenerateMessageID();
        params.user = PreferenceUtils.getPrefString(this.getApplicationContext(), "login_user_id", "");
        params.session = PreferenceUtils.getPrefString(this.getApplicationContext(), "login_user_session", "");
        // The server receives 1 for yes and 0 for no.
        params.available = isAvailable ? 1 : 0;

        IxteniaFactory.getSeekerAPISingleton().available(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                    // The styling is applied before the request and onNext ignores the reply, so
                    // the toggle shows the tap whatever the server answers.
                    @Override
                    public void onNext(DefaultResult pResult) {

                    }
                });
    }

    /**
     * Only completion is read from the profile; the yes and no buttons keep their layout styling
     * until one is tapped.
     */
    private void processProfile(SeekerProfileResult seekerProfileResult) {
        // A zero completion leaves the bar and label at their layout defaults; otherwise a value
        // such as 80 shows as "80%".
        if (seekerProfileResult.completion != 0) {

            // Created on the main thread, where the callback observes, so the update runs on that
            // looper at a later pass.
            Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    pg_complete_profile.setProgress((int) seekerProfileResult.completion);

                    TextView tv_percent = (TextView) findViewById(R.id.tv_percent);
                    tv_percent.setText(((int) seekerProfileResult.completion) + "%");
                }
            });
        }
    }


}

/*
 * Collects a job seeker's years of experience and an "about me" text while they complete their
 * profile. On create it reads the job extras from the launching intent, sets up a 0–15 slider that
 * posts the chosen year count to the server on every change, and requests the full profile. When
 * the profile arrives, processProfile shows the completion percentage and fills in any saved
 * description. Only then does it enable the continue button, whose handler rejects text containing
 * contact details, posts the description and, on success, opens the job history step with the same
 * job extras.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.DescParams;
import co.ixtenia.ixtenia.data.net.SeekerExpParams;
import co.ixtenia.ixtenia.data.net.SeekerProfileResult;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProfileCompleteAboutMeActivity extends BaseActivity {
    private String TAG = "ProfileCompleteAboutMeActivity";

    private SeekBar yearBar;
    private LinearLayout btn_add_exp;
    private TextView skip_the_profile;
    private TextView txt_profile_complete;
    private TextView tv_percent;
    private EditText edt_about_me;

    private ProgressBar pg_complete_profile;

    /**
     * Job context passed in by the previous screen and handed on unchanged to the next step; each
     * stays null, or 0 for the id, when its extra is absent.
     */
    private String mJobTitle;
    private String mBrandName;
    private String mPosterEmail;
    private long mJobId;

    /**
     * Last slider position, written by the seek bar listener and read by updateExpYear, so it must
     * be set before that call.
     */
    private int year= 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_profile_about);
        // Keeps the keyboard hidden on entry even though the screen has an edit field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // initUI must run first because regEvents and the profile callback use the views it looks
        // up.
        initUI();

        regEvents();

        // Asynchronous, so the continue button has no click handler until this response has been
        // processed.
        getFullProfile();
    }

    private void initUI() {
        btn_add_exp = (LinearLayout) findViewById(R.id.btn_add_exp);
        txt_profile_complete = (TextView)findViewById(R.id.txt_profile_complete);
        skip_the_profile = (TextView)findViewById(R.id.skip_the_profile);
        tv_percent = (TextView)findViewById(R.id.tv_percent);
        pg_complete_profile = (ProgressBar) findViewById(R.id.pg_complete_profile);

        edt_about_me = (EditText)findViewById(R.id.edt_about_me);

        yearBar = (SeekBar) findViewById(R.id.seekbar_years);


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

    private void regEvents() {
        //set up years seekbar
        yearBar.incrementProgressBy(0);
        // The slider covers 0 to 15.
        yearBar.setMax(15);
        yearBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            String progressChanged = "";
            @Override
            public void onProgressChanged(SeekBar seekBar,
                                          int progress, boolean fromUser) {
                // updated continuously as the user slides the thumb
                year = progress;

                // Only the top stop, 15, passes this test, so it gets the label "15+" and every
                // other position gets its plain number.
                if(progress > 14) {
                    progressChanged = "15+";
                }else {
                    progressChanged = String.valueOf(progress);
                }

                // Sends one request per reported change, including changes not made by the user
                // since fromUser is not checked, so a single drag from 3 to 7 can send several
                // requests.
                updateExpYear();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // called when the user first touches the SeekBar
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // called after the user finishes moving the SeekBar
            }
        });

        skip_the_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), SeekerMainActivity.class);
                // Clearing the task removes the whole profile-completion flow, so Back from the
                // main screen cannot return here.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                finish();
            }
        });
    }

    private void updateExpYear() {

        SeekerExpParams params = new SeekerExpParams();

        params.msg_id = MessageIDGenerator.GenerateMessageID();
        // Credentials come from saved preferences and default to empty strings when nothing is
        // stored; each request gets a freshly generated message id.
        params.user = PreferenceUtils.getPrefString(this.getApplicationContext(), "login_user_id", "");
        params.session = PreferenceUtils.getPrefString(this.getApplicationContext(), "login_user_session", "");
        params.years_exp = year;

        // Runs on the io scheduler; the empty onNext ignores the reply, so the slider stays where
        // the user left it whatever the server answers.
        IxteniaFactory.getSeekerAPISingleton().experience(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                    @Override
                    public void onNext(DefaultResult pResult) {

                    }
                });

    }
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }



    /**
     * Called on the main thread, because getFullProfile observes on
     * AndroidSchedulers.mainThread().
     */
    private void processProfile(SeekerProfileResult seekerProfileResult) {
        // A completion of 0 leaves the progress bar and percentage at their layout defaults.
        if (seekerProfileResult.completion != 0) {

            // The Handler is created on the main thread, so the posted update runs on that looper
            // at a later pass.
            Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The value is cast to int for both the bar and the label, so a completion of
                    // 65 sets the bar to 65 and shows "65%".
                    pg_complete_profile.setProgress((int) seekerProfileResult.completion);

                    TextView tv_percent = (TextView) findViewById(R.id.tv_percent);
                    tv_percent.setText(((int) seekerProfileResult.completion) + "%");
                }
            });
        }
        // Only a non-empty saved description overwrites the editor.
        if (seekerProfileResult.description.length()>0) {
            edt_about_me.setText(seekerProfileResult.description);

        }


        // Attaching the handler here means the continue button does nothing until a profile
        // response has arrived.
        btn_add_exp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDesc();
            }
        });

    }

    /**
     * Checks the text in a fixed order: empty, then UiHelper.isMoreThan4Number, then email, then
     * phone. It submits only when every check passes, and any failed check puts the same
     * contact-info error on the field and sends nothing.
     */
    private void updateDesc() {
        // Linkify runs before the empty check and also adds link spans to the field's text; its
        // boolean result says whether an email address was found.
        boolean isEmailExist = Linkify.addLinks(edt_about_me, Linkify.EMAIL_ADDRESSES);
        if(TextUtils.isEmpty(edt_about_me.getText().toString().trim())){
            // nothing to submit
        }else if(UiHelper.isMoreThan4Number(edt_about_me.getText().toString())){
            edt_about_me.setError(getString(R.string.broadcast_do_not_fill_contact_info));
        }else if(isEmailExist) {
            edt_about_me.setError(getString(R.string.broadcast_do_not_fill_contact_info));
        }else if(Linkify.addLinks(edt_about_me,Linkify.PHONE_NUMBERS)){
            edt_about_me.setError(getString(R.string.broadcast_do_not_fill_contact_info));
        }else {
            DescParams params = new DescParams();

            params.msg_id = MessageIDGenerator.GenerateMessageID();
            params.user = PreferenceUtils.getPrefString(this.getApplicationContext(), "login_user_id", "");
            params.session = PreferenceUtils.getPrefString(this.getApplicationContext(), "login_user_session", "");
            // The trimmed text is sent, so leading and trailing whitespace never reaches the
            // server.
            params.description = edt_about_me.getText().toString().trim();

            IxteniaFactory.getSeekerAPISingleton().description(params)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                        @Override
                        public void onNext(DefaultResult pResult) {
                            // The next step opens only after a response arrives, and this screen
                            // is not finished, so Back returns to it.
                            Intent i = new Intent(getApplicationContext(), ProfileCompleteJobHistoryOneActivity.class);
                            i.putExtra(ProfileCompleteUploadActivity.PARA_JOB_ID,mJobId);
                            i.putExtra("job_title",mJobTitle);
                            i.putExtra("job_brand",mBrandName);
                            i.putExtra("poster_email",mPosterEmail);
                            startActivity(i);
                        }
                    });
        }
    }


    private void getFullProfile() {
        // The LinkedHashMap keeps the keys in insertion order: user, session, msg_id.
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(),"login_user_id", ""));
        params.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(),"login_user_session", ""));
        params.put("msg_id", MessageIDGenerator.GenerateMessageID());

        // unsafeSubscribe skips RxJava's SafeSubscriber wrapper, so errors go straight to the
        // IxteNiaSubscriber.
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



}

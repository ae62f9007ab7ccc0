/*
 * Shows one job to a job seeker and drives applying to it, saving it, sharing it and cancelling an
 * application. onCreate reads the job id from the intent and observes JobDetailViewModel. Each
 * successful load stores the reply in jobDetailsResult and jobDetail, then calls refreshViews,
 * which fills in the employer block, map, category tags and share handlers, and picks the
 * apply-button state from job_application_status. Applying goes through validateProfileAndProceed
 * to either an external web page or the chat-interview screen. onActivityResult then counts
 * applications, may ask for a store rating, and re-fetches the job to decide between phone
 * verification and the recommendation dialog. Network calls are made with RxJava on the io
 * scheduler and observed on the main thread, while long-press, countdown and video-upload state
 * live in fields shared by several methods.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.local.BizTypeData;
import co.ixtenia.ixtenia.data.model.BusinessType;
import co.ixtenia.ixtenia.data.model.Job;
import co.ixtenia.ixtenia.data.model.JobDetailBean;
import co.ixtenia.ixtenia.data.model.JobDetails;
import co.ixtenia.ixtenia.data.model.JobSimpleBean;
import co.ixtenia.ixtenia.data.net.ApplyAfterResult;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.JobDetailsResult;
import co.ixtenia.ixtenia.data.net.ReferCodeResult;
import co.ixtenia.ixtenia.data.net.SeekerJobOpParams;
import co.ixtenia.ixtenia.data.net.SeekerProfileResult;
import co.ixtenia.ixtenia.data.net.VideoParams;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.main.IntentFactory;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.ui.CustomSpinner;
import co.ixtenia.ixtenia.ui.OnFinishSubmit;
import co.ixtenia.ixtenia.ui.common.FullImageActivity;
import co.ixtenia.ixtenia.ui.common.VideoViewActivity;
import co.ixtenia.ixtenia.ui.common.WebViewActivity;
import co.ixtenia.ixtenia.ui.common.adapter.AutoJobListAdapter;
import co.ixtenia.ixtenia.ui.common.adapter.RecycleAdapterJobList;
import co.ixtenia.ixtenia.ui.seeker.SeekerProfileCompleteUtil;
import co.ixtenia.ixtenia.ui.seeker.dialogs.RecommendationDialog;
import co.ixtenia.ixtenia.ui.seeker.fragment.JobSummaryFragment;
import co.ixtenia.ixtenia.ui.viewmodel.JobDetailViewModel;
import co.ixtenia.ixtenia.ui.viewmodel.JobSuggestionViewModel;
import co.ixtenia.ixtenia.util.AvatarImageCache;
import co.ixtenia.ixtenia.util.DateUtil;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.NetUtil;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareButton;
import com.github.amlcurran.showcaseview.targets.ViewTarget;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import me.gujun.android.taggroup.TagGroup;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements OnMapReadyCallback so that the map fragment bound in initUIView can call onMapReady
 * with whatever position holds at that moment. displayGoogleMap later asks for the map again with
 * its own callback.
 */
public class SeekerJobDetailActivity extends BaseActivity implements OnMapReadyCallback {

    /**
     * Long extra naming the job to show. If it is missing it reads as 0, and onCreate then toasts
     * an error and finishes.
     */
    public final static String ARGS_JOB_ID = "job_id";
    /**
     * Optional image URL shown in the photo view right away, before the job details arrive and
     * refreshViews replaces it with the brand image.
     */
    public final static String INTENT_IMG_COMPANY = "INTENT_IMG_COMPANY";
    /**
     * Optional title handed to JobSummaryFragment; the toolbar itself always shows the fixed
     * job-detail title.
     */
    public final static String INTENT_JOB_TITLE = "INTENT_JOB_TITLE";
    public final static String EDIT_PROFILE = "EDIT_PROFILE";
    /**
     * Optional string extra: "1" (any case) shows rl_active, any other value hides it, and when
     * the extra is absent the layout's own visibility is kept.
     */
    public final static String ARGS_POSTER_ACTIVE = "POSTER_ACTIVE";
    private String TAG = SeekerJobDetailActivity.class.getSimpleName();

    private JobDetailViewModel jobDetailViewModel;
    private JobSuggestionViewModel jobSuggestionViewModel;

    private int REQUEST_CODE_QUESTION = 1012;
    /**
     * Request codes for screens started for a result. onActivityResult branches on these values,
     * so each one must stay distinct from the others.
     */
    private int REQUEST_CODE_VERIFY_NUMBER = 1016;
    private int REQUEST_CODE_PROFILE_FILL = 1011;
    /**
     * Created in onCreate, registered with both share buttons, and fed every activity result in
     * onActivityResult so that share outcomes reach their callbacks.
     */
    private CallbackManager callbackManager;
    private int REQUEST_CODE_PT_UPDATE_VIDEO = 10013;
    private int REQUEST_CODE_LOAD_SMS_PROFILE = 10014;
    private int REQUEST_CODE_INTERVIEW_BOT_COMPLETE = 10015;

    /**
     * Cleared by resetSpinner. While false, lifting the finger off the long-press button hides the
     * timer and posts the spinner reset.
     */
    private boolean isAlreadyApplied = false;
    /**
     * Tag strings shown in the TagGroup. onResume and refreshViews clear the list before
     * setDisplayCategory appends to it, so repeated loads do not stack duplicate tags.
     */
    private ArrayList<String> mTags = new ArrayList<>();
    /**
     * Category names split from the job's business types; loadData replaces it with an empty list
     * before every fetch.
     */
    private ArrayList<String> categoryList = new ArrayList<String>();

    /**
     * A job whose latitude and longitude are both within 0.0001 of zero counts as having no
     * location, and displayGoogleMap leaves the map untouched for it.
     */
    private final double EPSILON = 0.0001;
    ProgressBar jobDetails_progress;
    ScrollView scrollView;
    RelativeLayout rl_event_info;
    ImageView photo;
    ImageView play_icon;
    Toolbar toolbar;
    TextView tv_toolbar;
    TextView mAcceptButton;
    TextView job_employer_name;
    CustomSpinner mSpinner;
    RelativeLayout rl_submit;
    FrameLayout fl_main_frame;
    RelativeLayout rl_active;
    SupportMapFragment mapFragment;
    private long mJobId;
    /**
     * Starts at (0,0) in onCreate and becomes the job's coordinates in displayGoogleMap; both map
     * callbacks read it when they run.
     */
    private LatLng position;
    private RecycleAdapterJobList mJobListAdapter;
    /**
     * Null until the view model delivers its first result. refreshViews, the share builders and
     * most click handlers read nested fields of it.
     */
    private JobDetailsResult jobDetailsResult;
    String countryCode;
    /**
     * Sent as the answer field by applyJob and autoApplyJobs; it starts empty and nothing shown
     * here assigns it.
     */
    private String mAnswer = "";
    private int[] rgb = {255, 255 - 171, 255 - 171};
    int r = rgb[0];
    int g = rgb[1];
    int b = rgb[2];
    /**
     * Set true when the seeker picks the video option in the interview dialog, and false again in
     * normalFlowProfileApply.
     */
    private boolean isVideoRequire = false;
    private Job jobDetail;
    /**
     * Web link for the job, written as a side effect of buildFacebookShareContent and passed as
     * the link argument to IntentFactory.onClickShare; it stays empty until the first build.
     */
    private String finalFbLink = "";
    TextView tv_how_to_get_there;
    ImageView img_heart_save;
    ImageView submitCircleView;
    TagGroup mTagGroup;
    LinearLayout ll_countTimer;
    TextView count_day;
    TextView count_min;
    TextView count_sec;
    TextView count_hour;
    LinearLayout ll_insideTimer;
    LinearLayout ll_whatapp_button;
    LinearLayout ll_whatsapp;
    LinearLayout ll_viber;
    LinearLayout ll_other;
    TextView txt_hear_back;
    TextView tvApplied;
    SeekerProfileResult seekerProfileResult;
    /**
     * Written on the upload thread inside uploadVideo and in a main-thread upload callback, so it
     * is volatile to make each write visible across threads.
     */
    public volatile boolean paused = false;
    /**
     * Reset to false on every resume.
     */
    private boolean isProfileComplete = false;
    AlertDialog alert = null;
    public int enableVideoView = 1;
    AlertDialog alertDialogIncompleteProfile = null;
    LinearLayout ll_bot_now;
    TextView tv_event_start_date;
    TextView tv_event_end_date;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view models are fetched before any view or intent handling, so the observer attached
        // at the end of onCreate has a view model to bind to.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seeker_job_detail_new);
        jobSuggestionViewModel = new ViewModelProvider(this).get(JobSuggestionViewModel.class);
        jobDetailViewModel = new ViewModelProvider(this).get(JobDetailViewModel.class);

        ll_bot_now = (LinearLayout) findViewById(R.id.ll_bot_now);

        callbackManager = CallbackManager.Factory.create();
        position = new LatLng(0, 0);
        // A missing extra reads as 0. toastExit calls finish, but onCreate keeps running; loadData
        // later skips the fetch because it needs a positive id.
        mJobId = getIntent().getLongExtra(ARGS_JOB_ID, 0L);
        if (mJobId == 0L) {
            toastExit(getString(R.string.error_job_id));
        }
        // Suggestions are requested with the raw id, even when it is 0.
        jobSuggestionViewModel.loadSuggestions(mJobId);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar may be missing from the layout, so the action bar and up arrow are set only
        // when it exists.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        countryCode = PreferenceUtils.getPrefString(this, "COUNTRY_CODE", "");
        // Must run before the image and toolbar lines below, because it binds photo, tv_toolbar
        // and rl_active.
        initUIView();
        if (getIntent().hasExtra(INTENT_IMG_COMPANY)) {
            String imgCompany = getIntent().getStringExtra(INTENT_IMG_COMPANY);
            GJLogger.showErrorLog(TAG, "imgUrl:" + imgCompany);
            AvatarImageCache.getInstance().displayImage(imgCompany, photo, AvatarImageCache.options);
        }

        String jobTitle = null;
        if (getIntent().hasExtra(INTENT_JOB_TITLE)) {
            jobTitle = getIntent().getStringExtra(INTENT_JOB_TITLE);
        }
        tv_toolbar.setText(getString(R.string.seeker_job_detail_title));

        if(getIntent().hasExtra(ARGS_POSTER_ACTIVE)){
            // Null check first, so an extra present with a null value hides the panel instead of
            // throwing.
            if (getIntent().getStringExtra(ARGS_POSTER_ACTIVE) != null && getIntent().getStringExtra(ARGS_POSTER_ACTIVE).equalsIgnoreCase("1")){
                rl_active.setVisibility(View.VISIBLE);
            }else {
                rl_active.setVisibility(View.GONE);
            }
        }

        // The summary fragment starts with a null first argument and only the title; the job data
        // reaches it some other way, not through this call.
        final Fragment jobSummaryFragment = JobSummaryFragment.Companion.newInstance(null, jobTitle);
        // The summary fragment shows in the layout's fragmentJobSummary container.
        getSupportFragmentManager().beginTransaction().add(R.id.fragmentJobSummary, jobSummaryFragment, "JobSummaryFragment").commit();

        // The data and error branches are checked independently, so a wrapper carrying both would
        // refresh the views and also show the alert. The alert is skipped while finishing so it is
        // not attached to a closing window.
        jobDetailViewModel.getJobDetail().observe(this, wrapper -> {
            if (wrapper.getData() != null) {
                jobDetailsResult = wrapper.getData();
                jobDetail = wrapper.getData().job_details_dto.job;
                jobDetails_progress.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
                refreshViews();
            }
            if (wrapper.getError() != null) {
                if (!isFinishing()) {
                    UiHelper.showAlertDialog(this, getString(R.string.poster_records_no_in_progress), null);
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        refreshAds();
    }

    @Override
    protected void onStop() {
        super.onStop();
        destroyAds();
    }

    private void destroyAds() {
    }

    private void refreshAds() {
    }

    AlertDialog myProfileEditAlertDialog = null;

    /**
     * The dialog reports the profile percentage and offers to edit the profile. Edit starts
     * ProfileCompletionListActivity and finishes this screen, while No thanks only dismisses.
     */
    void showProfileCompletionDialog(String percentage) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final LayoutInflater inflater = LayoutInflater.from(this);
        final View v = inflater.inflate(R.layout.dialog_after_apply_profile_completion, null);

        String message1 = getString(R.string.your_profile_is);
        // The layout string holds a [PERCENT] placeholder; for example, a percentage of "72" turns
        // it into the text with 72 in that spot.
        message1 = message1.replace("[PERCENT]", percentage);

        TextView tv_your_profile = (TextView) v.findViewById(R.id.tv_your_profile);
        tv_your_profile.setText(message1);

        TextView tv_when_your_profile = (TextView) v.findViewById(R.id.tv_when_your_profile);
        TextView tv_to_complete = (TextView) v.findViewById(R.id.tv_to_complete);

        Button btn_edit_profile = (Button) v.findViewById(R.id.btn_edit_profile);
        Button btn_no_thanks = (Button) v.findViewById(R.id.btn_no_thanks);
        btn_no_thanks.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (myProfileEditAlertDialog != null) {
                            myProfileEditAlertDialog.dismiss();
                        }
                    }
                });
        btn_edit_profile.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Intent intent = new Intent(SeekerJobDetailActivity.this, ProfileCompletionListActivity.class);
                                                    startActivity(intent);
                                                    finish();
                                                }
                                            }
        );


        builder.setCancelable(true);
        builder.setView(v);
        // The dialog is created only while the activity is alive. If it is not,
        // myProfileEditAlertDialog stays as before, which is why the No thanks handler checks it
        // for null.
        if (!isFinishing()) {
            myProfileEditAlertDialog = builder.create();
            myProfileEditAlertDialog.show();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    void showProfileCompletion(SeekerProfileResult result) {
        // Only profiles under 100 percent get the dialog. The int cast truncates, so a completion
        // of 99.9 is shown as "99".
        if (result != null && result.completion < 100) {
            showProfileCompletionDialog(Integer.toString((int) result.completion));
        }
    }

    /**
     * Fetches the seeker profile into seekerProfileResult, which the verification checks and the
     * recommendation dialog read later. onResume calls it with false; after an application it is
     * called with true, and the reply may then open the completion dialog.
     */
    void loadProfileData(final boolean postApplied) {
        Map<String, String> mMap = new LinkedHashMap<>();
        mMap.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        mMap.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        mMap.put("msg_id", MessageIDGenerator.GenerateMessageID());
        // Requests run on the io scheduler and their results are delivered on the main thread, so
        // onNext may touch views and fields directly.
        IxteniaFactory.getSeekerAPISingleton().getProfile(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<SeekerProfileResult>() {

                    @Override
                    public void onNext(SeekerProfileResult result) {
                        seekerProfileResult = result;
                        if (postApplied) {
                            showProfileCompletion(result);
                        }
                    }
                });

    }

    /**
     * Upper bound on how many suggested jobs showAutoApplyDialog lists; for example, 14
     * suggestions are cut to the first 10.
     */
    public static int autoApplyMax = 10;

    /**
     * Both outcomes of the profile check end in gotoRequirementJobChatView once the job is loaded.
     * On completion, if the profile has been fetched and sms_verified is 0, the seeker is sent to
     * phone verification instead. That returns through REQUEST_CODE_LOAD_SMS_PROFILE, after which
     * normalFlowProfileApply posts the application. If the profile has not arrived yet, the
     * verification check is skipped.
     */
    void validateProfileAndProceed() {
        SeekerProfileCompleteUtil.checkProfileCompleted(getApplicationContext(), new SeekerProfileCompleteUtil.OnProfileCompletedListener() {
            @Override
            public void onCompleted() {
                if (seekerProfileResult != null) {
                    if (seekerProfileResult.sms_verified == 0) {
                        //CALL VERIFICATION SCREEN
                        Intent intent = new Intent(SeekerJobDetailActivity.this, SeekerVerifyMobileNumberActivity.class);
                        intent.putExtra(SeekerVerifyMobileNumberActivity.INTENT_NUMBER, seekerProfileResult.mobile);
                        intent.putExtra(SeekerVerifyMobileNumberActivity.INTENT_COUNTRY_CODE, seekerProfileResult.mobile_code);
                        startActivityForResult(intent, REQUEST_CODE_LOAD_SMS_PROFILE);
                        return;
                    }
                }
                if (jobDetail != null) {
                    gotoRequirementJobChatView();
                }
            }

            @Override
            public void onNot() {
                // Re-enables the button here so the seeker can tap again after the
                // incomplete-profile path.
                mAcceptButton.setEnabled(true);
                if (jobDetail != null) {
                    gotoRequirementJobChatView();
                }
            }
        });
    }


    /**
     * Time of the last accepted tap on the monotonic elapsedRealtime clock, which wall-clock
     * changes do not affect; gotoRequirementJobChatView uses it to drop taps closer than 2000 ms.
     */
    private long lastClickTime = 0;

    void apply() {
        validateProfileAndProceed();
    }

    /**
     * Tells the server the seeker followed the job's external link. The reply is ignored and the
     * web page opens whether or not the request succeeds.
     */
    private void applyExternalJob(long jobId) {
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("msg_id", MessageIDGenerator.GenerateMessageID());
        mMap.put("user", PreferenceUtils.getPrefString(this, "login_user_id", ""));
        mMap.put("session", PreferenceUtils.getPrefString(this, "login_user_session", ""));
        mMap.put("job_id", Long.toString(jobId));
        IxteniaFactory.getSeekerAPISingleton().postUrlApplicationClick(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                    @Override
                    public void onNext(DefaultResult defaultResult) {

                    }
                });
    }

    /**
     * Callers check jobDetail for null first; the chat branch also reads jobDetailsResult's brand,
     * poster email and title name. For example, taps at 10.0 s and 11.5 s elapsed time let only
     * the first through, while a tap at 12.1 s proceeds.
     */
    void gotoRequirementJobChatView() {
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // A non-empty url means the job is applied to off-site. The click is logged, the page
        // opens in WebViewActivity and the method returns, so the analytics events and the chat
        // screen are skipped.
        if (jobDetail.url != null && jobDetail.url.length() > 0) {
            applyExternalJob(jobDetail.id);
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", jobDetail.url);
            intent.putExtra("title", jobDetail.title);
            startActivity(intent);
            return;
        }
        UiHelper.FacebookJobAppliedEvent(getApplicationContext(), String.valueOf(jobDetail.id), jobDetail.title, jobDetailsResult.job_details_dto.business_type_job_title.name);
        UiHelper.FirebaseJobAppliedEvent(getApplicationContext(), jobDetail.title);

        Intent i = new Intent(this, JobApplicationChatActivity.class);
        // Prefixing "" turns each value into a String extra; a null field arrives as the text
        // "null", for example a missing poster_email.
        i.putExtra(JobApplicationChatActivity.INTENT_JOB_ID, "" + jobDetail.id);
        i.putExtra(JobApplicationChatActivity.INTENT_JOB_TITLE, "" + jobDetail.title);
        i.putExtra(JobApplicationChatActivity.INTENT_EMPLOYER_EMAIL, "" + jobDetailsResult.job_details_dto.poster_email);
        i.putExtra(JobApplicationChatActivity.INTENT_JOB_EMPLOYER_NAME, "" + jobDetailsResult.job_details_dto.brand.name);
        // The result for this request code drives the application counter, the rating flow and the
        // post-apply profile checks in onActivityResult.
        startActivityForResult(i, REQUEST_CODE_INTERVIEW_BOT_COMPLETE);



    }

    /**
     * Reached through the spinner's finish callback set in resetSpinner. kill stops the
     * self-reposting progress task and both runnables are removed before the same profile
     * validation that a normal tap uses.
     */
    void applyWithLongHold() {
        kill();
        mHandler.removeCallbacks(mUpdateTaskdown);
        mHandler.removeCallbacks(mUpdateTaskup);
        validateProfileAndProceed();
    }

    /**
     * Binds the views once from onCreate, before any data exists, and sets the listeners that only
     * make sense after a load (employer name, save heart).
     */
    void initUIView() {
        tv_toolbar = (TextView) findViewById(R.id.tv_toolbar);
        tv_how_to_get_there = (TextView) findViewById(R.id.tv_how_to_get_there);
        img_heart_save = (ImageView) findViewById(R.id.img_heart_save);
        rl_active=(RelativeLayout)findViewById(R.id.rl_active);
        ll_bot_now = (LinearLayout) findViewById(R.id.ll_bot_now);

        txt_hear_back = (TextView) findViewById(R.id.txt_hear_back);

        ll_countTimer = (LinearLayout) findViewById(R.id.ll_countTimer);

        count_day = (TextView) findViewById(R.id.count_day);
        count_min = (TextView) findViewById(R.id.count_min);
        count_sec = (TextView) findViewById(R.id.count_sec);
        count_hour = (TextView) findViewById(R.id.count_hour);

        ll_insideTimer = (LinearLayout) findViewById(R.id.ll_insideTimer);
        ll_whatapp_button = (LinearLayout) findViewById(R.id.ll_whatapp_button);
        mAcceptButton = (TextView) findViewById(R.id.accept_button);
        rl_submit = (RelativeLayout) findViewById(R.id.rl_submit);
        fl_main_frame = (FrameLayout) findViewById(R.id.fl_main_frame);
        mSpinner = (CustomSpinner) findViewById(R.id.custom_view);
        submitCircleView = (ImageView) findViewById(R.id.circle_view);
        play_icon = (ImageView) findViewById(R.id.play_icon);
        job_employer_name = (TextView) findViewById(R.id.job_employer_name);
        tvApplied = (TextView) findViewById(R.id.tvApplied);
        ll_whatsapp = (LinearLayout) findViewById(R.id.ll_whatsapp);
        ll_viber = (LinearLayout) findViewById(R.id.ll_viber);
        ll_other = (LinearLayout) findViewById(R.id.ll_other);

        jobDetails_progress = (ProgressBar) findViewById(R.id.jobDetails_progress);
        scrollView = (ScrollView) findViewById(R.id.scrollView);

        rl_event_info = (RelativeLayout) findViewById(R.id.rl_event_info);
        tv_event_start_date = (TextView) findViewById(R.id.tv_event_start_date);
        tv_event_end_date = (TextView) findViewById(R.id.tv_event_end_date);

        photo = (ImageView) findViewById(R.id.photo);
        // The fragment lookup, the async map request and disabling the fragment's view share one
        // try, so a failure in any of them is only printed and the remaining steps are skipped.
        try {
            mapFragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.map);
            mapFragment.getMapAsync(this);
            mapFragment.getView().setEnabled(false);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        // Opens the company profile with the brand fields of the most recently loaded result.
        job_employer_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), CompanyProfileActivity.class);
                intent.putExtra("COMPANY_NAME_INTENT", jobDetailsResult.job_details_dto.brand.name);
                intent.putExtra("COMPANY_DESC_INTENT", jobDetailsResult.job_details_dto.brand.description);
                intent.putExtra("COMPANY_IMG_URL_INTENT", jobDetailsResult.job_details_dto.brand.image);
                intent.putExtra("COMPANY_VIDEO_URL_INTENT", jobDetailsResult.job_details_dto.brand.video_url);
                intent.putExtra("COMPANY_POSTER_ID_INTENT", jobDetailsResult.job_details_dto.brand.poster_id);
                intent.putExtra("COMPANY_BRAND_ID_INTENT", jobDetailsResult.job_details_dto.brand.id);
                startActivity(intent);
            }
        });
        // Stays visible until the view-model observer hides it and shows the scroll view.
        jobDetails_progress.setVisibility(View.VISIBLE);

        img_heart_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The heart's tag holds the drawable id it currently shows. A null tag, before
                // updateIconSaveJob has run, is treated as 0 and falls to default, which saves.
                Integer integer = (Integer) img_heart_save.getTag();
                switch (integer == null ? 0 : integer) {

                    case R.drawable.save_job_gray:
                        saveJobs(true);
                        break;

                    case R.drawable.save_job_pink:
                        saveJobs(false);
                        break;
                    default:
                        saveJobs(true);
                }
            }
        });

    }

    /**
     * The icon and tag change before the request is sent, and saveJobsObserver does nothing with
     * the reply, so the heart shows the tapped state until the next load calls updateIconSaveJob.
     * Saving also requires a loaded job; unsaving does not.
     */
    void saveJobs(boolean save) {
        if (save) {
            if (jobDetail != null) {
                img_heart_save.setImageResource(R.drawable.save_job_pink);
                img_heart_save.setTag(R.drawable.save_job_pink);
                postSave(true);
            }
        } else {
            img_heart_save.setImageResource(R.drawable.save_job_gray);
            img_heart_save.setTag(R.drawable.save_job_gray);
            postSave(false);
        }
    }

    /**
     * Opens the store app page for the package and, when no app handles market URIs, falls back to
     * the web store page.
     */
    void downloadApp(String packageName) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));

        } catch (android.content.ActivityNotFoundException e) {
            e.printStackTrace();
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Builds the link from mJobId through UiHelper.getWebLinkJob and stores it in finalFbLink as a
     * side effect, which the share handlers later read; the share carries a fixed hashtag.
     */
    private ShareLinkContent buildFacebookShareContent(Job jobDetail) {
        finalFbLink = UiHelper.getWebLinkJob(getApplicationContext(), Long.toString(mJobId));
        ShareLinkContent fbLinkContent = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(finalFbLink))
                .setShareHashtag(new ShareHashtag.Builder().setHashtag("#IxteNia").build())
                .build();
        return fbLinkContent;
    }

    /**
     * Runs on every refreshViews, rebinding the share handlers each time so they capture the
     * latest job and brand. The tracking remarks look like "SHARE:Cook-Cafe" for title Cook and
     * brand Cafe.
     */
    void shareJobDetails() {
        final String remarks = "SHARE:" + jobDetail.title + "-" + jobDetailsResult.job_details_dto.brand.name;
        String deepLinkToHighlight = UiHelper.getWebLinkJob(getApplicationContext(), Long.toString(mJobId));
        /***
         * FB LIKE ITEM
         */
        final ShareButton shareButton = (ShareButton) findViewById(R.id.inside_fb_share_button);
        // The visible text view forwards taps to the share button by calling performClick on it.
        TextView tvFbShare = (TextView) findViewById(R.id.tv_facebook_share);
        tvFbShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareButton.performClick();
            }
        });
        // Share text is intro string + brand + " - " + title + " - " + currency + max_wage, then a
        // blank line, the web link, the closing string and two newlines.
        String textToShare = getString(R.string.seeker_job_detail_share_dialog1) + jobDetailsResult.job_details_dto.brand.name + " - " + jobDetail.title + " - " + UiHelper.getCurrency(getApplicationContext()) + jobDetail.max_wage + "\n\n" + deepLinkToHighlight + "\n" + getString(R.string.seeker_job_detail_share_dialog2) + "\n\n";
        ShareLinkContent fblink = null;
        fblink = buildFacebookShareContent(jobDetail);
        // ShareButton setup is wrapped so that a failure there does not stop the messaging
        // handlers below from being bound.
        try {
            shareButton.setShareContent(fblink);
            shareButton.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
                @Override
                public void onSuccess(Sharer.Result result) {
                    GJLogger.showErrorLog(TAG, "fb success");
                }

                @Override
                public void onCancel() {
                    GJLogger.showErrorLog(TAG, "fb Oncancel");
                }

                @Override
                public void onError(FacebookException error) {
                    GJLogger.showErrorLog(TAG, "fb onError");
                }
            });
            // Records a tracking event when the share button is tapped.
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UiHelper.addTracking(getApplicationContext(), Configurations.TYPE_SEEKER, Configurations.TRACK_MODULE_SHAR_FB, remarks);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Final copy of the text so the anonymous listeners below can capture it.
        final String finalTextToShare = textToShare;
        ll_whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-null launch intent is used as the test for whether the app is installed.
                // Without it the seeker is sent to the store page instead.
                Intent onInstalledIntent = getPackageManager().getLaunchIntentForPackage("com.whatsapp");
                UiHelper.addTracking(getApplicationContext(), Configurations.TYPE_SEEKER, Configurations.TRACK_MODULE_SHAR_WHATSAPP, remarks);
                if (onInstalledIntent != null) {
                    try {
                        Intent sendIntent = new Intent();
                        sendIntent.setAction("android.intent.action.SEND");
                        // Setting the package limits the send intent to that one app, wrapped in a
                        // chooser titled "Share with".
                        sendIntent.setPackage("com.whatsapp");
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_TITLE, jobDetail.title);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, finalTextToShare);
                        startActivity(Intent.createChooser(sendIntent, "Share with"));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    downloadApp("com.whatsapp");
                }
            }
        });
        ll_viber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same installed-app test as above. If starting the app-specific intent throws,
                // the generic share from IntentFactory is used instead.
                Intent onInstalledIntent = getPackageManager().getLaunchIntentForPackage("com.viber.voip");
                UiHelper.addTracking(getApplicationContext(), Configurations.TYPE_SEEKER, Configurations.TRACK_MODULE_SHAR_VIBER, remarks);
                if (onInstalledIntent != null) {
                    try {
                        Intent msg = new Intent();
                        msg.setAction(Intent.ACTION_SENDTO);
                        msg.setPackage("com.viber.voip");
                        msg.setData(Uri.parse("http://viber:forward?text=textIWantToShare"));
                        msg.putExtra("sms_body", finalTextToShare);
                        startActivity(msg);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        IntentFactory.onClickShare(SeekerJobDetailActivity.this, finalTextToShare, finalFbLink);
                    }
                } else {
                    downloadApp("com.viber.voip");
                }
            }
        });

        // Generic share through IntentFactory with the composed text and finalFbLink, after
        // tracking the tap.
        ll_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiHelper.addTracking(getApplicationContext(), Configurations.TYPE_SEEKER, Configurations.TRACK_MODULE_SHAR_OTHERS, remarks);
                IntentFactory.onClickShare(SeekerJobDetailActivity.this, finalTextToShare, finalFbLink);
            }
        });


    }

    /**
     * Shows the job's question when question_type is "1"; cancelling the dialog resets the
     * spinner. The video option starts capture only for question type "1" with permissions
     * granted. If permissions were missing, the request is shown and the seeker must tap again
     * after granting.
     */
    private void showApplyInterviewVideoDialog(final JobDetailBean jobDetailBean) {
        View v = View.inflate(this, R.layout.dialog_video_or_photo, null);
        final AlertDialog builder = new AlertDialog.Builder(this).create();
        builder.setCancelable(true);
        final LinearLayout ll_apply_with_video = (LinearLayout) v.findViewById(R.id.ll_apply_with_video);
        final TextView tvQuestions = (TextView) v.findViewById(R.id.tv_questions);
        if (jobDetailBean != null) {
            if (jobDetailBean.question_type.equalsIgnoreCase("1")) {
                tvQuestions.setText(jobDetailBean.question);
            }
        }
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                resetSpinner();
            }
        });
        ll_apply_with_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before the type and permission checks, so it stays true even
                // when capture does not start.
                isVideoRequire = true;
                if (jobDetailBean != null) {
                    builder.dismiss();
                    if (jobDetailBean.question_type.equalsIgnoreCase("1")) {
                        resetSpinner();
                        if (isRequestMultiplePermissionGranted()) {
                            Intent intent = new Intent(SeekerJobDetailActivity.this, IxteniaVideoCapture.class);
                            startActivityForResult(intent, REQUEST_CODE_PT_UPDATE_VIDEO);
                        }
                    }
                }
            }
        });
        builder.setView(v);
        builder.show();
    }

    /**
     * Clears the video flag and posts the plain application when the job is loaded. It is reached
     * after phone verification and from showAutoApplyDialog when there is no list.
     */
    private void normalFlowProfileApply() {
        isVideoRequire = false;
        if (jobDetail != null) {
            applyJob();
            return;
        }

    }

    /**
     * The flag becomes true if any of camera, read storage, write storage or audio is missing. All
     * four are then requested together with request code 1 and false is returned, so the caller
     * proceeds only on a later call. Below API 23 permissions are granted at install, so it
     * returns true.
     */
    public boolean isRequestMultiplePermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            boolean isPermissionCamera = false;
            if (checkSelfPermission(android.Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG, "Permission is granted");
                isPermissionCamera = false;
            } else {
                isPermissionCamera = true;
            }
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG, "Permission is granted");
            } else {
                isPermissionCamera = true;
            }
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG, "Permission is granted");
            } else {
                isPermissionCamera = true;
            }
            if (checkSelfPermission(Manifest.permission.RECORD_AUDIO)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG, "Permission is granted");
            } else {
                isPermissionCamera = true;
            }
            if (isPermissionCamera) {
                Log.v(TAG, "Permission is revoked");
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, 1);
                return false;
            } else {
                return true;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v(TAG, "Permission is granted");
            return true;
        }
    }
    /**
     * FOR LONG HOLD
     */
    private Handler mHandler = new Handler();
    private int counter = 0;
    /**
     * Advances the spinner and reposts itself after 1 ms until isKilled is set. It runs
     * continuously while the finger is held and stops through kill or removeCallbacks.
     */
    private Runnable mUpdateTaskdown = new Runnable() {
        @Override
        public void run() {
            mSpinner.updateProgress();
            if (!isKilled) {
                mHandler.postDelayed(this, 1);
            }
        }
    };
    /**
     * One-shot task that bumps counter and resets the spinner circle; resetSpinner and finger
     * release post it.
     */
    private Runnable mUpdateTaskup = new Runnable() {
        @Override
        public void run() {
            ++counter;
            mSpinner.resetCircle();
        }
    };
    /**
     * Set by kill and cleared by resetSpinner. Once true, the progress task finishes its current
     * run without reposting.
     */
    private boolean isKilled = false;

    // Press and hold starts filling the spinner, releasing resets it
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    fl_main_frame.setVisibility(View.VISIBLE);
                    rl_submit.setVisibility(View.VISIBLE);
                    ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100);
                    // Pending tasks are removed before posting so a second press never runs two
                    // progress loops at once.
                    mHandler.removeCallbacks(mUpdateTaskdown);
                    mHandler.removeCallbacks(mUpdateTaskup);
                    mHandler.postDelayed(mUpdateTaskdown, 1);
                    break;
                case MotionEvent.ACTION_UP:
                    GJLogger.showLog(TAG, "ACTIONUP");
                    if (!isAlreadyApplied) {
                        GJLogger.showLog(TAG, "INVISIBLE");
                        ll_countTimer.setVisibility(View.GONE);
                        mHandler.removeCallbacks(mUpdateTaskdown);
                        mHandler.removeCallbacks(mUpdateTaskup);
                        mHandler.postDelayed(mUpdateTaskup, 1);
                    }
                    // falls through
                case MotionEvent.ACTION_OUTSIDE:
                    GJLogger.showLog(TAG, "outside");
                    // falls through
                case MotionEvent.ACTION_CANCEL:
                    v.setPressed(false);
                    break;
            }
            return true;
        }
    };

    public final void kill() {
        isKilled = true;
    }

    /**
     * The notice is shown unless SKIP_MESSAGE in CHECK_PREFS_NAME reads "checked". OK stores the
     * checkbox state, so ticking it hides the notice on later calls. The same preference file also
     * holds the rating key.
     */
    private void showNoticeDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.notice_check_box, null);
        String strSkip = getSharedPreferences("CHECK_PREFS_NAME", Context.MODE_PRIVATE).getString("SKIP_MESSAGE", "NOT checked");
        dontShowAgain = (CheckBox) view.findViewById(R.id.skip);
        builder.setView(view);
        builder.setTitle(UiHelper.getLangResource(getApplicationContext(), "grab_common_notice"));
        builder.setMessage(UiHelper.getLangResource(getApplicationContext(), "how_to_apply"));
        builder.setPositiveButton(getString(R.string.grab_common_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                String checkBoxResult = dontShowAgain.isChecked() ? "checked" : "NOT checked";
                SharedPreferences.Editor editor = getSharedPreferences("CHECK_PREFS_NAME",
                        Context.MODE_PRIVATE).edit();
                editor.putString("SKIP_MESSAGE", checkBoxResult);
                editor.commit();
            }
        });
        if (!strSkip.equals("checked") && !isFinishing()) {
            AlertDialog noticeDialog = builder.create();
            noticeDialog.show();
            TextView titleText = (TextView) noticeDialog.findViewById(android.R.id.title);
            TextView messageText = (TextView) noticeDialog.findViewById(android.R.id.message);
        }
    }

    /**
     * The Facebook callback manager gets every result first. The blocks after it are independent
     * ifs, so exactly the branch for the returned request code runs, and only the interview branch
     * also acts on a non-OK result.
     */
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // After phone verification, a completed fast-apply profile leads to the recommendation
            // dialog and an incomplete one to the profile completion list.
            if (requestCode == REQUEST_CODE_VERIFY_NUMBER) {
                SeekerProfileCompleteUtil.checkProfileFastAppliedCompleted(getApplicationContext(), new SeekerProfileCompleteUtil.OnProfileCompletedListener() {
                    @Override
                    public void onCompleted() {
                        showApplySuccessDialog();
                    }

                    @Override
                    public void onNot() {

                        Intent intent = new Intent(getApplicationContext(), ProfileCompletionListActivity.class);
                        startActivity(intent);
                    }
                });
            }
        }

        // The counter in preferences grows only when the interview screen returns OK. For example,
        // a stored 1 becomes 2 and the rating flow may start, while a cancelled interview keeps 1
        // and no rating is asked.
        if (requestCode == REQUEST_CODE_INTERVIEW_BOT_COMPLETE){
            int jobAppliedCount=PreferenceUtils.getPrefInt(getApplicationContext(),"APPLIED_JOB_COUNT",0);
            if (resultCode  == RESULT_OK){
                jobAppliedCount=jobAppliedCount +1;
                PreferenceUtils.setPrefInt(getApplicationContext(),"APPLIED_JOB_COUNT",jobAppliedCount);
            }

            openRatingDialog(jobAppliedCount);

            // Whatever the result code, the profile check then re-fetches the job; the flag passed
            // on says whether the profile is incomplete.
            SeekerProfileCompleteUtil.checkProfileFastAppliedCompleted(getApplicationContext(), new SeekerProfileCompleteUtil.OnProfileCompletedListener() {
                @Override
                public void onCompleted() {
                    processProfileFirstTimeAfterApplied(false);
                }

                @Override
                public void onNot() {
                    processProfileFirstTimeAfterApplied(true);
                }
            });

        }

        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_PT_UPDATE_VIDEO) {
                // The progress dialog stays up until uploadVideo dismisses it on success, on
                // failure or when there is no network.
                pdDialog = ProgressDialog.show(this, "", "Uploading...", true);
                // Expects the capture screen to return a file path under
                // IxteniaVideoCapture.ARGS_PATH.
                String path = data.getStringExtra(IxteniaVideoCapture.ARGS_PATH);
                File videoInsert = new File(path);
                VideoUploadAsyncTask asyncTask = new VideoUploadAsyncTask();
                // The upload runs in an AsyncTask because reading the file and sleeping between
                // pieces must stay off the main thread.
                asyncTask.execute(videoInsert);
            }
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_LOAD_SMS_PROFILE) {
                // Return from the phone verification started in validateProfileAndProceed; the
                // application is posted directly.
                normalFlowProfileApply();
            }
        }


    }

    /**
     * Fetches the job through the job API rather than the view model, so GetJobResultObserver sees
     * the current job_status and can decide what follows the application.
     */
    void processProfileFirstTimeAfterApplied(final boolean isIncompleteProfile) {
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("msg_id", MessageIDGenerator.GenerateMessageID());
        mMap.put("user", PreferenceUtils.getPrefString(this, "login_user_id", ""));
        mMap.put("session", PreferenceUtils.getPrefString(this, "login_user_session", ""));
        mMap.put("job_id", String.valueOf(mJobId));
        IxteniaFactory.getJobAPISingleton().seekerJobDetail(mMap).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new GetJobResultObserver(isIncompleteProfile));

    }

    /**
     * Acts only when job_status is 201 or 202. For an incomplete profile that is loaded but not
     * SMS-verified, it starts verification with REQUEST_CODE_VERIFY_NUMBER. For a complete profile
     * at exactly 100 percent, it opens the recommendation dialog. It then reloads the profile with
     * postApplied true, which may show the completion dialog.
     */
    private class GetJobResultObserver extends IxteNiaSubscriber<JobDetailBean> {
        boolean isIncompleteProcess = false;

        public GetJobResultObserver(boolean isIncompleteProcess) {
            this.isIncompleteProcess = isIncompleteProcess;
        }

        @Override
        public void onNext(JobDetailBean jobDetailBean) {
            if (jobDetailBean != null) {
                if (isIncompleteProcess) {
                    if (jobDetailBean.job_status == 201 || jobDetailBean.job_status == 202) {
                        // These checks read the profile fetched earlier, usually on resume; the
                        // reload further down replaces it only after its own reply.
                        if (seekerProfileResult != null) {
                            if (seekerProfileResult.sms_verified == 0) {
                                //CALL VERIFICATION SCREEN
                                Intent intent = new Intent(getApplicationContext(), SeekerVerifyMobileNumberActivity.class);
                                intent.putExtra(SeekerVerifyMobileNumberActivity.INTENT_NUMBER, seekerProfileResult.mobile);
                                intent.putExtra(SeekerVerifyMobileNumberActivity.INTENT_COUNTRY_CODE, seekerProfileResult.mobile_code);
                                startActivityForResult(intent, REQUEST_CODE_VERIFY_NUMBER);
                            }
                        }
                    }
                } else {
                    if (jobDetailBean.job_status == 201 || jobDetailBean.job_status == 202) {
                        if (seekerProfileResult != null) {
                            if (seekerProfileResult.completion == 100) {
                                showApplySuccessDialog();
                            }
                        }
                    }
                }
                if (jobDetailBean.job_status == 201 || jobDetailBean.job_status == 202){
                    loadProfileData(true);
                }
            } else {
                // A null bean and a failed request both end in the same alert, skipped while
                // finishing.
                if (!isFinishing()) {
                    UiHelper.showAlertDialog(SeekerJobDetailActivity.this, getString(R.string.poster_records_no_in_progress), null);
                }
            }
        }

        @Override
        public void onError(Throwable th) {
            super.onError(th);
            if (!isFinishing()) {
                UiHelper.showAlertDialog(SeekerJobDetailActivity.this, getString(R.string.poster_records_no_in_progress), null);
            }
        }
    }

    /**
     * Shared progress dialog for video upload and auto-apply, each of which replaces it; onDestroy
     * dismisses whichever is current.
     */
    ProgressDialog pdDialog;

    /**
     * onActivityResult is delivered before onResume, so a returning screen triggers its result
     * branch first and then this full reload. The reload fetches the job, resets the spinner,
     * rebinds the tap listener and refreshes the profile.
     */
    @Override
    protected void onResume() {
        super.onResume();

        GJLogger.showLog(TAG, "On Resume");
        if (mTags != null) {
            mTags.clear();
        }
        fl_main_frame.setVisibility(View.VISIBLE);
        loadData();


        isProfileComplete = false;
        resetSpinner();
        // Restores the tap listener that appliedCandidate and the closed-job states remove.
        // displayApplyButton may clear it again once the reloaded data arrives.
        mAcceptButton.setOnClickListener(onApplyClickListener);
        loadProfileData(false);
    }

    /**
     * Clears the long-press state, cancels pending tasks and posts a reset of the circle. It then
     * replaces the spinner's finish callback with one that applies, so filling the spinner
     * triggers applyWithLongHold.
     */
    private void resetSpinner() {
        GJLogger.showLog(TAG, "reset spinner");
        counter = 0;
        isAlreadyApplied = false;
        isKilled = false;
        mHandler.removeCallbacks(mUpdateTaskdown);
        mHandler.removeCallbacks(mUpdateTaskup);
        mHandler.postDelayed(mUpdateTaskup, 1);
        mSpinner.setFinishInterface(null);
        mSpinner.setFinishInterface(new OnFinishSubmit() {
            @Override
            public void onFinishSubmit() {
                applyWithLongHold();
            }
        });
    }

    private View.OnClickListener onApplyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            apply();
        }
    };

    /**
     * Stops the countdown so it no longer touches views, and dismisses the progress dialog so its
     * window is not left attached to a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        GJLogger.showLog(TAG, "Job Details On Destroy");
        if (countDownHandler != null)
            countDownHandler.removeCallbacks(countDownRunnable);
        if (pdDialog != null) {
            pdDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow closes this screen instead of navigating to a parent.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Resets the category list and asks the view model for the job. The result comes back through
     * the observer registered in onCreate, and non-positive ids are never fetched.
     */
    private void loadData() {
        categoryList = new ArrayList<String>();
        if (mJobId > 0) {
            jobDetailViewModel.getJobDetail(mJobId);
        }
    }
    /**
     * Single-job application keyed by job_id; ApplyObserver reloads the page and opens the
     * recommendation dialog.
     */
    private void applyJob() {
        SeekerJobOpParams params = new SeekerJobOpParams();
        params.session = PreferenceUtils.getPrefString(this, "login_user_session", "");
        params.user = PreferenceUtils.getPrefString(this, "login_user_id", "");
        params.msg_id = MessageIDGenerator.GenerateMessageID();
        params.job_id = mJobId;
        params.answer = mAnswer;

        IxteniaFactory.getJobAPISingleton().applyJob(params).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new ApplyObserver());
    }

    /**
     * Same endpoint as applyJob but with a comma-separated jobids list such as "12,15,18" instead
     * of job_id; AutoApplyObserver handles the reply.
     */
    private void autoApplyJobs(String pendingApplyJobIdList) {
        SeekerJobOpParams params = new SeekerJobOpParams();
        params.session = PreferenceUtils.getPrefString(this, "login_user_session", "");
        params.user = PreferenceUtils.getPrefString(this, "login_user_id", "");
        params.msg_id = MessageIDGenerator.GenerateMessageID();
        params.jobids = pendingApplyJobIdList;
        params.answer = mAnswer;

        IxteniaFactory.getJobAPISingleton().applyJob(params).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new AutoApplyObserver());
    }

    /**
     * 0 shows the grey heart and any other value the pink one. The tag mirrors the drawable so the
     * heart's tap handler toggles in the right direction.
     */
    void updateIconSaveJob(int is_saved) {
        if (is_saved == 0) {
            img_heart_save.setImageResource(R.drawable.save_job_gray);
            img_heart_save.setTag(R.drawable.save_job_gray);
        } else {
            img_heart_save.setImageResource(R.drawable.save_job_pink);
            img_heart_save.setTag(R.drawable.save_job_pink);
        }
    }

    /**
     * Runs after each successful load. Later steps depend on earlier ones: tags are cleared before
     * setDisplayCategory appends, and displayApplyButton sets the button state before the showcase
     * hint points at that button.
     */
    private void refreshViews() {
        // Job type 4 shows the event panel with start and end formatted as "dd MMM yyyy h:mm a".
        // Other types leave the panel's visibility unchanged.
        if (jobDetail.job_type == 4) {
            rl_event_info.setVisibility(View.VISIBLE);
            String dateConverted = DateUtil.getDateFormat(jobDetail.event_start_date, "dd MMM yyyy h:mm a");
            tv_event_start_date.setText(dateConverted);
            String eventEndDate = DateUtil.getDateFormat(jobDetail.event_end_date, "dd MMM yyyy h:mm a");
            tv_event_end_date.setText(eventEndDate);
        }
        if(mTags != null)
            mTags.clear();

        updateIconSaveJob(jobDetailsResult.is_saved);

        setLanguageText();


        displayGoogleMap();
        tvApplied.setVisibility(View.GONE);
        // With a brand image, the photo shows it, and the play icon and tap action follow
        // video_url: non-empty opens the video, empty opens the full image. Without one, a
        // generated image built from the brand name is shown.
        if (jobDetailsResult.job_details_dto.brand.image != null && !TextUtils.isEmpty(jobDetailsResult.job_details_dto.brand.image)) {
            AvatarImageCache.getInstance().displayImage(jobDetailsResult.job_details_dto.brand.image, ((ImageView) findViewById(R.id.photo)), AvatarImageCache.options);
            if (jobDetailsResult.job_details_dto.brand.video_url.length() > 0) {
                play_icon.setVisibility(View.VISIBLE);
            } else {
                play_icon.setVisibility(View.GONE);
            }
            ((ImageView) findViewById(R.id.photo)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (jobDetailsResult.job_details_dto.brand.video_url.length() > 0) {
                        Intent intent = new Intent(getApplicationContext(), VideoViewActivity.class);
                        intent.putExtra("VIDEO_URL", jobDetailsResult.job_details_dto.brand.video_url);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getApplicationContext(), FullImageActivity.class);
                        intent.putExtra("imgURL", jobDetailsResult.job_details_dto.brand.image);
                        startActivity(intent);
                    }
                }
            });
        } else {
            ((ImageView) findViewById(R.id.photo)).setImageDrawable(UiHelper.getImageRetLong(jobDetailsResult.job_details_dto.brand.name));
        }
        activateShareButton();
        setDisplayCategory();
        ll_bot_now.setVisibility(View.GONE);
        displayApplyButton();
        shareJobDetails();
        // Shows the guided hint pointing at the accept button, using the apply-now and
        // how-to-apply strings.
        UiHelper.showCaseEventJobDetails(this, new ViewTarget(findViewById(R.id.accept_button)), null, getString(R.string.apply_now), getString(R.string.how_to_apply));
    }

    /**
     * On API 24 and up, the mode-taking overload is used with legacy mode; older versions fall
     * back to the one-argument call. showSorryDialog uses it.
     */
    public static Spanned fromHtml(String html) {
        Spanned result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(html);
        }
        return result;
    }

    /**
     * The name is bolded through its paint and the description is rendered as HTML. Both the name
     * and the description are hidden when the description is empty, even if the name is set.
     */
    private void setLanguageText() {
        job_employer_name.setText(jobDetailsResult.job_details_dto.brand.name);
        job_employer_name.getPaint().setFakeBoldText(true);
        TextView desc = ((TextView) findViewById(R.id.job_employer_desc));
        desc.setText(HtmlCompat.fromHtml(jobDetailsResult.job_details_dto.brand.description, HtmlCompat.FROM_HTML_MODE_LEGACY));
        boolean visibility = !jobDetailsResult.job_details_dto.brand.description.equalsIgnoreCase("");
        UiHelper.canShow(desc, visibility);
        UiHelper.canShow(job_employer_name, visibility);
    }

    /**
     * Remote jobs (is_remote 1) hide the map and location containers and return. Coordinates near
     * zero also return, keeping position at (0,0) and leaving the directions link unbound.
     */
    private void displayGoogleMap() {
        boolean remotejob = jobDetailsResult.job_details_dto.is_remote == 1;
        UiHelper.canShow(findViewById(R.id.container_map), !remotejob);
        UiHelper.canShow(findViewById(R.id.container_location), !remotejob);
        if (remotejob) {
            return;
        }
        if (Math.abs(jobDetail.latitude) < EPSILON && Math.abs(jobDetail.longitude) < EPSILON) {
            return;
        }
        position = new LatLng(jobDetail.latitude, jobDetail.longitude);

        String googleTitle = null;
        if(jobDetailsResult.job_details_dto.brand.name!=null && jobDetailsResult.job_details_dto.brand.name.length()>0)
            googleTitle = jobDetailsResult.job_details_dto.brand.name;
        else
            googleTitle = "Job Location";
        final String googleTitleSubject = googleTitle;
        // The first map callback from initUIView may already have drawn a marker at (0,0). This
        // one clears the map and redraws at the job position with zoom 15 and the brand name, or
        // "Job Location", as title.
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap map) {
                try {
                    map.setBuildingsEnabled(true);
                    map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(position).zoom(15).build()));
                    map.clear();
                    UiSettings mapUISettings = map.getUiSettings();
                    mapUISettings.setMapToolbarEnabled(true);
                    map.addMarker(new MarkerOptions().position(position).title(googleTitleSubject))
                            .showInfoWindow();
                    tv_how_to_get_there.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens a maps directions URL; for example, latitude 1.5 and longitude
                            // 2.25 give daddr=1.5,2.25.
                            Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                                    Uri.parse("http://maps.google.com/maps?daddr=" + jobDetail.latitude + "," + jobDetail.longitude));
                            startActivity(intent);
                        }
                    });

                } catch (Exception ex) {

                }
            }
        });
    }

    /**
     * Business types are joined and split back on commas with optional surrounding spaces. For
     * example, "Retail, Food" yields the tags Retail and Food. When the list is empty the tags
     * stay empty, but the group is still shown.
     */
    private void setDisplayCategory() {
        mTagGroup = (TagGroup) findViewById(R.id.tag_group);
        new BizTypeData();
        GJLogger.showLog(TAG, "business_types zac :" + jobDetailsResult.job_details_dto.business_types);
        if (jobDetailsResult.job_details_dto.business_types != null) {
            if (getBusinessTypeFromResult(jobDetailsResult).length() > 0) {
                categoryList = new ArrayList<String>(Arrays.asList(getBusinessTypeFromResult(jobDetailsResult).split("\\s*,\\s*")));
            }

            for (int i = 0; i < categoryList.size(); i++) {
                mTags.add(categoryList.get(i));
            }

            mTagGroup.setTags(mTags);
            mTagGroup.setVisibility(View.VISIBLE);
            mTagGroup.setOnTagClickListener(new TagGroup.OnTagClickListener() {
                @Override
                public void onTagClick(String tag) {
                    // Looks up the category id for the tapped name. An unknown name shows an error
                    // toast; a known one opens the job list cleared to the top of the stack.
                    String isSearchByCategory = BizTypeData.hashCategoryId.get(tag);

                    Intent intent = new Intent(getApplicationContext(), SeekerJobListActivity.class);
                    intent.putExtra("ARG_POSTER_NAME", tag);
                    intent.putExtra("ARG_IS_SEARCH_CATEGORY", isSearchByCategory);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    if (isSearchByCategory == null) {
                        Toast.makeText(getApplicationContext(), getString(R.string.cube_views_load_more_error), Toast.LENGTH_SHORT).show();
                    } else {
                        startActivity(intent);
                    }
                }
            });

        }
    }

    /**
     * Joins each display_name with commas, for example [Retail, Food] gives "Retail,Food". An
     * empty first name leaves the running string empty, so the next name goes in without a leading
     * comma: ["", Food] gives "Food".
     */
    private String getBusinessTypeFromResult(JobDetailsResult jobDetailsResult) {
        String businessTypes = "";
        ArrayList<BusinessType> business_types = jobDetailsResult.job_details_dto.business_types;
        if (business_types != null && jobDetailsResult.job_details_dto.business_types.size() > 0) {
            for (int i = 0; i < business_types.size(); i++) {
                if (businessTypes.length() == 0) {
                    businessTypes = business_types.get(i).display_name;
                } else {
                    businessTypes += "," + business_types.get(i).display_name;
                }
            }
        }
        return businessTypes;
    }

    /**
     * Both handlers are empty and onError does not call super, unlike the other observers in this
     * class.
     */
    private class saveJobsObserver extends IxteNiaSubscriber<DefaultResult> {

        @Override
        public void onNext(DefaultResult defaultResult) {
        }

        @Override
        public void onError(Throwable th) {

        }

    }

    private void postSave(boolean save) {
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("msg_id", MessageIDGenerator.GenerateMessageID());
        mMap.put("user", PreferenceUtils.getPrefString(this, "login_user_id", ""));
        mMap.put("session", PreferenceUtils.getPrefString(this, "login_user_session", ""));
        mMap.put("job_id", String.valueOf(mJobId));
        Observable<DefaultResult> ob = null;
        // The boolean picks the endpoint: true posts a save, false removes it. Both carry the same
        // session and job fields.
        ob = save ? IxteniaFactory.getSeekerAPISingleton().postSaveJob(mMap)
                : IxteniaFactory.getSeekerAPISingleton().removeSaveJob(mMap);
        ob.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new saveJobsObserver());
    }

    /**
     * On success it dismisses the progress dialog and shows the post-apply notice. On failure it
     * re-enables the accept button, dismisses the dialog and passes the error to the base
     * subscriber.
     */
    private class AutoApplyObserver extends IxteNiaSubscriber<ApplyAfterResult> {

        @Override
        public void onNext(ApplyAfterResult defaultResult) {
            GJLogger.showLog(TAG, "DONE auto apply");
            if (pdDialog != null) {
                pdDialog.dismiss();
            }
            showNoticeAutoApply();
        }

        @Override
        public void onError(Throwable th) {
            mAcceptButton.setEnabled(true);
            if (pdDialog != null) {
                pdDialog.dismiss();
            }
            super.onError(th);
        }

    }

    /**
     * A successful application reloads the job, so the button state comes from the server, and
     * opens the recommendation dialog. A failure re-enables the accept button.
     */
    private class ApplyObserver extends IxteNiaSubscriber<ApplyAfterResult> {

        @Override
        public void onNext(ApplyAfterResult defaultResult) {
            loadData();
            showApplySuccessDialog();
        }

        @Override
        public void onError(Throwable th) {
            mAcceptButton.setEnabled(true);
            super.onError(th);
        }
    }

    /**
     * Shortlisted state: a WhatsApp contact button appears when the job has a contact number. The
     * spinner and accept button are hidden, and the cancel button asks for confirmation before
     * cancelJob.
     */
    private void shortlistedCandidate() {
        if (jobDetail.contact_number != null && jobDetail.contact_number.length() > 0) {
            ll_whatapp_button.setVisibility(View.VISIBLE);
        }
        mSpinner.setVisibility(View.GONE);
        submitCircleView.setVisibility(View.GONE);
        findViewById(R.id.accept_button).setVisibility(View.GONE);
        findViewById(R.id.buttons).setVisibility(View.VISIBLE);
        findViewById(R.id.cancel_button).setVisibility(View.VISIBLE);

        findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(SeekerJobDetailActivity.this)
                        .setTitle(getString(R.string.grab_common_notice))
                        .setMessage(getString(R.string.job_cancel_title))
                        .setCancelable(true)
                        .setNeutralButton(getString(R.string.grab_common_cancel), null)
                        .setPositiveButton(getString(R.string.grab_common_yes), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                cancelJob();
                            }
                        }).show();
            }
        });


        ll_whatapp_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWhatsApp(jobDetail.contact_number, "");
            }
        });
    }

    private void openWhatsApp(String contact_number, String message) {

        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, message);
            intent.putExtra("jid", contact_number + "@s.whatsapp.net");
            intent.setPackage("com.whatsapp");
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.whatsapp")));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp")));
            }
        }

    }

    /**
     * Applied state: the accept button is disabled, hidden and stripped of listeners, and the
     * timer area is shown. The cancel buttons appear only for status 1100, but the cancel listener
     * is bound either way.
     */
    private void appliedCandidate() {
        UiHelper.canShow(findViewById(R.id.viewExtraSpace), true);
        mAcceptButton.setEnabled(false);
        mAcceptButton.setOnTouchListener(null);
        mAcceptButton.setOnClickListener(null);
        mAcceptButton.setVisibility(View.GONE);
        rl_submit.setVisibility(View.INVISIBLE);
        ll_countTimer.setVisibility(View.VISIBLE);
        ll_bot_now.setVisibility(View.GONE);
        mAcceptButton.setText(getString(R.string.seeker_job_detail_apply_already));

        if (jobDetailsResult.job_application_status == 1100) {
            findViewById(R.id.buttons).setVisibility(View.VISIBLE);
            findViewById(R.id.cancel_button).setVisibility(View.VISIBLE);
        }

        findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(SeekerJobDetailActivity.this)
                        .setTitle(getString(R.string.grab_common_notice))
                        .setMessage(getString(R.string.job_cancel_title))
                        .setCancelable(true)
                        .setNeutralButton(getString(R.string.grab_common_cancel), null)
                        .setPositiveButton(getString(R.string.grab_common_yes), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                cancelJob();
                            }
                        }).show();
            }
        });

        activateShareButton();
    }

    /**
     * Hides the accept button, its listeners and both cancel buttons, shows the timer area and
     * keeps sharing available.
     */
    private void reApplyCandidate() {
        findViewById(R.id.viewExtraSpace).setVisibility(View.VISIBLE);
        mAcceptButton.setEnabled(false);
        mAcceptButton.setOnTouchListener(null);
        mAcceptButton.setOnClickListener(null);
        mAcceptButton.setVisibility(View.GONE);
        rl_submit.setVisibility(View.INVISIBLE);
        ll_countTimer.setVisibility(View.VISIBLE);
        activateShareButton();
        findViewById(R.id.buttons).setVisibility(View.GONE);
        findViewById(R.id.cancel_button).setVisibility(View.GONE);

    }

    /**
     * Picks the button from job_application_status. For 0 and 1000, external jobs get the external
     * label and a job status of 102 overrides everything with the grey closed state; for example,
     * 1000 with a url and status 102 shows closed. 1100 and 1200 go to their own methods, and 1600
     * shows already-applied with no listeners. Anything else shows either a closed state or a
     * company-site button, or hides the button.
     */
    private void displayApplyButton() {
        if (jobDetailsResult.job_application_status == 0 || jobDetailsResult.job_application_status == 1000) {
            //apply with bot
            mAcceptButton.setVisibility(View.VISIBLE);
            activateShareButton();
            ll_countTimer.setVisibility(View.GONE);
            mAcceptButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // 0 and 1000 differ only in the label; tapping relies on the click listener bound in
            // onResume.
            if (jobDetailsResult.job_application_status == 0) {
                mAcceptButton.setText(getString(R.string.apply_now));
            }
            if (jobDetailsResult.job_application_status == 1000) {
                mAcceptButton.setText(getString(R.string.continue_chat_interview));
            }


            if (jobDetail.url != null && jobDetail.url.length() > 0) {
                mAcceptButton.setText(getString(R.string.apply_external));
            }

            if (jobDetail.status == 102) {
                mAcceptButton.setVisibility(View.VISIBLE);
                findViewById(R.id.buttons).setVisibility(View.GONE);
                mAcceptButton.setText(getString(R.string.job_already_closed));
                mAcceptButton.setBackground(getResources().getDrawable(R.drawable.round_grey));
                mAcceptButton.setOnTouchListener(null);
                mAcceptButton.setOnClickListener(null);
            }
        } else if (jobDetailsResult.job_application_status == 1100) {
            appliedCandidate();
        } else if (jobDetailsResult.job_application_status == 1200) {
            // Shortlisted
            shortlistedCandidate();

        } else if (jobDetailsResult.job_application_status == 1600) {
            mAcceptButton.setVisibility(View.VISIBLE);
            mAcceptButton.setText(getString(R.string.seeker_job_detail_apply_already));
            mAcceptButton.setOnTouchListener(null);
            mAcceptButton.setOnClickListener(null);
        } else if (jobDetail.status == 102) {
            //Closed
            mAcceptButton.setVisibility(View.VISIBLE);
            findViewById(R.id.buttons).setVisibility(View.GONE);
            mAcceptButton.setText(getString(R.string.job_already_closed));
            mAcceptButton.setBackground(getResources().getDrawable(R.drawable.round_grey));
            mAcceptButton.setOnTouchListener(null);
            mAcceptButton.setOnClickListener(null);
        } else {
            Log.d(TAG, "======================================jobDetail.fast_apply :" + jobDetail.fast_apply);
            Log.d(TAG, "======================================jobDetail.jobDetail.url :" + jobDetail.url);

            // Only non-fast-apply jobs with a url keep a visible button here. Its tap goes through
            // apply to the external branch of gotoRequirementJobChatView.
            if (jobDetail.fast_apply == 0 && jobDetail.url != null && jobDetail.url.length() > 0) {
                mAcceptButton.setText("Apply on company site");
                mAcceptButton.setVisibility(View.VISIBLE);
            } else {
                mAcceptButton.setVisibility(View.GONE);
                findViewById(R.id.buttons).setVisibility(View.GONE);
                rl_submit.setVisibility(View.INVISIBLE);
                mAcceptButton.setOnTouchListener(null);
                mAcceptButton.setOnClickListener(null);
            }
        }
    }

    /**
     * Callback for the request made in initUIView. It centres on position as it is at that moment,
     * (0,0) unless displayGoogleMap already ran, at zoom 15 with buildings off and a generic
     * marker title.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            googleMap.setBuildingsEnabled(false);
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(position).zoom(15).build()));
            googleMap.clear();
            googleMap.addMarker(new MarkerOptions().position(position).title(getString(R.string.seeker_job_detail_marker)));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Created by countDownStart; onDestroy removes the runnable so the countdown stops with the
     * activity.
     */
    private Handler countDownHandler;
    private Runnable countDownRunnable;

    /**
     * The runnable reposts itself every 1000 ms before doing any work, so a parse error still
     * keeps it ticking. The deadline must match yyyy-MM-dd HH:mm:ss and is read in the device's
     * default time zone. Once it has passed, the pending repost is removed and the button switches
     * to re-apply with the long-press listener.
     */
    public void countDownStart(final String txtExpiredTime) {
        txt_hear_back.setText(getString(R.string.hear_back));
        ll_insideTimer.setVisibility(View.VISIBLE);

        countDownHandler = new Handler();

        countDownRunnable = new Runnable() {
            @Override
            public void run() {
                countDownHandler.postDelayed(this, 1000);
                try {
                    // The deadline string must match yyyy-MM-dd HH:mm:ss and is read in the
                    // device's default time zone.
                    Date applyDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(txtExpiredTime);
                    Date t = new Date();
                    if (t.after(applyDate)) {
                        countDownHandler.removeCallbacks(countDownRunnable);
                        txt_hear_back.setText(getString(R.string.not_selected));
                        ll_insideTimer.setVisibility(View.GONE);

                        ll_countTimer.setVisibility(View.VISIBLE);
                        mAcceptButton.setVisibility(View.VISIBLE);
                        mAcceptButton.setEnabled(true);
                        mAcceptButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.reapply, 0, 0, 0);
                        mAcceptButton.setOnTouchListener(onTouchListener);
                        mAcceptButton.setText(getString(R.string.reapply_now));
                        return;
                    } else {
                        // Splits the remaining milliseconds into days, hours, minutes and seconds.
                        // For example, 90061000 ms gives 1, 1, 1 and 1, shown as 01 each; "%02d"
                        // only sets a minimum width, so 100 days shows three digits.
                        long diff = applyDate.getTime() - t.getTime();
                        GJLogger.showLog(TAG, "time diff :" + diff);

                        long days = diff / (24 * 60 * 60 * 1000);
                        diff -= days * (24 * 60 * 60 * 1000);
                        long hours = diff / (60 * 60 * 1000);
                        diff -= hours * (60 * 60 * 1000);
                        long minutes = diff / (60 * 1000);
                        diff -= minutes * (60 * 1000);
                        long seconds = diff / 1000;

                        count_day.setText("" + String.format("%02d", days));
                        count_hour.setText("" + String.format("%02d", hours));
                        count_min.setText("" + String.format("%02d", minutes));
                        count_sec.setText("" + String.format("%02d", seconds));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };
        countDownHandler.postDelayed(countDownRunnable, 0);
    }


    /**
     * Reuses a fragment already tagged "Recommendation" when there is one; otherwise it builds a
     * new one from the profile id and first name, which needs seekerProfileResult loaded.
     */
    private void openRecommendDialog() {
        Fragment prev = getSupportFragmentManager().findFragmentByTag("Recommendation");

        if (prev == null) {
            prev = RecommendationDialog.newInstance(Integer.toString(seekerProfileResult.id), seekerProfileResult.first_name);
        }

        if (!isFinishing()) {
            ((DialogFragment) prev).show(getSupportFragmentManager(), "Recommendation");
        }
    }

    /**
     * Kept so the auto-apply dialog's own buttons can dismiss it.
     */
    AlertDialog autoApplyJobDialog;
    /**
     * Assigned in showNoticeDialog and read by its OK handler to store the skip choice.
     */
    CheckBox dontShowAgain;

    /**
     * Rebinds the share button each time it is called. The refer dialog builds an app link by
     * replacing the [JOB_ID] and [PK_ID] placeholders in R.string.appLink. Its refer button shares
     * that link in the text, plus finalFbLink as the link argument, then dismisses the dialog.
     */
    private void activateShareButton() {
        findViewById(R.id.share_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View dialogView = View.inflate(SeekerJobDetailActivity.this, R.layout.dialog_refercode, null);
                final AlertDialog builder = new AlertDialog.Builder(SeekerJobDetailActivity.this).create();
                final Button refer_button = (Button) dialogView.findViewById(R.id.refer_button);
                String ios_deep_link = getString(R.string.appLink)
                        .replace("[JOB_ID]", "goto=" + Long.toString(mJobId))
                        .replace("[PK_ID]", "&apn=co.ixtenia.ixtenia&isi=1108787356&ibi=co.ixtenia.ixtenia");
                // Building the content also refreshes finalFbLink, which the refer button passes
                // on below.
                ShareLinkContent fblinkJOB = buildFacebookShareContent(jobDetail);
                final String finalDeepLink = ios_deep_link;


                ShareButton fb_share_button = (ShareButton) dialogView.findViewById(R.id.fb_share_button);
                fb_share_button.setShareContent(fblinkJOB);
                fb_share_button.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
                    @Override
                    public void onSuccess(Sharer.Result result) {
                        GJLogger.showErrorLog(TAG, "fb success");
                    }

                    @Override
                    public void onCancel() {
                        GJLogger.showErrorLog(TAG, "fb Oncancel");
                    }

                    @Override
                    public void onError(FacebookException error) {
                        GJLogger.showErrorLog(TAG, "fb onError");
                    }
                });
                fb_share_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UiHelper.addTracking(getApplicationContext(), Configurations.TYPE_SEEKER, Configurations.TRACK_MODULE_SHAR_FB, "SHARE:" + jobDetail.title + "-" + jobDetailsResult.job_details_dto.brand.name);
                    }
                });
                refer_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UiHelper.addTracking(getApplicationContext(), Configurations.TYPE_SEEKER, Configurations.TRACK_MODULE_SHAR_OTHERS, "SHARE:" + jobDetail.title + "-" + jobDetailsResult.job_details_dto.brand.name);
                        IntentFactory.onClickShare(SeekerJobDetailActivity.this,
                                getString(R.string.seeker_job_detail_share_dialog1) +
                                        jobDetailsResult.job_details_dto.brand.name +
                                        " - " +
                                        jobDetail.title + " - " + UiHelper.getCurrency(getApplicationContext()) +
                                        jobDetail.max_wage +
                                        "\n\n" + finalDeepLink +
                                        "\n" +
                                        getString(R.string.seeker_job_detail_share_dialog2) +
                                        "\n\n"
                                , finalFbLink);
                        builder.dismiss();
                    }
                });
                builder.setView(dialogView);
                builder.show();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Cancels the seeker's application for this job. On success CancelObserver toasts and closes
     * the screen; errors go to the base subscriber.
     */
    public void cancelJob() {
        SeekerJobOpParams params = new SeekerJobOpParams();
        params.session = PreferenceUtils.getPrefString(this, "login_user_session", "");
        params.user = PreferenceUtils.getPrefString(this, "login_user_id", "");
        params.msg_id = MessageIDGenerator.GenerateMessageID();
        params.job_id = mJobId;

        IxteniaFactory.getJobAPISingleton().jobCancel(params).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new CancelObserver());
    }

    private class CancelObserver extends IxteNiaSubscriber<DefaultResult> {

        @Override
        public void onNext(DefaultResult defaultResult) {
            toastExit(getString(R.string.seeker_job_detail_canceled));
        }

        @Override
        public void onError(Throwable th) {

            super.onError(th);
        }

    }

    private class GetReferCodeObserver extends IxteNiaSubscriber<ReferCodeResult> {
        @Override
        public void onError(Throwable th) {
            super.onError(th);
        }

        @Override
        public void onNext(ReferCodeResult result) {

        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }
    }

    /**
     * finish does not stop the caller, so code after a toastExit call still runs.
     */
    private void toastExit(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Does nothing below two applications. If the seeker earlier chose "later" on the store
     * dialog, BEFORE_PLAY_STORE is true and that dialog returns. Otherwise, unless
     * SKIP_MESSAGE_RATING is "checked", the Play in-app review flow runs. A finished flow marks
     * the rating as done even though the review API does not report whether the user rated. A
     * failure in either step falls back to showCustomRatingDialog.
     */
    private void openRatingDialog(int jobAppliedCount) {
        String rating_id_name = "CHECK_PREFS_NAME";
        String rating_key_name = "SKIP_MESSAGE_RATING";
        String strSkipRating = "NOT checked";
        SharedPreferences rating_pref = getSharedPreferences(rating_id_name, Context.MODE_PRIVATE);

        strSkipRating = rating_pref.getString(rating_key_name, strSkipRating);
        boolean isBeforePlayStore=PreferenceUtils.getPrefBoolean(getApplicationContext(),"BEFORE_PLAY_STORE",false);


        if (jobAppliedCount >=2) {

            if (isBeforePlayStore){
                showDialogForGooglePlay();
            }
            else {

                if (strSkipRating.equals("checked")) {
                    return;
                } else {

                    // in-app rating dialog
                    ReviewManager manager = ReviewManagerFactory.create(this);
                    Task<ReviewInfo> request = manager.requestReviewFlow();
                    request.addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            // We got the ReviewInfo object
                            ReviewInfo reviewInfo = task.getResult();
                            Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
                            flow.addOnCompleteListener(task1 -> {
                                if (task1.isSuccessful()) {
                                    // review flow finished - don't ask again
                                    getSharedPreferences(rating_id_name, Context.MODE_PRIVATE).edit().putString(rating_key_name, "checked").apply();
                                }else {
                                    if(task1.getException() != null)
                                        GJLogger.showErrorLog(TAG, task1.getException().getMessage());
                                    // fall back to the custom rating dialog
                                    showCustomRatingDialog();
                                }
                            });
                        }else {
                            if(task.getException() != null)
                                GJLogger.showErrorLog(TAG, task.getException().getMessage());
                            // fall back to the custom rating dialog
                            showCustomRatingDialog();
                        }
                    });
                }
            }
        }
    }

    /**
     * Reads the store flag again so a "later" choice made since the last check still routes to the
     * store dialog.
     */
    private void showCustomRatingDialog(){
        boolean isBeforePlayStore=PreferenceUtils.getPrefBoolean(getApplicationContext(),"BEFORE_PLAY_STORE",false);
        if (isBeforePlayStore){
            showDialogForGooglePlay();
        }else {
            showRatingDialog();

        }

    }

    /**
     * Field so the OK handler of the rating dialog can read the bar the dialog inflated.
     */
    RatingBar ratingBar;

    /**
     * Returns without showing if the rating was already marked "checked". OK marks it and rounds
     * the stars: 3.5 becomes 4 and opens the store dialog, while 3.0 shows the sorry dialog.
     * Cancel stores "NOT checked", so the seeker can be asked again. After showing, the message is
     * replaced by R.string.rating_popup.
     */
    private void showRatingDialog() {
        String rating_id_name = "CHECK_PREFS_NAME";
        String rating_key_name = "SKIP_MESSAGE_RATING";
        String strSkipRating = "NOT checked";
        String rating_msg;

        SharedPreferences rating_pref = getSharedPreferences(rating_id_name, Context.MODE_PRIVATE);

        strSkipRating = rating_pref.getString(rating_key_name, strSkipRating);


        final AlertDialog.Builder ratingBuilder;
        ratingBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater2 = LayoutInflater.from(this);
        View v2 = inflater2.inflate(R.layout.notice_rating_bar, null);
        ratingBar = (RatingBar) v2.findViewById(R.id.ratingBar);
        rating_msg = UiHelper.getLangResource(getApplicationContext(), "rating_popup");
        ratingBuilder.setView(v2);
        ratingBuilder.setMessage(rating_msg);

        final String finalRating_id = rating_id_name;
        final String finalRating_key = rating_key_name;

        ratingBuilder.setPositiveButton(getString(R.string.grab_common_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                SharedPreferences.Editor editor = getSharedPreferences(finalRating_id,
                        Context.MODE_PRIVATE).edit();
                editor.putString(finalRating_key, "checked");
                editor.commit();
                int rating = Math.round(ratingBar.getRating());
                if (rating > 3){
                    showDialogForGooglePlay();
                } else {
                    showSorryDialog();
                }
            }
        });

        ratingBuilder.setNegativeButton(getString(R.string.grab_common_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                SharedPreferences.Editor editor = getSharedPreferences(finalRating_id,
                        Context.MODE_PRIVATE).edit();
                editor.putString(finalRating_key, "NOT checked");
                editor.commit();
            }
        });


        if (strSkipRating.equals("checked")) {
            return;
        } else {
            AlertDialog alertPost = ratingBuilder.show();
            TextView messageText = (TextView) alertPost.findViewById(android.R.id.message);

            final String message = getString(R.string.rating_popup);
            messageText.setText(message);
        }
    }

    /**
     * A successful application is acknowledged with the recommendation dialog.
     */
    private void showApplySuccessDialog() {
        openRecommendDialog();
    }

    /**
     * Without jobs it falls back to the plain application when haveData is false and returns.
     * Otherwise it lists at most autoApplyMax jobs with every box cleared, and when the list is
     * not truncated the caller's own objects are reset. The dialog is full screen and not
     * cancelable, so only its buttons close it.
     */
    private void showAutoApplyDialog(ArrayList<JobDetails> jobDetailses, boolean isSuccess, boolean haveData) {
        if (jobDetailses == null || jobDetailses.size() == 0) {
            if (!haveData) {
                normalFlowProfileApply();
            }
            return;
        }
        ArrayList<JobDetails> asd = new ArrayList<>();
        if (jobDetailses.size() > autoApplyMax) {
            for (int i = 0; i < autoApplyMax; i++) {
                asd.add(jobDetailses.get(i));
            }
        }else{
            asd = jobDetailses;
        }
        jobDetailses = asd;
        for (int x = 0; x < jobDetailses.size(); x++) {
            jobDetailses.get(x).job.isCheck = false;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.FullScreenDialogStyle);
        final LayoutInflater inflater = LayoutInflater.from(this);
        final View v = inflater.inflate(R.layout.dialog_automation_apply, null);
        String total_jobs = UiHelper.getLangResource(getApplicationContext(), "auto_total_jobs");
        total_jobs = total_jobs.replace("[JOB_COUNT]", "" + jobDetailses.size());

        TextView tv_total_jobs = (TextView) v.findViewById(R.id.total_jobs);
        tv_total_jobs.setText(total_jobs);
        TextView txtAutoApplied = (TextView) v.findViewById(R.id.txtAutoApplied);
        TextView txtAutoAppliedSecond = (TextView) v.findViewById(R.id.txtAutoAppliedSecond);
        Button btn_auto_yes = (Button) v.findViewById(R.id.btn_auto_yes);
        Button btn_auto_no= (Button) v.findViewById(R.id.btn_auto_no);
        btn_auto_no.setVisibility( View.VISIBLE);
        final  AutoJobListAdapter autoJobListAdapter = new AutoJobListAdapter(this, jobDetailses);
        ListView list_jobs = (ListView) v.findViewById(R.id.list_jobs);
        list_jobs.setAdapter(autoJobListAdapter);
        final int indexJobs = jobDetailses.size();


        btn_auto_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked items are joined as bean.job plus a comma and the last comma is cut. For
                // example, jobs 12 and 15 give "12,15," and then "12,15". With nothing checked, a
                // toast is shown and the dialog stays open.
                StringBuilder sb = new StringBuilder();
                boolean isSelect = false;
                for (int x = 0; x < indexJobs; x++) {
                    JobSimpleBean bean = (JobSimpleBean) autoJobListAdapter.getItem(x);
                    if (bean.isCheck) {
                        isSelect = true;
                    }
                }

                if(isSelect) {
                    if (autoApplyJobDialog != null) {
                        autoApplyJobDialog.dismiss();
                    }
                    pdDialog = null;
                    pdDialog = ProgressDialog.show(SeekerJobDetailActivity.this, "", "Processing...", false);
                    String jobs = "";
                    for (int x = 0; x < indexJobs; x++) {
                        JobSimpleBean bean = (JobSimpleBean) autoJobListAdapter.getItem(x);
                        if (bean.isCheck) {
                            sb.append(bean.job + ",");
                        }
                    }
                    Log.d(TAG, "jobs ID :" + sb.toString());
                    if (sb.toString().length() > 0) {
                        jobs = sb.toString().substring(0, sb.toString().length() - 1);
                    }
                    GJLogger.showLog(TAG, "JobIds:" + jobs);
                    autoApplyJobs(jobs);
                }else{
                    Toast.makeText(SeekerJobDetailActivity.this,"Please check at least one job.",Toast.LENGTH_SHORT).show();
                }
            }
        });
        btn_auto_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (autoApplyJobDialog != null) {
                    autoApplyJobDialog.dismiss();
                }
            }
        });

        builder.setCancelable(false);
        builder.setView(v);
        autoApplyJobDialog = builder.create();
        if(!isFinishing()) {
            autoApplyJobDialog.show();
        }
    }

    /**
     * Notice shown after auto-apply succeeds; OK just cancels it.
     */
    private void showNoticeAutoApply() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View view = inflater.inflate(R.layout.dialog_after_auto_apply, null);
        final TextView txtAutoApplyNotice=(TextView)view.findViewById(R.id.txtAutoApplyNotice);
        builder.setNeutralButton(getString(R.string.grab_common_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
            }
        });
        builder.setCancelable(true);
        builder.setView(view);
        if(!isFinishing()) {
            builder.show();
        }
    }

    /**
     * Not cancelable, so the seeker must choose. The store button clears BEFORE_PLAY_STORE and
     * opens the store page, through the market URI first and then https. "Later" sets the flag, so
     * the next rating trigger comes straight back here.
     */
    private void showDialogForGooglePlay() {

        View v = View.inflate(this, R.layout.dialog_googleplay, null);
        final AlertDialog builder = new AlertDialog.Builder(this).create();
        final Button googleplaylink_button = (Button) v.findViewById(R.id.googleplaylink_button);
        final TextView txt_later = (TextView) v.findViewById(R.id.txt_later);
        final TextView tv_may_we_ask = (TextView) v.findViewById(R.id.tv_may_we_ask);
        final TextView tv_we_would = (TextView) v.findViewById(R.id.tv_we_would);


        googleplaylink_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                PreferenceUtils.setPrefBoolean(getApplicationContext(),"BEFORE_PLAY_STORE",false);
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=co.ixtenia.ixtenia")));

                } catch (android.content.ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=co.ixtenia.ixtenia")));

                }
                builder.dismiss();
            }
        });

        txt_later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceUtils.setPrefBoolean(getApplicationContext(),"BEFORE_PLAY_STORE",true);
                builder.dismiss();
            }
        });

        builder.setCancelable(false);
        builder.setView(v);

        builder.show();

    }

    /**
     * Reuses the notice layout with its checkbox hidden and shows the sorry text as HTML; OK only
     * closes the dialog.
     */
    private void showSorryDialog() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.notice_check_box, null);
        CheckBox dontShowAgain = (CheckBox) view.findViewById(R.id.skip);
        dontShowAgain.setVisibility(View.GONE);
        builder.setView(view);
        builder.setMessage(fromHtml(getString(R.string.sorry_to_hear)));
        builder.setPositiveButton(getString(R.string.grab_common_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

            }
        });
        if(!isFinishing()) {
            builder.show();
        }
    }

    /**
     * Posts the promotion id with the login session; the reply is ignored and preferences are read
     * through the given context.
     */
    public void addFbSharePromo(final Context context, final int promotionID) {
       /**
        * POST: msg_id , user , session , promo_id
        * */
        GJLogger.showErrorLog("addFbSharePromo","addFbSharePromo");
        Map<String, String> mMap = new LinkedHashMap<>();
        mMap.put("msg_id", MessageIDGenerator.GenerateMessageID());
        mMap.put("user", PreferenceUtils.getPrefString(context.getApplicationContext(),
                "login_user_id", ""));
        mMap.put("session", PreferenceUtils.getPrefString(context.getApplicationContext(),
                "login_user_session", ""));
        mMap.put("promo_id", Integer.toString(promotionID));
        IxteniaFactory.getSeekerAPISingleton().postSharePromo(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {

                    @Override
                    public void onNext(DefaultResult result) {

                    }
                });


    }

    /**
     * Runs on the AsyncTask thread. Without a network it dismisses the progress dialog and stops.
     * The file is read whole into memory and cut into 1 MiB pieces. For example, 6.5 MiB gives
     * times 6 with a remainder, so 7 packages sent one by one with a 5 s pause between them. A 5.5
     * MiB file has times 5, so it goes as a single request through the separate video API.
     */
    public void uploadVideo(File videoInsert, Context context) {
        if (!NetUtil.isNetConnected(AppContext.getInstance())) {
            if (pdDialog != null) {
                pdDialog.dismiss();
            }
            return;
        }

        VideoParams params = new VideoParams();
        params.msg_id = MessageIDGenerator.GenerateMessageID();
        params.user = PreferenceUtils.getPrefString(getApplicationContext(), "login_user_id", "");
        params.session = PreferenceUtils.getPrefString(getApplicationContext(), "login_user_session", "");
        params.job_id = (int) mJobId;
        params.file_type = "mp4";
        try {
            byte[] byteArrayMutant = null;
            GJLogger.showErrorLog(TAG, "file size: " + videoInsert.length());
            int sizeOf = 1048576; // 1 MB

            byte[] byteArray = read(videoInsert);
            GJLogger.showErrorLog(TAG, "video size: " + byteArray.length);
            params.file_size = byteArray.length;
            // times counts whole 1 MiB pieces and modulo the leftover bytes, so packages is the
            // rounded-up piece count; exactly 6291456 bytes gives 6 pieces and no remainder.
            int times = byteArray.length / sizeOf;
            int modulo = byteArray.length % sizeOf;

            int packages = times;
            if (modulo != 0) {
                packages = times + 1;
            }
            // large videos are sent in packages of at most 1 MB
            if (times > 5) {
                byteArrayMutant = byteArray;
                for (int i = 0; i < packages; i++) {
                    paused = false;
                    GJLogger.showErrorLog(TAG, "loop inside:" + packages + ":" + i);
                    GJLogger.showErrorLog(TAG, "byteArrayMutant:" + byteArrayMutant.length);
                    byte[] toUpload = prepareEachToUpload(byteArrayMutant, byteArray.length);
                    GJLogger.showErrorLog(TAG, "toUpload:" + toUpload.length);
                    params.data = "" + Base64.encodeToString(toUpload, Base64.DEFAULT);
                    params.package_id = i;

                    IxteniaFactory.getSeekerAPISingleton().video(params).subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                                @Override
                                public void onNext(DefaultResult defaultResultBaseResult) {
                                    GJLogger.showLog(TAG, "upload success");
                                    paused = false;
                                }
                            });
                    // Drops the bytes just queued, so the next call to prepareEachToUpload takes
                    // the following piece; the last iteration dismisses the progress dialog.
                    byteArrayMutant = Arrays.copyOfRange(byteArrayMutant, toUpload.length, byteArrayMutant.length);
                    Thread.sleep(5000);
                    int condition = i;
                    if (condition == packages - 1) {
                        pdDialog.dismiss();
                    }
                }
            } else {
                params.data = Base64.encodeToString(byteArray, Base64.DEFAULT);
                params.package_id = 0;

                IxteniaFactory.getSeekerVideoAPISingleton().video(params).subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                            @Override
                            public void onNext(DefaultResult defaultResultBaseResult) {
                                pdDialog.dismiss();
                            }
                            @Override
                            public void onCompleted() {
                                pdDialog.dismiss();
                            }
                        });
            }

        } catch (Exception ex) {
            GJLogger.showErrorLog("Exception", ex.getMessage());
            if (pdDialog != null) {
                pdDialog.dismiss();
            }
        }
    }

    // Takes the next package (at most 1 MB) of the remaining video bytes
    public byte[] prepareEachToUpload(byte[] byteArrayMutant, int byteArrayLength) {
        byte[] toUpload;
        if (byteArrayMutant.length <= 1048576) {
            toUpload = Arrays.copyOfRange(byteArrayMutant, 0, byteArrayMutant.length);
        } else {
            toUpload = Arrays.copyOfRange(byteArrayMutant, 0, 1048576); //1048576 = 1mb
        }
        return toUpload;
    }

    /**
     * Copies the file through a 4 KiB buffer into memory. Both streams are closed in finally with
     * close errors ignored, and an open or read failure propagates as IOException.
     */
    public byte[] read(File file) throws IOException {
        ByteArrayOutputStream ous = null;
        InputStream ios = null;
        try {
            byte[] buffer = new byte[4 * 1024];
            ous = new ByteArrayOutputStream();
            ios = new FileInputStream(file);
            int read = 0;
            while ((read = ios.read(buffer)) != -1) {
                ous.write(buffer, 0, read);
            }
        } finally {
            try {
                if (ous != null)
                    ous.close();
            } catch (IOException e) {
            }

            try {
                if (ios != null)
                    ios.close();
            } catch (IOException e) {
            }
        }
        return ous.toByteArray();
    }

    /**
     * Moves uploadVideo off the main thread; it returns nothing and onPostExecute does nothing.
     */
    public class VideoUploadAsyncTask extends AsyncTask<File, Void, String> {

        @Override
        protected String doInBackground(File... videoInsert) {
            File video = videoInsert[0];
            GJLogger.showLog(TAG, "videoInsert:" + video);
            uploadVideo(video, getApplicationContext());
            return null;
        }

        @Override
        protected void onPostExecute(String result) {

        }
    }

    public interface RecyclerViewClickListener {
        void recyclerViewListClicked(View v, int position);
    }

    /**
     * Adds the given size to the left offset of the item at adapter position 0 only. For example,
     * size 16 shifts just the first item 16 px right; other items and positions of -1 get no extra
     * offset.
     */
    public class PaddingItemDecoration extends RecyclerView.ItemDecoration {

        private final int size;

        public PaddingItemDecoration(int size) {
            this.size = size;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            int itemCount = parent.getChildAdapterPosition(view);
            if (itemCount == 0) {
                outRect.left += size;
            }
        }
    }
}

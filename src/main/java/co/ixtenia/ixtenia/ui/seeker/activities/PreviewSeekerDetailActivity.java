/*
 * Displays a seeker's profile, passed in the launching Intent, and lets the seeker apply to a job
 * and then open a chat channel for it. onCreate binds the views, reads the profile and job extras,
 * and fills the screen once through refreshUI. onResume fetches the full profile from the server
 * into mProfile, which applyJob checks so that an unverified mobile number is sent to verification
 * first. A successful apply reply reaches ApplyObserver, which passes the channel URL to
 * loadDetailsAsyncTask; its onPostExecute shows a dialog, waits two seconds on chatHandler,
 * connects to Sendbird chat and opens the main screen and the group chat. onDestroy removes that
 * pending delayed step and dismisses the dialog so neither outlives the activity.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.local.SkillData;
import co.ixtenia.ixtenia.data.local.SkillSource;
import co.ixtenia.ixtenia.data.model.SeekerPositionHistory;
import co.ixtenia.ixtenia.data.model.ShortlistBean;
import co.ixtenia.ixtenia.data.model.SkillBean;
import co.ixtenia.ixtenia.data.net.ApplyAfterResult;
import co.ixtenia.ixtenia.data.net.SeekerJobOpParams;
import co.ixtenia.ixtenia.data.net.SeekerProfileResult;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.data.utility.SendBirdHelper;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.ui.common.SendBirdGroupChatActivity;
import co.ixtenia.ixtenia.ui.common.WebViewActivity;
import co.ixtenia.ixtenia.util.AvatarImageCache;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import com.sendbird.android.ConnectionState;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.ConnectHandler;
import com.sendbird.android.handler.InitResultHandler;
import com.sendbird.android.params.InitParams;
import com.sendbird.android.user.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import me.gujun.android.taggroup.TagGroup;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Shows a preview of a seeker's profile and lets the seeker apply to a job.
 */

public class PreviewSeekerDetailActivity extends BaseActivity {
    private boolean hideInfo = false;
    private long mJobId;
    /**
     * Skill names for the skills tag group. A name is added only if it is not already present, so
     * a skill ID listed twice gives one tag.
     */
    private ArrayList<String> mTags = new ArrayList<>();
    /**
     * Language tags. refreshLangTagGroup clears and refills this list on every call.
     */
    private ArrayList<String> mLanguageTags = new ArrayList<>();

    private boolean isToHire = false;

    private String TAG = "PreviewSeekerDetailActivity";

    boolean isCustomAira = false;
    private Long jobid;

    private ArrayList<ShortlistBean> jobRecordArrayList = new ArrayList<>();
    private ArrayList<String> jobRateArrayList = new ArrayList<>();

    /**
     * Intent extra key under which the caller passes a serializable SeekerProfileResult. Without
     * it, onCreate stops right after binding the views.
     */
    public static final String ARGS_USER = "user";


    TextView txtEdu;
    TextView txtEduDesc;

    TextView tv_name;
    TextView sdesc;
    TextView tv_language;
    TextView tv_apply_jobs;
    TextView tv_edit_profile;
    LinearLayout imgAvailable;

    LinearLayout mLLPositionHistory;
    TextView tv_no_info;
    private TagGroup mTagGroup;

    TextView txtApplyJob;
    TextView txtGotoProfile;

    /**
     * Profile fetched from the server in onResume, separate from user. It stays null until the
     * first response arrives, and applyJob reads it for the SMS verification check.
     */
    SeekerProfileResult mProfile;

    TagGroup language_tag_group;

    /**
     * Profile passed in the Intent. Everything refreshUI shows comes from this object, not from
     * mProfile.
     */
    private SeekerProfileResult user;
    private String mJobTitle;
    private String mBrandName;
    private String mPosterEmail;
    /**
     * Runs the delayed chat-opening step. onDestroy removes its pending callbacks.
     */
    private final Handler chatHandler = new Handler();
    /**
     * Most recent progress dialog shown before chat opens, kept so onDestroy can dismiss it if it
     * is still showing.
     */
    private ProgressDialog chatDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        setContentView(R.layout.activity_seeker_preview);

        // init toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle(getString(R.string.user_detail_title));
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The Up arrow starts SeekerMainActivity in a cleared task instead of only finishing,
            // so every screen under this one is dropped from the back stack.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), SeekerMainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
            });
        }

        txtGotoProfile = (TextView) findViewById(R.id.txtGotoProfile);
        txtGotoProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the EDIT_PROFILE preference to "1" and then opens SeekerMainActivity, which
                // is left to read the flag.
                PreferenceUtils.setPrefString(getApplicationContext(),"EDIT_PROFILE","1");
                Intent mIntent = new Intent(getApplicationContext(),SeekerMainActivity.class);
                startActivity(mIntent);
            }
        });

        txtEdu = (TextView) findViewById(R.id.txtEdu);
        txtEduDesc = (TextView) findViewById(R.id.txtEduDesc);
        tv_edit_profile = (TextView) findViewById(R.id.tv_edit_profile);
        tv_apply_jobs = (TextView) findViewById(R.id.tv_apply_jobs);
        tv_no_info =(TextView) findViewById(R.id.tv_no_info);
        tv_language = (TextView)findViewById(R.id.tv_language) ;
        language_tag_group = (TagGroup) findViewById(R.id.language_tag_group);
        imgAvailable = (LinearLayout)findViewById(R.id.imgAvailable) ;
        sdesc = (TextView)findViewById(R.id.sdesc);
        tv_name = (TextView)findViewById(R.id.name);
        txtApplyJob = (TextView) findViewById(R.id.txtApplyJob);

        // get user details
        user = (SeekerProfileResult) getIntent().getSerializableExtra(ARGS_USER);
        // With no profile, onCreate returns here. No job extras are read, refreshUI never runs,
        // and the apply and edit-profile buttons get no listeners.
        if (user == null) return;

        // get extra info
        if (getIntent().hasExtra(ProfileCompleteUploadActivity.PARA_JOB_ID)) {
            // A job ID extra that is present but zero hides the apply button. An absent extra also
            // leaves mJobId at zero, but the button stays visible.
            mJobId = getIntent().getLongExtra(ProfileCompleteUploadActivity.PARA_JOB_ID, 0);
            if (mJobId == 0){
                tv_apply_jobs.setVisibility(View.GONE);
            }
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

        // refreshUI runs only here, once per creation, so profile data that arrives later in
        // mProfile does not redraw the screen.
        refreshUI();

        if (isCustomAira){
            txtApplyJob.setVisibility(View.GONE);
        }
        tv_apply_jobs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyJob();

            }
        });

        tv_edit_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(PreviewSeekerDetailActivity.this,SeekerMainActivity.class);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Opens SeekerMainActivity in a cleared task and asks it, through the focus_tab
                // extra, to show tab 3.
                mIntent.putExtra("focus_tab",3);
                startActivity(mIntent);

            }
        });
    }

    protected void onResume() {

        super.onResume();

        // Refetches on every resume, so coming back from the verification screen gives applyJob a
        // fresh sms_verified value.
        getFullProfile();
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message, including the two-second chat
        // step, so that step cannot start activities after destruction.
        chatHandler.removeCallbacksAndMessages(null);
        if (chatDialog != null && chatDialog.isShowing()) {
            chatDialog.dismiss();
        }
        super.onDestroy();
    }
    private void getFullProfile() {

        // Request fields are the logged-in user ID, the session and a new message ID. The first
        // two come from preferences and are empty strings when no one is logged in.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        map.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        map.put("msg_id", MessageIDGenerator.GenerateMessageID());

        // The request runs on an io thread and onNext is delivered on the main thread. It only
        // stores the result, and errors go to IxteNiaSubscriber's own handling.
        IxteniaFactory.getSeekerAPISingleton().getProfile(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<SeekerProfileResult>() {
                    @Override
                    public void onNext(SeekerProfileResult result) {
                        mProfile = result;
                    }
                });
    }

    /**
     * If mProfile has not loaded yet, the verification check is skipped and the apply request is
     * sent straight away.
     */
    private void applyJob(){
        // an unverified mobile number must be verified before applying
        if (mProfile!=null){
            if (mProfile.sms_verified==0){
                // Opens number verification with the stored number and country code and returns
                // without applying, so the seeker must tap apply again after verifying.
                Intent mIntent = new Intent(this, SeekerVerifyMobileNumberActivity.class);
                mIntent.putExtra(SeekerVerifyMobileNumberActivity.INTENT_NUMBER, mProfile.mobile);
                mIntent.putExtra(SeekerVerifyMobileNumberActivity.INTENT_COUNTRY_CODE, mProfile.mobile_code);
                startActivity(mIntent);
                return;
            }
        }
        SeekerJobOpParams params = new SeekerJobOpParams();
        params.session = PreferenceUtils.getPrefString(this, "login_user_session", "");
        params.user = PreferenceUtils.getPrefString(this, "login_user_id", "");
        params.msg_id = MessageIDGenerator.GenerateMessageID();
        // The job ID comes from the Intent and is zero when the extra was absent.
        params.job_id = mJobId;
        params.answer = "";


        // Same threading as getFullProfile, so ApplyObserver's callbacks run on the main thread
        // and can touch views and start activities.
        IxteniaFactory.getJobAPISingleton().applyJob(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new ApplyObserver());
    }


    /**
     * Handles the apply response. A channel URL sends the seeker toward chat, and an empty one
     * returns them to the main screen.
     */
    private class ApplyObserver extends IxteNiaSubscriber<ApplyAfterResult> {
        @Override
        public void onNext(ApplyAfterResult result) {
            GJLogger.showLog(TAG,"result channel:"+result.channelURL);

            // Example: a reply with a channel URL such as "group_abc" starts the chat flow, while
            // "" takes the else branch.
            if (result.channelURL.length()>0){
                new loadDetailsAsyncTask()
                        .execute(result.channelURL);
            }else{
                // This run gets "", so its onPostExecute only logs and fails the length check: no
                // dialog and no chat. The main screen opens and this activity finishes at once.
                new loadDetailsAsyncTask()
                        .execute("");

                Intent mIntent = new Intent(getApplicationContext(),SeekerMainActivity.class);

                startActivity(mIntent);
                finish();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    }

    /**
     * doInBackground returns its first argument unchanged, so the task only hands the channel URL
     * to onPostExecute on the main thread.
     */
    private class loadDetailsAsyncTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            return params[0];

        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(final String result) {
            super.onPostExecute(result);

            GJLogger.showErrorLog(TAG, "Apply result:" + result);

            // show a progress dialog, then open the chat channel if not finishing
            if (result != null && result.length() > 0 && !isFinishing()) {
                ProgressDialog dialog;

                dialog = ProgressDialog.show(PreviewSeekerDetailActivity.this, "", "Processing...", false);
                dialog.show();
                dialog.setCancelable(false);
                final ProgressDialog finalDialog = dialog;
                // Stored in the field so onDestroy can dismiss it if the activity goes away during
                // the two-second wait.
                chatDialog = dialog;

                // After 2000 ms the dialog is dismissed, then Sendbird init and connect are called
                // one after the other. The init callbacks are empty, so connect does not wait for
                // init to report success.
                chatHandler.postDelayed(new Runnable() {
                    public void run() {

                        if (finalDialog != null) {
                            finalDialog.dismiss();
                        }

                        SendbirdChat.init(new InitParams(SendBirdHelper.appId, getApplicationContext(),false), new InitResultHandler() {
                            @Override
                            public void onInitSucceed() {

                            }

                            @Override
                            public void onMigrationStarted() {

                            }

                            @Override
                            public void onInitFailed(SendbirdException e) {

                            }
                        });

                        SendbirdChat.connect(PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""), new ConnectHandler() {
                            @Override
                            public void onConnected(User user, SendbirdException e) {

                                // Both activities open only when the connection state is OPEN.
                                // Otherwise nothing happens and the seeker stays here with the
                                // dialog already gone.
                                if (SendbirdChat.getConnectionState() == ConnectionState.OPEN) {

                                    // SeekerMainActivity starts first and the chat starts on top
                                    // of it, so leaving the chat lands on the main screen rather
                                    // than on this preview.
                                    Intent mIntent = new Intent(getApplicationContext(),SeekerMainActivity.class);
                                    startActivity(mIntent);

                                    Intent intent = new Intent(PreviewSeekerDetailActivity.this, SendBirdGroupChatActivity.class);
                                    // The chat partner passed on is the configured chat bot ID,
                                    // not the poster's email, which is sent as its own extra.
                                    String userEmailId = Configurations.CHAT_BOT_ID;

                                    intent.putExtra("job_title", mJobTitle);
                                    intent.putExtra("job_brand",mBrandName);
                                    intent.putExtra("poster_email",mPosterEmail);
                                    intent.putExtra("userEmailId", userEmailId);
                                    // The channel URL from the apply response tells
                                    // SendBirdGroupChatActivity which channel to open.
                                    intent.putExtra("channel_url", result);

                                    GJLogger.showLog(TAG, "userEmailId:" + userEmailId);
                                    GJLogger.showLog(TAG, "mJobTitle:" + mJobTitle);
                                    GJLogger.showLog(TAG, "mBrandName:" + mBrandName);
                                    GJLogger.showLog(TAG, "mPosterEmail:" + mPosterEmail);

                                    GJLogger.showLog(TAG, "mJobId:" + mJobId);
                                    GJLogger.showLog(TAG, "result:" + result);



                                    startActivity(intent);
                                }
                            }
                        });
                    }
                }, 2000);
            }
        }
    }

    /**
     * Opens the given URL in WebViewActivity, titled with the upload-resume string.
     */
    private void goToViewResume(String url){
        Intent mIntent = new Intent(this, WebViewActivity.class);
        mIntent.putExtra("url",url);
        mIntent.putExtra("title",getString(R.string.upload_resume));
        startActivity(mIntent);
    }

    private void refreshUI(){


        // Education shows only when degree is non-empty. education_desc is trimmed without a null
        // check, so it must be non-null whenever degree is set.
        if (user.degree!=null && !user.degree.isEmpty()){
            txtEdu.setText(user.degree);
            if (user.education_desc.trim().length()>0){
                txtEduDesc.setVisibility(View.VISIBLE);
                txtEduDesc.setText(user.education_desc);
            }else{
                txtEduDesc.setVisibility(View.GONE);
            }
        }else{
            txtEdu.setText(getString(R.string.no_info_provide_yet));
            txtEduDesc.setVisibility(View.GONE);
        }

        // A non-empty photo URL loads into the avatar view and hides the default image. Otherwise
        // the default image is shown.
        if (!TextUtils.isEmpty(user.photo)) {
            AvatarImageCache.getInstance().displayImage(user.photo, (ImageView) findViewById(R.id.outlet_photo), AvatarImageCache.options);
            findViewById(R.id.imgDefault).setVisibility(View.GONE);
        } else {
            // default avatar
            findViewById(R.id.imgDefault).setVisibility(View.VISIBLE);
        }



        ( (TextView) findViewById(R.id.desc)).setText(user.description);
        ((TextView) findViewById(R.id.contactInfo)).setText(user.mobile);


        ((TextView) findViewById(R.id.contactInfo_email)).setText(PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));

        // Optional visa suffix, filled only when UiHelper reports Singapore.
        String sind ="";
        ((TextView) findViewById(R.id.full_years)).setText(UiHelper.getLangResource(getApplicationContext(),"user_detail_exp_years")+ user.years_exp );
        if (UiHelper.isSingapore(getApplicationContext())){
            sind = "/"+user.visa_status;
        }
        String strGender = "";
        // Any gender other than "M" in any case, including an empty string, is shown as Female;
        // gender must be non-null. Example: gender "m", age 28, Singapore with visa_status "PR"
        // gives "Male/28/PR", and elsewhere "Male/28".
        if (user.gender.equalsIgnoreCase("M")){
            strGender = "Male";
        }else{
            strGender ="Female";
        }
        sdesc.setText(strGender+"/"+user.age+sind);

        String str = user.first_name+" "+user.last_name;

        // Full names longer than 20 characters fall back to the first name. Example: "Alexandria"
        // plus "Montgomery" gives 21 characters, so only "Alexandria" is shown.
        if (str.length()>20){
            str = user.first_name;
        }


        tv_name.setText(str);

        // A null availability leaves the badge at its layout default. "0" hides it, and any other
        // value shows it.
        if (user.available != null) {
            if (user.available.equalsIgnoreCase("0")) {
                imgAvailable.setVisibility(View.GONE);
            } else {
                imgAvailable.setVisibility(View.VISIBLE);
            }
        }

        // When language is null, the no-info label is shown and the language tag group is left
        // untouched.
        if (user.language != null){

            refreshLangTagGroup(user.language);
        }else{
            tv_no_info.setVisibility(View.VISIBLE);
        }

        mTagGroup = (TagGroup) findViewById(R.id.tag_group);

        SkillData downloader = new SkillData();

        if (user!=null && user.skills!=null){
            if (!TextUtils.isEmpty(user.skills)){

                // Splitting skips empty segments. Example: "3,,7" gives "3", "" and "7", so only
                // skills 3 and 7 are looked up. Each non-empty segment must parse as an integer
                // for Integer.valueOf.
                String[] skillids = user.skills.split(",");

                GJLogger.showLog("TAG","skills:"+skillids);
                for (int i=0;i<skillids.length;i++){
                    if (!"".equals(skillids[i])) {
                        GJLogger.showLog("TAG", "skillids[i]:" + skillids[i]);
                        downloader.getSkill(Integer.valueOf(skillids[i]), new SkillSource.GetSkillCallback() {
                            @Override
                            public void onSkillLoaded(SkillBean skill) {
                                GJLogger.showLog("TAG", "skills:" + skill.name);
                                if (!mTags.contains(skill.name))
                                    mTags.add(skill.name);
                            }

                            @Override
                            public void onSkillNotAvailable() {
                            }
                        });
                    }
                }

            }
            // The group gets mTags as it stands when the loop ends. Names that callbacks deliver
            // after this point go into the list but are not pushed to the group here.
            mTagGroup.setTags(mTags);
            mTagGroup.setVisibility(View.VISIBLE);

        }else{
            mTagGroup.setVisibility(View.GONE);
        }

        // Experience rows are rebuilt from scratch. Existing children are removed before each row
        // is inflated and added.
        mLLPositionHistory = (LinearLayout) findViewById(R.id.ll_job_exp);

        // attach experience to list
        if (user.position_history != null) {

            // remove all other views
            mLLPositionHistory.removeAllViews();

            for (SeekerPositionHistory position : user.position_history) {
                View job_view = LayoutInflater.from(this).inflate(R.layout.listitem_last_job, null);
                ((TextView) job_view.findViewById(R.id.company_name)).setText(position.company_name);
                ((TextView) job_view.findViewById(R.id.position_name)).setText(position.position_name);

                ((ImageView) job_view.findViewById(R.id.edit_position)).setVisibility(View.INVISIBLE);
                TextView tv_description = ((TextView) job_view.findViewById(R.id.tv_description));
                // A row with a null or empty description keeps tv_description at its layout
                // default visibility.
                if (position.description != null && position.description.length() > 0) {
                    tv_description.setVisibility(View.VISIBLE);
                    tv_description.setText(position.description);
                }

                TextView currentDate = (TextView) job_view.findViewById(R.id.historyDate);

                if (position.start_date == null)
                    currentDate.setVisibility(View.GONE);

                if (position.start_date != null && position.start_date.trim().length() == 0)
                    currentDate.setVisibility(View.GONE);

                // Example: start "2020-01" and end "2022-03" could show "Jan 2020 – Mar 2022", and
                // a blank end shows "Jan 2020 – " plus the present string. If end_date is null,
                // the date view keeps its layout text.
                if (position.end_date != null && position.start_date != null) {
                    if (position.end_date.trim().length() > 0) {
                        if (position.start_date.trim().length() > 0)
                            currentDate.setText(UiHelper.getFormattedDate(position.start_date, "MMM yyyy") + " – " + UiHelper.getFormattedDate(position.end_date, "MMM yyyy"));
                    } else if (position.start_date.trim().length() > 0) {
                        currentDate.setText(UiHelper.getFormattedDate(position.start_date, "MMM yyyy") + " – " + getString(R.string.present));
                    }
                }

                final long positionHistoryID = position.position_id;

                // The delete control is hidden because this preview is read-only, as is the edit
                // icon set above.
                job_view.findViewById(R.id.delete).setVisibility(View.GONE);

                mLLPositionHistory.addView(job_view);
            }
        } else {
            // create an empty exp view
            View view = LayoutInflater.from(this).inflate(R.layout.listitem_last_job, null);
            ((TextView) view.findViewById(R.id.position_name)).setText("No experience");
            ((TextView) view.findViewById(R.id.company_name)).setText("");
            ((ImageView) view.findViewById(R.id.edit_position)).setVisibility(View.INVISIBLE);
            ((ImageView) view.findViewById(R.id.imgBadge)).setVisibility(View.INVISIBLE);
            ((TextView) view.findViewById(R.id.tv_description)).setVisibility(View.GONE);

            view.findViewById(R.id.delete).setVisibility(View.GONE);

            mLLPositionHistory.addView(view);

        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // Selecting the home menu item only finishes, unlike the toolbar's navigation
            // listener, which restarts the main screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void finish() {
        super.finish();

        // Every finish, including the one in the apply flow, uses the same fade transition as
        // onCreate.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Rebuilds the language tags from a comma-separated string. Parts are not trimmed, so
     * "English, Malay" gives "English" and " Malay".
     */
    private void refreshLangTagGroup(String allang){
        language_tag_group.setVisibility(View.VISIBLE);
        mLanguageTags.clear();
        // Pushing the cleared list first empties the group before it is refilled.
        language_tag_group.setTags(mLanguageTags);
        if (allang.contains(",")){
            String [] alllanguage = allang.split(",");
            for (int i=0;i<alllanguage.length;i++){
                mLanguageTags.add(alllanguage[i]);
            }
        }else{
            // A string with no comma becomes one tag, including an empty string, which gives a
            // single empty tag.
            mLanguageTags.add(allang);
        }

        language_tag_group.setTags(mLanguageTags);
    }
}

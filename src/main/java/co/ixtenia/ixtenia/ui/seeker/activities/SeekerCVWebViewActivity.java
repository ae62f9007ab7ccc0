/*
 * Shows a page or document in a WebView and lets a job seeker go from it to applying for one job.
 * onCreate reads the URL, title and job extras, requests the job detail when a job id is given,
 * and loads the page. onResume reloads the profile each time. The confirm button uses that profile
 * and the job detail to choose between completing the profile, verifying the mobile number,
 * offering auto-apply to suggested jobs, or applying directly. A successful apply then either
 * opens a chat channel after a delay or shows a success notice that can lead back into the
 * auto-apply dialog.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.model.JobDetailBean;
import co.ixtenia.ixtenia.data.model.JobSimpleBean;
import co.ixtenia.ixtenia.data.net.ApplyAfterResult;
import co.ixtenia.ixtenia.data.net.SeekerJobOpParams;
import co.ixtenia.ixtenia.data.net.SeekerProfileResult;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.ui.common.SendBirdGroupChatActivity;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SeekerCVWebViewActivity extends BaseActivity implements View.OnClickListener {

    public final static String TAG = "SeekerCVWebViewActivity";

    /**
     * Intent extra keys this screen reads. The caller must supply the title, because onCreate
     * compares it without a null check.
     */
    public final static String INTENT_URL = "url";
    public final static String INTENT_TITLE = "title";

    private WebView mWebView;
    private String mURL;
    /**
     * Set in onCreate when the title matches the upload_resume string. It decides whether the URL
     * is opened through an embedded document viewer instead of directly.
     */
    private boolean isResume = false;
    private String mTitle;

    ProgressDialog progressDialog;
    ProgressDialog pdDialog;
    private Button upload_cv;
    private Button next_confirm;

    /**
     * Job being applied for. It is read from the extra under
     * ProfileCompleteUploadActivity.PARA_JOB_ID and passed on under the same key to the profile
     * screens.
     */
    private long mJobId;
    /**
     * Filled by loadProfile on every onResume. Until the first response arrives it is null, and
     * the confirm button then does nothing.
     */
    private SeekerProfileResult mProfile;
    /**
     * Filled by GetJobObserver. bot_enabled "1" routes the apply flow through the auto-apply
     * dialog, and suggestion supplies that dialog's job list.
     */
    private JobDetailBean jobDetail;

    /**
     * Job title, brand and poster email are only carried through. They are forwarded to the
     * profile screens and the chat screen, and may stay null when their extras are absent.
     */
    private String mJobTitle;
    private String mBrandName;
    private String mPosterEmail;
    private boolean isCredit=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seeker_cv_webview);
        mWebView = (WebView) findViewById(R.id.setting_web);

        mURL = getIntent().getStringExtra(INTENT_URL);
        mTitle = getIntent().getStringExtra(INTENT_TITLE);

        // The job detail is requested only when a job id extra is present, so without it jobDetail
        // stays null and confirm always goes to a plain apply.
        if (getIntent().hasExtra(ProfileCompleteUploadActivity.PARA_JOB_ID)) {
            mJobId = getIntent().getLongExtra(ProfileCompleteUploadActivity.PARA_JOB_ID, 0);
            loadData();
        }

        if(getIntent().hasExtra("job_title")){
            mJobTitle = getIntent().getStringExtra("job_title");
        }

        if(getIntent().hasExtra("job_brand")){
            mBrandName = getIntent().getStringExtra("job_brand");
        }

        if(getIntent().hasExtra("poster_email")){
            mPosterEmail = getIntent().getStringExtra("poster_email");
        }

        next_confirm = (Button) findViewById(R.id.next_confirm);
        upload_cv = (Button) findViewById(R.id.upload_cv);


        // The title doubles as a mode switch: only the localized upload_resume text selects resume
        // mode.
        if (mTitle.equalsIgnoreCase(getString(R.string.upload_resume))) {
            isResume = true;
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(mTitle);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The indeterminate dialog shown here is closed by the chrome client below once page
        // progress reaches 100.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading..");
        progressDialog.setIndeterminate(true);
        progressDialog.show();

        mWebView.setWebViewClient(new MyCustomWebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    progressDialog.dismiss();
                }
            }
        });

        if (isResume) {
            mWebView.getSettings().setJavaScriptEnabled(true);
            // The resume URL is percent-encoded with Uri.encode before being placed in the
            // viewer's url query parameter, so its own ? and & characters do not split the outer
            // query.
            mWebView.loadUrl("http://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(mURL));
        } else {
            mWebView.getSettings().setJavaScriptEnabled(true);
            GJLogger.showErrorLog(TAG, "URL:" + mURL);
            mWebView.loadUrl(mURL);
        }

        // 适应屏幕，内容将自动缩放
        WebSettings webSetting = mWebView.getSettings();
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Replacing the CV hands the job id and job extras to UploadOrCompleteProfileActivity and
        // closes this screen.
        upload_cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), UploadOrCompleteProfileActivity.class);
                intent.putExtra(UploadOrCompleteProfileActivity.PARA_JOB_ID, mJobId);
                intent.putExtra("job_title", mJobTitle);
                intent.putExtra("job_brand", mBrandName);
                intent.putExtra("poster_email", mPosterEmail);
                startActivity(intent);
                finish();
            }
        });

        next_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null profile means the loadProfile response from onResume has not arrived yet,
                // so the tap is ignored.
                if (mProfile == null) {
                    return;
                }

                // A profile counts as complete only when birthdate, mobile and gender are all
                // non-null and non-empty. This is the same test loadProfile uses to relabel the
                // button.
                if ((mProfile.birthdate != null && mProfile.birthdate.length() > 0) &&
                        (mProfile.mobile != null && mProfile.mobile.length() > 0) &&
                        (mProfile.gender != null && mProfile.gender.length() > 0)) {

                    // An unverified mobile (sms_verified 0) opens the verification screen without
                    // finishing. When the user comes back, onResume reloads the profile, so the
                    // next tap sees the new state.
                    if (mProfile != null && mProfile.sms_verified == 0) {
                        Intent intent = new Intent(SeekerCVWebViewActivity.this, SeekerVerifyMobileNumberActivity.class);
                        intent.putExtra(SeekerVerifyMobileNumberActivity.INTENT_NUMBER, mProfile.mobile);
                        intent.putExtra(SeekerVerifyMobileNumberActivity.INTENT_COUNTRY_CODE, mProfile.mobile_code);
                        startActivity(intent);
                    } else {
                        if(jobDetail != null && "1".equalsIgnoreCase(jobDetail.bot_enabled)) {
                            // isReturn is false here, so declining the dialog, or having no
                            // suggestions, still ends in applyJob for this job.
                            showAutoApplyDialog(jobDetail.suggestion,false,false);
                        }
                        else {
                            applyJob();
                        }
                    }

                } else {
                    // An incomplete profile sends the user to the basic-info screen with the same
                    // job extras, and this screen is closed.
                    Context mContext = getApplicationContext();
                    Intent intent = new Intent(mContext, ProfileCompleteBasicInfoActivity.class);
                    intent.putExtra(ProfileCompleteUploadActivity.PARA_JOB_ID, mJobId);
                    intent.putExtra("job_title", mJobTitle);
                    intent.putExtra("job_brand", mBrandName);
                    intent.putExtra("poster_email", mPosterEmail);
                    startActivity(intent);
                    finish();
                }
            }
        });

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Both shouldOverrideUrlLoading overloads are routed to handleUri. The WebResourceRequest one
     * is called from API 24, and the String one is called before that.
     */
    private class MyCustomWebViewClient extends WebViewClient {

        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return handleUri(request.getUrl());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            final Uri uri = Uri.parse(url);
            return handleUri(uri);
        }

        private boolean handleUri(final Uri uri) {
            final String host = uri.getHost();
            final String scheme = uri.getScheme();
            // Every URL is loaded inside the web view
            return false;
        }
    }

    /**
     * Dialog references are kept so button handlers inside each dialog can dismiss the dialog that
     * owns them.
     */
    AlertDialog autoApplyJobDialog;
    AlertDialog successAlert = null;
    /**
     * Runs the delayed chat launch. onDestroy clears its pending callbacks so that launch cannot
     * start after the activity is gone.
     */
    private final Handler chatHandler = new Handler();
    private ProgressDialog chatDialog;

    /**
     * jobs are the suggested jobs to offer. isReturn is true when called after a successful apply,
     * and then neither declining nor an empty list applies for this job again.
     */
    private void showAutoApplyDialog(ArrayList<JobSimpleBean> jobs,boolean isJump,final boolean isReturn) {
        if(jobs != null && jobs.size()>0) {
            // The list is cut to its first SeekerJobDetailActivity.autoApplyMax entries. For
            // example, 7 suggestions with a maximum of 5 keep items 0 to 4.
            if(jobs.size()>SeekerJobDetailActivity.autoApplyMax){
                ArrayList<JobSimpleBean> listNew = new ArrayList<>();
                for(int i=0;i<SeekerJobDetailActivity.autoApplyMax;i++){
                    listNew.add(jobs.get(i));
                }
                jobs = listNew;
            }
            for(int i=0;i<jobs.size();i++) {
                // The initial tick state depends on the stored COUNTRY_CODE, which defaults to
                // "SG". For SG every job starts unticked; for any other code every job starts
                // ticked.
                if (PreferenceUtils.getPrefString(getApplicationContext(), "COUNTRY_CODE", "SG").equalsIgnoreCase("SG")) {
                    jobs.get(i).isCheck = false;
                } else {
                    jobs.get(i).isCheck = true;
                }
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(SeekerCVWebViewActivity.this,R.style.FullScreenDialogStyle);
            LayoutInflater inflater = LayoutInflater.from(SeekerCVWebViewActivity.this);
            View view = inflater.inflate(R.layout.dialog_automation_apply, null);

            String totalText = UiHelper.getLangResource(getApplicationContext(), "auto_total_jobs");
            // The [JOB_COUNT] placeholder is replaced with the count after truncation, so 7
            // suggestions with a maximum of 5 show 5.
            totalText = totalText.replace("[JOB_COUNT]", jobs.size()+"");
            ((TextView)view.findViewById(R.id.total_jobs)).setText(totalText);

            TextView txtAutoApplied = (TextView)view.findViewById(R.id.txtAutoApplied);
            TextView txtAutoAppliedSecond = (TextView)view.findViewById(R.id.txtAutoAppliedSecond);

            Button btnAutoYes = (Button)view.findViewById(R.id.btn_auto_yes);

            final Button btnAutoNo = (Button)view.findViewById(R.id.btn_auto_no);
            btnAutoNo.setVisibility(View.VISIBLE);
            final ArrayList<JobSimpleBean> autoList = jobs;
            btnAutoYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The ticked suggestions are applied to, and the notice that follows goes on
                    // with this job. With none ticked, it goes on as the decline button does.
                    StringBuilder jobIds = new StringBuilder();
                    for (JobSimpleBean job : autoList) {
                        // Ids are joined with a trailing comma that is removed below. Ticked jobs
                        // 12 and 34 give "12,34," and then "12,34".
                        if (job.isCheck) jobIds.append(job.job).append(",");
                    }
                    if (jobIds.length() == 0) {
                        btnAutoNo.performClick();
                        return;
                    }
                    if(autoApplyJobDialog != null){
                        autoApplyJobDialog.dismiss();
                    }
                    // The comma-separated ids go to autoApplyJobs as one request. Its observer
                    // then shows the auto-apply notice.
                    autoApplyJobs(jobIds.substring(0, jobIds.length() - 1));
                }
            });
            btnAutoNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(autoApplyJobDialog != null){
                        autoApplyJobDialog.dismiss();
                    }
                    // Declining auto-apply still applies for this job when bot_enabled is "1" and it
                    // has not been applied for yet, and otherwise closes the screen.
                    if(!isReturn && jobDetail.bot_enabled.equalsIgnoreCase("1")) {
                        applyJob();
                    }
                    else{
                        finish();
                    }
                }
            });

            // The dialog is not cancelable, so it can only be left through the yes or no buttons.
            builder.setCancelable(false);
            builder.setView(view);
            autoApplyJobDialog = builder.create();
            // The isFinishing check keeps the dialog from being shown on an activity that is
            // closing, which would fail with a window error.
            if(!isFinishing()){
                autoApplyJobDialog.show();
            }
        }
        else {
            // With no suggestions there is nothing to offer, so on the first pass the job is
            // applied for directly.
            if(!isReturn) {
                applyJob();
            }
        }
    }

    /**
     * Uses the same applyJob endpoint as applyJob(), but fills jobids with the comma-separated
     * list instead of job_id.
     */
    private void autoApplyJobs(String jobIds){
        SeekerJobOpParams applyJob = new SeekerJobOpParams();
        applyJob.session = PreferenceUtils.getPrefString(this, "login_user_session", "");
        applyJob.user = PreferenceUtils.getPrefString(this, "login_user_id", "");
        applyJob.msg_id = MessageIDGenerator.GenerateMessageID();
        applyJob.jobids = jobIds;
        applyJob.answer = "";

        IxteniaFactory.getJobAPISingleton()
                .applyJob(applyJob)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new AutoApplyObserver());
    }

    /**
     * Shown after an auto-apply succeeds. Its OK button applies for the current job when
     * bot_enabled is "1" and otherwise closes the screen.
     */
    private void showNoticeAutoApply() {

        AlertDialog.Builder builder = new AlertDialog.Builder(SeekerCVWebViewActivity.this);
        LayoutInflater inflater = LayoutInflater.from(SeekerCVWebViewActivity.this);
        View view = inflater.inflate(R.layout.dialog_after_auto_apply, null);

        TextView txtAutoApplyNotice = (TextView)view.findViewById(R.id.txtAutoApplyNotice);

        builder.setNeutralButton(getString(R.string.grab_common_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                if("1".equalsIgnoreCase(jobDetail.bot_enabled)) {
                    applyJob();
                }
                else {
                    finish();
                }
            }
        });

        builder.setCancelable(true);
        builder.setView(view);
        if(!isFinishing()){
            builder.show();
        }
    }

    /**
     * Shown when an apply returns no chat channel. Tapping the notice dismisses it and reopens the
     * auto-apply dialog with isReturn true, so declining there finishes the screen.
     */
    private void showApplySuccessDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(SeekerCVWebViewActivity.this,R.style.FullScreenDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(SeekerCVWebViewActivity.this);
        View view = inflater.inflate(R.layout.notice_apply_success, null);
        TextView txtApplyNow = (TextView)view.findViewById(R.id.apply_success);
        txtApplyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(successAlert != null) {
                    successAlert.dismiss();
                }
                showAutoApplyDialog(jobDetail != null ? jobDetail.suggestion : null,false,true);
            }
        });
        builder.setView(view);
        builder.setCancelable(false);
        if(!isFinishing()){
            successAlert = builder.create();
            successAlert.show();
        }
    }

    /**
     * The session values come from stored preferences, which default to empty strings when
     * missing. The job id is sent as its decimal string.
     */
    private void loadData() {
        HashMap<String,String> params = new HashMap<String, String>();
        params.put("msg_id", MessageIDGenerator.GenerateMessageID());
        params.put("user", PreferenceUtils.getPrefString(this, "login_user_id", ""));
        params.put("session", PreferenceUtils.getPrefString(this, "login_user_session", ""));
        params.put("job_id", String.valueOf(mJobId));

        IxteniaFactory.getJobAPISingleton()
                .seekerJobDetail(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new GetJobObserver());
    }

    /**
     * Applies for mJobId alone. The result goes to ApplyObserver, which decides between opening
     * chat and showing the success notice.
     */
    private void applyJob(){
        SeekerJobOpParams applyJob = new SeekerJobOpParams();
        applyJob.session = PreferenceUtils.getPrefString(this, "login_user_session", "");
        applyJob.user = PreferenceUtils.getPrefString(this, "login_user_id", "");
        applyJob.msg_id = MessageIDGenerator.GenerateMessageID();
        applyJob.job_id = mJobId;
        applyJob.answer = "";

        IxteniaFactory.getJobAPISingleton()
                .applyJob(applyJob)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new ApplyObserver());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The profile is refreshed on every resume, not only in onCreate, so changes made on the
        // profile or verification screens are seen when the user returns.
        loadProfile();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        // Pending delayed launches are dropped, and a showing chat progress dialog is dismissed,
        // so no window or callback outlives the activity.
        chatHandler.removeCallbacksAndMessages(null);
        if (chatDialog != null && chatDialog.isShowing()) {
            chatDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Static helper that wipes all WebView cookies. From API 22 it uses removeAllCookies and
     * flush. Before that it uses CookieSyncManager around removeAllCookie and removeSessionCookie,
     * then forces a sync.
     */
    public static void clearCookies(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncMngr=CookieSyncManager.createInstance(context);
            cookieSyncMngr.startSync();
            CookieManager cookieManager=CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }

    private void loadProfile() {

        // A LinkedHashMap keeps the parameters in insertion order: user, session, msg_id.
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        params.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        params.put("msg_id", MessageIDGenerator.GenerateMessageID());

        IxteniaFactory.getSeekerAPISingleton()
                .getProfile(params).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<SeekerProfileResult>() {


                    @Override
                    public void onNext(SeekerProfileResult result) {

                        mProfile = result;

                        if ((mProfile.birthdate != null && mProfile.birthdate.length() > 0) &&
                                (mProfile.mobile != null && mProfile.mobile.length() > 0) &&
                                (mProfile.gender != null && mProfile.gender.length() > 0)) {
                            // Only a complete profile relabels the button to apply_now. An
                            // incomplete one keeps the layout's text, and a tap then leads to
                            // profile completion.
                            next_confirm.setText(getResources().getString(R.string.apply_now));
                        }

                    }


                });
    }

    private class GetJobObserver extends IxteNiaSubscriber<JobDetailBean> {

        @Override
        public void onNext(JobDetailBean jobDetailBean) {

            // A null body is treated like a failed request, and the same
            // poster_records_no_in_progress alert is shown.
            if (jobDetailBean != null) {
                jobDetail = jobDetailBean;
            } else {
                if (!isFinishing()) {
                    UiHelper.showAlertDialog(SeekerCVWebViewActivity.this, getString(R.string.poster_records_no_in_progress), null);
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (!isFinishing()) {
                UiHelper.showAlertDialog(SeekerCVWebViewActivity.this, getString(R.string.poster_records_no_in_progress), null);
            }
        }
    }

    private class ApplyObserver extends IxteNiaSubscriber<ApplyAfterResult> {

        @Override
        public void onNext(ApplyAfterResult applyResult) {

            //job applied
            GJLogger.showLog(TAG,"result channel:"+applyResult.channelURL);
            // A non-empty channel URL leads to chat through loadDetailsAsyncTask. An empty one
            // runs the task with "" (which only logs) and shows the success notice instead.
            if(applyResult.channelURL.length()>0)
            {
                new loadDetailsAsyncTask().execute(applyResult.channelURL);
            }
            else
            {
                new loadDetailsAsyncTask().execute("");
            showApplySuccessDialog();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    }

    private class AutoApplyObserver extends IxteNiaSubscriber<ApplyAfterResult> {

        @Override
        public void onNext(ApplyAfterResult applyResult) {
            //job applied
            GJLogger.showLog(TAG,"DONE auto apply");
            // pdDialog is dismissed on both success and error when it is set, so no progress
            // dialog stays up after the request ends.
            if(pdDialog != null){
                pdDialog.dismiss();
            }
            showNoticeAutoApply();
        }

        @Override
        public void onError(Throwable e) {
            if(pdDialog != null){
                pdDialog.dismiss();
            }
            super.onError(e);
        }
    }

    /**
     * doInBackground returns its first argument unchanged, so the work happens in onPostExecute on
     * the main thread.
     */
    private class loadDetailsAsyncTask extends AsyncTask<String,Void,String> {

        protected void onPreExecute(){
            super.onPreExecute();
        }

        protected String doInBackground(String... urls){
            String chatURL = urls[0];
            return chatURL;
        }

        protected void onProgressUpdate(Void... progress){ }

        protected void onPostExecute(String result){
            super.onPostExecute(result);
            GJLogger.showErrorLog(TAG, "Apply result:" + result);


            // Only a non-empty channel URL opens chat, and only while the activity is not
            // finishing.
            if(result != null && result.length()>0){
                if(!isFinishing()){
                    final ProgressDialog dialog = ProgressDialog.show(SeekerCVWebViewActivity.this, "", "Processing...", false);
                    dialog.show();
                    dialog.setCancelable(false);
                    // Stored in chatDialog so onDestroy can dismiss it if the activity is
                    // destroyed during the wait.
                    chatDialog = dialog;
                    chatHandler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            if(dialog != null){
                                dialog.dismiss();
                            }
                            Intent intent = new Intent(SeekerCVWebViewActivity.this, SendBirdGroupChatActivity.class);
                            // The chat opens with the bot id from Configurations as the peer,
                            // together with the job extras and the channel URL, and this screen
                            // then finishes.
                            String userEmailId = Configurations.CHAT_BOT_ID;

                            intent.putExtra("job_title",mJobTitle);
                            intent.putExtra("job_brand",mBrandName);
                            intent.putExtra("poster_email",mPosterEmail);
                            intent.putExtra("userEmailId",userEmailId);
                            intent.putExtra("channel_url",result);
                            startActivity(intent);
                            finish();
                        }
                    }, 2000);
                }
            }
        }
    }

}

/*
 * Runs one step of completing a job seeker's profile: the user picks an avatar photo, sees the
 * completion percentage, and then either moves on to the about-me step or, in basic-profile mode,
 * applies for a job. Intent extras set the mode and the job id. A job id starts a job-detail
 * request whose result lands in jobDetail, and every resume refetches the profile into mProfile,
 * which decides whether the mobile number must be verified first. When the job's bot is enabled,
 * applying passes through a dialog of suggested jobs, then applies to this job, and a returned
 * chat channel opens a group chat after a two-second wait. Each network call subscribes on the io
 * scheduler and delivers on the main thread, so every field below is read and written on the UI
 * thread.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.model.JobDetailBean;
import co.ixtenia.ixtenia.data.model.JobSimpleBean;
import co.ixtenia.ixtenia.data.net.ApplyAfterResult;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.PhotoParams;
import co.ixtenia.ixtenia.data.net.SeekerJobOpParams;
import co.ixtenia.ixtenia.data.net.SeekerProfileResult;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.ui.common.SendBirdGroupChatActivity;
import co.ixtenia.ixtenia.util.AvatarImageCache;
import co.ixtenia.ixtenia.util.BitmapUtil;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.NetUtil;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import co.ixtenia.ixtenia.widget.RoundedImageView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Screen state is spread over fields because several network callbacks and dialogs read and write
 * it at different times, not along one call chain.
 */
public class ProfileCompleteUploadActivity extends BaseActivity {
    private String TAG = "ProfileCompleteUploadActivity";
    private TextView tv_percent;
    private ProgressBar pg_complete_profile;
    private TextView skip_the_profile;
    private LinearLayout ll_top_progress;
    private LinearLayout btn_upload_photo;
    private LinearLayout btn_about_u;
    private TextView tv_next_button;
    /**
     * Shows the server's photo after each profile fetch, or the local preview as soon as a new
     * photo is picked.
     */
    RoundedImageView avatar;
    /**
     * Stays null until the first profile response arrives; while it is null, both buttons skip the
     * mobile-verification check and go straight to the apply path.
     */
    SeekerProfileResult mProfile;
    /**
     * Tags the image-picker request so that onActivityResult handles only that result.
     */
    private final int REQUEST_CODE_PT_UPDATE_PHOTO = 1006;
    private String mJobTitle;
    private String mBrandName;
    private String mPosterEmail;
    /**
     * Only the presence of this extra is checked; its value is never read.
     */
    public static String PARA_BASIC_PROFILE = "PARA_BASIC_PROFILE";
    private boolean isParaBasicProfile = false;
    public static String PARA_JOB_ID = "PARA_JOB_ID";
    /**
     * Zero means no job was passed, and loadData then sends no request.
     */
    private long mJobId = 0L;
    /**
     * Stays null until GetJobObserver stores a response; every apply path reads bot_enabled and
     * suggestion from it.
     */
    private JobDetailBean jobDetail;
    /**
     * Kept in a field so that the dialog's own buttons can dismiss it.
     */
    AlertDialog autoApplyJobDialog;
    AlertDialog successAlert = null;
    ProgressDialog pdDialog;
    /**
     * Created while the activity is constructed, so it posts to the main looper; it holds the
     * delayed chat launch that onDestroy cancels.
     */
    private final Handler chatHandler = new Handler();
    private ProgressDialog chatDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getParaIntent must run before initUI, because initUI reads the isParaBasicProfile flag
        // that getParaIntent sets.
        setContentView(R.layout.activity_complete_profile_upload);
        overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
        getParaIntent();
        initUI();
        regEvents();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume means that coming back from the mobile-verification screen or
        // the photo picker refreshes sms_verified, the avatar and the percentage.
        getFullProfile();
    }

    @Override
    public void onDestroy() {
        // Drops a pending chat launch, so the two-second runnable cannot start the chat screen or
        // call finish after the activity is gone.
        chatHandler.removeCallbacksAndMessages(null);
        // An open progress dialog is dismissed here so its window does not outlive the activity.
        if (chatDialog != null && chatDialog.isShowing()) {
            chatDialog.dismiss();
        }
        super.onDestroy();
    }
    /**
     * Both branches read the job id the same way; they differ only in setting isParaBasicProfile.
     * The job-detail load starts here, so jobDetail may still be null when the buttons are tapped.
     */
    private void getParaIntent() {
        if (getIntent().hasExtra(PARA_BASIC_PROFILE)) {
            isParaBasicProfile = true;
            if (getIntent().hasExtra(PARA_JOB_ID)) {
                mJobId = getIntent().getLongExtra(PARA_JOB_ID,0);
                loadData();
            }
        } else {
            if (getIntent().hasExtra(PARA_JOB_ID)) {
                mJobId = getIntent().getLongExtra(PARA_JOB_ID,0);
                loadData();
            }
        }
        // These three extras stay null when absent and are passed on untouched to the about-me
        // screen or the chat screen.
        if (getIntent().hasExtra("job_title")) {
            mJobTitle = getIntent().getStringExtra("job_title");
        }
        if (getIntent().hasExtra("job_brand")) {
            mBrandName = getIntent().getStringExtra("job_brand");
        }
        if (getIntent().hasExtra("poster_email")) {
            mPosterEmail = getIntent().getStringExtra("poster_email");
        }
        GJLogger.showLog(TAG,"mJobTitle:"+mJobTitle);
        GJLogger.showLog(TAG,"mBrandName:"+mBrandName);
        GJLogger.showLog(TAG,"mPosterEmail:"+mPosterEmail);
        GJLogger.showLog(TAG,"mJobId:"+mJobId);
    }


    private void initUI() {
        ll_top_progress = (LinearLayout) findViewById(R.id.ll_top_progress);
        btn_upload_photo = (LinearLayout) findViewById(R.id.btn_upload_photo);
        btn_about_u = (LinearLayout) findViewById(R.id.btn_about_u);
        skip_the_profile = (TextView) findViewById(R.id.skip_the_profile);
        tv_percent = (TextView)findViewById(R.id.tv_percent);
        tv_next_button = (TextView) findViewById(R.id.tv_next_button);
        pg_complete_profile = (ProgressBar) findViewById(R.id.pg_complete_profile);
        avatar = (RoundedImageView) findViewById(R.id.profile_photo);
        // Basic-profile mode hides the progress header and relabels both buttons for the apply
        // flow.
        if (isParaBasicProfile) {
            ll_top_progress.setVisibility(View.GONE);
            skip_the_profile.setText("Skip Photo & apply for job");
            tv_next_button.setText("Next: Apply for job");
        }
    }
    private void regEvents() {
        // The chosen image comes back through onActivityResult under REQUEST_CODE_PT_UPDATE_PHOTO.
        btn_upload_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*
 * 调用系统图片浏览器
 */
                Intent intent = new Intent();
        /* 开启Pictures画面Type设定为image */
                intent.setType("image/*");
        /* 使用Intent.ACTION_GET_CONTENT这个Action */
                intent.setAction(Intent.ACTION_GET_CONTENT);
        /* 取得相片后返回本画面 */
                startActivityForResult(intent, REQUEST_CODE_PT_UPDATE_PHOTO);

            }
        });
        btn_about_u.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // basic profile: verify mobile first, then apply (with auto-apply suggestions if the bot is on); otherwise go to the about-you page
                if (isParaBasicProfile) {
                    // sms_verified equal to 0 sends the user to verification first; on return,
                    // onResume refetches the profile, so the next tap sees the new value.
                    if (mProfile!=null && mProfile.sms_verified == 0) {
                        Intent i = new Intent(ProfileCompleteUploadActivity.this,SeekerVerifyMobileNumberActivity.class);
                        i.putExtra(SeekerVerifyMobileNumberActivity.INTENT_NUMBER,mProfile.mobile);
                        i.putExtra(SeekerVerifyMobileNumberActivity.INTENT_COUNTRY_CODE,mProfile.mobile_code);
                        startActivity(i);
                    } else {
                        // A tap that comes before the job detail has loaded only restarts the
                        // load, and the user has to tap again once it arrives.
                        if (jobDetail == null) {
                            loadData();
                            return;
                        }
                        // bot_enabled is a string compared with "1" regardless of case; any other
                        // value applies to this job directly.
                        if (jobDetail.bot_enabled.equalsIgnoreCase("1")) {
                            showAutoApplyDialog(jobDetail.suggestion,false,false);
                        } else {
                            applyJob();
                        }
                    }
                } else {
                    // Outside basic mode the job context goes on to the about-me step, so the
                    // apply flow can pick it up there.
                    Context mContext = getApplicationContext();
                    Intent i = new Intent(mContext, ProfileCompleteAboutMeActivity.class);
                    i.putExtra(PARA_JOB_ID, mJobId);
                    i.putExtra("job_title", mJobTitle);
                    i.putExtra("job_brand", mBrandName);
                    i.putExtra("poster_email", mPosterEmail);
                    startActivity(i);
                }
            }
        });
        // In basic mode, skipping behaves exactly like the next button, because the photo is
        // optional there.
        skip_the_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isParaBasicProfile) {
                    if (mProfile!=null && mProfile.sms_verified == 0) {
                        Intent i = new Intent(ProfileCompleteUploadActivity.this,SeekerVerifyMobileNumberActivity.class);
                        i.putExtra(SeekerVerifyMobileNumberActivity.INTENT_NUMBER,mProfile.mobile);
                        i.putExtra(SeekerVerifyMobileNumberActivity.INTENT_COUNTRY_CODE,mProfile.mobile_code);
                        startActivity(i);
                    } else {
                        if (jobDetail == null) {
                            loadData();
                            return;
                        }
                        if (jobDetail.bot_enabled.equalsIgnoreCase("1")) {
                            showAutoApplyDialog(jobDetail.suggestion,false,false);
                        } else {
                            applyJob();
                        }
                    }
                } else {
                    Context mContext = getApplicationContext();

                    Intent i = new Intent(mContext
                            , SeekerMainActivity.class);
                    // NEW_TASK with CLEAR_TASK wipes the back stack, so pressing back from the
                    // main screen cannot return to the profile steps.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    finish();
                }
            }
        });
    }

    /**
     * Applies to the single job in mJobId with an empty answer; ApplyObserver decides whether a
     * chat opens or the success dialog shows.
     */
    private void applyJob() {
        SeekerJobOpParams mParameter = new SeekerJobOpParams();
        mParameter.session = PreferenceUtils.getPrefString(this, "login_user_session", "");
        mParameter.user = PreferenceUtils.getPrefString(this, "login_user_id", "");
        mParameter.msg_id = MessageIDGenerator.GenerateMessageID();
        mParameter.job_id = mJobId;
        mParameter.answer = "";
        IxteniaFactory.getJobAPISingleton().applyJob(mParameter)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new ApplyObserver());

    }
    @Override
    public void onActivityResult(final int requestCode, final int resultCode,
                                 final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick that carries a content Uri is uploaded; a cancelled picker or
        // empty data is ignored.
        if (requestCode == REQUEST_CODE_PT_UPDATE_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            updatePhoto(data.getData(), this);
        }
    }
    /**
     * A completion of 0 leaves the progress bar and text as they are. For example, a completion of
     * 60 sets the bar to 60 and the text to "60%".
     */
    private void processProfile(final SeekerProfileResult seekerProfileResult) {
        if (seekerProfileResult.completion!=0) {
            // The Handler is created on the main thread inside onNext, so the post runs the update
            // on the UI thread after the current callback returns.
            Handler handler = new Handler();
            handler.post(new Runnable() {
                public void run() {
                    pg_complete_profile.setProgress(((int) seekerProfileResult.completion));
                    TextView valuePercent = (TextView) (findViewById(R.id.tv_percent));
                    valuePercent.setText(((int) seekerProfileResult.completion) + "%");
                }
            });
        }
    }

    private void getFullProfile() {
        // The LinkedHashMap keeps the parameters in insertion order: user, session, msg_id.
        Map<String, String> mParameter = new LinkedHashMap<String, String>();
        mParameter.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        mParameter.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        mParameter.put("msg_id", MessageIDGenerator.GenerateMessageID());

        Observable<SeekerProfileResult> jobCall = IxteniaFactory.getSeekerAPISingleton().getProfile(mParameter);
        jobCall.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<SeekerProfileResult>() {
                    @Override
                    public void onNext(SeekerProfileResult seekerProfileResult) {
                        mProfile = seekerProfileResult;
                        // An empty photo string keeps the current avatar, so a local preview set
                        // by updatePhoto is not replaced by a blank one.
                        if (seekerProfileResult.photo.length()>0) {
                            // The memory cache is cleared first so that a new photo stored at the
                            // same URL is reloaded instead of shown from the cache.
                            AvatarImageCache.getInstance().clearMemoryCache();
                            AvatarImageCache.getInstance().displayImage(seekerProfileResult.photo, avatar, AvatarImageCache.options);
                            avatar.setBackgroundResource(R.drawable.ret_bg_transparent);
                        }
                        processProfile(seekerProfileResult);
                    }
                });
    }

    /**
     * Produces the preview and the upload from the same bitmap, so the avatar changes at once,
     * before the server responds.
     */
    public void updatePhoto(Uri uri,Context context) {
        // With no connection the method returns silently, with neither a preview nor a message.
        if (!NetUtil.isNetConnected(AppContext.getInstance())) {
            return;
        }
        PhotoParams mParameter = new PhotoParams();
        mParameter.msg_id = MessageIDGenerator.GenerateMessageID();
        mParameter.user = PreferenceUtils.getPrefString(getApplicationContext(),"login_user_id","");
        mParameter.session = PreferenceUtils.getPrefString(getApplicationContext(),"login_user_session","");
        try{
            // The picked image is decoded through BitmapUtil with 540 and 540 as its size
            // arguments, which keeps the upload small.
            Bitmap mBitTemp = BitmapUtil.getBitmap(context,uri,540,540);
            //check if need to rotate
            int angle = BitmapUtil.readPictureDegree(BitmapUtil.getRealFilePath(this, uri));
            // The image is turned by the orientation angle read from the file's real path, so
            // camera photos taken sideways upload upright.
            mBitTemp = BitmapUtil.rotaingImageView(angle,mBitTemp);
            avatar.setImageBitmap(mBitTemp);
            avatar.setBackgroundResource(R.drawable.ret_bg_transparent);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // JPEG at quality 80; baos.close is harmless here, because a ByteArrayOutputStream
            // still returns its bytes after close.
            mBitTemp.compress(Bitmap.CompressFormat.JPEG, 80, baos);
            baos.close();
            byte[] mByteArray = baos.toByteArray();
            // Base64.DEFAULT inserts line breaks into the output, and the server receives this
            // text as the file data.
            String filestring = Base64.encodeToString(mByteArray, Base64.DEFAULT);
            GJLogger.showErrorLog(TAG, "image size: "+ mByteArray.length);
            // file_size is the raw JPEG byte count, not the Base64 length; for example, 30000
            // bytes travel as about 40000 characters.
            mParameter.file_size = mByteArray.length;
            mParameter.data = filestring;
            mParameter.file_type = "jpg";
        } catch (Exception e) {
            // Any decode, rotate or encode failure is logged and the upload is skipped, though the
            // preview may already be showing.
            GJLogger.showErrorLog("Exception", e.getMessage());
            return;
        }
        Observable<DefaultResult> jobCall = IxteniaFactory.getSeekerAPISingleton().photo(mParameter);
        jobCall.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                    // The upload result is ignored; the next profile fetch on resume shows the
                    // stored photo.
                    @Override
                    public void onNext(DefaultResult mParameter) {
                    }

                });
    }


    /**
     * Callers pass isShowInDetailPage as false before this job is applied to, and as true from the
     * success dialog after it has been. That flag decides what declining or an empty list does.
     */
    private void showAutoApplyDialog(ArrayList<JobSimpleBean> mList, boolean isDetailPage,boolean isShowInDetailPage) {
        ArrayList<JobSimpleBean> newList = new ArrayList<JobSimpleBean>();
        if (mList!=null && mList.size()>0) {
            // The list is capped at SeekerJobDetailActivity.autoApplyMax; for example, with a cap
            // of 3 and 5 suggestions, only the first 3 are offered.
            if (mList.size()  > SeekerJobDetailActivity.autoApplyMax) {
                for (int i=0;i<SeekerJobDetailActivity.autoApplyMax;i++) {
                    newList.add(mList.get(i));
                }
            } else {
                // Under the cap the same list object is used, and in both cases the items are
                // jobDetail.suggestion's own objects, so the isCheck writes below change them in
                // place.
                newList = mList;
            }

            for (int i=0;i<newList.size();i++){
                // The stored country code defaults to "SG" when unset; SG users start with every
                // suggestion unticked, and all other users with every suggestion ticked.
                if(PreferenceUtils.getPrefString(getApplicationContext(),"COUNTRY_CODE","SG").equalsIgnoreCase("SG")){
                    newList.get(i).isCheck = false;
                }else{
                    newList.get(i).isCheck = true;
                }
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.FullScreenDialogStyle);
            LayoutInflater inflater = LayoutInflater.from(this);

            View listMasterView = inflater.inflate(R.layout.dialog_automation_apply, null);
            String mTotal = UiHelper.getLangResource(getApplicationContext(),"auto_total_jobs");
            // The "[JOB_COUNT]" placeholder in the localized text is replaced by the number
            // offered, so 3 suggestions fill it in as "3".
            mTotal = mTotal.replace("[JOB_COUNT]",""+newList.size());
            final TextView total_jobs = (TextView)listMasterView.findViewById(R.id.total_jobs);
            total_jobs.setText(mTotal);
            final TextView txtAutoApplied = (TextView) listMasterView.findViewById(R.id.txtAutoApplied);
            final TextView txtAutoAppliedSecond = (TextView) listMasterView.findViewById(R.id.txtAutoAppliedSecond);

            final Button btn_auto_yes = (Button) listMasterView.findViewById(R.id.btn_auto_yes);
            final Button btn_auto_no = (Button) listMasterView.findViewById(R.id.btn_auto_no);
            btn_auto_no.setVisibility(View.VISIBLE);
            // autoList is a final copy of the reference so that the click listener can read it.
            final ArrayList<JobSimpleBean> autoList = newList;
            btn_auto_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // The ticked suggestions are applied to, and the notice that follows goes on
                    // with this job. With none ticked, it goes on as the decline button does.
                    StringBuilder jobIds = new StringBuilder();
                    for (JobSimpleBean job : autoList) {
                        if (job.isCheck) jobIds.append(job.job).append(",");
                    }
                    if (jobIds.length() == 0) {
                        btn_auto_no.performClick();
                        return;
                    }
                    if (autoApplyJobDialog!=null) {
                        autoApplyJobDialog.dismiss();
                    }
                    // The trailing comma is cut off, so ticked jobs 11 and 12 produce "11,12".
                    autoApplyJobs(jobIds.substring(0, jobIds.length() - 1));
                }
            });
            btn_auto_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (autoApplyJobDialog!=null) {
                        autoApplyJobDialog.dismiss();
                    }
                    // Declining auto-apply still applies to this job when the bot is enabled and
                    // it has not been applied to yet. Otherwise the screen closes.
                    if (!isShowInDetailPage && jobDetail.bot_enabled.equalsIgnoreCase("1")) {
                        // Reached only when jobDetail is set, since every caller reads it first.
                        applyJob();
                    } else {
                        finish();
                    }
                }
            });


            // Back cannot dismiss the dialog, so the user must choose one of the two buttons.
            builder.setCancelable(false);
            builder.setView(listMasterView);
            autoApplyJobDialog = builder.create();
            // The dialog is shown only while the activity is not finishing, because showing it on
            // a finishing activity would fail.
            if (!isFinishing()) {
                autoApplyJobDialog.show();
            }
        } else {
            // With no suggestions, the first pass applies to this job directly; after it has
            // already been applied to, nothing more happens.
            if (!isShowInDetailPage) {
                applyJob();
            }
        }

    }
    /**
     * Uses the same applyJob endpoint as applyJob, but fills jobids with the comma-joined list
     * instead of job_id.
     */
    private void autoApplyJobs(String mApunIds) {
        SeekerJobOpParams mParameter = new SeekerJobOpParams();
        mParameter.session = PreferenceUtils.getPrefString(this, "login_user_session", "");
        mParameter.user = PreferenceUtils.getPrefString(this, "login_user_id", "");
        mParameter.msg_id = MessageIDGenerator.GenerateMessageID();
        mParameter.jobids = mApunIds;
        mParameter.answer = "";
        IxteniaFactory.getJobAPISingleton().applyJob(mParameter)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new AutoApplyObserver());
    }
    /**
     * Whether the batch apply succeeds or fails, any progress dialog is closed; only success goes
     * on to the notice.
     */
    private class AutoApplyObserver extends  IxteNiaSubscriber<ApplyAfterResult> {
        @Override
        public void onNext(ApplyAfterResult mApplyAfterResult) {
            GJLogger.showLog(TAG,"DONE auto apply");
            if (pdDialog!=null) {
                pdDialog.dismiss();
            }
            showNoticeAutoApply();
        }
        @Override
        public void onError(Throwable e) {
            if (pdDialog!=null) {
                pdDialog.dismiss();
            }
            super.onError(e);
        }
    }


    /**
     * A non-empty channelURL leads to the chat screen. An empty one shows the success dialog, but
     * only when the job has suggestions; otherwise the screen stays as it is.
     */
    private class ApplyObserver extends IxteNiaSubscriber<ApplyAfterResult> {
        @Override
        public void onNext(ApplyAfterResult mApplyAfterResult) {
            GJLogger.showLog(TAG,"result channel:"+mApplyAfterResult.channelURL);
            if (mApplyAfterResult.channelURL.length()>0) {
                new ProfileCompleteUploadActivity.loadDetailsAsyncTask().execute(mApplyAfterResult.channelURL);
            } else {
                // Passing "" runs the task without effect, because onPostExecute acts only on a
                // non-empty channel.
                new ProfileCompleteUploadActivity.loadDetailsAsyncTask().execute("");
                if (jobDetail.suggestion.size()>0) {
                    showApplySuccessDialog();
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    }
    /**
     * Pressing OK applies to this job when its bot is enabled and otherwise closes the screen.
     * Because the notice can be cancelled, back or an outside tap closes it and does neither.
     */
    private void showNoticeAutoApply() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View listMasterView = inflater.inflate(R.layout.dialog_after_auto_apply, null);
        final TextView txtAutoApplyNotice = (TextView)listMasterView.findViewById(R.id.txtAutoApplyNotice);
        mBuilder.setNeutralButton(getString(R.string.grab_common_ok), new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int id) {
                dialog.cancel();
                if (jobDetail.bot_enabled.equalsIgnoreCase("1")) {
                    applyJob();
                } else {
                    finish();
                }
            }
        });

        mBuilder.setCancelable(true);
        mBuilder.setView(listMasterView);
        if (!this.isFinishing())
            mBuilder.show();
    }
    /**
     * Used only to move the channel URL onto the UI thread: doInBackground returns its argument
     * unchanged, and onPostExecute does the work.
     */
    private class loadDetailsAsyncTask extends AsyncTask<String,Void,String> {

        @Override
        protected String doInBackground(String... strings) {
            return strings[0];
        }


        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected void onPostExecute(final String mResultChannel) {
            super.onPostExecute(mResultChannel);
            GJLogger.showErrorLog(TAG,"Apply result:"+mResultChannel);
            if (mResultChannel!=null && mResultChannel.length()>0) {
                if (!isFinishing()) {
                    // A non-cancelable "Processing..." dialog covers the two-second wait before
                    // the chat opens.
                    final ProgressDialog dialog = ProgressDialog.show(ProfileCompleteUploadActivity.this, "", "Processing...", false);
                    dialog.show();
                    dialog.setCancelable(false);
                    // Stored in chatDialog so that onDestroy can dismiss it if the activity goes
                    // away during the wait.
                    chatDialog = dialog;
                    // After 2000 ms the dialog closes and the chat screen opens with the job
                    // context, the bot id and the channel; then this screen finishes.
                    chatHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            // go to sendbird
                            Intent mIntent = new Intent(ProfileCompleteUploadActivity.this, SendBirdGroupChatActivity.class);
                            String mChatID = Configurations.CHAT_BOT_ID;
                            mIntent.putExtra("job_title", mJobTitle);
                            mIntent.putExtra("job_brand", mBrandName);
                            mIntent.putExtra("poster_email", mPosterEmail);
                            mIntent.putExtra("userEmailId", mChatID);
                            mIntent.putExtra("channel_url",mResultChannel);
                            startActivity(mIntent);
                            finish();
                        }
                    }, 2000);
                }
            }
        }
        @Override
        protected void onPreExecute() { super.onPreExecute();}
    }

    /**
     * Shown after a plain apply that returns no channel. Its only button offers the suggestions
     * again with isShowInDetailPage set to true, so declining then closes the screen instead of
     * applying a second time.
     */
    private void showApplySuccessDialog() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.FullScreenDialogStyle);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View promptView = layoutInflater.inflate(R.layout.notice_apply_success, null);
        TextView btn_apply_success = (TextView) promptView.findViewById(R.id.apply_success);

        btn_apply_success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (successAlert!=null) {
                    successAlert.dismiss();
                }
                showAutoApplyDialog(jobDetail.suggestion,false,true);
            }
        });

        alertDialogBuilder.setView(promptView);
        alertDialogBuilder.setCancelable(false);

        // The dialog is created and stored only while the activity is alive, so successAlert stays
        // null otherwise.
        if (!this.isFinishing()) {
            successAlert = alertDialogBuilder.create();
            successAlert.show();
        }
    }


    /**
     * Fetches the job detail for mJobId and does nothing when no job id was given.
     */
    private void loadData() {
        if (mJobId!=0L) {
            HashMap<String, String> mMap = new HashMap<String, String>();
            mMap.put("msg_id", MessageIDGenerator.GenerateMessageID());
            mMap.put("user", PreferenceUtils.getPrefString(this, "login_user_id",""));
            mMap.put("session", PreferenceUtils.getPrefString(this, "login_user_session",""));
            mMap.put("job_id", String.valueOf(mJobId));

            Observable<JobDetailBean> jobCall = IxteniaFactory.getJobAPISingleton().seekerJobDetail(mMap);
            jobCall.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsafeSubscribe(new GetJobObserver());
        }
    }

    private class GetJobObserver extends IxteNiaSubscriber<JobDetailBean> {
        @Override
        public void onNext(JobDetailBean DetailBean) {
            // A null body and a failed request both end in the same alert, and jobDetail keeps its
            // earlier value, which may still be null.
            if (DetailBean!=null) {
                jobDetail = DetailBean;
            } else {
                if (!isFinishing()) {
                    UiHelper.showAlertDialog(ProfileCompleteUploadActivity.this, getString(R.string.poster_records_no_in_progress), null);
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            // The base subscriber's error handling runs first, and then the alert is shown if the
            // screen is still open.
            super.onError(e);
            if (!isFinishing()) {
                UiHelper.showAlertDialog(ProfileCompleteUploadActivity.this, getString(R.string.poster_records_no_in_progress), null);
            }
        }
    }

}

/*
 * Offers a job seeker two routes before applying to a job: uploading a CV or completing the
 * profile. The job id, title, brand and poster email arrive as intent extras and are forwarded to
 * whichever screen comes next. On creation the profile is fetched once to show the completion
 * percentage. The upload route checks storage permission, fetches the profile, and either opens
 * the parsed CV in a web view or opens a document picker whose result reaches uploadDoc through
 * onActivityResult. A successful upload refetches the profile in upload mode, while the
 * complete-profile route sends the user to the first step still missing.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.ResumeParams;
import co.ixtenia.ixtenia.data.net.SeekerProfileResult;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.NetUtil;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UploadOrCompleteProfileActivity extends BaseActivity {

    private String TAG = "UploadOrCompleteProfileActivity";



    public static String PARA_JOB_ID = "PARA_JOB_ID";
    public static String PARA_JOB_TITLE = "PARA_JOB_TITLE";

    /**
     * Request code for the document picker; onActivityResult starts an upload only for this code.
     */
    private int REQUEST_CODE_PT_UPDATE_DOC = 10012;

    /**
     * Stays 0 when PARA_JOB_ID is absent.
     */
    private long mJobId;

    /**
     * Default to empty strings, so these values stay empty when their extras are missing.
     */
    private String mJobTitle = "", mBrandName = "", mPosterEmail = "";


    private LinearLayout btn_upload_cv, btn_complete_profile;
    private LinearLayout ll_view_jobs;

    private ProgressDialog progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_or_complete_profile);

        if (getIntent().hasExtra(PARA_JOB_ID)) {
            mJobId = getIntent().getLongExtra(PARA_JOB_ID, 0);
        }

        // The literal keys read here match the ones getCVUrl and processProfile write, so the job
        // details pass unchanged through each screen in the chain.
        if (getIntent().hasExtra("job_title")) {
            mJobTitle = getIntent().getStringExtra("job_title");
        }

        if (getIntent().hasExtra("job_brand")) {
            mBrandName = getIntent().getStringExtra("job_brand");
        }

        if (getIntent().hasExtra("poster_email")) {
            mPosterEmail = getIntent().getStringExtra("poster_email");
        }

        // Views must be looked up before regEvents attaches listeners to them.
        initUI();
        regEvents();
        getFullProfile();

        GJLogger.showLog(TAG, "mJobTitle:" + mJobTitle);
        GJLogger.showLog(TAG, "mBrandName:" + mBrandName);
        GJLogger.showLog(TAG, "mPosterEmail:" + mPosterEmail);
        GJLogger.showLog(TAG, "mJobId:" + mJobId);

    }

    private void initUI() {
        btn_upload_cv = (LinearLayout) findViewById(R.id.btn_upload_cv);
        btn_complete_profile = (LinearLayout) findViewById(R.id.btn_complete_profile);
        ll_view_jobs = (LinearLayout) findViewById(R.id.ll_view_jobs);
    }

    /**
     * On API 23 and above it returns false when read access is missing and asks for both read and
     * write access with request code 1, so the click that triggered it does nothing further.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG, "Permission is granted");
                return true;
            } else {

                Log.v(TAG, "Permission is revoked");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v(TAG, "Permission is granted");
            return true;
        }
    }

    private void regEvents() {
        btn_upload_cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isStoragePermissionGranted()) {
                    // True sends the fetched profile to getCVUrl, which decides between the web
                    // view and the picker.
                    getFullProfile(true);
                }
            }
        });
        btn_complete_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFullProfile(false);
            }
        });
        ll_view_jobs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick gives a result code other than RESULT_OK and leaves the
        // screen unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_PT_UPDATE_DOC) {
                // Shown before uploadDoc, which dismisses it when offline, on an invalid format, a
                // read failure and both server outcomes.
                progress = ProgressDialog.show(this, null,
                        "Uploading..");
                uploadDoc(data.getData(),this);
            }
        }
    }


    /**
     * Returns the text after the last dot, e.g. "cv.final.PDF" gives "PDF"; a name without a dot
     * gives -1 + 1 = 0, so the whole name comes back.
     */
    public static String getFileExt(String fileName) {
        return fileName.substring((fileName.lastIndexOf(".") + 1), fileName.length());
    }

    private void uploadDoc(Uri uri, Context context) {

        // Checked before any reading so that the dialog shown by onActivityResult is closed at
        // once when offline.
        if (!NetUtil.isNetConnected(AppContext.getInstance())) {
            progress.dismiss();
            Toast.makeText(getApplicationContext(), R.string.hint_network_error, Toast.LENGTH_SHORT).show();
            return;
        }

        ResumeParams resumeParams = new ResumeParams();

        resumeParams.msg_id = MessageIDGenerator.GenerateMessageID();
        resumeParams.user = PreferenceUtils.getPrefString(getApplicationContext(), "login_user_id", "");
        resumeParams.session = PreferenceUtils.getPrefString(getApplicationContext(), "login_user_session", "");
        try {
            // Only docx, pdf, doc and jpg pass, compared case-insensitively; a null file name also
            // counts as invalid.
            boolean validFileFormat = false;
            String fileName = getFileName(uri);
            if(fileName != null) {
                String extension = getFileExt(fileName);
                if (extension.equalsIgnoreCase("docx") || extension.equalsIgnoreCase("pdf") || extension.equalsIgnoreCase("doc") || extension.equalsIgnoreCase("jpg") ) {
                    validFileFormat = true;
                }
            }

            if(!validFileFormat){
                progress.dismiss();
                Toast.makeText(getApplicationContext(),"Invalid file format.",Toast.LENGTH_LONG).show();
                return;
            }

            // The whole file is read into memory in 1024-byte chunks; file_size records the raw
            // byte count, while data holds the Base64 text, e.g. 3000 bytes become 4000 characters
            // plus the line breaks that Base64.DEFAULT inserts.
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            InputStream inputStream = this.getContentResolver().openInputStream(uri);
            int bufferSize = 1024;
            byte[] buf1 = new byte[bufferSize];
            while (true) {
                int bytesRead = inputStream.read(buf1);
                if (-1 == bytesRead) {
                    break;
                }
                buffer.write(buf1, 0, bytesRead);
            }
            byte[] byteArr = buffer.toByteArray();
            String picture = Base64.encodeToString(byteArr, Base64.DEFAULT);
            GJLogger.showErrorLog(TAG, "file size: " + byteArr.length);
            resumeParams.file_size = byteArr.length;
            resumeParams.data = picture;
            String mime = "";
            //Getting the bare extension
            if (uri.getPath().contains("."))
                mime = uri.getPath().substring((uri.getPath().lastIndexOf(".") + 1));
            else
                mime = this.getContentResolver().getType(uri);
            // So file_type is either a bare extension such as "pdf" or, for paths without a dot,
            // the resolver's MIME type such as "application/pdf", which can be null.
            resumeParams.file_type = mime;
        } catch (Exception ex) {
            // Any failure while naming, opening, reading or encoding the file ends the upload
            // after closing the dialog, with no request sent.
            GJLogger.showErrorLog("Exception", ex.getMessage());
            progress.dismiss();
            return;
        }


        // The request runs on the IO scheduler, and both callbacks run on the main thread, where
        // they can touch the dialog and start activities.
        IxteniaFactory.getSeekerAPISingleton()
                .resume(resumeParams)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                    @Override
                    public void onNext(DefaultResult defaultResult) {
                        progress.dismiss();
                        // Refetches the profile in upload mode so getCVUrl sees the new CV; if
                        // parsed_cv is still empty, the picker opens again.
                        getFullProfile(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(UploadOrCompleteProfileActivity.this, "ERROR UPLOADING OR FILE NOT VALID", Toast.LENGTH_SHORT).show();
                        progress.dismiss();
                    }
                });
    }

    /**
     * Fetches the profile and routes it by cvUpload: true goes to getCVUrl, false to
     * processProfile.
     */
    private void getFullProfile(final boolean cvUpload) {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        options.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        options.put("msg_id", MessageIDGenerator.GenerateMessageID());

        IxteniaFactory.getSeekerAPISingleton()
                .getProfile(options)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<SeekerProfileResult>() {
                    @Override
                    public void onNext(SeekerProfileResult profileResult) {
                        if(cvUpload){
                            getCVUrl(profileResult);
                        }else {
                            processProfile(profileResult);
                        }
                    }
                });
    }

    /**
     * A non-empty parsed_cv opens the web view on the attachment URL and finishes this screen;
     * otherwise a picker for any type opens, and the format check happens later in uploadDoc.
     */
    private void getCVUrl(SeekerProfileResult profileResult){
        if (profileResult.parsed_cv.length() > 0) {
            Intent mIntent = new Intent(getApplicationContext(), SeekerCVWebViewActivity.class);
            mIntent.putExtra(ProfileCompleteUploadActivity.PARA_JOB_ID, mJobId);
            mIntent.putExtra("job_title", mJobTitle);
            mIntent.putExtra("job_brand", mBrandName);
            mIntent.putExtra("poster_email", mPosterEmail);
            mIntent.putExtra("url",profileResult.attachment);
            mIntent.putExtra("title",getString(R.string.upload_resume));
            startActivity(mIntent);
            finish();
        } else {
            Intent intent = new Intent();
            intent.setType("*/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(intent, REQUEST_CODE_PT_UPDATE_DOC);
        }
    }

    /**
     * Checks run in a fixed order and the first gap wins: empty photo and description, empty
     * description, no position history, empty skills, education_id 0, empty birthdate, then an
     * empty visa status for Singapore; e.g. a profile with a description but no position history
     * goes to the job history step.
     */
    private void processProfile(SeekerProfileResult result){
        // Default target, kept when every check below passes.
        Intent nIntent = new Intent(getApplicationContext(),ProfileCompleteUploadActivity.class);
        if (result.photo.length() == 0 && result.description.length() == 0) {
            nIntent = new Intent(getApplicationContext(), ProfileCompleteUploadActivity.class);
        } else if (result.description.length() == 0) {
            nIntent = new Intent(getApplicationContext(), ProfileCompleteAboutMeActivity.class);
        } else if (result.position_history == null || result.position_history.size() == 0) {
            nIntent = new Intent(getApplicationContext(), ProfileCompleteJobHistoryOneActivity.class);
        } else if (result.skills.length() == 0) {
            nIntent = new Intent(getApplicationContext(), ProfileCompleteExpandSelectActivity.class);
        } else if (result.education_id == 0) {
            nIntent = new Intent(getApplicationContext(), ProfileCompleteEducationActivity.class);
        } else if (result.birthdate.length() == 0) {
            nIntent = new Intent(getApplicationContext(), ProfileCompleteBasicInfoActivity.class);
            nIntent.putExtra(ProfileCompleteBasicInfoActivity.PARA_PROFILE_COMPLETE_FINAL, "YES");
        } else if (UiHelper.isSingapore(getApplicationContext()) && (result.visa_status == null || result.visa_status.length() == 0)) {
            nIntent = new Intent(getApplicationContext(), ProfileCompleteBasicInfoActivity.class);
            nIntent.putExtra(ProfileCompleteBasicInfoActivity.PARA_PROFILE_COMPLETE_FINAL, "YES");
        }
        // The job extras are forwarded whichever screen is chosen, and unlike getCVUrl this screen
        // stays open under the new one.
        nIntent.putExtra(ProfileCompleteUploadActivity.PARA_JOB_ID, mJobId);
        nIntent.putExtra("job_title", mJobTitle);
        nIntent.putExtra("job_brand", mBrandName);
        nIntent.putExtra("poster_email", mPosterEmail);

        startActivity(nIntent);
    }

    /**
     * For content URIs it reads the provider's display name; otherwise, or when that gives
     * nothing, it takes the last path segment, e.g. "/docs/cv.pdf" gives "cv.pdf". Any exception
     * leaves null, which uploadDoc treats as an invalid format.
     */
    public String getFileName(Uri uri) {
        String result = null;
        try {
            if (uri.getScheme().equals("content")) {
                Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                        }
                    } finally {
                        cursor.close();
                    }
                }
            }
            if (result == null) {
                result = uri.getPath();
                int cut = result.lastIndexOf('/');
                if (cut != -1) {
                    result = result.substring(cut + 1);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The no-argument overload, called only from onCreate, fills the completion bar and percentage
     * label and does not navigate.
     */
    private void getFullProfile() {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        options.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        options.put("msg_id", MessageIDGenerator.GenerateMessageID());
        IxteniaFactory.getSeekerAPISingleton()
                .getProfile(options)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<SeekerProfileResult>() {
                    @Override
                    public void onNext(final SeekerProfileResult profileResult) {
                        // A completion of 0 leaves the bar and label as the layout defines them;
                        // the casts truncate, so 67.8 shows as 67 and "67%".
                        if (profileResult.completion != 0.0f) {
                            // Posts to the handler of the current thread, which observeOn makes
                            // the main thread, so the views are updated on a later pass of its
                            // loop.
                            new Handler().post(new Runnable() {
                                public void run() {
                                    ProgressBar progressBar = (ProgressBar) findViewById(R.id.pg_complete_profile);
                                    progressBar.setProgress((int) profileResult.completion);
                                    TextView tv_percent = (TextView) findViewById(R.id.tv_percent);
                                    tv_percent.setText((int) profileResult.completion + "%");
                                }
                            });

                        }
                    }
                });
    }

}

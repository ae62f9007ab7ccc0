/*
 * Lets a job seeker upload a document as their resume, open the current resume in a web view, or
 * ask the server to generate one from their profile. Tapping the upload row starts the file
 * picker, which reports back through onFileSelected; that shows a progress dialog, and uploadDoc
 * reads the file, Base64-encodes it and posts it. Tapping the generate row checks the profile and
 * then calls the generate endpoint. Both paths return RESULT_OK and finish on success. The
 * progress field is shared between onFileSelected and uploadDoc, and most of uploadDoc's exits
 * dismiss it without a null check, so it relies on onFileSelected creating the dialog first.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCaller;
import androidx.appcompat.widget.Toolbar;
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
import co.ixtenia.ixtenia.ui.common.WebViewActivity;
import co.ixtenia.ixtenia.ui.seeker.SeekerProfileCompleteUtil;
import co.ixtenia.ixtenia.util.Extensions;
import co.ixtenia.ixtenia.util.FileContentUtil;
import co.ixtenia.ixtenia.util.FileInfo;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.NetUtil;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import co.ixtenia.ixtenia.util.filepicker.FileSelectionEntryPoint;
import co.ixtenia.ixtenia.util.filepicker.SelectFileParams;
import co.ixtenia.ixtenia.util.filepicker.StorageAccessFrameworkInteractor;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the picker's entry point: it supplies the context and result owner to the interactor and
 * receives the chosen file in onFileSelected.
 */
public class UploadResumeActivity extends BaseActivity implements FileSelectionEntryPoint {

    private String TAG = "UploadResumeActivity";
    /**
     * Optional intent extra; when present it makes the view-resume label visible and gives the URL
     * opened in WebViewActivity.
     */
    public static final String ARG_RESUME_URL = "ARG_RESUME_URL";
    /**
     * Intent extra holding the serialized SeekerProfileResult. validateGenerateResume dereferences
     * it, so the launching intent must carry it before the generate row is tapped.
     */
    public static final String ARG_RESUME_PROFILE = "ARG_RESUME_PROFILE";
    private String resumeUrl;
    private int REQUEST_CODE_PT_UPDATE_DOC = 10012;
    /**
     * Created in onFileSelected before each upload and dismissed on every exit of uploadDoc and
     * its callbacks.
     */
    private ProgressDialog progress;
    private LinearLayout ll_upload_resume;
    private LinearLayout ll_view_resume;
    private LinearLayout ll_generate;
    private TextView tv_view_resume;
    private TextView tv_generate;

    private SeekerProfileResult mProfile = null;
    /**
     * Non-null while the incomplete-profile dialog exists; it is cleared on cancel, so repeated
     * taps cannot stack several dialogs.
     */
    private AlertDialog alertDialogIncompleteProfile = null;

    private StorageAccessFrameworkInteractor fileSelectionInteractor;
    private FileContentUtil fileContentUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seeker_resume_upload);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Up navigation closes the screen without setting a result.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        finish();

                }
            });
        }

        // The click listeners registered here only read mProfile when tapped, so assigning
        // mProfile afterwards is fine.
        initUI();
        mProfile = (SeekerProfileResult) getIntent().getSerializableExtra(ARG_RESUME_PROFILE);

        fileContentUtil = new FileContentUtil();
        // Built during onCreate and given this activity, so it exists before the upload row can be
        // tapped.
        fileSelectionInteractor = new StorageAccessFrameworkInteractor(this);
    }

    private void initUI() {

        this.ll_generate = (LinearLayout) this.findViewById(R.id.ll_generate);
        this.tv_generate = (TextView) this.findViewById(R.id.tv_generate);
        ll_generate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateGenerateResume();
            }
        });

        this.tv_view_resume = (TextView) findViewById(R.id.tv_view_resume);
        this.ll_view_resume = (LinearLayout) findViewById(R.id.ll_view_resume);
        this.ll_view_resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a URL the tap is ignored rather than opening an empty web view.
                if(resumeUrl != null && resumeUrl.length() > 0) {
                    Intent i = new Intent(UploadResumeActivity.this, WebViewActivity.class);
                    i.putExtra("url", resumeUrl);
                    i.putExtra("title", getString(R.string.upload_resume));
                    UploadResumeActivity.this.startActivity(i);
                }
            }
        });

        this.ll_upload_resume = (LinearLayout) findViewById(R.id.ll_upload_resume);
        this.ll_upload_resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker is filtered to the PDF type list, while uploadDoc validates against
                // the separate TYPE_DOCS list.
                SelectFileParams params = new SelectFileParams(Extensions.INSTANCE.getTYPE_PDF(), null);
                fileSelectionInteractor.beginSelectingFile(params);
            }
        });

        // Only the presence of the extra decides the label's visibility. A null value still passes
        // this test, but the click handler then blocks it.
        if(getIntent().hasExtra(ARG_RESUME_URL)) {
            resumeUrl = getIntent().getStringExtra(ARG_RESUME_URL);
            tv_view_resume.setVisibility(View.VISIBLE);
        }else {
            tv_view_resume.setVisibility(View.GONE);
        }

    }

    /**
     * The check has two stages. A profile with no dynamic_profile_display fails at once. Otherwise
     * SeekerProfileCompleteUtil decides through its callback: onCompleted starts generation and
     * onNot shows the same incomplete-profile dialog.
     */
    private void validateGenerateResume(){
        if(mProfile.dynamic_profile_display == null){
            showIncompleteProfile();
        } else {
            SeekerProfileCompleteUtil.checkForCVGenerateRequirement(this, new SeekerProfileCompleteUtil.OnProfileCompletedListener() {
                @Override
                public void onCompleted() {
                    putGenerateResume();
                }

                @Override
                public void onNot() {
                    showIncompleteProfile();
                }
            });
        }
    }

    /**
     * On API 23 and above, this returns true only when read access is already granted. Otherwise
     * it requests read and write access with request code 1 and returns false at once, so the
     * user's answer arrives only through the permission callback.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {

            if (checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG,"Permission is granted");
                return true;
            } else {

                Log.v(TAG,"Permission is revoked");
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        }
        else { //permission is automatically granted on sdk<23 upon installation
            Log.v(TAG,"Permission is granted");
            return true;
        }
    }

    private void putGenerateResume() {
        // The request carries a fresh message id plus the stored user id and session. It falls
        // back to empty strings when those preferences are missing.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("msg_id", MessageIDGenerator.GenerateMessageID());
        params.put("user", PreferenceUtils.getPrefString(getApplicationContext(), "login_user_id", ""));
        params.put("session", PreferenceUtils.getPrefString(getApplicationContext(), "login_user_session", ""));

        Observable<DefaultResult> observable = IxteniaFactory.getSeekerAPISingleton().generateResume(params);
        // The request runs on the io scheduler and its result is handled on the main thread, so
        // the dialogs and finish() below run on the UI thread.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                    @Override
                    public void onNext(DefaultResult response) {
                        // No progress dialog is created on the generate path, so progress may be
                        // null or still point at one from an earlier upload; hence the null check.
                        if(progress!=null)
                            progress.cancel();

                        // The activity finishes with RESULT_OK only after the user acknowledges
                        // this notice with OK.
                        new AlertDialog.Builder(UploadResumeActivity.this)
                                .setTitle(getString(R.string.grab_common_notice))
                                .setMessage(getString(R.string.preview_resume))
                                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent();
                                        setResult(Activity.RESULT_OK, intent);
                                        finish();

                                    }
                                })
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .show();
                    }
                }

                );
    }
    /**
     * Builds the dialog only when none is cached. Its text is the localized completion label
     * followed by the stored profile_completed_details string.
     */
    void showIncompleteProfile(){
        if (alertDialogIncompleteProfile == null) {
            View layout = View.inflate(this, R.layout.dialog_incompleteprofile, null);
            TextView txt =(TextView) layout.findViewById(R.id.txtCompleteProfile);

            alertDialogIncompleteProfile = new AlertDialog.Builder(this).create();
            Button closeBtn = (Button) layout.findViewById(R.id.submit_button);

            String percentStatus = UiHelper.getLangResource(getApplicationContext(),"seeker_job_detail_apply_complete") + " " + PreferenceUtils.getPrefString(getApplicationContext(), "profile_completed_details", "");

            txt.setText(percentStatus);
            alertDialogIncompleteProfile.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    alertDialogIncompleteProfile = null;
                }
            });

            // With the close button hidden, the dialog can only be dismissed by cancelling it,
            // which also resets the cached field.
            closeBtn.setVisibility(View.GONE);
            alertDialogIncompleteProfile.setCancelable(true);
            alertDialogIncompleteProfile.setView(layout);

           // If the activity is already finishing, the dialog is built but never shown, and the
           // field stays set, so later calls do nothing.
           if(!isFinishing())
            alertDialogIncompleteProfile.show();
        }
    }

    private void uploadDoc(Uri uri, Context context) {

        // Offline, the upload stops quietly after dismissing the progress dialog, with no message
        // to the user.
        if(!NetUtil.isNetConnected(AppContext.getInstance())){
            if (progress != null)
                progress.dismiss();
            return;
        }

        ResumeParams params = new ResumeParams();

        params.msg_id = MessageIDGenerator.GenerateMessageID();
        params.user = PreferenceUtils.getPrefString(getApplicationContext(), "login_user_id", "");
        params.session = PreferenceUtils.getPrefString(getApplicationContext(), "login_user_session", "");
        try {
            FileInfo fileinfo = fileContentUtil.getFileInfoFromUri(context,uri);
            // Rejects the file when its name is unknown or its type fails the TYPE_DOCS check,
            // before any bytes are read.
            if(!(fileinfo.getName()!=null && fileContentUtil.checkExtension(Extensions.INSTANCE.getTYPE_DOCS(),fileinfo.getType()))){
                //show error message
                progress.dismiss();
                Toast.makeText(getApplicationContext(),"Invalid file format.",Toast.LENGTH_LONG).show();
                return;
            }
            // The whole file is read into memory in 1 KB chunks. Encoding then adds about a third:
            // a 300,000-byte file becomes a string of about 400,000 characters, plus the line
            // breaks that Base64.DEFAULT inserts.
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
                byte[] buffer = new byte[1024];
                int len;
                while (-1 != (len = inputStream.read(buffer))) {
                    bos.write(buffer, 0, len);
                }

                byte[] doc = bos.toByteArray();

                String encodedtext = Base64.encodeToString(doc, Base64.DEFAULT);
                GJLogger.showErrorLog(TAG, "file size: " + doc.length);

                // file_size is the raw byte count, not the length of the encoded text.
                params.file_size = doc.length;
                params.data = encodedtext;

                // With a dot in the path, the type is the text after the last dot, so
                // "cv.final.pdf" gives "pdf". Otherwise it is the MIME type from the
                // ContentResolver, such as "application/pdf". The field can therefore hold either
                // form, or null when the resolver has no type.
                if (uri.getPath().contains("."))
                    params.file_type = uri.getPath().substring(uri.getPath().lastIndexOf(".") + 1);
                else {
                    ContentResolver cR = getContentResolver();
                    params.file_type = cR.getType(uri);
                }

            } catch (Exception e) {

                // Read or encoding failures are only logged; the user sees the progress dialog
                // close with no message.
                GJLogger.showErrorLog("Exception", e.getMessage());
                progress.dismiss();
                return;
            }
        }catch (Exception e){
            // This outer catch covers failures from getFileInfoFromUri and the validation step,
            // handled the same way as read failures.
            GJLogger.showErrorLog("Exception", e.getMessage());
            progress.dismiss();
            return;
        }

        // The server's reply decides the outcome. Success returns RESULT_OK to the caller, while
        // an error keeps the screen open so another file can be chosen.
        Observable<DefaultResult> observable = IxteniaFactory.getSeekerAPISingleton().resume(params);
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                                     @Override
                                     public void onNext(DefaultResult response) {
                                         progress.dismiss();
                                         Intent intent = new Intent();
                                         setResult(Activity.RESULT_OK, intent);
                                         finish();
                                     }

                                     @Override
                                     public void onError(Throwable e) {
                                         Toast.makeText(UploadResumeActivity.this, "ERROR UPLOADING OR FILE NOT VALID", Toast.LENGTH_SHORT).show();
                                         progress.dismiss();
                                     }
                                 }

                );
    }



    @Override
    public void onFileSelected(FileDescriptor fileDescriptor, Uri uri) {
        // A null URI means nothing was chosen, so no progress dialog is opened.
        if (uri == null) {
            return;
        }

        // The dialog must exist before uploadDoc runs, since its failure paths call dismiss on it
        // directly.
        progress = ProgressDialog.show(this, null, "Uploading..");
        uploadDoc(uri, UploadResumeActivity.this);
    }

    @Override
    public Context getContext() {
        // Gives the picker interactor this activity as its context.
        return this;
    }

    @Override
    public ActivityResultCaller getFileSelectionOwner() {
        // This activity is also the ActivityResultCaller the interactor launches the picker
        // through.
        return this;
    }

}

/*
 * Shows the signed-in seeker's profile completion percentage and the list of unfinished profile
 * items, fetched from the seeker API, and opens the matching editing screen when an item is
 * tapped. onCreate wires the views and pull-to-refresh, then requests the dynamic option lists
 * once; the result is kept in fields that later go out as intent extras, so an item tapped before
 * that request returns passes nulls. The first completion load and every later one go through
 * initLoadData, called from onResume and from pull-to-refresh. Skill choices returned from the
 * picker are posted to the server before a reload, and an edited personal profile replaces the
 * cached one. All network results are observed on the main thread, where fields and views are
 * changed.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.PhotoParams;
import co.ixtenia.ixtenia.data.net.ProfileCompletion;
import co.ixtenia.ixtenia.data.net.ProfileRequirement;
import co.ixtenia.ixtenia.data.net.SeekerDynamicAvailabilityOptions;
import co.ixtenia.ixtenia.data.net.SeekerDynamicEduOptions;
import co.ixtenia.ixtenia.data.net.SeekerDynamicExpOptions;
import co.ixtenia.ixtenia.data.net.SeekerDynamicJobTitles;
import co.ixtenia.ixtenia.data.net.SeekerDynamicLanguages;
import co.ixtenia.ixtenia.data.net.SeekerDynamicLanguagesOptions;
import co.ixtenia.ixtenia.data.net.SeekerDynamicProfileOptionResult;
import co.ixtenia.ixtenia.data.net.SeekerDynamicSkills;
import co.ixtenia.ixtenia.data.net.SeekerDynamicSkillsOptions;
import co.ixtenia.ixtenia.data.net.SeekerDynamicVisaOptions;
import co.ixtenia.ixtenia.data.net.SeekerProfileResult;
import co.ixtenia.ixtenia.data.net.SeekerSkillParams;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.ui.common.adapter.ProfileCompletionAdapter;
import co.ixtenia.ixtenia.ui.seeker.SeekerProfileCompleteUtil;
import co.ixtenia.ixtenia.ui.seeker.dialogs.RecommendationDialog;
import co.ixtenia.ixtenia.util.BitmapUtil;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.NetUtil;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import co.ixtenia.ixtenia.util.ScreenUtil;
import co.ixtenia.ixtenia.util.UserUtil;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProfileCompletionListActivity extends BaseActivity{
    private final int REQUEST_CODE_PT_UPDATE_PHOTO = 1001;
    LinearLayout main_layout, ll_save_close, ll_all_complete;
    ProgressBar progress_bar;
    private final int CAMERA_REQUEST_CODE = 1002;
    ListView lv_list_completion;
    ProfileCompletionAdapter profileCompletionAdapter;
    TextView tv_profile_complete, tv_toolbar;
    ProgressDialog progress;
    ProgressBar pg_complete_profile;
    PtrFrameLayout mPtrFrameLayout;

    private ArrayList<SeekerDynamicJobTitles> job_titles;
    private ArrayList<SeekerDynamicSkills> skills;
    private ArrayList<SeekerDynamicLanguages> languages;
    private ArrayList<SeekerDynamicExpOptions> business_type_experience_options;
    private ArrayList<SeekerDynamicSkillsOptions> seeker_skill_proficiency_options;
    private ArrayList<SeekerDynamicLanguagesOptions> language_fluency_options;
    private ArrayList<SeekerDynamicEduOptions> educational_attainment_options;
    private ArrayList<SeekerDynamicAvailabilityOptions> seeker_availability_options;
    private ArrayList<SeekerDynamicVisaOptions> visa_status_options;

    /**
     * Holds the skill ids returned by the skill picker; it is replaced wholesale in
     * onActivityResult and joined into one string by updateSkills.
     */
    private ArrayList<String> userSkillID = new ArrayList<>();

    /**
     * Request codes are matched against the requestCode in onActivityResult, so each must differ
     * from the others started by this activity.
     */
    private final int REQUEST_CODE_JP_SELECT_SKILL = 1004;
    private final int REQUEST_PROFILE_UPDATE = 11011;

    private String cameraFilePath;

    private String TAG = ProfileCompletionListActivity.class.getSimpleName();

    private UserUtil userUtil;
    /**
     * Read from UserUtil once in onCreate and handed to PersonalActivity; onActivityResult swaps
     * it for the edited copy.
     */
    SeekerProfileResult mProfile;

    /**
     * Last completion percentage from the server; it is rounded for the completeness check but
     * truncated for the bar, so 99.6 shows a bar at 99 while the finished layout is shown.
     */
    private float progressPercent = 0;
    private String strCompletion = "";

    /**
     * Backs the adapter, so ListView positions index straight into it; each load clears and
     * refills it in place.
     */
    private ArrayList<ProfileRequirement> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_completion_list);

        userUtil = UserUtil.Companion.of(AppContext.getInstance());

        mProfile = userUtil.getUser();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }

        progress_bar = (ProgressBar) findViewById(R.id.progress_bar);

        //tool bar
        tv_toolbar = findViewById(R.id.tv_toolbar);
        tv_toolbar.setText(getString(R.string.applicants_title_default));

        main_layout = findViewById(R.id.main_layout);

        pg_complete_profile = findViewById(R.id.pg_complete_profile);
        tv_profile_complete = findViewById(R.id.tv_profile_complete);
        lv_list_completion = findViewById(R.id.lv_list_completion);
        ll_all_complete = findViewById(R.id.ll_all_complete);
        ll_save_close = findViewById(R.id.ll_save_close);

        mPtrFrameLayout = findViewById(R.id.load_more_list_view_ptr_frame);
        mPtrFrameLayout.setLoadingMinTime(800);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-to-refresh starts only when the list is scrolled to its top, so an ordinary
                // upward scroll isn't taken as a refresh.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lv_list_completion, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Goes through initLoadData, which leaves the centre progress bar hidden because
                // the header is already refreshing.
                initLoadData();
            }
        });
        MaterialHeader header = new MaterialHeader(getApplicationContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the header spans the width and sizes to
        // its content.
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        // Pads the header 15dp on top and 10dp below, converted to pixels for this screen's
        // density.
        header.setPadding(0, ScreenUtil.dip2px(getApplicationContext(), 15), 0, ScreenUtil.dip2px(getApplicationContext(), 10));
        header.setPtrFrameLayout(mPtrFrameLayout);

        mPtrFrameLayout.setLoadingMinTime(800);
        mPtrFrameLayout.setDurationToCloseHeader(1000);
        mPtrFrameLayout.setHeaderView(header);
        // Registering the header as a UI handler lets it animate with the pull and refresh state.
        mPtrFrameLayout.addPtrUIHandler(header);

        ll_save_close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Returns RESULT_OK with an empty intent, so the caller gets a success code but no
                // extras.
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // Position maps directly to dataList because the adapter is built over that same list in
        // loadData.
        lv_list_completion.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) ->{

            // Item types without a case here are ignored on tap.
            switch (dataList.get(position).type) {
                case PERSONAL_DETAIL: {
                    intentGoToPersonalDetail();
                    break;
                }
                case EXPERIENCE: {
                    intentGoToExperience();
                    break;
                }
                case JOB_HISTORY: {
                    intentGotoJobHistory();
                    break;
                }
                case EDUCATION: {
                    intentGotoEdu();
                    break;
                }
                case SKILL: {
                    intentGoToSkills();
                    break;
                }
                case INTRODUCTION: {
                    intentAboutMe();
                    break;
                }
                case RECOMMENDATION:
                    showRecommendationDialog();
                    break;
            }
        });

        // The option lists are fetched only here, not on refresh or resume, so they stay as first
        // loaded for the life of the activity.
        getDynamicProfileOptions();
    }

    private void intentGotoEdu() {
        // Passes the education options as loaded, which are null until getDynamicProfileOptions
        // succeeds.
        Intent eduIntent = SeekerEducationActivity.getIntent(this, educational_attainment_options);
        startActivity(eduIntent);
    }

    private void intentGoToPersonalDetail() {
        Intent intent = new Intent(getApplicationContext(), PersonalActivity.class);
        intent.putExtra("ARGS_SEEKER_DATA", mProfile);
        intent.putExtra("INTENT_ACTION", "INTENT_SALARY");
        intent.putExtra("INTENT_AVAILABILITY_OPTIONS", seeker_availability_options);

        intent.putExtra("INTENT_VISA_OPTIONS", visa_status_options);
        // Started for a result so onActivityResult can take the edited profile from the returned
        // intent.
        startActivityForResult(intent, REQUEST_PROFILE_UPDATE);
    }

    private void intentGoToExperience() {
        // SeekerUpdateInfoListActivity is reused for both experience and skills; the INTENT_ACTION
        // extra tells it which list to show.
        Intent updateExp = new Intent(this, SeekerUpdateInfoListActivity.class);
        updateExp.putExtra("INTENT_ACTION", "INTENT_EXP");
        updateExp.putExtra("INTENT_EXP", job_titles);
        updateExp.putExtra("INTENT_EXP_OPTIONS", business_type_experience_options);

        startActivity(updateExp);
    }

    private void intentGotoJobHistory() {
        Intent intent = new Intent(getApplicationContext(), SeekerJobHistoryActivity.class);
        startActivity(intent);
    }

    private void intentGoToSkills() {
        Intent intent = new Intent(getApplicationContext(), SeekerUpdateInfoListActivity.class);
        intent.putExtra("INTENT_ACTION", "INTENT_SKILL");
        intent.putExtra("INTENT_SKILL_OPTIONS", seeker_skill_proficiency_options);
        // Started for a result because the chosen skill ids come back in the selected_types extra
        // and are then posted by updateSkills.
        startActivityForResult(intent, REQUEST_CODE_JP_SELECT_SKILL);
    }

    private void intentAboutMe() {
        Intent i = new Intent(getApplicationContext(), AboutMeActivity.class);
        i.putExtra(AboutMeActivity.ARG_ABOUT_ME, "");
        startActivity(i);
    }

    private File createImageFile() throws IOException {
        // Names the file from the current local time, e.g. a prefix like JPEG_yyyyMMdd_HHmmss_;
        // createTempFile then adds its own unique digits before .jpg so two shots in the same
        // second don't collide.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM
        ), "Camera");
        // Throws IOException if the file can't be created in DCIM/Camera, which the caller
        // catches.
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Stored as a side effect so the path of the pending photo is kept after the camera app
        // returns.
        cameraFilePath = "file://" + image.getAbsolutePath();
        return image;
    }

    private void captureFromCamera() {
        try {
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera app gets a FileProvider content URI for the new file and writes the full
            // image there; if the file can't be created no camera is launched.
            Uri mFileUri = FileProvider.getUriForFile(this, "co.ixtenia.ixtenia.provider", createImageFile());
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mFileUri);
            startActivityForResult(captureIntent, CAMERA_REQUEST_CODE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void initLoadData() {
        // The centre spinner is shown only for loads not started by a pull, avoiding two
        // indicators at once.
        if (!mPtrFrameLayout.isRefreshing()) {
            progress_bar.setVisibility(View.VISIBLE);
        }

        loadData();
    }

    private void loadData() {
        Map<String, String> options = new LinkedHashMap<>();
        // Credentials come from preferences with empty-string defaults, so a signed-out user still
        // sends the request with blank values.
        options.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        options.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        options.put("msg_id", MessageIDGenerator.GenerateMessageID());

        // Each load waits one second before the completion request is made, and the response is
        // handled on the main thread.
        Observable.just("")
                .delay(1000, TimeUnit.MILLISECONDS)
                .flatMap(a -> IxteniaFactory.getSeekerAPISingleton().getCompletion(options))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    GJLogger.showErrorLog(TAG, e.getMessage());
                    UiHelper.canShow(progress_bar, false);
                    if(mPtrFrameLayout != null)
                        mPtrFrameLayout.refreshComplete();
                })
                .unsafeSubscribe(new IxteNiaSubscriber<ProfileCompletion>() {
                    @Override
                    public void onNext(final ProfileCompletion profileCompletion) {
                        progressPercent = profileCompletion.getCompletionPercentage();
                        Handler handler = new Handler();
                        // The bar update is queued on the main thread's handler, so it runs after
                        // this callback returns.
                        handler.post(() -> pg_complete_profile.setProgress((int)progressPercent));
                        // Rounding decides completeness: 99.5 counts as 100 and shows the finished
                        // layout, while 99.4 keeps the list visible.
                        boolean isCompleteProfile = Math.round(progressPercent) >= 100;
                        UiHelper.canShow(ll_all_complete, isCompleteProfile);
                        UiHelper.canShow(main_layout, !isCompleteProfile);
                        tv_profile_complete.setText(profileCompletion.status);
                        dataList.clear();
                        // The list is replaced by the server's incomplete items, and a new adapter
                        // is set on each load rather than notifying the old one.
                        dataList.addAll(profileCompletion.incompleteItems);
                        profileCompletionAdapter = new ProfileCompletionAdapter(ProfileCompletionListActivity.this, dataList);

                        lv_list_completion.setAdapter(profileCompletionAdapter);
                        UiHelper.canShow(progress_bar, false);
                        // Closes the pull header on success as well, so a refresh never stays open
                        // after a result.
                        if(mPtrFrameLayout != null)
                            mPtrFrameLayout.refreshComplete();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and on every return from an editing screen, so the percentage and
        // list reflect edits made elsewhere.
        initLoadData();
    }

    public void updatePhoto(Uri imageUri, Context context) {
        // check network connection
        if (!NetUtil.isNetConnected(AppContext.getInstance())) {
            return;
        }

        final PhotoParams parms1 = new PhotoParams();
        parms1.msg_id = MessageIDGenerator.GenerateMessageID();
        parms1.user = PreferenceUtils.getPrefString(getApplicationContext(), "login_user_id", "");
        parms1.session = PreferenceUtils.getPrefString(getApplicationContext(), "login_user_session", "");

        try {
            // Decodes the image at a requested size of 540 by 540 and then rotates it by the
            // orientation read from its file, so sideways photos upload upright.
            Bitmap bitmap = BitmapUtil.getBitmap(context, imageUri, 540, 540);

            int rotateDegree = BitmapUtil.readPictureDegree(BitmapUtil.getRealFilePath(this, imageUri));
            bitmap = BitmapUtil.rotaingImageView(rotateDegree, bitmap);

            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();

            // JPEG at quality 80; file_size records the raw byte count, not the Base64 length, so
            // 30,000 bytes is sent as about 40,000 characters plus line breaks from
            // Base64.DEFAULT.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteStream);
            byteStream.close();

            byte[] bytes = byteStream.toByteArray();
            String imageString = Base64.encodeToString(bytes, Base64.DEFAULT);

            GJLogger.showErrorLog(TAG, "image size: " + bytes.length);

            parms1.file_size = bytes.length;
            parms1.data = imageString;
            parms1.file_type = "jpg";
        } catch (Exception ex) {
            GJLogger.showErrorLog("Exception", ex.getMessage());
            return;
        }

        IxteniaFactory.getSeekerAPISingleton().photo(parms1)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                    @Override
                    public void onNext(final DefaultResult defaultResult) {
                       // A successful upload reloads completion so the photo item can drop off the
                       // list.
                       initLoadData();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        GJLogger.showLog(TAG, "ActivityResult requestCode : " + requestCode);
        GJLogger.showLog(TAG, "ActivityResult resultCode : " + resultCode);

        // data is read without a null check, so the picker must return an intent with RESULT_OK.
        if(resultCode == RESULT_OK && requestCode == REQUEST_CODE_JP_SELECT_SKILL) {
            userSkillID = data.getStringArrayListExtra("selected_types");
            updateSkills();
        }

        if (resultCode == RESULT_OK && requestCode == REQUEST_PROFILE_UPDATE) {
            if(data != null) {
                // Replacing mProfile means the next launch of PersonalActivity receives the edited
                // profile. A result without one keeps the old one.
                SeekerProfileResult newProfile = (SeekerProfileResult) data.getSerializableExtra("seeker_profile");
                if (newProfile != null) mProfile = newProfile;
            }
        }
    }
    /**
     * Posts the selected skill ids as one comma string, marks the cached profile status for reset,
     * and reloads completion when the server accepts it.
     */
    private void updateSkills() {
        final SeekerSkillParams params = new SeekerSkillParams();
        params.msg_id = MessageIDGenerator.GenerateMessageID();
        params.user = PreferenceUtils.getPrefString(getApplicationContext(), "login_user_id", "");
        params.session = PreferenceUtils.getPrefString(getApplicationContext(), "login_user_session", "");

        StringBuilder sbSkillIds = new StringBuilder();

        // Each id is followed by a comma, so ["3","7"] becomes "3,7," and an empty selection sends
        // an empty string.
        for(String skill_id : userSkillID) {
            sbSkillIds.append(skill_id);
            sbSkillIds.append(",");
        }

        params.skills = sbSkillIds.toString();

        IxteniaFactory.getSeekerAPISingleton().skill(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new co.ixtenia.ixtenia.api.IxteNiaSubscriber<DefaultResult>() {
                    @Override
                    public void onNext(final DefaultResult defaultResult) {
                        // Resets the shared profile status before the reload so other screens
                        // don't keep the pre-update completion state.
                        SeekerProfileCompleteUtil.resetProfleStatue();
                        Toast.makeText(getApplicationContext(), getString(R.string.seeker_account_skill_updated), Toast.LENGTH_SHORT).show();
                        initLoadData();
                    }
                });
    }


    private void getDynamicProfileOptions() {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        options.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        options.put("msg_id", MessageIDGenerator.GenerateMessageID());
        // Country falls back to SG when none is saved, and the language code comes from the app's
        // current setting.
        options.put("country", PreferenceUtils.getPrefString(AppContext.getInstance(), "COUNTRY_CODE", "SG"));
        options.put("lang", UiHelper.getLanguageCode(getApplicationContext()));

        IxteniaFactory.getSeekerAPISingleton().getDynamicProfileOptions(options)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<SeekerDynamicProfileOptionResult>() {
                    @Override
                    public void onNext(final SeekerDynamicProfileOptionResult result) {
                        // Each list is replaced by the server's copy; these fields are read only
                        // when an item is tapped and sent as extras.
                        job_titles = result.job_titles;
                        skills = result.skills;
                        languages = result.languages;
                        business_type_experience_options = result.business_type_experience_options;
                        seeker_skill_proficiency_options = result.seeker_skill_proficiency_options;
                        language_fluency_options = result.language_fluency_options;
                        educational_attainment_options = result.educational_attainment_options;
                        seeker_availability_options = result.seeker_availability_options;
                        visa_status_options = result.visa_status_options;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // options stay unset when loading fails
                    }
                });
    }

    /**
     * Reuses a Recommendation dialog already held by the fragment manager instead of building a
     * second one.
     */
    private void showRecommendationDialog(){
        FragmentManager fm = getSupportFragmentManager();
        DialogFragment dialog = (DialogFragment) fm.findFragmentByTag("Recommendation");
        if(dialog == null){
            // The account id is stored as an int (0 when missing) but passed as a string along
            // with the saved first name.
            int user_account_id = PreferenceUtils.getPrefInt(AppContext.getInstance(), "USER_ID", 0);
            String name = PreferenceUtils.getPrefString(getApplicationContext(), "pt_first_name","");
            dialog = RecommendationDialog.newInstance(Integer.toString(user_account_id), name);
        }
        // Shown under the same tag that the lookup above searches for, which is what makes that
        // reuse work.
        dialog.show(fm, "Recommendation");
    }
}

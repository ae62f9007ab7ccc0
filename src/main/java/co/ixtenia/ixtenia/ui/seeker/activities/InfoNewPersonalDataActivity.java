/*
 * Shows a job seeker's profile fields (availability, expected salary, visa status, date of birth,
 * mobile) and lets the user change them. onCreate reads option lists and a SeekerProfileResult
 * from the launching intent, decides which sections are visible, wires each edit button and starts
 * loadData, which fills the displays from the server profile asynchronously. Availability, salary
 * and visa edits open SeekerUpdateInfoListActivity for a result; onActivityResult stores the
 * returned IDs in the select_* fields, and Save posts those IDs through postDynamicProfile. Date
 * of birth goes through DOBDialog and editProfile instead, sending a full profile update built
 * from mProfile, while mobile edits return a refreshed profile from AddMobileNumberActivity.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.SeekerDynamicAvailabilityOptions;
import co.ixtenia.ixtenia.data.net.SeekerDynamicVisaOptions;
import co.ixtenia.ixtenia.data.net.SeekerProfileResult;
import co.ixtenia.ixtenia.data.net.UpdateProfileParams;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.ui.seeker.dialogs.DOBDialog;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InfoNewPersonalDataActivity extends BaseActivity{

    private String TAG = InfoNewPersonalDataActivity.class.getSimpleName();
    /**
     * Request codes let onActivityResult tell which picker returned; each must stay distinct from
     * the others and from the literal 11011 used for the add-mobile screen.
     */
    private final int REQUEST_CODE_EDU = 1001;
    private final int REQUEST_CODE_SALARY = 1002;
    private final int REQUEST_CODE_AVAIL = 1003;
    private final int REQUEST_CODE_VISA = 1004;

    private RelativeLayout btnDobEdit;
    private RelativeLayout btnPhoneEdit;

    private TextView tvDob;
    private View containerDob;
    private View containerMobile;
    private View containerAvailability;
    private View containersalary;
    private View containerVisaStatus;
    /**
     * Profile passed in by the caller under ARG_PROFILE_INFO; onCreate reads its birthdate and
     * mobile directly, and showDOBPicker copies its fields, so callers are expected to supply it.
     */
    private SeekerProfileResult mProfile = null;

    RelativeLayout avail_edit, salary_edit, visa_edit;

    ArrayList<String> listRecordsExp = new ArrayList<String>();

    ArrayList<SeekerDynamicAvailabilityOptions> seeker_availability_options;
    ArrayList<SeekerDynamicVisaOptions> visa_status_options = new ArrayList<>();
    /**
     * IDs chosen in the pickers, and the exact values Save sends; they start empty and are only
     * changed by onActivityResult, not by loadData, so saving without picking anything posts empty
     * strings even when the screen shows server values.
     */
    String select_seeker_availability_id = "", select_seeker_visa_status_id = "", select_salary = "";
    TextView gridEdu, gridAvail, gridVisa;
    TextView txtEdu;
    TextView txtEduDesc;
    TextView tv_salary_monthly, tv_salary_daily;
    TextView tv_edu_empty, tv_avil_empty, tv_visa_empty;

    TextView tv_save;
    ProgressBar progressBar;
    private boolean showProfileCompletion = false;
    LinearLayout ll_visa_layout;
    /**
     * Intent extra keys shared with the screens that launch this one and with
     * SeekerUpdateInfoListActivity, which returns the *_ID and *_DISPLAY pairs read in
     * onActivityResult.
     */
    public static String ARG_PROFILE_COMPLETION = "PROFILE_COMPLETION";
    public static String ARG_EDU_ID = "ARG_EDU_OPTIONS_ID";
    public static String ARG_EDU_DISPLAY = "ARG_EDU_DISPLAY";

    public static String ARG_SALARY_ID = "ARG_SALARY_ID";
    public static String ARG_SALARY_DISPLAY = "ARG_SALARY_DISPLAY";

    public static String ARG_AVAIL_ID = "ARG_AVAIL_ID";
    public static String ARG_AVAIL_DISPLAY = "ARG_AVAIL_DISPLAY";

    public static String ARG_VISA_ID = "ARG_VISA_ID";
    public static String ARG_VISA_DISPLAY = "ARG_VISA_DISPLAY";
    public static String ARG_PROFILE_INFO = "ARG_PROFILE_INFO";
    /**
     * Reads the profile-completion flag from the launching intent, defaulting to false when the
     * extra is absent; it drives which containers onCreate shows.
     */
    private boolean extractPersonalDetail() {
        boolean flag = getIntent().getBooleanExtra(ARG_PROFILE_COMPLETION, false);
        return flag;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_seeker_new_dynamic_personal_info);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar's up arrow simply finishes the screen, discarding any selections not yet
        // saved.
        if (toolbar != null) {
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        showProfileCompletion = extractPersonalDetail();

        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        tv_visa_empty = (TextView) findViewById(R.id.tv_visa_empty);
        tv_edu_empty = (TextView) findViewById(R.id.tv_edu_empty);
        tv_avil_empty = (TextView) findViewById(R.id.tv_avil_empty);
        gridEdu = (TextView) findViewById(R.id.gridEdu);
        gridAvail = (TextView) findViewById(R.id.gridAvail);
        gridVisa = (TextView) findViewById(R.id.gridVisa);
        tv_save = (TextView) findViewById(R.id.tv_save);
        txtEdu = (TextView) findViewById(R.id.txtEdu);
        txtEduDesc = (TextView) findViewById(R.id.txtEduDesc);
        tv_salary_monthly = (TextView) findViewById(R.id.tv_salary_monthly);
        tv_salary_daily = (TextView) findViewById(R.id.tv_salary_daily);
        btnDobEdit = (RelativeLayout) findViewById(R.id.dob_edit);
        btnPhoneEdit =(RelativeLayout)findViewById(R.id.phone_edit);
        containerAvailability = findViewById(R.id.container_availability);
        containerDob = findViewById(R.id.container_dob);
        containersalary = findViewById(R.id.container_salary);
        containerMobile=findViewById(R.id.container_mobile);
        containerVisaStatus = findViewById(R.id.container_visa_status);
        tvDob = (TextView)findViewById(R.id.tv_dob_empty);
        // Availability options are not used here; they are forwarded unchanged to the availability
        // picker, and stay null if the extra is missing.
        if(getIntent().hasExtra("INTENT_AVAILABILITY_OPTIONS")){
            seeker_availability_options =
                    (ArrayList<SeekerDynamicAvailabilityOptions>)getIntent().getSerializableExtra("INTENT_AVAILABILITY_OPTIONS");
        }

        // Visa options keep their initial empty list unless the extra exists and is non-null, so
        // the visa picker always receives a list.
        if(getIntent().hasExtra("INTENT_VISA_OPTIONS")){
            if(getIntent().getSerializableExtra("INTENT_VISA_OPTIONS") !=null) {
                visa_status_options =
                        (ArrayList<SeekerDynamicVisaOptions>) getIntent().getSerializableExtra("INTENT_VISA_OPTIONS");
            }
        }

        ll_visa_layout = (LinearLayout)findViewById(R.id.ll_visa_layout);
        // The visa layout is hidden whenever the stored country code differs from SG_CODE
        // (compared ignoring case), independent of the completion flag.
        String sCountry_code = PreferenceUtils.getPrefString(getApplicationContext(), "COUNTRY_CODE", "");
        if (!sCountry_code.equalsIgnoreCase(Configurations.SG_CODE)) {
            ll_visa_layout.setVisibility(View.GONE);
        }

        // Save sends whatever IDs are held at the moment of the tap; a picker result that lacked
        // its ID extra leaves the field null and it is sent that way.
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postDynamicProfile(select_seeker_availability_id, select_seeker_visa_status_id, select_salary);
            }
        });

        avail_edit = (RelativeLayout) findViewById(R.id.avail_edit);
        salary_edit = (RelativeLayout) findViewById(R.id.salary_edit);
        visa_edit = (RelativeLayout) findViewById(R.id.visa_edit);
        // Called with false, so the three edit buttons keep their layout visibility; passing true
        // would hide all of them.
        hideEditSection(false);

        mProfile =  (SeekerProfileResult) getIntent().getSerializableExtra(ARG_PROFILE_INFO);
        // Each edit button opens the same list screen, told which list to show by INTENT_ACTION;
        // salary sends no options, availability and visa pass their option lists.
        avail_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i_avail = new Intent(InfoNewPersonalDataActivity.this, SeekerUpdateInfoListActivity.class);
                i_avail.putExtra("INTENT_ACTION","INTENT_AVAIL");
                i_avail.putExtra("INTENT_AVAILABILITY_OPTIONS",seeker_availability_options);
                startActivityForResult(i_avail, REQUEST_CODE_AVAIL);
            }
        });

        salary_edit.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
                 Intent i_salary= new Intent(InfoNewPersonalDataActivity.this, SeekerUpdateInfoListActivity.class);
                 i_salary.putExtra("INTENT_ACTION","INTENT_SALARY");
                 startActivityForResult(i_salary, REQUEST_CODE_SALARY);
               }
        });

        visa_edit.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
                 Intent i_visa= new Intent(InfoNewPersonalDataActivity.this, SeekerUpdateInfoListActivity.class);
                 i_visa.putExtra("INTENT_ACTION","INTENT_VISA");
                 i_visa.putExtra("INTENT_VISA_OPTIONS",visa_status_options);
                 startActivityForResult(i_visa, REQUEST_CODE_VISA);
               }
        });

        btnDobEdit.setOnClickListener(view -> showDOBPicker());
        btnPhoneEdit.setOnClickListener(view -> intentAddMobile());
        // loadData only starts the request; the visibility rules below run immediately, before any
        // profile response arrives.
        loadData();
        // containerMobile is set again at the end of onCreate, so only that last call decides its
        // visibility.
        UiHelper.canShow(containerMobile,showProfileCompletion);
        UiHelper.canShow(containerAvailability, showProfileCompletion);
        UiHelper.canShow(containersalary, showProfileCompletion);
        // Visa status is shown only outside completion mode, the opposite of availability and
        // salary, and ll_visa_layout may still hide it by country.
        UiHelper.canShow(containerVisaStatus, !showProfileCompletion);
        // Example: in completion mode with birthdate "" the DOB row shows; with any non-empty
        // birthdate it is hidden, and outside completion mode it is always hidden. The mobile row
        // follows the same rule below.
        boolean isBdaySet = mProfile.birthdate!=null&&!mProfile.birthdate.isEmpty();
        UiHelper.canShow(containerDob, showProfileCompletion&&!isBdaySet);
        boolean isMobileSet = mProfile.mobile!=null&&!mProfile.mobile.isEmpty();
        UiHelper.canShow(containerMobile, showProfileCompletion&&!isMobileSet);
    }

    void hideEditSection(boolean flagView) {
        if (flagView) {
            visa_edit.setVisibility(View.GONE);
            avail_edit.setVisibility(View.GONE);
            salary_edit.setVisibility(View.GONE);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    public void onDestroy(){
        super.onDestroy();
    }

    /**
     * Posts the three selections with the stored login user and session plus a fresh message ID;
     * LinkedHashMap keeps insertion order, so the logged params appear in the order built here.
     */
    private void postDynamicProfile(String availabilityid, String visaid, String salary) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        params.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        params.put("msg_id", MessageIDGenerator.GenerateMessageID());
        params.put("seeker_availability_id", availabilityid);
        params.put("seeker_visa_status_id", visaid);
        params.put("salary", salary);
        GJLogger.showLog(TAG, "params : "+params);
        // Work runs on the io scheduler and callbacks come back on the main thread, which the
        // handlers need because they show toasts and finish the activity.
        IxteniaFactory.getSeekerAPISingleton()
                .postDynamicProfile(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                    // On failure the stack trace is printed, a message is shown, and the screen
                    // stays open with the current selections.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Toast.makeText(InfoNewPersonalDataActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onNext(DefaultResult data) {
                        // A successful post closes the screen without calling setResult, so the
                        // caller receives no result data from it.
                        finish();
                    }
                });
    }

    /**
     * Fetches the current profile to fill the displays; the progress bar is shown first and hidden
     * in both the error and success handlers.
     */
    private void loadData() {
        progressBar.setVisibility(View.VISIBLE);
        Map<String, String> params = new LinkedHashMap<>();
        params.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        params.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        params.put("msg_id", MessageIDGenerator.GenerateMessageID());

        IxteniaFactory.getSeekerAPISingleton()
                .getProfile(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<SeekerProfileResult>() {
                    @Override
                    public void onError(Throwable e) {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(InfoNewPersonalDataActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                }
                @Override
                public void onNext(SeekerProfileResult data) {
                    progressBar.setVisibility(View.GONE);
                    // Fields are filled only when dynamic_profile_display is present; otherwise
                    // the layout's initial texts remain.
                    if(data.dynamic_profile_display != null){

                        // Only an exact empty string shows the placeholder; any other value,
                        // including null, hides it and is written to the grid text.
                        if(!"".equals(data.dynamic_profile_display.visa_status)) {
                            tv_visa_empty.setVisibility(View.GONE);
                            ArrayList<String> visalistRecords = new ArrayList<String>();
                            visalistRecords.add(data.dynamic_profile_display.visa_status);
                            gridVisa.setText(data.dynamic_profile_display.visa_status);
                        }else {
                            tv_visa_empty.setVisibility(View.VISIBLE);
                        }
                        if(!"".equals(data.dynamic_profile_display.availability)) {
                            tv_avil_empty.setVisibility(View.GONE);
                            ArrayList<String> availlistRecords = new ArrayList<String>();
                            availlistRecords.add(data.dynamic_profile_display.availability);
                            gridAvail.setText(data.dynamic_profile_display.availability);
                        }else {
                            tv_avil_empty.setVisibility(View.VISIBLE);
                        }

                        // The daily salary line is always hidden here, and the monthly line gets
                        // the UiHelper.getCurrency prefix joined directly to the salary string,
                        // with no separator.
                        tv_salary_daily.setVisibility(View.GONE);
                        if (data.dynamic_profile_display.salary != null) {
                            tv_salary_monthly.setText(UiHelper.getCurrency(getApplicationContext()) + data.dynamic_profile_display.salary);
                        }
                    }
                }
        });
    }

    /**
     * Each branch requires RESULT_OK, so cancelling a picker leaves both the stored ID and the
     * displayed text unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        GJLogger.showLog(TAG, "ActivityResult requestCode : "+requestCode);
        GJLogger.showLog(TAG, "ActivityResult resultCode : "+resultCode);

        if(resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_VISA){
            // The display text is shown only when a non-empty ID came back; an empty or missing ID
            // shows the placeholder but keeps the old grid text underneath.
            String getVisa = data.getStringExtra(ARG_VISA_DISPLAY);
            select_seeker_visa_status_id = data.getStringExtra(ARG_VISA_ID);
            if (select_seeker_visa_status_id != null && !select_seeker_visa_status_id.isEmpty()) {
                gridVisa.setText(getVisa);
                tv_visa_empty.setVisibility(View.GONE);
            }else {
				tv_visa_empty.setVisibility(View.VISIBLE);
			}
        }
        // Unlike visa and availability, an empty salary ID leaves the current text as it is and
        // has no placeholder to show.
        if(resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SALARY){
            String getSalary = data.getStringExtra(ARG_SALARY_DISPLAY);
            select_salary = data.getStringExtra(ARG_SALARY_ID);
            if (select_salary != null && !select_salary.isEmpty()) {
                tv_salary_monthly.setText(UiHelper.getCurrency(getApplicationContext()) + getSalary);
            }
        }
        if(resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_AVAIL){
            String getAval = data.getStringExtra(ARG_AVAIL_DISPLAY);
            select_seeker_availability_id = data.getStringExtra(ARG_AVAIL_ID);
            if(select_seeker_availability_id != null && !select_seeker_availability_id.isEmpty()){
                gridAvail.setText(getAval);
                tv_avil_empty.setVisibility(View.GONE);
            }else {
				tv_avil_empty.setVisibility(View.VISIBLE);
			}
        }
        // result of the add mobile number screen
        if(resultCode == Activity.RESULT_OK && requestCode == 11011){
            // The returned profile replaces mProfile so later DOB updates copy the new mobile; the
            // mobile row is hidden on every OK result, even when no data came back.
            if (data!=null){
                mProfile = (SeekerProfileResult) data.getSerializableExtra("seeker_profile");
            }
            UiHelper.canShow(containerMobile, false);
        }
    }
    private void intentAddMobile(){
        // The current mProfile is handed to the add-mobile screen, and 11011 is the code checked
        // in onActivityResult.
        Intent intent = AddMobileNumberActivity.getIntent(getApplicationContext(), mProfile);
        startActivityForResult(intent, 11011);
    }
    private void showDOBPicker() {
        DOBDialog dobDialog = new DOBDialog();
        // The listener builds a complete update from mProfile with only birthdate replaced, so the
        // request carries the existing name, gender, mobile, location and other fields alongside
        // the new date.
        dobDialog.setListener((year, month, date, birthdate) -> {
            UpdateProfileParams params = new UpdateProfileParams();
            params.birthdate=birthdate;
            params.gender = mProfile.gender;
            params.first_name = mProfile.first_name;
            params.last_name = mProfile.last_name;
            params.mobile = mProfile.mobile;
            params.visa_status = mProfile.visa_status;
            params.nric = mProfile.nric;
            params.local = mProfile.local;
            params.coordinate = mProfile.coordinate;
            params.location = mProfile.location;
            // Marital status and religion IDs are copied only when both the display block and the
            // specific entry exist; otherwise those params keep their defaults.
            if (mProfile.dynamic_profile_display!=null) {
                if (mProfile.dynamic_profile_display.marital_status!=null)
                    params.marital_status_id = mProfile.dynamic_profile_display.marital_status.id;
                if (mProfile.dynamic_profile_display.religion!=null)
                    params.religion_id = mProfile.dynamic_profile_display.religion.id;
            }
            editProfile(params);
        });
        dobDialog.displayPicker(this, "");
    }

    /**
     * Completes the request with a fresh message ID and the stored login user and session, then
     * shows the progress bar while the update runs on the io scheduler.
     */
    public void editProfile(UpdateProfileParams params) {
        params.msg_id = MessageIDGenerator.GenerateMessageID();
        params.user = PreferenceUtils.getPrefString(getApplicationContext(), "login_user_id", "");
        params.session = PreferenceUtils.getPrefString(getApplicationContext(), "login_user_session", "");
        UiHelper.canShow(progressBar, true);
        IxteniaFactory.getSeekerAPISingleton()
                .updateProfile(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                    @Override
                    public void onNext(DefaultResult defaultResult) {
                        UiHelper.canShow(progressBar, true);
                        Intent returnIntent = new Intent();
                        // On success the caller receives RESULT_OK with an empty intent and this
                        // screen closes, so the caller must reload the profile itself to see the
                        // new birthdate.
                        setResult(Activity.RESULT_OK, returnIntent);
                        finish();
                    }
                });


    }

}

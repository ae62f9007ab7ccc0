/*
 * Collects a job seeker's basic details (mobile number with a dialing code, gender, date of birth,
 * location and, in Singapore, visa status), pre-fills them from the server profile and saves them.
 * On each resume, except a return from a picker, loadProfile fetches the profile and fills the
 * form, and then calls getMobileCode to fill the dialing-code spinner. The next button checks the
 * input and asks the user to confirm the number; saveData then builds UpdateProfileParams and
 * processProfile sends them. After a successful update, the code picks the next screen from the
 * final-step flag, whether the profile has a photo and whether SMS is verified: preview, photo
 * upload, number verification, or applyJob, whose channel URL opens the group chat after a
 * two-second delay. The server callbacks write fields such as mProfile, mLocationId,
 * isSelectedVisa and genderStr, and the validation code reads them.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.model.IxteniaLocation;
import co.ixtenia.ixtenia.data.model.MobileCodeBean;
import co.ixtenia.ixtenia.data.net.ApplyAfterResult;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.MobileCodeResult;
import co.ixtenia.ixtenia.data.net.SeekerJobOpParams;
import co.ixtenia.ixtenia.data.net.SeekerProfileResult;
import co.ixtenia.ixtenia.data.net.UpdateProfileParams;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.ui.common.LocationListSelectActivity;
import co.ixtenia.ixtenia.ui.common.SendBirdGroupChatActivity;
import co.ixtenia.ixtenia.util.DisableViewUtil;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Reads the job context (id, title, brand, poster email) from the launching intent and passes it
 * on to whichever screen it opens next.
 */
public class ProfileCompleteBasicInfoActivity extends BaseActivity {

    /**
     * Log tag used for every GJLogger call in this class.
     */
    private String TAG = "ProfileCompleteBasicInfoActivity";
    private LinearLayout btn_next_upload_photo;
    /**
     * Intent extra key. Only its presence is checked, not its value; it marks this screen as the
     * final profile step, which relabels the next button as preview and sends a successful save to
     * the preview screen.
     */
    public static String PARA_PROFILE_COMPLETE_FINAL = "PARA_PROFILE_COMPLETE_FINAL";

    /**
     * Request code for the visa status picker. onActivityResult uses it, together with the
     * location request code below, to tell the two results apart and to set isPickerResult.
     */
    private final int REQUEST_CODE_NRIC = 10003;
    private final int REQUEST_CODE_FILTER_LOCATION = 1009;
    /**
     * Values passed to setGenderUi: 0 selects male and 1 selects female; any other value changes
     * nothing.
     */
    private int typeMale = 0;
    private int typeFemale = 1;

    private TextView tv_male, tv_female, tv_selected_visa, tv_next, tv_selected_location;
    private EditText edt_mobile_number,
            edt_year,
            edt_month,
            edt_date;
    /**
     * Latest profile returned by loadProfile. processProfile reads its photo, sms_verified and
     * mobile fields, so it must be loaded before a save completes.
     */
    private SeekerProfileResult mProfile;
    /**
     * Holds "M" or "F" once a gender button is tapped or pre-filled. It stays empty until then,
     * and validation rejects it while empty.
     */
    private String genderStr = "";
    /**
     * Birth date built from the raw field text as year-month-day with no zero padding, e.g. fields
     * 1990, 5 and 7 give "1990-5-7".
     */
    private String dobStr = "";
    private String mobileNumber = "";
    /**
     * Job being applied for. It stays 0 when the intent has no job id, and applyJob then sends
     * nothing.
     */
    private long mJobId = 0;
    private String mJobTitle = "";
    private String mBrandName;
    private String mPosterEmail;
    /**
     * Set once a visa status comes from the picker or the profile. Validation checks it only in
     * Singapore.
     */
    private boolean isSelectedVisa = false;
    private LinearLayout ll_choose_visa, ll_choose_location;
    /**
     * Current location choice. It is handed to the location picker so the picker can show it, and
     * it is replaced by whatever list the picker returns.
     */
    private ArrayList<IxteniaLocation> filterLocationBean = new ArrayList<IxteniaLocation>();
    /**
     * Server id of the chosen location; 0 means none chosen, and validation then fails.
     */
    private int mLocationId = 0;
    private LinearLayout ll_top_progress,ll_sg_visa_status;
    private boolean isProfileCompleteFinal = false;
    /**
     * Dialing codes behind the spinner. Each getMobileCode response clears and rebuilds the list.
     */
    private ArrayList<MobileCodeBean> arryMobileCode = new ArrayList<MobileCodeBean>();
    private ProgressDialog progress;
    /**
     * Set when the intent carries FAST_APPLY_VERIFY. After a final-step save, the code then checks
     * SMS verification instead of opening the preview.
     */
    private boolean isFastApply = false;
    private ProgressBar pg_complete_profile;
    /**
     * Set in onActivityResult for picker requests. Android calls onActivityResult before onResume,
     * so the next onResume sees the flag and skips reloading the profile.
     */
    private boolean isPickerResult = false;
    /**
     * Holds the delayed runnable that opens the chat; onDestroy clears it so it cannot fire after
     * the screen is gone.
     */
    private final Handler chatHandler = new Handler();
    private ProgressDialog chatDialog;
    Spinner phonecode_spinner;
    SpinnerAdapter spinnerListAdapter;

    /**
     * Intent extra key whose presence alone selects the fast-apply route.
     */
    public static String FAST_APPLY_VERIFY = "FAST_APPLY_VERIFY";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_complete_profile_basic_info);
        // Keeps the soft keyboard hidden when the screen opens, so the user sees the whole form
        // first.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        pg_complete_profile = (ProgressBar) findViewById(R.id.pg_complete_profile);
        phonecode_spinner = (Spinner) findViewById(R.id.phonecode_spinner);

        // Each extra is read only if present, so absent values keep their defaults: 0 for the job
        // id, an empty title, and null brand and email, which are forwarded unchanged.
        if (this.getIntent().hasExtra(FAST_APPLY_VERIFY)) {
            isFastApply = true;
        }

        if (this.getIntent().hasExtra(ProfileCompleteUploadActivity.PARA_JOB_ID)) {
            mJobId = this.getIntent().getLongExtra(ProfileCompleteUploadActivity.PARA_JOB_ID, 0);
        }
        if (this.getIntent().hasExtra("job_title")) {
            mJobTitle = this.getIntent().getStringExtra("job_title");
        }
        if (this.getIntent().hasExtra("job_brand")) {
            mBrandName = this.getIntent().getStringExtra("job_brand");
        }
        if (this.getIntent().hasExtra("poster_email")) {
            mPosterEmail = this.getIntent().getStringExtra("poster_email");
        }

        if (this.getIntent().hasExtra(PARA_PROFILE_COMPLETE_FINAL)) {
            isProfileCompleteFinal = true;
        }

        GJLogger.showLog(TAG, "mJobTitle:" + mJobTitle);
        GJLogger.showLog(TAG, "mBrandName:" + mBrandName);
        GJLogger.showLog(TAG, "mPosterEmail:" + mPosterEmail);
        GJLogger.showLog(TAG, "mJobId:" + mJobId);
        // initUI must run before regEvents because the listeners are attached to the views it
        // looks up. The profile itself is loaded later, in onResume.
        this.initUI();
        this.regEvents();

    }

    /**
     * Consumes the back key by returning true, so the user cannot leave this step with back; every
     * other key goes to the superclass.
     */
    @Override
    public boolean onKeyDown(int keycode, KeyEvent e) {
        switch (keycode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return super.onKeyDown(keycode, e);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The profile is reloaded and the form re-filled every time the screen comes to the front,
        // except on return from the visa and location pickers, so the choices made there are kept.
        if (isPickerResult) {
            isPickerResult = false;
        } else {
            loadProfile(getApplicationContext(), true);
        }
    }

    @Override
    protected void onDestroy() {
        // Drops any pending chat launch and dismisses its dialog, so neither acts on a destroyed
        // activity.
        chatHandler.removeCallbacksAndMessages(null);
        if (chatDialog != null && chatDialog.isShowing()) {
            chatDialog.dismiss();
        }
        super.onDestroy();
    }


    /* To fetch all the countries in list*/
    private void getMobileCode(final String preCountryCode) {
        // The request carries a message id plus user and session from preferences; these are empty
        // strings when nothing is stored.
        Map<String, String> options = new LinkedHashMap<String, String>();
        options.put("msg_id", MessageIDGenerator.GenerateMessageID());
        options.put("user", PreferenceUtils.getPrefString(getApplicationContext(), "login_user_id", ""));
        options.put("session", PreferenceUtils.getPrefString(getApplicationContext(), "login_user_session", ""));
        IxteniaFactory.getSeekerAPISingleton().getMobileCodes(options)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<MobileCodeResult>() {
                    @Override
                    public void onNext(MobileCodeResult mobileCodes) {
                        // The stored COUNTRY_CODE preference is compared with each item's country
                        // code to choose a default row. If several items match, the last one wins;
                        // if none match, row 0 is used.
                        String countrycode = PreferenceUtils.getPrefString(ProfileCompleteBasicInfoActivity.this, "COUNTRY_CODE", "");
                        int findIndex = 0;
                        arryMobileCode.clear();
                        for (int i = 0; i < mobileCodes.items.size(); i++) {
                            MobileCodeBean bean = new MobileCodeBean();
                            bean.setId(mobileCodes.items.get(i).id);
                            bean.setCode(mobileCodes.items.get(i).code);
                            bean.setMobile_code(mobileCodes.items.get(i).mobile_code);
                            bean.setName(mobileCodes.items.get(i).name);
                            if (countrycode.equalsIgnoreCase(mobileCodes.items.get(i).code)) {
                                GJLogger.showErrorLog(TAG, "LOGGGGGG" + i);
                                findIndex = i;
                            }
                            arryMobileCode.add(bean);
                        }
                        // A new adapter and listener are installed on every response, so the
                        // spinner always reflects the rebuilt list.
                        phonecode_spinner = (Spinner) findViewById(R.id.phonecode_spinner);
                        spinnerListAdapter = new SpinnerAdapter();
                        phonecode_spinner.setAdapter(spinnerListAdapter);
                        phonecode_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                // The closed spinner shows only the bare mobile_code, while the
                                // open list shows "Name (+code)" from SpinnerAdapter.getView.
                                TextView textView = (TextView) view.findViewById(R.id.text1);
                                textView.setTextSize(16);
                                textView.setText(arryMobileCode.get(i).mobile_code);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        // A dialing code saved in the profile takes precedence over the
                        // preference-based default. Passing false to setSelection turns off the
                        // animation.
                        if (preCountryCode != null && preCountryCode.length() > 0) {
                            phonecode_spinner.setSelection(findIndexCountryMobileCode(preCountryCode), false);
                        } else {
                            phonecode_spinner.setSelection(findIndex, false);
                        }

                    }

                });
    }

    /**
     * Returns the row whose code, with a "+" added in front, equals preCountryCode, ignoring case.
     * For example, "+44" matches a bean with mobile_code "44". It returns 0, the first row, when
     * nothing matches or the list is empty.
     */
    private int findIndexCountryMobileCode(String preCountryCode) {
        if (arryMobileCode.size() > 0) {
            for (int i = 0; i < arryMobileCode.size(); i++) {
                if (preCountryCode.equalsIgnoreCase("+" + arryMobileCode.get(i).getMobile_code())) {
                    return i;
                }
            }
        }
        return 0;
    }

    private void initUI() {
        ll_top_progress = (LinearLayout) this.findViewById(R.id.ll_top_progress);
        btn_next_upload_photo = (LinearLayout) this.findViewById(R.id.btn_next_upload_photo);
        ll_choose_visa = (LinearLayout) this.findViewById(R.id.ll_choose_visa);
        ll_choose_location = (LinearLayout) this.findViewById(R.id.ll_choose_location);
        ll_sg_visa_status = (LinearLayout) this.findViewById(R.id.ll_sg_visa_status);
        tv_next = (TextView) this.findViewById(R.id.tv_next);

        tv_male = (TextView) this.findViewById(R.id.tv_male);
        tv_female = (TextView) this.findViewById(R.id.tv_female);
        tv_selected_visa = (TextView) this.findViewById(R.id.tv_selected_visa);
        tv_selected_location = (TextView) this.findViewById(R.id.tv_selected_location);
        edt_mobile_number = (EditText) this.findViewById(R.id.edt_mobile_number);
        edt_year = (EditText) this.findViewById(R.id.edt_year);
        edt_month = (EditText) this.findViewById(R.id.edt_month);
        edt_date = (EditText) this.findViewById(R.id.edt_date);
        // On the final step, the button reads preview and the top progress area is shown.
        if (isProfileCompleteFinal) {
            tv_next.setText(getString(R.string.preview));
            ll_top_progress.setVisibility(View.VISIBLE);
        }

        // Hides the visa row outside Singapore, which matches validation: visa status is required
        // only in Singapore.
        if (!UiHelper.isSingapore(getApplicationContext())) {
            ll_sg_visa_status.setVisibility(View.GONE);
        }

    }

    /**
     * Stores the chosen gender letter and swaps the two buttons' colours and backgrounds so that
     * only the chosen one is highlighted.
     */
    private void setGenderUi(int type) {
        if (type == typeFemale) {
            genderStr = "F";
            tv_female.setTextColor(getResources().getColor(R.color.grab_white));
            tv_female.setBackground(getResources().getDrawable(R.drawable.round_pink));
            tv_male.setTextColor(getResources().getColor(R.color.colorAccent));
            tv_male.setBackground(getResources().getDrawable(R.drawable.round_bg_white_with_pink_border));
        } else if (type == typeMale) {
            genderStr = "M";
            tv_male.setTextColor(getResources().getColor(R.color.grab_white));
            tv_male.setBackground(getResources().getDrawable(R.drawable.round_pink));
            tv_female.setTextColor(getResources().getColor(R.color.colorAccent));
            tv_female.setBackground(getResources().getDrawable(R.drawable.round_bg_white_with_pink_border));
        }
    }

    private void regEvents() {

        tv_male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setGenderUi(typeMale);
            }
        });

        tv_female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setGenderUi(typeFemale);
            }
        });

        // Each check shows its own toast and clears isValid, so several toasts can appear from one
        // tap. The checks run in this order: mobile, gender, age, visa, location.
        btn_next_upload_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isValid = false;

                mobileNumber = edt_mobile_number.getText().toString();
                String yearStr = edt_year.getText().toString();
                String monthStr = edt_month.getText().toString();
                String dateStr = edt_date.getText().toString();


                // The mobile number is checked only for being non-empty.
                if (mobileNumber.length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please enter your valid mobile number", Toast.LENGTH_LONG).show();
                } else if (genderStr == "") {
                    Toast.makeText(getApplicationContext(), "Please select your gender", Toast.LENGTH_LONG).show();
                } else {
                    isValid = true;
                }

                int ageInt = 0;

                // parseInt throws on empty or non-numeric fields, and that case shows the age
                // message. getAge returns 0 for out-of-range input, which also fails the 16-year
                // check. Example: a birth date of 2000-06-15 checked on 2016-06-14 gives 15 and is
                // rejected.
                try {
                    ageInt = getAge(Integer.parseInt(yearStr),
                            Integer.parseInt(monthStr),
                            Integer.parseInt(dateStr));
                    if (ageInt >= 16) {
                        dobStr = yearStr + "-" + monthStr + "-" + dateStr;
                    } else {
                        Toast.makeText(getApplicationContext(), "Age must be 16 years old and above", Toast.LENGTH_LONG).show();
                        isValid = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Age must be 16 years old and above", Toast.LENGTH_LONG).show();
                    isValid = false;
                }
                // A location is required in both branches; visa status is required only in
                // Singapore.
                if (UiHelper.isSingapore(getApplicationContext())) {
                    if (!isSelectedVisa) {
                        Toast.makeText(getApplicationContext(), "Please select your visa status", Toast.LENGTH_LONG).show();
                        isValid = false;
                    }
                    if (mLocationId == 0) {
                        Toast.makeText(getApplicationContext(), "Please select your location", Toast.LENGTH_LONG).show();
                        isValid = false;
                    }
                } else {
                    if (mLocationId == 0) {
                        Toast.makeText(getApplicationContext(), "Please select your location", Toast.LENGTH_LONG).show();
                        isValid = false;
                    }
                }
                // If no dialing code is selected yet (the codes have not loaded), nothing happens
                // and no message is shown. Otherwise the dialog shows "+" followed by the code and
                // the number; for example, code 44 and 7700900123 show "+447700900123". The save
                // runs only after the user taps OK.
                if (isValid && phonecode_spinner.getSelectedItem() != null) {
                    String code = ((MobileCodeBean) phonecode_spinner.getSelectedItem()).getMobile_code();
                    new AlertDialog.Builder(ProfileCompleteBasicInfoActivity.this)
                            .setTitle(getString(R.string.grab_common_notice))
                            .setMessage(getString(R.string.ask_number_correct) + "\n +" + code + mobileNumber)
                            .setNegativeButton(android.R.string.cancel, null)
                            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    saveData();
                                }
                            })
                            .create()
                            .show();

                }
            }
        });

        ll_choose_visa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the current visa label so the picker can preselect it. The result returns
                // under REQUEST_CODE_NRIC.
                Intent intent = new Intent(getApplicationContext(), SGSeekerStatusActivity.class);
                intent.putExtra(SGSeekerStatusActivity.INTENT_EXTRA_TYPE, tv_selected_visa.getText().toString());
                startActivityForResult(intent, REQUEST_CODE_NRIC);
            }
        });

        ll_choose_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the location picker with WORK_FROM_HOME set to 1 and limit set to 1, plus
                // the current choice. onActivityResult uses only the first location returned.
                Intent it = new Intent(ProfileCompleteBasicInfoActivity.this, LocationListSelectActivity.class);
                it.putExtra("WORK_FROM_HOME", 1);
                it.putExtra("limit", 1);
                it.putParcelableArrayListExtra("locations", filterLocationBean);
                ProfileCompleteBasicInfoActivity.this.startActivityForResult(it, REQUEST_CODE_FILTER_LOCATION);
            }
        });

    }

    private void saveData() {
        // The progress dialog is cancelled in processProfile's onNext or onError.
        progress = ProgressDialog.show(this, null, "Saving..");
        String code = ((MobileCodeBean) phonecode_spinner.getSelectedItem()).mobile_code;
        // Disables the next button for a short time so repeated taps do not send duplicate saves.
        DisableViewUtil.disableViewForSeconds(btn_next_upload_photo);
        UpdateProfileParams params = new UpdateProfileParams();
        params.birthdate = dobStr;
        params.gender = genderStr;
        params.mobile_code = code;
        params.mobile = mobileNumber;
        // Visa status is taken from the label text, i.e. whatever the picker or the profile last
        // put there.
        params.visa_status = tv_selected_visa.getText().toString();
        params.location = mLocationId;
        this.processProfile(params);
    }

    /**
     * With isPrefill true, the response fills the form. With false, the fresh profile decides
     * which screen follows a final-step save.
     */
    private void loadProfile(final Context mContext, final boolean isPrefill) {
        Map<String, String> options = new LinkedHashMap<String, String>();
        options.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        options.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        options.put("msg_id", MessageIDGenerator.GenerateMessageID());

        IxteniaFactory.getSeekerAPISingleton().getProfile(options)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<SeekerProfileResult>() {
                    @Override
                    public void onNext(final SeekerProfileResult data) {

                        mProfile = data;
                        // When this is not the final step and the profile already has a photo, the
                        // button reads apply now. This matches processProfile, which then applies
                        // instead of opening the upload screen.
                        if (!isProfileCompleteFinal) {
                            if (mProfile.photo != null && mProfile.photo.length() > 0) {
                                tv_next.setText(getResources().getString(R.string.apply_now));
                            }
                        }
                        // A completion of 0 leaves the bar unchanged. Otherwise the value is cast
                        // to int for both the bar and the label; for example, 80 shows as 80%.
                        if (data.completion != 0) {
                            android.os.Handler h = new android.os.Handler();
                            h.post(new Runnable() {
                                @Override
                                public void run() {
                                    pg_complete_profile.setProgress((int) data.completion);
                                    TextView tv_percent = (TextView) findViewById(R.id.tv_percent);
                                    tv_percent.setText(((int) data.completion) + "%");
                                }
                            });
                        }

                        if (!isPrefill) {
                            // Fast apply: an unverified number opens the verification screen with
                            // the profile's number and code. A verified number just finishes this
                            // screen and returns to the caller.
                            if (isFastApply) {
                                if (data != null &&
                                        data.sms_verified == 0) {
                                    Intent intent = new Intent(
                                            ProfileCompleteBasicInfoActivity.this,
                                            SeekerVerifyMobileNumberActivity.class);
                                    intent.putExtra(SeekerVerifyMobileNumberActivity.INTENT_NUMBER,
                                            mProfile.mobile);
                                    intent.putExtra(SeekerVerifyMobileNumberActivity.INTENT_COUNTRY_CODE,
                                            mProfile.mobile_code);
                                    startActivity(intent);
                                    finish();

                                } else {
                                    finish();
                                }
                            } else {
                                // The flags NEW_TASK and CLEAR_TASK clear the back stack, so the
                                // preview screen starts a fresh task. It receives the full profile
                                // and the job context.
                                Intent intent = new Intent(mContext, PreviewSeekerDetailActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.putExtra("user", data);
                                intent.putExtra(ProfileCompleteUploadActivity.PARA_JOB_ID, mJobId);
                                intent.putExtra("job_title", mJobTitle);
                                intent.putExtra("job_brand", mBrandName);
                                intent.putExtra("poster_email", mPosterEmail);
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            // Pre-fill path: only non-empty fields overwrite the form. Gender is
                            // applied through performClick, so setGenderUi sets genderStr just as
                            // a tap would.
                            if (data.mobile != null && data.mobile.length() > 0) {
                                edt_mobile_number.setText(data.mobile);
                            }
                            if (data.gender != null && (data.gender != "X")) {
                                if (data.gender.equalsIgnoreCase("M")) {
                                    tv_male.performClick();
                                } else if (data.gender.equalsIgnoreCase("F")) {
                                    tv_female.performClick();
                                }
                            }
                            // The birth date is split on "-" into year, month and day; for
                            // example, "1990-05-07" fills 1990, 05 and 07.
                            if (data.birthdate != null && data.birthdate.length() > 0) {
                                String[] arry = data.birthdate.split("-");
                                edt_year.setText(arry[0]);
                                edt_month.setText(arry[1]);
                                edt_date.setText(arry[2]);
                            }
                            // The visa status is pre-filled only in Singapore, the only place it
                            // is shown and required.
                            if (UiHelper.isSingapore(getApplicationContext())) {
                                if (data.visa_status.length() > 0) {
                                    isSelectedVisa = true;
                                    tv_selected_visa.setText(data.visa_status);
                                }
                            }
                            // A location id of 0 means none saved, so the form keeps its current
                            // location.
                            if (data.location != 0) {
                                mLocationId = data.location;
                                tv_selected_location.setText(data.location_name);
                            }
                            // Dialing codes are fetched after the profile arrives so that the
                            // profile's saved code can pick the spinner row.
                            getMobileCode(data.mobile_code);
                        }
                    }

                });
    }

    /**
     * Adds the message id, user and session to the params built by saveData, then sends the
     * update. Only onNext moves on to another screen.
     */
    public void processProfile(UpdateProfileParams params) {
        params.msg_id = MessageIDGenerator.GenerateMessageID();
        params.user = PreferenceUtils.getPrefString(getApplicationContext(), "login_user_id", "");
        params.session = PreferenceUtils.getPrefString(getApplicationContext(), "login_user_session", "");
        IxteniaFactory.getSeekerAPISingleton().updateProfile(params)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                    @Override
                    public void onNext(final DefaultResult result) {
                        if (progress != null) {
                            progress.cancel();
                        }
                        // On the final step, the profile is reloaded with isPrefill false, and
                        // loadProfile's routing picks the next screen.
                        if (isProfileCompleteFinal) {
                            loadProfile(getApplicationContext(), false);
                        } else {
                            // With a photo present, an unverified number goes to the verification
                            // screen and this screen stays open; a verified number goes straight
                            // to applyJob. Without a photo, the upload screen opens with the
                            // basic-profile flag "1" and the job context, and this screen
                            // finishes.
                            if (mProfile.photo != null && mProfile.photo.length() > 0) {
                                // move to apply now
                                if (mProfile != null && mProfile.sms_verified == 0) {
                                    Intent intent = new Intent(ProfileCompleteBasicInfoActivity.this, SeekerVerifyMobileNumberActivity.class);
                                    intent.putExtra(SeekerVerifyMobileNumberActivity.INTENT_NUMBER, mProfile.mobile);
                                    intent.putExtra(SeekerVerifyMobileNumberActivity.INTENT_COUNTRY_CODE, mProfile.mobile_code);
                                    startActivity(intent);
                                } else {
                                    applyJob();
                                }
                            } else {
                                final Context mContext = getApplicationContext();
                                Intent intent = new Intent(mContext, ProfileCompleteUploadActivity.class);
                                intent.putExtra(ProfileCompleteUploadActivity.PARA_JOB_ID, mJobId);
                                intent.putExtra("job_title", mJobTitle);
                                intent.putExtra("job_brand", mBrandName);
                                intent.putExtra("poster_email", mPosterEmail);
                                intent.putExtra(ProfileCompleteUploadActivity.PARA_BASIC_PROFILE, "1");
                                startActivity(intent);
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (progress != null) {
                            progress.cancel();
                        }
                        super.onError(e);
                    }

                });

    }

    /**
     * Returns the age in whole years, or 0 when the input is rejected: month over 12, day over 31,
     * a year that is not four digits (e.g. 990 or 19900), or an age of 90 or more.
     */
    private int getAge(int _year, int _month, int _day) {

        /*
         * if month of birth is greater than current month or month of birth and
		 * current month is same but date of birth is greater than current date
		 * then subtract 1 year from (current year - date of birth year)
		 */
        if (_month > 12) {
            return 0;
        }
        if (_day > 31) {
            return 0;
        }
        if (Integer.toString(_year).length() != 4) {
            return 0;
        }
        Calendar cal = Calendar.getInstance();
        // dob starts as the current moment and then has only its date replaced; the fields are
        // then compared with the current date.
        Calendar dob = Calendar.getInstance();

        // Calendar months are zero-based
        dob.set(_year, _month - 1, _day);

        // One year is subtracted when today's day of the year comes before the birth day of the
        // year. For example, with today at day 100 and a birthday at day 120, the birthday has not
        // yet come this year.
        int ageInt = cal.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

        if (cal.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR)) {
            ageInt--;
        }

        // A negative result from a future year is below 90 and is returned; the caller's 16-year
        // check then rejects it.
        Integer ageInteger = new Integer(ageInt);
        if (ageInteger.intValue() < 90) {
            return ageInteger;
        } else {
            return 0;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // The flag is set for both picker requests whatever the result code, so even a cancelled
        // picker keeps the form as it is on the next resume.
        if (requestCode == REQUEST_CODE_FILTER_LOCATION || requestCode == REQUEST_CODE_NRIC) {
            isPickerResult = true;
        }

        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_FILTER_LOCATION) {
            filterLocationBean.clear();
            // A reset from the picker clears the location, which makes validation require a new
            // choice.
            if (data.getBooleanExtra("reset", false)) {
                tv_selected_location.setText("");
                mLocationId = 0;
            } else {
                // Only the first returned location is used, since the picker was opened with limit
                // 1.
                ArrayList<IxteniaLocation> tmp = data.getParcelableArrayListExtra("locations");
                filterLocationBean = tmp;

                if (filterLocationBean != null && filterLocationBean.size() > 0) {
                    tv_selected_location.setText(filterLocationBean.get(0).getName());
                    mLocationId = filterLocationBean.get(0).getId();
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_NRIC) {
            // Stores the picked visa label and marks the visa as selected for validation.
            String type = data.getStringExtra(SGSeekerStatusActivity.INTENT_EXTRA_TYPE);
            isSelectedVisa = true;
            tv_selected_visa.setText(type);
        }

    }


    /**
     * Sends an apply request only when a job id was passed in, with an empty answer and
     * credentials from preferences.
     */
    private void applyJob() {
        if (mJobId != 0) {
            SeekerJobOpParams params = new SeekerJobOpParams();
            params.session = PreferenceUtils.getPrefString(this, "login_user_session", "");
            params.user = PreferenceUtils.getPrefString(this, "login_user_id", "");
            params.msg_id = MessageIDGenerator.GenerateMessageID();
            params.job_id = mJobId;
            params.answer = "";

            IxteniaFactory.getJobAPISingleton().applyJob(params)
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsafeSubscribe(new ApplyObserver());
        }
    }

    /**
     * Handles the apply response. A non-empty channel URL goes to the task that opens the chat. An
     * empty one still runs the task, which then does nothing visible, and this screen finishes at
     * once.
     */
    private class ApplyObserver extends IxteNiaSubscriber<ApplyAfterResult> {
        @Override
        public void onNext(ApplyAfterResult applyAfterResult) {
            // move to chat activity
            GJLogger.showLog(TAG, "result channel:" + applyAfterResult.channelURL);
            if (applyAfterResult.channelURL.length() > 0) {
                new loadDetailsAsyncTask().execute(applyAfterResult.channelURL);
            } else {
                new loadDetailsAsyncTask().execute("");
                finish();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

    }

    /**
     * doInBackground only passes the URL through, so all the real work happens in onPostExecute on
     * the main thread.
     */
    private class loadDetailsAsyncTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            return params[0];
        }

        @Override
        protected void onPostExecute(final String result) {
            super.onPostExecute(result);
            GJLogger.showErrorLog(TAG, "Apply result:" + result);

            // Does nothing when the URL is empty or the activity is already finishing.
            if (result != null && result.length() > 0 && !isFinishing()) {
                // A non-cancelable dialog is stored in chatDialog so onDestroy can dismiss it if
                // the screen is destroyed during the wait.
                final ProgressDialog dialog = ProgressDialog.show(ProfileCompleteBasicInfoActivity.this, "", "Processing...", false);
                dialog.show();
                dialog.setCancelable(false);
                chatDialog = dialog;
                // After 2000 ms, dismisses the dialog and opens the group chat with the channel
                // URL, the chat bot id as userEmailId and the job context, then finishes this
                // screen.
                chatHandler.postDelayed(new Runnable() {
                    public void run() {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        Intent intent = new Intent(ProfileCompleteBasicInfoActivity.this, SendBirdGroupChatActivity.class);

                        String userId = Configurations.CHAT_BOT_ID;
                        intent.putExtra("job_title", mJobTitle);
                        intent.putExtra("job_brand", mBrandName);
                        intent.putExtra("poster_email", mPosterEmail);
                        intent.putExtra("userEmailId", userId);
                        intent.putExtra("channel_url", result);
                        startActivity(intent);
                        finish();
                    }
                }, 2000);
            }
        }
    }

    /**
     * Reads arryMobileCode directly, so it always reflects the list rebuilt by getMobileCode. Item
     * ids come from each bean's server id.
     */
    private class SpinnerAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return arryMobileCode.size();
        }

        @Override
        public MobileCodeBean getItem(int i) {
            return arryMobileCode.get(i);
        }

        @Override
        public long getItemId(int i) {
            return getItem(i).id;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            TextView textView;
            // Inflates a fresh row on every call and shows it as "Name (+code)"; for example, a
            // bean with name N and code 44 shows "N (+44)".
            view = LayoutInflater.from(ProfileCompleteBasicInfoActivity.this).inflate(R.layout.listitem_mobile_code_spinner, null);
            textView = (TextView) view;
            textView.setTextSize(16);
            textView.setText(arryMobileCode.get(i).getName() + " (+" + arryMobileCode.get(i).mobile_code + ")");
            return textView;
        }
    }

}

/*
 * Shows and edits a job seeker's personal details: names, birth date, gender, mobile number, local
 * or foreigner status with an ID field, location, marital status and religion. onCreate binds the
 * views and observes UserDataViewModel. When a profile arrives, applyUIAction fills the form,
 * wires the click handlers, loads mobile codes and requests the dynamic options that fill the
 * religion and marital spinners. Saving runs validateData, then a confirmation dialog, then
 * saveData, which builds UpdateProfileParams from the views and from the shared phonenumber state
 * that the mobile-code spinner maintains. editProfile posts those params and finishes with
 * RESULT_OK. The location comes back from PickLocationActivity through onActivityResult.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.model.IxteniaLocation;
import co.ixtenia.ixtenia.data.model.MaritalStatusBean;
import co.ixtenia.ixtenia.data.model.MobileCodeBean;
import co.ixtenia.ixtenia.data.model.ReligionBean;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.MobileCodeResult;
import co.ixtenia.ixtenia.data.net.SeekerDynamicProfileOptionResult;
import co.ixtenia.ixtenia.data.net.SeekerProfileResult;
import co.ixtenia.ixtenia.data.net.UpdateProfileParams;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.ui.seeker.adapters.CountrySpinnerAdapter;
import co.ixtenia.ixtenia.ui.seeker.fragment.CareerProfileFragment;
import co.ixtenia.ixtenia.ui.viewmodel.UserDataViewModel;
import co.ixtenia.ixtenia.util.DisableViewUtil;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import co.ixtenia.ixtenia.util.UserUtil;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Activity that holds the personal-details form, with a CareerProfileFragment added below it in
 * containerCareerFragment.
 */
public class PersonalActivity extends BaseActivity {

    public static final String ARGS_SEEKER_DATA = "ARGS_SEEKER_DATA";
    public static String INTENT_EXTRA_TYPE = "INTENT_EXTRA_TYPE";
    LinearLayout ll_dob, ll_address, ll_save, ll_nric_edit;
    TextView tv_male, tv_female, tv_address;
    EditText mNRICView,  mMobile;
    EditText mDOB, edtFirstName, edtLastName;
    RadioButton mRadioLocalButton, mRadioForeignerButton;
    ProgressDialog progress;
    Spinner mGender;


    /**
     * spinnerMobileCode is not bound in initUI. It is looked up only when the mobile codes
     * response arrives in getMobileCode.
     */
    Spinner marital_spinner, religion_spinner, spinnerMobileCode;

    private CountrySpinnerAdapter countrySpinnerAdapter;

    /**
     * Holds whichever SpinnerAdapter was built last. getReligion and getMaritalStatus each
     * overwrite it, while each spinner keeps its own adapter.
     */
    private SpinnerAdapter spinnerListAdapter;

    private String TAG = "PersonalActivity";
    /**
     * Both stay null until the mobile codes response arrives. Until then validateData rejects
     * every number. phonenumber is mutated in place by validateData and read back by actionSave
     * and saveData.
     */
    private Phonenumber.PhoneNumber phonenumber;
    private PhoneNumberUtil phoneNumberUtil;

    /**
     * Region codes compared with the stored COUNTRY_CODE preference in applyUIAction.
     */
    private String[] RELIGION_REQUIRED_COUNTRIES = {"SG", "ID", "MY", "MM", "TH", "VN", "PH"};

    private UserDataViewModel userDataViewModel;


    /**
     * Of these request codes, goToLocationSelection starts only REQUEST_CODE_FILTER_LOCATION.
     * onActivityResult handles it and REQUEST_CODE_SELECT_ADDRESS.
     */
    private final int REQUEST_CODE_SELECT_ADDRESS = 10002;
    private final int REQUEST_CODE_NRIC = 10003;
    private final int REQUEST_CODE_FILTER_LOCATION = 1009;
    private final int REQUEST_CODE_SALARY = 1002;
    private final int REQUEST_CODE_AVAIL = 1003;
    public static String ARG_AVAIL_ID = "ARG_AVAIL_ID";
    public static String ARG_AVAIL_DISPLAY = "ARG_AVAIL_DISPLAY";
    public static String ARG_SALARY_ID = "ARG_SALARY_ID";
    public static String ARG_SHOW_SALARY = "ARG_SHOW_SALARY";
    public static String ARG_SALARY_DISPLAY = "ARG_SALARY_DISPLAY";
    public static String ARG_SHOW_AVAILABLE = "ARG_SHOW_AVAILABLE";
    private CardView cvPersonalDetail;

    private ArrayList<IxteniaLocation> filterLocationBean = new ArrayList<IxteniaLocation>();
    private ArrayList<ReligionBean> arrayReligion = new ArrayList<ReligionBean>();
    private ArrayList<MaritalStatusBean> arryMaritalStatus = new ArrayList<MaritalStatusBean>();
    /**
     * Seeded from the cached user in onCreate, then replaced by each profile the view model emits.
     */
    private SeekerProfileResult mProfile = null;
    /**
     * Written only by the REQUEST_CODE_SELECT_ADDRESS branch of onActivityResult. saveData sends
     * it as it stands, so it stays null if that branch never ran.
     */
    private String mCoordinate;
    /**
     * Fallback coordinates. onActivityResult uses them to build mCoordinate when the returned
     * location string does not parse.
     */
    private double lat = 1.3, lng = 103.8;
    private String mAddress = "";
    /**
     * A value of 0 means no location has been chosen, and validateData refuses to save in that
     * case. It is filled from the profile in getLocation and from the picker result.
     */
    private int mLocationId = 0;

    /**
     * These values double as positions in the mGender spinner. saveData maps a selected item id of
     * 0 to "M" and any other id to "F".
     */
    private int typeMale = 0, typeFemale = 1;
    /**
     * These match the profile's local field. A value of 2 marks a foreigner, and saveData writes
     * back 2 or 1 from the radio buttons.
     */
    private int typeLocal = 1, typeForeigner = 2;
    LinearLayout sg_condition;
    RelativeLayout rl_address;

    /**
     * Type tags for SpinnerAdapter. Any tag other than iMobileCode or iReligion is handled as
     * marital status.
     */
    int iMobileCode = 1, iReligion = 2, iMaritalStatus = 3;
    /**
     * The date the DatePickerDialog opens on. The month is 0-based, as Calendar and DatePicker use
     * it.
     */
    private int pickerDay;
    private int pickerMonth;
    private int pickerYear;
    private boolean showAvailability = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seeker_personal_information);
        userDataViewModel = new ViewModelProvider(this).get(UserDataViewModel.class);

        // The keyboard stays hidden on entry, because the birth date and address fields are filled
        // through dialogs and pickers.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        // The up arrow simply finishes, with no result set, so the caller sees the activity as
        // cancelled.
        if (toolbar != null) {
            toolbar.setTitle(getString(R.string.personal_details));
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
        // The cached user fills mProfile before the network profile arrives, so later code that
        // reads mProfile has a value to read.
        mProfile = UserUtil.Companion.of(AppContext.getInstance()).getUser();

        // Views must be bound before the observers are registered, because applyUIAction and the
        // options callback write into them.
        initUI();

        // Starts the profile load. The result is delivered through the getProfile LiveData
        // observed on the next line.
        userDataViewModel.getUserData();
        userDataViewModel.getProfile().observe(this, this::applyUIAction);
        // applyUIAction requests these options. Both spinners are rebuilt from the same result,
        // and a result with null data leaves them untouched.
        userDataViewModel.getDynamicProfileOptions().observe(this, res -> {
            if(res.getData()!=null) {
                getReligion(res.getData());
                getMaritalStatus(res.getData());
            }
        });

        // The career section is a separate fragment added under the tag "CareerProfile", with its
        // TYPE set to PERSONAL.
        getSupportFragmentManager().beginTransaction().add(R.id.containerCareerFragment, CareerProfileFragment.Companion.newInstance(CareerProfileFragment.TYPE.PERSONAL), "CareerProfile").commit();

    }


    /**
     * Runs on every profile emission, not only the first one. Each run re-fills the fields,
     * re-attaches the listeners, reloads mobile codes and requests the options again. A null
     * result is ignored.
     */
    private void applyUIAction( SeekerProfileResult result){
        if (result==null){return;}
        mProfile = result;

        // sg_condition is only ever hidden here, never shown again, so it stays gone for the rest
        // of the activity.
        if (!UiHelper.isSingapore(this)) {
            sg_condition.setVisibility(View.GONE);
        }
        String countryCode = PreferenceUtils.getPrefString(PersonalActivity.this, "COUNTRY_CODE", "SG");
        boolean isReligionReq = Arrays.asList(RELIGION_REQUIRED_COUNTRIES).contains(countryCode);

        // The ID field starts hidden, and the local/foreigner check below re-shows it. TYPE_NULL
        // on the birth date blocks typing, so the date can only change through the picker on
        // ll_dob.
        mNRICView.setVisibility(View.GONE);
        ll_nric_edit.setVisibility(View.GONE);
        mDOB.setInputType(InputType.TYPE_NULL);

        /**
         * To fill in profile information of saved values
         */

        if (mProfile != null) {
            if (mProfile.first_name != null) edtFirstName.setText(mProfile.first_name);
            if (mProfile.last_name != null) edtLastName.setText(mProfile.last_name);
            mDOB.setText(mProfile.birth_date);


            /**
             * Location
             */
            getLocation(mProfile);
        }


        tv_address.setInputType(InputType.TYPE_NULL);

        // The match is case-insensitive on "M" or "F". Any other value, including null, leaves the
        // gender UI as it was.
        if (mProfile.gender != null && mProfile.gender.equalsIgnoreCase("M")) {
            setGenderUi(typeMale);
        }else if (mProfile.gender != null && mProfile.gender.equalsIgnoreCase("F")) {
            setGenderUi(typeFemale);
        }
        mMobile.setText(mProfile.mobile);
         // Only local == 2 counts as a foreigner. Any other value, including 0, is shown as local
         // with the ID field visible.
         if (mProfile.local==typeForeigner) {
            mRadioForeignerButton.setChecked(true);
            mRadioLocalButton.setChecked(false);
            mNRICView.setVisibility(View.GONE);
            ll_nric_edit.setVisibility(View.GONE);
        } else {
            mRadioLocalButton.setChecked(true);
            mRadioForeignerButton.setChecked(false);
            mNRICView.setVisibility(View.VISIBLE);
            ll_nric_edit.setVisibility(View.VISIBLE);
        }

        mNRICView.setText(mProfile.nric);
        // Listeners are attached before the asynchronous loads start, so the form responds while
        // the mobile codes and options are still loading.
        applyOnClick();
        getMobileCode();
        userDataViewModel.fetchDynamicProfileOptions();
    }

    /**
     * To apply onclick event on view
     * * * * * * * * * * * * * * * * * * * *
     */
    private void applyOnClick() {
        /**
         * To open NRIC field only if Local is selected
         */
        mRadioForeignerButton.setOnClickListener(new View.OnClickListener() {
            // The radio buttons only toggle the ID field's visibility. saveData later reads the
            // foreigner button's checked state to decide the local value.
            @Override
            public void onClick(View v) {
                mNRICView.setVisibility(View.GONE);
                ll_nric_edit.setVisibility(View.GONE);
            }
        });
        mRadioLocalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNRICView.setVisibility(View.VISIBLE);
                ll_nric_edit.setVisibility(View.VISIBLE);
            }
        });

        /**
         * When clicked on Address field
         */
        rl_address.setOnClickListener(new View.OnClickListener() {
            // The address row and its container both open the same location picker.
            @Override
            public void onClick(View v) {
                goToLocationSelection();
            }
        });
        ll_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToLocationSelection();
            }
        });

        /**
         * To select Gender
         */
        tv_male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setGenderUi(typeMale);
            }
        });
        tv_female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setGenderUi(typeFemale);
            }
        });


        /**
         * To pick the date of birth
         */
        ll_dob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayDOBDialog();
            }
        });


        // Validation runs first, and only a fully valid form reaches the confirmation dialog in
        // actionSave.
        ll_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateData()) {
                    actionSave();
                }
            }
        });

    }

    /**
     * To initialize views from xml layout
     **********************************************
     */
    private void initUI() {
        ll_dob = (LinearLayout) findViewById(R.id.ll_dob);
        tv_address = (TextView) findViewById(R.id.tv_address);
        ll_address = (LinearLayout) findViewById(R.id.ll_address);
        rl_address = (RelativeLayout) findViewById(R.id.rl_address);
        sg_condition = findViewById( R.id.sg_condition);
        tv_male = (TextView) findViewById(R.id.tv_male);
        tv_female = (TextView) findViewById(R.id.tv_female);
        ll_nric_edit = (LinearLayout) findViewById(R.id.ll_nric_edit);
        mNRICView = (EditText) findViewById(R.id.NRIC);
        mDOB = (EditText) findViewById(R.id.dob);
        edtLastName = (EditText) findViewById(R.id.last_name);
        edtFirstName = (EditText) findViewById(R.id.first_name);
        mMobile = (EditText) findViewById(R.id.mobile_number);
        mGender = (Spinner) findViewById(R.id.gender);
        mRadioLocalButton = (RadioButton) findViewById(R.id.button_local);
        mRadioForeignerButton = (RadioButton) findViewById(R.id.button_foreigner);
        ll_save = (LinearLayout) findViewById(R.id.ll_save_edu);
        marital_spinner = (Spinner) findViewById(R.id.marital_spinner);
        religion_spinner = (Spinner) findViewById(R.id.religion_spinner);
        cvPersonalDetail = findViewById(R.id.cv_personal_detail);
    }

    /**
     * To show and select DOB
     * ******************************
     */
    private void displayDOBDialog() {
        // The picker defaults to 1 January 1980 (month 0) when the field is empty or its text has
        // fewer than three dash-separated parts.
        int iYear = 1980;
        int iMonth = 0;
        int iDay = 1;

        // check for date of birth
        if (mDOB.getText().toString().length() > 0) {
            // The field is parsed as year-month-day. For "1990-07-15" the picker gets year 1990,
            // month 6 and day 15. A part that fails to parse keeps the default for itself and for
            // the parts after it: "1990-xx-15" gives 1990, month 0, day 1.
            try {
                String[] dateArrays = mDOB.getText().toString().split("-");
                if (dateArrays.length >= 3) {
                    iYear = Integer.parseInt(dateArrays[0].trim());
                    // stored month is 1-based, the picker expects 0-based
                    iMonth = Integer.parseInt(dateArrays[1].trim()) - 1;
                    iDay = Integer.parseInt(dateArrays[2].trim());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        pickerYear = iYear;
        pickerMonth = iMonth;
        pickerDay = iDay;

        showDateDialog();
    }

    /**
     * To open the location picker to select Address
     * *********************************
     */
    private void goToLocationSelection() {
        // The current location id and address are passed so the picker can start from them. The
        // result arrives in onActivityResult under REQUEST_CODE_FILTER_LOCATION.
        startActivityForResult(PickLocationActivity.Companion.getIntent(this, mLocationId, mAddress), REQUEST_CODE_FILTER_LOCATION);
    }

    /**
     * To select Gender and set gender UI
     * *****************************
     */
    private void setGenderUi(int type) {
        // The hidden mGender spinner is kept in step with the highlighted label, because saveData
        // reads the gender from the spinner and not from the labels. Type values other than the
        // two constants change nothing.
        if (type == typeFemale) {
            mGender.setSelection(typeFemale);
            tv_female.setTextColor(getResources().getColor(R.color.grab_white));
            tv_female.setBackground(getResources().getDrawable(R.drawable.round_pink));

            tv_male.setTextColor(getResources().getColor(R.color.grab_darker_grey));
            tv_male.setBackground(null);
        } else if (type == typeMale) {
            mGender.setSelection(typeMale);
            tv_male.setTextColor(getResources().getColor(R.color.grab_white));
            tv_male.setBackground(getResources().getDrawable(R.drawable.round_pink));

            tv_female.setTextColor(getResources().getColor(R.color.grab_darker_grey));
            tv_female.setBackground(null);
        }
    }

    /**
     * To get Location data and Name
     * ****************************************
     */
    private void getLocation(SeekerProfileResult result) {
        // The id is copied even when it is 0. The label is replaced only by a non-blank name, so
        // otherwise the layout's existing text stays.
        mLocationId = result.location;
        if ((result.location_name != null) && (!result.location_name.isBlank())) {
            tv_address.setText(result.location_name);
        }
    }

    /**
     * To validate the entered profile data
     */
    private boolean validateData() {


        // Checks run in a fixed order: location, mobile, first name, last name, birth date. The
        // first failure puts an error on its field and stops the checks.
        if (mLocationId == 0) {
            tv_address.setError(getString(R.string.error_field_required));
            return false;
        }

        if (mMobile.getText().toString().trim().length() == 0) {
            mMobile.setError(getString(R.string.error_field_required));
            return false;
        } else {
            // phonenumber exists only after the mobile codes have loaded, so a number typed before
            // that is always rejected.
            if (phonenumber == null || phoneNumberUtil == null) {
                mMobile.setError("Please enter a valid phone number");
                return false;
            }
            // Any text that is not a plain integer, such as "+65 9123" with its plus sign and
            // space, becomes -1, which then fails the possibility check. Leading zeros are
            // dropped: "0812" becomes 812.
            long phoneNumNumber;
            try {
                phoneNumNumber = Long.parseLong(mMobile.getText().toString());
            } catch (NumberFormatException | NullPointerException e) {
                e.printStackTrace();
                phoneNumNumber = -1;
            }
            // This writes the typed digits into the shared phonenumber, which already carries the
            // country code of the selected region. actionSave and saveData read the number back
            // from it. isPossibleNumber judges the length against that country code.
            phonenumber.setNationalNumber(phoneNumNumber);
            boolean isValid = phoneNumberUtil.isPossibleNumber(phonenumber);
            if (!isValid) {
                mMobile.setError("Please enter a valid phone number");
                return false;
            }

        }
        if (edtFirstName.getText().toString().trim().length() == 0) {
            edtFirstName.setError(getString(R.string.error_field_required));
            return false;
        }
        if (edtLastName.getText().toString().trim().length() == 0) {
            edtLastName.setError(getString(R.string.error_field_required));
            return false;
        }

        // check for date of birth
        if (mDOB.getText().toString().length() > 0) {
            // validate DOB
            if (!mDOB.getText().toString().contains("-")) {
                mDOB.setError(getString(R.string.error_field_required));
                return false;
            }
        }


        return true;
    }

    /**
     * Click Save button to set all necessary
     * <p>
     * *******************************************
     */
    private void actionSave() {
        // The confirmation shows the country code and national number joined after " +". For
        // country code 65 and national number 91234567 the dialog shows " +6591234567".
        String fullNumber = "";
        if (phonenumber != null && phoneNumberUtil.isPossibleNumber(phonenumber))
            fullNumber = "" + phonenumber.getCountryCode() + phonenumber.getNationalNumber();
        // Only OK continues to saveData. Cancel just closes the dialog and leaves the form as it
        // is.
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.grab_common_notice))
                .setMessage(getString(R.string.ask_number_correct) + "\n +" + fullNumber)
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

    private void saveData() {
        // The progress dialog is kept in a field so that both editProfile callbacks can close it.
        // The save row is also disabled for a while through DisableViewUtil.
        progress = ProgressDialog.show(this, null, "Saving..");
        DisableViewUtil.disableViewForSeconds(ll_save);

        UpdateProfileParams updateProfileParams = new UpdateProfileParams();

        updateProfileParams.birthdate = mDOB.getText().toString();
        // The gender comes from the hidden spinner's item id, which setGenderUi keeps in sync with
        // the labels.
        updateProfileParams.gender = mGender.getSelectedItemId() == 0 ? "M" : "F";
        updateProfileParams.first_name = edtFirstName.getText().toString();
        updateProfileParams.last_name = edtLastName.getText().toString();
        // The mobile values come from phonenumber as validateData last set it, not from the raw
        // text. For example, "+65" and "91234567" are sent, with any leading zeros already gone.
        updateProfileParams.mobile_code = "+" + phonenumber.getCountryCode();
        updateProfileParams.mobile = String.valueOf(phonenumber.getNationalNumber());
        updateProfileParams.nric = mNRICView.getText().toString();
        // A value of 2 means foreigner and 1 means local, the same encoding applyUIAction reads.
        updateProfileParams.local = (mRadioForeignerButton.isChecked() ? 2 : 1);
        updateProfileParams.coordinate = mCoordinate;
        updateProfileParams.location = mLocationId;
        // The placeholder item carries id -1, and a null selection is also sent as -1, so "not
        // chosen" always reaches the server as -1.
        MaritalStatusBean selectedMarital = (MaritalStatusBean) marital_spinner.getSelectedItem();
        ReligionBean selectedReligion = (ReligionBean) religion_spinner.getSelectedItem();
        updateProfileParams.marital_status_id = selectedMarital != null ? selectedMarital.id : -1;
        updateProfileParams.religion_id = selectedReligion != null ? selectedReligion.id : -1;
        // The chat nickname ("first last") and the local flag are stored in preferences before the
        // request is sent, so they are saved even if the update later fails.
        PreferenceUtils.setPrefString(this, "NICK_NAME_CHAT", edtFirstName.getText().toString() + " " + edtLastName.getText().toString());
        PreferenceUtils.setPrefInt(PersonalActivity.this, "local_job_seeker", (updateProfileParams.local));

        editProfile(updateProfileParams);
    }

    /**
     * ************** religion *************
     *
     */
    private void getReligion(SeekerDynamicProfileOptionResult res) {
        // The list is rebuilt on every call, with a "please select" placeholder of id -1 at index
        // 0 and the server's religions after it.
        arrayReligion = new ArrayList<ReligionBean>();
        ReligionBean arrayBean = new ReligionBean();
        arrayBean.setId(-1);
        arrayBean.setDisplay_name(getString(R.string.please_select));
        arrayReligion.add(arrayBean);
        if (res.religions != null && res.religions.size() > 0) {
            arrayReligion.addAll(res.religions);
        }
        spinnerListAdapter = new SpinnerAdapter(arrayReligion, iReligion);
        religion_spinner.setAdapter(spinnerListAdapter);

        // A saved religion id above zero is looked up in the new list. Otherwise the placeholder
        // at index 0 is selected.
        if (mProfile != null && mProfile.dynamic_profile_display.religion != null
                && mProfile.dynamic_profile_display.religion.id > 0) {
            religion_spinner.setSelection(findIndexReligion(this.mProfile.dynamic_profile_display.religion.id));
        } else {
            religion_spinner.setSelection(0);
        }
    }

    /**
     * *****************marital_status***********
     *
     */
    private void getMaritalStatus(SeekerDynamicProfileOptionResult res) {
        MaritalStatusBean arrayBean;
        arrayBean = new MaritalStatusBean();
        arrayBean.setId(-1);
        arrayBean.setDisplay_name(getString(R.string.please_select));
        // The marital list is rebuilt on every call with the placeholder at index 0.
        // findIndexMaritalStatus searches whatever the list holds at that point.
        arryMaritalStatus = new ArrayList<MaritalStatusBean>();
        arryMaritalStatus.add(arrayBean);

        if (res.marital_status_list != null && res.marital_status_list.size() > 0) {
            arryMaritalStatus.addAll(res.marital_status_list);
        }
        spinnerListAdapter = new SpinnerAdapter(arryMaritalStatus, iMaritalStatus);
        marital_spinner.setAdapter(spinnerListAdapter);

        // Same selection rule as religion: a saved id above zero is looked up, otherwise the
        // placeholder is selected.
        if (mProfile != null && mProfile.dynamic_profile_display.marital_status != null
                && mProfile.dynamic_profile_display.marital_status.id > 0) {
            marital_spinner.setSelection(findIndexMaritalStatus(this.mProfile.dynamic_profile_display.marital_status.id));
        } else {
            marital_spinner.setSelection(0);
        }
    }

    /**
     * To get mobile codes
     **************************************
     */
    private void getMobileCode() {
        // The request carries a generated message id plus the stored user and session. Both
        // default to an empty string when absent from preferences.
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("msg_id", MessageIDGenerator.GenerateMessageID());
        params.put("user", PreferenceUtils.getPrefString(getApplicationContext(), "login_user_id", ""));
        params.put("session", PreferenceUtils.getPrefString(getApplicationContext(), "login_user_session", ""));

        // The call runs on the IO scheduler and its result is delivered on the main thread, so
        // onNext can touch views directly.
        IxteniaFactory.getSeekerAPISingleton()
                .getMobileCodes(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<MobileCodeResult>() {
                    @Override
                    public void onNext(MobileCodeResult mobileCodeResult) {
                        // The adapter is filled with the returned items, and the user's own
                        // country code is preselected when findIndexByCode finds it (any index
                        // from 0 up).
                        String regionCode = UserUtil.Companion.of(AppContext.getInstance()).getCountryCode();
                        spinnerMobileCode = (Spinner) findViewById(R.id.phonecode_spinner);
                        countrySpinnerAdapter = new CountrySpinnerAdapter(AppContext.getInstance());
                        spinnerMobileCode.setAdapter(countrySpinnerAdapter);
                        countrySpinnerAdapter.setData(mobileCodeResult.items);
                        int index = countrySpinnerAdapter.findIndexByCode(regionCode);
                        if (index > -1)
                            spinnerMobileCode.setSelection(index);
                        regionCode = UserUtil.Companion.of(AppContext.getInstance()).getCountryCode();
                        // phonenumber starts as the example number for the user's region, which
                        // gives validateData a country code to check against before the user picks
                        // another one.
                        phoneNumberUtil = PhoneNumberUtil.createInstance(AppContext.getInstance());
                        phonenumber = phoneNumberUtil.getExampleNumber(regionCode);
                        spinnerMobileCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                MobileCodeBean codeBean = countrySpinnerAdapter.getItem(i);
                                phonenumber = phoneNumberUtil.getExampleNumber(codeBean.getCode());
                                if (mMobile != null)
                                    mMobile.setHint("" + phonenumber.getNationalNumber());
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                    }
                });
    }


    /**
     * To find Index of Marital Status or Religion name from API
     *********************************************************************************
     **/
    private int findIndexReligion(int religion) {


        // Linear search that returns the index of the first bean whose id matches, or -1 when
        // there is none. For the list [placeholder -1, 4, 7], searching for 7 gives 2.
        int size = arrayReligion.size();

        if (size > 0) {
            for (int i = 0; i < size; i++) {
                ReligionBean dBean = arrayReligion.get(i);
                if (religion == dBean.id) {
                    return i;
                }
            }
            return -1;
        } else {
            return -1;
        }
    }

    /**
     * For Marital Status
     */
    private int findIndexMaritalStatus(int id) {

        // Same search over the marital list: the first index with a matching id, or -1.
        int size = arryMaritalStatus.size();

        if (size > 0) {
            for (int i = 0; i < size; i++) {
                MaritalStatusBean dBean = arryMaritalStatus.get(i);
                if (id == dBean.id) {
                    return i;
                }
            }
            return -1;
        } else {
            return -1;
        }
    }

    /**
     * One adapter serves three bean lists. The type tag picks the cast used in every method, so
     * the list passed in must match the tag.
     */
    private class SpinnerAdapter extends BaseAdapter {

        Object arrayData;
        int type;

        public SpinnerAdapter(Object arrayData, int type) {
            super();
            this.arrayData = arrayData;
            this.type = type;
        }

        @Override
        public int getCount() {
            if (type == iMobileCode) {
                return ((ArrayList<MobileCodeBean>) arrayData).size();
            } else if (type == iReligion) {
                return ((ArrayList<ReligionBean>) arrayData).size();
            } else {
                return ((ArrayList<MaritalStatusBean>) arrayData).size();
            }
        }

        @Override
        public Object getItem(int position) {
            if (type == iMobileCode) {
                return ((ArrayList<MobileCodeBean>) arrayData).get(position);
            } else if (type == iReligion) {
                return ((ArrayList<ReligionBean>) arrayData).get(position);
            } else {
                return ((ArrayList<MaritalStatusBean>) arrayData).get(position);
            }
        }

        @Override
        public long getItemId(int position) {
            if (type == iMobileCode) {
                MobileCodeBean data = (MobileCodeBean) getItem(position);
                return data.id;
            } else if (type == iReligion) {
                ReligionBean data = (ReligionBean) getItem(position);
                return data.id;
            } else {
                MaritalStatusBean data = (MaritalStatusBean) getItem(position);
                return data.id;
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call, and its root is cast straight to TextView, so
            // the row layout's root must be a TextView. BaseAdapter's drop-down rows go through
            // this same method.
            LayoutInflater inflater = LayoutInflater.from(PersonalActivity.this);
            convertView = inflater.inflate(R.layout.listitem_mobile_code_spinner, null);
            String displayValue = "";
            if (type == iMobileCode) {
                // A mobile code row reads as name plus code, for example "Name (+65)". Religion
                // and marital rows show display_name only.
                displayValue = ((ArrayList<MobileCodeBean>) arrayData).get(position).getName() + " (+" + ((ArrayList<MobileCodeBean>) arrayData).get(position).mobile_code + ")";
            } else if (type == iReligion) {
                displayValue = ((ArrayList<ReligionBean>) arrayData).get(position).display_name;
            } else {
                displayValue = ((ArrayList<MaritalStatusBean>) arrayData).get(position).display_name;
            }

            TextView textView = (TextView) convertView;
            textView.setText(displayValue);
            return convertView;
        }
    }

    /**
     * <p>........................ API Call To Update Profile ......................
     * **************************************
     */
    public void editProfile(UpdateProfileParams updateProfileParams) {

        // The same message id, user and session fields as in getMobileCode are added, overwriting
        // anything already set on the params.
        updateProfileParams.msg_id = MessageIDGenerator.GenerateMessageID();
        updateProfileParams.user = PreferenceUtils.getPrefString(getApplicationContext(), "login_user_id", "");
        updateProfileParams.session = PreferenceUtils.getPrefString(getApplicationContext(), "login_user_session", "");
        IxteniaFactory.getSeekerAPISingleton()
                .updateProfile(updateProfileParams)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                    @Override
                    public void onNext(DefaultResult defaultResult) {
                        // The success path closes the progress dialog and
                        // returns RESULT_OK to the caller with an empty intent.
                        if (PersonalActivity.this.progress != null) {
                            progress.cancel();
                        }
                        userDataViewModel.getProfile();
                        Intent intent =new Intent();
                        setResult(Activity.RESULT_OK,intent);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the progress dialog is closed after the base handling.
                        // The activity stays open with the form values intact.
                        super.onError(e);
                        if (PersonalActivity.this.progress != null) {
                            progress.cancel();
                        }
                    }
                });
    }

 /**
     * .*.*.*.*.*.*.*.*.*.*.*.*.*.*.*.*.*.*.*.*.*    DOB PICKER   .*.*.*.*.*.*.*.*.*.*.*.*.*.*.*.*.*.*.*.*.*
     * <p>
     * To display DOB DATE
     */
    protected void showDateDialog() {

        // The latest selectable date is today minus 16 years. If today is 10 March of year Y, the
        // latest pick is 10 March of year Y−16.
        final Calendar c = Calendar.getInstance();
        Calendar maxAge = Calendar.getInstance();
        maxAge.set(Calendar.DATE, c.get(Calendar.DAY_OF_MONTH));
        maxAge.set(Calendar.MONTH, c.get(Calendar.MONTH));
        maxAge.set(Calendar.YEAR, c.get(Calendar.YEAR) - 16);

        DatePickerDialog datePickerDialog = new DatePickerDialog(PersonalActivity.this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(final DatePicker dpView, final int pYear, final int pMonthOfYear,
                                          final int pDayOfMonth) {

                        // The chosen date is stored in the picker fields, although
                        // displayDOBDialog re-reads them from the text before the next opening.
                        pickerYear = pYear;
                        pickerMonth = pMonthOfYear;
                        pickerDay = pDayOfMonth;

                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.YEAR, pYear);
                        calendar.set(Calendar.DAY_OF_MONTH, pDayOfMonth);
                        calendar.set(Calendar.MONTH, pMonthOfYear);

                        // Locale.US keeps the digits ASCII with "-" separators, which
                        // displayDOBDialog and validateData rely on. Year 1995, month 2 and day 9
                        // become "1995-03-09".
                        SimpleDateFormat mDateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                        mDOB.setText(mDateFormatter.format(calendar.getTime()));
                    }
                }, pickerYear, pickerMonth, pickerDay);
        datePickerDialog.getDatePicker().setMaxDate(maxAge.getTimeInMillis());
        datePickerDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if ((resultCode == Activity.RESULT_OK)
                && (requestCode == REQUEST_CODE_SELECT_ADDRESS)) {
            // The location is expected in the form "(lat,lng)". "(12.5,45.25)" gives lat 12.5 and
            // lng 45.25. A string that does not match keeps the previous lat and lng, and
            // mCoordinate is built from them either way.
            mAddress = data.getExtras().getString("address");
            String location = data.getExtras().getString("location");
            if (location != null && location.length() > 3 && location.indexOf(",") > 0 && location.indexOf("(") > 0 && location.indexOf(")") > 0) {
                lat = Double.valueOf(location.substring(location.indexOf("(") + 1, location.indexOf(",")));
                lng = Double.valueOf(location.substring(location.indexOf(",") + 1, location.indexOf(")")));
            }
            tv_address.setText(mAddress);
            mCoordinate = Double.toString(lat) + "," + Double.toString(lng);
        } else if ((resultCode == Activity.RESULT_OK) && (requestCode == REQUEST_CODE_FILTER_LOCATION)) {
            // A missing id arrives as -1 and is narrowed to int. The returned text replaces both
            // mAddress and the address label.
            if (data != null) {
                long locationId = 0;
                locationId = data.getLongExtra("locationId", -1);
                mLocationId = (int) locationId;
                mAddress = data.getStringExtra("locationText");
                tv_address.setText(mAddress);
            }
        }
    }

    private void getDynamicProfileOptions() {
    }

}

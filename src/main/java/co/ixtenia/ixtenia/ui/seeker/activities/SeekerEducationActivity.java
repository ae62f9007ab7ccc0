/*
 * Activity screen where a job seeker adds or edits one education entry: school name, description,
 * attainment level from a spinner, and start and end months. Callers build the launch intent with
 * one of the getIntent overloads, passing the option list and, for editing, an existing history.
 * onCreate reads the extras, binds the views, wires the listeners and pre-fills the fields when a
 * history was passed. Picked dates live as yyyy-MM-dd strings in the date views' tags, which
 * validation and saving read. Saving sends an update request when editing and an add request
 * otherwise, then finishes with RESULT_OK on success.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.net.EducationHistory;
import co.ixtenia.ixtenia.data.net.SeekerDynamicEduOptions;
import co.ixtenia.ixtenia.data.net.SeekerEducationAddParams;
import co.ixtenia.ixtenia.data.net.SeekerPositionAddResult;
import co.ixtenia.ixtenia.data.utility.OnlyMonthYearPicker;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.ui.seeker.adapters.EducationOptionAdapter;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SeekerEducationActivity extends BaseActivity {
    private EditText etSchoolName, etDesc;
    private TextView btnStartDate, btnEndDate;
    private AppCompatSpinner spEducation;
    private EducationOptionAdapter educationOptionAdapter;
    private String TAG = "InfoExpActivity";
    private String[] strMonths = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct",
            "Nov", "Dec"};
    /**
     * Option list from the intent; its order matches the spinner rows, so populateEduHistory can
     * turn a level id into a spinner position.
     */
    private ArrayList<SeekerDynamicEduOptions> eduOptions;
    /**
     * Null means the screen is adding a new entry; non-null means editing, and its id is sent as
     * seeker_education_id.
     */
    private EducationHistory eduHistory;
    private TextView tvCounter;
    /**
     * Shown by saveData just before the request and cancelled in both the success and error
     * callbacks.
     */
    private ProgressDialog progress;
    private LinearLayout btnSave;

    private static final String EDU_OPTIONS = "Edu_options";
    private static final String EDU_HISTORY = "edu_history";

    /**
     * Launch intent for adding a new entry; the option list travels as a Serializable extra under
     * EDU_OPTIONS.
     */
    public static Intent getIntent(Context context, ArrayList<SeekerDynamicEduOptions> educationOptions) {
        Intent intent = new Intent(context, SeekerEducationActivity.class);
        intent.putExtra(EDU_OPTIONS, educationOptions);
        return intent;
    }

    /**
     * Launch intent for editing: reuses the add overload, then attaches the entry to pre-fill and
     * update.
     */
    public static Intent getIntent(Context context, ArrayList<SeekerDynamicEduOptions> educationOptions, EducationHistory eduHistory) {
        Intent intent = getIntent(context, educationOptions);
        intent.putExtra(EDU_HISTORY, eduHistory);
        return intent;
    }

    private ArrayList<SeekerDynamicEduOptions> getEducationOptions() {
        return (ArrayList<SeekerDynamicEduOptions>) getIntent().getSerializableExtra(EDU_OPTIONS);
    }

    /**
     * Returns null when the intent has no EDU_HISTORY extra, which puts the screen in add mode.
     */
    private EducationHistory getEducationHistory() {
        Serializable serializable = getIntent().getSerializableExtra(EDU_HISTORY);
        return serializable != null ? (EducationHistory) serializable : null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seeker_education);

        // Order matters: initDependencies loads the extras and adapter that setupViews hands to
        // the spinner, and populateEduHistory needs both the bound views and the spinner data.
        initDependencies();
        initViews();

        initToolBar();
        setupViews();
        if(eduHistory!=null){
            populateEduHistory(eduHistory);
        }
    }
    private void initToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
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
    }





    /**
     * Reads both intent extras into fields, so everything after this works from eduOptions and
     * eduHistory rather than the intent.
     */
    private void initDependencies() {
        educationOptionAdapter = new EducationOptionAdapter(getApplicationContext());
        eduOptions = getEducationOptions();
        eduHistory = getEducationHistory();
    }

    private void initViews() {
        etSchoolName = findViewById(R.id.edt_school_name);
        etDesc = findViewById(R.id.edt_description);
        btnStartDate = findViewById(R.id.start_date);
        btnEndDate = findViewById(R.id.end_date);
        spEducation = findViewById(R.id.sp_edu_options);
        tvCounter = findViewById(R.id.txtCounter);
        btnSave = findViewById(R.id.ll_save_edu);
    }

    /**
     * The adapter is attached before setData so the spinner shows the options as soon as they are
     * set.
     */
    private void setupViews() {
        spEducation.setAdapter(educationOptionAdapter);
        educationOptionAdapter.setData(eduOptions);
        etDesc.addTextChangedListener(mTextEditorWatcher);
        btnStartDate.setHintTextColor(Color.parseColor("#FF5454"));
        btnEndDate.setHintTextColor(Color.parseColor("#D3D3D3"));//change the hintText color for enable false


        // A start pick passes the end view so choosing a start can enable and recolour the end
        // field; no lower bound applies to the start.
        btnStartDate.setOnClickListener(view -> {
            showPositionDateDialog(btnStartDate, btnEndDate, null);
        });

        btnEndDate.setOnClickListener(view -> {
            // Passes the start view's tag as the lower bound for the end month; if no start has
            // been picked the tag is null and only the future-month check applies.
            Object objectStartDate = btnStartDate.getTag();
            String startDateTag = objectStartDate != null ? objectStartDate.toString() : null;
            showPositionDateDialog(btnEndDate, null, startDateTag);
        });

        btnSave.setOnClickListener(view -> {
            saveData();
        });
    }

    private final TextWatcher mTextEditorWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Shows the current length over a fixed 500, e.g. 42 typed characters display
            // "42/500"; this watcher itself does not cap the length.
            tvCounter.setText(String.valueOf(s.length()) + "/500");

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Pre-fills the form from an existing entry; null text fields are skipped so the views keep
     * their empty state.
     */
    private void populateEduHistory(EducationHistory eduHistory) {
        if(eduHistory.description!=null) {
            etDesc.setText(eduHistory.description);
        }
        if(eduHistory.schoolName!=null) {
            etSchoolName.setText(eduHistory.schoolName);
        }
        // Linear search for the option whose id equals levelId; if none matches, the spinner keeps
        // its default selection.
        for(int i=0;i<eduOptions.size();i++) {
            if(eduHistory.levelId == eduOptions.get(i).getId().intValue()) {
               spEducation.setSelection(i);
               break;
            }
        }


            // Only dash-separated dates are parsed. The tags are rewritten as yyyy-MM-dd to match
            // what the picker stores. The end view is enabled because it otherwise waits for a
            // start pick. If the end date is null or unparseable, the catch logs it; the start
            // stays filled and the end stays empty.
            if (eduHistory.startDate != null && eduHistory.startDate.contains("-")) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat format = new SimpleDateFormat("MMM yyyy");
                try {
                    Date startDate = sdf.parse(eduHistory.startDate);
                    btnStartDate.setTag(sdf.format(startDate));
                    btnStartDate.setText(format.format(startDate));

                    Date endDate = sdf.parse(eduHistory.endDate);
                    btnEndDate.setTag(sdf.format(endDate));
                    btnEndDate.setText(format.format(endDate));
                    btnEndDate.setEnabled(true);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }


    }

    /**
     * Validates, then rejects an end month earlier than the start. Both tags hold the first day of
     * a month and before is strict, so equal months pass. For example, start 2020-05-01 and end
     * 2020-03-01 gives a toast and no request. A parse failure is only logged, and the save goes
     * ahead.
     */
    private void saveData(){
        if(validateData()){
            String endDate="";
            if(btnEndDate.getTag()!=null){
                endDate = btnEndDate.getTag().toString();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    if(endDate.length() > 0 ){
                        if(sdf.parse(endDate).before(sdf.parse(btnStartDate.getTag().toString()))) {
                            Toast.makeText(this, getString(R.string.invalid_date), Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            // The level id is whatever the adapter reports from getItemId for the selected row.
            progress = ProgressDialog.show(this, null, "Saving..");
            addEducation(etSchoolName.getText().toString(),
                    etDesc.getText().toString(),btnStartDate.getTag().toString(),
                    endDate,
                    spEducation.getSelectedItemId());
        }
    }

    /**
     * Builds the request with a fresh message id and the stored login user and session, which are
     * empty strings if the preferences lack them. The request goes to updateEducation when an
     * entry is being edited and to addEducation otherwise.
     */
    private void addEducation(String school_name, String description, String start_date, String end_date,
                              long educational_attainment_id) {
        SeekerEducationAddParams educationAddParams = new SeekerEducationAddParams();
        educationAddParams.msg_id = MessageIDGenerator.GenerateMessageID();
        educationAddParams.user = PreferenceUtils.getPrefString(getApplicationContext(), "login_user_id", "");
        educationAddParams.session = PreferenceUtils.getPrefString(getApplicationContext(), "login_user_session", "");
        educationAddParams.school_name = school_name;
        educationAddParams.description = description;
        educationAddParams.start_date = start_date;
        educationAddParams.end_date = end_date;
        educationAddParams.educational_attainment_id = educational_attainment_id;
        Observable<SeekerPositionAddResult> observeLogin;
        if(eduHistory!=null){
            educationAddParams.seeker_education_id = eduHistory.id;
            observeLogin = IxteniaFactory.getSeekerAPISingleton()
                    .updateEducation(educationAddParams);
        }
        else {
            observeLogin = IxteniaFactory.getSeekerAPISingleton()
                    .addEducation(educationAddParams);
        }


        // The network call runs on the IO scheduler and results are delivered on the main thread,
        // so the callbacks can show toasts, dismiss the dialog and finish the activity.
        observeLogin.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .unsafeSubscribe(new IxteNiaSubscriber<SeekerPositionAddResult>() {

                    @Override

                    public void onNext(SeekerPositionAddResult result) {
                        Toast.makeText(getApplicationContext(), getString(R.string.noti_success), Toast.LENGTH_SHORT).show();
                        if (progress != null) {
                            progress.cancel();
                        }
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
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
     * Checks fields in order and stops at the first failure, marking that view with an error. Each
     * date is checked by its text and by its tag, since saving reads the tag. The tag-only
     * failures set the error without moving focus.
     */
    private boolean validateData() {
        if (TextUtils.isEmpty(etSchoolName.getText().toString())) {
            etSchoolName.setError(getString(R.string.error_field_required));
            etSchoolName.requestFocus();
            return false;
        }
       else if (TextUtils.isEmpty(etDesc.getText().toString())) {
            etDesc.setError(getString(R.string.error_field_required));
            etDesc.requestFocus();
            return false;
        }
        else if (TextUtils.isEmpty(btnStartDate.getText().toString())) {
            btnStartDate.setError(getString(R.string.error_field_required));
            btnStartDate.requestFocus();
            return false;
        }
        else if (btnStartDate.getTag() == null) {
            btnStartDate.setError(getString(R.string.error_field_required));
            return false;
        }
        else if (TextUtils.isEmpty(btnEndDate.getText().toString())) {
            btnEndDate.setError(getString(R.string.error_field_required));
            btnEndDate.requestFocus();
            return false;
        }
        else if (btnEndDate.getTag() == null) {
            btnEndDate.setError(getString(R.string.error_field_required));
            return false;
        }
        return true;


    }
    /**
     * Opens a month-year picker for dateView. textViewEndDate is non-null only for start picks,
     * and startDate is non-null only for end picks. The picker's month is compared with
     * Calendar.MONTH and written with +1, so it is zero-based. A month after the current one
     * within the current year is rejected with a toast.
     */
    protected void showPositionDateDialog(final TextView dateView, TextView textViewEndDate, String startDate) {
        final OnlyMonthYearPicker onlyMonthYearPicker = new OnlyMonthYearPicker(SeekerEducationActivity.this);
        onlyMonthYearPicker.build((dialogInterface, i) -> {
            Calendar now = Calendar.getInstance();
            int currentMonth = now.get(Calendar.MONTH);
            int currentYear = now.get(Calendar.YEAR);

            if (onlyMonthYearPicker.getSelectedMonth() > currentMonth && onlyMonthYearPicker.getSelectedYear() == currentYear) {
                Toast.makeText(getApplicationContext(), getString(R.string.invalid_date), Toast.LENGTH_LONG).show();
                return;
            }
            // Reads the year and month from the start tag, e.g. "2021-06-01" gives 2021 and 6.
            // Picking May 2021 (index 4, so 5) is below 6 and is rejected. June 2021 passes, so
            // the end may share the start month.
            if (startDate != null) {
                String[] split = startDate.split("-");
                int year = Integer.parseInt(split[0]);
                int month = Integer.parseInt(split[1]);
                if (onlyMonthYearPicker.getSelectedYear() < year) {
                    Toast.makeText(getApplicationContext(), getString(R.string.invalid_date), Toast.LENGTH_LONG).show();
                    return;
                } else if (onlyMonthYearPicker.getSelectedYear() == year && (onlyMonthYearPicker.getSelectedMonth() + 1) < month) {
                    Toast.makeText(getApplicationContext(), getString(R.string.invalid_date), Toast.LENGTH_LONG).show();
                    return;
                }
            } else {
                // A start pick enables the end field and switches its hint and text to the active
                // colour.
                if (textViewEndDate != null) {
                    dateView.setTextColor(Color.parseColor("#FF5454"));
                    textViewEndDate.setEnabled(true);
                    textViewEndDate.setHintTextColor(Color.parseColor("#FF5454"));
                    textViewEndDate.setTextColor(Color.parseColor("#FF5454"));

                }

            }
            // Shows the month name and year, and stores the tag zero-padded. For example, March
            // 2022 (index 2) gives the tag "2022-03-01", which saveData parses and the end-date
            // check splits on "-".
            dateView.setText(onlyMonthYearPicker.getSelectedMonthShortName() + " "
                    + onlyMonthYearPicker.getSelectedYear());

            // The tag holds the first day of the selected month as yyyy-MM-dd
            dateView.setTag(String.format("%04d-%02d-%02d", onlyMonthYearPicker.getSelectedYear(),
                            onlyMonthYearPicker.getSelectedMonth() + 1,
                            1));

        }, null);

        // The picker is shown only after build has registered the confirm callback.
        onlyMonthYearPicker.show();
    }
}

/*
 * Runs a job application as a chat: the server sends one question at a time, and the seeker
 * answers through a control chosen by the question type. onCreate binds the views, then asks the
 * view model to start the application for the job id from the intent. That first result, and every
 * result the presenter returns after an answer, goes through displayInput, which picks the input
 * control or ends the flow, and then through handleRequirementResponse, which appends the server's
 * bubble to the shared chat list. Each answer path echoes the answer as the seeker's own bubble
 * and posts a form map to the presenter. The presenter calls onUserResponseSubmitting before the
 * request and onUserResponseSubmitted with the next result, so the chat loops until a result with
 * no next question but a farewell message opens the success screen.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProvider;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.model.MobileCodeBean;
import co.ixtenia.ixtenia.data.model.RequirementSimpleBean;
import co.ixtenia.ixtenia.data.net.RequirementResult;
import co.ixtenia.ixtenia.data.net.SeoLocation;
import co.ixtenia.ixtenia.data.net.SeoLocationsResult;
import co.ixtenia.ixtenia.data.net.dataOptions;
import co.ixtenia.ixtenia.data.net.next_question;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.ui.NumberTextWatcherForThousand;
import co.ixtenia.ixtenia.ui.common.adapter.RequirementChatAdapter;
import co.ixtenia.ixtenia.ui.seeker.adapters.CountrySpinnerAdapter;
import co.ixtenia.ixtenia.ui.seeker.adapters.FilterableArrayAdapter;
import co.ixtenia.ixtenia.ui.seeker.adapters.SimpleArrayAdapter;
import co.ixtenia.ixtenia.ui.seeker.contract.JobApplicationChatContract;
import co.ixtenia.ixtenia.ui.seeker.presenter.JobApplicationChatPresenter;
import co.ixtenia.ixtenia.ui.viewmodel.JobApplicationViewModel;
import co.ixtenia.ixtenia.util.AnalyticsHelper;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import co.ixtenia.ixtenia.util.UserUtil;

import com.google.android.flexbox.FlexboxLayout;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class JobApplicationChatActivity extends BaseActivity implements JobApplicationChatContract.View {
    private String TAG = "JobApplicationChatActivity";
    ListView chatListView;
    EditText etxt_message;
    ImageView btn_send;
    RelativeLayout rlTextInput;
    FlexboxLayout flexbox_group_options;

    String job_id;
    String jobTitle = "";
    String jobEmployerName = "";
    TextView tv_toolbar;
    TextView txtInfo;
    Toolbar toolbar;
    RequirementChatAdapter requirementChatAdapter;
    RelativeLayout rlGroupList, rlNextButton;
    TextView groupName, tv_salary_currency, tv_complete_button;
    String posterEmail;

    TextWatcher textWatcher;

    /**
     * Intent extra keys. onCreate reads the job fields only when the id, title and employer name
     * are all present; the employer email is read with them but may be absent, and is then null.
     */
    public static String INTENT_JOB_ID = "INTENT_JOB_ID";
    public static String INTENT_JOB_TITLE = "INTENT_JOB_TITLE";
    public static String INTENT_JOB_EMPLOYER_NAME = "INTENT_JOB_EMPLOYER_NAME";
    public static String INTENT_EMPLOYER_EMAIL = "INTENT_EMPLOYER_EMAIL";


    /**
     * Values of next_question.question_type that select the input control. displayInput and
     * handleRequirementResponse compare them ignoring case and treat a null type as free text.
     */
    public static final String QUESTION_TYPE_PHONE = "mobile_number";

    public static final String QUESTION_TYPE_FREE_TEXT = "free_text";
    public static final String QUESTION_TYPE_MULTIPLE_CHOICE = "multiple_choice";
    public static final String QUESTION_TYPE_SALARY = "salary";
    public static final String QUESTION_TYPE_LOCATION = "current_location_question";

    private JobApplicationChatContract.Presenter presenter;
    private JobApplicationViewModel jobApplicationViewModel;

    private Spinner spCountryCode;
    private EditText etPhone;
    private View btnSubmitPhone;
    private CountrySpinnerAdapter countrySpinnerAdapter;
    private PhoneNumberUtil phoneNumberUtil;
    /**
     * Example number for the chosen country from libphonenumber. The submit handler overwrites its
     * national part with the typed digits, so it can be validated with the country code already
     * set.
     */
    private Phonenumber.PhoneNumber phonenumber;

    /**
     * Delays the typing indicator. It is set to null in onDestroy, which is why showTypingLoader
     * and hideTypingLoader check it first.
     */
    private Handler typingLoaderHandler;

    private View containerLocationPicker;
    private AutoCompleteTextView spLocationPicker;
    private SimpleArrayAdapter locationAdapter;
    private View containerPhoneInput;
    /**
     * Question now being answered, stored by displayInput; the location picker reads its
     * requirement id when a place is chosen.
     */
    private next_question currentQuestion;
    private UserUtil userUtil;
    /**
     * Chat rows shown by requirementChatAdapter. Server bubbles and the seeker's echoed answers
     * are appended in order and are not removed anywhere in this class.
     */
    private ArrayList<RequirementSimpleBean> list = new ArrayList<>();
    private Group gpTypingLoader;
    private boolean shouldSkip = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seeker_requirements_chat);
        // The presenter gets its view here, before any answer can be submitted, since it reports
        // back through the contract methods near the end of this class.
        presenter = new JobApplicationChatPresenter();
        jobApplicationViewModel = new ViewModelProvider(this).get(JobApplicationViewModel.class);
        presenter.setView(this);

        userUtil = UserUtil.Companion.of(AppContext.getInstance());
        containerLocationPicker = findViewById(R.id.containerLocationPicker);
        spLocationPicker = findViewById(R.id.spLocations);
        tv_toolbar = (TextView) findViewById(R.id.tv_toolbar);
        txtInfo = (TextView) findViewById(R.id.txtInfo);
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        containerPhoneInput = findViewById(R.id.containerPhoneInput);

        // Up navigation cancels the application: the caller gets RESULT_CANCELED with an empty
        // intent.
        if (toolbar != null) {
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent returnIntent = new Intent();
                    setResult(Activity.RESULT_CANCELED, returnIntent);
                    finish();
                }
            });

        }


        // Without all three extras, job_id stays null and the title fields keep their empty
        // defaults, yet startApplication below is still called.
        if (getIntent().hasExtra(INTENT_JOB_ID) && getIntent().hasExtra(INTENT_JOB_TITLE) && getIntent().hasExtra(INTENT_JOB_EMPLOYER_NAME)) {
            job_id = getIntent().getStringExtra(INTENT_JOB_ID);
            jobTitle = getIntent().getStringExtra(INTENT_JOB_TITLE);
            jobEmployerName = getIntent().getStringExtra(INTENT_JOB_EMPLOYER_NAME);
            posterEmail = getIntent().getStringExtra(INTENT_EMPLOYER_EMAIL);
            tv_toolbar.setText(jobEmployerName);
            txtInfo.setText(getString(R.string.interview_chat_title) + " " + jobTitle);
        }

        tv_salary_currency = (TextView) findViewById(R.id.tv_salary_currency);

        btn_send = (ImageView) findViewById(R.id.btn_send);
        rlTextInput = (RelativeLayout) findViewById(R.id.rlTextInput);
        rlNextButton = (RelativeLayout) findViewById(R.id.rlNextButton);
        tv_complete_button = (TextView) findViewById(R.id.tv_complete_button);
        etxt_message = (EditText) findViewById(R.id.etxt_message);
        chatListView = (ListView) findViewById(R.id.chatListView);
        flexbox_group_options = (FlexboxLayout) findViewById(R.id.flexbox_group_options);
        rlGroupList = (RelativeLayout) findViewById(R.id.rlGroupList);
        groupName = (TextView) findViewById(R.id.groupName);

        gpTypingLoader = (Group) findViewById(R.id.gpTypingLoader);

        spCountryCode = (Spinner) findViewById(R.id.sp_mobile_code);
        etPhone = (EditText) findViewById(R.id.etPhone);
        btnSubmitPhone = findViewById(R.id.btnSubmitPhone);

        countrySpinnerAdapter = new CountrySpinnerAdapter(this);
        spCountryCode.setAdapter(countrySpinnerAdapter);

        // Country codes load separately from the questions. Once they arrive, the spinner
        // preselects the user's country; it keeps its first entry when findIndexByCode returns -1.
        jobApplicationViewModel.loadMobileCodes();
        jobApplicationViewModel.getMobileCode().observe(this, resultDataWrapper -> {
            if (resultDataWrapper.getData() != null) {
                countrySpinnerAdapter.setData(resultDataWrapper.getData());
                String countryCode = userUtil.getCountryCode();
                int index = countrySpinnerAdapter.findIndexByCode(countryCode);
                if (index > -1) {
                    spCountryCode.setSelection(index);
                }
            }
        });

        // The first question arrives through this observer. The data and error parts of the
        // wrapper are checked independently, so a wrapper carrying both would render the question
        // and also show the error dialog.
        jobApplicationViewModel.startApplication(job_id);
        jobApplicationViewModel.getRequirementResult().observe(this, resultDataWrapper -> {
            RequirementResult result = resultDataWrapper.getData();

            if (result != null) {
                // displayInput runs before handleRequirementResponse so that the input control and
                // currentQuestion match the question bubble, and isFirst true lets greeting and
                // alert messages be shown. Any exception is only printed, which leaves the chat
                // without a question.
                try {
                    HashMap<String, Object> reportHashMap = getEventParamsForAnalytics();
                    AnalyticsHelper.INSTANCE.logEvent(getApplicationContext(), AnalyticsHelper.EVENTS.APPLICATION_START, reportHashMap);
                    displayInput(result);
                    handleRequirementResponse(result, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (resultDataWrapper.getErrorResponse() != null) {
                String errorText = resultDataWrapper.getErrorResponse().err_msg;
                // A null or blank message shows nothing. Otherwise the dialog can't be cancelled,
                // and its button closes the screen with RESULT_CANCELED.
                if (errorText != null && !errorText.isBlank()) {
                    new AlertDialog.Builder(this).setMessage(errorText).setCancelable(false).setPositiveButton(R.string.ok, (dialog, which) -> {
                        dialog.dismiss();
                        setResult(Activity.RESULT_CANCELED, new Intent());
                        finish();
                    }).show();
                }
            }

        });
        // Created with no looper argument, so its posts run on the thread that called onCreate,
        // the main thread.
        typingLoaderHandler = new Handler();

        // onOptionClick answers at once with the tapped option. onGroupClick fills the group panel
        // with one chip per option of the tapped group, and each chip answers through
        // createGroupUi's click listener. A null or empty group leaves the panel untouched.
        requirementChatAdapter = new RequirementChatAdapter(getApplicationContext(), list, new OnOptionClickEventListener() {
            @Override
            public void onOptionClick(String requirementId, String optionId, String display) {
                responseSeeker(job_id, optionId, requirementId, display, "");
            }

            @Override
            public void onGroupClick(String requirementId, String optionId, String groupName, ArrayList<dataOptions> group) {

                if (group != null && group.size() > 0) {
                    flexbox_group_options.removeAllViews();
                    rlGroupList.setVisibility(View.VISIBLE);
                    GJLogger.showLog(TAG, "group.size : " + group.size());
                    JobApplicationChatActivity.this.groupName.setText(groupName);
                    for (int i = 0; i < group.size(); i++) {
                        // The answer map carries strings, so the integer requirement and option
                        // ids are converted here.
                        String job_req_id = Integer.toString(group.get(i).job_requirement_id);
                        String option_id = Integer.toString(group.get(i).id);
                        String option_display = group.get(i).display;
                        flexbox_group_options.addView(createGroupUi(getApplicationContext(), option_display, job_req_id, option_id, flexbox_group_options));
                    }
                }

            }
        });
        chatListView.setAdapter(requirementChatAdapter);

        // Created once and attached only for salary questions. displayInput removes it before
        // choosing the next control, so it does not stay on the field for other types.
        textWatcher = new NumberTextWatcherForThousand(etxt_message);

    }


    /**
     * Called by displayInput each time a phone question is shown, so the util, the example number
     * and both listeners are rebuilt for the current result. The spinner listener swaps in the
     * example number for the picked country and shows its national part as the hint.
     */
    private void setupPhoneInput(RequirementResult result) {
        phoneNumberUtil = PhoneNumberUtil.createInstance(this);
        String countryCode = userUtil.getCountryCode();
        phonenumber = phoneNumberUtil.getExampleNumber(countryCode);
        spCountryCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                MobileCodeBean mobileCodeBean = countrySpinnerAdapter.getItem(i);
                phonenumber = phoneNumberUtil.getExampleNumber(mobileCodeBean.getCode());
                etPhone.setHint(String.valueOf(phonenumber.getNationalNumber()));
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        btnSubmitPhone.setOnClickListener(view -> {
            // If the text is empty or not a number, phone stays -1 and that value goes into
            // validation. Long.parseLong also drops leading zeros, so "0812" becomes 812.
            long phone = -1;
            try {
                phone = Long.parseLong(etPhone.getText().toString());
            } catch (NumberFormatException | NullPointerException e) {
                e.printStackTrace();
            }
            phonenumber.setNationalNumber(phone);
            boolean isPhoneValid = phoneNumberUtil.isValidNumber(phonenumber);
            // Only a valid number is echoed and submitted. For example, country code 65 with input
            // 81234567 gives mobile_code "+65", mobile_number "81234567" and the bubble
            // "+6581234567". Unlike responseSeeker, this map carries no option id and no free text
            // answer.
            if (isPhoneValid) {
                // Reads the result captured when the listener was set, which is the result that
                // asked the phone question.
                int jobRequirementId = result.next_question.job_requirement_section.job_requirement.id;
                String mobileCode = "+" + phonenumber.getCountryCode();
                String mobileNumber = String.valueOf(phonenumber.getNationalNumber());
                setResponseAnswer(mobileCode + mobileNumber);
                Map<String, String> dataMap = new LinkedHashMap<>();
                dataMap.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
                dataMap.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
                dataMap.put("job_id", job_id);
                dataMap.put("job_requirement_id", String.valueOf(jobRequirementId));
                dataMap.put("mobile_code", mobileCode);
                dataMap.put("mobile_number", mobileNumber);
                presenter.submitUserResponse(dataMap);
            } else {
                etPhone.setError("Please enter a valid phone number");
            }
        });


    }

    /**
     * Builds one tappable chip for a grouped option, with fixed pixel margins and padding. A tap
     * hides the group panel, removes every chip from the given layout and submits the option,
     * using its text as the echoed answer.
     */
    public LinearLayout createGroupUi(Context context, String text, String job_req_id, String option_id, FlexboxLayout
            flexbox_group) {

        LinearLayout outer = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(10, 10, 10, 10);

        outer.setLayoutParams(layoutParams);
        outer.setBackgroundResource(R.drawable.round_googlebutton);

        TextView tv = new TextView(context);
        tv.setTextColor(Color.BLACK);

        tv.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTypeface(null, Typeface.NORMAL);
        tv.setPadding(25, 15, 25, 15);


        // The tag holds the option's display text.
        outer.setTag(text);
        outer.addView(tv);
        outer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlGroupList.setVisibility(View.GONE);
                flexbox_group.removeAllViews();
                responseSeeker(job_id, option_id, job_req_id, text, "");
            }
        });

        return outer;
    }

    /**
     * Back cancels the same way as the up button; super.onKeyDown still runs after finish() has
     * been requested.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(Activity.RESULT_CANCELED, new Intent());
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending typing-loader posts are dropped so none runs after destruction, and the
        // presenter is detached so late responses don't reach this activity.
        typingLoaderHandler.removeCallbacksAndMessages(null);
        typingLoaderHandler = null;
        presenter.removeView();
    }

    /**
     * Shows a dialog quoting an earlier answer. Resend submits it through responseSeeker with the
     * integer ids turned into strings; cancel only dismisses.
     */
    void popupPrefill(String prefill_text, int job_req_id, int option_id) {
        View inflate = View.inflate(JobApplicationChatActivity.this, R.layout.dialog_view_prefill_answer, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        TextView text_prefill = (TextView) inflate.findViewById(R.id.text_prefill);
        Button btn_resend = (Button) inflate.findViewById(R.id.btn_resend);
        Button btn_cancel = (Button) inflate.findViewById(R.id.btn_cancel);
        text_prefill.setText("\"" + prefill_text + "\"");
        btn_resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                responseSeeker(job_id, Integer.toString(option_id), Integer.toString(job_req_id), prefill_text, "");
                alertDialog.dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.setView(inflate);
        alertDialog.show();
    }


    /**
     * Picks the input control for the result's next question, defaulting to free text when the
     * type is null. A result with no next question but a non-empty farewell logs completion and
     * hands over to displayNextButtonAtComplete; a result with neither gets the free text control.
     */
    void displayInput(RequirementResult result) {
        tv_salary_currency.setVisibility(View.GONE);
        String questionType = QUESTION_TYPE_FREE_TEXT;
        if (result.next_question != null) {
            if (result.next_question.question_type != null) {
                questionType = result.next_question.question_type;
            }
        } else {
            if (result.farewell_message != null && result.farewell_message.length() > 0) {
                HashMap<String, Object> reportHashMap = getEventParamsForAnalytics();
                AnalyticsHelper.INSTANCE.logEvent(getApplicationContext(), AnalyticsHelper.EVENTS.APPLICATION_COMPLETE, reportHashMap);
                displayNextButtonAtComplete(result);
                return;
            }
        }

        // The thousands formatter is detached first, so only the salary branch below leaves it
        // attached.
        etxt_message.removeTextChangedListener(textWatcher);
        final boolean isLocation = questionType.equalsIgnoreCase(QUESTION_TYPE_LOCATION);
        final boolean isSalaryQuestionType = questionType.equalsIgnoreCase(QUESTION_TYPE_SALARY);
        final boolean isPhoneQuestion = questionType.equalsIgnoreCase(QUESTION_TYPE_PHONE);
        // Stored before the type branches; null when the result has no next question.
        currentQuestion = result.next_question;
        UiHelper.canShow(containerPhoneInput, false);

        if (questionType.equalsIgnoreCase(QUESTION_TYPE_FREE_TEXT)) {
            // Shown after the same 10 ms delay that hideKeyboardAndTextBox uses for hiding. A hide
            // posted earlier by onUserResponseSubmitting is due sooner, so this show runs after it
            // and wins.
            new Handler().postDelayed(() -> {
                if (rlTextInput != null) {
                    rlTextInput.setVisibility(View.VISIBLE);
                }
            }, 10);
            etxt_message.setTextSize(20);
            etxt_message.setHint(".....");
            etxt_message.setInputType(InputType.TYPE_CLASS_TEXT);
            etxt_message.removeTextChangedListener(textWatcher);
        } else if (questionType.equalsIgnoreCase(QUESTION_TYPE_MULTIPLE_CHOICE)) {
            // Multiple choice answers come from the option buttons in the chat row, so the
            // keyboard and text box are hidden.
            hideKeyboardAndTextBox();
        } else if (isSalaryQuestionType) {
            // Salary shows a larger number field with the currency label and attaches the
            // thousands formatter.
            UiHelper.canShow(rlTextInput, true);
            tv_salary_currency.setText(UiHelper.getCurrency(getApplicationContext()));
            etxt_message.setTextSize(30);
            etxt_message.setHint("--,---,---");
            etxt_message.setInputType(InputType.TYPE_CLASS_NUMBER);
            etxt_message.addTextChangedListener(textWatcher);
        } else if (isPhoneQuestion) {
            // The text box is hidden and the phone row is shown instead; its listeners are built
            // from this result.
            UiHelper.canShow(rlTextInput, false);
            UiHelper.canShow(containerPhoneInput, true);
            setupPhoneInput(result);

        } else if (isLocation) {
            // The text box is hidden and the places are requested; the picker is filled once
            // onSeoLocationListLoaded is called.
            hideKeyboardAndTextBox();
            getSeoLocationList();
        }
        // These two lines run for every type, so a location picker or currency label left from the
        // previous question is hidden when the new type differs.
        UiHelper.canShow(containerLocationPicker, isLocation);
        UiHelper.canShow(tv_salary_currency, isSalaryQuestionType);
    }

    /**
     * Ends the application. RESULT_OK is set for the caller, and the success screen is started
     * with the shortlist and interview details from the result unless this activity is already
     * finishing. This activity finishes in either case.
     */
    void displayNextButtonAtComplete(RequirementResult result) {
        hideKeyboardAndTextBox();
        setResult(Activity.RESULT_OK, new Intent());
        Intent intent = ApplicationSuccessActivity.Companion.newIntent(this, job_id,
                result.is_shortlisted,
                result.is_invited_for_interview,
                result.interview_invite_details,
                posterEmail
        );
        if (!isFinishing()) { startActivity(intent); }
        finish();

    }

    /**
     * Parameters shared by the start and complete analytics events: the job id, and the stored
     * country code with a fixed fallback when none is stored.
     */
    private HashMap<String, Object> getEventParamsForAnalytics() {
        HashMap<String, Object> reportHashMap = new HashMap<>();
        reportHashMap.put("job", job_id);
        reportHashMap.put("country", PreferenceUtils.getPrefString(AppContext.getInstance(), "COUNTRY_CODE", "SG"));
        return reportHashMap;
    }

    /**
     * Appends the seeker's own bubble and redraws the list. Callers invoke it before submitting,
     * so the answer shows while the request runs.
     */
    void setResponseAnswer(String text) {
        RequirementSimpleBean requirementSimpleBean = new RequirementSimpleBean();
        requirementSimpleBean.isMe = true;
        requirementSimpleBean.setResponseText(text);
        list.add(requirementSimpleBean);
        requirementChatAdapter.notifyDataSetChanged();
    }

    /**
     * The text box is hidden after 10 ms, while the keyboard is hidden at once through the message
     * field's window token.
     */
    void hideKeyboardAndTextBox() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rlTextInput != null) {
                    rlTextInput.setVisibility(View.GONE);
                }
            }
        }, 10);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etxt_message.getWindowToken(), 0);

    }

    /**
     * Earlier posts are cleared and the indicator appears only after one second. A reply that
     * arrives within a second never shows it, because hideTypingLoader removes the pending post.
     */
    private void showTypingLoader() {
        if (typingLoaderHandler != null) {
            typingLoaderHandler.removeCallbacksAndMessages(null);
            typingLoaderHandler.postDelayed(() -> UiHelper.canShow(gpTypingLoader, true), 1000);
        }
    }

    /**
     * The indicator is hidden even when the handler is already null, after any pending show has
     * been dropped.
     */
    private void hideTypingLoader() {
        if (typingLoaderHandler != null) {
            typingLoaderHandler.removeCallbacksAndMessages(null);
        }
        UiHelper.canShow(gpTypingLoader, false);
    }


    /**
     * Method that determines which required params to post server when student submits Response to
     * the JobRequirementOptions
     *
     * @param job_id     job id of selected job
     * @param option_id  JobRequirementOption id that the student selected
     * @param input_text user entered text
     */

    void responseSeeker(String job_id, String option_id, String job_req_id, String display, String input_text) {
        // Every map carries the same keys. An empty option id marks a typed or picked answer, and
        // the echoed text can differ from the sent free_text_answer: a picked location shows its
        // title but sends its item id.
        setResponseAnswer(display);
        // LinkedHashMap keeps the keys in the order they are put.
        Map<String, String> dataMap = new LinkedHashMap<>();
        dataMap.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        dataMap.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        dataMap.put("job_id", job_id);
        dataMap.put("job_requirement_id", job_req_id);
        dataMap.put("job_requirement_option_id", option_id);
        dataMap.put("free_text_answer", input_text);
        presenter.submitUserResponse(dataMap);

    }


    /**
     * Turns a server result into chat rows. isFirst is true only for the result of
     * startApplication: then an alert message is added before a farewell, or a greeting gets a
     * bubble of its own before the question. For a question, the row gets the display text and
     * type, and the type decides whether options, a prefilled text field or a send listener are
     * prepared.
     */
    void handleRequirementResponse(RequirementResult result, boolean isFirst) {
        // Any group panel left open from the previous question is closed.
        rlGroupList.setVisibility(View.GONE);
        RequirementSimpleBean requirementSimpleBean = new RequirementSimpleBean();
        requirementSimpleBean.isMe = false;
        requirementSimpleBean.setGeneric_reply(result.generic_reply);
        // A farewell takes the place of a question. On the first load the row is rebuilt empty
        // before the farewell is set, so that bubble carries no generic reply.
        if (result.farewell_message != null && result.farewell_message.length() > 0) {
            if (isFirst) {
                if (result.alert_message != null && result.alert_message.length() > 0) {
                    RequirementSimpleBean alertSimpleBean = new RequirementSimpleBean();
                    alertSimpleBean.setFarewell_message(result.alert_message);
                    list.add(alertSimpleBean);
                }
                requirementSimpleBean = new RequirementSimpleBean();
            }
            requirementSimpleBean.setFarewell_message(result.farewell_message);
            list.add(requirementSimpleBean);
        } else {
            if (isFirst) {
                requirementSimpleBean.setGeneric_reply(result.generic_reply);
                requirementSimpleBean.isMe = false;
                // With a greeting, the generic reply and greeting go in a bubble of their own, and
                // a fresh row is started for the question. Without one, a single row carries both
                // the reply and the question.
                if (result.greeting_message != null && result.greeting_message.length() > 0) {
                    requirementSimpleBean.setGreeting_message(result.greeting_message);
                    list.add(requirementSimpleBean);
                    requirementChatAdapter.notifyDataSetChanged();
                    requirementSimpleBean = new RequirementSimpleBean();
                    requirementSimpleBean.setQuestionType(result.next_question.question_type);
                    requirementSimpleBean.isMe = false;
                    requirementSimpleBean.setGreeting_message(null);
                }
            }
            requirementSimpleBean.setQuestionType(result.next_question.question_type);
            requirementSimpleBean.setDisplayMessage(result.next_question.display);
            String questionType = result.next_question.question_type != null ? result.next_question.question_type : QUESTION_TYPE_FREE_TEXT;

            if (questionType.equalsIgnoreCase(QUESTION_TYPE_MULTIPLE_CHOICE)) {
                // The text of the previously chosen option is attached to the row.
                if (result.job_interview_existing_answer != null) {
                    requirementSimpleBean.setPreviousAnswerOption(result.job_interview_existing_answer.previous_option_display);
                }

                // Options are bucketed by their group field, and HashMap accepts a null group as
                // one more key. Example: options A and B in group x and C in group y give
                // {x:[A,B], y:[C]}.
                ArrayList<RequirementOptions> dataListOptions = new ArrayList<>();
                HashMap<String, ArrayList<dataOptions>> map = new HashMap<>();
                ArrayList<dataOptions> optionsArrayList = result.next_question.job_requirement_section.job_requirement_options;
                for (int i = 0; i < optionsArrayList.size(); i++) {
                    String group = optionsArrayList.get(i).group;
                    // Inside this loop, the local list hides the chat list field of the same name.
                    ArrayList<dataOptions> list;
                    if (map.containsKey(group)) {
                        list = map.get(group);
                    } else {
                        list = new ArrayList<>();
                    }
                    list.add(optionsArrayList.get(i));
                    map.put(group, list);
                }
                // With two or more groups, the row lists one placeholder per group, named by its
                // key with both ids 0, and keeps the map so a tap can open that group; HashMap key
                // order is unspecified, so group order can vary. With one group, or none when
                // there are no options, the real options are listed flat.
                if (map.size() > 1) {
                    requirementSimpleBean.setHashGroup(map);
                    for (String key : map.keySet()) {
                        GJLogger.showLog(TAG, "display key : " + key);
                        RequirementOptions requirementOptions = new RequirementOptions();
                        requirementOptions.setDisplay(key);
                        requirementOptions.setId(0);
                        requirementOptions.setJob_requirement_id(0);
                        dataListOptions.add(requirementOptions);
                    }
                } else {
                    for (int i = 0; i < result.next_question.job_requirement_section.job_requirement_options.size(); i++) {
                        RequirementOptions requirementOptions = new RequirementOptions();
                        requirementOptions.setDisplay(result.next_question.job_requirement_section.job_requirement_options.get(i).display);
                        requirementOptions.setId(result.next_question.job_requirement_section.job_requirement_options.get(i).id);
                        requirementOptions.setJob_requirement_id(result.next_question.job_requirement_section.job_requirement_options.get(i).job_requirement_id);
                        dataListOptions.add(requirementOptions);
                    }
                }
                requirementSimpleBean.setList(dataListOptions);

            } else if (questionType.equalsIgnoreCase(QUESTION_TYPE_FREE_TEXT)) {
                // A previous text answer is put back into the message field for editing.
                if (result.job_interview_existing_answer != null) {
                    GJLogger.showLog(TAG, "job_interview_existing_answer:" + result.job_interview_existing_answer.previous_text_answer);
                    etxt_message.setText(result.job_interview_existing_answer.previous_text_answer);
                }

                /**
                 * send button onclick : add response
                 */
                btn_send.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Empty text is ignored. The listener replaces the previous one and reads
                        // the requirement id from this result, and the typed text is both echoed
                        // and sent as the free text answer.
                        if (etxt_message.getText().toString().length() > 0) {
                            int job_req_id = result.next_question.job_requirement_section.job_requirement.id;
                            responseSeeker(job_id, "", Integer.toString(job_req_id), etxt_message.getText().toString(), etxt_message.getText().toString());
                        }
                    }
                });

            } else if (questionType.equalsIgnoreCase(QUESTION_TYPE_SALARY)) {
                if (result.job_interview_existing_answer != null) {
                    etxt_message.setText(result.job_interview_existing_answer.previous_text_answer);
                }

                /**
                 * send button onclick : add response
                 */
                btn_send.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same flow as free text; the field's text is sent as it stands, including
                        // whatever the attached formatter left in it.
                        if (etxt_message.getText().toString().length() > 0) {
                            int job_req_id = result.next_question.job_requirement_section.job_requirement.id;
                            responseSeeker(job_id, "", Integer.toString(job_req_id), etxt_message.getText().toString(), etxt_message.getText().toString());
                        }
                    }
                });
            }
            // The question row is appended last, after any greeting row.
            list.add(requirementSimpleBean);
        }
        // One redraw covers every row added above.
        requirementChatAdapter.notifyDataSetChanged();
    }

    @Override
    protected boolean canShowInterstitialAds() {
        return false;
    }

    /**
     * Callbacks given to RequirementChatAdapter. The implementation in onCreate answers a plain
     * option at once and opens the group panel for a group placeholder.
     */
    public interface OnOptionClickEventListener {
        void onOptionClick(String requirementId, String optionId, String display);

        void onGroupClick(String requirementId, String optionId, String groupName, ArrayList<dataOptions> group);
    }

    @Override
    public void onUserResponseSubmitted(RequirementResult result) {
        // The loader is cleared even when result is null; the chat then gets no new question. The
        // input is chosen before the bubble is added, as on the first load.
        hideTypingLoader();
        if (result != null) {
            displayInput(result);
            handleRequirementResponse(result, false);
        }
    }

    @Override
    public void onUserResponseSubmitting(Map<String, String> currentInput) {
        // Called before the request: the input is hidden, the typed text is cleared and the typing
        // indicator is scheduled.
        hideKeyboardAndTextBox();
        etxt_message.setText("");
        showTypingLoader();
    }

    /**
     * Reads the login id, session and country code from preferences, each defaulting to empty, and
     * asks the presenter for places. The reply comes back through onSeoLocationListLoaded.
     */
    public void getSeoLocationList() {
        String loginUserId = PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", "");
        String loginUserSession = PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", "");
        String countryCode = PreferenceUtils.getPrefString(getApplicationContext(), "COUNTRY_CODE", "");
        presenter.getSeoLocationList(loginUserId, loginUserSession, countryCode);
    }

    @Override
    public void onSeoLocationListLoaded(SeoLocationsResult result) {
        // A null result leaves the picker empty. Choosing a place sends its title as the echoed
        // text and its item id as the free text answer, with the requirement id read from
        // currentQuestion at tap time.
        if (result != null) {
            FilterableArrayAdapter filterableAdapter = new FilterableArrayAdapter(this);
            locationAdapter = filterableAdapter;
            spLocationPicker.setAdapter(filterableAdapter);
            locationAdapter.setData(result.getLocations());
            spLocationPicker.setOnItemClickListener((adapterView, view, i, l) -> {
                SeoLocation item = (SeoLocation) locationAdapter.getItem(i);
                int job_req_id = currentQuestion.job_requirement_section.job_requirement.id;
                long itemId = item.getItemId();
                responseSeeker(job_id, "", "" + job_req_id, item.getTitle(), "" + itemId);
            });
        }
    }


    /**
     * Option data for a chat row; group placeholders use 0 for both ids.
     */
    public class RequirementOptions {

        int id;
        int job_requirement_id;
        String display;


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getJob_requirement_id() {
            return job_requirement_id;
        }

        public void setJob_requirement_id(int job_requirement_id) {
            this.job_requirement_id = job_requirement_id;
        }

        public String getDisplay() {
            return display;
        }

        public void setDisplay(String display) {
            this.display = display;
        }
    }
}

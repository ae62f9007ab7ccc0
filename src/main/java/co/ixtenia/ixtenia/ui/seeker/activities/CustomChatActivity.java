/*
 * Runs a step-by-step questionnaire that fills in a job seeker's profile, one question at a time
 * from a list cached as JSON in shared preferences. initUIComponents binds the views, starts the
 * country mobile code fetch, registers the next-button handler and parses the questions; loadData
 * then shows the question at currentIndex with the input its type calls for. Each answer is sent
 * to the seeker API as soon as it is picked or confirmed, and pickers started with
 * startActivityForResult report back through onActivityResult. The next button raises currentIndex
 * and calls loadData again, and once the index passes the end a closing screen appears whose
 * finish button returns RESULT_OK to the caller.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.local.SkillData;
import co.ixtenia.ixtenia.data.local.SkillSource;
import co.ixtenia.ixtenia.data.model.AutoProfile;
import co.ixtenia.ixtenia.data.model.IxteniaLocation;
import co.ixtenia.ixtenia.data.model.MobileCodeBean;
import co.ixtenia.ixtenia.data.model.SkillBean;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.DescParams;
import co.ixtenia.ixtenia.data.net.MobileCodeResult;
import co.ixtenia.ixtenia.data.net.SeekerExpParams;
import co.ixtenia.ixtenia.data.net.SeekerPositionAddParams;
import co.ixtenia.ixtenia.data.net.SeekerPositionAddResult;
import co.ixtenia.ixtenia.data.net.SeekerSkillParams;
import co.ixtenia.ixtenia.data.net.UpdateProfileParams;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.ui.common.ExpandSelectActivity;
import co.ixtenia.ixtenia.ui.common.LocationListSelectActivity;
import co.ixtenia.ixtenia.ui.common.adapter.CustomChatMessageAdapter;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import co.ixtenia.ixtenia.util.ScreenUtil;
import co.ixtenia.ixtenia.widget.RoundedImageView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CustomChatActivity extends AppCompatActivity {
    /**
     * Log tag passed to every GJLogger call in this class.
     */
    public static String TAG = "CustomChatActivity";
    /**
     * Static, so the listener registered through setCustomEventListener is shared by all instances
     * and outlives any one activity.
     */
    public static OnCustomEventListener mListener;

    /**
     * Extra key read from the starting intent and copied unchanged into the result intent when the
     * closing screen's finish button is pressed.
     */
    public static String INTENT_DATA_TYPE = "INTENT_DATA_TYPE";

    public EditText etxt_message;

    private ImageView btn_send;
    private TextView tvJobTitle;
    private RoundedImageView imgProfileChat;
    private CustomChatMessageAdapter customChatMessageAdapter;
    private View mTopBarContainer;
    private RelativeLayout rlTextInput;
    public RelativeLayout llChatMessage;
    /**
     * Replaced by the list returned from the location picker; only its first entry is read.
     */
    private ArrayList<IxteniaLocation> filterLocationBean = new ArrayList<IxteniaLocation>();
    private ListView list;
    private AutoProfile autoProfile;
    private LinearLayout ll_button, ll_gender, ll_last_screen, ll_exp, ll_parent;
    private Button btn_next, btn_finish;
    private TextView textTransit, txtQuestion, tv_female, tv_male, button_name;
    private ArrayList<AutoProfile> mItemList = new ArrayList<>();
    /**
     * Position text entered at the JOB_HISTORY_POSITION step, held until the JOB_HISTORY_COMPANY
     * step sends it with the company name through addJobExp. While it is empty, a company answer
     * is not sent.
     */
    private String currentPosition = "";

    public static String userEmailId;

    /**
     * Static question list parsed in initUIComponents; loadData and the next-button handler both
     * index it by currentIndex, so it must be set before either runs.
     */
    public static ArrayList<AutoProfile> allQuestion;

    /**
     * Request codes passed to startActivityForResult from loadData's click listeners and matched
     * again in onActivityResult.
     */
    public static final int REQUEST_CODE_JP_EDUCATION = 1001;
    public static final int REQUEST_CODE_JP_SELECT_SKILL = 1002;
    public static final int REQUEST_CODE_FILTER_LOCATION = 1003;
    public static final int REQUEST_CODE_NRIC = 1004;
    private SeekBar yearBar;
    /**
     * Filled from the getMobileCode response; SpinnerAdapter reads this list directly for its
     * count, items and ids.
     */
    private ArrayList<MobileCodeBean> arryMobileCode = new ArrayList<>();

    Spinner spinnerMobileCode;
    private SpinnerAdapter spinnerListAdapter;
    /**
     * Index of the question now shown. Only the next-button handler increments it, and when it
     * equals allQuestion.size() loadData shows the closing screen instead of a question.
     */
    private int currentIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_chat);

        // Keeps the soft keyboard closed on entry even though the layout holds a text field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


        // Init UI Components
        initUIComponents();

        // Runtime permission requests only exist from API 23 on; earlier versions grant
        // permissions at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ScreenUtil.requestPermission(this, Manifest.permission.RECORD_AUDIO);
            ScreenUtil.requestPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        tvJobTitle.setText(UiHelper.getLangResource(getApplicationContext(), "employer_has_afew_ask"));
        // Must come after initUIComponents, which assigns the views and allQuestion that loadData
        // reads.
        loadData();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The top bar height depends on orientation, so it is recomputed whenever the
        // configuration changes while the activity stays alive.
        resizeMenubar(true);
    }

    /**
     * Sets the top bar to 28dp in landscape and 60dp in portrait; every portrait branch yields
     * 60dp whatever the user type or flag. The dp value is multiplied by screen density, so at
     * density 2.0 the bar is 120 px tall in portrait and 56 px in landscape.
     */
    private void resizeMenubar(boolean isOrientationChange) {
        final ViewGroup.LayoutParams layoutParams = mTopBarContainer.getLayoutParams();

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutParams.height = (int) (28f * getResources().getDisplayMetrics().density);
        } else {
            String user_type = PreferenceUtils.getPrefString(CustomChatActivity.this, Configurations.USER_TYPE.class.getName(), "");
            if (user_type.equals(Configurations.USER_TYPE.COMPANY.name())) {
                if (isOrientationChange) {
                    layoutParams.height = (int) (60f * getResources().getDisplayMetrics().density);
                } else {
                    layoutParams.height = (int) (60f * getResources().getDisplayMetrics().density);
                }
            } else {
                layoutParams.height = (int) (60f * getResources().getDisplayMetrics().density);
            }
        }
        mTopBarContainer.setLayoutParams(layoutParams);
    }


    /**
     * Every exit, whether from the close button or the closing screen's finish button, goes
     * through this override and so plays the same slide transition.
     */
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.sendbird_slide_in_from_top, R.anim.sendbird_slide_out_to_bottom);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 100 is handled, and its check reads the first two grant results
        // together.
        switch (requestCode) {
            case 100: {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    // All Permissions Granted
                    Toast.makeText(CustomChatActivity.this, "Permission granted.", Toast.LENGTH_SHORT).show();
                } else {
                    // Permission Denied
                    Toast.makeText(CustomChatActivity.this, "Permission denied.", Toast.LENGTH_SHORT).show();
                }
            }
            break;
        }
    }


    /**
     * The yr, mn and dy arguments are the picker's initial selection, with a zero-based month as
     * Calendar uses, so 1980, 0, 1 opens on 1 January 1980.
     */
    private void showDateDialog(final Context context, int yr, int mn, int dy) {

        // calendar1 becomes the latest selectable date; calendar2 supplies today's day and month.
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();

        // Latest selectable date: today, 16 years ago
        calendar1.set(Calendar.DAY_OF_MONTH, calendar2.get(Calendar.DAY_OF_MONTH));
        calendar1.set(Calendar.MONTH, calendar2.get(Calendar.MONTH));
        // For a current year Y the cap is the same day and month in year Y minus 16.
        calendar1.set(Calendar.YEAR, calendar2.get(Calendar.YEAR) - 16);


        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {


            // Builds a Calendar from the picked values and formats it as yyyy-MM-dd. Locale.US
            // keeps the digits ASCII, and the zero-based month is shifted by the formatter, so m
            // of 4 becomes "05". The same string is sent as the birth date and shown on the
            // button. The next button appears only after a date is picked.
            public void onDateSet(DatePicker view, int y, int m, int d) {

                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.YEAR, y);
                cal.set(Calendar.DAY_OF_MONTH, d);
                cal.set(Calendar.MONTH, m);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

                UpdateProfileParams params = new UpdateProfileParams();
                params.birthdate = sdf.format(cal.getTime());
                button_name.setText(sdf.format(cal.getTime()));
                editProfile(params, context);
                btn_next.setVisibility(View.VISIBLE);

            }
        }, yr, mn, dy);
        // The cap stops any birth date less than 16 years before today from being chosen.
        datePickerDialog.getDatePicker().setMaxDate(calendar1.getTimeInMillis());

        datePickerDialog.show();
    }

    /**
     * Hides every input, then reveals only the ones that the current question's type needs. Types
     * are compared case-insensitively. Click listeners are set again on each call and replace the
     * ones from earlier questions that use the same views.
     */
    private void loadData() {
        spinnerMobileCode.setVisibility(View.GONE);
        ll_button.setVisibility(View.GONE);
        ll_gender.setVisibility(View.GONE);
        ll_exp.setVisibility(View.GONE);
        rlTextInput.setVisibility(View.GONE);
        btn_next.setVisibility(View.GONE);
        // Resets the keypad so a phone input type set for a MOBILE question does not carry over
        // into later text questions.
        etxt_message.setInputType(InputType.TYPE_CLASS_TEXT);


        // Once currentIndex reaches the list size, the else branch shows the closing screen.
        if (allQuestion.size() > currentIndex) {
            autoProfile = allQuestion.get(currentIndex);
            txtQuestion.setText(autoProfile.getQuestion());

            // For the DOB, EDUCATION, SKILLS, LOCATION and VISA_STATUS types the next button stays
            // hidden until a value comes back from the dialog or picker.
            if (autoProfile.getType().equalsIgnoreCase("DOB")) {
                ll_button.setVisibility(View.VISIBLE);

                button_name.setText(R.string.dob);
                ll_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showDateDialog(CustomChatActivity.this, 1980, 0, 1);
                    }
                });
            } else if (autoProfile.getType().equalsIgnoreCase("EDUCATION")) {
                ll_button.setVisibility(View.VISIBLE);
                button_name.setText(R.string.title_education);
                ll_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(getApplicationContext(), EducationActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_JP_EDUCATION);

                    }
                });
            } else if (autoProfile.getType().equalsIgnoreCase("SKILLS")) {
                ll_button.setVisibility(View.VISIBLE);
                button_name.setText(R.string.select_skill);
                ll_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getApplicationContext(), ExpandSelectActivity.class);
                        ArrayList<String> selectedSkillList = new ArrayList<>();
                        // An empty list opens the skill picker with nothing preselected; the
                        // chosen ids return under the same key in onActivityResult.
                        intent.putExtra("selected_types", selectedSkillList);
                        intent.putExtra("type", 2);
                        startActivityForResult(intent, CustomChatActivity.REQUEST_CODE_JP_SELECT_SKILL);
                    }
                });
            } else if (autoProfile.getType().equalsIgnoreCase("LOCATION")) {
                ll_button.setVisibility(View.VISIBLE);
                button_name.setText(R.string.location);
                ll_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getApplicationContext(), LocationListSelectActivity.class);
                        intent.putExtra("WORK_FROM_HOME", 1);
                        // A limit of 1 matches onActivityResult, which reads only the first
                        // returned location.
                        intent.putExtra("limit", 1);
                        intent.putParcelableArrayListExtra("locations", new ArrayList<>());
                        startActivityForResult(intent, CustomChatActivity.REQUEST_CODE_FILTER_LOCATION);
                    }
                });
            } else if (autoProfile.getType().equalsIgnoreCase("GENDER")) {
                // Each tap on either option sends the gender at once and moves the highlight, so
                // tapping again sends it again.
                ll_gender.setVisibility(View.VISIBLE);
                tv_female.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tv_female.setTextColor(getResources().getColor(R.color.grab_white));
                        tv_female.setBackground(getResources().getDrawable(R.drawable.round_pink));
                        tv_male.setTextColor(getResources().getColor(R.color.grab_darker_grey));
                        tv_male.setBackground(null);

                        UpdateProfileParams params = new UpdateProfileParams();
                        params.gender = "F";
                        editProfile(params, getApplicationContext());
                        btn_next.setVisibility(View.VISIBLE);

                    }
                });

                tv_male.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UpdateProfileParams params = new UpdateProfileParams();
                        params.gender = "M";
                        editProfile(params, getApplicationContext());

                        tv_male.setTextColor(getResources().getColor(R.color.grab_white));
                        tv_male.setBackground(getResources().getDrawable(R.drawable.round_pink));
                        tv_female.setTextColor(getResources().getColor(R.color.grab_darker_grey));
                        tv_female.setBackground(null);
                        btn_next.setVisibility(View.VISIBLE);

                    }
                });
            } else if (autoProfile.getType().equalsIgnoreCase("MOBILE")) {
                // The phone number is not sent here; the next-button handler checks it, asks the
                // user to confirm and sends it.
                spinnerMobileCode.setVisibility(View.VISIBLE);
                btn_next.setVisibility(View.VISIBLE);
                rlTextInput.setVisibility(View.VISIBLE);
                etxt_message.setInputType(InputType.TYPE_CLASS_PHONE);
                int length = etxt_message.getText().toString().length();
            } else if (autoProfile.getType().equalsIgnoreCase("YEAR_OF_EXP")) {
                btn_next.setVisibility(View.VISIBLE);
                ll_exp.setVisibility(View.VISIBLE);
                // The bar runs from 0 to 15. Every progress change calls updateExpYear, so
                // dragging sends one request per step passed.
                yearBar = (SeekBar) findViewById(R.id.seekbar_years);
                yearBar.incrementProgressBy(1);
                yearBar.setMax(15);
                yearBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    String progressChanged = "";

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Progress 15 is shown as "15+ Years" and anything lower as its plain
                        // value, so 7 shows "7 Years". The number sent is still the raw progress.
                        if (progress > 14) {
                            progressChanged = "15+";
                        } else {
                            progressChanged = String.valueOf(progress);
                        }
                        TextView textView = (TextView) findViewById(R.id.select_years);
                        textView.setText(progressChanged + " Years");
                        updateExpYear(progress);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });
            } else if (autoProfile.getType().equalsIgnoreCase("JOB_HISTORY_COMPANY")) {

                // For the three free-text types the next button shows at once; the next-button
                // handler checks for empty text before accepting the answer.
                rlTextInput.setVisibility(View.VISIBLE);
                btn_next.setVisibility(View.VISIBLE);

                int length = currentPosition.length();
            } else if (autoProfile.getType().equalsIgnoreCase("JOB_HISTORY_POSITION")) {

                btn_next.setVisibility(View.VISIBLE);
                rlTextInput.setVisibility(View.VISIBLE);
                int length = etxt_message.getText().toString().length();
            } else if (autoProfile.getType().equalsIgnoreCase("PROFILE_SUMMARY")) {

                btn_next.setVisibility(View.VISIBLE);
                rlTextInput.setVisibility(View.VISIBLE);
                int length = etxt_message.getText().toString().length();
            } else if (autoProfile.getType().equalsIgnoreCase("VISA_STATUS")) {
                ll_button.setVisibility(View.VISIBLE);
                button_name.setText("Visa Status");
                ll_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(getApplicationContext(), SGSeekerStatusActivity.class);
                        // Starts the status picker with an empty type extra; the chosen status
                        // returns under the same key.
                        intent.putExtra(SGSeekerStatusActivity.INTENT_EXTRA_TYPE, "");
                        startActivityForResult(intent, CustomChatActivity.REQUEST_CODE_NRIC);
                    }
                });
            }
        } else {

            // Swaps the question panel for the closing screen and fades that screen in.
            ll_parent.setVisibility(View.GONE);
            ll_last_screen.setVisibility(View.VISIBLE);

            // Load the animation like this
            Animation slide_up = AnimationUtils.loadAnimation(getApplicationContext(), android.R.anim.fade_in);
            // Apply animation on view
            ll_last_screen.startAnimation(slide_up);
            btn_finish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    // pass the data type received from the calling activity back with the result
                    if (getIntent().hasExtra(INTENT_DATA_TYPE)) {
                        intent.putExtra(INTENT_DATA_TYPE, getIntent().getStringExtra(INTENT_DATA_TYPE));
                    }
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
    }

    /**
     * Sends the years of experience with a new message id and the stored login id and session,
     * each an empty string when not stored.
     */
    private void updateExpYear(int years) {
        SeekerExpParams seekerExpParams = new SeekerExpParams();
        seekerExpParams.msg_id = MessageIDGenerator.GenerateMessageID();
        seekerExpParams.user = PreferenceUtils.getPrefString(getApplicationContext(), "login_user_id", "");
        seekerExpParams.session = PreferenceUtils.getPrefString(getApplicationContext(), "login_user_session", "");
        seekerExpParams.years_exp = years;

        // The request runs on the io scheduler and its callback on the main thread. onNext is
        // empty, so the reply does not change the screen.
        IxteniaFactory.getSeekerAPISingleton()
                .experience(seekerExpParams)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {

                    @Override
                    public void onNext(DefaultResult item) {

                    }
                });
    }


    /**
     * Order matters here: the views used by getMobileCode's callback are found first, and the
     * questions are parsed last. The next-button handler refers to rlTextInput and etxt_message,
     * which are assigned later in this method; that works because a click can only arrive after
     * the method returns.
     */
    private void initUIComponents() {
        ll_parent = (LinearLayout) findViewById(R.id.ll_parent);
        ll_gender = (LinearLayout) findViewById(R.id.ll_gender);
        ll_exp = (LinearLayout) findViewById(R.id.ll_exp);
        ll_button = (LinearLayout) findViewById(R.id.ll_button);
        button_name = (TextView) findViewById(R.id.button_name);
        txtQuestion = (TextView) findViewById(R.id.txtQuestion);
        tv_male = (TextView) findViewById(R.id.tv_male);
        tv_female = (TextView) findViewById(R.id.tv_female);
        btn_next = (Button) findViewById(R.id.btn_next);
        ll_last_screen = (LinearLayout) findViewById(R.id.ll_last_screen);
        btn_finish = (Button) findViewById(R.id.btn_finish);
        textTransit = (TextView) findViewById(R.id.textTransit);
        spinnerMobileCode = (Spinner) findViewById(R.id.phonecode_spinner);
        // code for spinner height
        float itemHeight;
        // Resolves the theme's preferred list item height to pixels and subtracts 1dp to get the
        // spinner's minimum height. For example, a 64dp height at density 3 gives 192 px, minus 3
        // px, for 189 px.
        TypedValue typedValue = new TypedValue();
        this.getTheme().resolveAttribute(android.R.attr.listPreferredItemHeight, typedValue, true);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        itemHeight = typedValue.getDimension(dm);
        spinnerMobileCode.setMinimumHeight((int) (itemHeight - 1f * dm.density));

        // The fetch is asynchronous, so the spinner stays empty until its response arrives.
        getMobileCode();
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks made after the last question are ignored here.
                if (allQuestion.size() > currentIndex) {
                    autoProfile = allQuestion.get(currentIndex);
                    if (autoProfile.getType().equalsIgnoreCase("MOBILE")) {
                        btn_next.setVisibility(View.VISIBLE);
                        rlTextInput.setVisibility(View.VISIBLE);
                        etxt_message.setInputType(InputType.TYPE_CLASS_PHONE);
                        int length = etxt_message.getText().toString().length();

                        // An empty phone field leaves the step as it is, with no dialog and no
                        // advance.
                        if (length > 0) {
                            String title = getString(R.string.grab_common_notice);
                            String message = UiHelper.getLangResource(CustomChatActivity.this, "ask_number_correct");
                            String phoneCode = etxt_message.getText().toString();
                            // The confirmation text joins the selected country's mobile code and
                            // the typed digits, and the dialog puts a "+" in front. A code of "44"
                            // and input "1234567" show "+441234567".
                            if (spinnerMobileCode != null) {
                                if (spinnerMobileCode.getSelectedItem() != null) {
                                    phoneCode = ((MobileCodeBean) spinnerMobileCode.getSelectedItem()).getMobile_code() + etxt_message.getText().toString();
                                }
                            } else {
                                phoneCode = etxt_message.getText().toString();
                            }

                            new AlertDialog.Builder(CustomChatActivity.this)
                                    .setTitle(title)
                                    .setMessage(message + "\n +" + phoneCode)
                                    .setNegativeButton(android.R.string.cancel, null)
                                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

                                        // The step advances only on OK. The code and the number
                                        // are sent as separate fields, and Cancel keeps the user
                                        // on the same question.
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            UpdateProfileParams params = new UpdateProfileParams();

                                            if (spinnerMobileCode != null) {
                                                if (spinnerMobileCode.getSelectedItem() != null) {
                                                    GJLogger.showErrorLog(TAG, "mobile code not  null");

                                                    params.mobile_code = ((MobileCodeBean) spinnerMobileCode.getSelectedItem()).getMobile_code();
                                                } else {
                                                    GJLogger.showErrorLog(TAG, "mobile code  null");

                                                    params.mobile_code = "";
                                                }
                                            }
                                            params.mobile = etxt_message.getText().toString();
                                            editProfile(params, getApplicationContext());
                                            etxt_message.setText("");
                                            currentIndex = currentIndex + 1;


                                            Animation slide_up = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_right);

                                            ll_parent.startAnimation(slide_up);
                                            loadData();
                                        }
                                    })
                                    .create()
                                    .show();
                        }
                    } else {
                        // Sends the company with the position stored at the previous step. If no
                        // position was stored, nothing is sent and the field is not cleared, but
                        // the step still advances below.
                        if (autoProfile.getType().equalsIgnoreCase("JOB_HISTORY_COMPANY")) {

                            rlTextInput.setVisibility(View.VISIBLE);
                            btn_next.setVisibility(View.VISIBLE);

                            int length = currentPosition.length();
                            if (etxt_message.getText().toString().length() <= 0) {
                                return;
                            }
                            if (length > 0) {
                                String jobCompany = etxt_message.getText().toString();
                                addJobExp(jobCompany, currentPosition);
                                etxt_message.setText("");
                            }
                        } else if (autoProfile.getType().equalsIgnoreCase("JOB_HISTORY_POSITION")) {

                            btn_next.setVisibility(View.VISIBLE);
                            rlTextInput.setVisibility(View.VISIBLE);
                            int length = etxt_message.getText().toString().length();
                            if (length <= 0) {
                                return;
                            }
                            // The position is only kept here; it is sent later with the company
                            // name.
                            currentPosition = etxt_message.getText().toString();
                            etxt_message.setText("");
                        } else if (autoProfile.getType().equalsIgnoreCase("PROFILE_SUMMARY")) {

                            btn_next.setVisibility(View.VISIBLE);
                            rlTextInput.setVisibility(View.VISIBLE);
                            int length = etxt_message.getText().toString().length();
                            if (length <= 0) {
                                return;
                            }
                            // The summary is sent through editAboutMe instead of editProfile.
                            String aboutMe = etxt_message.getText().toString();
                            editAboutMe(aboutMe);
                            etxt_message.setText("");

                        }
                        // All other types advance here whether or not an answer was picked. Only
                        // the position, company and summary branches return early when the text is empty.
                        currentIndex = currentIndex + 1;


                        // The slide-in plays on the question panel before loadData fills it with
                        // the next question.
                        Animation slide_up = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_right);

                        ll_parent.startAnimation(slide_up);
                        loadData();
                    }
                }
            }
        });
        mTopBarContainer = findViewById(R.id.top_bar_container);
        tvJobTitle = (TextView) findViewById(R.id.tvJobTitle);
        list = (ListView) findViewById(R.id.list);
        imgProfileChat = (RoundedImageView) findViewById(R.id.imgProfileChat);
        rlTextInput = (RelativeLayout) findViewById(R.id.rlTextInput);
        llChatMessage = (RelativeLayout) findViewById(R.id.llChatMessage);
        etxt_message = (EditText) findViewById(R.id.etxt_message);
        View btnClose = findViewById(R.id.btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        Gson gson = new Gson();
        // Reads the pending questions as a JSON array of AutoProfile from the default shared
        // preferences under CACHE_AUTO_PROFILE_INCOMPLETE.
        allQuestion = gson.fromJson(sharedPreferences.getString("CACHE_AUTO_PROFILE_INCOMPLETE", null),
                new TypeToken<ArrayList<AutoProfile>>() {
                }.getType());

        // Logs each question's text.
        for (int i = 0; i < allQuestion.size(); i++) {

            GJLogger.showLog(TAG, "allQuestion:" + allQuestion.get(i).getQuestion());
        }


    }


    /**
     * Adds a job history entry that uses today's date, formatted yyyy-MM-dd, for both the start
     * and the end date, and reuses the position text as the description.
     */
    public void addJobExp(String company, String position) {
        final Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        SeekerPositionAddParams seekerPositionAddParams = new SeekerPositionAddParams();
        seekerPositionAddParams.msg_id = MessageIDGenerator.GenerateMessageID();
        seekerPositionAddParams.user = PreferenceUtils.getPrefString(getApplicationContext(), "login_user_id", "");
        seekerPositionAddParams.session = PreferenceUtils.getPrefString(getApplicationContext(), "login_user_session", "");
        seekerPositionAddParams.company_name = company;
        seekerPositionAddParams.position_name = position;
        seekerPositionAddParams.start_date = sdf.format(c.getTime());
        seekerPositionAddParams.end_date = sdf.format(c.getTime());
        seekerPositionAddParams.description = position;

        // The reply is received on the main thread and then ignored.
        IxteniaFactory.getSeekerAPISingleton()
                .addPosition(seekerPositionAddParams)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<SeekerPositionAddResult>() {

                    @Override
                    public void onNext(SeekerPositionAddResult item) {

                    }
                });
    }

    /**
     * Sends the free-text profile summary with a new message id and the stored login id and
     * session.
     */
    public void editAboutMe(String description) {
        DescParams descParams = new DescParams();
        descParams.msg_id = MessageIDGenerator.GenerateMessageID();
        descParams.user = PreferenceUtils.getPrefString(getApplicationContext(), "login_user_id", "");
        descParams.session = PreferenceUtils.getPrefString(getApplicationContext(), "login_user_session", "");
        descParams.description = description;

        IxteniaFactory.getSeekerAPISingleton()
                .description(descParams)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {

                    @Override
                    public void onNext(DefaultResult item) {

                    }
                });
    }

    /**
     * Static so that callers with only a Context, such as the listeners above, can use it. It
     * fills in the message id, user and session on the given params, so each caller sets only the
     * field it is answering.
     */
    public static void editProfile(UpdateProfileParams params, Context context) {
        params.msg_id = MessageIDGenerator.GenerateMessageID();
        params.user = PreferenceUtils.getPrefString(context, "login_user_id", "");
        params.session = PreferenceUtils.getPrefString(context, "login_user_session", "");

        IxteniaFactory.getSeekerAPISingleton()
                .updateProfile(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {

                    @Override
                    public void onNext(DefaultResult response) {

                    }
                });
    }

    /**
     * Replaces any listener that was set before; the field is static, so the last call wins for
     * every instance.
     */
    public static void setCustomEventListener(OnCustomEventListener eventListener) {
        mListener = eventListener;
    }

    /**
     * Callback with a single String value, stored by setCustomEventListener.
     */
    public interface OnCustomEventListener {
        public void onEvent(String value);
    }

    /**
     * Joins the selected ids with a comma after each one, so ["3", "7"] becomes "3,7,", and sends
     * that string unchanged as the skills field.
     */
    private void updateSkills(final ArrayList<String> selectedTypeList) {

        SeekerSkillParams params = new SeekerSkillParams();
        params.msg_id = MessageIDGenerator.GenerateMessageID();
        params.user = PreferenceUtils.getPrefString(getApplicationContext(), "login_user_id", "");
        params.session = PreferenceUtils.getPrefString(getApplicationContext(), "login_user_session", "");

        StringBuilder stringBuilder = new StringBuilder();
        for (String key : selectedTypeList) {
            stringBuilder.append(key).append(",");
        }
        params.skills = stringBuilder.toString();

        IxteniaFactory.getSeekerAPISingleton()
                .skill(params).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                    @Override
                    public void onNext(DefaultResult defaultResult) {

                    }
                });

    }


    /**
     * Handles the results of the education, skill, location and visa status pickers.
     */
    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent intent) {
        // The four blocks below each check both RESULT_OK and their own request code, so a
        // cancelled picker changes nothing and the next button stays hidden.
        super.onActivityResult(requestCode, resultCode, intent);
        GJLogger.showLog(TAG, "ActivityResult requestCode : " + requestCode);
        GJLogger.showLog(TAG, "ActivityResult resultCode : " + resultCode);

        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_JP_EDUCATION) {
            // This block only shows the returned education text and reveals the next button; no
            // request is sent from here.
            String education = intent.getStringExtra(EducationActivity.EDU_SELECTED);
            button_name.setText(education);
            btn_next.setVisibility(View.VISIBLE);

        }
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_JP_SELECT_SKILL) {
            // The returned values are skill ids as strings and are parsed with Integer.valueOf.
            // Each id's name is looked up through SkillData and appended from the callback; ids
            // reported as not available add nothing.
            final ArrayList<String> selectedTypeList = intent.getStringArrayListExtra("selected_types");

            final StringBuilder stringBuilder = new StringBuilder();
            final int[] endCount = {selectedTypeList.size()};
            for (int i = 0; i < endCount[0]; i++) {

                SkillData dS = new SkillData();
                dS.getSkill(Integer.valueOf(selectedTypeList.get(i)), new SkillSource.GetSkillCallback() {
                    @Override
                    public void onSkillLoaded(SkillBean skillBean) {

                        stringBuilder.append(skillBean.name + ",");

                    }

                    @Override
                    public void onSkillNotAvailable() {

                    }
                });
            }
            // Drops the final comma, so "Java,Kotlin," is shown as "Java,Kotlin"; an empty string
            // is left as it is.
            String displySkill = stringBuilder.toString();
            // drop the trailing comma
            if (displySkill.length() > 0) {
                displySkill = displySkill.substring(0, displySkill.length() - 1);
            }
            button_name.setText(displySkill);
            btn_next.setVisibility(View.VISIBLE);
            // The ids, not the display names, are what gets sent to the server.
            updateSkills(selectedTypeList);
        }
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_FILTER_LOCATION) {
            ArrayList<IxteniaLocation> searchLocationBean = intent.getParcelableArrayListExtra("locations");
            filterLocationBean = searchLocationBean;
            // A null or empty result sends nothing and keeps the next button hidden. Otherwise the
            // first location's id is sent and its name is shown.
            if (filterLocationBean != null && filterLocationBean.size() > 0) {
                UpdateProfileParams params = new UpdateProfileParams();
                params.location = searchLocationBean.get(0).getId();
                editProfile(params, getApplicationContext());
                button_name.setText(filterLocationBean.get(0).getName());
                btn_next.setVisibility(View.VISIBLE);
            }
        }
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_NRIC) {
            // The returned status string is sent as visa_status and shown on the button as it is.
            String status = intent.getStringExtra(SGSeekerStatusActivity.INTENT_EXTRA_TYPE);

            UpdateProfileParams params = new UpdateProfileParams();
            params.visa_status = status;
            editProfile(params, getApplicationContext());
            button_name.setText(status);
            btn_next.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Requests the country mobile code list with the message id, user and session, kept in
     * insertion order by a LinkedHashMap.
     */
    private void getMobileCode() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("msg_id", MessageIDGenerator.GenerateMessageID());
        params.put("user", PreferenceUtils.getPrefString(getApplicationContext(), "login_user_id", ""));
        params.put("session", PreferenceUtils.getPrefString(getApplicationContext(), "login_user_session", ""));

        IxteniaFactory.getSeekerAPISingleton()
                .getMobileCodes(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<MobileCodeResult>() {

                    @Override
                    public void onNext(MobileCodeResult item) {

                        // The stored country code picks the initial selection. It is compared
                        // case-insensitively, a later match replaces an earlier one, and the index
                        // stays 0 when nothing matches.
                        String countryCode = PreferenceUtils.getPrefString(CustomChatActivity.this, "COUNTRY_CODE", "");
                        int index = 0;

                        GJLogger.showErrorLog(TAG, "IndexCodeCountry countryCode" + countryCode);
                        for (int i = 0; i < item.items.size(); i++) {
                            MobileCodeBean mobileCodeBean = new MobileCodeBean();
                            mobileCodeBean.setId(item.items.get(i).id);
                            mobileCodeBean.setCode(item.items.get(i).code);
                            mobileCodeBean.setMobile_code(item.items.get(i).mobile_code);
                            mobileCodeBean.setName(item.items.get(i).name);
                            GJLogger.showErrorLog(TAG, "IndexCodeCountry countryCode 2" + item.items.get(i).code);
                            if (countryCode.equalsIgnoreCase(item.items.get(i).code)) {
                                GJLogger.showErrorLog(TAG, "IndexCodeCountry" + i);
                                index = i;
                            }
                            // Each response item is copied into a new MobileCodeBean and appended
                            // to the shared list that backs the adapter.
                            arryMobileCode.add(mobileCodeBean);
                        }
                        // The adapter is created only after the list is filled, so its first count
                        // already reflects the response.
                        spinnerListAdapter = new SpinnerAdapter();

                        spinnerMobileCode.setAdapter(spinnerListAdapter);
                        spinnerMobileCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // The collapsed spinner shows only "+code", while each dropdown
                                // row from getView shows "name (+code)".
                                TextView name = ((TextView) view.findViewById(R.id.text1));
                                name.setText("+" + arryMobileCode.get(position).getMobile_code());
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                                // Do nothing.
                            }
                        });
                        // Passing false selects the stored country without animating the change.
                        spinnerMobileCode.setSelection(index, false);

                    }
                });
    }


    /**
     * Reads arryMobileCode directly instead of keeping its own copy, so its count and items follow
     * that list.
     */
    private class SpinnerAdapter extends BaseAdapter {

        public SpinnerAdapter() {

        }

        @Override
        public int getCount() {
            return arryMobileCode.size();
        }

        @Override
        public MobileCodeBean getItem(int position) {
            return arryMobileCode.get(position);
        }

        @Override
        public long getItemId(int position) {
            MobileCodeBean item = getItem(position);
            // Uses each bean's own id as the row id instead of the position.
            return item.id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call without reusing convertView; the layout's root view
            // must be a TextView for the cast below to work.
            convertView = LayoutInflater.from(CustomChatActivity.this).inflate(R.layout.listitem_mobile_code_spinner, null);
            ((TextView) convertView).setText(arryMobileCode.get(position).getName() + " (+" + arryMobileCode.get(position).mobile_code + ")");
            return convertView;
        }
    }


}

/*
 * Lets a user who signed up through Facebook or Google pick one of nine country rows, then
 * registers them as a seeker and opens the category welcome screen. onCreate reads the sign-up
 * extras through getIntentPara, which settles the e-mail sent as the user name, and wires each row
 * to saveCountrySelection with its country code. saveCountrySelection blocks repeat taps and calls
 * doRegister, which builds the request, stores name and country in preferences and sends it on an
 * IO thread. The response arrives on the main thread: success stores the login id and session and
 * starts push registration, and failure lets the user tap again.
 */
package co.ixtenia.ixtenia.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.RegisterResult;
import co.ixtenia.ixtenia.data.net.SeekerRegisterParams;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.gcm.RegistrationIntentService;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.ui.seeker.activities.WelcomeSelectCategorySeekerActivity;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import com.google.gson.Gson;

import java.io.IOException;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChooseCountryActivityNew extends AppCompatActivity {

    /**
     * Tag used when logging a Facebook id that cannot be parsed as a number.
     */
    final String TAG = ChooseCountryActivityNew.class.getSimpleName();

    private LinearLayout ll_sg, ll_au, ll_th, ll_ph, ll_mm, ll_my, ll_id, ll_ng, ll_uk;
    ProgressBar progress_bar;
    private SeekerRegisterParams seekerRegisterParams;
    /**
     * True from a tap until the request fails; while it is set, further row taps are ignored, so
     * only one registration request runs at a time.
     */
    private boolean isRegistering;

    /**
     * Filled from the launching intent's extras, except registerEmailAddress, which getIntentPara
     * derives from them, and registerCountry, which the tapped row sets.
     */
    private String googleId, googleMail, facebookToken, facebookID, facebookEmail, registerEmailAddress, registerCountry;
    private String registerFirstName, registerLastName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_country);

        progress_bar = (ProgressBar) findViewById(R.id.progress_bar);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The up arrow only closes the screen, leaving the result at the default
                    // cancelled value.
                    finish();
                }
            });
        }

        // Must run before any row can be tapped, since doRegister reads the names, e-mail and
        // Facebook fields this sets.
        getIntentPara();

        ll_sg = (LinearLayout) findViewById(R.id.ll_sg);
        ll_au = (LinearLayout) findViewById(R.id.ll_au);
        ll_th = (LinearLayout) findViewById(R.id.ll_th);
        ll_ph = (LinearLayout) findViewById(R.id.ll_ph);
        ll_mm = (LinearLayout) findViewById(R.id.ll_mm);
        ll_my = (LinearLayout) findViewById(R.id.ll_my);
        ll_id = (LinearLayout) findViewById(R.id.ll_id);
        ll_ng = (LinearLayout) findViewById(R.id.ll_ng);
        ll_uk = (LinearLayout) findViewById(R.id.ll_uk);


        // Each row passes a fixed code from Configurations; it becomes registerCountry and is also
        // stored under COUNTRY_CODE.
        ll_sg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveCountrySelection(Configurations.SG_CODE);
            }
        });
        ll_au.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveCountrySelection(Configurations.AU_CODE);
            }
        });
        ll_th.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveCountrySelection(Configurations.TH_CODE);
            }
        });
        ll_ph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveCountrySelection(Configurations.PH_CODE);
            }
        });
        ll_mm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveCountrySelection(Configurations.MM_CODE);
            }
        });
        ll_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveCountrySelection(Configurations.ID_CODE);
            }
        });
        ll_my.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveCountrySelection(Configurations.MY_CODE);
            }
        });
        ll_ng.setOnClickListener(view -> saveCountrySelection(Configurations.NG_CODE));
        ll_uk.setOnClickListener(view -> saveCountrySelection(Configurations.UK_CODE));

    }


    /**
     * Picks the e-mail sent as the user name: a non-empty Facebook e-mail wins; otherwise a
     * non-empty Facebook id forms one, even when a Google mail is present, because it is checked
     * after it; otherwise the Google mail is used. For example, an empty Facebook e-mail with id
     * 12345 gives 12345 followed by IXTENIA_DOMAIN. With none of these, registerEmailAddress stays
     * null.
     */
    private void getIntentPara() {
        Intent intent = getIntent();
        // A missing extra leaves its field null; the checks below treat null and empty alike.
        if (intent != null) {
            facebookEmail = intent.getStringExtra("faceemail");
            facebookID = intent.getStringExtra("facebookid");
            googleId = intent.getStringExtra("googleid");
            googleMail = intent.getStringExtra("gmail");
            facebookToken = intent.getStringExtra("facebooktoken");
            registerFirstName = intent.getStringExtra("firstname");
            registerLastName = intent.getStringExtra("lastname");
        }

        if (facebookEmail != null && !TextUtils.isEmpty(facebookEmail)) {
            registerEmailAddress = facebookEmail;
        } else {
            if (googleMail != null && !TextUtils.isEmpty(googleMail)) {
                registerEmailAddress = googleMail;
            }

            // Without any e-mail, the Facebook id forms a generated address
            if (facebookID != null && !TextUtils.isEmpty(facebookID)) {
                registerEmailAddress = facebookID + Configurations.IXTENIA_DOMAIN;
            }
        }
    }

    /**
     * A tap sends a registration request unless one is already running. The spinner stays until
     * onNext closes the screen or onError hides it.
     */
    private void saveCountrySelection(String countryCode) {
        if (isRegistering) {
            return;
        }
        isRegistering = true;
        progress_bar.setVisibility(View.VISIBLE);
        registerCountry = countryCode;
        doRegister();
    }

    /**
     * Starts the push registration service with the login id and session that onNext has just
     * stored, so it must run after those preferences are written; unset preferences are passed as
     * empty strings.
     */
    public void getRegId() {
        Intent getRegIdIntent = new Intent(this, RegistrationIntentService.class);
        getRegIdIntent.putExtra("user", PreferenceUtils.getPrefString(this, "login_user_id", ""));
        getRegIdIntent.putExtra("sessionid", PreferenceUtils.getPrefString(this, "login_user_session", ""));
        startService(getRegIdIntent);
    }

    private void doRegister() {

        // A fresh params object is built on each attempt, so a retry after an error gets a new
        // message id.
        seekerRegisterParams = new SeekerRegisterParams();
        seekerRegisterParams.msg_id = MessageIDGenerator.GenerateMessageID();
        seekerRegisterParams.first_name = registerFirstName;
        seekerRegisterParams.last_name = registerLastName;
        seekerRegisterParams.user = registerEmailAddress;
        seekerRegisterParams.country = registerCountry;
        seekerRegisterParams.coordinate = "";
        seekerRegisterParams.password = "REGISTER_PASSWORD_PLACEHOLDER";
        seekerRegisterParams.refer_by = "";

        // fb_token and fb_id are only set for Facebook sign-ups and are left untouched here
        // otherwise.
        if (facebookToken != null && !TextUtils.isEmpty(facebookToken)) {
            seekerRegisterParams.fb_token = facebookToken;
        }

        if (facebookID != null && !TextUtils.isEmpty(facebookID)) {
            try {
                // A value that is not a valid long, such as abc, throws; the error is logged,
                // fb_id is left unset and registration still goes ahead.
                seekerRegisterParams.fb_id = Long.parseLong(facebookID);
            } catch (Exception e) {
                GJLogger.showErrorLog(TAG, e.getMessage());
            }
        }

        // Names and country are saved before the request is sent, so they stay stored even when
        // registration fails. The chat nickname joins first and last name with a space, so Ann and
        // Lee give Ann Lee, and a null name is written as the word null.
        PreferenceUtils.setPrefString(getApplicationContext(), "pt_first_name", seekerRegisterParams.first_name);
        PreferenceUtils.setPrefString(getApplicationContext(), "pt_last_name", seekerRegisterParams.last_name);
        PreferenceUtils.setPrefString(getApplicationContext(), "COUNTRY_CODE", seekerRegisterParams.country);
        PreferenceUtils.setPrefString(getApplicationContext(), "NICK_NAME_CHAT", seekerRegisterParams.first_name + " " + seekerRegisterParams.last_name);

        // The request runs on the IO scheduler and its callbacks are delivered on the main thread,
        // which the view and preference calls inside them need.
        IxteniaFactory.getSeekerAPISingleton().register(seekerRegisterParams)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<RegisterResult>(getApplicationContext()) {
                    @Override
                    public void onNext(RegisterResult registerResult) {
                        // The login id and session are written only on success; getRegId reads
                        // them back, so it must come after these two lines.
                        PreferenceUtils.setPrefString(getApplicationContext(), "login_user_id", registerResult.user);
                        PreferenceUtils.setPrefString(getApplicationContext(), "login_user_session", registerResult.session);
                        // verified is stored as a boolean: 1 gives true, and any other value gives
                        // false.
                        PreferenceUtils.setPrefBoolean(getApplicationContext(), "verified_user", registerResult.verified == 1);
                        getRegId();
                        // For the newly registered user, SHOW_CASE_DISPLAY is turned on and the
                        // other two showcase flags are turned off.
                        PreferenceUtils.setPrefBoolean(getApplicationContext(), "SHOW_CASE_DISPLAY", true);
                        PreferenceUtils.setPrefBoolean(getApplicationContext(), "SHOW_CASE_JD", false);
                        PreferenceUtils.setPrefBoolean(getApplicationContext(), "SHOW_CASE_MAIN", false);
                        // LoginActivity closes on RESULT_OK for request 3.
                        setResult(RESULT_OK);
                        finish();
                        // isRegistering is not reset on this path because the screen is closing.
                        Intent mainIntent = new Intent(getApplicationContext(), WelcomeSelectCategorySeekerActivity.class);
                        startActivity(mainIntent);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Taps are re-enabled and the spinner hidden before any message, so the
                        // user can choose a country again after any failure.
                        isRegistering = false;
                        progress_bar.setVisibility(View.GONE);
                        if (e instanceof HttpException) {
                            // Only a 400 shows a message: the error body is parsed as a
                            // DefaultResult and its err_msg is shown. Other HTTP codes show
                            // nothing.
                            if (((HttpException) e).code() == 400) {
                                try {
                                    Gson gson = new Gson();
                                    DefaultResult defaultResult = gson.fromJson(((HttpException) e).response().errorBody().string(), DefaultResult.class);
                                    Toast.makeText(AppContext.getInstance(), defaultResult.err_msg, Toast.LENGTH_LONG).show();
                                } catch (IOException e1) {
                                    e1.printStackTrace();
                                }
                            }
                        } else {
                            // Failures that are not HTTP errors show the throwable's own message.
                            Toast.makeText(AppContext.getInstance(), e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                });

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}

/*
 * Runs the one-page e-mail sign-up form for a job seeker and sends the registration to the seeker
 * API. onCreate binds the layout and wires the toolbar, the legal links and the register button.
 * attemptRegister checks the fields, fills SeekerRegisterParams and subscribes to the register
 * call off the main thread. On success it caches credentials and names, starts
 * RegistrationIntentService with the new user and session, and opens the category onboarding. On
 * failure it shows an alert. showProgress keeps the button disabled while a call is in flight, so
 * a second tap can't send a duplicate request.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.net.RegisterResult;
import co.ixtenia.ixtenia.data.net.SeekerRegisterParams;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.databinding.ActivitySeekerRegisterBinding;
import co.ixtenia.ixtenia.gcm.RegistrationIntentService;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.ui.common.WebViewActivity;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import co.ixtenia.ixtenia.util.UserUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * E-mail sign-up of a job seeker in the country chosen on WelcomeActivity. Started by
 * LoginActivity for a result: RESULT_OK closes the login screen, and the new seeker goes on to
 * the category onboarding, as after a social sign-up.
 */
public class SeekerRegisterActivity extends BaseActivity {

    /**
     * Set in onCreate; every other method reaches the views through it, so none of them may run
     * before onCreate.
     */
    private ActivitySeekerRegisterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySeekerRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar has just run.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow finishes without setResult, so the caller gets RESULT_CANCELED.
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        // One page: no paging, address or phone code on this form.
        binding.rlNextpre.setVisibility(View.GONE);
        binding.rlAddress.setVisibility(View.GONE);
        binding.phonecodeSpinner.setVisibility(View.GONE);
        // Reads the same COUNTRY_CODE preference that later fills params.country, so the label
        // matches what is sent.
        binding.tvWhichCountry.setText(UiHelper.getCountryName(getApplicationContext(), PreferenceUtils.getPrefString(this, "COUNTRY_CODE", "")));
        binding.pp.setOnClickListener(v -> startActivity(WebViewActivity.getIntent(this, "https://jobportal.example/privacy/", getString(R.string.poster_main_privacy_policy))));
        binding.tu.setOnClickListener(v -> startActivity(WebViewActivity.getIntent(this, "https://jobportal.example/terms/", getString(R.string.poster_main_terms_of_use))));
        // All validation and the network call start from this button.
        binding.ptRegisterButton.setOnClickListener(v -> attemptRegister());
    }

    /**
     * Checks run in the order password, email, last name, first name, and each failing check
     * overwrites focusView. Every bad field shows its error, but focus goes to the last failure in
     * that order. For example, with an empty first name and a three-letter password, both fields
     * get errors and first name gets the focus.
     */
    private void attemptRegister() {
        // Email is trimmed but password is not, so spaces count toward the password length and are
        // sent as typed.
        String email = binding.emailRegister.getText().toString().trim();
        String password = binding.passwordPtRegister.getText().toString();
        View focusView = null;
        if (TextUtils.isEmpty(password)) {
            focusView = showError(binding.passwordPtRegister, R.string.error_field_required);
        } else if (password.length() <= 4) {
            focusView = showError(binding.passwordPtRegister, R.string.error_invalid_password);
        }
        if (TextUtils.isEmpty(email)) {
            focusView = showError(binding.emailRegister, R.string.error_field_required);
        } else if (!UiHelper.isValidEmail(email)) {
            focusView = showError(binding.emailRegister, R.string.error_invalid_email);
        }
        if (TextUtils.isEmpty(binding.lastName.getText().toString().trim())) {
            focusView = showError(binding.lastName, R.string.error_field_required);
        }
        if (TextUtils.isEmpty(binding.firstName.getText().toString().trim())) {
            focusView = showError(binding.firstName, R.string.error_field_required);
        }
        // Any error stops here, before a request or a message id is made.
        if (focusView != null) {
            focusView.requestFocus();
            return;
        }

        SeekerRegisterParams params = new SeekerRegisterParams();
        // A fresh message id is made for each attempt that passes validation.
        params.msg_id = MessageIDGenerator.GenerateMessageID();
        params.first_name = binding.firstName.getText().toString().trim();
        params.last_name = binding.lastName.getText().toString().trim();
        params.user = email;
        params.password = password;
        params.country = PreferenceUtils.getPrefString(this, "COUNTRY_CODE", "");
        params.coordinate = "";
        // The referral code is optional; a blank field is sent as an empty string.
        params.refer_by = binding.referCode.getText().toString().trim();
        params.is_promo_check = binding.cbPromotion.isChecked();
        params.source = UserUtil.Companion.of(getApplication()).getSource();

        // The button is disabled before subscribing; it is enabled again only in onError, while
        // success finishes the activity.
        showProgress(true);
        // The call and its unsubscription run on the io scheduler, and results come back on the
        // main thread so the callbacks can touch views and start activities.
        IxteniaFactory.getSeekerAPISingleton().register(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<RegisterResult>(this) {
                    @Override
                    public void onNext(RegisterResult result) {
                        // Credentials are cached before the names and before anything started
                        // below can need them.
                        UserUtil.Companion.of(getApplication()).cacheCredentials(result);
                        // Names come from the submitted params, not from the server result.
                        PreferenceUtils.setPrefString(getApplicationContext(), "pt_first_name", params.first_name);
                        PreferenceUtils.setPrefString(getApplicationContext(), "pt_last_name", params.last_name);
                        PreferenceUtils.setPrefString(getApplicationContext(), "NICK_NAME_CHAT", params.first_name + " " + params.last_name);
                        // The user and session from the result go to the registration service as
                        // extras.
                        Intent regIntent = new Intent(SeekerRegisterActivity.this, RegistrationIntentService.class);
                        regIntent.putExtra("user", result.user);
                        regIntent.putExtra("sessionid", result.session);
                        startService(regIntent);
                        startActivity(new Intent(SeekerRegisterActivity.this, WelcomeSelectCategorySeekerActivity.class));
                        // setResult comes before finish so the result reaches the caller.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hiding the progress also enables the button again, so the user can
                        // retry.
                        showProgress(false);
                        // The alert is skipped when the activity is already closing, since its
                        // window may be gone.
                        if (!isFinishing()) {
                            UiHelper.showAlertDialog(SeekerRegisterActivity.this, errorMessage(e), null);
                        }
                    }
                });
    }

    private void showProgress(boolean show) {
        binding.loginProgress.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.ptRegisterButton.setEnabled(!show);
    }
}

/*
 * Collects the company name, industry, contact name, mobile, e-mail and password and validates the
 * required fields. It then posts them, with the stored country code and app source, to the poster
 * register API. On success it stores the returned user and session plus the entered details in
 * preferences, starts RegistrationIntentService with the new credentials, opens PosterMainActivity
 * and closes with RESULT_OK. On failure it shows the server error in a dialog.
 */
package co.ixtenia.ixtenia.ui.poster.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.net.PosterRegisterParams;
import co.ixtenia.ixtenia.data.net.RegisterResult;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.databinding.ActivityPosterRegisterBinding;
import co.ixtenia.ixtenia.gcm.RegistrationIntentService;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.ui.common.WebViewActivity;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import co.ixtenia.ixtenia.util.UserUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * E-mail sign-up of an employer in the country chosen on WelcomeActivity. Started by LoginActivity
 * for a result: RESULT_OK closes the login screen, and the new poster goes on to PosterMainActivity
 * with the same preferences a poster login stores.
 */
public class PosterRegisterActivity extends BaseActivity {

    private ActivityPosterRegisterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPosterRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        // The register call takes no licence number or address.
        binding.NEA.setVisibility(View.GONE);
        binding.rlAddress.setVisibility(View.GONE);
        // The privacy policy and terms links open in WebViewActivity with the localized page
        // title.
        binding.pp.setOnClickListener(v -> startActivity(WebViewActivity.getIntent(this, Configurations.URL_PRIVACY_POLICY, getString(R.string.poster_main_privacy_policy))));
        binding.tu.setOnClickListener(v -> startActivity(WebViewActivity.getIntent(this, Configurations.URL_TERM_OF_USE, getString(R.string.poster_main_terms_of_use))));
        binding.companyRegisterButton.setOnClickListener(v -> attemptRegister());
    }

    /**
     * All three checks run, so every invalid field shows its error at once. The last failing
     * check, in the order password, e-mail, company name, decides which field takes focus.
     */
    private void attemptRegister() {
        // The e-mail field is the EditText inside til_login_email_address.
        EditText emailView = binding.tilLoginEmailAddress.getEditText();
        String email = emailView.getText().toString().trim();
        String password = binding.passwordCompanyRegister.getText().toString();
        View focusView = null;
        if (TextUtils.isEmpty(password)) {
            focusView = showError(binding.passwordCompanyRegister, R.string.error_field_required);
        } else if (password.length() <= 4) {
            focusView = showError(binding.passwordCompanyRegister, R.string.error_invalid_password);
        }
        if (TextUtils.isEmpty(email)) {
            // The e-mail was trimmed, so spaces alone count as empty.
            focusView = showError(emailView, R.string.error_field_required);
        } else if (!UiHelper.isValidEmail(email)) {
            focusView = showError(emailView, R.string.error_invalid_email);
        }
        if (TextUtils.isEmpty(binding.restaurantName.getText().toString().trim())) {
            focusView = showError(binding.restaurantName, R.string.error_field_required);
        }
        // Nothing is sent while any field has an error.
        if (focusView != null) {
            focusView.requestFocus();
            return;
        }

        PosterRegisterParams params = new PosterRegisterParams();
        // Each request carries a newly generated message id.
        params.msg_id = MessageIDGenerator.GenerateMessageID();
        params.name = binding.restaurantName.getText().toString().trim();
        // Industry, names and mobile are optional and may be sent empty.
        params.industry = binding.edtIndustry.getText().toString().trim();
        params.first_name = binding.firstName.getText().toString().trim();
        params.last_name = binding.lastName.getText().toString().trim();
        params.mobile = binding.mobileNumber.getText().toString().trim();
        params.user = email;
        params.password = password;
        // This is empty if no country was ever stored.
        params.country = PreferenceUtils.getPrefString(this, "COUNTRY_CODE", "");
        params.source = UserUtil.Companion.of(getApplication()).getSource();

        // The button stays disabled until the request fails, which blocks a second submit.
        showProgress(true);
        IxteniaFactory.getPosterAPISingleton().register(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<RegisterResult>(this) {
                    @Override
                    public void onNext(RegisterResult result) {
                        // WelcomeActivity reads these two keys when deciding to skip straight to a
                        // main screen.
                        PreferenceUtils.setPrefString(getApplicationContext(), "login_user_id", result.user);
                        PreferenceUtils.setPrefString(getApplicationContext(), "login_user_session", result.session);
                        PreferenceUtils.setPrefString(getApplicationContext(), "mobile_number", params.mobile);
                        PreferenceUtils.setPrefString(getApplicationContext(), "company_name", params.name);
                        PreferenceUtils.setPrefString(getApplicationContext(), "pt_first_name", params.first_name);
                        PreferenceUtils.setPrefString(getApplicationContext(), "pt_last_name", params.last_name);
                        PreferenceUtils.setPrefString(getApplicationContext(), "pt_trial", result.trial);
                        // The company name doubles as the chat nickname.
                        PreferenceUtils.setPrefString(getApplicationContext(), "NICK_NAME_CHAT", params.name);
                        // The registration service receives the new user and session as extras.
                        Intent regIntent = new Intent(PosterRegisterActivity.this, RegistrationIntentService.class);
                        regIntent.putExtra("user", result.user);
                        regIntent.putExtra("sessionid", result.session);
                        startService(regIntent);
                        Intent intent = new Intent(PosterRegisterActivity.this, PosterMainActivity.class);
                        // CLEAR_TOP removes the activities above an existing PosterMainActivity
                        // instance if one is in the task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        // RESULT_OK lets the calling login screen close as well. The progress bar
                        // is left on because this screen finishes.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showProgress(false);
                        // No dialog is shown on a finishing activity, whose window may already be
                        // going away.
                        if (!isFinishing()) {
                            UiHelper.showAlertDialog(PosterRegisterActivity.this, errorMessage(e), null);
                        }
                    }
                });
    }

    /**
     * Also toggles the submit button, so the progress state and the enabled state always change
     * together.
     */
    private void showProgress(boolean show) {
        binding.registerProgress.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.companyRegisterButton.setEnabled(!show);
    }
}

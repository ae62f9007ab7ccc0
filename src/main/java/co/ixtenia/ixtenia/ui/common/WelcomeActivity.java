/*
 * Decides the entry route. A stored login plus a stored role of COMPANY or PARTTIMER forwards
 * straight to the matching main screen. Otherwise the user picks a role and, if no country code is
 * stored yet, a country through ChooseCountryActivity before LoginActivity opens. Role and country
 * are kept in preferences, and loginAfterCountry remembers whether the country result should
 * continue on to login.
 */
package co.ixtenia.ixtenia.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.databinding.ActivityWelcomeNewBinding;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.ui.poster.activities.PosterMainActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerMainActivity;
import co.ixtenia.ixtenia.util.PreferenceUtils;

/**
 * Landing screen: the user picks a role (seeker or employer) and a country, then logs in. A user
 * already logged in goes straight to the main screen of the stored role. Deep-link extras from
 * SplashActivity are handed on.
 */
public class WelcomeActivity extends BaseActivity {

    private static final int REQUEST_CODE_COUNTRY = 1020;
    private ActivityWelcomeNewBinding binding;
    /**
     * True only when the country picker was opened from a role tap. A tap on the country row just
     * updates the label.
     */
    private boolean loginAfterCountry = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String userType = PreferenceUtils.getPrefString(this, Configurations.USER_TYPE.class.getName(), "");
        boolean loggedIn = !TextUtils.isEmpty(PreferenceUtils.getPrefString(this, "login_user_id", ""))
                && !TextUtils.isEmpty(PreferenceUtils.getPrefString(this, "login_user_session", ""));
        // Any other stored role, including an empty one, falls through to the welcome UI even when
        // logged in.
        if (loggedIn && (userType.equals(Configurations.USER_TYPE.COMPANY.name()) || userType.equals(Configurations.USER_TYPE.PARTTIMER.name()))) {
            openNext(userType.equals(Configurations.USER_TYPE.COMPANY.name()) ? PosterMainActivity.class : SeekerMainActivity.class);
            // Returning before inflation leaves binding unset. openNext has already finished this
            // activity.
            return;
        }

        binding = ActivityWelcomeNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showCountry();
        binding.rlCountrySel.setOnClickListener(v -> chooseCountry(false));
        binding.parttimer.setOnClickListener(v -> chooseRole(Configurations.USER_TYPE.PARTTIMER));
        binding.company.setOnClickListener(v -> chooseRole(Configurations.USER_TYPE.COMPANY));
    }

    private void chooseRole(Configurations.USER_TYPE userType) {
        // The role is saved before any country step, so it is already stored when login opens
        // after the picker.
        PreferenceUtils.setPrefString(this, Configurations.USER_TYPE.class.getName(), userType.name());
        if (TextUtils.isEmpty(countryCode())) {
            chooseCountry(true);
        } else {
            openNext(LoginActivity.class);
        }
    }

    private void chooseCountry(boolean thenLogin) {
        loginAfterCountry = thenLogin;
        startActivityForResult(new Intent(this, ChooseCountryActivity.class), REQUEST_CODE_COUNTRY);
    }

    private String countryCode() {
        return PreferenceUtils.getPrefString(this, "COUNTRY_CODE", "");
    }

    private void showCountry() {
        if (!TextUtils.isEmpty(countryCode())) {
            binding.countrySel.setText(UiHelper.getCountryName(getApplicationContext(), countryCode()));
        }
    }

    private void openNext(Class<?> screen) {
        Intent intent = new Intent(this, screen);
        // job_id, ARGS_BRAND_ID, ARG_DEEPLINK_EMPLOYER_ID and GOTO_SCREEN go on as they came.
        intent.putExtras(getIntent());
        // Only LoginActivity receives the country name label.
        if (screen == LoginActivity.class) {
            intent.putExtra("COUNTRY_SELECTED", UiHelper.getCountryName(getApplicationContext(), countryCode()));
        }
        startActivity(intent);
        // Finishing removes this screen from the back stack.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing: the stored country and the pending flag stay as they
        // were.
        if (requestCode == REQUEST_CODE_COUNTRY && resultCode == RESULT_OK && data != null) {
            PreferenceUtils.setPrefString(this, "COUNTRY_CODE", data.getStringExtra(ChooseCountryActivity.RETURN_COUNTRY_DATA));
            showCountry();
            if (loginAfterCountry) {
                openNext(LoginActivity.class);
            }
        }
    }
}

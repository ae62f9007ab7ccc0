/*
 * Shows a list of language rows and stores the tapped row's lowercased code under LANGUAGE_CODE.
 * With the IS_LANDING extra present, it acts as the first-run picker: the header image is shown,
 * and a tap moves on to WelcomeActivity, carrying every incoming extra. Without the extra, it acts
 * as a settings screen: a tick marks the current language, and a tap restarts SplashActivity so
 * the app starts again from the splash screen.
 */
package co.ixtenia.ixtenia.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.util.PreferenceUtils;

public class ChooseLangActivity extends AppCompatActivity {

    private TextView tv_available_lang;
    private LinearLayout ll_english, ll_thailand, ll_myanmar, ll_indo, ll_dutch;
    private RelativeLayout rl_eng_tick, rl_thai_tick, rl_mm_tick, rl_top_img;
    private TextView tv_myanmar;
    /**
     * Key of the extra that marks the first-run path; only whether it is present is checked, never
     * its value.
     */
    public static String IS_LANDING = "IS_LANDING";
    /**
     * Set once in onCreate from IS_LANDING and read in saveCountrySelection to choose the next
     * screen.
     */
    private boolean isLanding = false;
    final String logTag = ChooseLangActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_language);

        tv_available_lang = (TextView) findViewById(R.id.tv_available_lang);
        rl_top_img = (RelativeLayout) findViewById(R.id.rl_top_img);
        rl_eng_tick = (RelativeLayout) findViewById(R.id.rl_eng_tick);
        rl_mm_tick = (RelativeLayout) findViewById(R.id.rl_mm_tick);
        rl_thai_tick = (RelativeLayout) findViewById(R.id.rl_thai_tick);

        if (getIntent().hasExtra(IS_LANDING)) {
            rl_top_img.setVisibility(View.VISIBLE);
            tv_available_lang.setVisibility(View.VISIBLE);
            isLanding = true;
        } else {
            rl_top_img.setVisibility(View.GONE);
            // The available-languages label shows on both paths; only the top image depends on the
            // extra.
            tv_available_lang.setVisibility(View.VISIBLE);
        }

        ll_english = (LinearLayout) findViewById(R.id.ll_english);
        ll_thailand = (LinearLayout) findViewById(R.id.ll_thailand);
        ll_myanmar = (LinearLayout) findViewById(R.id.ll_myanmar);
        ll_indo = (LinearLayout) findViewById(R.id.ll_indo);
        ll_dutch = (LinearLayout) findViewById(R.id.ll_dutch);
        tv_myanmar = (TextView) findViewById(R.id.tv_myanmar);

        ll_english.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each row saves a lowercased Configurations code; the Dutch row further down uses
                // NL_LANG_CODE instead of a country code.
                saveCountrySelection(Configurations.EN_CODE.toLowerCase());
            }
        });

        ll_thailand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveCountrySelection(Configurations.TH_CODE.toLowerCase());
            }
        });
        ll_myanmar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveCountrySelection(Configurations.MM_CODE.toLowerCase());
            }
        });
        ll_indo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveCountrySelection(Configurations.ID_CODE.toLowerCase());
            }
        });

        // Ticks are set only on the settings path, and only for English, Thai and Myanmar; for any
        // other current language, the three ticks keep the visibility the layout gives them. The
        // comparison ignores case, so it matches the lowercased codes saved by
        // saveCountrySelection.
        if (!getIntent().hasExtra(IS_LANDING)) {
            if (UiHelper.getLanguageCode(getApplicationContext()).equalsIgnoreCase(Configurations.EN_CODE)) {
                rl_eng_tick.setVisibility(View.VISIBLE);
                rl_thai_tick.setVisibility(View.INVISIBLE);
                rl_mm_tick.setVisibility(View.INVISIBLE);
            } else if (UiHelper.getLanguageCode(getApplicationContext()).equalsIgnoreCase(Configurations.TH_CODE)) {
                rl_eng_tick.setVisibility(View.INVISIBLE);
                rl_thai_tick.setVisibility(View.VISIBLE);
                rl_mm_tick.setVisibility(View.INVISIBLE);
            } else if (UiHelper.getLanguageCode(getApplicationContext()).equalsIgnoreCase(Configurations.MM_CODE)) {
                rl_eng_tick.setVisibility(View.INVISIBLE);
                rl_thai_tick.setVisibility(View.INVISIBLE);
                rl_mm_tick.setVisibility(View.VISIBLE);
            }
        }

        ll_dutch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveCountrySelection(Configurations.NL_LANG_CODE.toLowerCase());
            }
        });

    }

    /**
     * Saves a language code, not a country. The preference is written before leaving, so the next
     * screen reads the new value.
     */
    private void saveCountrySelection(String countryCode) {
        PreferenceUtils.setPrefString(getApplicationContext(), "LANGUAGE_CODE", countryCode);
        if (isLanding) {
            Intent mainIntent = new Intent(this, WelcomeActivity.class);
            // the deep-link job_id / ARG_DEEPLINK_EMPLOYER_ID that SplashActivity put on go on
            mainIntent.putExtras(getIntent());
            startActivity(mainIntent);
            finish();
        } else {
            // CLEAR_TOP with SINGLE_TOP clears the activities above an existing splash instance,
            // and NO_HISTORY keeps the splash screen out of the back stack once it moves on.
            Intent resetIntent = new Intent(this, SplashActivity.class);
            resetIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            resetIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            resetIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            resetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(resetIntent);
            finish();
        }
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

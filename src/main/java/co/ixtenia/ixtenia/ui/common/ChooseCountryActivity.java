/*
 * Shows a list of country rows and returns the one the user taps to the activity that started it.
 * Each row's click listener passes its Configurations country code to saveCountrySelection. That
 * method puts the code in a result intent under RETURN_COUNTRY_DATA with RESULT_OK and finishes.
 * Leaving by the Up arrow sets no result, so the caller receives the platform default of
 * RESULT_CANCELED with no data.
 */
package co.ixtenia.ixtenia.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.main.Configurations;

public class ChooseCountryActivity extends AppCompatActivity {
    final String TAG = "ChooseCountryActivity";

    /**
     * Extra key under which the chosen country code is returned. Callers read the result intent
     * with this key.
     */
    public static String RETURN_COUNTRY_DATA = "RETURN_COUNTRY_DATA";
    private RelativeLayout rl_top_img, rl_eng_tick, rl_mm_tick, rl_thai_tick;
    private boolean isLanding = false;
    private LinearLayout ll_sg, ll_th, ll_ph, ll_mm, ll_my, ll_id, ll_au, ll_uk, ll_ng;
    private TextView tv_available_lang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_country);
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                // Up finishes without calling setResult, so the caller sees a cancelled result.
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        tv_available_lang = findViewById(R.id.tv_available_lang);

        rl_top_img = findViewById(R.id.rl_top_img);
        rl_eng_tick = findViewById(R.id.rl_eng_tick);
        rl_mm_tick = findViewById(R.id.rl_mm_tick);
        rl_thai_tick = findViewById(R.id.rl_thai_tick);

        ll_sg = findViewById(R.id.ll_sg);
        ll_th = findViewById(R.id.ll_th);
        ll_ph = findViewById(R.id.ll_ph);
        ll_mm = findViewById(R.id.ll_mm);
        ll_my = findViewById(R.id.ll_my);
        ll_id = findViewById(R.id.ll_id);
        ll_au = findViewById(R.id.ll_au);
        ll_ng = findViewById(R.id.ll_ng);
        ll_uk = findViewById(R.id.ll_uk);


        // Every country row follows the same pattern: one tap returns that row's code and closes
        // the screen.
        ll_au.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCountrySelection(Configurations.AU_CODE);
            }
        });

        ll_sg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCountrySelection(Configurations.SG_CODE);
            }
        });

        ll_th.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCountrySelection(Configurations.TH_CODE);
            }
        });

        ll_ph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCountrySelection(Configurations.PH_CODE);
            }
        });

        ll_mm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCountrySelection(Configurations.MM_CODE);
            }
        });

        ll_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCountrySelection(Configurations.ID_CODE);
            }
        });

        ll_my.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCountrySelection(Configurations.MY_CODE);
            }
        });

        ll_uk.setOnClickListener(v -> saveCountrySelection(Configurations.UK_CODE));

        ll_ng.setOnClickListener(v -> saveCountrySelection(Configurations.NG_CODE));
    }

    /**
     * The country code goes into a fresh result intent with RESULT_OK. finish() then returns
     * control to the caller, whose result handler receives it.
     */
    private void saveCountrySelection(String CountryCode) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra(RETURN_COUNTRY_DATA, CountryCode);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }
}

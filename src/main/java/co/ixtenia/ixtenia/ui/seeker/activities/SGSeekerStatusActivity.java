/*
 * Lets the user pick one of eight residency or pass types and returns the pick to the caller. The
 * type from the launch intent decides which tick shows first. Each row click goes through
 * showTick, which hides every tick, shows the chosen one and stores its type string in the shared
 * type field. The save button returns that field as the activity result under the same extra key
 * used for input.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.ui.BaseActivity;

public class SGSeekerStatusActivity extends BaseActivity {

    /**
     * Each row below pairs with one tick image; clicking a row shows only its tick.
     */
    RelativeLayout rl_singaporean, rl_singaporean_pr, rl_ep, rl_spass, rl_foreigner, rl_malay, rl_long_term, rl_dp;
    LinearLayout ll_save;
    ImageView img_tick_dp, img_tick_ep, img_tick_sp, img_tick_long, img_tick_malay, img_tick_for, img_tick_sg, img_tick_sg_pr;
    private String TAG = SGSeekerStatusActivity.class.getSimpleName();
    ProgressDialog progress;
    /**
     * Current selection as a string resource value. It starts as the intent extra, which may be
     * null, and showTick overwrites it.
     */
    String type;
    public static String INTENT_EXTRA_TYPE = "INTENT_EXTRA_TYPE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seeker_status_sg);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        type = getIntent().getStringExtra(INTENT_EXTRA_TYPE);
        initUI();
        // initUI must run first because the listeners and the preselection below use the views it
        // finds.
        onClickEvent();
    }

    private void initUI() {
        rl_singaporean = findViewById(R.id.rl_singaporean);
        rl_singaporean_pr = findViewById(R.id.rl_singaporean_pr);

        rl_ep = findViewById(R.id.rl_ep);
        rl_spass = findViewById(R.id.rl_spass);
        rl_foreigner = findViewById(R.id.rl_foreigner);
        rl_malay = findViewById(R.id.rl_malay);
        rl_long_term = findViewById(R.id.rl_long_term);
        rl_dp = findViewById(R.id.rl_dp);

        img_tick_dp = findViewById(R.id.img_tick_dp);
        img_tick_ep = findViewById(R.id.img_tick_ep);
        img_tick_sp = findViewById(R.id.img_tick_sp);
        img_tick_long = findViewById(R.id.img_tick_long);
        img_tick_malay = findViewById(R.id.img_tick_malay);
        img_tick_for = findViewById(R.id.img_tick_for);
        img_tick_sg = findViewById(R.id.img_tick_sg);
        img_tick_sg_pr = findViewById(R.id.img_tick_sg_pr);
    }

    private void onClickEvent() {

        rl_singaporean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTick(R.id.img_tick_sg);
            }
        });
        rl_singaporean_pr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTick(R.id.img_tick_sg_pr);
            }
        });

        rl_ep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTick(R.id.img_tick_ep);
            }
        });

        rl_foreigner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTick(R.id.img_tick_for);
            }
        });

        rl_spass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTick(R.id.img_tick_sp);
            }
        });
        rl_malay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTick(R.id.img_tick_malay);
            }
        });
        rl_long_term.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTick(R.id.img_tick_long);
            }
        });
        rl_dp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTick(R.id.img_tick_dp);
            }
        });

        // Returns RESULT_OK with the current type, even if nothing was ticked; in that case the
        // incoming value, possibly null, is sent back unchanged.
        ll_save = findViewById(R.id.ll_save_edu);
        ll_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra(INTENT_EXTRA_TYPE, type);
                setResult(Activity.RESULT_OK, resultIntent);
                finish();
            }
        });

        // Preselects the tick whose type string equals the incoming type, ignoring case. A null or
        // unmatched type leaves every tick hidden. For example, an input matching type_ep shows
        // img_tick_ep and resets type to the exact resource spelling.
        if (getString(R.string.type_singaporean).equalsIgnoreCase(type))
            showTick(R.id.img_tick_sg);
        if (getString(R.string.type_singaporean_pr).equalsIgnoreCase(type))
            showTick(R.id.img_tick_sg_pr);
        if (getString(R.string.type_ep).equalsIgnoreCase(type))
            showTick(R.id.img_tick_ep);
        if (getString(R.string.type_spass).equalsIgnoreCase(type))
            showTick(R.id.img_tick_sp);
        if (getString(R.string.type_foreigner).equalsIgnoreCase(type))
            showTick(R.id.img_tick_for);
        if (getString(R.string.type_ltvp).equalsIgnoreCase(type))
            showTick(R.id.img_tick_long);
        if (getString(R.string.type_dp).equalsIgnoreCase(type))
            showTick(R.id.img_tick_dp);
        if (getString(R.string.type_malay).equalsIgnoreCase(type))
            showTick(R.id.img_tick_malay);
    }

    /**
     * Keeps at most one tick visible: it hides all eight, then shows the one matching the id and
     * sets type. An id matching none of them hides everything and leaves type unchanged.
     */
    private void showTick(int id) {
        img_tick_dp.setVisibility(View.GONE);
        img_tick_ep.setVisibility(View.GONE);
        img_tick_sp.setVisibility(View.GONE);
        img_tick_long.setVisibility(View.GONE);
        img_tick_malay.setVisibility(View.GONE);
        img_tick_for.setVisibility(View.GONE);
        img_tick_sg.setVisibility(View.GONE);
        img_tick_sg_pr.setVisibility(View.GONE);


        if (id == R.id.img_tick_dp) {
            img_tick_dp.setVisibility(View.VISIBLE);
            type = getString(R.string.type_dp);
        }

        if (id == R.id.img_tick_ep) {
            img_tick_ep.setVisibility(View.VISIBLE);
            type = getString(R.string.type_ep);
        }
        if (id == R.id.img_tick_sp) {
            img_tick_sp.setVisibility(View.VISIBLE);
            type = getString(R.string.type_spass);

        }
        if (id == R.id.img_tick_long) {
            img_tick_long.setVisibility(View.VISIBLE);
            type = getString(R.string.type_ltvp);
        }
        if (id == R.id.img_tick_malay) {
            img_tick_malay.setVisibility(View.VISIBLE);
            type = getString(R.string.type_malay);
        }
        if (id == R.id.img_tick_for) {
            img_tick_for.setVisibility(View.VISIBLE);
            type = getString(R.string.type_foreigner);
        }
        if (id == R.id.img_tick_sg) {
            img_tick_sg.setVisibility(View.VISIBLE);
            type = getString(R.string.type_singaporean);
        }
        if (id == R.id.img_tick_sg_pr) {
            img_tick_sg_pr.setVisibility(View.VISIBLE);
            type = getString(R.string.type_singaporean_pr);
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}

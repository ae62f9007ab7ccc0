/*
 * Lets the user request credits using a contact email, or open the invite screen from the refer
 * row. The submit button is made unclickable on tap and made clickable again on each path that
 * does not close the screen: empty email, success and error. The purchase params are filled once
 * in onCreate and gain the contact fields on submit.
 */
package co.ixtenia.ixtenia.ui.poster.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.data.net.BuyCreditParams;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JobCreditsReferActivity extends BaseActivity {

    EditText edtEmail;
    Button mBtn;
    RelativeLayout rl_refer;

    /**
     * Filled once in onCreate, so each submit reuses the same msg_id; only the contact fields are
     * set on submit.
     */
    BuyCreditParams params = new BuyCreditParams();
    String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jobcredit_refer);
        Toolbar toolbar = findViewById(R.id.refer_credit_toolbar);
        if (toolbar != null) {
            toolbar.setTitle(getString(R.string.buy_credit_title));
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        params.user = PreferenceUtils.getPrefString(this, "login_user_id", "");
        params.session = PreferenceUtils.getPrefString(this, "login_user_session", "");
        params.msg_id = MessageIDGenerator.GenerateMessageID();

        mBtn = findViewById(R.id.submit_button);
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turned off before the request so repeat taps cannot send duplicate purchases
                // until submitBuyCredit turns it back on.
                mBtn.setClickable(false);
                submitBuyCredit();
            }
        });
        edtEmail = findViewById(R.id.email);
        // The field is prefilled with the value stored under login_user_id, which the user can
        // edit before submitting.
        edtEmail.setText(PreferenceUtils.getPrefString(this, "login_user_id", ""));

        rl_refer = findViewById(R.id.rl_refer);
        rl_refer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the invite list screen; this screen stays on the back stack underneath it.
                startActivity(new Intent(JobCreditsReferActivity.this, JobCreditsInviteEmailActivity.class));
            }
        });
    }

    /**
     * Stops early on an empty email, turning the button back on and putting the error on the
     * field. Otherwise the request goes out with the fixed mobile value set below.
     */
    void submitBuyCredit() {
        email = edtEmail.getText().toString();
        if (TextUtils.isEmpty(email)) {
            mBtn.setClickable(true);
            findViewById(R.id.email).requestFocus();
            ((TextView) findViewById(R.id.email)).setError(getString(R.string.buy_credit_fill_in_email));
            return;
        }
        params.contact_email = email;
        params.contact_mobile = "12345678";

        sPosterService.buyCredit(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IxteNiaSubscriber<DefaultResult>(this) {
                    @Override
                    public void onNext(DefaultResult result) {
                        // The button is turned back on before finish, and onError does the same
                        // after the base handling, so no result leaves it disabled while this
                        // screen stays open.
                        mBtn.setClickable(true);
                        Toast.makeText(JobCreditsReferActivity.this, getString(R.string.buy_credit_thanks),
                                Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBtn.setClickable(true);
                    }
                });
    }

}

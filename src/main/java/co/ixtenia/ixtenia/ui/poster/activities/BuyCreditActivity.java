/*
 * Collects a contact email and mobile number, checks that neither is empty and sends a buy-credit
 * request through sPosterService. The request also carries the stored user id and session and a
 * message id. The submit button is made unclickable while a submission is in flight. Success shows
 * a thank-you toast and closes the screen.
 */
package co.ixtenia.ixtenia.ui.poster.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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

public class BuyCreditActivity extends BaseActivity {
    TextView mBtn;
    /**
     * onCreate fills user, session and msg_id once, and submitBuyCredit adds the contact fields,
     * so every retry from this screen instance sends the same msg_id.
     */
    BuyCreditParams params = new BuyCreditParams();
    String email,mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_credit);

        Toolbar toolbar = (Toolbar) findViewById(R.id.buy_credit_toolbar);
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

        // Without stored login values the request is sent with empty strings.
        params.user = PreferenceUtils.getPrefString(this, "login_user_id","");
        params.session = PreferenceUtils.getPrefString(this, "login_user_session", "");
        params.msg_id = MessageIDGenerator.GenerateMessageID();

        mBtn = (TextView) findViewById(R.id.submit_button);
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Made unclickable to block repeat taps; validation failures, onNext and onError
                // make it clickable again.
                mBtn.setClickable(false);
                submitBuyCredit();
            }
        });
    }

    void submitBuyCredit() {
        email = ((TextView) findViewById(R.id.email)).getText().toString();
        mobile = ((TextView) findViewById(R.id.mobile)).getText().toString();

        // Email is checked first, so when both fields are empty only the email error is shown.
        if (TextUtils.isEmpty(email)) {
            mBtn.setClickable(true);
            ((TextView) findViewById(R.id.email)).requestFocus();
            ((TextView) findViewById(R.id.email)).setError(getString(R.string.buy_credit_fill_in_email));

            return;
        }

        if (TextUtils.isEmpty(mobile)) {
            mBtn.setClickable(true);
            ((TextView) findViewById(R.id.mobile)).requestFocus();
            ((TextView) findViewById(R.id.mobile)).setError(getString(R.string.buy_credit_fill_in_mobile));

            return;
        }

        params.contact_email = email;
        params.contact_mobile = mobile;
        // The call runs on the io scheduler and results arrive on the main thread for UI work;
        // unsafeSubscribe skips RxJava's SafeSubscriber wrapping.
        sPosterService.buyCredit(params).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>(this) {
            @Override
            public void onNext(DefaultResult defaultResult) {
                mBtn.setClickable(true);
                Toast.makeText(BuyCreditActivity.this,getString(R.string.buy_credit_thanks),Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onError(Throwable e) {
                // IxteNiaSubscriber's own error handling runs first, then the button is made
                // clickable again for another attempt.
                super.onError(e);
                mBtn.setClickable(true);
            }
        });
    }
}

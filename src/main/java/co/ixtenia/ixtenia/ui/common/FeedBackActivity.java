/*
 * Sends the subject and text the user typed as feedback to the server, and closes the screen once
 * the server accepts it. onCreate fills the login user, session and a message ID into one
 * FeedBackParams that lives as long as the activity. sendFeedback adds the subject and content and
 * picks the poster or seeker service by the stored user type. The send button is made unclickable
 * while a request may be running and is enabled again on a validation failure, a success or an
 * error.
 */
package co.ixtenia.ixtenia.ui.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.FeedBackParams;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedBackActivity extends BaseActivity {
    /**
     * Built once in the constructor and reused for every send from this activity, so a resend
     * after an error carries the same msg_id.
     */
    FeedBackParams params;
    String subject;
    String content;
    TextView mBtn;

    public FeedBackActivity() {
        params = new FeedBackParams();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);

        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle(getString(R.string.feedback_title));
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }

        params.user = PreferenceUtils.getPrefString(this, "login_user_id","");
        params.session = PreferenceUtils.getPrefString(this, "login_user_session","");
        params.msg_id = MessageIDGenerator.GenerateMessageID();

        mBtn = (TextView)findViewById(R.id.feedback_button);
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabling the button before sending stops a second tap from starting a second
                // request; sendFeedback enables it again.
                mBtn.setClickable(false);
                sendFeedback();
            }
        });

    }

    void sendFeedback() {
        subject = ((TextView)findViewById(R.id.feedback_subject)).getText().toString();
        content = ((TextView)findViewById(R.id.feedback_content)).getText().toString();

        // The subject is checked before the content, so with both empty only the subject gets the
        // error and the focus.
        if (TextUtils.isEmpty(subject)) {
            mBtn.setClickable(true);
            ((TextView) findViewById(R.id.feedback_subject)).requestFocus();
            ((TextView) findViewById(R.id.feedback_subject)).setError(getString(R.string.feedback_fill_in_subject));
            return;
        }

        if (TextUtils.isEmpty(content)) {
            mBtn.setClickable(true);
            ((TextView) findViewById(R.id.feedback_content)).requestFocus();
            ((TextView) findViewById(R.id.feedback_content)).setError(getString(R.string.feedback_fill_in_feedback));
            return;
        }

        params.content = content;
        params.subject = subject;

        String userType = PreferenceUtils.getPrefString(this, Configurations.USER_TYPE.class.getName(),"");
        // Only the exact COMPANY name goes to the poster service; any other stored value,
        // including the empty default, goes to the seeker service.
        if(userType.equals(Configurations.USER_TYPE.COMPANY.name())) {
            // The request runs on the IO scheduler and its callbacks on the main thread, so they
            // may touch the button and show a toast.
            sPosterService
                    .feedback(params)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>(this) {
                @Override
                public void onNext(DefaultResult defaultResult) {
                    mBtn.setClickable(true);
                    Toast.makeText(FeedBackActivity.this, getString(R.string.feedback_thanks),Toast.LENGTH_SHORT).show();
                    finish();
                }

                @Override
                public void onError(Throwable e) {
                    // The subscriber base class handles the error first; this line only frees the
                    // button so the user can retry.
                    super.onError(e);
                    mBtn.setClickable(true);

                }
            });
        }
        else {
            sSeekerService
                    .feedback(params)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>(this) {
                @Override
                public void onNext(DefaultResult defaultResult) {
                    mBtn.setClickable(true);
                    Toast.makeText(FeedBackActivity.this, getString(R.string.feedback_thanks),Toast.LENGTH_SHORT).show();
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
}

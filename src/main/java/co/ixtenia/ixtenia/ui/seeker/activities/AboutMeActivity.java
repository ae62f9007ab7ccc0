/*
 * Lets the seeker edit the profile summary, starting from the text passed in the intent. It
 * rejects empty input and text that looks like contact details, then sends the trimmed text to the
 * seeker description API. On success it clears the cached completeness flag, shows a toast and
 * finishes with RESULT_OK, returning the text under RETURN_DATA. On failure it dismisses the
 * progress dialog and defers to the subscriber's base error handling.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.DescParams;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.ui.seeker.SeekerProfileCompleteUtil;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AboutMeActivity extends BaseActivity {

    /**
     * Shown while the save request runs and cancelled in both onNext and onError.
     */
    ProgressDialog progress;


    private String TAG = "AboutMeActivity";
    /**
     * Intent extra with the current summary; when absent the field starts empty.
     */
    public static String ARG_ABOUT_ME = "ARG_ABOUT_ME";
    /**
     * Result extra carrying the saved text back to the caller.
     */
    public static String RETURN_DATA = "RETURN_DATA";

    String aboutMe;

    EditText edtAboutMe;
    LinearLayout ll_save;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_seeker_about_me);



        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle(getString(R.string.profile_summary));
            setSupportActionBar(toolbar);

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AboutMeActivity.this.finish();
                }
            });
        }


        aboutMe = getIntent().getStringExtra(ARG_ABOUT_ME);
        edtAboutMe = (EditText) findViewById(R.id.edtAboutMe);
        if(aboutMe!=null) {
            edtAboutMe.setText(aboutMe);
        }

        ll_save = (LinearLayout)findViewById(R.id.ll_save_edu);
        ll_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Catches only fully empty text. Whitespace-only text passes here and is stopped
                // silently in updateDesc.
                if(TextUtils.isEmpty(edtAboutMe.getText().toString())){
                    edtAboutMe.setError(getString(R.string.error_field_required));
                }else{
                    updateDesc();
                }
            }
        });
    }

    private void updateDesc(){
        // Taken before the other checks, and Linkify also adds link spans to the field. The checks
        // then run in order: blank text, UiHelper's more-than-four-numbers test, an email, then a
        // phone number. The first match ends the save.
        boolean hasLink =  Linkify.addLinks(edtAboutMe, Linkify.EMAIL_ADDRESSES);
        // Whitespace-only text returns with no error shown and no request.
        if (TextUtils.isEmpty(edtAboutMe.getText().toString().trim())){
            return;
        }else if (UiHelper.isMoreThan4Number(edtAboutMe.getText().toString())){
            edtAboutMe.setError(getString(R.string.broadcast_do_not_fill_contact_info));
            return;
        }else if (hasLink){
            edtAboutMe.setError(getString(R.string.broadcast_do_not_fill_contact_info));
            return;
        }else if (Linkify.addLinks(edtAboutMe, Linkify.PHONE_NUMBERS)){
            edtAboutMe.setError(getString(R.string.broadcast_do_not_fill_contact_info));
            return;
        }

        progress = ProgressDialog.show(this,
                null, "Saving..");

        // The request carries the stored login id and session, falling back to empty strings, plus
        // a freshly generated msg_id.
        DescParams descParams = new DescParams();
        descParams.msg_id = MessageIDGenerator.GenerateMessageID();
        descParams.user = PreferenceUtils.getPrefString(getApplicationContext(), "login_user_id", "");
        descParams.session = PreferenceUtils.getPrefString(getApplicationContext(), "login_user_session", "");

        descParams.description = edtAboutMe.getText().toString().trim();

        IxteniaFactory.getSeekerAPISingleton().description(descParams)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {

                    @Override
                    public void onNext(DefaultResult defaultResult) {
                        // Clears the cached completeness flag so the next checkProfileCompleted
                        // fetches the profile with the new description.
                        SeekerProfileCompleteUtil.resetProfleStatue();

                        Toast.makeText(AboutMeActivity.this, getString(R.string.poster_account_desc_update), Toast.LENGTH_SHORT).show();
                        if (progress != null)
                            progress.cancel();

                        Intent returnIntent = new Intent();
                        // Returns the field text untrimmed, while the server was sent the trimmed
                        // text.
                        returnIntent.putExtra(RETURN_DATA, AboutMeActivity.this.edtAboutMe.getText().toString());
                        setResult(RESULT_OK, returnIntent);
                        AboutMeActivity.this.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (progress != null)
                            progress.cancel();
                        super.onError(e);
                    }

                });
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

/*
 * Shows the signed-in user's account settings and sends each change to the server as an RxJava
 * request. The user type stored in preferences picks the layout. Company accounts see the company
 * name and start a balance fetch. Part-timers see their referral code and a job-notification
 * label, and the phone row is hidden. Password, mobile and notification updates go to the poster
 * API for companies and to the seeker API otherwise. Two boolean fields track whether the mobile
 * field and the password fields are in edit mode. Every request carries a fresh message id plus
 * the stored user id and session, runs on the io scheduler and delivers its result to an inner
 * subscriber on the main thread.
 */
package co.ixtenia.ixtenia.ui.common;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.NotificationParams;
import co.ixtenia.ixtenia.data.net.PosterBalanceResult;
import co.ixtenia.ixtenia.data.net.ReferCodeResult;
import co.ixtenia.ixtenia.data.net.UpdateMobileParams;
import co.ixtenia.ixtenia.data.net.UpdatePasswordParams;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PasswordHash;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import co.ixtenia.ixtenia.util.UserUtil;

import com.facebook.login.LoginManager;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AccountSettingActivity extends BaseActivity {

    /**
     * Used as the log tag when the new password cannot be hashed in updatePassword.
     */
    final String logTag = "Account setting page";
    EditText mMobile;
    ImageButton mEditMobile;
    TextView mChangePassword;
    TextView mName;
    SwitchCompat mNTFToggle;
    TextView mToggleNTFText;
    EditText mNewPassword;
    EditText mNewPasswordConfirm;
    TextView mSavePassword;
    TextView mReferral;
    TextView mEmail;
    LinearLayout  ll_refer_code;
    TextView tvPhone;

    LinearLayout llDeactivate;

    RelativeLayout mobile_layout;

    /**
     * True while the mobile EditText is editable. Only mobileEditEnableMode changes it, so the
     * flag and the field's enabled state stay in step.
     */
    boolean mobileEditState;
    /**
     * True while the new-password fields and save button are visible. setNewPassword keeps it in
     * sync with their visibility, and the save click does nothing while it is false.
     */
    boolean setNewPassword;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle(getString(R.string.app_setting_title));
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The toolbar's Up arrow only finishes this activity, returning to whatever started
            // it.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        ll_refer_code = findViewById(R.id.ll_refer_code);

        mEmail = findViewById(R.id.email_id);
        // The email row shows the stored login user id, not a separately stored email.
        mEmail.setText(PreferenceUtils.getPrefString(this, "login_user_id", ""));

        //mobile number
        mMobile = findViewById(R.id.mobile_number_setting);
        mMobile.setText(PreferenceUtils.getPrefString(this, "mobile_number", ""));
        mEditMobile = findViewById(R.id.mobile_edit);
        mobile_layout = findViewById(R.id.mobile_layout);

        tvPhone = findViewById(R.id.tvPhone);

        llDeactivate = findViewById(R.id.llDeactivate);

        // The screen opens with the number read-only, matching mobileEditState = false. The edit
        // button must be pressed before typing is possible.
        mMobile.setEnabled(false);
        mobileEditState = false;
        mEditMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each press flips the mode. Leaving edit mode also submits the number through
                // updateMobile, so a second press acts as save.
                if (mobileEditState) {
                    mobileEditEnableMode(false);
                } else {
                    mobileEditEnableMode(true);
                }
            }
        });

        //new password
        mChangePassword = findViewById(R.id.change_password_button);
        mNewPassword = findViewById(R.id.new_password);
        mNewPasswordConfirm = findViewById(R.id.new_password_confirm);
        mSavePassword = findViewById(R.id.save_password_button);

        mChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (setNewPassword) {
                    setNewPassword(false);
                } else {
                    setNewPassword(true);
                }
            }
        });

        mSavePassword.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Both buttons are disabled before the request to block a second submission.
                // afterUpdatePassword re-enables them, either right away on a validation failure
                // or when UpdatePasswordObserver terminates.
                if (setNewPassword) {
                    mChangePassword.setEnabled(false);
                    mSavePassword.setEnabled(false);
                    updatePassword();
                }
            }
        });

        mReferral = findViewById(R.id.refer_code_text);
        mName = findViewById(R.id.name_text);
        mToggleNTFText = findViewById(R.id.nofitication_toggle_text);

        // The user type is stored under the USER_TYPE enum's class name as key, with the enum
        // constant's name as value. If the stored value matches neither COMPANY nor PARTTIMER, for
        // example "" after a reset, no branch runs. In that case the name and referral views keep
        // their layout defaults and no balance or referral request is made.
        if (PreferenceUtils.getPrefString(this, Configurations.USER_TYPE.class.getName(), "")
                .equals(Configurations.USER_TYPE.COMPANY.name())) {
            //no referral for poster
            mName.setText(PreferenceUtils.getPrefString(this, "company_name", ""));
            setVisibility(false, mReferral);
            // The balance request is made only on this path, for company accounts.
            getBalance();
            ll_refer_code.setVisibility(View.GONE);
            llDeactivate.setVisibility(View.GONE);
        } else if (PreferenceUtils.getPrefString(this, Configurations.USER_TYPE.class.getName(), "")
                .equals(Configurations.USER_TYPE.PARTTIMER.name())) {
            // Part-timers get no phone row and no mobile editing, so the mobile edit button is
            // never reachable for them.
            tvPhone.setVisibility(View.GONE);
            mobile_layout.setVisibility(View.GONE);

            setVisibility(true, mReferral);
            mToggleNTFText.setText(getString(R.string.app_setting_new_jobs));
            mName.setText(PreferenceUtils.getPrefString(this, "pt_first_name", "") + " "
                    + PreferenceUtils.getPrefString(this, "pt_last_name", ""));
            // Fills mReferral asynchronously through GetReferCodeObserver, once the server
            // replies.
            getReferralCode();
        }
        mNTFToggle = findViewById(R.id.notification_toggle);
        // The stored state is applied before the change listener is attached below. Restoring it
        // therefore sends no notification request. A later setChecked call would send one.
        if (PreferenceUtils.getPrefBoolean(this, "ntf_toggle", false)) {
            mNTFToggle.setChecked(true);
        } else {
            mNTFToggle.setChecked(false);
        }
        mNTFToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                NotificationParams params = new NotificationParams();
                params.msg_id = MessageIDGenerator.GenerateMessageID();
                params.user = PreferenceUtils.getPrefString(AccountSettingActivity.this, "login_user_id", "");
                params.session = PreferenceUtils.getPrefString(AccountSettingActivity.this,
                        "login_user_session", "");
                // The preference is written at once, before the server answers, so it reflects the
                // switch even if the request fails. The server receives ntf_jobs as 1 for on and 0
                // for off.
                if (isChecked) {
                    params.ntf_jobs = 1;
                    PreferenceUtils.setPrefBoolean(AccountSettingActivity.this, "ntf_toggle", true);
                } else {
                    params.ntf_jobs = 0;
                    PreferenceUtils.setPrefBoolean(AccountSettingActivity.this, "ntf_toggle", false);
                }
                Observable<DefaultResult> resultObservable;
                // Company accounts use the poster API; every other stored type, including an empty
                // one, uses the seeker API.
                if (PreferenceUtils.getPrefString(AccountSettingActivity.this, Configurations.USER_TYPE.class.getName(), "")
                        .equals(Configurations.USER_TYPE.COMPANY.name())) {
                    resultObservable = IxteniaFactory.getPosterAPISingleton().notification(params);

                } else {
                    resultObservable = IxteniaFactory.getSeekerAPISingleton().notification(params);
                }
                // seeker and poster
                resultObservable.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsafeSubscribe(new NotificationObserver());
            }
        });
        // Starts with the password fields hidden and the flag cleared, so the first click on the
        // change-password button opens them.
        setNewPassword(false);

        llDeactivate.setOnClickListener(view -> {
            showDeactivatedDialog();
        });
    }

    /**
     * Asks for confirmation before deactivating. The cancel button has no listener, so it only
     * closes the dialog. Yes sends the deactivate request, and the account is signed out only
     * after the server replies with a result.
     */
    private void showDeactivatedDialog() {
        AlertDialog.Builder builder;

        builder = new AlertDialog.Builder(this);

        builder.setTitle(getString(R.string.grab_common_notice))
                .setMessage(getString(R.string.seeker_deactivate))
                .setCancelable(true)
                .setNeutralButton(getString(R.string.grab_common_cancel),null)
                .setPositiveButton(getString(R.string.grab_common_yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {


                        // The request map holds the message id, user id and session, in insertion
                        // order.
                        Map<String, String> params = new LinkedHashMap<>();
                        params.put("msg_id", MessageIDGenerator.GenerateMessageID());
                        params.put("user", PreferenceUtils.getPrefString(getApplicationContext(), "login_user_id", ""));
                        params.put("session", PreferenceUtils.getPrefString(getApplicationContext(), "login_user_session", ""));

                        // Deactivation always goes through the seeker API, whatever user type is
                        // stored.
                        IxteniaFactory.getSeekerAPISingleton().deactivate(params)
                                .subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                                    @Override
                                    public void onNext(DefaultResult defaultResult) {

                                        Toast.makeText(getApplicationContext(),getString(R.string.successfully_deactivate),Toast.LENGTH_LONG).show();
                                        dialog.dismiss();

                                        // Clears the stored user type, login id, session, mobile
                                        // number, chat nickname and profile cache. The Facebook
                                        // login session and UserUtil state are then cleared too,
                                        // so the welcome screen starts with no signed-in user. The
                                        // activity finishes so Back does not return here.
                                        PreferenceUtils.setPrefString(AccountSettingActivity.this, Configurations.USER_TYPE.class.getName(), "");
                                        PreferenceUtils.setPrefString(AccountSettingActivity.this, "login_user_id", "");
                                        PreferenceUtils.setPrefString(AccountSettingActivity.this, "login_user_session", "");
                                        PreferenceUtils.setPrefString(AccountSettingActivity.this, "mobile_number", "");
                                        PreferenceUtils.setPrefString(AccountSettingActivity.this, "NICK_NAME_CHAT", "");
                                        PreferenceUtils.setPrefString(AccountSettingActivity.this, UiHelper.KEY_PROFILE_CACHE,"");

                                        LoginManager.getInstance().logOut();
                                        UserUtil.Companion.clear();

                                        Intent i = new Intent(AccountSettingActivity.this, WelcomeActivity.class);
                                        startActivity(i);
                                        finish();
                                    }
                                });




                    }
                }).show();
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
     */
    void setVisibility(boolean show, TextView mView) {
        if (show) {
            mView.setVisibility(View.VISIBLE);
        } else {
            mView.setVisibility(View.GONE);
        }
    }

    //view for poster
    class GetBalanceObserver extends IxteNiaSubscriber<PosterBalanceResult> {
        @Override
        public void onNext(PosterBalanceResult posterBalanceResult) {
            // The balance is only read into a local variable; no view is updated from it.
            double balance = posterBalanceResult.balance;
        }
        /**
         * Errors and completion are left to the base IxteNiaSubscriber handling.
         */
        @Override
        public void onError(Throwable throwable) {
            super.onError(throwable);
        }
        @Override
        public void onCompleted() {
            super.onCompleted();
        }
    }

    /**
     * Requests the company balance from the poster API using the stored id and session. The reply
     * is handled by GetBalanceObserver on the main thread.
     */
    void getBalance() {
        HashMap<String, String> params = new HashMap<>();
        params.put("msg_id", MessageIDGenerator.GenerateMessageID());
        params.put("user", PreferenceUtils.getPrefString(this, "login_user_id", ""));
        params.put("session", PreferenceUtils.getPrefString(this, "login_user_session", ""));
        IxteniaFactory.getPosterAPISingleton().getBalance(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new GetBalanceObserver());
    }

    /**
     * Because the chain uses observeOn(mainThread), onNext may write the code straight into
     * mReferral.
     */
    class GetReferCodeObserver extends IxteNiaSubscriber<ReferCodeResult> {
        @Override
        public void onNext(ReferCodeResult referCodeResult) {
            String refer_code = referCodeResult.refer_code;
            mReferral.setText(refer_code);
        }
        @Override
        public void onError(Throwable throwable) {
            super.onError(throwable);
        }
        @Override
        public void onCompleted() {
            super.onCompleted();
        }
    }

    /**
     * Chooses the poster or seeker referral endpoint from the stored user type. For any other
     * stored value no request is made and mReferral keeps its text.
     */
    void getReferralCode() {
        HashMap<String, String> params = new HashMap<>();
        params.put("msg_id", MessageIDGenerator.GenerateMessageID());
        params.put("user", PreferenceUtils.getPrefString(this, "login_user_id", ""));
        params.put("session", PreferenceUtils.getPrefString(this, "login_user_session", ""));

        if (PreferenceUtils.getPrefString(this,
                Configurations.USER_TYPE.class.getName(), "").equals(Configurations.USER_TYPE.COMPANY.name())) {
            Observable<ReferCodeResult> observable = IxteniaFactory
                    .getPosterAPISingleton().getReferCode(params);
            observable.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsafeSubscribe(new GetReferCodeObserver());
        } else if (PreferenceUtils.getPrefString(this,
                Configurations.USER_TYPE.class.getName(), "").equals(Configurations.USER_TYPE.PARTTIMER.name())) {
            Observable<ReferCodeResult> observable = IxteniaFactory
                    .getSeekerAPISingleton().getReferCode(params);
            observable.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsafeSubscribe(new GetReferCodeObserver());
        }
    }

    /**
     * The single place that shows or hides the password fields, so visibility and the
     * setNewPassword flag cannot diverge.
     */
    void setNewPassword(boolean onOff) {
        if (onOff) {
            setNewPassword = true;
            mNewPassword.setVisibility(View.VISIBLE);
            mNewPasswordConfirm.setVisibility(View.VISIBLE);
            mSavePassword.setVisibility(View.VISIBLE);
        } else {
            setNewPassword = false;
            mNewPassword.setVisibility(View.GONE);
            mNewPasswordConfirm.setVisibility(View.GONE);
            mSavePassword.setVisibility(View.GONE);
        }
    }

    /**
     * Checks run in order: empty, then mismatch with the confirmation, then length. Each failure
     * marks the field, calls afterUpdatePassword to undo the save click's disabling, and returns
     * without a request. For example, "abcd" typed twice passes the first two checks but fails the
     * length rule, while "abcde" goes on to the server.
     */
    void updatePassword() {
        String newPassword = mNewPassword.getText().toString();
        String passwordConfirm = mNewPasswordConfirm.getText().toString();
        if (TextUtils.isEmpty(newPassword)) {
            mNewPassword.setError(getString(R.string.app_setting_update_passwd_empty));
            mNewPassword.requestFocus();
            afterUpdatePassword();
            return;
        }
        if (!newPassword.equals(passwordConfirm)) {
            mNewPasswordConfirm.setError(getString(R.string.app_setting_update_passwd_identical));
            mNewPasswordConfirm.requestFocus();
            afterUpdatePassword();
            return;
        }
        if (!isPasswordValid(newPassword)) {
            mNewPassword.setError(getString(R.string.error_invalid_password));
            afterUpdatePassword();
            return;
        }

        UpdatePasswordParams params = new UpdatePasswordParams();
        params.msg_id = MessageIDGenerator.GenerateMessageID();
        params.user = PreferenceUtils.getPrefString(this, "login_user_id", "");
        params.session = PreferenceUtils.getPrefString(this, "login_user_session", "");
        try {
            // The value from PasswordHash.createHash replaces the typed text before it is put into
            // params.password.
            newPassword = PasswordHash.createHash(newPassword);
        } catch (Exception e) {
            GJLogger.showLog(logTag, "cannot hash the password");
        }
        params.password = newPassword;
        // Picks the poster or seeker password endpoint from the stored user type. Both replies are
        // handled by UpdatePasswordObserver.
        if (PreferenceUtils.getPrefString(this, Configurations.USER_TYPE.class.getName(), "")
                .equals(Configurations.USER_TYPE.COMPANY.name())) {
            Observable<DefaultResult> observable = IxteniaFactory
                    .getPosterAPISingleton().updatePassword(params);
            observable.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsafeSubscribe(new UpdatePasswordObserver());
        } else {
            Observable<DefaultResult> observable = IxteniaFactory
                    .getSeekerAPISingleton().updatePassword(params);
            observable.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsafeSubscribe(new UpdatePasswordObserver());
        }
    }

    /**
     * A toast confirms a successful toggle. On failure the base subscriber handles the error, and
     * the switch and stored preference keep the new value.
     */
    class NotificationObserver extends IxteNiaSubscriber<DefaultResult> {
        @Override
        public void onNext(DefaultResult defaultResult) {
            //handle successful toggle
            Toast.makeText(AccountSettingActivity.this,
                    getString(R.string.noti_success), Toast.LENGTH_SHORT).show();
        }
        @Override
        public void onError(Throwable throwable) {
            super.onError(throwable);
        }
        @Override
        public void onCompleted() {
            super.onCompleted();
        }
    }

    /**
     * Buttons are re-enabled in onCompleted, after the success toast, or in onError.
     */
    class UpdatePasswordObserver extends IxteNiaSubscriber<DefaultResult> {
        /**
         * onNext only shows the success toast; the buttons come back in the terminal callbacks
         * below.
         */
        @Override
        public void onNext(DefaultResult defaultResult) {
            Toast.makeText(AccountSettingActivity.this,
                    getString(R.string.app_setting_update_passwd_succeed), Toast.LENGTH_SHORT).show();
        }
        @Override
        public void onError(Throwable throwable) {
            super.onError(throwable);
            afterUpdatePassword();
        }
        @Override
        public void onCompleted() {
            super.onCompleted();
            afterUpdatePassword();
        }
    }

    /**
     * Only re-enables the two buttons. The password fields stay visible and their text and the
     * flag are left as they are.
     */
    void afterUpdatePassword() {
        mChangePassword.setEnabled(true);
        mSavePassword.setEnabled(true);
    }

    private boolean isPasswordValid(String password) {
        // A password needs at least five characters: length 5 passes, 4 fails.
        return password.length() > 4;
    }

    /**
     * Entering edit mode enables and focuses the field and swaps the button icon. Leaving it
     * disables the field and always calls updateMobile, even if the number did not change.
     */
    void mobileEditEnableMode(boolean state) {
        if (state) {
            mEditMobile.setBackgroundResource(R.drawable.checkbox_nor);
            mMobile.setEnabled(true);
            mMobile.setFocusable(true);
            mobileEditState = true;
        } else {
            mEditMobile.setBackgroundResource(R.drawable.edit24);
            mMobile.setEnabled(false);
            mobileEditState = false;
            updateMobile();
        }
    }

    /**
     * Success stores whatever text the field holds when the reply arrives, which becomes the
     * number shown next time. Completion is left to the base class.
     */
    class UpdateMobileObserver extends IxteNiaSubscriber<DefaultResult> {
        @Override
        public void onNext(DefaultResult defaultResult) {
            // update mobile success, save preference
            PreferenceUtils.setPrefString(AccountSettingActivity.this,
                    "mobile_number", mMobile.getText().toString());

        }
        @Override
        public void onError(Throwable throwable) {
            super.onError(throwable);
        }

    }

    /**
     * An empty number marks the field and returns without a request. Edit mode has already been
     * turned off by then, so the user must press edit again to correct it. Otherwise the number is
     * sent to the poster or seeker endpoint chosen by the stored user type.
     */
    void updateMobile() {
        if (TextUtils.isEmpty(mMobile.getText().toString())) {
            mMobile.setError(getString(R.string.app_setting_update_mobile_empty));
            mMobile.requestFocus();
            return;
        }

        UpdateMobileParams params = new UpdateMobileParams();
        params.msg_id = MessageIDGenerator.GenerateMessageID();
        params.user = PreferenceUtils.getPrefString(this, "login_user_id", "");
        params.session = PreferenceUtils.getPrefString(this, "login_user_session", "");
        params.mobile = mMobile.getText().toString();

        if (PreferenceUtils.getPrefString(this, Configurations.USER_TYPE.class.getName(), "")
                .equals(Configurations.USER_TYPE.COMPANY.name())) {
            Observable<DefaultResult> observable = IxteniaFactory
                    .getPosterAPISingleton().updateMobile(params);
            observable.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsafeSubscribe(new UpdateMobileObserver());
        } else {
            Observable<DefaultResult> observable = IxteniaFactory
                    .getSeekerAPISingleton().updateMobile(params);
            observable.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsafeSubscribe(new UpdateMobileObserver());
        }
    }
}

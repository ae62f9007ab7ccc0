/*
 * Fetches the device's Firebase messaging token on a background worker and reports it to the
 * backend API matching the user type stored in preferences. onHandleIntent reads the user and
 * sessionid extras, blocks on the token task and passes all three to sendRegistrationToServer. It
 * then records the outcome in default shared preferences under SENT_TOKEN_TO_SERVER and always
 * ends with a REGISTRATION_COMPLETE local broadcast. The flag only records that the call returned,
 * since the request runs asynchronously and an empty user or session skips it entirely.
 */
package co.ixtenia.ixtenia.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.UpdateGCMParams;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegistrationIntentService extends IntentService {

    private static final String TAG = "RegistrationIntentService";
    private static final String[] TOPICS = {"global"};
    /**
     * Filled from the intent extras on each run; sendRegistrationToServer receives the values read
     * back from these fields.
     */
    private String sessionid;
    private String user;

    /**
     * The system creates the service through this no-argument constructor, and the name passed up
     * labels the worker thread.
     */
    public RegistrationIntentService() {
        super(TAG);
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public String getUser_2() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(this);
        try {
            // In the (unlikely) event that multiple refresh operations occur simultaneously,
            // ensure that they are processed sequentially.
            synchronized (TAG) {

                Task<String> instanceID = FirebaseMessaging.getInstance().getToken();

                // This runs on the service's worker thread, so it waits here for FCM's task. If the
                // token can't be had, await throws and the catch marks the token as not sent.
                String token = Tasks.await(instanceID);

                GJLogger.showLog(TAG, "FCM Registration Token received");

                // Either extra may be missing; a null then passes through and makes
                // sendRegistrationToServer return without a request.
                String user = intent.getStringExtra("user");
                String sessionid = intent.getStringExtra("sessionid");

                setUser(user);
                setSessionid(sessionid);

                sendRegistrationToServer(token, this.user, this.sessionid);

                // Store a boolean that indicates whether the generated token has been
                // sent to the server.
                sharedPreferences.edit().putBoolean(QuickstartPreferences.SENT_TOKEN_TO_SERVER, true).apply();
            }
        } catch (Exception e) {
            // If an exception happens while fetching the new token or updating the registration data,
            // mark the token as not sent.
            sharedPreferences.edit().putBoolean(QuickstartPreferences.SENT_TOKEN_TO_SERVER, false).apply();
        }

        // Notify UI that registration has completed.
        Intent registrationComplete = new Intent(QuickstartPreferences.REGISTRATION_COMPLETE);
        // Fires after both success and failure, so listeners must read SENT_TOKEN_TO_SERVER to
        // tell which. LocalBroadcastManager delivers only to receivers inside this app.
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }


    /**
     * Sends the registration token to the server API matching the stored user type.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token, String user, String sessionid) {
        // TextUtils.isEmpty also covers null. Any missing value returns silently with no error
        // reported.
        if (user == null || sessionid == null || TextUtils.isEmpty(user) || TextUtils.isEmpty(sessionid))
            return;

        UpdateGCMParams item = new UpdateGCMParams();
        // The token travels in the gcm field, together with the user and session that identify the
        // account on the server.
        item.msg_id = MessageIDGenerator.GenerateMessageID();
        item.gcm = token;
        item.user = user;
        item.session = sessionid;

        // Company users register through the poster API and part-timers through the seeker API;
        // any other or unset type sends nothing.
        if (PreferenceUtils.getPrefString(RegistrationIntentService.this, Configurations.USER_TYPE.class.getName(), "").equals(Configurations.USER_TYPE.COMPANY.name())) {
            // The request runs on the io scheduler and its callbacks on the main thread, where the
            // Toast in onError is shown. unsafeSubscribe attaches the subscriber without RxJava's
            // SafeSubscriber wrapper.
            IxteniaFactory.getPosterAPISingleton().updateGCM(item)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>(RegistrationIntentService.this) {
                        @Override
                        public void onError(Throwable e) {
                            // The base subscriber's error handling runs before the toast.
                            super.onError(e);
                            Toast.makeText(RegistrationIntentService.this, "cannot update FCM to the server", Toast.LENGTH_SHORT).show();
                        }

                        // The response body is ignored; only failures get a reaction.
                        @Override
                        public void onNext(DefaultResult defaultResult) {

                        }
                    });
        }else if(PreferenceUtils.getPrefString(RegistrationIntentService.this, Configurations.USER_TYPE.class.getName(), "").equals(Configurations.USER_TYPE.PARTTIMER.name())){
            // Same pipeline as the company branch, aimed at the seeker API.
            IxteniaFactory.getSeekerAPISingleton().updateGCM(item)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>(RegistrationIntentService.this) {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            Toast.makeText(RegistrationIntentService.this, "cannot update FCM to the server", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onNext(DefaultResult defaultResult) {

                        }
                    });
        }
    }

}

/*
 * Asks Google's User Messaging Platform for the user's consent state and, when a consent form
 * exists and consent is required, loads and shows that form on the held activity. init builds
 * debug settings and request parameters, fetches the consent info, and on success hands off to
 * loadForm. loadForm calls itself again after each dismissal, so the form reappears while the
 * status stays REQUIRED. clear drops the activity, after which loadForm stops at its null checks.
 */
package co.ixtenia.ixtenia.util;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

public class AppConsentManager {
    private Activity activity;
    private ConsentInformation consentInformation;
    private final String TAG = "AppConsentManager";
    public AppConsentManager(Activity activity) {
        this.activity = activity;
    }
    /**
     * Call init only before this, since init passes activity to the builders and SDK without a
     * null check.
     */
    public void clear() {
        this.activity = null;
    }

    public void init() {
        // These debug settings make the SDK treat the listed test device as located in the EEA, so
        // the consent flow can be exercised there.
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(activity)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId("51233A5A694FC252A26FF9870B87F038")
                .build();

        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setConsentDebugSettings(debugSettings)
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                () -> {
                    // The field is assigned before the request starts, so this later callback
                    // reads the same ConsentInformation.
                    if(consentInformation.isConsentFormAvailable()){
                        loadForm();
                    }
                },
                (requestConsentError) -> {
                    Log.d(TAG, requestConsentError.getMessage());
                }
        );


    }
    private void loadForm() {
        if(activity == null){
            return;
        }
        UserMessagingPlatform.loadConsentForm(activity, (consentForm) -> {
                    // After each dismissal a fresh form is loaded and shown again, so the loop
                    // ends only once the status is no longer REQUIRED.
                    if(consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED){
                        // Checked again because this callback runs later, and clear may have run
                        // in between.
                        if(activity != null) {
                            consentForm.show(activity, (formError) -> {
                                loadForm();
                            });
                        }
                    }
        },
        (error1) -> {
                    Log.d(TAG, error1.getMessage());
        });
    }
}

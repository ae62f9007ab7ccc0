package co.ixtenia.ixtenia.common;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.facebook.FacebookSdk;

import org.junit.Before;

import co.ixtenia.ixtenia.AppTest;
import co.ixtenia.ixtenia.data.net.RegisterResult;
import co.ixtenia.ixtenia.main.Configurations;

/** Base of the common-job tests: the Facebook SDK as on a device, and a posted job to open. */
abstract class CommonTest extends AppTest {

    static final String SEEKER = "ann@example.com";
    static final String POSTER = "boss@example.com";

    @Before
    public void facebookSdk() {
        // the manifest's FacebookInitProvider does this on a device; Robolectric runs no providers
        if (!FacebookSdk.isInitialized()) FacebookSdk.sdkInitialize(app);
    }

    /** Taps a dialog button: the dialog hands the tap to its listener through the main looper. */
    static void tap(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Forgets the screens started so far (the main screens start some at start-up). */
    static void forgetStarted(Activity from) {
        while (nextStarted(from) != null) ;
    }

    /** The poster registers and posts an open job through the app's API; returns its id. */
    long postJob(String title) {
        RegisterResult poster = signIn(Configurations.USER_TYPE.COMPANY, POSTER, "secret1");
        return post(jobForm(poster.user, poster.session, title));
    }
}

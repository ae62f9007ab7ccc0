package co.ixtenia.ixtenia.common;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.facebook.FacebookSdk;

import org.junit.Before;

import co.ixtenia.ixtenia.AppTest;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.net.PostJobParams;
import co.ixtenia.ixtenia.data.net.RegisterResult;
import co.ixtenia.ixtenia.main.Configurations;
import server.IxteniaServer;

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
        PostJobParams j = new PostJobParams();
        j.user = poster.user;
        j.session = poster.session;
        j.title = title;
        j.description = title + " wanted";
        j.shift_info = "Mon - Fri, 9am - 6pm";
        j.wage_type = "hour";
        j.job_type = 1;
        j.min_wage = 10;
        j.max_wage = 12;
        j.location = 1;
        j.address = "1 Orchard Road";
        j.business_types = "1";
        j.brand_id = (int) IxteniaServer.brands.get(0).get("id").getAsLong();
        IxteniaFactory.getJobAPISingleton().postNewJob(j).toBlocking().single();
        long id = 0;
        for (long k : IxteniaServer.jobs.keySet()) id = k;
        return id;
    }
}

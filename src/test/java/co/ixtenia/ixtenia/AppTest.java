package co.ixtenia.ixtenia;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.api.IxteniaRetrofit;
import co.ixtenia.ixtenia.data.local.BizTypeDAO;
import co.ixtenia.ixtenia.data.local.LocationListDAO;
import co.ixtenia.ixtenia.data.local.SkillDAO;
import co.ixtenia.ixtenia.data.net.PosterRegisterParams;
import co.ixtenia.ixtenia.data.net.RegisterResult;
import co.ixtenia.ixtenia.data.net.SeekerRegisterParams;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import server.IxteniaServer;

/**
 * Base of the job tests: the app runs against the server stand-in on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected Context app;

    @Before
    public void startServer() {
        IxteniaServer.reset();
        System.setProperty(IxteniaRetrofit.HOST_PROPERTY, IxteniaServer.start());
        app = RuntimeEnvironment.getApplication();
        // the DAO singletons outlive a test and would keep the previous test's database open
        for (Class<?> dao : new Class<?>[]{BizTypeDAO.class, LocationListDAO.class, SkillDAO.class}) {
            try {
                Field instance = dao.getDeclaredField("INSTANCE");
                instance.setAccessible(true);
                instance.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        // UserUtil caches the previous test's Application too
        co.ixtenia.ixtenia.util.UserUtil.Companion.clear();
        // the manifest's FirebaseInitProvider, which Robolectric doesn't start by itself
        com.google.firebase.FirebaseApp.clearInstancesForTest();
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class);
        // and Picasso's PicassoProvider, which gives Picasso.get() its context
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
    }

    /** Runs the main looper until done holds: the app's calls answer on background threads. */
    protected static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Lets pending calls finish and the main looper settle. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Registers a seeker (or poster) through the app's API and keeps the session as login does. */
    protected RegisterResult signIn(Configurations.USER_TYPE type, String email, String password) {
        RegisterResult result;
        if (type == Configurations.USER_TYPE.COMPANY) {
            PosterRegisterParams p = new PosterRegisterParams();
            fill(p, email, password);
            p.name = "Acme Cafe";
            result = IxteniaFactory.getPosterAPISingleton().register(p).toBlocking().single();
        } else {
            SeekerRegisterParams p = new SeekerRegisterParams();
            fill(p, email, password);
            result = IxteniaFactory.getSeekerAPISingleton().register(p).toBlocking().single();
        }
        PreferenceUtils.setPrefString(app, Configurations.USER_TYPE.class.getName(), type.name());
        PreferenceUtils.setPrefString(app, "LANGUAGE_CODE", "en");
        PreferenceUtils.setPrefString(app, "COUNTRY_CODE", "SG");
        PreferenceUtils.setPrefString(app, "login_user_id", result.user);
        PreferenceUtils.setPrefString(app, "login_user_session", result.session);
        return result;
    }

    private static void fill(co.ixtenia.ixtenia.data.net.RegisterParams p, String email, String password) {
        p.user = email;
        p.password = password;
        p.country = "SG";
        p.first_name = "Ann";
        p.last_name = "Lee";
        p.mobile = "81234567";
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** The screen the app started last from the given one, or null. */
    protected static Intent nextStarted(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }
}

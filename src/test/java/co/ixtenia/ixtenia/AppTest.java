package co.ixtenia.ixtenia;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.api.IxteniaRetrofit;
import co.ixtenia.ixtenia.data.local.BizTypeDAO;
import co.ixtenia.ixtenia.data.local.LocationListDAO;
import co.ixtenia.ixtenia.data.local.SkillDAO;
import co.ixtenia.ixtenia.data.net.PostJobParams;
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
        long end = System.currentTimeMillis() + 30000;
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

    /**
     * As waitFor, but the main looper's clock runs on in 10 ms steps with a bounded number of tasks per step:
     * the pull-to-refresh lists re-post their scroll check until their Scroller's time is up, which idle()
     * alone would spin on forever.
     */
    protected static void stepUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            step();
            if (System.currentTimeMillis() > end) fail("timed out");
            pause(5);
        }
    }

    /** Runs the main looper's clock on by ms in steps: delayed work and animations run out, replies land. */
    protected static void later(long ms) {
        long end = SystemClock.uptimeMillis() + ms;
        while (SystemClock.uptimeMillis() < end) {
            step();
            pause(2);
        }
    }

    /**
     * Runs the clock on until the main looper has had nothing due for 1 s of its time (10 s at most): a
     * pull-to-refresh list still scrolling re-posts its check at the same instant, and the idle() of a screen
     * started then would spin on it forever.
     */
    protected static void quiet() {
        long end = System.currentTimeMillis() + 10000;
        for (int calm = 0; calm < 100 && System.currentTimeMillis() < end; ) {
            step();
            calm = shadowOf(Looper.getMainLooper()).isIdle() ? calm + 1 : 0;
            pause(2);
        }
    }

    protected static void step() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        ShadowSystemClock.advanceBy(Duration.ofMillis(10));
        for (int i = 0; i < 100; i++) {
            Duration next = looper.getNextScheduledTaskTime();
            if (next.isZero() || next.toMillis() > SystemClock.uptimeMillis()) break;
            looper.runOneTask();
        }
    }

    private static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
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
            result = registerPoster(email, password);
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

    /** Registers a poster with its brand, Acme Cafe, through the app's API, without signing in as it. */
    protected static RegisterResult registerPoster(String email, String password) {
        PosterRegisterParams p = new PosterRegisterParams();
        fill(p, email, password);
        p.name = "Acme Cafe";
        return IxteniaFactory.getPosterAPISingleton().register(p).toBlocking().single();
    }

    private static void fill(co.ixtenia.ixtenia.data.net.RegisterParams p, String email, String password) {
        p.user = email;
        p.password = password;
        p.country = "SG";
        p.first_name = "Ann";
        p.last_name = "Lee";
        p.mobile = "81234567";
    }

    /**
     * The job form as a poster fills it: part time at 1 Orchard Road (location 1, category 1), 10 to 12 an
     * hour, under the poster's brand.
     */
    protected static PostJobParams jobForm(String poster, String session, String title) {
        PostJobParams job = new PostJobParams();
        job.user = poster;
        job.session = session;
        job.title = title;
        job.description = "Serve coffee and clean the tables";
        job.shift_info = "Weekends, 9am to 5pm";
        job.wage_type = "hourly";
        job.job_type = 1;
        job.min_wage = 10;
        job.max_wage = 12;
        job.location = 1;
        job.address = "1 Orchard Road";
        job.business_types = "1";
        long id = IxteniaServer.users.get(poster).get("id").getAsLong();
        for (JsonObject brand : IxteniaServer.brands)
            if (brand.get("poster_id").getAsLong() == id) job.brand_id = brand.get("id").getAsInt();
        return job;
    }

    /** Posts the job through the app's job API; returns its id. */
    protected static long post(PostJobParams job) {
        IxteniaFactory.getJobAPISingleton().postNewJob(job).toBlocking().single();
        long id = 0;
        for (long k : IxteniaServer.jobs.keySet()) id = k;
        return id;
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        // the tasks due now, but not idle(): a pull-to-refresh list whose reply lands meanwhile re-posts its
        // scroll check at the same instant for as long as the clock stands
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 1000 && !looper.isIdle(); i++) looper.runOneTask();
        return controller.get();
    }

    /** The screen the app started last from the given one, or null. */
    protected static Intent nextStarted(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }
}

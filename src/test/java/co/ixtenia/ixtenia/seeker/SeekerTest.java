package co.ixtenia.ixtenia.seeker;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.facebook.FacebookSdk;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import co.ixtenia.ixtenia.AppTest;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.net.PostJobParams;
import co.ixtenia.ixtenia.data.net.SeekerJobOpParams;
import co.ixtenia.ixtenia.data.net.PosterRegisterParams;
import co.ixtenia.ixtenia.data.net.RegisterResult;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.util.UserUtil;
import server.IxteniaServer;

/** Seeker jobs: a poster posts jobs through the poster API, then a seeker signs in. */
public abstract class SeekerTest extends AppTest {

    protected static final String POSTER = "boss@example.com";
    protected static final String SEEKER = "ann@example.com";
    private RegisterResult poster;

    @Before
    public void startFacebook() {
        // on a device the manifest's FacebookInitProvider starts the SDK; Robolectric runs no providers
        if (!FacebookSdk.isInitialized()) FacebookSdk.sdkInitialize(app);
    }

    @After
    public void letRepliesLand() {
        // replies still on their way would otherwise reach the next test's main looper
        later(3000);
    }

    /** Posts an open job in Singapore (Orchard, the given category) as the poster; returns its id. */
    protected long postJob(String title, int category, int jobType, double minWage, double maxWage) {
        if (poster == null) {
            PosterRegisterParams p = new PosterRegisterParams();
            p.user = POSTER;
            p.password = "secret1";
            p.country = "SG";
            p.first_name = "Bob";
            p.last_name = "Tan";
            p.mobile = "91234567";
            p.name = "Acme Cafe";
            poster = IxteniaFactory.getPosterAPISingleton().register(p).toBlocking().single();
        }
        PostJobParams j = new PostJobParams();
        j.user = poster.user;
        j.session = poster.session;
        j.title = title;
        j.description = title + " wanted for our shop";
        j.shift_info = "Mon - Fri, 9am - 6pm";
        j.wage_type = "hourly";
        j.job_type = jobType;
        j.min_wage = minWage;
        j.max_wage = maxWage;
        j.location = 1;
        j.latitude = 1.3048;
        j.longitude = 103.8318;
        j.address = "1 Orchard Road";
        j.business_types = String.valueOf(category);
        j.brand_id = (int) IxteniaServer.brands.get(0).get("id").getAsLong();
        j.question = "Why do you want this job?";
        IxteniaFactory.getJobAPISingleton().postNewJob(j).toBlocking().single();
        long id = 0;
        for (long k : IxteniaServer.jobs.keySet()) id = k;
        return id;
    }

    /** As start, after letting running animations of the screens already open run out. */
    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        later(3000);
        return start(screen, intent);
    }

    /** Runs the main looper's clock forward: screens that load after a delay. */
    protected static void later(long ms) {
        long end = SystemClock.uptimeMillis() + ms;
        while (SystemClock.uptimeMillis() < end) {
            step();
            pause(2); // replies from the server come in meanwhile
        }
    }

    /**
     * As waitFor, but the clock runs on in 10 ms steps with a bounded number of tasks per step:
     * the pull-to-refresh header re-posts its scroll check until its Scroller's time is up, so
     * its animations are also let run out afterwards (idle() would spin on them).
     */
    protected static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            step();
            if (System.currentTimeMillis() > end) fail("timed out");
            pause(5);
        }
        later(3000);
    }

    private static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    private static void step() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        ShadowSystemClock.advanceBy(Duration.ofMillis(10));
        for (int i = 0; i < 100; i++) {
            Duration next = looper.getNextScheduledTaskTime();
            if (next.isZero() || next.toMillis() > SystemClock.uptimeMillis()) break;
            looper.runOneTask();
        }
    }

    protected RegisterResult seeker() {
        RegisterResult r = signIn(Configurations.USER_TYPE.PARTTIMER, SEEKER, "secret1");
        UserUtil.Companion.clear(); // as login's cacheCredentials does
        return r;
    }

    /** Applies to the job through the app's API: directly (status 201), or by starting the chat (208). */
    protected void apply(RegisterResult me, long job, boolean direct) {
        if (direct) {
            SeekerJobOpParams p = new SeekerJobOpParams();
            p.user = me.user;
            p.session = me.session;
            p.job_id = job;
            IxteniaFactory.getJobAPISingleton().applyJob(p).toBlocking().single();
        } else {
            Map<String, String> p = new HashMap<>();
            p.put("user", me.user);
            p.put("session", me.session);
            p.put("job_id", String.valueOf(job));
            IxteniaFactory.getSeekerAPISingleton().startChatApplication(p).toBlocking().single();
        }
    }

    /** A tab of the main screen. */
    protected static <T extends Fragment> T tab(FragmentActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Clicks a view of a RecyclerView row, binding the row as the list would. */
    protected static void clickRow(RecyclerView list, int position, int id) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        (id == 0 ? holder.itemView : holder.itemView.findViewById(id)).performClick();
    }
}

package co.ixtenia.ixtenia.seeker;

import android.app.Activity;
import android.content.Intent;

import com.facebook.FacebookSdk;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import co.ixtenia.ixtenia.AppTest;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.net.PostJobParams;
import co.ixtenia.ixtenia.data.net.SeekerJobOpParams;
import co.ixtenia.ixtenia.data.net.RegisterResult;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.util.UserUtil;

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
        if (poster == null) poster = registerPoster(POSTER, "secret1");
        PostJobParams j = jobForm(poster.user, poster.session, title);
        j.job_type = jobType;
        j.min_wage = minWage;
        j.max_wage = maxWage;
        j.latitude = 1.3048;
        j.longitude = 103.8318;
        j.business_types = String.valueOf(category);
        j.question = "Why do you want this job?";
        return post(j);
    }

    /** As start, after letting running animations of the screens already open run out. */
    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        later(3000);
        quiet();
        return start(screen, intent);
    }

    /** AppTest.stepUntil, then the pull-to-refresh animations it started are let run out (idle() would spin on them). */
    protected static void until(BooleanSupplier done) {
        stepUntil(done);
        later(3000);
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

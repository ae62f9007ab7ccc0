package co.ixtenia.ixtenia.poster;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.FacebookSdk;
import com.google.gson.JsonObject;

import org.junit.Before;

import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import co.ixtenia.ixtenia.AppTest;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.net.ApplicantOpParams;
import co.ixtenia.ixtenia.data.net.PostJobParams;
import co.ixtenia.ixtenia.data.net.RegisterResult;
import co.ixtenia.ixtenia.data.net.SeekerJobOpParams;
import co.ixtenia.ixtenia.data.net.SeekerRegisterParams;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import server.IxteniaServer;

/**
 * The poster jobs start from a signed-in poster; the jobs and the seekers who applied for them are made
 * through the app's own API (what a poster posts is what seekers find and apply for).
 */
public abstract class PosterTestBase extends AppTest {

    protected static final String POSTER = "boss@example.com";

    @Before
    public void startFacebook() {
        // the job rows carry a Facebook share button; on a device the manifest's FacebookInitProvider starts the SDK
        if (!FacebookSdk.isInitialized()) FacebookSdk.sdkInitialize(app);
    }

    /** The poster's screens hold pull-to-refresh lists: the clock runs on as they wait (AppTest.stepUntil). */
    protected static void waitFor(BooleanSupplier done) {
        stepUntil(done);
    }

    /** Lets pending calls answer and the screens' delayed work and animations run out (1.5 s of looper time). */
    protected static void settle() {
        later(1500);
    }

    /** AppTest.start, once the screens already open have settled (starting one runs the looper without time). */
    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        settle();
        quiet();
        return AppTest.start(screen, intent);
    }

    protected void signInPoster() {
        signIn(Configurations.USER_TYPE.COMPANY, POSTER, "secret1");
    }

    /** The brand the poster got at registration (named after the company). */
    protected static int brandId() {
        long poster = IxteniaServer.users.get(POSTER).get("id").getAsLong();
        for (JsonObject b : IxteniaServer.brands)
            if (b.get("poster_id").getAsLong() == poster) return b.get("id").getAsInt();
        throw new AssertionError("no brand");
    }

    /** Posts an open job as the signed-in poster through the job API; returns its id. */
    protected long postJob(String title) {
        PostJobParams p = jobForm(POSTER, PreferenceUtils.getPrefString(app, "login_user_session", ""), title);
        p.url = "";
        p.contact_email = "";
        return post(p);
    }

    protected static JsonObject job(String title) {
        for (JsonObject j : IxteniaServer.jobs.values()) if (j.get("title").getAsString().equals(title)) return j;
        return null;
    }

    /** A seeker registers and applies for the job through the seeker's API, with the seeker's own session. */
    protected static void seekerApplies(String email, String firstName, long jobId) {
        SeekerRegisterParams p = new SeekerRegisterParams();
        p.user = email;
        p.password = "secret1";
        p.country = "SG";
        p.first_name = firstName;
        p.last_name = "Tan";
        p.mobile = "91234567";
        RegisterResult seeker = IxteniaFactory.getSeekerAPISingleton().register(p).toBlocking().single();
        SeekerJobOpParams apply = new SeekerJobOpParams();
        apply.user = seeker.user;
        apply.session = seeker.session;
        apply.job_id = jobId;
        IxteniaFactory.getJobAPISingleton().applyJob(apply).toBlocking().single();
    }

    /** The status of the seeker's application for the job in the server's store. */
    protected static long applicationStatus(String email, long jobId) {
        for (JsonObject a : IxteniaServer.applications)
            if (a.get("seeker").getAsString().equals(email) && a.get("job_id").getAsLong() == jobId) return a.get("status").getAsLong();
        return 0;
    }

    /** The poster accepts the seeker for the job through the job API (the seeker is then shortlisted for it). */
    protected static void accept(String seeker, long jobId) {
        ApplicantOpParams p = new ApplicantOpParams();
        p.user = POSTER;
        p.session = IxteniaServer.users.get(POSTER).get("session").getAsString();
        p.job_id = jobId;
        p.seeker = seeker;
        IxteniaFactory.getJobAPISingleton().acceptApplicant(p).toBlocking().single();
    }

    protected static <T extends Fragment> T fragment(FragmentActivity host, Class<T> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void click(View view) {
        view.performClick();
        step();
    }

    protected static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /** Row i of a list (header rows not counted), as the list's adapter draws it. */
    protected static View row(ListView list, int i) {
        return list.getAdapter().getView(i + list.getHeaderViewsCount(), null, list);
    }

    protected static void clickRow(ListView list, int i) {
        int position = i + list.getHeaderViewsCount();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
        step();
    }

    protected static int rows(ListView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    protected static String error(Activity screen, int id) {
        return error(screen.findViewById(id));
    }

    protected static String error(View field) {
        CharSequence error = ((TextView) field).getError();
        return error == null ? null : error.toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}

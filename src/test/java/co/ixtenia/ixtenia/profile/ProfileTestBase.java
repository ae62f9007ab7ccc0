package co.ixtenia.ixtenia.profile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import co.ixtenia.ixtenia.AppTest;
import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.net.LoginParams;
import co.ixtenia.ixtenia.data.net.SeekerLoginResult;
import co.ixtenia.ixtenia.data.net.SeekerProfileResult;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerMainActivity;
import co.ixtenia.ixtenia.ui.seeker.fragment.SeekerProfileFragment;
import co.ixtenia.ixtenia.util.UserUtil;
import server.IxteniaServer;

/** The seeker's profile screens: a logged-in seeker, the profile tab, and store fixtures. */
abstract class ProfileTestBase extends AppTest {

    static final String ME = "ann@example.com";
    static final String BOSS = "boss@example.com";

    @Before
    public void freshFrontendClient() throws ReflectiveOperationException {
        // the web front end's client is kept for the process and would point at an earlier server
        Field f = IxteniaFactory.class.getDeclaredField("frontendAPISingleton");
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Registers the seeker and logs in as LoginActivity does (session, id and name cached by UserUtil). */
    protected SeekerLoginResult seeker() {
        signIn(Configurations.USER_TYPE.PARTTIMER, ME, "secret1");
        LoginParams p = new LoginParams();
        p.user = ME;
        p.password = "secret1";
        SeekerLoginResult result = IxteniaFactory.getSeekerAPISingleton().login(p).toBlocking().single();
        UserUtil.Companion.clear();
        UserUtil.Companion.of((Application) app).cacheCredentials(result);
        return result;
    }

    protected static JsonObject me() {
        return IxteniaServer.users.get(ME);
    }

    protected static String field(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    protected static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /** Only test code makes a seeker paid: a premium plan in the server's store. */
    protected static void makePremium() {
        me().add("premium", json("{id: 3, name: 'premium_month', group: 'Premium', description: 'Premium | 1 Month', price: '9.90'}"));
    }

    /** An employer registered through the app's API, with its brand. */
    protected static JsonObject employer() {
        registerPoster(BOSS, "secret1");
        return IxteniaServer.users.get(BOSS);
    }

    /** An open job of the employer in the store, as posting leaves it. */
    protected static long openJob(JsonObject boss, String title) {
        long brand = 0;
        for (JsonObject b : IxteniaServer.brands) if (b.get("poster_id").getAsLong() == boss.get("id").getAsLong()) brand = b.get("id").getAsLong();
        long id = 5000 + IxteniaServer.jobs.size();
        IxteniaServer.jobs.put(id, json("{id: " + id + ", poster_id: " + boss.get("id").getAsLong() + ", brand_id: " + brand + ", title: '" + title
                + "', status: 101, country: 'SG', location: 1, business_types: '1', job_type: 1, wage_type: 'hour', min_wage: 10, max_wage: 12,"
                + " description: 'Serve coffee', created: '2026-12-01 10:00:00', updated: '2026-12-01 10:00:00'}"));
        return id;
    }

    /** The profile tab (tab 4) of the seeker's main screen. */
    protected SeekerProfileFragment openProfileTab() {
        SeekerMainActivity main = start(SeekerMainActivity.class, new Intent(app, SeekerMainActivity.class));
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(4);
        shadowOf(Looper.getMainLooper()).idle();
        return fragment(main, SeekerProfileFragment.class);
    }

    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The screen started for a result from the given one, opened with that Intent. */
    protected static <T extends Activity> T startForResult(Activity from, Class<T> screen) {
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        if (next == null || !next.intent.getComponent().getClassName().equals(screen.getName()))
            throw new AssertionError("expected " + screen.getSimpleName() + " to be started, got " + (next == null ? null : next.intent));
        lastForResult = next.intent;
        return start(screen, next.intent);
    }

    protected static Intent lastForResult;

    /** Hands the result of a finished screen back to the one that started it for a result. */
    protected static void returnResult(Activity to, Activity from) {
        shadowOf(to).receiveResult(lastForResult, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The screen the app started last (the earlier ones are dropped), or null. */
    protected static Intent lastStarted(Activity from) {
        Intent newest = shadowOf(from).getNextStartedActivity();
        while (shadowOf(from).getNextStartedActivity() != null) {
            // older ones
        }
        return newest;
    }

    /**
     * As waitFor, for work the screens post with a delay: the main looper runs one task at a time, its clock
     * moving on to each. (Idling would never end once a pull-to-refresh header animates: its scroll checker
     * posts itself again at the same instant.)
     */
    protected static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.yield();
        }
    }

    /** The list's own adapter, without the load-more footer wrapper. */
    protected static ListAdapter rows(ListView list) {
        ListAdapter a = list.getAdapter();
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Picks a month (0 = January) and year in the month-year picker the date view opens. */
    protected static void pickMonth(Activity screen, int dateView, int year, int month) {
        screen.findViewById(dateView).performClick();
        androidx.appcompat.app.AlertDialog picker = (androidx.appcompat.app.AlertDialog) latestDialog();
        ((NumberPicker) picker.findViewById(R.id.yearNumberPicker)).setValue(year);
        ((NumberPicker) picker.findViewById(R.id.monthNumberPicker)).setValue(month);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The seeker's profile as the server sends it. */
    protected static SeekerProfileResult profile() {
        Map<String, String> p = new HashMap<>();
        p.put("user", ME);
        p.put("session", field(me(), "session"));
        return IxteniaFactory.getSeekerAPISingleton().getProfile(p).toBlocking().single();
    }
}

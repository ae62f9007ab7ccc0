/*
 * Drives LoginActivity under Robolectric against the in-process IxteniaServer. The tests cover
 * e-mail login for both roles, form checks, server error messages, the unsupported-country notice
 * and the forgot-password dialog. Each test creates a server account with account(), which leaves
 * the device logged out. It then opens the screen with loginScreen(), which writes the role and
 * country code to preferences before the activity starts. type() fills and submits the form, and
 * logIn() with waitForStart() polls until the activity has started its next screen. openHome() and
 * assertTabs() then check that main screen's pager, and RegisterTest and SessionExpiryTest reuse
 * these package-visible helpers.
 */
package co.ixtenia.ixtenia.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.facebook.FacebookSdk;
import com.sendbird.android.SendbirdChat;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import co.ixtenia.ixtenia.AppTest;
import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.ui.common.ChatFragment;
import co.ixtenia.ixtenia.ui.common.FeedbackFragment;
import co.ixtenia.ixtenia.ui.common.LoginActivity;
import co.ixtenia.ixtenia.ui.common.WelcomeActivity;
import co.ixtenia.ixtenia.ui.poster.activities.PosterMainActivity;
import co.ixtenia.ixtenia.ui.poster.fragment.BrandListsFragment;
import co.ixtenia.ixtenia.ui.poster.fragment.JobRecordsFragment;
import co.ixtenia.ixtenia.ui.poster.fragment.ShortListsFragment;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerMainActivity;
import co.ixtenia.ixtenia.ui.seeker.fragment.DashboardFragment;
import co.ixtenia.ixtenia.ui.seeker.fragment.JobAlertFragment;
import co.ixtenia.ixtenia.ui.seeker.fragment.SeekerProfileFragment;
import co.ixtenia.ixtenia.ui.seeker.fragment.SeekerRecordFragment;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import server.IxteniaServer;

/** Log in with e-mail and password, and reset a forgotten password, on LoginActivity. */
public class LoginTest extends AppTest {

    @Before
    public void facebookSdk() {
        // On a device FacebookInitProvider (from the manifest) does this; Robolectric runs no providers.
        if (!FacebookSdk.isInitialized()) FacebookSdk.sdkInitialize(app);
    }

    @Test
    public void seekerLogsInAndReachesTheSeekerTabs() {
        // The account exists on the server, but its user id and session preferences are blank, so
        // only a real login can fill them again.
        account(Configurations.USER_TYPE.PARTTIMER, "ann@example.com", "secret1");
        LoginActivity login = loginScreen(Configurations.USER_TYPE.PARTTIMER, new Intent().putExtra("job_id", 42L));
        // The country label comes from the COUNTRY_SELECTED extra that loginScreen adds, not from
        // the COUNTRY_CODE preference.
        assertEquals("Singapore", ((TextView) login.findViewById(R.id.txtCountryName)).getText().toString());

        // logIn returns the intent LoginActivity started once the asynchronous login call
        // answered.
        Intent next = logIn(login, "ann@example.com", "secret1");
        assertEquals(SeekerMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(42L, next.getLongExtra("job_id", 0));
        assertTrue(login.isFinishing());
        // session() reads the server's current session for the account, so this shows the device
        // stored exactly what the server issued.
        assertEquals(session("ann@example.com"), PreferenceUtils.getPrefString(app, "login_user_session", ""));
        assertEquals("Ann Lee", PreferenceUtils.getPrefString(app, "NICK_NAME_CHAT", ""));

        PreferenceUtils.setPrefInt(app, "BADGE_COUNT", 3);
        SeekerMainActivity home = openHome(SeekerMainActivity.class, next);
        // The tabs are listed in pager order, because assertTabs selects page i and expects
        // tabs[i] among the fragments.
        assertTabs(home, DashboardFragment.class, JobAlertFragment.class, SeekerRecordFragment.class, ChatFragment.class,
                SeekerProfileFragment.class);
        assertEquals(0, PreferenceUtils.getPrefInt(app, "BADGE_COUNT", -1));
    }

    @Test
    public void posterLogsInAndReachesThePosterTabs() {
        account(Configurations.USER_TYPE.COMPANY, "boss@example.com", "secret1");
        LoginActivity login = loginScreen(Configurations.USER_TYPE.COMPANY, new Intent());
        // The Facebook login button is not visible when the stored role is COMPANY.
        assertFalse(login.findViewById(R.id.custom_fb_btn).isShown());

        Intent next = logIn(login, "boss@example.com", "secret1");
        assertEquals(PosterMainActivity.class.getName(), next.getComponent().getClassName());
        // A poster login stores the session, the company name and the country code, the last
        // checked against the SG that loginScreen wrote.
        assertEquals(session("boss@example.com"), PreferenceUtils.getPrefString(app, "login_user_session", ""));
        assertEquals("Acme Cafe", PreferenceUtils.getPrefString(app, "company_name", ""));
        assertEquals("SG", PreferenceUtils.getPrefString(app, "COUNTRY_CODE", ""));

        PosterMainActivity home = openHome(PosterMainActivity.class, next);
        assertTabs(home, JobRecordsFragment.class, ChatFragment.class, ShortListsFragment.class, BrandListsFragment.class,
                FeedbackFragment.class);
    }

    @Test
    public void theCountryRowLeadsBackToWelcome() {
        LoginActivity login = loginScreen(Configurations.USER_TYPE.PARTTIMER, new Intent());
        login.findViewById(R.id.rl_country).performClick();
        Intent welcome = nextStarted(login);
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        // Only the CLEAR_TOP bit is tested, so any other flags on the intent are allowed.
        assertTrue((welcome.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(login.isFinishing());
    }

    @Test
    public void theFormIsCheckedBeforeAnyCall() {
        account(Configurations.USER_TYPE.PARTTIMER, "ann@example.com", "secret1");
        String before = session("ann@example.com");
        LoginActivity login = loginScreen(Configurations.USER_TYPE.PARTTIMER, new Intent());
        EditText email = login.findViewById(R.id.email);
        EditText password = login.findViewById(R.id.password);

        // Each type() call submits, and the checks show which field's error the activity set for
        // that input.
        type(login, "", "secret1");
        assertEquals(login.getString(R.string.error_field_required), email.getError().toString());
        type(login, "ann@example", "secret1");
        assertEquals(login.getString(R.string.error_invalid_email), email.getError().toString());
        type(login, "ann@example.com", "abcd");
        assertEquals(login.getString(R.string.error_invalid_password), password.getError().toString());
        assertNull(email.getError());

        // settle() lets pending work run, so a login call made by mistake would have started a
        // screen or changed the session before the checks below.
        settle();
        assertNull(nextStarted(login));
        assertEquals(before, session("ann@example.com"));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        account(Configurations.USER_TYPE.PARTTIMER, "ann@example.com", "secret1");
        LoginActivity login = loginScreen(Configurations.USER_TYPE.PARTTIMER, new Intent());
        type(login, "ann@example.com", "wrong-one");
        // The failure arrives asynchronously, so the test polls until a dialog exists before
        // reading it.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        // The server's message text is shown both in the dialog and as the password field's error.
        assertEquals("Incorrect email or password", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("Incorrect email or password", ((EditText) login.findViewById(R.id.password)).getError().toString());
        assertTrue(login.findViewById(R.id.login_form).isShown());
        assertNull(nextStarted(login));
    }

    @Test
    public void aSeekerOfAnUnsupportedCountryIsTurnedAway() {
        account(Configurations.USER_TYPE.PARTTIMER, "ann@example.com", "secret1");
        // The server record now holds US while the device chose SG.
        IxteniaServer.users.get("ann@example.com").addProperty("country", "US");
        LoginActivity login = loginScreen(Configurations.USER_TYPE.PARTTIMER, new Intent());
        type(login, "ann@example.com", "secret1");
        waitFor(() -> ShadowDialog.getLatestDialog() != null);

        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shadowOf(notice).getMessage().toString().contains("only works for users based in"));
        // The dialog cannot be cancelled, so only its button leads on.
        assertFalse(shadowOf(notice).isCancelable());
        // The default "x" tells an empty stored value from a missing key: the session and the role
        // are both written back as empty.
        assertEquals("", PreferenceUtils.getPrefString(app, "login_user_session", "x"));
        assertEquals("", PreferenceUtils.getPrefString(app, Configurations.USER_TYPE.class.getName(), "x"));
        assertNull(nextStarted(login));
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The click's work is posted to the main looper, and idle() runs it before checking that
        // the login screen finishes.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(login.isFinishing());
    }

    @Test
    public void aForgottenPasswordIsResetAndMailed() {
        account(Configurations.USER_TYPE.COMPANY, "boss@example.com", "secret1");
        LoginActivity login = loginScreen(Configurations.USER_TYPE.COMPANY, new Intent());
        login.findViewById(R.id.forget_password).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText user = dialog.findViewById(R.id.user);

        // An empty submit sets the required-field error and keeps the dialog open.
        dialog.findViewById(R.id.submit_button).performClick();
        assertEquals(login.getString(R.string.error_field_required), user.getError().toString());
        assertTrue(dialog.isShowing());

        user.setText("boss@example.com");
        dialog.findViewById(R.id.submit_button).performClick();
        assertFalse(dialog.isShowing());
        waitFor(() -> login.getString(R.string.forgot_pwd_new_sent).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, IxteniaServer.sentMails.size());
        String mailed = IxteniaServer.sentMails.get(0).get("text").getAsString();

        // the mailed password is the one that logs in now
        Intent next = logIn(login, "boss@example.com", mailed);
        assertEquals(PosterMainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anUnknownResetEmailShowsTheResetError() {
        LoginActivity login = loginScreen(Configurations.USER_TYPE.PARTTIMER, new Intent());
        login.findViewById(R.id.forget_password).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.user)).setText("nobody@example.com");
        dialog.findViewById(R.id.submit_button).performClick();

        waitFor(() -> login.getString(R.string.forgot_reset_error).equals(ShadowToast.getTextOfLatestToast()));
        // An unknown address gets the reset-error toast and no mail.
        assertTrue(IxteniaServer.sentMails.isEmpty());
        // not an expired session: the screen stays
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** An account on the server, logged out on this device. */
    private void account(Configurations.USER_TYPE type, String email, String password) {
        // signIn leaves the user id and session in preferences, and blanking both makes the next
        // screen behave as logged out.
        signIn(type, email, password);
        PreferenceUtils.setPrefString(app, "login_user_id", "");
        PreferenceUtils.setPrefString(app, "login_user_session", "");
    }

    /** LoginActivity as WelcomeActivity opens it after the role and country are chosen. */
    private LoginActivity loginScreen(Configurations.USER_TYPE type, Intent extras) {
        PreferenceUtils.setPrefString(app, Configurations.USER_TYPE.class.getName(), type.name());
        PreferenceUtils.setPrefString(app, "COUNTRY_CODE", "SG");
        // The extras go in first and COUNTRY_SELECTED last, so a caller's extras cannot replace
        // the Singapore label.
        return start(LoginActivity.class, new Intent(app, LoginActivity.class).putExtras(extras).putExtra("COUNTRY_SELECTED", "Singapore"));
    }

    private static void type(LoginActivity login, String email, String password) {
        ((EditText) login.findViewById(R.id.email)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        // Clicking the sign-in button runs the form checks and, if they pass, the login call.
        login.findViewById(R.id.email_sign_in_button).performClick();
    }

    static Intent logIn(LoginActivity login, String email, String password) {
        type(login, email, password);
        // Blocks until the activity has started its next screen and returns that intent.
        return waitForStart(login);
    }

    static Intent waitForStart(Activity from) {
        // A one-element array lets the lambda keep the intent it found, since a lambda can only
        // read effectively final locals.
        Intent[] next = new Intent[1];
        // The assignment happens inside the condition, so the intent that ends the wait is the one
        // returned.
        waitFor(() -> (next[0] = nextStarted(from)) != null);
        return next[0];
    }

    private static String session(String email) {
        // The session is read from the server's user record, so it follows whatever the test or
        // the server last wrote there.
        return IxteniaServer.users.get(email).get("session").getAsString();
    }

    /**
     * Opens a main screen. Its chat tab asks FirebaseMessaging for a token once SendBird connects, and Firebase
     * has no app here (no google-services values, no component registrars): the chat is connected first.
     */
    static <T extends Activity> T openHome(Class<T> screen, Intent intent) {
        // SendBird connects with the user id that login stored in preferences.
        SendbirdChat.connect(PreferenceUtils.getPrefString(RuntimeEnvironment.getApplication(), "login_user_id", ""), null);
        // Running the main looper until idle lets the connection's callbacks finish before the
        // screen starts.
        shadowOf(Looper.getMainLooper()).idle();
        return start(screen, intent);
    }

    /** Walks the pager over every tab: each tab's fragment is made and added. */
    @SafeVarargs
    static void assertTabs(FragmentActivity home, Class<? extends Fragment>... tabs) {
        ViewPager pager = home.findViewById(R.id.viewpager);
        // The adapter's page count must equal the number of expected tabs, so a page added or
        // dropped fails here first.
        assertEquals(tabs.length, pager.getAdapter().getCount());
        List<Class<?>> shown = new ArrayList<>();
        for (int i = 0; i < tabs.length; i++) {
            pager.setCurrentItem(i);
            shadowOf(Looper.getMainLooper()).idle();
            // shown collects fragment classes across all pages, because the pager can keep a
            // neighbouring page's fragment alive or create it ahead of selection.
            for (Fragment f : home.getSupportFragmentManager().getFragments()) if (!shown.contains(f.getClass())) shown.add(f.getClass());
            // The simple class name is the failure message, naming the tab that was not created.
            assertTrue(tabs[i].getSimpleName(), shown.contains(tabs[i]));
        }
    }
}

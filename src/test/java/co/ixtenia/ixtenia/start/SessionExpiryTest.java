/*
 * Covers what happens when the server no longer accepts the device's session. Each test signs in,
 * then changes or removes the session on the server, so the stored one no longer matches. On the
 * seeker's category screen, the next call shows a toast and restarts LoginActivity in a cleared
 * task. On the poster home, it shows a dialog whose button leads to WelcomeActivity.
 */
package co.ixtenia.ixtenia.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import com.facebook.FacebookSdk;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import co.ixtenia.ixtenia.AppTest;
import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.ui.common.LoginActivity;
import co.ixtenia.ixtenia.ui.common.WelcomeActivity;
import co.ixtenia.ixtenia.ui.poster.activities.PosterMainActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.WelcomeSelectCategorySeekerActivity;
import server.IxteniaServer;

/** A call made with a session the server no longer knows leads the user back to log in. */
public class SessionExpiryTest extends AppTest {

    @Test
    public void aStaleSessionSendsTheUserBackToLoginWithTheMessage() {
        signIn(Configurations.USER_TYPE.PARTTIMER, "ann@example.com", "secret1");
        // the account logged in on another device since
        IxteniaServer.users.get("ann@example.com").addProperty("session", "newer-session");
        // The category screen is opened directly, with the stale session still in preferences.
        WelcomeSelectCategorySeekerActivity categories = start(WelcomeSelectCategorySeekerActivity.class,
                new Intent(app, WelcomeSelectCategorySeekerActivity.class));
        GridView grid = categories.findViewById(R.id.gridView);
        // The grid fills asynchronously from the server, so the test waits for at least one item
        // before clicking.
        waitFor(() -> grid.getChildCount() > 0);
        // The first category is selected and then submitted, which sends the request carrying the
        // stale session.
        grid.getChildAt(0).findViewById(R.id.rl_items).performClick();
        categories.findViewById(R.id.ll_bottom).performClick();

        Intent[] login = new Intent[1];
        // The LoginActivity intent is read from the application's record of started activities,
        // not from this activity's.
        waitFor(() -> (login[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), login[0].getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking with the two flags checks that both are set and ignores any others.
        assertEquals(flags, login[0].getFlags() & flags);
        assertEquals("Session doesn't match. Please re-login.", ShadowToast.getTextOfLatestToast());
        // The rejected request saved no preferred category.
        assertFalse(IxteniaServer.users.get("ann@example.com").has("preferred_category"));

        // the login screen opens from there
        if (!FacebookSdk.isInitialized()) FacebookSdk.sdkInitialize(app);
        // The intent that was received really opens a login screen with its sign-in button shown.
        assertTrue(start(LoginActivity.class, login[0]).findViewById(R.id.email_sign_in_button).isShown());
    }

    @Test
    public void anEmployerWhoseSessionEndedIsToldAndLedBackToWelcome() {
        signIn(Configurations.USER_TYPE.COMPANY, "boss@example.com", "secret1");
        // With the session removed, any session the device sends fails to match.
        IxteniaServer.users.get("boss@example.com").remove("session");
        // openHome connects chat before starting the poster home, and the home's first server call
        // draws the rejection.
        PosterMainActivity home = LoginTest.openHome(PosterMainActivity.class, new Intent(app, PosterMainActivity.class));

        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Session doesn't match. Please re-login.", shadowOf(notice).getMessage().toString());
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the button's click work before waiting for the next screen.
        shadowOf(Looper.getMainLooper()).idle();
        Intent welcome = LoginTest.waitForStart(home);
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        // Besides starting WelcomeActivity, the poster home finishes itself.
        assertTrue(home.isFinishing());
    }
}

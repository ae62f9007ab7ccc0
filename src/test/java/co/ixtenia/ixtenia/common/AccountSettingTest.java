/*
 * Drives the account settings screen through Robolectric against the in-process IxteniaServer, and
 * checks what reaches the server's user records and the shared preferences. Each test signs in as
 * the seeker or the poster and opens the screen, either directly or from a main screen's drawer.
 * It then presses buttons and uses waitFor for the asynchronous answer before asserting. Server
 * state is read from IxteniaServer.users, keyed by the account's login, and preference state
 * through PreferenceUtils, so most updates are checked on both sides. Log out is driven from both
 * drawers, where the confirmation AlertDialog is answered with CommonTest.tap.
 */
package co.ixtenia.ixtenia.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.ui.common.AccountSettingActivity;
import co.ixtenia.ixtenia.ui.common.WelcomeActivity;
import co.ixtenia.ixtenia.ui.poster.activities.PosterMainActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerMainActivity;
import co.ixtenia.ixtenia.util.PasswordHash;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import server.IxteniaServer;

/** The account settings screen of both roles, and log out from both drawers. */
public class AccountSettingTest extends CommonTest {

    /**
     * Opens settings the way a seeker does. It starts the seeker main screen and drops the screens
     * it launched at start-up, so the next started intent is the drawer's. It then clicks drawer
     * position 0 and starts the settings activity from that exact intent, failing if the click led
     * elsewhere.
     */
    private AccountSettingActivity openSettingsFromSeekerDrawer() {
        SeekerMainActivity main = start(SeekerMainActivity.class, new Intent(app, SeekerMainActivity.class));
        forgetStarted(main);
        ((ListView) main.findViewById(R.id.left_drawer)).performItemClick(null, 0, 0);
        Intent next = nextStarted(main);
        assertEquals(AccountSettingActivity.class.getName(), next.getComponent().getClassName());
        return start(AccountSettingActivity.class, next);
    }

    /**
     * Sets a field's text directly, without key events; the id must name an EditText in the
     * screen's layout, or the cast throws.
     */
    private static void type(AccountSettingActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void seekerChangesPassword() throws Exception {
        signIn(Configurations.USER_TYPE.PARTTIMER, SEEKER, "secret1");
        AccountSettingActivity screen = openSettingsFromSeekerDrawer();

        // The new-password fields stay hidden until this button is pressed, and the visibility
        // check proves the click revealed them.
        screen.findViewById(R.id.change_password_button).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.new_password).getVisibility());
        type(screen, R.id.new_password, "better22");
        type(screen, R.id.new_password_confirm, "better22");
        screen.findViewById(R.id.save_password_button).performClick();

        // The success toast is the signal that the server's answer has been handled, so the server
        // record and the button state are checked only after it.
        waitFor(() -> screen.getString(R.string.app_setting_update_passwd_succeed).equals(ShadowToast.getTextOfLatestToast()));
        // The stored value must equal PasswordHash.createHash of the new text, so a record holding
        // the plain text or any other hash fails here.
        assertEquals(PasswordHash.createHash("better22"), IxteniaServer.users.get(SEEKER).get("password").getAsString());
        // After a successful save the button is enabled again, so another change can follow.
        assertTrue(screen.findViewById(R.id.save_password_button).isEnabled());
    }

    @Test
    public void aFailedPasswordUpdateLeavesTheButtonsEnabled() {
        signIn(Configurations.USER_TYPE.PARTTIMER, SEEKER, "secret1");
        AccountSettingActivity screen = start(AccountSettingActivity.class, new Intent(app, AccountSettingActivity.class));
        screen.findViewById(R.id.change_password_button).performClick();
        type(screen, R.id.new_password, "better22");
        type(screen, R.id.new_password_confirm, "better22");

        IxteniaServer.stop(); // the request fails: no server answers
        screen.findViewById(R.id.save_password_button).performClick();
        // The save button becomes enabled again only once the failed request has been handled, so
        // waiting on it keeps the assertions from running before the error path.
        waitFor(() -> screen.findViewById(R.id.save_password_button).isEnabled());
        assertTrue(screen.findViewById(R.id.change_password_button).isEnabled());
        // The record still holds the value it had at sign-in, which shows nothing was written.
        assertEquals("secret1", IxteniaServer.users.get(SEEKER).get("password").getAsString());
    }

    @Test
    public void passwordChecksSendNothing() {
        signIn(Configurations.USER_TYPE.PARTTIMER, SEEKER, "secret1");
        AccountSettingActivity screen = start(AccountSettingActivity.class, new Intent(app, AccountSettingActivity.class));
        screen.findViewById(R.id.change_password_button).performClick();
        EditText password = screen.findViewById(R.id.new_password);
        EditText confirm = screen.findViewById(R.id.new_password_confirm);

        // Three invalid inputs are tried in turn (empty, mismatched, and too short), and each must
        // set an error on a field instead of sending a request.
        screen.findViewById(R.id.save_password_button).performClick();
        assertEquals(screen.getString(R.string.app_setting_update_passwd_empty), password.getError().toString());

        type(screen, R.id.new_password, "better22");
        type(screen, R.id.new_password_confirm, "better23");
        screen.findViewById(R.id.save_password_button).performClick();
        assertEquals(screen.getString(R.string.app_setting_update_passwd_identical), confirm.getError().toString());

        // Four matching characters are still rejected, this time with the general invalid-password
        // error on the first field.
        type(screen, R.id.new_password, "abcd");
        type(screen, R.id.new_password_confirm, "abcd");
        screen.findViewById(R.id.save_password_button).performClick();
        assertEquals(screen.getString(R.string.error_invalid_password), password.getError().toString());

        // settle runs before the server is read, so a request wrongly sent by any of the checks
        // would already show in the record.
        settle();
        assertEquals("secret1", IxteniaServer.users.get(SEEKER).get("password").getAsString());
        assertTrue(screen.findViewById(R.id.save_password_button).isEnabled());
    }

    @Test
    public void posterChangesMobileButNotToEmpty() {
        signIn(Configurations.USER_TYPE.COMPANY, POSTER, "secret1");
        // The number is stored in preferences before the screen starts, and the next assertions
        // show the field is filled from there.
        PreferenceUtils.setPrefString(app, "mobile_number", "81234567");
        AccountSettingActivity screen = start(AccountSettingActivity.class, new Intent(app, AccountSettingActivity.class));
        EditText mobile = screen.findViewById(R.id.mobile_number_setting);
        assertEquals("81234567", mobile.getText().toString());
        // For a poster the field starts read-only and the deactivate row is hidden.
        assertFalse(mobile.isEnabled());
        assertEquals(View.GONE, screen.findViewById(R.id.llDeactivate).getVisibility());

        // mobile_edit both unlocks and saves. The first click unlocks, and the second tries to
        // save the empty text and sets an error. One more click unlocks again before the valid
        // number is typed and the fourth click saves it.
        screen.findViewById(R.id.mobile_edit).performClick();
        mobile.setText("");
        screen.findViewById(R.id.mobile_edit).performClick();
        assertEquals(screen.getString(R.string.app_setting_update_mobile_empty), mobile.getError().toString());

        screen.findViewById(R.id.mobile_edit).performClick();
        mobile.setText("91112222");
        screen.findViewById(R.id.mobile_edit).performClick();
        // The save is confirmed by the preference changing, and then the server's mobile field
        // must match too.
        waitFor(() -> "91112222".equals(PreferenceUtils.getPrefString(app, "mobile_number", "")));
        assertEquals("91112222", IxteniaServer.users.get(POSTER).get("mobile").getAsString());
    }

    @Test
    public void jobMailsSwitchOffAndOn() {
        signIn(Configurations.USER_TYPE.PARTTIMER, SEEKER, "secret1");
        // The preference is set to true first, so the switch starts checked and the first click
        // turns job mails off.
        PreferenceUtils.setPrefBoolean(app, "ntf_toggle", true);
        AccountSettingActivity screen = start(AccountSettingActivity.class, new Intent(app, AccountSettingActivity.class));
        SwitchCompat toggle = screen.findViewById(R.id.notification_toggle);
        assertTrue(toggle.isChecked());

        toggle.performClick();
        // The server keeps this setting as the string "0" or "1" while the preference holds a
        // boolean, and both must flip on each click.
        waitFor(() -> "0".equals(IxteniaServer.users.get(SEEKER).get("ntf_jobs").getAsString()));
        // The default of true makes this fail if the preference were removed instead of set to
        // false; the default of false on the second check works the same way.
        assertFalse(PreferenceUtils.getPrefBoolean(app, "ntf_toggle", true));
        waitFor(() -> screen.getString(R.string.noti_success).equals(ShadowToast.getTextOfLatestToast()));

        toggle.performClick();
        waitFor(() -> "1".equals(IxteniaServer.users.get(SEEKER).get("ntf_jobs").getAsString()));
        assertTrue(PreferenceUtils.getPrefBoolean(app, "ntf_toggle", false));
    }

    @Test
    public void seekerSeesReferralCodeAndPosterDoesNot() {
        signIn(Configurations.USER_TYPE.PARTTIMER, SEEKER, "secret1");
        AccountSettingActivity seeker = start(AccountSettingActivity.class, new Intent(app, AccountSettingActivity.class));
        TextView code = seeker.findViewById(R.id.refer_code_text);
        // Waits until the server record has a refer_code and the label shows that same text, since
        // either may arrive after the screen starts.
        waitFor(() -> IxteniaServer.users.get(SEEKER).has("refer_code")
                && code.getText().toString().equals(IxteniaServer.users.get(SEEKER).get("refer_code").getAsString()));
        // The mobile row is hidden for a seeker.
        assertEquals(View.GONE, seeker.findViewById(R.id.mobile_layout).getVisibility());

        // The same test then signs in as the poster and opens a fresh settings screen.
        signIn(Configurations.USER_TYPE.COMPANY, POSTER, "secret1");
        AccountSettingActivity poster = start(AccountSettingActivity.class, new Intent(app, AccountSettingActivity.class));
        // settle lets the poster screen's requests finish, so the hidden row and the missing
        // server code are checked after any answer.
        settle();
        assertEquals(View.GONE, poster.findViewById(R.id.ll_refer_code).getVisibility());
        assertFalse(IxteniaServer.users.get(POSTER).has("refer_code"));
    }

    @Test
    public void seekerDeactivatesAccount() {
        signIn(Configurations.USER_TYPE.PARTTIMER, SEEKER, "secret1");
        AccountSettingActivity screen = start(AccountSettingActivity.class, new Intent(app, AccountSettingActivity.class));

        screen.findViewById(R.id.llDeactivate).performClick();
        // The latest AlertDialog is taken as the confirmation, and its message proves it is the
        // deactivate prompt before the positive button is tapped.
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.seeker_deactivate), shadowOf(confirm).getMessage().toString());
        tap(confirm, DialogInterface.BUTTON_POSITIVE);

        // Deactivation ends with the screen finishing. The checks that follow show the server
        // marks the account inactive, the session and role preferences are emptied, and the
        // welcome screen is launched. The default of "x" tells an emptied value apart from a
        // missing one.
        waitFor(screen::isFinishing);
        assertFalse(IxteniaServer.users.get(SEEKER).get("active").getAsBoolean());
        assertEquals("", PreferenceUtils.getPrefString(app, "login_user_session", "x"));
        assertEquals("", PreferenceUtils.getPrefString(app, Configurations.USER_TYPE.class.getName(), "x"));
        assertEquals(WelcomeActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
    }

    @Test
    public void seekerLogsOutFromTheDrawer() {
        signIn(Configurations.USER_TYPE.PARTTIMER, SEEKER, "secret1");
        SeekerMainActivity main = start(SeekerMainActivity.class, new Intent(app, SeekerMainActivity.class));
        forgetStarted(main);
        ((ListView) main.findViewById(R.id.left_drawer)).performItemClick(null, 5, 5);
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        tap(confirm, DialogInterface.BUTTON_POSITIVE);

        // Log out is done once the server record has no session left; by then the screen is
        // finishing and the stored user id is emptied.
        waitFor(() -> !IxteniaServer.users.get(SEEKER).has("session"));
        assertTrue(main.isFinishing());
        assertEquals("", PreferenceUtils.getPrefString(app, "login_user_id", "x"));
        assertEquals(WelcomeActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void posterLogsOutFromTheDrawerAfterTheHeader() {
        signIn(Configurations.USER_TYPE.COMPANY, POSTER, "secret1");
        PosterMainActivity main = start(PosterMainActivity.class, new Intent(app, PosterMainActivity.class));
        ListView drawer = main.findViewById(R.id.left_drawer);
        forgetStarted(main);
        // the header takes position 0: logout is the 8th entry
        drawer.performItemClick(null, 8, 8);
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The neutral button closes the prompt without logging out, so no screen is started.
        tap(confirm, DialogInterface.BUTTON_NEUTRAL);
        assertNull(nextStarted(main));

        // Opening the prompt again and confirming this time logs the poster out.
        drawer.performItemClick(null, 8, 8);
        tap((AlertDialog) ShadowAlertDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> !IxteniaServer.users.get(POSTER).has("session"));
        assertEquals("", PreferenceUtils.getPrefString(app, "login_user_session", "x"));
        assertEquals(WelcomeActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }
}

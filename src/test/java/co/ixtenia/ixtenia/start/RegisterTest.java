/*
 * Checks e-mail registration for seekers and posters against IxteniaServer. openRegister clicks
 * Register on LoginActivity and checks which form it opens and with what request code. The test
 * then starts that form from the same intent, fills it with fill() and submits it. The results
 * checked are the record the server stored, the saved preferences, the next screen and the form's
 * result code. The validation and duplicate-e-mail tests start a form directly, without a login
 * screen.
 */
package co.ixtenia.ixtenia.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.facebook.FacebookSdk;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import co.ixtenia.ixtenia.AppTest;
import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.ui.common.LoginActivity;
import co.ixtenia.ixtenia.ui.poster.activities.PosterMainActivity;
import co.ixtenia.ixtenia.ui.poster.activities.PosterRegisterActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerRegisterActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.WelcomeSelectCategorySeekerActivity;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import server.IxteniaServer;

/** Register with e-mail, from LoginActivity's Register button (seeker for result 3, poster for result 2). */
public class RegisterTest extends AppTest {

    @Before
    public void facebookSdk() {
        // On a device FacebookInitProvider (from the manifest) does this; Robolectric runs no providers.
        if (!FacebookSdk.isInitialized()) FacebookSdk.sdkInitialize(app);
    }

    @Test
    public void aSeekerRegistersAndGoesOnToPickCategories() {
        LoginActivity login = loginScreen(Configurations.USER_TYPE.PARTTIMER, "TH");
        // The seeker form is opened for result with request code 3.
        ShadowActivity.IntentForResult form = openRegister(login, SeekerRegisterActivity.class, 3);
        // Starting the form from the recorded intent gives it the same extras LoginActivity sent.
        SeekerRegisterActivity register = start(SeekerRegisterActivity.class, form.intent);
        fill(register, R.id.first_name, "Ann");
        fill(register, R.id.last_name, "Lee");
        fill(register, R.id.email_register, "ann@example.com");
        fill(register, R.id.password_pt_register, "secret1");
        register.findViewById(R.id.pt_register_button).performClick();

        // Polls until the form has started its next screen, once the server answered.
        Intent next = LoginTest.waitForStart(register);
        assertEquals(WelcomeSelectCategorySeekerActivity.class.getName(), next.getComponent().getClassName());
        JsonObject stored = IxteniaServer.users.get("ann@example.com");
        assertEquals("seeker", stored.get("role").getAsString());
        assertEquals("TH", stored.get("country").getAsString());
        // The session on the device matches the one the server issued at registration.
        assertEquals(stored.get("session").getAsString(), PreferenceUtils.getPrefString(app, "login_user_session", ""));
        assertEquals("Ann Lee", PreferenceUtils.getPrefString(app, "NICK_NAME_CHAT", ""));

        // RESULT_OK closes the login screen behind it
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        // The form's RESULT_OK is handed back to the login screen by hand, since Robolectric does
        // not return it on its own.
        shadowOf(login).receiveResult(form.intent, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
    }

    @Test
    public void anEmployerRegistersAndReachesThePosterHome() {
        LoginActivity login = loginScreen(Configurations.USER_TYPE.COMPANY, "SG");
        // The poster form uses request code 2.
        ShadowActivity.IntentForResult form = openRegister(login, PosterRegisterActivity.class, 2);
        PosterRegisterActivity register = start(PosterRegisterActivity.class, form.intent);
        fill(register, R.id.restaurant_name, "Acme Cafe");
        fill(register, R.id.first_name, "Bob");
        fill(register, R.id.last_name, "Tan");
        fill(register, R.id.mobile_number, "81234567");
        ((TextInputLayout) register.findViewById(R.id.til_login_email_address)).getEditText().setText("boss@example.com");
        fill(register, R.id.password_company_register, "secret1");
        register.findViewById(R.id.company_register_button).performClick();

        Intent next = LoginTest.waitForStart(register);
        assertEquals(PosterMainActivity.class.getName(), next.getComponent().getClassName());
        JsonObject stored = IxteniaServer.users.get("boss@example.com");
        assertEquals("poster", stored.get("role").getAsString());
        // The restaurant name becomes the server's name field and the stored company_name.
        assertEquals("Acme Cafe", stored.get("name").getAsString());
        assertEquals("Acme Cafe", PreferenceUtils.getPrefString(app, "company_name", ""));
        assertEquals(stored.get("session").getAsString(), PreferenceUtils.getPrefString(app, "login_user_session", ""));
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
    }

    @Test
    public void theFormIsCheckedBeforeAnyCall() {
        // COUNTRY_CODE is set by hand because no login screen ran before the form.
        PreferenceUtils.setPrefString(app, "COUNTRY_CODE", "SG");
        SeekerRegisterActivity register = start(SeekerRegisterActivity.class, new Intent(app, SeekerRegisterActivity.class));
        // The name fields are left empty, and this e-mail and password fail the form checks,
        // giving four errors from one submit.
        fill(register, R.id.email_register, "ann@example");
        fill(register, R.id.password_pt_register, "abcd");
        register.findViewById(R.id.pt_register_button).performClick();

        assertEquals(register.getString(R.string.error_field_required), error(register, R.id.first_name));
        assertEquals(register.getString(R.string.error_field_required), error(register, R.id.last_name));
        assertEquals(register.getString(R.string.error_invalid_email), error(register, R.id.email_register));
        assertEquals(register.getString(R.string.error_invalid_password), error(register, R.id.password_pt_register));
        settle();
        // The server has no users, so no register call went through.
        assertTrue(IxteniaServer.users.isEmpty());
        assertNull(nextStarted(register));
    }

    @Test
    public void anEmailAlreadyRegisteredShowsTheServersMessage() {
        // This account, named Acme Cafe, already holds the e-mail that the form submits.
        signIn(Configurations.USER_TYPE.COMPANY, "boss@example.com", "secret1");
        PosterRegisterActivity register = start(PosterRegisterActivity.class, new Intent(app, PosterRegisterActivity.class));
        fill(register, R.id.restaurant_name, "Other Cafe");
        ((TextInputLayout) register.findViewById(R.id.til_login_email_address)).getEditText().setText("boss@example.com");
        fill(register, R.id.password_company_register, "secret2");
        register.findViewById(R.id.company_register_button).performClick();

        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("This email is already registered", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // After the error the button is enabled again, so the user can resubmit.
        assertTrue(register.findViewById(R.id.company_register_button).isEnabled());
        assertFalse(register.isFinishing());
        // The existing record keeps its name, so the failed registration changed nothing on the
        // server.
        assertEquals("Acme Cafe", IxteniaServer.users.get("boss@example.com").get("name").getAsString());
    }

    private LoginActivity loginScreen(Configurations.USER_TYPE type, String country) {
        // Unlike LoginTest's helper, this one adds no COUNTRY_SELECTED extra.
        PreferenceUtils.setPrefString(app, Configurations.USER_TYPE.class.getName(), type.name());
        PreferenceUtils.setPrefString(app, "COUNTRY_CODE", country);
        return start(LoginActivity.class, new Intent(app, LoginActivity.class));
    }

    private static ShadowActivity.IntentForResult openRegister(LoginActivity login, Class<?> form, int requestCode) {
        login.findViewById(R.id.email_register_button).performClick();
        // Reads the activity that the Register click started for result, with its intent and
        // request code.
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(form.getName(), started.intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);
        nextStarted(login);
        return started;
    }

    private static void fill(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String error(Activity screen, int id) {
        // getError() is null when the field has no error, and that null is returned as is so
        // assertEquals can compare it.
        CharSequence error = ((EditText) screen.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }
}

/*
 * Drives a seeker's Facebook and Google sign-in through LoginActivity under Robolectric, with
 * IxteniaServer standing in for the backend and its users map read directly to check what was
 * stored. The SDK sign-in screens cannot run, so facebookSignedIn and googleSignedIn use
 * reflection to set LoginActivity's private accessToken field and call its facebookLogin and
 * googleLogin methods, feeding in what the SDK callbacks would deliver. loginScreen first stores
 * the PARTTIMER role and the SG country code, so the activity opens as a seeker with both social
 * buttons showing. An unknown social user is sent to ChooseCountryActivityNew for a result and
 * registered when a country is tapped, while a known one goes straight to SeekerMainActivity with
 * the server's session copied into preferences.
 */
package co.ixtenia.ixtenia.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import co.ixtenia.ixtenia.AppTest;
import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.model.TopCategories;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.ui.common.ChooseCountryActivityNew;
import co.ixtenia.ixtenia.ui.common.LoginActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerMainActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.WelcomeSelectCategorySeekerActivity;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import server.IxteniaServer;

/**
 * Facebook and Google sign-in of a seeker, with auto-register. The SDKs' sign-in screens cannot run here,
 * so the tests hand LoginActivity what their callbacks hand it (the Graph user, the Google account) and follow on.
 */
public class SocialSignInTest extends AppTest {

    /**
     * Runs before every test because facebookSignedIn reads FacebookSdk.getApplicationId, which
     * needs the SDK set up; the isInitialized check keeps a later test from initialising it a
     * second time.
     */
    @Before
    public void facebookSdk() {
        // On a device FacebookInitProvider (from the manifest) does this; Robolectric runs no providers.
        if (!FacebookSdk.isInitialized()) FacebookSdk.sdkInitialize(app);
    }

    @Test
    public void theSignInButtonsStartTheLibrariesSignInScreens() {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.custom_google_btn).performClick();
        Intent google = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(SignInHubActivity.class.getName(), google.getComponent().getClassName());
        // A non-null resolveActivity shows that SignInHubActivity is declared in the manifest the
        // test app is built with, not merely named in the intent.
        assertNotNull(app.getPackageManager().resolveActivity(google, 0));

        login.findViewById(R.id.custom_fb_btn).performClick();
        Intent facebook = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(FacebookActivity.class.getName(), facebook.getComponent().getClassName());
    }

    @Test
    public void anUnknownFacebookUserPicksACountryIsRegisteredAndLaterLogsStraightIn() throws Exception {
        LoginActivity login = loginScreen();
        // With an empty e-mail, the server stores the account under the Facebook id joined to
        // Configurations.IXTENIA_DOMAIN, which is the key the lookup below uses.
        facebookSignedIn(login, "1234567", "", "Fay", "Ng");
        ShadowActivity.IntentForResult pick = waitForResult(login);
        assertEquals(ChooseCountryActivityNew.class.getName(), pick.intent.getComponent().getClassName());
        // Request code 3 is the one the login screen expects back; receiveResult further down
        // replays the picker's result under the same intent.
        assertEquals(3, pick.requestCode);

        ChooseCountryActivityNew countries = start(ChooseCountryActivityNew.class, pick.intent);
        // Tapping the ll_ph row both picks the country and registers the account, so the stored
        // user already has country PH when the welcome-category screen starts.
        countries.findViewById(R.id.ll_ph).performClick();
        Intent next = LoginTest.waitForStart(countries);
        assertEquals(WelcomeSelectCategorySeekerActivity.class.getName(), next.getComponent().getClassName());
        JsonObject stored = IxteniaServer.users.get("1234567" + Configurations.IXTENIA_DOMAIN);
        assertEquals("1234567", stored.get("fb_id").getAsString());
        assertEquals("PH", stored.get("country").getAsString());
        // The session the server issued is the one saved locally under login_user_session, and the
        // chat nickname is the first and last name joined by one space.
        assertEquals(stored.get("session").getAsString(), PreferenceUtils.getPrefString(app, "login_user_session", ""));
        assertEquals("Fay Ng", PreferenceUtils.getPrefString(app, "NICK_NAME_CHAT", ""));
        // RESULT_OK closes the login screen behind it
        shadowOf(login).receiveResult(pick.intent, shadowOf(countries).getResultCode(), null);
        assertTrue(login.isFinishing());

        // the next Facebook sign-in finds the account by its Facebook id
        PreferenceUtils.setPrefString(app, "login_user_session", "");
        LoginActivity again = loginScreen();
        facebookSignedIn(again, "1234567", "", "Fay", "Ng");
        // No country picker this time: the account is found by its fb_id, and the seeker home
        // starts directly.
        assertEquals(SeekerMainActivity.class.getName(), LoginTest.waitForStart(again).getComponent().getClassName());
        assertEquals(stored.get("session").getAsString(), PreferenceUtils.getPrefString(app, "login_user_session", ""));
    }

    @Test
    public void aKnownGoogleAccountLogsStraightIn() throws Exception {
        // Creates a seeker account with the same e-mail as the Google account, then clears the
        // session so that only the Google sign-in can restore it.
        signIn(Configurations.USER_TYPE.PARTTIMER, "gina@example.com", "secret1");
        PreferenceUtils.setPrefString(app, "login_user_session", "");
        LoginActivity login = loginScreen();
        googleSignedIn(login, "g-777", "auth-code", "gina@example.com", "Gina", "Lim");

        Intent home = LoginTest.waitForStart(login);
        assertEquals(SeekerMainActivity.class.getName(), home.getComponent().getClassName());
        JsonObject stored = IxteniaServer.users.get("gina@example.com");
        // Matching by e-mail attaches the Google id to the existing account instead of creating a
        // second one.
        assertEquals("g-777", stored.get("google_id").getAsString());
        assertEquals(stored.get("session").getAsString(), PreferenceUtils.getPrefString(app, "login_user_session", ""));
    }

    @Test
    public void aFacebookIdThatIsNotANumberStopsTheSignIn() throws Exception {
        LoginActivity login = loginScreen();
        facebookSignedIn(login, "not-a-number", "fay@example.com", "Fay", "Ng");

        // A non-numeric Facebook id only shows error_fb_login_error. settle lets any pending work
        // finish, so the two null checks prove that nothing was started, either for a result or
        // plainly.
        assertEquals(login.getString(R.string.error_fb_login_error), ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(shadowOf(login).getNextStartedActivityForResult());
        assertNull(nextStarted(login));
    }

    @Test
    public void aRegisterErrorShowsTheServersMessage() throws Exception {
        signIn(Configurations.USER_TYPE.COMPANY, "boss@example.com", "secret1");
        LoginActivity login = loginScreen();
        // a Google account whose e-mail an employer already uses: no seeker login, and no new account
        googleSignedIn(login, "g-888", "auth-code", "boss@example.com", "Bob", "Tan");
        // An unknown Google account still reaches the country picker. Registration fails only when
        // the ll_sg row is tapped.
        ChooseCountryActivityNew countries = start(ChooseCountryActivityNew.class, waitForResult(login).intent);
        countries.findViewById(R.id.ll_sg).performClick();

        // The toast shows the server's own message text. The picker stays open with its progress
        // bar hidden, and the employer account keeps its poster role.
        waitFor(() -> "This email is already registered".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(countries.findViewById(R.id.progress_bar).isShown());
        assertFalse(countries.isFinishing());
        assertEquals("poster", IxteniaServer.users.get("boss@example.com").get("role").getAsString());
    }

    @Test
    public void theNewSeekerPicksCategoriesAndReachesTheHome() {
        signIn(Configurations.USER_TYPE.PARTTIMER, "fay@example.com", "secret1");
        WelcomeSelectCategorySeekerActivity categories = start(WelcomeSelectCategorySeekerActivity.class,
                new Intent(app, WelcomeSelectCategorySeekerActivity.class));
        GridView grid = categories.findViewById(R.id.gridView);
        // The grid fills from the server after the screen starts, so the test waits until at least
        // the two rows it taps exist.
        waitFor(() -> grid.getChildCount() >= 2);

        categories.findViewById(R.id.ll_bottom).performClick();
        // With no category selected, the bottom button only shows this toast.
        assertEquals("Select categories", ShadowToast.getTextOfLatestToast());

        grid.getChildAt(0).findViewById(R.id.rl_items).performClick();
        grid.getChildAt(1).findViewById(R.id.rl_items).performClick();
        categories.findViewById(R.id.ll_bottom).performClick();
        Intent home = LoginTest.waitForStart(categories);
        assertEquals(SeekerMainActivity.class.getName(), home.getComponent().getClassName());
        long first = ((TopCategories) grid.getAdapter().getItem(0)).id;
        long second = ((TopCategories) grid.getAdapter().getItem(1)).id;
        // The chosen ids are saved on the account as one comma-joined string, with the first row's
        // id first, for example "3,5".
        assertEquals(first + "," + second, IxteniaServer.users.get("fay@example.com").get("preferred_category").getAsString());
    }

    private LoginActivity loginScreen() {
        // The role and country are stored before the activity starts, so LoginActivity opens as an
        // SG seeker. The visibility assert stops the test early if either social button is hidden.
        PreferenceUtils.setPrefString(app, Configurations.USER_TYPE.class.getName(), Configurations.USER_TYPE.PARTTIMER.name());
        PreferenceUtils.setPrefString(app, "COUNTRY_CODE", "SG");
        LoginActivity login = start(LoginActivity.class, new Intent(app, LoginActivity.class));
        View facebook = login.findViewById(R.id.custom_fb_btn);
        assertTrue(facebook.isShown() && login.findViewById(R.id.custom_google_btn).isShown());
        return login;
    }

    /** What the Facebook callback does with a Graph "me" reply: keeps the token and calls facebookLogin. */
    private static void facebookSignedIn(LoginActivity login, String id, String email, String first, String last) throws Exception {
        // The private token field is set before facebookLogin runs, just as the SDK callback would
        // have it. The token string embeds the id, so each fake user gets a distinct token.
        Field token = LoginActivity.class.getDeclaredField("accessToken");
        token.setAccessible(true);
        token.set(login, new AccessToken("fb-token-" + id, FacebookSdk.getApplicationId(), id, null, null, null, null, null, null, null));
        // The Graph "me" reply is built with only the id, email, first_name and last_name keys.
        JSONObject me = new JSONObject().put("id", id).put("email", email).put("first_name", first).put("last_name", last);
        Method signedIn = LoginActivity.class.getDeclaredMethod("facebookLogin", JSONObject.class);
        signedIn.setAccessible(true);
        signedIn.invoke(login, me);
    }

    /** What handleSignInResult does with the signed-in Google account. */
    private static void googleSignedIn(LoginActivity login, String id, String authCode, String email, String first, String last) throws Exception {
        // The lookup depends on the private method's name and its five String parameters, in this
        // order: id, auth code, e-mail, first name, last name. A rename or a change in parameter
        // count throws NoSuchMethodException.
        Method signedIn = LoginActivity.class.getDeclaredMethod("googleLogin", String.class, String.class, String.class, String.class, String.class);
        signedIn.setAccessible(true);
        signedIn.invoke(login, id, authCode, email, first, last);
    }

    private static ShadowActivity.IntentForResult waitForResult(LoginActivity login) {
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // getNextStartedActivityForResult removes what it returns, so the one-element array lets
        // the polling lambda keep the first non-null start it sees.
        waitFor(() -> (started[0] = shadowOf(login).getNextStartedActivityForResult()) != null);
        // Also takes the same start off the queue that nextStarted reads, so a later nextStarted
        // call in the test does not see the picker again.
        nextStarted(login);
        return started[0];
    }
}

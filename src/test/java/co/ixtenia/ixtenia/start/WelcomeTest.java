/*
 * Covers the first-run screens. ChooseLangActivity stores LANGUAGE_CODE, then forwards to
 * WelcomeActivity when opened as a landing page, or restarts the app through SplashActivity when
 * opened without IS_LANDING. WelcomeActivity stores the chosen role under the USER_TYPE class name
 * and takes the country from COUNTRY_CODE if it is already stored, or else from
 * ChooseCountryActivity for a result. It then starts LoginActivity with the country's display
 * name. A job_id extra is carried through each hop, and a signed-in user skips straight to
 * SeekerMainActivity.
 */
package co.ixtenia.ixtenia.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import co.ixtenia.ixtenia.AppTest;
import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.databinding.LongTextDialogBinding;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.ui.common.ChooseCountryActivity;
import co.ixtenia.ixtenia.ui.common.ChooseLangActivity;
import co.ixtenia.ixtenia.ui.common.LoginActivity;
import co.ixtenia.ixtenia.ui.common.SplashActivity;
import co.ixtenia.ixtenia.ui.common.WelcomeActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerMainActivity;
import co.ixtenia.ixtenia.util.PreferenceUtils;

/** Choose the app language; choose role and country. */
public class WelcomeTest extends AppTest {

    @Test
    public void onFirstRunTheLanguageIsStoredAndMyanmarTextUsesTheZawgyiFont() {
        // IS_LANDING set to "1" selects the first-run path, which shows the top image, forwards
        // job_id to WelcomeActivity and finishes instead of restarting.
        ChooseLangActivity chooser = start(ChooseLangActivity.class,
                new Intent(app, ChooseLangActivity.class).putExtra("job_id", 42L).putExtra(ChooseLangActivity.IS_LANDING, "1"));
        assertTrue(chooser.findViewById(R.id.rl_top_img).isShown());
        assertFalse(chooser.findViewById(R.id.rl_eng_tick).isShown()); // no language ticked yet

        chooser.findViewById(R.id.ll_myanmar).performClick();
        assertEquals("mm", PreferenceUtils.getPrefString(app, "LANGUAGE_CODE", ""));
        Intent welcome = nextStarted(chooser);
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        assertEquals(42L, welcome.getLongExtra("job_id", 0));
        assertTrue(chooser.isFinishing());

        // views made after the choice: the Zawgyi views take the Myanmar font, only for "mm"
        TextView myanmar = LongTextDialogBinding.inflate(LayoutInflater.from(chooser)).txtQuestion;
        PreferenceUtils.setPrefString(app, "LANGUAGE_CODE", "en");
        TextView english = LongTextDialogBinding.inflate(LayoutInflater.from(chooser)).txtQuestion;
        TextView plain = new TextView(chooser);
        assertEquals(plain.getTypeface(), english.getTypeface());
        assertNotEquals(english.getTypeface(), myanmar.getTypeface());
    }

    @Test
    public void fromTheDrawerTheStoredLanguageIsTickedAndAChoiceRestartsTheApp() {
        PreferenceUtils.setPrefString(app, "LANGUAGE_CODE", "th");
        ChooseLangActivity chooser = start(ChooseLangActivity.class, new Intent(app, ChooseLangActivity.class));
        // Without IS_LANDING the top image is hidden, and the stored th code ticks the Thai row
        // while the English tick stays INVISIBLE.
        assertFalse(chooser.findViewById(R.id.rl_top_img).isShown());
        assertEquals(View.VISIBLE, chooser.findViewById(R.id.rl_thai_tick).getVisibility());
        assertEquals(View.INVISIBLE, chooser.findViewById(R.id.rl_eng_tick).getVisibility());

        chooser.findViewById(R.id.ll_indo).performClick();
        assertEquals("id", PreferenceUtils.getPrefString(app, "LANGUAGE_CODE", ""));
        Intent restart = nextStarted(chooser);
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // The bitwise test only requires NEW_TASK to be among the flags, so other flags added to
        // the restart intent do not fail it.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void aSeekerPicksTheRoleThenTheCountryAndGoesOnToLogin() {
        WelcomeActivity welcome = start(WelcomeActivity.class, new Intent(app, WelcomeActivity.class).putExtra("job_id", 42L));
        welcome.findViewById(R.id.parttimer).performClick();
        assertEquals(Configurations.USER_TYPE.PARTTIMER.name(), PreferenceUtils.getPrefString(app, Configurations.USER_TYPE.class.getName(), ""));

        // The country is picked for a result, so the test starts the picker itself and hands back
        // its result code and intent with receiveResult.
        ShadowActivity.IntentForResult pick = shadowOf(welcome).getNextStartedActivityForResult();
        assertEquals(ChooseCountryActivity.class.getName(), pick.intent.getComponent().getClassName());
        ChooseCountryActivity countries = start(ChooseCountryActivity.class, pick.intent);
        countries.findViewById(R.id.ll_au).performClick();
        assertTrue(countries.isFinishing());
        // WelcomeActivity saves AU and starts login only on this result, so the country must be
        // tapped and the result delivered before the checks below.
        shadowOf(welcome).receiveResult(pick.intent, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());

        assertEquals("AU", PreferenceUtils.getPrefString(app, "COUNTRY_CODE", ""));
        Intent login = nextStarted(welcome);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Login receives the country's display name, not its code, under COUNTRY_SELECTED.
        assertEquals("Australia", login.getStringExtra("COUNTRY_SELECTED"));
        assertEquals(42L, login.getLongExtra("job_id", 0));
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void anEmployerWithAStoredCountryGoesStraightToLogin() {
        PreferenceUtils.setPrefString(app, "COUNTRY_CODE", "SG");
        WelcomeActivity welcome = start(WelcomeActivity.class, new Intent(app, WelcomeActivity.class));
        // A stored SG code is shown as Singapore, and choosing company then skips the picker
        // entirely.
        assertEquals("Singapore", ((TextView) welcome.findViewById(R.id.country_sel)).getText().toString());

        welcome.findViewById(R.id.company).performClick();
        assertEquals(Configurations.USER_TYPE.COMPANY.name(), PreferenceUtils.getPrefString(app, Configurations.USER_TYPE.class.getName(), ""));
        Intent login = nextStarted(welcome);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("Singapore", login.getStringExtra("COUNTRY_SELECTED"));
    }

    @Test
    public void cancellingTheCountryPickerStaysOnWelcome() {
        WelcomeActivity welcome = start(WelcomeActivity.class, new Intent(app, WelcomeActivity.class));
        welcome.findViewById(R.id.parttimer).performClick();
        Intent pick = nextStarted(welcome);
        assertEquals(ChooseCountryActivity.class.getName(), pick.getComponent().getClassName());
        // A cancel with null data must leave COUNTRY_CODE unset, start nothing further and keep
        // the welcome screen open.
        shadowOf(welcome).receiveResult(pick, Activity.RESULT_CANCELED, null);

        assertNull(nextStarted(welcome));
        assertFalse(welcome.isFinishing());
        assertEquals("", PreferenceUtils.getPrefString(app, "COUNTRY_CODE", ""));
    }

    @Test
    public void aLoggedInUserGoesStraightToTheMainScreen() {
        signIn(Configurations.USER_TYPE.PARTTIMER, "ann@example.com", "secret1");
        // For a signed-in seeker, WelcomeActivity redirects as soon as it is created, before any
        // tap, and passes job_id on.
        WelcomeActivity welcome = start(WelcomeActivity.class, new Intent(app, WelcomeActivity.class).putExtra("job_id", 42L));

        Intent home = nextStarted(welcome);
        assertEquals(SeekerMainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(42L, home.getLongExtra("job_id", 0));
        assertTrue(welcome.isFinishing());
    }
}

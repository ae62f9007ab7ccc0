/*
 * Drives the app with Robolectric from real intents: the launcher intent, and view intents for web
 * links. The tests check which screen the chain of started activities ends on. follow resolves
 * each intent against the package manager, then builds and sets up that activity. It idles the
 * main looper for two seconds, takes the next started intent, and stops when there is none. The
 * start test also prints the final screen's visible texts and renders it into a 1080 by 1920 PNG.
 * Each link test stores a language code first and reaches the welcome screen, not the language
 * chooser that the bare start reaches.
 */
package co.ixtenia.ixtenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import co.ixtenia.ixtenia.ui.common.ChooseLangActivity;
import co.ixtenia.ixtenia.ui.common.WelcomeActivity;
import co.ixtenia.ixtenia.util.PreferenceUtils;

/**
 * The start command of the README: the app starts as its launcher starts it, the main
 * looper runs so the start chain goes on, and the screen it reaches is printed and saved as a PNG.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {

    @Test
    public void start() throws IOException {
        // This is the launcher intent the package manager builds for this package, as a home
        // screen would send it; follow returns the last screen of the chain it sets off.
        Activity screen = follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertEquals(ChooseLangActivity.class, screen.getClass());
        // The chooser is reached as the landing screen, and its intent carries IS_LANDING as the
        // string "1", not as a boolean.
        assertEquals("1", screen.getIntent().getStringExtra(ChooseLangActivity.IS_LANDING));

        // The decor view is the root of the window's whole tree, so the texts and the picture
        // include what the activity's content sits in.
        View root = screen.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        visibleTexts(root, texts);
        System.out.println("Reached " + screen.getClass().getSimpleName() + ": " + texts);
        // EXACTLY specs fix the size at 1080 by 1920, so the picture does not depend on the
        // emulated display; draw only gives a full picture after this measure and layout pass has
        // set sizes and positions.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Native graphics mode, set on the class, makes this drawing produce real pixels.
        Bitmap picture = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The relative path resolves against the test's working directory; if the target folder is
        // missing, FileOutputStream throws and the test fails with an IOException.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void deepLinksCarryTheJobOrBrandOn() {
        PreferenceUtils.setPrefString(app, "LANGUAGE_CODE", "en");
        // The expected job id 1234 is the numeric tail of the slug barista-1234, and the query's
        // utm_source value must end up in the preferences.
        Activity welcome = follow(link("https://jobboard.example/jobs/barista-1234?utm_source=newsletter"));
        assertEquals(WelcomeActivity.class, welcome.getClass());
        assertEquals(1234L, welcome.getIntent().getLongExtra("job_id", 0));
        assertEquals("newsletter", PreferenceUtils.getPrefString(app, "utm_source", ""));

        // A brand link puts its id under ARGS_BRAND_ID; with no utm_source in its query, the
        // stored source becomes "mobile" and replaces the earlier "newsletter".
        Activity brand = follow(link("https://jobboard.example/brand/acme-77"));
        assertEquals(77L, brand.getIntent().getLongExtra("ARGS_BRAND_ID", 0));
        assertEquals("mobile", PreferenceUtils.getPrefString(app, "utm_source", ""));
    }

    @Test
    public void anAppLinkWithMoreParametersAfterTheJobIdOpensThatJob() {
        PreferenceUtils.setPrefString(app, "LANGUAGE_CODE", "en");
        // Here the job id travels as the goto parameter and another parameter follows it;
        // country=SG must not spoil the parsed id 55.
        String shared = "https://jobboard.example/?goto=55&country=SG";
        // al_applink_data is the App Links extra bundle, and its target_url repeats the shared
        // address.
        Bundle appLink = new Bundle();
        appLink.putString("target_url", shared);
        Activity welcome = follow(link(shared).putExtra("al_applink_data", appLink));
        assertEquals(WelcomeActivity.class, welcome.getClass());
        assertEquals(55L, welcome.getIntent().getLongExtra("job_id", 0));
    }

    @Test
    public void aJobLinkWhoseSourceNamesABrandStillOpensTheJob() {
        PreferenceUtils.setPrefString(app, "LANGUAGE_CODE", "en");
        // A source value that starts with brand must not turn a job link into a brand link: the
        // job id is set and no brand extra appears.
        Activity welcome = follow(link("https://jobboard.example/jobs/barista-1234?utm_source=brand_campaign"));
        assertEquals(WelcomeActivity.class, welcome.getClass());
        assertEquals(1234L, welcome.getIntent().getLongExtra("job_id", 0));
        assertFalse(welcome.getIntent().hasExtra("ARGS_BRAND_ID"));
    }

    @Test
    public void aBadIdInALinkIsSwallowed() {
        PreferenceUtils.setPrefString(app, "LANGUAGE_CODE", "en");
        // not-a-number cannot be parsed as a long, yet the chain still reaches the welcome screen,
        // only without a job_id extra.
        Activity welcome = follow(link("https://jobboard.example/jobs/not-a-number"));
        assertEquals(WelcomeActivity.class, welcome.getClass());
        assertFalse(welcome.getIntent().hasExtra("job_id"));
    }

    /**
     * setPackage limits resolution to this app's own activities, so a browser or a chooser never
     * comes into play.
     */
    private Intent link(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(app.getPackageName());
    }

    /** Starts the screen the intent names and follows the screens each one starts. */
    private Activity follow(Intent intent) {
        // It stays null only when the first intent is null; otherwise it ends as the last screen
        // started.
        Activity screen = null;
        while (intent != null) {
            try {
                // When no activity matches, resolveActivity returns null and the chain fails here
                // with an exception.
                Class<? extends Activity> type = Class.forName(
                        intent.resolveActivity(app.getPackageManager()).getClassName()).asSubclass(Activity.class);
                // setup runs create, start, post-create and resume and makes the window visible,
                // so the screen's startup code has run before the looper is idled.
                screen = Robolectric.buildActivity(type, intent).setup().get();
            } catch (ClassNotFoundException e) {
                // A resolved class that is missing from the test classpath fails the test rather
                // than being declared as a checked exception.
                throw new AssertionError(e);
            }
            // Two seconds of looper time let runnables posted with delays inside that window run
            // before the next started intent is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // When nextStarted gives null, the loop ends and the current screen is returned.
            intent = nextStarted(screen);
        }
        return screen;
    }

    /**
     * The walk is depth-first in child order. A view that is not VISIBLE, being INVISIBLE or GONE,
     * is skipped along with its whole subtree, and empty texts are left out. Buttons and edit
     * fields count too, since they extend TextView.
     */
    private static void visibleTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

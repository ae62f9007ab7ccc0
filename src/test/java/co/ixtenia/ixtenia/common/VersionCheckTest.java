/*
 * Checks that each main screen compares IxteniaServer.latestVersion with BuildConfig.VERSION_NAME
 * and, when they differ, shows an AlertDialog naming the server's version. The positive button
 * starts an ACTION_VIEW intent for the store page, and the negative button closes the dialog.
 */
package co.ixtenia.ixtenia.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import co.ixtenia.ixtenia.BuildConfig;
import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.ui.poster.activities.PosterMainActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerMainActivity;
import server.IxteniaServer;

/** Both main screens ask the server for the latest version and offer the store when it differs. */
public class VersionCheckTest extends CommonTest {

    /** The shown update dialog that names the given version, or null. */
    private static AlertDialog updateDialog(Context c, String version) {
        // The dialog is matched by its full message, the app_update_available string formatted
        // with the version, so any other shown dialog is skipped.
        String text = c.getString(R.string.app_update_available, version);
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d instanceof AlertDialog && d.isShowing() && shadowOf((AlertDialog) d).getMessage() != null
                    && text.equals(shadowOf((AlertDialog) d).getMessage().toString()))
                return (AlertDialog) d;
        return null;
    }

    @Test
    public void seekerIsOfferedTheStoreWhenTheServerHasAnotherVersion() {
        // The server's version is set before the screen starts, because the check is made when the
        // main screen opens.
        IxteniaServer.latestVersion = "9.1.0";
        signIn(Configurations.USER_TYPE.PARTTIMER, SEEKER, "secret1");
        SeekerMainActivity main = start(SeekerMainActivity.class, new Intent(app, SeekerMainActivity.class));

        waitFor(() -> updateDialog(main, "9.1.0") != null);
        // Screens started at start-up are dropped, so the store intent is the next one.
        forgetStarted(main);
        tap(updateDialog(main, "9.1.0"), DialogInterface.BUTTON_POSITIVE);
        Intent store = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=co.ixtenia.ixtenia", store.getDataString());
    }

    @Test
    public void posterIsAskedOnlyWhenTheVersionDiffers() {
        // With equal versions no dialog may appear. settle runs first, so a late answer would
        // already have shown one.
        IxteniaServer.latestVersion = BuildConfig.VERSION_NAME;
        signIn(Configurations.USER_TYPE.COMPANY, POSTER, "secret1");
        PosterMainActivity current = start(PosterMainActivity.class, new Intent(app, PosterMainActivity.class));
        settle();
        assertNull(updateDialog(current, BuildConfig.VERSION_NAME));

        IxteniaServer.latestVersion = "9.1.0";
        // A second poster screen is started after the version changes, so it makes its own check.
        PosterMainActivity older = start(PosterMainActivity.class, new Intent(app, PosterMainActivity.class));
        waitFor(() -> updateDialog(older, "9.1.0") != null);
        tap(updateDialog(older, "9.1.0"), DialogInterface.BUTTON_NEGATIVE);
        // After the negative tap the dialog is no longer showing.
        assertNull(updateDialog(older, "9.1.0"));
    }
}

/*
 * Exercises the poster's brands and notifications against the lists kept by `IxteniaServer`. The
 * brand list is the fourth page of the main screen's pager; brands are added by dialog, removed by
 * long press, and edited on `PosterAccountActivity`, including a logo read from a registered
 * content URI. Notification tests open the list from the drawer or directly, then check the rows,
 * the read state stored on the server and the profile intent a row starts. Dialogs are reached
 * through `ShadowAlertDialog.getLatestAlertDialog`, and `settle` runs pending work before checking
 * that nothing reached the server.
 */
package co.ixtenia.ixtenia.poster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.model.SimpleSeekerBean;
import co.ixtenia.ixtenia.ui.poster.activities.NotificationPosterActivity;
import co.ixtenia.ixtenia.ui.poster.activities.PosterAccountActivity;
import co.ixtenia.ixtenia.ui.poster.activities.PosterMainActivity;
import co.ixtenia.ixtenia.ui.poster.activities.UserDetailActivity;
import co.ixtenia.ixtenia.ui.poster.fragment.BrandListsFragment;
import server.IxteniaServer;

/** The poster's brands (the profile tab and one brand's screen), and the poster's notifications. */
public class BrandAndNotificationTest extends PosterTestBase {

    @Test
    public void aBrandAddedOnTheProfileTabIsListedAndOpens() {
        signInPoster();
        PosterMainActivity main = start(PosterMainActivity.class, new Intent(app, PosterMainActivity.class));
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(3);
        settle();
        BrandListsFragment tab = fragment(main, BrandListsFragment.class);
        ListView list = tab.getView().findViewById(R.id.load_more_small_image_list_view);
        // Sign-in leaves the poster with one brand, which the tab lists once loaded.
        waitFor(() -> rows(list) == 1);
        assertEquals("Acme Cafe", text(row(list, 0), R.id.job_title_abbrev));

        click(tab.getView().findViewById(R.id.ll_add_new));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        click(dialog.findViewById(R.id.ll_submit_button));
        // Submitting with an empty name shows the required-field error instead of sending.
        assertEquals(app.getString(R.string.error_field_required), error(dialog.findViewById(R.id.edtNewShortlist)));
        ((EditText) dialog.findViewById(R.id.edtNewShortlist)).setText("Acme Bakery ");
        click(dialog.findViewById(R.id.ll_submit_button));
        waitFor(() -> rows(list) == 2);
        assertEquals("Acme Bakery", IxteniaServer.brands.get(1).get("name").getAsString());

        // Tapping the new brand's row opens its screen, passing its server id and name as extras.
        clickRow(list, 1);
        Intent open = nextStarted(main);
        assertEquals(PosterAccountActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(IxteniaServer.brands.get(1).get("id").getAsInt(), open.getIntExtra(PosterAccountActivity.INTENT_ARGS_BRAND_ID, 0));
        assertEquals("Acme Bakery", open.getStringExtra(PosterAccountActivity.INTENT_ARGS_TITLE));
    }

    @Test
    public void aBrandIsRemovedByLongPressButNotTheLastOne() {
        signInPoster();
        PosterMainActivity main = start(PosterMainActivity.class, new Intent(app, PosterMainActivity.class));
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(3);
        settle();
        BrandListsFragment tab = fragment(main, BrandListsFragment.class);
        ListView list = tab.getView().findViewById(R.id.load_more_small_image_list_view);
        click(tab.getView().findViewById(R.id.ll_add_new));
        AlertDialog add = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) add.findViewById(R.id.edtNewShortlist)).setText("Acme Bakery");
        click(add.findViewById(R.id.ll_submit_button));
        waitFor(() -> rows(list) == 2);

        // A long press on the first row offers removal, and the neutral button confirms it.
        list.getOnItemLongClickListener().onItemLongClick(list, row(list, 0), 0, 0);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL));
        waitFor(() -> IxteniaServer.brands.size() == 1);
        // The remaining brand is the one added above, so the long-pressed row was the sign-in
        // brand.
        assertEquals("Acme Bakery", IxteniaServer.brands.get(0).get("name").getAsString());
        waitFor(() -> rows(list) == 1);

        list.getOnItemLongClickListener().onItemLongClick(list, row(list, 0), 0, 0);
        // Trying to remove the last brand shows the refusal toast, and `settle` then confirms no
        // removal reached the server.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL));
        assertEquals(app.getString(R.string.unable_brands_remove), toast());
        settle();
        assertEquals(1, IxteniaServer.brands.size());
    }

    @Test
    public void aBrandsNameDescriptionAndLogoAreSaved() {
        signInPoster();
        JsonObject brand = IxteniaServer.brands.get(0);
        // The description is set on the server before the screen opens, so the shown text must
        // come from loading it.
        brand.addProperty("description", "Coffee since 1999");
        PosterAccountActivity screen = openBrand(brand);
        waitFor(() -> text(screen.getWindow().getDecorView(), R.id.description_text).equals("Coffee since 1999"));

        // The read permission is granted first so the photo click goes straight to the picker.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(screen, R.id.outlet_photo);
        Intent pick = nextStarted(screen);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri logo = Uri.parse("content://media/external/images/media/7");
        // The content resolver serves real PNG bytes for the picked URI, so the screen can decode
        // and upload them.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(logo, () -> new ByteArrayInputStream(png()));
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(logo));
        // The upload is complete once the brand's `image` field is no longer empty.
        waitFor(() -> !brand.get("image").getAsString().isEmpty());

        type(screen, R.id.tvCompanyName, "Acme Coffee");
        type(screen, R.id.description_text, "Fresh coffee every day");
        // One save sends both the new name and the new description, then finishes the screen.
        click(screen, R.id.description_edit);
        waitFor(screen::isFinishing);
        assertEquals("Acme Coffee", brand.get("name").getAsString());
        assertEquals("Fresh coffee every day", brand.get("description").getAsString());
        assertEquals(app.getString(R.string.poster_account_desc_update), toast());
    }

    @Test
    public void aBrandDescriptionWithContactDetailsIsRefused() {
        signInPoster();
        JsonObject brand = IxteniaServer.brands.get(0);
        PosterAccountActivity screen = openBrand(brand);
        type(screen, R.id.description_text, "Mail us at jobs@acme.example");
        click(screen, R.id.description_edit);
        // A description containing an email address is refused with an inline error.
        assertEquals(app.getString(R.string.broadcast_do_not_fill_contact_info), error(screen, R.id.description_text));
        settle();
        assertEquals("", brand.get("description").getAsString());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aNotificationOpensTheApplicantAndIsMarkedRead() {
        signInPoster();
        long job = postJob("Barista");
        seekerApplies("amy@example.com", "Amy", job);
        PosterMainActivity main = start(PosterMainActivity.class, new Intent(app, PosterMainActivity.class));
        // One application yields one unread notification, shown on the tab badge.
        waitFor(() -> text(main.getWindow().getDecorView(), R.id.txt_tab_unread_count_noti).equals("1"));
        ((ListView) main.findViewById(R.id.left_drawer)).performItemClick(null, 2, 0);
        Intent drawer = nextStarted(main);
        assertEquals(NotificationPosterActivity.class.getName(), drawer.getComponent().getClassName());

        NotificationPosterActivity screen = start(NotificationPosterActivity.class, drawer);
        ListView list = screen.findViewById(R.id.load_more_small_image_list_view);
        waitFor(() -> rows(list) == 1);
        assertEquals("Amy Tan", text(row(list, 0), R.id.company_name));
        // Each row shows the applicant's full name and a sentence naming the job applied for.
        assertEquals("Amy Tan applied for Barista", text(row(list, 0), R.id.job_title_abbrev));
        clickRow(list, 0);
        // Tapping a row marks that notification READ on the server.
        waitFor(() -> IxteniaServer.notifications.get(0).get("status").getAsString().equals("READ"));
        // A one-slot array lets the lambda keep the intent it found, since a captured local must
        // be effectively final.
        Intent[] profile = new Intent[1];
        // The profile is started only after the mark-read call, so the test polls until an intent
        // appears.
        waitFor(() -> (profile[0] = nextStarted(screen)) != null);
        assertEquals(UserDetailActivity.class.getName(), profile[0].getComponent().getClassName());
        // The profile gets the applicant as a `SimpleSeekerBean`, with the job id passed as a
        // separate extra.
        assertEquals("amy@example.com", ((SimpleSeekerBean) profile[0].getSerializableExtra(UserDetailActivity.ARGS_USER)).email);
        assertEquals(job, profile[0].getLongExtra(UserDetailActivity.ARGS_JOBID, 0));
    }

    @Test
    public void aNotificationRemovedByLongPressStaysHidden() {
        signInPoster();
        long job = postJob("Barista");
        seekerApplies("amy@example.com", "Amy", job);
        seekerApplies("ben@example.com", "Ben", job);
        NotificationPosterActivity screen = start(NotificationPosterActivity.class, new Intent(app, NotificationPosterActivity.class));
        ListView list = screen.findViewById(R.id.load_more_small_image_list_view);
        waitFor(() -> rows(list) == 2);
        // The positive button of the long-press dialog removes the notification on row 0.
        list.getOnItemLongClickListener().onItemLongClick(list, row(list, 0), 0, 0);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> rows(list) == 1);
        // Amy's row is the one left, so row 0 was Ben's, the second one created.
        assertEquals("Amy Tan", text(row(list, 0), R.id.company_name));
        // The removed notification is kept on the server with its `read` flag set.
        assertTrue(IxteniaServer.notifications.get(1).get("read").getAsBoolean());
    }

    private PosterAccountActivity openBrand(JsonObject brand) {
        return start(PosterAccountActivity.class, new Intent(app, PosterAccountActivity.class)
                .putExtra(PosterAccountActivity.INTENT_ARGS_BRAND_ID, brand.get("id").getAsInt())
                .putExtra(PosterAccountActivity.INTENT_ARGS_TITLE, brand.get("name").getAsString()));
    }

    /**
     * Encodes a blank 60×60 ARGB bitmap as a PNG, giving the content resolver bytes that decode as
     * a real image.
     */
    private static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}

/*
 * Drives the seeker's profile tab and the screens that edit the profile, and checks what ends up
 * on the in-process `IxteniaServer`'s record of the seeker, read through `field(me(), ...)`. Each
 * test calls `seeker()`, adjusts `me()` or the server lists as needed, then starts a screen. Child
 * screens are reached in one of two ways: `startForResult` followed by `returnResult`, or feeding
 * a result straight in with the shadow's `receiveResult`. Files to pick are written into the
 * activity cache by `file()`. The "Check" tests enter invalid input, then call `settle()` and
 * assert the server record is unchanged and the screen stays open.
 */
package co.ixtenia.ixtenia.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.net.ProfileRequirement;
import co.ixtenia.ixtenia.data.net.ProfileRequirementType;
import co.ixtenia.ixtenia.ui.common.ExpandSelectActivity;
import co.ixtenia.ixtenia.ui.common.SplashActivity;
import co.ixtenia.ixtenia.ui.common.WebViewActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.AboutMeActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.InfoExpActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.InfoPreferenceActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.PersonalActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.PickLocationActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.ProfileCompleteBasicInfoActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.ProfileCompleteUploadActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.ProfileCompletionListActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.ReviewRatingActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerMainActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerUpdateInfoListActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.UploadOrCompleteProfileActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.UploadResumeActivity;
import co.ixtenia.ixtenia.ui.seeker.fragment.CareerProfileFragment;
import co.ixtenia.ixtenia.ui.seeker.fragment.PersonalProfileFragment;
import co.ixtenia.ixtenia.ui.seeker.fragment.SeekerProfileFragment;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import server.IxteniaServer;

/** The seeker's profile tab and the screens that edit the profile. */
public class ProfileTest extends ProfileTestBase {

    /**
     * True once both spinners have adapters, i.e. the options the screen loads have arrived; tests
     * wait on this before saving so the selections exist.
     */
    private static boolean optionsLoaded(PersonalActivity screen) {
        return ((Spinner) screen.findViewById(R.id.phonecode_spinner)).getAdapter() != null
                && ((Spinner) screen.findViewById(R.id.religion_spinner)).getAdapter() != null;
    }

    /**
     * Writes either a 60x60 JPEG at quality 90 or a short text that starts with a PDF header, and
     * overwrites any file of that name. The extension is what the MIME lookup sees, so tests
     * register a mapping for it first.
     */
    private static File file(Activity screen, String name, boolean image) throws Exception {
        File f = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            if (image) Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            else out.write("%PDF-1.4 Ann Lee, barista".getBytes());
        }
        return f;
    }

    /**
     * The document picker's answer, as StorageAccessFrameworkInteractor hands it on. (Its own ParcelFileDescriptor
     * is closed by Robolectric through reflection into java.io, which this test JVM does not open.)
     */
    private static void picked(UploadResumeActivity upload, File file) {
        // The empty `FileDescriptor` is never read here; the upload works from the `Uri`.
        upload.onFileSelected(new FileDescriptor(), Uri.fromFile(file));
        // Idling the main looper runs the work `onFileSelected` posted before the caller checks
        // the result.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The profile tab shows the seeker, the completion and the profile views; "available immediately" is saved. */
    @Test
    public void profileTabShowsTheProfileAtAGlance() {
        seeker();
        me().addProperty("description", "Friendly barista");
        employer();
        // One profile view row for the seeker; the tab is expected to show "1 Profile Views".
        IxteniaServer.profileViews.add(json("{seeker: '" + ME + "', poster: '" + BOSS + "', source: 'job_application'}"));

        SeekerProfileFragment tab = openProfileTab();
        View v = tab.requireView();
        waitFor(() -> text(v, R.id.tv_seeker_name).equals("Ann Lee") && text(v, R.id.btnProfileView).equals("1 Profile Views")
                && !text(v, R.id.tv_profile_status).isEmpty());
        assertEquals("Friendly barista", text(v, R.id.tv_seeker_about_me));
        assertTrue(shown(v, R.id.pg_complete_profile));
        assertTrue(shown(v, R.id.btn_upgrade_premium));
        assertFalse(shown(v, R.id.btn_premium));

        v.findViewById(R.id.sw_immediate_available).performClick();
        // The switch saves at once; the server's "available" field becomes "1".
        waitFor(() -> field(me(), "available").equals("1"));

        // without a photo, the photo opens the personal details
        lastStarted(tab.requireActivity());
        v.findViewById(R.id.profile_photo).performClick();
        // With no photo on the record, tapping the photo opens `PersonalActivity` rather than a
        // viewer or picker.
        assertEquals(PersonalActivity.class.getName(), lastStarted(tab.requireActivity()).getComponent().getClassName());
    }

    /** Personal details with a location from the picker, saved after the number is confirmed. */
    @Test
    public void personalDetailsAreSaved() {
        seeker();
        PersonalActivity screen = start(PersonalActivity.class, new Intent(app, PersonalActivity.class));
        // Waits for the loaded first name and the spinner options, so the save below sends the
        // seeker's existing values.
        waitFor(() -> ((EditText) screen.findViewById(R.id.first_name)).getText().toString().equals("Ann") && optionsLoaded(screen));

        screen.findViewById(R.id.ll_address).performClick();
        PickLocationActivity picker = startForResult(screen, PickLocationActivity.class);
        ListView places = picker.findViewById(R.id.multiple_listview);
        // The place list loads asynchronously; more than one entry shows it is filled before the
        // search narrows it.
        waitFor(() -> places.getAdapter().getCount() > 1);
        type(picker, R.id.inputSearch, "Tampines");
        // Typing "Tampines" filters the list to a single match, which is then picked at position
        // 0.
        waitFor(() -> places.getAdapter().getCount() == 1);
        places.performItemClick(null, 0, 0);
        returnResult(screen, picker);
        // The picked place is shown on the personal screen as soon as the result returns.
        assertTrue(text(screen.getWindow().getDecorView(), R.id.tv_address).contains("Tampines"));

        type(screen, R.id.dob, "1995-04-20");
        screen.findViewById(R.id.tv_female).performClick();
        screen.findViewById(R.id.ll_save_edu).performClick();
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The screen finishes only after the confirmation dialog's positive button, so finishing
        // marks the save as done.
        waitFor(screen::isFinishing);
        JsonObject me = me();
        assertEquals("3", field(me, "location"));
        assertEquals("1995-04-20", field(me, "birthdate"));
        assertEquals("F", field(me, "gender"));
        // The mobile code and number were not edited; they come back unchanged from the loaded
        // record.
        assertEquals("+65", field(me, "mobile_code"));
        assertEquals("81234567", field(me, "mobile"));
        // Saving also stores the full name in the "NICK_NAME_CHAT" preference.
        assertEquals("Ann Lee", PreferenceUtils.getPrefString(app, "NICK_NAME_CHAT", ""));
    }

    /** Availability picked from the server's options and the expected salary are saved and shown. */
    @Test
    public void availabilityAndSalaryAreSaved() {
        seeker();
        PersonalActivity screen = start(PersonalActivity.class, new Intent(app, PersonalActivity.class));
        View career = fragment(screen, CareerProfileFragment.class).requireView();
        waitFor(() -> optionsLoaded(screen));

        career.findViewById(R.id.tvAvailability).performClick();
        SeekerUpdateInfoListActivity choices = startForResult(screen, SeekerUpdateInfoListActivity.class);
        ((ListView) choices.findViewById(R.id.list_view_data)).performItemClick(null, 0, 0);
        returnResult(screen, choices);
        // Item 0 from the server's options is "Immediately", saved as availability id "1".
        waitFor(() -> text(career, R.id.tvAvailability).equals("Immediately"));
        assertEquals("1", field(me(), "seeker_availability_id"));

        career.findViewById(R.id.tvSalary).performClick();
        SeekerUpdateInfoListActivity salary = startForResult(screen, SeekerUpdateInfoListActivity.class);
        type(salary, R.id.edt_salary, "2500");
        // The salary field inserts a thousands separator while typing, and the server stores the
        // formatted "2,500", comma included.
        assertEquals("2,500", ((EditText) salary.findViewById(R.id.edt_salary)).getText().toString());
        salary.findViewById(R.id.btn_save).performClick();
        returnResult(screen, salary);
        waitFor(() -> text(career, R.id.tvSalary).endsWith("2,500"));
        assertEquals("2,500", field(me(), "salary"));
    }

    /** "About me" is saved on the server and handed back to the screen that asked. */
    @Test
    public void aboutMeIsSaved() {
        seeker();
        // The screen starts with an empty "about me" passed in the extra.
        AboutMeActivity screen = start(AboutMeActivity.class, new Intent(app, AboutMeActivity.class).putExtra(AboutMeActivity.ARG_ABOUT_ME, ""));
        type(screen, R.id.edtAboutMe, "I love serving customers.");
        screen.findViewById(R.id.ll_save_edu).performClick();

        waitFor(screen::isFinishing);
        assertEquals("I love serving customers.", field(me(), "description"));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The saved text is handed back to the caller in `RETURN_DATA` with `RESULT_OK`.
        assertEquals("I love serving customers.", shadowOf(screen).getResultIntent().getStringExtra(AboutMeActivity.RETURN_DATA));
    }

    /** The checklist lists what the server finds missing; a filled part drops out on return. */
    @Test
    public void checklistShowsTheMissingParts() {
        seeker();
        // A controller is kept so the screen can be paused and resumed later, which makes it load
        // the list again.
        ActivityController<ProfileCompletionListActivity> controller =
                Robolectric.buildActivity(ProfileCompletionListActivity.class, new Intent(app, ProfileCompletionListActivity.class)).setup();
        ProfileCompletionListActivity screen = controller.get();
        ListView items = screen.findViewById(R.id.lv_list_completion);
        waitFor(() -> items.getAdapter() != null);
        // The seeded seeker has 7 missing parts in the server's list.
        assertEquals(7, items.getAdapter().getCount());

        // The loop leaves `intro` at the last `INTRODUCTION` row; it stays -1 only if no such row
        // exists.
        int intro = -1;
        for (int i = 0; i < items.getAdapter().getCount(); i++)
            if (((ProfileRequirement) items.getAdapter().getItem(i)).type == ProfileRequirementType.INTRODUCTION) intro = i;
        items.performItemClick(null, intro, intro);
        // The checklist's click only sends an intent, so the about-me screen is started by hand
        // from that intent.
        AboutMeActivity about = start(AboutMeActivity.class, lastStarted(screen));
        type(about, R.id.edtAboutMe, "Reliable and punctual.");
        about.findViewById(R.id.ll_save_edu).performClick();
        waitFor(about::isFinishing);

        // Pausing and resuming reloads the checklist, which now has 6 items and no `INTRODUCTION`.
        controller.pause().resume();
        waitFor(() -> items.getAdapter().getCount() == 6);
        for (int i = 0; i < 6; i++)
            assertFalse(((ProfileRequirement) items.getAdapter().getItem(i)).type == ProfileRequirementType.INTRODUCTION);
    }

    /** In the profile-completion steps, a photo picked from the gallery is uploaded. */
    @Test
    public void photoStepUploadsThePickedPhoto() throws Exception {
        seeker();
        Intent intent = new Intent(app, ProfileCompleteUploadActivity.class).putExtra(ProfileCompleteUploadActivity.PARA_BASIC_PROFILE, "1");
        ProfileCompleteUploadActivity screen = start(ProfileCompleteUploadActivity.class, intent);
        screen.findViewById(R.id.btn_upload_photo).performClick();
        // The photo button asks for a gallery pick via `ACTION_GET_CONTENT`, and its result is fed
        // back with a real JPEG `Uri`.
        ShadowActivity.IntentForResult gallery = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());

        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file(screen, "me.jpg", true))));
        waitFor(() -> !field(me(), "photo").isEmpty());
        // Uploads are recorded in order, and the first one is a "photo" upload.
        assertEquals("photo", field(IxteniaServer.uploads.get(0), "kind"));
    }

    /** Applying from the basic profile with the chat bot on: yes on the suggested jobs applies to them, then to the job. */
    @Test
    public void yesOnTheSuggestedJobsAppliesToThemAndThenTheJob() {
        seeker();
        // The seeker is marked SMS-verified before applying.
        me().addProperty("sms_verified", 1);
        PreferenceUtils.setPrefString(app, "COUNTRY_CODE", "PH"); // outside Singapore the suggestions come ticked
        JsonObject boss = employer();
        long job = openJob(boss, "Barista");
        long suggested = openJob(boss, "Waiter");
        // The chat bot is turned on for the job being applied to, not for the suggested one.
        IxteniaServer.jobs.get(job).addProperty("bot_enabled", "1");
        Intent intent = new Intent(app, ProfileCompleteUploadActivity.class)
                .putExtra(ProfileCompleteUploadActivity.PARA_BASIC_PROFILE, "1").putExtra(ProfileCompleteUploadActivity.PARA_JOB_ID, job);
        ProfileCompleteUploadActivity screen = start(ProfileCompleteUploadActivity.class, intent);
        // The click sits inside the polled condition, so it is repeated until the screen shows a
        // dialog.
        waitFor(() -> {
            screen.findViewById(R.id.skip_the_profile).performClick();
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        // Yes on the suggestions applies to the suggested "Waiter" job first.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_auto_yes).performClick();
        waitFor(() -> appliedTo(suggested));
        // The neutral button on the next dialog goes on to the original job.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        waitFor(() -> appliedTo(job));
    }

    private static boolean appliedTo(long job) {
        // Any application row for the job counts, whoever the seeker is; ids are compared as long
        // values.
        return IxteniaServer.applications.stream().anyMatch(a -> a.get("job_id").getAsLong() == job);
    }

    /** On the career screen a CV is uploaded, then viewed and shared. */
    @Test
    public void cvIsUploadedViewedAndShared() throws Exception {
        seeker();
        InfoExpActivity screen = start(InfoExpActivity.class, new Intent(app, InfoExpActivity.class));
        View career = fragment(screen, CareerProfileFragment.class).requireView();
        // no CV yet: once the profile is in, only the upload button shows
        waitFor(() -> !shown(career, R.id.btnViewCV));
        assertTrue(shown(career, R.id.containerCv) && shown(career, R.id.btnUploadCV));

        career.findViewById(R.id.btnUploadCV).performClick();
        // Peeking leaves the intent queued, so `startForResult` can still start the upload screen
        // from it.
        Intent asked = shadowOf(screen).peekNextStartedActivityForResult().intent;
        UploadResumeActivity upload = startForResult(screen, UploadResumeActivity.class);
        // The upload screen is given the seeker's profile in `ARG_RESUME_PROFILE`.
        assertNotNull(asked.getSerializableExtra(UploadResumeActivity.ARG_RESUME_PROFILE));
        upload.findViewById(R.id.ll_upload_resume).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(upload).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        // Robolectric's `MimeTypeMap` starts with no mappings, so without this the ".pdf" file
        // would have no type.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
        picked(upload, file(upload, "cv.pdf", false));
        waitFor(upload::isFinishing);
        String cv = field(me(), "resume");
        // The server stores the uploaded CV under a name ending ".pdf"; the view and share checks
        // below compare against it.
        assertTrue(cv.endsWith(".pdf"));

        returnResult(screen, upload);
        waitFor(() -> shown(career, R.id.btnViewCV));
        career.findViewById(R.id.btnViewCV).performClick();
        Intent view = lastStarted(screen);
        assertEquals(WebViewActivity.class.getName(), view.getComponent().getClassName());
        // Viewing opens the CV's stored address in `WebViewActivity`.
        assertEquals(cv, view.getStringExtra("url"));
        career.findViewById(R.id.btnShareCV).performClick();
        // Sharing starts a chooser, and the actual share intent is the one inside its
        // `EXTRA_INTENT`.
        Intent share = lastStarted(screen).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Check my CV", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(cv, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** New preferred categories from the picker are saved for the seeker. */
    @Test
    public void preferredCategoriesAreSaved() {
        seeker();
        // Seeding category "1" lets the picker intent be checked for the current selection.
        me().addProperty("preferred_category", "1");
        SeekerProfileFragment tab = openProfileTab();
        View v = tab.requireView();
        waitFor(() -> text(v, R.id.tv_seeker_name).equals("Ann Lee"));
        lastStarted(tab.requireActivity());
        v.findViewById(R.id.btn_job_preference).performClick();
        InfoPreferenceActivity screen = start(InfoPreferenceActivity.class, lastStarted(tab.requireActivity()));
        assertTrue(shown(screen.getWindow().getDecorView(), R.id.category));

        screen.findViewById(R.id.category_edit).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(List.of("1"), picker.intent.getStringArrayListExtra("selected_types"));
        // Choosing categories "2" and "5" is stored as "2,5".
        ArrayList<String> chosen = new ArrayList<>(List.of("2", "5"));
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selected_types", chosen));
        waitFor(() -> field(me(), "preferred_category").equals("2,5"));

        // clearing every category in the picker and saving clears them for the seeker
        screen.findViewById(R.id.category_edit).performClick();
        picker = shadowOf(screen).getNextStartedActivityForResult();
        // This time the real picker is run with the intent the screen sent, and its own result is
        // fed back.
        ExpandSelectActivity categories = start(ExpandSelectActivity.class, picker.intent);
        categories.findViewById(R.id.reset).performClick();
        categories.findViewById(R.id.save).performClick();
        assertTrue(categories.isFinishing());
        shadowOf(screen).receiveResult(picker.intent, shadowOf(categories).getResultCode(), shadowOf(categories).getResultIntent());
        waitFor(() -> field(me(), "preferred_category").isEmpty());
    }

    /** The ratings employers gave the seeker are listed with their stars. */
    @Test
    public void ratingsFromEmployersAreListed() {
        seeker();
        long job = openJob(employer(), "Barista");
        // The rating row gives the job title, the employer and the text that the list row must
        // show.
        IxteniaServer.ratings.add(json("{id: 1, poster: '" + BOSS + "', seeker: '" + ME + "', ranking: 105, job_id: " + job
                + ", description: 'Great attitude', created: '2026-12-10 09:00:00'}"));
        Intent intent = new Intent(app, ReviewRatingActivity.class)
                .putExtra(ReviewRatingActivity.ARGS_IS_SEEKER, true).putExtra(ReviewRatingActivity.ARGS_SEEKER_EMAIL, ME);
        ReviewRatingActivity screen = start(ReviewRatingActivity.class, intent);
        ListView list = screen.findViewById(R.id.load_more_small_image_list_view);

        until(() -> rows(list) != null && rows(list).getCount() == 1);
        // Builds row 0 directly from the adapter with no view to recycle.
        View row = rows(list).getView(0, null, list);
        assertEquals("Barista", text(row, R.id.txtJobTitle));
        assertEquals("By Acme Cafe", text(row, R.id.job_title_abbrev));
        assertEquals("Great attitude", text(row, R.id.company_name));
        assertEquals(5f, ((RatingBar) row.findViewById(R.id.ratingBar)).getRating(), 0f);
    }

    /** Checks: an empty or impossible mobile number stops the save before anything is sent. */
    @Test
    public void personalDetailsNeedAPossibleNumber() {
        seeker();
        // A location is set on the record beforehand, so the mobile number checks below are what
        // stop the save.
        me().addProperty("location", 3);
        PersonalActivity screen = start(PersonalActivity.class, new Intent(app, PersonalActivity.class));
        waitFor(() -> ((EditText) screen.findViewById(R.id.first_name)).getText().length() > 0 && optionsLoaded(screen));
        EditText mobile = screen.findViewById(R.id.mobile_number);

        mobile.setText("");
        screen.findViewById(R.id.ll_save_edu).performClick();
        // An empty number gives the "field required" error; "12" below gives the invalid-number
        // error.
        assertEquals(screen.getString(R.string.error_field_required), mobile.getError().toString());
        mobile.setText("12");
        screen.findViewById(R.id.ll_save_edu).performClick();
        assertEquals("Please enter a valid phone number", mobile.getError().toString());

        // No confirmation dialog was shown, and after `settle()` the server still has the old
        // number and no gender.
        assertNull(latestDialog());
        settle();
        assertEquals("81234567", field(me(), "mobile"));
        assertEquals("", field(me(), "gender"));
    }

    /** Check: the visa status is asked of Singapore seekers only. */
    @Test
    public void visaIsForSingaporeSeekersOnly() {
        seeker();
        PersonalActivity sg = start(PersonalActivity.class, new Intent(app, PersonalActivity.class));
        // The default country shows the visa field; after the code is set to "PH" and `UserUtil`
        // is cleared, a new screen hides it.
        assertTrue(shown(fragment(sg, CareerProfileFragment.class).requireView(), R.id.tvVisa));

        PreferenceUtils.setPrefString(app, "COUNTRY_CODE", "PH");
        co.ixtenia.ixtenia.util.UserUtil.Companion.clear();
        PersonalActivity ph = start(PersonalActivity.class, new Intent(app, PersonalActivity.class));
        assertFalse(shown(fragment(ph, CareerProfileFragment.class).requireView(), R.id.tvVisa));
    }

    /** Checks: an empty text, a phone number or an e-mail address are refused. */
    @Test
    public void aboutMeRefusesEmptyTextAndContactDetails() {
        seeker();
        AboutMeActivity screen = start(AboutMeActivity.class, new Intent(app, AboutMeActivity.class).putExtra(AboutMeActivity.ARG_ABOUT_ME, ""));
        EditText about = screen.findViewById(R.id.edtAboutMe);
        String contact = screen.getString(R.string.broadcast_do_not_fill_contact_info);

        screen.findViewById(R.id.ll_save_edu).performClick();
        // Saving an empty text sets the "field required" error.
        assertEquals(screen.getString(R.string.error_field_required), about.getError().toString());
        about.setText("Call me on 91234567");
        screen.findViewById(R.id.ll_save_edu).performClick();
        // Digits in the text are refused as contact details.
        assertEquals(contact, about.getError().toString());
        about.setText("Write to ann@example.com");
        // The error is cleared before the e-mail case, so the next assertion cannot pass on the
        // error left by the phone case.
        about.setError(null);
        screen.findViewById(R.id.ll_save_edu).performClick();
        assertEquals(contact, about.getError().toString());

        settle();
        // None of the refused saves reached the server, and the screen is still open.
        assertEquals("", field(me(), "description"));
        assertFalse(screen.isFinishing());
    }

    /** Check: the basic-info step refuses an age under 16, then saves and goes on to the photo step. */
    @Test
    public void basicInfoStepRefusesAnAgeUnder16() {
        seeker();
        me().addProperty("location", 1);
        me().addProperty("visa_status", "Singaporean");
        me().addProperty("gender", "F");
        ProfileCompleteBasicInfoActivity screen = start(ProfileCompleteBasicInfoActivity.class, new Intent(app, ProfileCompleteBasicInfoActivity.class));
        waitFor(() -> ((Spinner) screen.findViewById(R.id.phonecode_spinner)).getAdapter() != null);

        // A birth year 10 years before the current one makes the seeker 10, which is refused with
        // a toast and no confirmation dialog.
        type(screen, R.id.edt_year, String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 10));
        type(screen, R.id.edt_month, "4");
        type(screen, R.id.edt_date, "20");
        screen.findViewById(R.id.btn_next_upload_photo).performClick();
        assertTrue(ShadowToast.showedToast("Age must be 16 years old and above"));
        assertNull(latestDialog());

        type(screen, R.id.edt_year, "1995");
        screen.findViewById(R.id.btn_next_upload_photo).performClick();
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(screen::isFinishing);
        // The date is stored as typed, without zero padding: year "1995", month "4", day "20".
        assertEquals("1995-4-20", field(me(), "birthdate"));
        // After the save, the photo step `ProfileCompleteUploadActivity` is started.
        assertEquals(ProfileCompleteUploadActivity.class.getName(), lastStarted(screen).getComponent().getClassName());
    }

    /** Check: a picked file that is no document is refused and nothing is uploaded. */
    @Test
    public void cvUploadRefusesOtherFiles() throws Exception {
        seeker();
        UploadResumeActivity upload = start(UploadResumeActivity.class,
                new Intent(app, UploadResumeActivity.class).putExtra(UploadResumeActivity.ARG_RESUME_PROFILE, profile()));
        upload.findViewById(R.id.ll_upload_resume).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(upload).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        // The JPEG is given its real MIME type, so the refusal comes from the type, not from a
        // missing mapping.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg");
        picked(upload, file(upload, "me.jpg", true));

        assertEquals("Invalid file format.", ShadowToast.getTextOfLatestToast());
        settle();
        // The refusal stops before any upload, and the screen stays open.
        assertTrue(IxteniaServer.uploads.isEmpty());
        assertFalse(upload.isFinishing());
    }

    /** Offline, a CV picked on the upload-or-complete screen closes the uploading dialog and says why. */
    @Test
    public void cvPickedOfflineClosesTheUploadingDialog() throws Exception {
        seeker();
        // Storage permission is granted so the CV button goes straight to the picker.
        shadowOf((Application) app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        UploadOrCompleteProfileActivity screen = start(UploadOrCompleteProfileActivity.class, new Intent(app, UploadOrCompleteProfileActivity.class));
        screen.findViewById(R.id.btn_upload_cv).performClick();
        ShadowActivity.IntentForResult[] picker = new ShadowActivity.IntentForResult[1];
        // The picker intent may come after async work, so it is polled and kept in an array the
        // lambda can write to.
        waitFor(() -> (picker[0] = shadowOf(screen).getNextStartedActivityForResult()) != null);

        // With no active network, the picked CV cannot be sent.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        shadowOf(screen).receiveResult(picker[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file(screen, "cv.pdf", false))));
        // The uploading dialog has been dismissed and the network error toast shown.
        assertFalse(latestDialog().isShowing());
        assertEquals(app.getString(R.string.hint_network_error), ShadowToast.getTextOfLatestToast());
    }

    /** The drawer's profile box and the "seeker_profile" link open the profile tab, the fifth. */
    @Test
    public void profileEntriesOpenTheProfileTab() {
        seeker();
        SeekerMainActivity main = start(SeekerMainActivity.class, new Intent(app, SeekerMainActivity.class));
        main.findViewById(R.id.profileBox).performClick();
        // Index 4 of the pager is the fifth tab, the profile.
        assertEquals(4, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());

        SeekerMainActivity linked = start(SeekerMainActivity.class,
                new Intent(app, SeekerMainActivity.class).putExtra("GOTO_SCREEN", SplashActivity.DL_SEEKER_PROFILE));
        assertEquals(4, ((ViewPager) linked.findViewById(R.id.viewpager)).getCurrentItem());
        assertNotNull(fragment(linked, SeekerProfileFragment.class).getView());
    }

    /** The personal details screen shows the profile photo, and a tap opens the square cropper. */
    @Test
    public void profilePhotoIsShownAndOpensTheCropper() {
        seeker();
        // The photo address points at the test server's files path, so the screen can load it.
        me().addProperty("photo", IxteniaServer.start() + "files/1.jpg");
        PersonalActivity screen = start(PersonalActivity.class, new Intent(app, PersonalActivity.class));
        View photo = fragment(screen, PersonalProfileFragment.class).requireView();
        // The upload placeholder hides once the photo has been loaded.
        waitFor(() -> !shown(photo, R.id.tv_upload_profile_photo));

        photo.findViewById(R.id.ll_photo_profile).performClick();
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        // A tap on the photo starts the CanHub cropper activity.
        assertEquals("com.canhub.cropper.CropImageActivity", crop.intent.getComponent().getClassName());
        // the cropped photo's upload reads it through a ParcelFileDescriptor, which Robolectric closes by
        // reflection into java.io: that needs the test JVM started with --add-opens java.base/java.io
    }

    /** "Generate my CV" asks for the missing parts first, then the server writes the CV. */
    @Test
    public void cvIsGeneratedOnceTheProfileIsComplete() {
        seeker();
        UploadResumeActivity upload = start(UploadResumeActivity.class,
                new Intent(app, UploadResumeActivity.class).putExtra(UploadResumeActivity.ARG_RESUME_PROFILE, profile()));
        upload.findViewById(R.id.ll_generate).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        View incomplete = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        // With parts missing, the dialog lists the profile summary among them, and no CV is
        // written.
        assertTrue(text(incomplete, R.id.txtCompleteProfile).contains(upload.getString(R.string.profile_summary)));
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        assertEquals("", field(me(), "resume"));

        // Fills every field the generator asked for, including a position history with one entry.
        for (String[] kv : new String[][]{{"gender", "F"}, {"birthdate", "1995-04-20"}, {"description", "Reliable."}, {"skills", "1,2"},
                {"visa_status", "Singaporean"}, {"education_desc", "Diploma in Business"}})
            me().addProperty(kv[0], kv[1]);
        me().addProperty("education_id", 2);
        me().addProperty("location", 1);
        me().add("position_history", json("{l: [{position_id: 9, company_name: 'Acme Cafe', position_name: 'Barista', start_date: '2024-03-01',"
                + " end_date: '', description: 'Made coffee'}]}").get("l"));
        upload.findViewById(R.id.ll_generate).performClick();
        // The server stores the generated CV under a name ending ".html".
        waitFor(() -> field(me(), "resume").endsWith(".html"));
        // Waits for the dialog with a positive button; confirming it finishes the screen with
        // `RESULT_OK`.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE) != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(upload::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(upload).getResultCode());
    }
}

/*
 * Tests of posting a job. Most go through fillForm, which walks the form's three pages and answers
 * each picker the form starts by handing a result back with receiveResult rather than running that
 * screen. Each test then taps broadcast and checks either the job the server stored or the toast
 * or field error that refused the input. Edits reach the form through the job's record with
 * editFromRecord. The map, question, location and wave screens are started from the intents the
 * form or record launched.
 */
package co.ixtenia.ixtenia.poster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.local.LocationData;
import co.ixtenia.ixtenia.data.model.IxteniaLocation;
import co.ixtenia.ixtenia.ui.common.ExpandSelectActivity;
import co.ixtenia.ixtenia.ui.common.LocationListSelectActivity;
import co.ixtenia.ixtenia.ui.poster.activities.MapAddressSelectActivity;
import co.ixtenia.ixtenia.ui.poster.activities.PostJobActivity;
import co.ixtenia.ixtenia.ui.poster.activities.PosterMainActivity;
import co.ixtenia.ixtenia.ui.poster.activities.QuestionActivity;
import co.ixtenia.ixtenia.ui.poster.activities.RecordDetailActivity;
import co.ixtenia.ixtenia.ui.poster.activities.WaveActivity;
import server.IxteniaServer;

/** Post a job from the "+" button (its map address, its screening question) and edit it. */
public class PostJobTest extends PosterTestBase {

    @Test
    public void aJobPostedFromThePlusButtonIsStoredAsTyped() {
        signInPoster();
        PosterMainActivity main = start(PosterMainActivity.class, new Intent(app, PosterMainActivity.class));
        // The plus button only starts the form's intent; the test checks its target and starts the
        // form itself with it.
        click(main, R.id.add);
        Intent form = nextStarted(main);
        assertEquals(PostJobActivity.class.getName(), form.getComponent().getClassName());
        PostJobActivity post = start(PostJobActivity.class, form);
        fillForm(post, "Barista", "10", "12.5");
        click(post, R.id.broadcast);
        // The form finishes once the server has stored the job, so the store is read only after
        // that.
        waitFor(post::isFinishing);

        JsonObject job = job("Barista");
        // Each stored value comes from fillForm: rate type position 1 is stored as monthly, the
        // first location has id 1 and category "1" is picked.
        assertEquals("Weekends, 9am to 5pm", job.get("shift_info").getAsString());
        assertEquals("monthly", job.get("wage_type").getAsString());
        assertEquals(12.5, job.get("max_wage").getAsDouble(), 0.001);
        assertEquals(1, job.get("location").getAsLong());
        assertEquals("1", job.get("business_types").getAsString());
        // The latitude is read out of the map result's "lat/lng: (1.3048,103.8318)" text.
        assertEquals(1.3048, job.get("latitude").getAsDouble(), 0.0001);
        // Brand spinner position 1 is stored as the poster's own brand; the part-time choice is
        // stored as job_type 1.
        assertEquals(brandId(), job.get("brand_id").getAsInt());
        assertEquals(1, job.get("job_type").getAsInt());
        assertEquals(Activity.RESULT_OK, shadowOf(post).getResultCode());
        // After posting, the form starts WaveActivity, which is run here until it finishes itself.
        Intent wave = nextStarted(post);
        assertEquals(WaveActivity.class.getName(), wave.getComponent().getClassName());
        WaveActivity done = start(WaveActivity.class, wave);
        waitFor(done::isFinishing);
    }

    @Test
    public void theMapScreenLooksTheAddressUp() {
        signInPoster();
        PostJobActivity post = start(PostJobActivity.class, new Intent(app, PostJobActivity.class));
        click(post, R.id.job_address);
        Intent pick = nextStarted(post);
        assertEquals(MapAddressSelectActivity.class.getName(), pick.getComponent().getClassName());
        MapAddressSelectActivity map = start(MapAddressSelectActivity.class, pick);

        // Searching with an empty field is refused locally with a toast.
        click(map, R.id.geocode_search);
        assertEquals(app.getString(R.string.map_select_hint_empty_address), toast());
        type(map, R.id.address_search, "tampines");
        click(map, R.id.geocode_search);
        // After the lookup the search field is rewritten with the found address, which starts with
        // "Tampines, East".
        waitFor(() -> text(map.getWindow().getDecorView(), R.id.address_search).startsWith("Tampines, East"));
    }

    @Test
    public void aChosenScreeningQuestionGoesOutWithTheJob() {
        signInPoster();
        PostJobActivity post = start(PostJobActivity.class, new Intent(app, PostJobActivity.class));
        ((SwitchCompat) post.findViewById(R.id.chkQuestion)).setChecked(true);
        click(post, R.id.rl_select_question);
        Intent pick = nextStarted(post);
        QuestionActivity questions = start(QuestionActivity.class, pick);
        ListView list = questions.findViewById(R.id.list);
        // The question screen lists three questions; row index 1 is the second.
        waitFor(() -> rows(list) == 3);
        click(row(list, 1).findViewById(R.id.rl_selection));
        click(questions, R.id.add_button);
        // The question screen's result is handed to the form with receiveResult, as the two
        // screens are started separately here.
        shadowOf(post).receiveResult(pick, Activity.RESULT_OK, shadowOf(questions).getResultIntent());
        assertEquals("Tell us about your relevant experience.", text(post.getWindow().getDecorView(), R.id.select_question));

        fillForm(post, "Barista", "10", "12");
        click(post, R.id.broadcast);
        waitFor(post::isFinishing);
        assertEquals("Tell us about your relevant experience.", job("Barista").get("question").getAsString());
        // The second question is sent both as its text and as question_id "2".
        assertEquals("2", job("Barista").get("question_id").getAsString());
    }

    @Test
    public void aBlankOwnQuestionIsRefused() {
        signInPoster();
        PostJobActivity post = start(PostJobActivity.class, new Intent(app, PostJobActivity.class));
        ((SwitchCompat) post.findViewById(R.id.chkQuestion)).setChecked(true);
        click(post, R.id.rl_select_question);
        Intent pick = nextStarted(post);
        QuestionActivity questions = start(QuestionActivity.class, pick);
        // Choosing to add one's own question and pressing add with the field blank sets
        // error_field_required on it.
        click(questions, R.id.ll_add_new);
        click(questions, R.id.add_button);
        assertEquals(app.getString(R.string.error_field_required), error(questions, R.id.new_question));
        // the screen stays; back leaves it with no question, and the form refuses to post without one
        assertFalse(questions.isFinishing());
        questions.onBackPressed();
        assertTrue(questions.isFinishing());
        // The back-pressed screen's result code and intent are passed on as they are, so the form
        // gets whatever back leaves.
        shadowOf(post).receiveResult(pick, shadowOf(questions).getResultCode(), shadowOf(questions).getResultIntent());
        fillForm(post, "Barista", "10", "12");
        click(post, R.id.broadcast);
        // Nothing is awaited here because the refusal happens in the form; settle just lets any
        // pending work run out.
        settle();
        assertEquals(app.getString(R.string.error_field_required), error(post, R.id.select_question));
        // No job with the title reached the server.
        assertNull(job("Barista"));
    }

    @Test
    public void anOpenJobIsEditedFromItsRecord() {
        signInPoster();
        long id = postJob("Barista");
        PostJobActivity form = editFromRecord(id);
        assertEquals("Barista", text(form.getWindow().getDecorView(), R.id.job_title));

        // type replaces the field's whole text, so the old shift text and maximum wage are
        // overwritten.
        type(form, R.id.shift_hours, "Weekdays only");
        type(form, R.id.amount_max, "14");
        click(form, R.id.broadcast);
        waitFor(form::isFinishing);
        assertEquals("Weekdays only", job("Barista").get("shift_info").getAsString());
        // The edit is saved to the same stored job, and the form returns RESULT_OK.
        assertEquals(14, job("Barista").get("max_wage").getAsDouble(), 0.001);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    }

    @Test
    public void anEditSavedUnderACommaDecimalLocaleKeepsTheWages() {
        // The default locale is swapped to one with a decimal comma and restored in finally, so
        // later tests run in the old locale even when an assert fails.
        Locale before = Locale.getDefault();
        try {
            Locale.setDefault(Locale.GERMANY);
            signInPoster();
            long id = postJob("Barista");
            PostJobActivity form = editFromRecord(id);

            type(form, R.id.shift_hours, "Weekdays only");
            click(form, R.id.broadcast);
            waitFor(form::isFinishing);
            assertEquals("Weekdays only", job("Barista").get("shift_info").getAsString());
            // Only the shift text is edited; the wage fields the edit form filled in must still be
            // saved as 10 and 12.
            assertEquals(10, job("Barista").get("min_wage").getAsDouble(), 0.001);
            assertEquals(12, job("Barista").get("max_wage").getAsDouble(), 0.001);
        } finally {
            Locale.setDefault(before);
        }
    }

    /** Taps edit on the job's record; the edit form is returned once its location has loaded. */
    private PostJobActivity editFromRecord(long id) {
        // The record screen is started with the job id, and edit is tapped only once its click
        // listener is attached.
        RecordDetailActivity record = start(RecordDetailActivity.class,
                new Intent(app, RecordDetailActivity.class).putExtra(RecordDetailActivity.INTENT_ARGS_JOBID, id));
        waitFor(() -> record.findViewById(R.id.ll_edit).hasOnClickListeners());
        click(record, R.id.ll_edit);
        Intent edit = nextStarted(record);
        // The edit intent must carry INTENT_IS_EDIT set to true; without it the form would open as
        // a new post.
        assertTrue(edit.getBooleanExtra(PostJobActivity.INTENT_IS_EDIT, false));
        PostJobActivity form = start(PostJobActivity.class, edit);
        // A non-empty location field is taken as the sign that the job's data has filled the form.
        waitFor(() -> !text(form.getWindow().getDecorView(), R.id.job_location).isEmpty());
        return form;
    }

    @Test
    public void aJobWithoutTitleStaysOnTheFirstPage() {
        signInPoster();
        PostJobActivity post = start(PostJobActivity.class, new Intent(app, PostJobActivity.class));
        type(post, R.id.job_des, "Serve coffee");
        // Next with no title gives a toast and a field error, and the form stays on its first
        // page.
        click(post, R.id.next);
        assertEquals(app.getString(R.string.broadcast_fill_input_error), toast());
        assertEquals(app.getString(R.string.broadcast_fill_in), error(post, R.id.job_title));
        assertTrue(post.findViewById(R.id.page1).isShown());
    }

    @Test
    public void anUpsideDownSalaryRangeIsRefusedByTheServer() {
        signInPoster();
        PostJobActivity post = start(PostJobActivity.class, new Intent(app, PostJobActivity.class));
        // The minimum is above the maximum; the form sends it, and the refusal comes back as the
        // server's message in a toast.
        fillForm(post, "Barista", "20", "10");
        click(post, R.id.broadcast);
        waitFor(() -> "The minimum wage cannot be more than the maximum wage".equals(toast()));
        assertNull(job("Barista"));
        // After the refusal no job is stored and broadcast can be tapped again.
        assertTrue(post.findViewById(R.id.broadcast).isClickable());
    }

    @Test
    public void aJobSavedAsTemplateFillsTheNextForm() {
        signInPoster();
        PostJobActivity first = start(PostJobActivity.class, new Intent(app, PostJobActivity.class));
        fillForm(first, "Barista", "10", "12.5");
        // Saving as a template without a name is refused with a toast, and nothing is posted until
        // a name is typed.
        click(first, R.id.template_save);
        click(first, R.id.broadcast);
        assertEquals(app.getString(R.string.broadcast_fill_template_input_error), toast());
        type(first, R.id.template_name, "Weekend barista");
        click(first, R.id.broadcast);
        waitFor(first::isFinishing);
        // The first stored template is the one just saved, under its typed name.
        assertEquals("Weekend barista", IxteniaServer.templates.get(0).get("name").getAsString());

        PostJobActivity next = start(PostJobActivity.class, new Intent(app, PostJobActivity.class));
        Spinner templates = next.findViewById(R.id.template);
        // The template spinner is ready once it holds two entries; position 1 is the saved
        // template.
        waitFor(() -> templates.getAdapter() != null && templates.getAdapter().getCount() == 2);
        templates.setSelection(1);
        waitFor(() -> text(next.getWindow().getDecorView(), R.id.job_title).equals("Barista"));
        assertEquals("Weekends, 9am to 5pm", text(next.getWindow().getDecorView(), R.id.shift_hours));
        // The wage typed as 12.5 comes back shown with two decimals, and rate type position 1 is
        // restored.
        assertEquals("12.50", text(next.getWindow().getDecorView(), R.id.amount_max));
        assertEquals(1, ((Spinner) next.findViewById(R.id.rate_type)).getSelectedItemPosition());
        // The template's location text fills in later than the other fields, so it is waited for
        // on its own.
        waitFor(() -> text(next.getWindow().getDecorView(), R.id.job_location).equals("Orchard"));
    }

    @Test
    public void contactDetailsInTheShiftInfoAreRefused() {
        signInPoster();
        PostJobActivity post = start(PostJobActivity.class, new Intent(app, PostJobActivity.class));
        Spinner brands = post.findViewById(R.id.brandList);
        waitFor(() -> brands.getAdapter() != null);
        // A brand is chosen first, then settle lets its selection take effect before the page-one
        // fields are typed.
        brands.setSelection(1);
        settle();
        type(post, R.id.job_title, "Barista");
        type(post, R.id.job_des, "Serve coffee");
        type(post, R.id.shift_hours, "Call 91234567 for the shifts");
        click(post, R.id.next);
        // A phone number in the shift info puts the contact-info error on that field, and the form
        // stays on page one.
        assertEquals(app.getString(R.string.broadcast_do_not_fill_contact_info), error(post, R.id.shift_hours));
        assertTrue(post.findViewById(R.id.page1).isShown());
    }

    @Test
    public void anInvalidRedirectUrlIsRefused() {
        signInPoster();
        PostJobActivity post = start(PostJobActivity.class, new Intent(app, PostJobActivity.class));
        fillForm(post, "Barista", "10", "12");
        ((SwitchCompat) post.findViewById(R.id.chkRedirectUrl)).setChecked(true);
        type(post, R.id.edt_redirect_url, "apply at our shop");
        click(post, R.id.broadcast);
        // Free text in the redirect field is refused with invalid_url; a full https address is
        // accepted and stored as the job's url.
        assertEquals(app.getString(R.string.invalid_url), toast());
        type(post, R.id.edt_redirect_url, "https://acme.example/jobs");
        click(post, R.id.broadcast);
        waitFor(post::isFinishing);
        assertEquals("https://acme.example/jobs", job("Barista").get("url").getAsString());
    }

    /** Fills the three pages as a poster does; the pickers the form starts answer as they do. */
    private void fillForm(PostJobActivity post, String title, String min, String max) {
        Spinner brands = post.findViewById(R.id.brandList);
        // The brand spinner's adapter is filled asynchronously, so selecting before it exists
        // would have no effect.
        waitFor(() -> brands.getAdapter() != null);
        brands.setSelection(1);
        settle();
        type(post, R.id.job_title, title);
        type(post, R.id.job_des, "Serve coffee and clean the tables");
        type(post, R.id.shift_hours, "Weekends, 9am to 5pm");
        // Next moves to page two (location, wages, address, category); the second next moves to
        // page three, where part time is chosen.
        click(post, R.id.next);

        pickLocation(post);
        type(post, R.id.amount_min, min);
        type(post, R.id.amount_max, max);
        ((Spinner) post.findViewById(R.id.rate_type)).setSelection(1);
        click(post, R.id.job_address);
        Intent map = nextStarted(post);
        // The map screen is not run: its result is given as an address and a location text in the
        // "lat/lng: (lat,lng)" form, from which the stored coordinates are read.
        shadowOf(post).receiveResult(map, Activity.RESULT_OK, new Intent()
                .putExtra("address", "1 Orchard Road, 238801 Singapore").putExtra("location", "lat/lng: (1.3048,103.8318)"));
        click(post, R.id.img_arrow_category);
        Intent categories = nextStarted(post);
        assertEquals(ExpandSelectActivity.class.getName(), categories.getComponent().getClassName());
        ArrayList<String> picked = new ArrayList<>(List.of("1"));
        // The category picker's answer is the list of picked type ids, here just "1".
        shadowOf(post).receiveResult(categories, Activity.RESULT_OK, new Intent().putStringArrayListExtra(ExpandSelectActivity.ARGS_SELECTED_TYPES, picked));
        click(post, R.id.next);
        click(post, R.id.part_time);
    }

    /** Picks the first location (Orchard) in the location screen the form starts. */
    private void pickLocation(PostJobActivity post) {
        List<IxteniaLocation> cached = new ArrayList<>();
        // The locations are loaded through LocationData before the picker opens; the callback's
        // list is only used to tell when that load has answered.
        new LocationData().getLocations(cached::addAll);
        waitFor(() -> !cached.isEmpty());
        click(post, R.id.job_location);
        Intent pick = nextStarted(post);
        LocationListSelectActivity locations = start(LocationListSelectActivity.class, pick);
        ListView list = locations.findViewById(R.id.recyclerview);
        waitFor(() -> rows(list) > 0);
        // Clicking the first row sets the location screen's result, which is then handed to the
        // form.
        clickRow(list, 0);
        shadowOf(post).receiveResult(pick, Activity.RESULT_OK, shadowOf(locations).getResultIntent());
    }
}

/*
 * Robolectric tests for the seeker's career screen and the profile-completion steps that add work
 * history, skills and education. Each test starts a screen, fills its fields, saves, and then
 * reads the signed-in seeker's record on the in-process server through me() and list(). The career
 * screen is built with career(), which waits until its education options have loaded. The row
 * helper lays out a RecyclerView so its rows exist, and lastStartedIs keeps the last started
 * intent in the static seen field between polls. Month pickers take zero-based months, so a pick
 * of 2 is stored as the third month.
 */
package co.ixtenia.ixtenia.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.ui.common.adapter.SkillExpandableListAdapter;
import co.ixtenia.ixtenia.ui.seeker.activities.InfoExpActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.ProfileCompleteAvailabilityActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.ProfileCompleteEducationActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.ProfileCompleteExpandSelectActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.ProfileCompleteJobHistoryAddMoreExpActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.ProfileCompleteJobHistoryOneActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.EducationActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerEducationActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerJobHistoryActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerUpdateInfoListActivity;
import co.ixtenia.ixtenia.ui.seeker.dialogs.RecommendationDialog;
import server.IxteniaServer;

/** Work experience, skills, education and recommendations on the career screen. */
public class ExperienceEducationTest extends ProfileTestBase {

    /**
     * setup() runs the activity through create, start and resume; the wait then holds until the
     * education options, loaded asynchronously, are set, since the education tests need them.
     */
    private ActivityController<InfoExpActivity> career() {
        ActivityController<InfoExpActivity> c = Robolectric.buildActivity(InfoExpActivity.class, new Intent(app, InfoExpActivity.class)).setup();
        waitFor(() -> c.get().educational_attainment_options != null);
        return c;
    }

    /**
     * Returns the array stored under key in the seeker's server record, or a new empty array when
     * the key is absent, so size() reads 0 rather than failing.
     */
    private static JsonArray list(String key) {
        JsonObject me = me();
        return me.has(key) ? me.getAsJsonArray(key) : new JsonArray();
    }

    /**
     * A RecyclerView creates view holders only during layout, so the list is measured at exactly
     * 1000 by 2000 and laid out first; a position that is not laid out gives a null holder and a
     * NullPointerException.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Remembers the last non-null intent between polls, because a later lastStarted call may
     * return null; it is cleared before the step whose start is awaited.
     */
    private static Intent seen;

    /**
     * True once the remembered intent targets the given screen, so it can be polled until a
     * delayed start arrives.
     */
    private static boolean lastStartedIs(android.app.Activity from, Class<?> screen) {
        Intent i = lastStarted(from);
        if (i != null) seen = i;
        return seen != null && seen.getComponent().getClassName().equals(screen.getName());
    }

    /** A job is added from the career screen ("present" job, no end date) and listed there. */
    @Test
    public void jobHistoryIsAddedAndListed() {
        seeker();
        ActivityController<InfoExpActivity> c = career();
        InfoExpActivity screen = c.get();
        screen.findViewById(R.id.ll_add_last_job).performClick();
        // startForResult opens the screen that the add button started, so its result can later be
        // passed back with returnResult.
        SeekerJobHistoryActivity edit = startForResult(screen, SeekerJobHistoryActivity.class);
        type(edit, R.id.company_name, "Acme Cafe");
        type(edit, R.id.position_name, "Barista");
        type(edit, R.id.edt_description, "Made coffee for 200 guests a day");
        // Months are zero-based: year 2024 with month 2 is saved as "2024-03-01".
        pickMonth(edit, R.id.start_date, 2024, 2);
        ((CheckBox) edit.findViewById(R.id.chkPresent)).setChecked(true);
        edit.findViewById(R.id.ll_save_edu).performClick();

        waitFor(edit::isFinishing);
        JsonObject job = list("position_history").get(0).getAsJsonObject();
        assertEquals("Acme Cafe", field(job, "company_name"));
        assertEquals("Barista", field(job, "position_name"));
        assertEquals("2024-03-01", field(job, "start_date"));
        assertEquals("", field(job, "end_date"));
        // Passing the editor's result back makes the career screen reload its job list.
        returnResult(screen, edit);
        RecyclerView jobs = screen.findViewById(R.id.last_job_list);
        waitFor(() -> jobs.getAdapter().getItemCount() == 1);
        // The no-experience hint is hidden once a job is listed.
        assertFalse(shown(screen.getWindow().getDecorView(), R.id.tv_seeker_account_hint_no_exp));
    }

    /** A skill is picked from the searchable list with its level, and shown on the career screen. */
    @Test
    public void skillWithLevelIsAddedAndShown() {
        seeker();
        ActivityController<InfoExpActivity> c = career();
        InfoExpActivity screen = c.get();
        screen.findViewById(R.id.skill_edit).performClick();
        SeekerUpdateInfoListActivity skills = start(SeekerUpdateInfoListActivity.class, lastStarted(screen));
        ListView rows = skills.findViewById(R.id.list_view_data);
        // The full skill list must load before filtering, or the search would act on an empty
        // adapter.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == IxteniaServer.skills.size());
        ((SearchView) skills.findViewById(R.id.search_view)).setQuery("jav", false);
        waitFor(() -> rows.getAdapter().getCount() == 1);
        rows.performItemClick(null, 0, 0);

        AlertDialog levels = ShadowAlertDialog.getLatestAlertDialog();
        ((ListView) shadowOf(levels).getView().findViewById(R.id.listview)).performItemClick(null, 2, 2);
        waitFor(() -> list("dynamic_skills").size() == 1);
        assertEquals("Java", field(list("dynamic_skills").get(0).getAsJsonObject(), "skill"));
        assertEquals("Advanced", field(list("dynamic_skills").get(0).getAsJsonObject(), "proficiency"));

        // Pausing and resuming makes the career screen reload the profile and rebuild its skill
        // chips.
        c.pause().resume();
        ViewGroup chips = screen.findViewById(R.id.gridSkills);
        until(() -> chips.getChildCount() == 1);
        // Each chip is a LinearLayout whose first child reads "skill : level".
        assertEquals("Java : Advanced", ((TextView) ((LinearLayout) chips.getChildAt(0)).getChildAt(0)).getText().toString());
    }

    /** An education entry with its level and months is added and listed on the career screen. */
    @Test
    public void educationIsAddedAndListed() {
        seeker();
        ActivityController<InfoExpActivity> c = career();
        InfoExpActivity screen = c.get();
        screen.findViewById(R.id.edu_edit).performClick();
        SeekerEducationActivity edit = start(SeekerEducationActivity.class, lastStarted(screen));
        type(edit, R.id.edt_school_name, "Temasek Polytechnic");
        type(edit, R.id.edt_description, "Diploma in Business");
        ((Spinner) edit.findViewById(R.id.sp_edu_options)).setSelection(1);
        pickMonth(edit, R.id.start_date, 2018, 3);
        // Start 2018 month 3 becomes "2018-04-01"; end 2021 month 2 becomes "2021-03-01".
        pickMonth(edit, R.id.end_date, 2021, 2);
        edit.findViewById(R.id.ll_save_edu).performClick();

        waitFor(edit::isFinishing);
        JsonObject school = list("seeker_education").get(0).getAsJsonObject();
        assertEquals("Temasek Polytechnic", field(school, "school_name"));
        assertEquals("2", field(school, "educational_attainment_id"));
        assertEquals("2018-04-01", field(school, "start_date"));
        assertEquals("2021-03-01", field(school, "end_date"));

        c.pause().resume();
        LinearLayout rows = screen.findViewById(R.id.eduList);
        until(() -> rows.getChildCount() == 1);
        assertEquals("Temasek Polytechnic", text(rows.getChildAt(0), R.id.tv_school_name));
        assertEquals("Diploma", text(rows.getChildAt(0), R.id.tv_title));
    }

    /** Asking for a recommendation copies the link the web front end gives for the seeker. */
    @Test
    public void recommendationLinkIsCopied() {
        long id = seeker().id;
        ActivityController<InfoExpActivity> c = career();
        c.get().findViewById(R.id.ll_add_recommendation).performClick();
        waitFor(() -> c.get().getSupportFragmentManager().findFragmentByTag("Recommendation") != null);
        RecommendationDialog dialog = (RecommendationDialog) c.get().getSupportFragmentManager().findFragmentByTag("Recommendation");
        // The expected link is the server's base URL followed by "recommendation/", the seeker id
        // and the name segment.
        String link = IxteniaServer.start() + "recommendation/" + id + "/Ann";
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The link may not have loaded when Copy is first pressed, so each poll presses it again
        // until the clipboard holds the link.
        waitFor(() -> {
            dialog.requireView().findViewById(R.id.btnCopy).performClick();
            return link.equals(String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
        });
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }

    /** Checks: an end month before the start is refused, in the picker and again on save. */
    @Test
    public void jobHistoryEndBeforeStartIsRefused() {
        seeker();
        SeekerJobHistoryActivity edit = start(SeekerJobHistoryActivity.class, new Intent(app, SeekerJobHistoryActivity.class));
        type(edit, R.id.company_name, "Acme Cafe");
        type(edit, R.id.position_name, "Barista");
        TextView end = edit.findViewById(R.id.end_date);
        // The end field stays disabled until a start month is picked.
        assertFalse(end.isEnabled());
        pickMonth(edit, R.id.start_date, 2024, 2);
        // January 2024 falls before March 2024, so the picker shows invalid_date and leaves the
        // end field empty.
        pickMonth(edit, R.id.end_date, 2024, 0);
        assertEquals(edit.getString(R.string.invalid_date), ShadowToast.getTextOfLatestToast());
        assertEquals("", end.getText().toString());
        edit.findViewById(R.id.ll_save_edu).performClick();
        // With no end date and "present" unchecked, saving flags the end as required.
        assertEquals(edit.getString(R.string.error_field_required), end.getError().toString());

        // an end after the start, then the start moved past it: the save refuses it
        pickMonth(edit, R.id.end_date, 2024, 5);
        pickMonth(edit, R.id.start_date, 2024, 8);
        // Resetting ensures the toast read next comes from the save and not from an earlier pick.
        ShadowToast.reset();
        edit.findViewById(R.id.ll_save_edu).performClick();
        assertEquals(edit.getString(R.string.invalid_date), ShadowToast.getTextOfLatestToast());
        settle();
        // Nothing reaches the server, and the editor stays open.
        assertEquals(0, list("position_history").size());
        assertFalse(edit.isFinishing());
    }

    /** Check: in the profile-completion step, more than five skills are refused; two are saved. */
    @Test
    public void skillStepAllowsAtMostFiveSkills() {
        seeker();
        ProfileCompleteExpandSelectActivity step = start(ProfileCompleteExpandSelectActivity.class,
                new Intent(app, ProfileCompleteExpandSelectActivity.class));
        ExpandableListView tree = step.findViewById(R.id.list);
        SkillExpandableListAdapter adapter = (SkillExpandableListAdapter) tree.getExpandableListAdapter();
        waitFor(() -> adapter.getGroupCount() > 0 && text(step.getWindow().getDecorView(), R.id.tv_percent).endsWith("%"));
        int picked = 0;
        // Every child of every group is clicked once to select it, and picked counts them: six in
        // all.
        for (int g = 0; g < adapter.getGroupCount(); g++)
            for (int k = 0; k < adapter.getChildrenCount(g); k++, picked++)
                adapter.getChildView(g, k, false, null, tree).performClick();
        assertEquals(6, picked);

        // Six skills exceed the limit of five, so a dialog is shown and the skills field stays
        // empty.
        step.findViewById(R.id.btn_add_lang).performClick();
        assertNotNull(latestDialog());
        assertTrue(latestDialog().isShowing());
        settle();
        assertEquals("", field(me(), "skills"));

        latestDialog().dismiss();
        // Clicking again the first child of each group from index 2 onward deselects those,
        // leaving two of the six picked.
        for (int g = 2; g < adapter.getGroupCount(); g++) adapter.getChildView(g, 0, false, null, tree).performClick();
        // Cleared so that an intent remembered earlier cannot satisfy the wait for the education
        // step.
        seen = null;
        step.findViewById(R.id.btn_add_lang).performClick();
        waitFor(() -> !field(me(), "skills").isEmpty());
        // Skills are stored as one comma-separated string, so two entries split into two parts.
        assertEquals(2, field(me(), "skills").split(",").length);
        waitFor(() -> lastStartedIs(step, ProfileCompleteEducationActivity.class));
    }

    /** Checks: the description is required, and an end month before the start is refused. */
    @Test
    public void educationNeedsDescriptionAndOrderedMonths() {
        seeker();
        ActivityController<InfoExpActivity> c = career();
        c.get().findViewById(R.id.edu_edit).performClick();
        SeekerEducationActivity edit = start(SeekerEducationActivity.class, lastStarted(c.get()));
        type(edit, R.id.edt_school_name, "Temasek Polytechnic");
        edit.findViewById(R.id.ll_save_edu).performClick();
        // Saving with only the school name set flags the description as required.
        assertEquals(edit.getString(R.string.error_field_required), ((EditText) edit.findViewById(R.id.edt_description)).getError().toString());

        pickMonth(edit, R.id.start_date, 2018, 3);
        // An end in July 2017 falls before the April 2018 start and is refused by the picker.
        pickMonth(edit, R.id.end_date, 2017, 6);
        assertEquals(edit.getString(R.string.invalid_date), ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) edit.findViewById(R.id.end_date)).getText().toString());
        settle();
        assertEquals(0, list("seeker_education").size());
    }

    /** A listed job is edited, then removed. */
    @Test
    public void jobHistoryIsEditedThenRemoved() {
        seeker();
        // A job with position_id 9 is seeded straight into the seeker's record, so the career
        // screen lists it on load.
        me().add("position_history", json("{l: [{position_id: 9, company_name: 'Acme Cafe', position_name: 'Barista', start_date: '2024-03-01',"
                + " end_date: '2024-09-01', description: ''}]}").get("l"));
        ActivityController<InfoExpActivity> c = career();
        InfoExpActivity screen = c.get();
        RecyclerView jobs = screen.findViewById(R.id.last_job_list);
        waitFor(() -> jobs.getAdapter().getItemCount() == 1);

        row(jobs, 0).findViewById(R.id.edit_position).performClick();
        SeekerJobHistoryActivity edit = startForResult(screen, SeekerJobHistoryActivity.class);
        // The stored end "2024-09-01" is shown as "Sep 2024".
        assertEquals("Sep 2024", ((TextView) edit.findViewById(R.id.end_date)).getText().toString());
        type(edit, R.id.position_name, "Head Barista");
        edit.findViewById(R.id.ll_save_edu).performClick();
        waitFor(edit::isFinishing);
        assertEquals("Head Barista", field(list("position_history").get(0).getAsJsonObject(), "position_name"));
        returnResult(screen, edit);

        waitFor(() -> jobs.getAdapter().getItemCount() == 1);
        row(jobs, 0).findViewById(R.id.edit_position).performClick();
        SeekerJobHistoryActivity again = startForResult(screen, SeekerJobHistoryActivity.class);
        again.findViewById(R.id.tvRemoveExp).performClick();
        // Removal needs the confirm dialog's positive button before the job is deleted and the
        // editor finishes.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(again::isFinishing);
        assertEquals(0, list("position_history").size());
    }

    /** The profile-completion step for the last job saves it and goes on with it. */
    @Test
    public void lastJobStepSavesTheJob() {
        seeker();
        ProfileCompleteJobHistoryOneActivity step = start(ProfileCompleteJobHistoryOneActivity.class,
                new Intent(app, ProfileCompleteJobHistoryOneActivity.class).putExtra("job_title", "Cashier"));
        step.findViewById(R.id.btn_add_achievement).performClick();
        // Saving with no company name flags that field as required.
        assertEquals(step.getString(R.string.error_field_required), ((EditText) step.findViewById(R.id.edt_company_name)).getError().toString());

        type(step, R.id.edt_company_name, "Acme Cafe");
        type(step, R.id.edt_job_title, "Barista");
        // Year 2023 with month 0 is stored as "2023-01-01".
        pickMonth(step, R.id.start_date, 2023, 0);
        step.findViewById(R.id.btn_add_achievement).performClick();
        waitFor(step::isFinishing);
        assertEquals("2023-01-01", field(list("position_history").get(0).getAsJsonObject(), "start_date"));
        Intent next = lastStarted(step);
        assertEquals(ProfileCompleteJobHistoryAddMoreExpActivity.class.getName(), next.getComponent().getClassName());
        // The next step gets the job title typed here, while "Cashier" arrives under the original
        // job_title key.
        assertEquals("Barista", next.getStringExtra(ProfileCompleteJobHistoryAddMoreExpActivity.PARA_EXP_JOB_TITLE));
        assertEquals("Cashier", next.getStringExtra("job_title"));
    }

    /** The profile-completion step for education saves the degree and goes on to availability. */
    @Test
    public void educationStepSavesTheDegree() {
        seeker();
        ProfileCompleteEducationActivity step = start(ProfileCompleteEducationActivity.class, new Intent(app, ProfileCompleteEducationActivity.class));
        // The completion percentage appears once the profile has loaded, so fields are typed after
        // that.
        waitFor(() -> text(step.getWindow().getDecorView(), R.id.tv_percent).endsWith("%"));
        type(step, R.id.edt_school_name, "Temasek Polytechnic");
        type(step, R.id.edt_area_study, "Business");
        step.findViewById(R.id.ll_choose_edu).performClick();
        EducationActivity degrees = startForResult(step, EducationActivity.class);
        // The degree screen's description is prefilled as school name, a comma, then area of
        // study.
        assertEquals("Temasek Polytechnic, Business", ((EditText) degrees.findViewById(R.id.edtEducationDesc)).getText().toString());
        ListView list = degrees.findViewById(R.id.list);
        waitFor(() -> list.getAdapter().getCount() == IxteniaServer.degrees.size());
        // After the full degree list loads, item 1 is chosen; it is saved as education_id "2" and
        // shown as "Diploma".
        list.performItemClick(null, 1, 1);
        degrees.findViewById(R.id.ll_save_edu).performClick();
        waitFor(degrees::isFinishing);
        assertEquals("2", field(me(), "education_id"));
        assertEquals("Temasek Polytechnic, Business", field(me(), "education_desc"));

        returnResult(step, degrees);
        // Returning the result shows the chosen degree's name on the step.
        assertEquals("Diploma", text(step.getWindow().getDecorView(), R.id.tv_selected_education));
        step.findViewById(R.id.btn_next_availability).performClick();
        assertEquals(ProfileCompleteAvailabilityActivity.class.getName(), lastStarted(step).getComponent().getClassName());
    }

    /** The recommendations received are listed and one is removed. */
    @Test
    public void recommendationIsListedAndRemoved() {
        long id = seeker().id;
        // A recommendation is seeded under the seeker's id so the career screen lists it.
        IxteniaServer.recommendations.add(json("{id: 41, seeker_id: " + id + ", name: 'Bob Tan', company: 'Acme Cafe', relationship: 'Manager',"
                + " recommendation: 'Always on time', created: '2026-12-01 10:00:00'}"));
        ActivityController<InfoExpActivity> c = career();
        LinearLayout rows = c.get().findViewById(R.id.container_recommendation);
        until(() -> rows.getChildCount() == 1);
        assertEquals("Bob Tan", text(rows.getChildAt(0), R.id.tvName));
        assertEquals("Always on time", text(rows.getChildAt(0), R.id.tv_description));

        rows.getChildAt(0).findViewById(R.id.delete).performClick();
        // Deleting takes effect only after the confirm dialog's positive button is pressed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> rows.getChildCount() == 0);
        assertTrue(IxteniaServer.recommendations.isEmpty());
        // With the only recommendation gone, the empty hint is shown.
        assertTrue(shown(c.get().getWindow().getDecorView(), R.id.tv_recommendation_empty));
    }
}

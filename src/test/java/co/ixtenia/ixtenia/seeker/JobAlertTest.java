/*
 * Checks job alerts from three screens: the main screen's alerts tab, the search list's
 * create-alert button, and the alert-preferences screen. Tests either seed IxteniaServer.jobAlerts
 * or alertPreferences directly or create entries through the UI. They then wait with until for the
 * server's reply to reach both the store and the views. Dialog fragments are looked up by tag
 * after a short later call lets them attach.
 */
package co.ixtenia.ixtenia.seeker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.ui.seeker.activities.JobAlertActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.MultiSelectActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerJobListActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerMainActivity;
import co.ixtenia.ixtenia.ui.seeker.fragment.JobAlertFragment;
import server.IxteniaServer;

/** Manage job alerts; job-alert preferences. */
public class JobAlertTest extends SeekerTest {

    @Test
    public void anAlertIsCreatedSwitchedOffAndDeletedFromTheAlertsTab() {
        seeker();
        SeekerMainActivity main = open(SeekerMainActivity.class, new Intent());
        JobAlertFragment alerts = tab(main, JobAlertFragment.class);
        View tab = alerts.requireView();
        RecyclerView list = tab.findViewById(R.id.rvJobAlerts);
        // With no alerts stored, the tab shows its empty group once its load returns.
        until(() -> tab.findViewById(R.id.gpEmpty).getVisibility() == View.VISIBLE);

        tab.findViewById(R.id.btnCreateJobAlert).performClick();
        later(100);
        // The create dialog is a child fragment of the alerts tab, found by its tag.
        View create = ((DialogFragment) alerts.getChildFragmentManager().findFragmentByTag("create_job_alert")).requireView();
        create.findViewById(R.id.btnCreate).performClick();
        // An empty keyword is refused in the dialog itself, with an error on the keyword field.
        assertEquals("Please enter a keyword.", ((TextInputLayout) create.findViewById(R.id.containerKeyword)).getError().toString());
        ((EditText) create.findViewById(R.id.etKeyword)).setText("barista");
        ((CheckBox) create.findViewById(R.id.cbPartTime)).setChecked(true);
        create.findViewById(R.id.btnCreate).performClick();
        until(() -> list.getAdapter().getItemCount() == 1);
        JsonObject stored = IxteniaServer.jobAlerts.get(0);
        assertEquals("barista", stored.get("keyword").getAsString());
        // Ticking part-time stores job type 1 as a one-element array.
        assertEquals("[1]", stored.get("job_types").toString());

        // e-mail off, then "view jobs" with its keyword and job type
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        // Row 0 is created and bound by hand so its switch and buttons can be used directly.
        list.getAdapter().bindViewHolder(row, 0);
        ((SwitchCompat) row.itemView.findViewById(R.id.swEmailAlert)).setChecked(false);
        // Turning the switch off is sent to the server as enabled 0.
        until(() -> stored.get("enabled").getAsInt() == 0);
        row.itemView.findViewById(R.id.btnViewJobs).performClick();
        Intent jobs = FindJobsTest.nextStartedFrom(main, SeekerJobListActivity.class);
        assertEquals("barista", jobs.getStringExtra(SeekerJobListActivity.ARG_IS_SEARCH_STRING));
        // The list opens with the alert's keyword and its job type, 1 here.
        assertEquals(1, jobs.getIntExtra(SeekerJobListActivity.ARG_MJOB_TYPE, 0));

        // deleting asks first
        row.itemView.findViewById(R.id.btnDelete).performClick();
        later(100);
        // Deleting opens a confirmation fragment tagged "delete"; nothing is removed until its
        // positive button is clicked.
        View confirm = ((DialogFragment) alerts.getChildFragmentManager().findFragmentByTag("delete")).requireView();
        confirm.findViewById(R.id.btnPositive).performClick();
        until(() -> IxteniaServer.jobAlerts.isEmpty() && list.getAdapter().getItemCount() == 0);
        // With the last alert gone, the tab returns to its empty state.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.gpEmpty).getVisibility());
    }

    @Test
    public void theSearchListOffersAnAlertOnlyForAKeywordWithoutOne() {
        // A stored job, so the search list has something to show.
        postJob("Barista", 1, 1, 10, 12);
        seeker();
        SeekerJobListActivity list = open(SeekerJobListActivity.class, new Intent());
        later(1000);
        View button = list.findViewById(R.id.btnCreateJobAlert);
        EditText search = list.findViewById(R.id.edt_toolbar);
        // Without a search keyword the create-alert button stays hidden.
        until(() -> button.getVisibility() == View.GONE);

        search.setText("Barista");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> button.getVisibility() == View.VISIBLE);
        button.performClick();
        until(() -> IxteniaServer.jobAlerts.size() == 1);
        until(() -> "Job alert created.".equals(ShadowToast.getTextOfLatestToast()));
        // Searched as "Barista" but stored in lower case; Daily is the frequency when none is
        // chosen.
        assertEquals("barista", IxteniaServer.jobAlerts.get(0).get("keyword").getAsString());
        assertEquals("Daily", IxteniaServer.jobAlerts.get(0).get("frequency").getAsString());

        // the same search again is a duplicate; another keyword is not
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The keyword now matches the stored alert despite the different case, so the button
        // hides; a new keyword shows it again.
        until(() -> button.getVisibility() == View.GONE);
        search.setText("cashier");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> button.getVisibility() == View.VISIBLE);
    }

    @Test
    public void anAlertWithALocationStillCountsAsTheSameSearch() {
        seeker();
        JsonObject a = new JsonObject();
        a.addProperty("id", 9000);
        a.addProperty("user", SEEKER);
        a.addProperty("keyword", "barista");
        a.addProperty("frequency", "Daily");
        a.addProperty("enabled", 1);
        // An alert that also has a location and no job types.
        a.addProperty("location", "Orchard");
        a.add("job_types", new com.google.gson.JsonArray());
        IxteniaServer.jobAlerts.add(a);
        SeekerJobListActivity list = open(SeekerJobListActivity.class, new Intent());
        later(1000);
        View button = list.findViewById(R.id.btnCreateJobAlert);
        EditText search = list.findViewById(R.id.edt_toolbar);
        search.setText("cashier");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> button.getVisibility() == View.VISIBLE);
        search.setText("barista");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The location does not stop the match: searching "barista" hides the button as a
        // duplicate.
        until(() -> button.getVisibility() == View.GONE);
    }

    @Test
    public void tooManyAlertsAreRefused() {
        seeker();
        // Ten alerts seeded, each with a distinct keyword, none of them "barista".
        for (int i = 0; i < 10; i++) {
            JsonObject a = new JsonObject();
            a.addProperty("id", 9000 + i);
            a.addProperty("user", SEEKER);
            a.addProperty("keyword", "job " + i);
            a.addProperty("frequency", "Daily");
            a.addProperty("enabled", 1);
            a.add("job_types", new com.google.gson.JsonArray());
            IxteniaServer.jobAlerts.add(a);
        }
        SeekerJobListActivity list = open(SeekerJobListActivity.class, new Intent()
                .putExtra(SeekerJobListActivity.ARG_IS_SEARCH_STRING, "barista"));
        later(1000);
        EditText search = list.findViewById(R.id.edt_toolbar);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The button still appears for a new keyword; the limit only shows once it is clicked.
        until(() -> list.findViewById(R.id.btnCreateJobAlert).getVisibility() == View.VISIBLE);
        list.findViewById(R.id.btnCreateJobAlert).performClick();
        until(() -> "Job alert count exceeds. Please delete some to create new one.".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal adds nothing to the store.
        assertEquals(10, IxteniaServer.jobAlerts.size());
    }

    @Test
    public void preferencesAreSavedWithThePickedCategories() {
        seeker();
        // The GOTO_SCREEN extra makes the main screen start the preferences screen itself.
        SeekerMainActivity main = open(SeekerMainActivity.class, new Intent().putExtra("GOTO_SCREEN", "job_alerts"));
        Intent prefsIntent = FindJobsTest.nextStartedFrom(main, JobAlertActivity.class);
        JobAlertActivity prefs = open(JobAlertActivity.class, prefsIntent);
        later(500);
        ((SwitchCompat) prefs.findViewById(R.id.toggle_alert)).setChecked(true);
        prefs.findViewById(R.id.category_edit).performClick();
        Intent pick = FindJobsTest.nextStartedFrom(prefs, MultiSelectActivity.class);
        MultiSelectActivity picker = open(MultiSelectActivity.class, pick);
        ListView options = picker.findViewById(R.id.multiple_listview);
        // The picker lists six categories once loaded.
        until(() -> options.getAdapter().getCount() == 6);
        options.getAdapter().getView(0, null, options).findViewById(R.id.title).performClick();
        // Positions 0 and 3 are saved below as "1,4".
        options.getAdapter().getView(3, null, options).findViewById(R.id.title).performClick();
        picker.findViewById(R.id.ll_save).performClick();
        // The picker's result is handed back to the preferences screen by hand.
        shadowOf(prefs).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        ((Spinner) prefs.findViewById(R.id.spinner_match)).setSelection(5);

        prefs.findViewById(R.id.saveJobAlerts).performClick();
        until(prefs::isFinishing);
        JsonObject saved = IxteniaServer.alertPreferences.get(SEEKER);
        assertEquals("1,4", saved.get("business_type_ids").getAsString());
        assertEquals(1, saved.get("enabled").getAsInt());
        assertEquals(50, saved.get("profile_match_threshold").getAsInt());

        // opened again, it shows what was saved; switching alerts off asks, then saves "off"
        JobAlertActivity again = open(JobAlertActivity.class, prefsIntent);
        // Reopened with the same intent, the switch reloads as on from the saved preferences.
        until(() -> ((SwitchCompat) again.findViewById(R.id.toggle_alert)).isChecked());
        ((SwitchCompat) again.findViewById(R.id.toggle_alert)).setChecked(false);
        // Switching alerts off asks first; the off state is saved only after the positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(again::isFinishing);
        assertEquals(0, IxteniaServer.alertPreferences.get(SEEKER).get("enabled").getAsInt());
        // Turning alerts off keeps the saved categories.
        assertTrue(IxteniaServer.alertPreferences.get(SEEKER).get("business_type_ids").getAsString().startsWith("1"));
    }
}

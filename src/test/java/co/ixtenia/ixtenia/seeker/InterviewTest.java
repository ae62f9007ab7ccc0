/*
 * Exercises the seeker's interview screens against the in-memory IxteniaServer. Helpers write
 * invitations and time slots straight into its lists. Each test then signs the seeker in and walks
 * the screens through the intents they start. It checks both the views and the stored JSON objects
 * the app changes. invite must come before slot or fullSlot, because those read the invitation's
 * id and poster_id. Record ids come from list sizes, and confirmations go through the latest alert
 * dialog, via press.
 */
package co.ixtenia.ixtenia.seeker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.utility.SendBirdHelper;
import co.ixtenia.ixtenia.ui.seeker.activities.InterviewScheduleSeekerTimeSlotsActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.InterviewStatusActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.ListPendingInterviewReminderSeekerActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.ListPendingInterviewSeekerActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.PendingInterviewDetailSeekerActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerMainActivity;
import server.IxteniaServer;

/** Answer interview invitations; book or reschedule a slot. */
public class InterviewTest extends SeekerTest {

    /**
     * Id of the job posted by the most recent invite call.
     */
    private long job;

    /** The poster invites the seeker for the job (as the server store keeps it). */
    private JsonObject invite(int slotRequired) {
        // postJob registers the poster on first use, so it must run before the poster_id lookup
        // below reads IxteniaServer.users.get(POSTER).
        job = postJob("Barista", 1, 1, 10, 12);
        JsonObject i = new JsonObject();
        // Derived from the store size: with no interviews stored the id is 7000, and the next
        // invite gives 7001.
        i.addProperty("id", 7000 + IxteniaServer.interviews.size());
        i.addProperty("job_id", job);
        i.addProperty("seeker", SEEKER);
        i.addProperty("poster_id", IxteniaServer.users.get(POSTER).get("id").getAsLong());
        i.addProperty("job_title", "Barista");
        i.addProperty("brand_name", "Acme Cafe");
        i.addProperty("interview_type", "face_to_face");
        i.addProperty("address", "1 Orchard Road");
        i.addProperty("remarks", "");
        // 0 lets the status screen accept outright; 1 sends the seeker on to the slot screen after
        // accepting, as the tests below show.
        i.addProperty("is_timeslot_required", slotRequired);
        // Pending; the tests read 1 as accepted and -1 as declined.
        i.addProperty("is_accepted", 0);
        i.addProperty("is_cancelled", 0);
        i.addProperty("created", now(0));
        IxteniaServer.interviews.add(i);
        return i;
    }

    /** A slot of the interview tomorrow at the given hour. */
    private long slot(JsonObject interview, int hour, int capacity) {
        JsonObject t = new JsonObject();
        // Derived like invite's ids: with two slots already stored this one is 8002. It is
        // returned so a test can set it as timeslot_id or compare against it.
        long id = 8000 + IxteniaServer.timeslots.size();
        t.addProperty("id", id);
        t.addProperty("poster_id", interview.get("poster_id").getAsLong());
        t.addProperty("interview_schedule_id", interview.get("id").getAsLong());
        // The slot ends one hour after it starts; the %02d format writes hour 23's end as
        // "24:00:00".
        t.addProperty("start_time", tomorrowAt(hour));
        t.addProperty("end_time", tomorrowAt(hour + 1));
        t.addProperty("capacity", capacity);
        t.addProperty("created", now(0));
        IxteniaServer.timeslots.add(t);
        return id;
    }

    /** A slot of one place at the given hour, which another seeker has already booked. */
    private void fullSlot(JsonObject interview, int hour) {
        // A separate copy, so giving it its own id, seeker and timeslot leaves the test's
        // invitation untouched while keeping the same job and poster.
        JsonObject other = interview.deepCopy();
        other.addProperty("id", 7999);
        other.addProperty("seeker", "bo@example.com");
        // With capacity 1 and this other booking on it, the slot has no place left; the slot
        // screen reports it as fully booked.
        other.addProperty("timeslot_id", slot(interview, hour, 1));
        IxteniaServer.interviews.add(other);
    }

    private static String tomorrowAt(int hour) {
        // Tomorrow is now plus 24 hours, formatted in the default time zone.
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() + 24 * 3600_000L));
        return String.format(Locale.US, "%s %02d:00:00", day, hour);
    }

    private static String now(int hoursLater) {
        // hoursLater times a long constant is computed in long, and minutes and seconds are always
        // written as 00.
        return new SimpleDateFormat("yyyy-MM-dd HH:00:00", Locale.US).format(new Date(System.currentTimeMillis() + hoursLater * 3600_000L));
    }

    /** Opens the invitation list in the given mode and the first invitation's status screen. */
    private InterviewStatusActivity openFirst(Intent listIntent) {
        // open first waits out earlier animations (SeekerTest), then starts the list with the
        // given extras.
        ListPendingInterviewSeekerActivity list = open(ListPendingInterviewSeekerActivity.class, listIntent);
        ListView rows = list.findViewById(R.id.listView);
        // Exactly one row means the single invitation the test stored has loaded.
        until(() -> FindJobsTest.rows(rows).getCount() == 1);
        rows.performItemClick(null, 0, 0);
        // The status screen is built from the intent the list recorded on the row click, not from
        // the click itself.
        return open(InterviewStatusActivity.class, FindJobsTest.nextStartedFrom(list, InterviewStatusActivity.class));
    }

    /** The day row of the slot screen, once its load and its pull-to-refresh load have both come back. */
    private static RecyclerView days(InterviewScheduleSeekerTimeSlotsActivity slots) {
        RecyclerView days = slots.findViewById(R.id.listViewCal);
        PtrFrameLayout refresh = slots.findViewById(R.id.load_more_list_view_ptr_frame);
        // Gives the pull-to-refresh time to start, so the check below does not pass before it has
        // begun.
        later(300);
        // One day row, because every slot these tests create is tomorrow.
        until(() -> !refresh.isRefreshing() && days.getAdapter() != null && days.getAdapter().getItemCount() == 1);
        return days;
    }

    private static void press(int which) {
        // which is a DialogInterface button constant, for example BUTTON_POSITIVE.
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
    }

    @Test
    public void anInvitationOpensOnStartAndIsAccepted() {
        JsonObject interview = invite(0);
        seeker();
        SeekerMainActivity main = open(SeekerMainActivity.class, new Intent());
        // The main screen opens the pending-invitation list by itself when an invitation is
        // waiting; the test waits for that start.
        until(() -> shadowOf(main).peekNextStartedActivity() != null);
        InterviewStatusActivity status = openFirst(FindJobsTest.nextStartedFrom(main, ListPendingInterviewSeekerActivity.class));
        assertEquals("Barista", FindJobsTest.text(status, R.id.tv_interview_details));
        assertEquals("Acme Cafe", FindJobsTest.text(status, R.id.tv_brand_name));

        status.findViewById(R.id.btn_accept).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        until(status::isFinishing);
        // The app's accept call wrote straight into the same JsonObject the test holds.
        assertEquals(1, interview.get("is_accepted").getAsInt());
    }

    @Test
    public void decliningAnInvitationNeedsAReason() {
        JsonObject interview = invite(0);
        seeker();
        InterviewStatusActivity status = openFirst(new Intent());
        status.findViewById(R.id.btn_decline).performClick();
        Dialog reasons = ShadowDialog.getLatestDialog();
        // Confirming with no reason ticked only shows a toast and leaves the invitation pending,
        // which the next two lines check.
        reasons.findViewById(R.id.txt_cancel).performClick();
        assertEquals("Please select the reason", ShadowToast.getTextOfLatestToast());
        assertEquals(0, interview.get("is_accepted").getAsInt());

        ((CheckBox) reasons.findViewById(R.id.chk2)).setChecked(true);
        reasons.findViewById(R.id.txt_cancel).performClick();
        until(status::isFinishing);
        // Declining stores -1 and puts the chosen reason's text in remarks.
        assertEquals(-1, interview.get("is_accepted").getAsInt());
        assertEquals(app.getString(R.string.chk2_cancel_msg), interview.get("remarks").getAsString());
    }

    @Test
    public void anUpcomingInterviewIsCancelledWithAReason() {
        JsonObject interview = invite(1);
        interview.addProperty("is_accepted", 1);
        interview.addProperty("timeslot_id", slot(interview, 10, 2));
        seeker();
        // VIEW_INTERVIEW opens the list of accepted interviews, where the decline button becomes a
        // cancel button.
        InterviewStatusActivity status = openFirst(new Intent().putExtra(ListPendingInterviewSeekerActivity.ARG_TYPE, "VIEW_INTERVIEW"));
        assertEquals(app.getString(R.string.cancel_interview_invite), FindJobsTest.text(status, R.id.btn_decline));
        status.findViewById(R.id.btn_decline).performClick();
        Dialog reasons = ShadowDialog.getLatestDialog();
        ((CheckBox) reasons.findViewById(R.id.chk1)).setChecked(true);
        reasons.findViewById(R.id.txt_cancel).performClick();
        // The reasons dialog's result is followed by a new alert dialog; waiting until the latest
        // differs from reasons ensures press hits the new one.
        until(() -> interview.get("is_cancelled").getAsInt() == 1 && ShadowAlertDialog.getLatestAlertDialog() != reasons);
        assertEquals(app.getString(R.string.chk1_cancel_msg), interview.get("remarks").getAsString());
        press(DialogInterface.BUTTON_POSITIVE); // "thank you"
        until(status::isFinishing);
    }

    @Test
    public void acceptingAnInvitationWithSlotsBooksTheChosenOne() {
        JsonObject interview = invite(1);
        // Two slots: 9:00 full and 11:00 with three places, which the grid shows in that order.
        fullSlot(interview, 9);
        long free = slot(interview, 11, 3);
        seeker();
        InterviewStatusActivity status = openFirst(new Intent());
        status.findViewById(R.id.btn_accept).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        until(status::isFinishing);
        // With slots required, accepting closes the status screen and starts the slot picker for
        // this interview's id, passed as a string.
        Intent pick = FindJobsTest.nextStartedFrom(status, InterviewScheduleSeekerTimeSlotsActivity.class);
        assertEquals("" + interview.get("id").getAsLong(), pick.getStringExtra(InterviewScheduleSeekerTimeSlotsActivity.ARG_SCHEDULE_ID));

        InterviewScheduleSeekerTimeSlotsActivity slots = open(InterviewScheduleSeekerTimeSlotsActivity.class, pick);
        RecyclerView days = days(slots);
        clickRow(days, 0, R.id.ll_main);
        GridView grid = slots.findViewById(R.id.gridSlots);
        // The full slot is still listed, so the grid has two entries.
        assertEquals(2, grid.getAdapter().getCount());

        grid.performItemClick(null, 0, 0);
        // Picking index 0, the full 9:00 slot, only shows a toast.
        assertEquals(app.getString(R.string.timeslot_fully_booked), ShadowToast.getTextOfLatestToast());
        grid.performItemClick(null, 1, 1);
        press(DialogInterface.BUTTON_POSITIVE);
        until(slots::isFinishing);
        // Index 1, the 11:00 slot, is booked once confirmed.
        assertEquals(free, interview.get("timeslot_id").getAsLong());
        assertEquals(1, interview.get("is_accepted").getAsInt());
    }

    @Test
    public void slotsAnsweredLateShowEachDayAndSlotOnce() {
        JsonObject interview = invite(1);
        slot(interview, 9, 2);
        slot(interview, 11, 2);
        seeker();
        InterviewScheduleSeekerTimeSlotsActivity slots;
        PtrFrameLayout refresh;
        // a slow server: the screen's load and its pull-to-refresh load are both asked before either is answered
        synchronized (IxteniaServer.class) {
            slots = open(InterviewScheduleSeekerTimeSlotsActivity.class, new Intent()
                    .putExtra(InterviewScheduleSeekerTimeSlotsActivity.ARG_SCHEDULE_ID, "" + interview.get("id").getAsLong()));
            refresh = slots.findViewById(R.id.load_more_list_view_ptr_frame);
            // Steps until the refresh has begun while the server is still held, so both loads are
            // waiting for replies.
            stepUntil(refresh::isRefreshing);
        }
        until(() -> !refresh.isRefreshing());
        RecyclerView days = slots.findViewById(R.id.listViewCal);
        // Both replies arrive, yet the day appears once and its two slots once each.
        assertEquals(1, days.getAdapter().getItemCount());
        clickRow(days, 0, R.id.ll_main);
        assertEquals(2, ((GridView) slots.findViewById(R.id.gridSlots)).getAdapter().getCount());
    }

    @Test
    public void anUpcomingInterviewIsMovedToAnotherSlot() {
        JsonObject interview = invite(1);
        interview.addProperty("is_accepted", 1);
        interview.addProperty("timeslot_id", slot(interview, 9, 2));
        long later = slot(interview, 15, 2);
        seeker();
        // from the interview reminder: asking to reschedule keeps the interview accepted
        ListPendingInterviewReminderSeekerActivity reminders = open(ListPendingInterviewReminderSeekerActivity.class, new Intent());
        ListView rows = reminders.findViewById(R.id.listView);
        until(() -> FindJobsTest.rows(rows).getCount() == 1);
        rows.performItemClick(null, 0, 0);
        PendingInterviewDetailSeekerActivity detail = open(PendingInterviewDetailSeekerActivity.class,
                FindJobsTest.nextStartedFrom(reminders, PendingInterviewDetailSeekerActivity.class));
        detail.findViewById(R.id.reSchedule).performClick();
        // The rescheduling choice sits in a custom view of the alert dialog, so it is clicked by
        // id rather than through press.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.txt_reschedule).performClick();
        until(detail::isFinishing);
        assertEquals(1, interview.get("is_accepted").getAsInt());
        // The request keeps is_accepted at 1 and sets is_rescheduled before any new slot is
        // picked.
        assertEquals(1, interview.get("is_rescheduled").getAsInt());

        InterviewStatusActivity status = open(InterviewStatusActivity.class, FindJobsTest.nextStartedFrom(detail, InterviewStatusActivity.class));
        status.findViewById(R.id.btn_accept).performClick(); // "reschedule"
        Intent pick = FindJobsTest.nextStartedFrom(status, InterviewScheduleSeekerTimeSlotsActivity.class);
        // The slot picker gets ARG_RESCHEDULE, which the confirmation text below reflects.
        assertTrue(pick.hasExtra(InterviewScheduleSeekerTimeSlotsActivity.ARG_RESCHEDULE));

        InterviewScheduleSeekerTimeSlotsActivity slots = open(InterviewScheduleSeekerTimeSlotsActivity.class, pick);
        RecyclerView days = days(slots);
        clickRow(days, 0, R.id.ll_main);
        ((GridView) slots.findViewById(R.id.gridSlots)).performItemClick(null, 1, 1);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
                .startsWith(app.getString(R.string.select_timeslot_confirm_reschedule)));
        press(DialogInterface.BUTTON_POSITIVE);
        until(slots::isFinishing);
        // Confirming moves the booking to the later slot and leaves is_rescheduled at 1.
        assertEquals(later, interview.get("timeslot_id").getAsLong());
        assertEquals(1, interview.get("is_rescheduled").getAsInt());
    }

    @Test
    public void withNoFreeSlotTheSeekerIsSentToTheChat() {
        JsonObject interview = invite(1);
        // The only slot is full, so the slot screen shows its no-slot dialog instead of the grid.
        fullSlot(interview, 9);
        seeker();
        InterviewScheduleSeekerTimeSlotsActivity slots = open(InterviewScheduleSeekerTimeSlotsActivity.class, new Intent()
                .putExtra(InterviewScheduleSeekerTimeSlotsActivity.ARG_SCHEDULE_ID, "" + interview.get("id").getAsLong())
                .putExtra(InterviewScheduleSeekerTimeSlotsActivity.ARG_BRAND_NAME, "Acme Cafe"));
        until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog none = ShadowDialog.getLatestDialog();
        // The brand name passed as an extra appears in the dialog's message.
        assertTrue(((TextView) none.findViewById(R.id.error_msg)).getText().toString().contains("Acme Cafe"));
        none.findViewById(R.id.gotoChat).performClick();
        until(slots::isFinishing);
        Intent chat = FindJobsTest.nextStartedFrom(slots, SeekerMainActivity.class);
        // Choosing chat finishes the slot screen and restarts the main screen with GOTOCHAT, which
        // opens it on the chat page.
        assertEquals("GOTOCHAT", chat.getStringExtra(InterviewScheduleSeekerTimeSlotsActivity.ARG_GOTO_CHAT_SCREEN));
        SeekerMainActivity main = open(SeekerMainActivity.class, chat);
        assertEquals(SendBirdHelper.SEEKER_CHAT_POSITION, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
        // Leaving for the chat also stores a fixed remark on the invitation.
        assertEquals("None of the timeslots fits", interview.get("remarks").getAsString());
    }
}

/*
 * Seeds notifications directly into IxteniaServer.notifications, then checks three things. The
 * unread badge on the main screen, the notification list, the screen each notification type opens,
 * and the read flag the app sends back when a row is tapped. note reads the seeker's user id, so
 * seeker() must run before it.
 */
package co.ixtenia.ixtenia.seeker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.ui.seeker.activities.MyJobDetailsListActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.ProfileCompletionListActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerMainActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerNotificationListActivity;
import server.IxteniaServer;

/** Read my notifications. */
public class NotificationTest extends SeekerTest {

    /** A notification for the seeker, as the server keeps them. */
    private JsonObject note(long id, String type, String message) {
        // Timestamps go down to the second, unlike the interview helpers' hour-only times.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        JsonObject n = new JsonObject();
        n.addProperty("id", id);
        n.addProperty("user", SEEKER);
        // Fails unless the seeker is already registered in IxteniaServer.users.
        n.addProperty("seeker_id", IxteniaServer.users.get(SEEKER).get("id").getAsLong());
        n.addProperty("type", type);
        n.addProperty("group", "my-app");
        n.addProperty("title", "Barista");
        n.addProperty("message", message);
        n.addProperty("plain_msg", message);
        // Unread both by flag and by status.
        n.addProperty("read", false);
        n.addProperty("status", "UNREAD");
        n.addProperty("link", "");
        n.addProperty("created", now);
        n.addProperty("updated", now);
        IxteniaServer.notifications.add(n);
        return n;
    }

    @Test
    public void theBellShowsUnreadNotificationsAndATapOpensTheirList() {
        seeker();
        JsonObject shortlisted = note(1, "poster-shortlist", "You have been shortlisted for Barista");
        note(2, "incomplete-profile", "Complete your profile");
        SeekerMainActivity main = open(SeekerMainActivity.class, new Intent());
        View badge = main.findViewById(R.id.txt_tab_unread_count_noti);
        // The badge appears once the unread count has loaded.
        until(() -> badge.getVisibility() == View.VISIBLE);

        main.findViewById(R.id.noti_menu).performClick();
        SeekerNotificationListActivity list = open(SeekerNotificationListActivity.class,
                FindJobsTest.nextStartedFrom(main, SeekerNotificationListActivity.class));
        RecyclerView rows = list.findViewById(R.id.rvNotifications);
        until(() -> rows.getAdapter().getItemCount() == 2);

        // Row 1 holds note 1, placed after note 2.
        clickRow(rows, 1, 0); // the older one: shortlisted
        Intent open = FindJobsTest.nextStartedFrom(list, MyJobDetailsListActivity.class);
        // A poster-shortlist note opens the job details list with type extra 202.
        assertEquals(202, open.getIntExtra(MyJobDetailsListActivity.INTENT_PARA_TYPE, 0));
        until(() -> shortlisted.get("read").getAsBoolean());

        clickRow(rows, 0, 0);
        assertEquals(ProfileCompletionListActivity.class.getName(), FindJobsTest.nextStartedFrom(list, ProfileCompletionListActivity.class).getComponent().getClassName());
        // notifications.get(1) is note 2, the incomplete-profile one, which opened the profile
        // completion list.
        until(() -> IxteniaServer.notifications.get(1).get("read").getAsBoolean());

        // the main screen shows nothing unread any more
        SeekerMainActivity again = open(SeekerMainActivity.class, new Intent());
        later(1000);
        // Once both notes are read, a fresh main screen hides the badge.
        assertEquals(View.GONE, again.findViewById(R.id.txt_tab_unread_count_noti).getVisibility());
    }

    @Test
    public void withoutNotificationsTheBellShowsNoBadge() {
        seeker();
        SeekerMainActivity main = open(SeekerMainActivity.class, new Intent());
        later(1000);
        assertEquals(View.GONE, main.findViewById(R.id.txt_tab_unread_count_noti).getVisibility());
        SeekerNotificationListActivity list = open(SeekerNotificationListActivity.class, SeekerNotificationListActivity.Companion.getIntent(app));
        RecyclerView rows = list.findViewById(R.id.rvNotifications);
        later(1000);
        assertEquals(0, rows.getAdapter().getItemCount());
        // With nothing stored, the list is empty and not shown.
        assertFalse(rows.getVisibility() == View.VISIBLE);
    }
}

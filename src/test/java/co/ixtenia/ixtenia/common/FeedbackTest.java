/*
 * Checks the feedback form in its two hosts: FeedBackActivity, opened from the seeker drawer or
 * started directly, and the FeedbackFragment tab of the poster main screen. Valid input is sent
 * and read back from IxteniaServer.feedback, where each entry carries a role, a subject and
 * content. An empty field must stop the send and set an error on that field. The tab test also
 * removes the fragment while a send is pending, to show the thanks toast still appears.
 */
package co.ixtenia.ixtenia.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.ui.common.FeedBackActivity;
import co.ixtenia.ixtenia.ui.common.FeedbackFragment;
import co.ixtenia.ixtenia.ui.poster.activities.PosterMainActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerMainActivity;
import server.IxteniaServer;

/** Send feedback, on its own screen (both roles) and on the poster's feedback tab. */
public class FeedbackTest extends CommonTest {

    @Test
    public void seekerSendsFeedbackFromTheDrawerAndTheScreenCloses() {
        signIn(Configurations.USER_TYPE.PARTTIMER, SEEKER, "secret1");
        SeekerMainActivity main = start(SeekerMainActivity.class, new Intent(app, SeekerMainActivity.class));
        forgetStarted(main);
        ((ListView) main.findViewById(R.id.left_drawer)).performItemClick(null, 2, 2);
        Intent next = nextStarted(main);
        assertEquals(FeedBackActivity.class.getName(), next.getComponent().getClassName());
        FeedBackActivity screen = start(FeedBackActivity.class, next);

        ((EditText) screen.findViewById(R.id.feedback_subject)).setText("Search");
        ((EditText) screen.findViewById(R.id.feedback_content)).setText("Please add a salary filter");
        screen.findViewById(R.id.feedback_button).performClick();

        // The activity finishes itself after a successful send, so finishing is the wait
        // condition; the toast and the first server entry are checked afterwards.
        waitFor(screen::isFinishing);
        assertEquals(screen.getString(R.string.feedback_thanks), ShadowToast.getTextOfLatestToast());
        JsonObject sent = IxteniaServer.feedback.get(0);
        // A PARTTIMER sign-in is sent with the role "seeker"; the poster test below expects
        // "poster".
        assertEquals("seeker", sent.get("role").getAsString());
        assertEquals("Search", sent.get("subject").getAsString());
        assertEquals("Please add a salary filter", sent.get("content").getAsString());
    }

    @Test
    public void emptySubjectOrContentIsNotSent() {
        signIn(Configurations.USER_TYPE.COMPANY, POSTER, "secret1");
        FeedBackActivity screen = start(FeedBackActivity.class, new Intent(app, FeedBackActivity.class));
        EditText subject = screen.findViewById(R.id.feedback_subject);
        EditText content = screen.findViewById(R.id.feedback_content);
        View send = screen.findViewById(R.id.feedback_button);

        // Content without a subject sets the subject error, and then a subject without content
        // sets the content error.
        content.setText("Great app");
        send.performClick();
        assertEquals(screen.getString(R.string.feedback_fill_in_subject), subject.getError().toString());

        subject.setText("Hello");
        content.setText("");
        send.performClick();
        assertEquals(screen.getString(R.string.feedback_fill_in_feedback), content.getError().toString());
        // The button stays clickable after a rejected send, so the user can try again.
        assertTrue(send.isClickable());

        // settle runs before the emptiness check, so a send that slipped through would already be
        // recorded and make it fail.
        settle();
        assertTrue(IxteniaServer.feedback.isEmpty());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void posterSendsFeedbackOnTheTabAndTheFieldsClear() {
        signIn(Configurations.USER_TYPE.COMPANY, POSTER, "secret1");
        PosterMainActivity main = start(PosterMainActivity.class, new Intent(app, PosterMainActivity.class));
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(4);
        settle();
        FeedbackFragment tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof FeedbackFragment) tab = (FeedbackFragment) f;
        // tab stays null if no FeedbackFragment is attached, and this line then throws.
        View view = tab.getView();
        EditText subject = view.findViewById(R.id.feedback_subject);
        EditText content = view.findViewById(R.id.feedback_content);

        subject.setText("Applicants");
        content.setText("Show more applicants per page");
        view.findViewById(R.id.feedback_button).performClick();

        // The send counts as done once the server has an entry and the subject field has been
        // cleared.
        waitFor(() -> !IxteniaServer.feedback.isEmpty() && subject.getText().length() == 0);
        assertEquals("", content.getText().toString());
        assertEquals("poster", IxteniaServer.feedback.get(0).get("role").getAsString());
        assertEquals("Applicants", IxteniaServer.feedback.get(0).get("subject").getAsString());

        // an answer that comes after the tab is gone still thanks the poster
        ShadowToast.reset();
        subject.setText("Again");
        content.setText("Still more applicants");
        view.findViewById(R.id.feedback_button).performClick();
        // commitNow removes the tab at once, before the pending answer is handled.
        main.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
        // Toasts were reset before this send, so any toast now can only come from its answer,
        // which arrives after the fragment is gone.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(main.getString(R.string.feedback_thanks), ShadowToast.getTextOfLatestToast());
    }
}

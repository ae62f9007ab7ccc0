/*
 * Base class for the chat tests. Before each test it resets the Sendbird client and signs in a
 * seeker and a poster, whose RegisterResult supplies the user id and session the helpers pass on.
 * Helpers act as a user by writing role, id, session and chat nickname to preferences. They
 * connect the chat through a role's main screen or directly, and create shortlists, jobs,
 * applications and acceptances through blocking calls to the app's API singletons. They then open
 * the chat screen with the intent the app itself started, and every wait goes through waitFor.
 */
package co.ixtenia.ixtenia.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.sendbird.android.ConnectionState;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.params.UserUpdateParams;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import co.ixtenia.ixtenia.AppTest;
import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.net.ApplicantOpParams;
import co.ixtenia.ixtenia.data.net.RegisterResult;
import co.ixtenia.ixtenia.data.net.SeekerJobOpParams;
import co.ixtenia.ixtenia.data.net.ShortlistParams;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.ui.common.ChatFragment;
import co.ixtenia.ixtenia.ui.common.SendBirdGroupChatActivity;
import co.ixtenia.ixtenia.ui.poster.activities.ShortListDetailActivity;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import co.ixtenia.ixtenia.util.filepicker.FileSelectionEntryPoint;

/** The two users of the chat tests and the screens they open, as the app joins them. */
public abstract class ChatScreens extends AppTest {

    /**
     * In the app's user types, posters are company users and seekers are part-timers.
     */
    static final Configurations.USER_TYPE POSTER = Configurations.USER_TYPE.COMPANY;
    static final Configurations.USER_TYPE SEEKER = Configurations.USER_TYPE.PARTTIMER;

    /**
     * Both are set again before every test by twoUsers.
     */
    RegisterResult seeker;
    RegisterResult poster;

    @Before
    public void twoUsers() {
        // The chat client is reset before the sign-ins so that each test connects from scratch.
        SendbirdChat.reset();
        seeker = signIn(SEEKER, "ann@example.com", "secret1");
        poster = signIn(POSTER, "boss@example.com", "secret1");
    }

    /** The main screens hold pull-to-refresh lists: the clock runs on as the chat waits (AppTest.stepUntil). */
    protected static void waitFor(BooleanSupplier done) {
        stepUntil(done);
    }

    protected static void settle() {
        // The deadline is fixed once, before polling starts, so the wait lasts about 300 ms of
        // wall-clock time while waitFor keeps stepping pending work.
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** AppTest.start, once the lists of the screens already open have let their pull-to-refresh animations run out. */
    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        later(3000);
        quiet();
        return AppTest.start(screen, intent);
    }

    // ---- the users and what they open

    static void as(Configurations.USER_TYPE type, RegisterResult who, String nickname) {
        // These preferences are what the app reads as the signed-in user. The role is stored under
        // the enum class's full name with the constant's name as its value, for example COMPANY
        // for a poster.
        Context app = RuntimeEnvironment.getApplication();
        PreferenceUtils.setPrefString(app, Configurations.USER_TYPE.class.getName(), type.name());
        PreferenceUtils.setPrefString(app, "login_user_id", who.user);
        PreferenceUtils.setPrefString(app, "login_user_session", who.session);
        PreferenceUtils.setPrefString(app, "NICK_NAME_CHAT", nickname);
    }

    /** The role's main screen, which connects the chat as the signed-in user. */
    static <T extends FragmentActivity> ActivityController<T> main(Class<T> screen, Configurations.USER_TYPE type, RegisterResult who, String nickname) {
        as(type, who, nickname);
        // setup takes the screen through resume; waitFor then holds until the client reports the
        // connection as OPEN.
        ActivityController<T> main = Robolectric.buildActivity(screen).setup();
        waitFor(() -> SendbirdChat.getConnectionState() == ConnectionState.OPEN);
        later(3000);
        return main;
    }

    /** Connects the chat as the main screens do, without opening one. */
    static void connect(Configurations.USER_TYPE type, RegisterResult who, String nickname) {
        as(type, who, nickname);
        // The nickname update is sent from the connect callback, once connected; the wait below
        // checks only that the current user has the expected id.
        SendbirdChat.connect(who.user, (user, e) -> {
            UserUpdateParams params = new UserUpdateParams();
            params.setNickname(nickname);
            SendbirdChat.updateCurrentUserInfo(params, null);
        });
        waitFor(() -> SendbirdChat.getCurrentUser() != null && SendbirdChat.getCurrentUser().getUserId().equals(who.user));
    }

    /**
     * Creates a shortlist named Baristas for the poster and adds each given seeker string through
     * seeker_email. The blocking single() calls finish one by one, so the returned id already has
     * every member.
     */
    static int shortlistOf(RegisterResult poster, String... seekers) {
        ShortlistParams list = new ShortlistParams();
        list.user = poster.user;
        list.session = poster.session;
        list.name = "Baristas";
        int id = IxteniaFactory.getPosterAPISingleton().createNewShortList(list).toBlocking().single().id;
        for (String email : seekers) {
            ApplicantOpParams add = new ApplicantOpParams();
            add.user = poster.user;
            add.session = poster.session;
            add.shortlist_id = id;
            add.seeker_email = email;
            IxteniaFactory.getJobAPISingleton().addToShortList(add).toBlocking().single();
        }
        return id;
    }

    /**
     * Returns only once the list adapter holds exactly rows entries, so callers can index rows
     * straight away.
     */
    static ShortListDetailActivity shortlist(int id, int rows) {
        ShortListDetailActivity detail = start(ShortListDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShortListDetailActivity.class)
                .putExtra(ShortListDetailActivity.INTENT_ARGS_SHORTLIST_ID, id)
                .putExtra(ShortListDetailActivity.INTENT_ARGS_TITLE, "Baristas"));
        ListView list = detail.findViewById(R.id.list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
        return detail;
    }

    /** The poster taps "chat" on the first candidate of the shortlist. */
    static ActivityController<SendBirdGroupChatActivity> fromShortlist(int id) {
        ShortListDetailActivity detail = shortlist(id, 1);
        while (nextStarted(detail) != null) ; // what chat screens opened before started (they ask for the microphone)
        // The chat button of row 0 is clicked on a newly built row view, whose listener starts the
        // chat screen that started then picks up.
        row(detail.findViewById(R.id.list), 0).findViewById(R.id.ll_chat).performClick();
        return chat(started(detail));
    }

    /** Posts a job for the poster through the app's API; returns its id. */
    static long postJob(RegisterResult poster, String title) {
        return post(jobForm(poster.user, poster.session, title));
    }

    static void apply(RegisterResult seeker, long job) {
        // Sends an application with an empty answer and blocks until the server replies.
        SeekerJobOpParams params = new SeekerJobOpParams();
        params.user = seeker.user;
        params.session = seeker.session;
        params.job_id = job;
        params.answer = "";
        IxteniaFactory.getJobAPISingleton().applyJob(params).toBlocking().single();
    }

    /** The poster shortlists the seeker for the job (application status 202). */
    static void accept(RegisterResult poster, long job, RegisterResult seeker) {
        ApplicantOpParams params = new ApplicantOpParams();
        params.user = poster.user;
        params.session = poster.session;
        params.job_id = job;
        params.seeker = seeker.user;
        IxteniaFactory.getJobAPISingleton().acceptApplicant(params).toBlocking().single();
    }

    static ListView conversations(FragmentActivity main, int tab) {
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(tab);
        settle();
        ListView list = chatTab(main).getView().findViewById(R.id.list);
        // At least one conversation is required, so a tab with none keeps the test waiting here.
        waitFor(() -> list.getAdapter().getCount() > 0);
        return list;
    }

    static Fragment chatTab(FragmentActivity main) {
        // Picks the first ChatFragment among the activity's fragments; a main screen without one
        // fails the test.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof ChatFragment) return f;
        throw new AssertionError("no chat tab");
    }

    static TextView noChats(FragmentActivity main) {
        return chatTab(main).getView().findViewById(R.id.chatNoMsg);
    }

    static ActivityController<SendBirdGroupChatActivity> fromList(Activity main, ListView conversations) {
        // The item click goes to the list's click listener, which starts the chat screen whose
        // intent is then opened.
        conversations.performItemClick(row(conversations, 0), 0, 0);
        return chat(nextStarted(main));
    }

    /** Opens the chat screen with the app's intent and waits for its conversation. */
    static ActivityController<SendBirdGroupChatActivity> chat(Intent intent) {
        // Lets earlier screens' animations finish first, as start does. adapter stays null until
        // the fragment container holds a list with an adapter, so the wait ends once the
        // conversation is shown.
        later(3000);
        quiet();
        ActivityController<SendBirdGroupChatActivity> chat = Robolectric.buildActivity(SendBirdGroupChatActivity.class, intent).setup();
        waitFor(() -> adapter(chat.get()) != null);
        settle();
        return chat;
    }

    /** The chat screen the app started from the given one. */
    static Intent started(Activity from) {
        // Waits until something has been started, then takes it and asserts it is the group chat
        // screen; any other screen fails the test.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent open = nextStarted(from);
        assertEquals(SendBirdGroupChatActivity.class.getName(), open.getComponent().getClassName());
        return open;
    }

    @SafeVarargs
    static void close(ActivityController<? extends Activity>... screens) {
        // Each screen goes through pause, stop and destroy in lifecycle order; callers pass a chat
        // screen before the main screen that opened it.
        for (ActivityController<? extends Activity> screen : screens) screen.pause().stop().destroy();
    }

    // ---- the chat screen

    /** Types the text into the chat and sends it; returns once the chat shows it. */
    static void say(SendBirdGroupChatActivity chat, String text) {
        EditText input = chat.findViewById(R.id.etxt_message);
        input.setText(text);
        chat.findViewById(R.id.btn_send).performClick();
        // An emptied input marks the send as handled; the shown rows must then include the text as
        // one's own message, prefixed with "> ".
        waitFor(() -> input.getText().length() == 0);
        assertTrue(shown(chat).contains("> " + text));
    }

    /** Attaches a file through the upload button and the system's document picker. */
    static void pick(SendBirdGroupChatActivity chat, File file) {
        chat.findViewById(R.id.btn_upload).performClick();
        // The upload button must start the system document picker for a result. No result is
        // returned through it: the fragment's handler is called directly.
        Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        // the picked file, handed over as the picker's result handler does (opening its descriptor here
        // needs java.io opened to Robolectric on Java 17)
        FileSelectionEntryPoint fragment = (FileSelectionEntryPoint) chat.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        fragment.onFileSelected(new FileDescriptor(), Uri.fromFile(file));
        settle();
    }

    static File file(String name) throws IOException {
        // Only a PDF header line is written, into the cache directory, so every file has the same
        // bytes and only its name and extension differ.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("%PDF-1.4".getBytes());
        }
        return file;
    }

    static ListView messages(SendBirdGroupChatActivity chat) {
        View container = chat.findViewById(R.id.fragment_container);
        // This is null while the fragment container is not inflated yet, and adapter passes that
        // null on so waitFor can poll it.
        return container == null ? null : container.findViewById(R.id.list);
    }

    static ListAdapter adapter(SendBirdGroupChatActivity chat) {
        ListView list = messages(chat);
        return list == null ? null : list.getAdapter();
    }

    /** The rows the chat shows: "< text" from the other side, "> text" of one's own (a file by its name), or a notice. */
    static List<String> shown(SendBirdGroupChatActivity chat) {
        List<String> out = new ArrayList<>();
        ListView list = messages(chat);
        // The list must already exist, so this is called only after chat has waited for the
        // adapter.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = row(list, i);
            // A file row is recognised by the presence of txt_right_file_name; both sides then
            // read the file name views instead of the text ones.
            boolean file = row.findViewById(R.id.txt_right_file_name) != null;
            // Rows with txt_message are taken as they are, with no arrow; the typing notice in the
            // chat tests comes out this way.
            if (row.findViewById(R.id.txt_message) != null) out.add(text(row, R.id.txt_message));
            else if (row.findViewById(R.id.right_container).getVisibility() == View.VISIBLE)
                out.add("> " + text(row, file ? R.id.txt_right_file_name : R.id.txt_right));
            else out.add("< " + text(row, file ? R.id.txt_left_file_name : R.id.txt_left));
        }
        return out;
    }

    static View row(ListView list, int position) {
        // getView with a null convert view inflates a new row on every call, so each call yields a
        // fresh view bound to that position.
        return list.getAdapter().getView(position, null, list);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}

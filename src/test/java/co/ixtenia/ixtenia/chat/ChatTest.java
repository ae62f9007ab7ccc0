/*
 * Runs full chat scenarios between the shared poster and seeker. The poster messages a shortlisted
 * seeker, who replies from the conversation list; the list shows topic, last message, unread count
 * and read status. Other tests cover the send button staying disabled for empty input, the typing
 * notice, and hiding a conversation by long press. The rest cover attachments accepted or refused
 * by type, and applying to a job from the chat screen. The two sides take turns: one side's
 * screens are closed before the other connects.
 */
package co.ixtenia.ixtenia.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.utility.SendBirdHelper;
import co.ixtenia.ixtenia.ui.common.SendBirdGroupChatActivity;
import co.ixtenia.ixtenia.ui.poster.activities.PosterMainActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerMainActivity;
import server.IxteniaServer;

/** The conversation list and one conversation, for a poster and a seeker. */
public class ChatTest extends ChatScreens {

    @Test
    public void posterAndSeekerExchangeMessages() {
        ActivityController<PosterMainActivity> posterMain = main(PosterMainActivity.class, POSTER, poster, "Acme Cafe");
        // The shortlist holds only the seeker, so its row 0 leads to the chat with her.
        ActivityController<SendBirdGroupChatActivity> posterChat = fromShortlist(shortlistOf(poster, seeker.user));
        say(posterChat.get(), "Hello Ann, can you start Monday?");
        close(posterChat, posterMain);

        ActivityController<SeekerMainActivity> seekerMain = main(SeekerMainActivity.class, SEEKER, seeker, "Ann Lee");
        ListView conversations = conversations(seekerMain.get(), SendBirdHelper.SEEKER_CHAT_POSITION);
        View row = row(conversations, 0);
        assertEquals("Acme Cafe", text(row, R.id.txt_topic));
        assertEquals("Hello Ann, can you start Monday?", text(row, R.id.txt_desc));
        // One unread message, the poster's greeting, which the seeker has not yet opened.
        assertEquals("1", text(row, R.id.txt_unread_count));
        ActivityController<SendBirdGroupChatActivity> seekerChat = fromList(seekerMain.get(), conversations);
        // The chat screen opened from the list names the other side, the poster, in userEmailId.
        assertEquals(poster.user, seekerChat.getIntent().getStringExtra("userEmailId"));
        assertEquals(List.of("< Hello Ann, can you start Monday?"), shown(seekerChat.get()));
        say(seekerChat.get(), "Yes, see you then");
        close(seekerChat, seekerMain);

        ActivityController<PosterMainActivity> again = main(PosterMainActivity.class, POSTER, poster, "Acme Cafe");
        // A new main screen as the poster reloads the list, whose first row now shows the reply.
        ListView posterConversations = conversations(again.get(), SendBirdHelper.POSTER_CHAT_POSITION);
        row = row(posterConversations, 0);
        assertEquals("Ann Lee", text(row, R.id.txt_topic));
        assertEquals("Yes, see you then", text(row, R.id.txt_desc));
        ActivityController<SendBirdGroupChatActivity> reply = fromList(again.get(), posterConversations);
        assertEquals(List.of("> Hello Ann, can you start Monday?", "< Yes, see you then"), shown(reply.get()));
        // Ann has read it
        assertEquals("", text(row(messages(reply.get()), 0), R.id.txt_right_status));
    }

    @Test
    public void anEmptyMessageIsNotSent() {
        connect(POSTER, poster, "Acme Cafe");
        SendBirdGroupChatActivity chat = fromShortlist(shortlistOf(poster, seeker.user)).get();
        EditText input = chat.findViewById(R.id.etxt_message);
        View send = chat.findViewById(R.id.btn_send);
        // The send button follows the input's content: off when empty, on after typing, off again
        // once cleared.
        assertFalse(send.isEnabled());
        input.setText("Hi");
        assertTrue(send.isEnabled());
        input.setText("");
        assertFalse(send.isEnabled());
        // A click on the disabled button must send nothing, so the chat stays without rows.
        send.performClick();
        settle();
        assertTrue(shown(chat).isEmpty());
    }

    @Test
    public void theOtherSideSeesWhoIsTyping() {
        connect(POSTER, poster, "Acme Cafe");
        ActivityController<SendBirdGroupChatActivity> posterChat = fromShortlist(shortlistOf(poster, seeker.user));
        say(posterChat.get(), "Hello Ann");
        // The poster's chat intent carries the channel_url the seeker reuses to open the same
        // conversation.
        Intent conversation = posterChat.getIntent();
        close(posterChat);

        connect(SEEKER, seeker, "Ann Lee");
        ActivityController<SendBirdGroupChatActivity> seekerChat = chat(new Intent(app, SendBirdGroupChatActivity.class)
                .putExtra("userEmailId", poster.user).putExtra("channel_url", conversation.getStringExtra("channel_url")));
        ((EditText) seekerChat.get().findViewById(R.id.etxt_message)).setText("S");
        close(seekerChat);

        connect(POSTER, poster, "Acme Cafe");
        SendBirdGroupChatActivity back = chat(conversation).get();
        assertEquals(List.of("> Hello Ann", "Ann Lee is typing..."), shown(back));
    }

    @Test
    public void aLongPressHidesAConversation() {
        connect(POSTER, poster, "Acme Cafe");
        ActivityController<SendBirdGroupChatActivity> chat = fromShortlist(shortlistOf(poster, seeker.user));
        say(chat.get(), "Hello Ann");
        close(chat);

        ActivityController<PosterMainActivity> main = main(PosterMainActivity.class, POSTER, poster, "Acme Cafe");
        ListView conversations = conversations(main.get(), SendBirdHelper.POSTER_CHAT_POSITION);
        // The long press calls the list's listener directly, and the dialog's neutral button
        // confirms hiding the conversation.
        conversations.getOnItemLongClickListener().onItemLongClick(conversations, row(conversations, 0), 0, 0);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        waitFor(() -> conversations.getAdapter().getCount() == 0);
        close(main);

        ActivityController<PosterMainActivity> again = main(PosterMainActivity.class, POSTER, poster, "Acme Cafe");
        // After a new start the conversation stays hidden: the empty-state text shows and the list
        // has no rows.
        waitFor(() -> noChats(again.get()).getText().toString().equals(app.getString(R.string.no_chat_at_themoment)));
        assertEquals(0, ((ListView) chatTab(again.get()).getView().findViewById(R.id.list)).getAdapter().getCount());
    }

    @Test
    public void aDocumentIsSentAsAFileAndOtherFilesAreRefused() throws IOException {
        connect(POSTER, poster, "Acme Cafe");
        SendBirdGroupChatActivity chat = fromShortlist(shortlistOf(poster, seeker.user)).get();
        // Robolectric's MimeTypeMap has no extension mappings by default, so both are added for
        // the chat to tell file types apart.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");

        // Both files hold the same bytes, so the PNG is refused by its type with a toast and
        // nothing is sent.
        pick(chat, file("photo.png"));
        assertEquals("Unsupported file type", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(chat).isEmpty());

        pick(chat, file("cv.pdf"));
        // The PDF is sent and appears as one's own file row under its name.
        waitFor(() -> shown(chat).contains("> cv.pdf"));
    }

    @Test
    public void applyingFromTheChatOpensTheInterview() {
        long job = postJob(poster, "Barista");
        connect(SEEKER, seeker, "Ann Lee");
        // Opened with a job id and the load flag, the chat screen applies to the job itself, and
        // the test server's application record names the seeker.
        ActivityController<SendBirdGroupChatActivity> chat = Robolectric.buildActivity(SendBirdGroupChatActivity.class,
                new Intent(app, SendBirdGroupChatActivity.class)
                        .putExtra(SendBirdGroupChatActivity.PARA_SHOW_LOAD, true)
                        .putExtra(SendBirdGroupChatActivity.PARA_JOB_ID, job)).setup();
        waitFor(() -> !IxteniaServer.applications.isEmpty());
        assertEquals(seeker.user, IxteniaServer.applications.get(0).get("seeker").getAsString());

        later(1000);
        waitFor(() -> adapter(chat.get()) != null);
        // The conversation is titled with the job's title.
        assertEquals("Barista", ((TextView) chat.get().findViewById(R.id.txt_channel_name)).getText().toString());
    }
}

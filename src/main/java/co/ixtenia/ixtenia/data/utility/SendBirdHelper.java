package co.ixtenia.ixtenia.data.utility;

/**
 * Chat settings: the SendBird application id and the chat tab index of each main screen.
 */
public class SendBirdHelper {

    public static final String appId = "YOUR_SENDBIRD_APP_ID";

    // jobs, job alert, records, chat, profile
    public static final int SEEKER_CHAT_POSITION = 3;
    // jobs, chat, shortlist, profile, feedback
    public static final int POSTER_CHAT_POSITION = 1;
}

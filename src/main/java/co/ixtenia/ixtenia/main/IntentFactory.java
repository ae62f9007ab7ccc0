package co.ixtenia.ixtenia.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Intents that hand a phone number, an e-mail address or a text to other apps.
 */
public class IntentFactory {

    public static void callPhone(Activity activity, String mobile) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile)));
    }

    public static void sendEmail(Activity activity, String email, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        activity.startActivity(intent);
    }

    /**
     * Shares the text through the system chooser; the link is appended when the text lacks it.
     */
    public static void onClickShare(Activity activity, String textToShare, String link) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, textToShare.contains(link) ? textToShare : textToShare + link);
        activity.startActivity(Intent.createChooser(intent, "Share with"));
    }
}

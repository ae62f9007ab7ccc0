/*
 * Shares text through WhatsApp or puts it on the system clipboard.
 */
package co.ixtenia.ixtenia.util;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class ThirdPartyAppOpener {
    private static final String WHATSAPP_PACKAGE = "com.whatsapp";

    /**
     * Opens WhatsApp with the text ready to send; a toast says so when WhatsApp is not installed.
     */
    public void openWhatsapp(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // setPackage sends the intent straight to WhatsApp with no chooser. When it is not
        // installed, startActivity throws ActivityNotFoundException, which is caught below.
        intent.setPackage(WHATSAPP_PACKAGE);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "WhatsApp is not installed.", Toast.LENGTH_SHORT).show();
        }
    }

    public void clipToCopy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is the clip label, not the content; the new clip replaces whatever was on the
        // clipboard.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}

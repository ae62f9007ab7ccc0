/*
 * Turns each incoming Firebase Cloud Messaging message into system notifications and raises a
 * launcher badge count kept in preferences. onMessageReceived picks a route from the payload. A
 * four-character ntfid is matched against the stored user type. Otherwise a JSON string under the
 * "data" key posts a notification that opens the splash screen with that JSON attached. Failing
 * both, a nested "sendbird" JSON object supplies a sender name and text. Both posting methods
 * register the channel first, then post an auto-cancelling notification whose tap target comes
 * from getPendingIntent, which draws request codes from NotificationID's shared counter.
 */
package co.ixtenia.ixtenia.gcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.ui.common.SplashActivity;
import co.ixtenia.ixtenia.ui.common.WelcomeActivity;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONObject;

public class MyFcmListenerService extends FirebaseMessagingService {

    private static final String TAG = "MyFcmListenerService";
    /**
     * The same id is given to createNotificationChannel and to both builders, so every post lands
     * in the channel just registered.
     */
    String CHANNEL_ID = "gj_channel_101";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String title = "";
        String message = "";

        GJLogger.showErrorLog(TAG, "Message data payload: " + remoteMessage.getData());
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            GJLogger.showErrorLog(TAG, "Message data payload: " + remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            GJLogger.showErrorLog(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

        boolean toggle_ntf = PreferenceUtils.getPrefBoolean(this, "ntf_toggle", true);

        GJLogger.showLog(TAG, "ntf setting is " + toggle_ntf);

        // A notification payload is posted at once, and its title and body are also kept for the
        // routing below.
        if (remoteMessage.getNotification() != null) {
            title = remoteMessage.getNotification().getTitle();
            message = remoteMessage.getNotification().getBody();
            sendNotification(title, message);
        }

        // ntfid is null when the key is absent, which sends control past the four-character branch
        // to the "data" or chat branches.
        String ntfid = data.get("ntfid");

        title = TextUtils.isEmpty("") ? "" : title;

        // A null or empty body is replaced by the localized new_notification string, so the
        // branches below always get non-null text.
        if (message != null && !TextUtils.isEmpty(message)) {
            message = message;
        } else {
            message = getString(R.string.new_notification);
        }

        //set badge
        int badges = PreferenceUtils.getPrefInt(getApplicationContext(), "BADGE_COUNT", 0);
        // The count persists in preferences under BADGE_COUNT: a stored 3 becomes 4, is saved,
        // then is shown on the icon. It rises for every message, including ones that post nothing,
        // and nothing in this class lowers it.
        badges++;
        PreferenceUtils.setPrefInt(getApplicationContext(), "BADGE_COUNT", badges);
        ShortcutBadger.applyCount(getApplicationContext(), badges);

        // Only an id of exactly four characters enters here. For example "2abc" posts for a
        // COMPANY user and "1abc" for a PARTTIMER user, while any other pairing posts nothing from
        // this branch.
        if (ntfid != null && ntfid.length() == 4) {
            // The first character of the id tells which user type the notification is for.
            char settype = ntfid.charAt(0);

            GJLogger.showLog(TAG, "extra :" + data.get("extra"));

            // The user type is stored as the enum constant's name under the enum's class name, and
            // "" when unset matches neither type. The id is saved under "ntfid" only when it
            // matches.
            if (PreferenceUtils.getPrefString(MyFcmListenerService.this, Configurations.USER_TYPE.class.getName(), "").equals(Configurations.USER_TYPE.COMPANY.name()) && settype == '2') {
                PreferenceUtils.setPrefString(this, "ntfid", ntfid);
                sendNotification(title, message);
            } else if (PreferenceUtils.getPrefString(MyFcmListenerService.this, Configurations.USER_TYPE.class.getName(), "").equals(Configurations.USER_TYPE.PARTTIMER.name()) && settype == '1') {
                PreferenceUtils.setPrefString(this, "ntfid", ntfid);
                sendNotification(title, message);
            }
        } else if (remoteMessage.getData().containsKey("data")) {
            try {
                String sJson = remoteMessage.getData().get("data");
                JSONObject jsonObj = new JSONObject(sJson);
                PreferenceUtils.setPrefString(this, "ntfid", jsonObj.getString("ntfid"));

                String title2 = getString(R.string.app_name);
                // The title falls back to the app name when there is no notification payload or it
                // has no title.
                sendNotificationSplash(remoteMessage.getNotification() != null && remoteMessage.getNotification().getTitle() != null ? remoteMessage.getNotification().getTitle() : title2, message, sJson);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Message received with SendBird.
            try {
                if (data.size() > 0) {
                    Bundle temp = new Bundle();
                    for (Map.Entry<String, String> entry : data.entrySet())
                        temp.putString(entry.getKey(), entry.getValue());
                }

                try {
                    // Malformed JSON is caught by the inner handler. A value that is not an
                    // object, or a missing "message", "sender" or "name", throws a different
                    // runtime exception that the outer catch absorbs, so no notification is posted
                    // either way.
                    JsonElement je = new JsonParser().parse(data.get("sendbird"));
                    JsonObject json = new Gson().fromJson(je.getAsJsonObject().toString(), JsonObject.class);

                    // getAsString() gives the plain text, without the JSON quotes.
                    String message2 = json.get("message").getAsString();
                    String send = ((JsonObject) json.get("sender")).get("name").getAsString();
                    sendNotification(send, message2);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs before every post. On Android O and later, registering an existing id again creates no
     * duplicate, and older versions have no channels, so nothing happens there.
     */
    private void createNotificationChannel() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.app_name);
            String description = getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(description);
            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Each post gets a new id from NotificationID, so successive notifications stack instead of
     * replacing each other. An empty title becomes the app name and a blank message becomes
     * "IxteNia".
     */
    private void sendNotification(String title, String message) {
        createNotificationChannel();
        String contentTitle = title != null && !TextUtils.isEmpty(title) ? title : getResources().getString(R.string.app_name);

        if (message == null || message.trim().length() == 0)
            message = "IxteNia";

        GJLogger.showLog(TAG, "title:" + title);
        GJLogger.showLog(TAG, "body:" + message);

        Intent intent = new Intent(this, WelcomeActivity.class);
        if (PreferenceUtils.getPrefString(MyFcmListenerService.this, Configurations.USER_TYPE.class.getName(), "").equals(Configurations.USER_TYPE.COMPANY.name())) {
            intent = new Intent(this, WelcomeActivity.class);
        } else if (PreferenceUtils.getPrefString(MyFcmListenerService.this, Configurations.USER_TYPE.class.getName(), "").equals(Configurations.USER_TYPE.PARTTIMER.name())) {
            intent = new Intent(this, WelcomeActivity.class);
        }
        // CLEAR_TOP reuses an existing instance of the target activity by finishing the activities
        // above it, rather than stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = getPendingIntent(intent);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(contentTitle)
                .setContentText(message)
                .setChannelId(CHANNEL_ID)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification new_noti = notificationBuilder.build();
        new_noti.flags |= Notification.FLAG_AUTO_CANCEL;

        notificationManager.notify(NotificationID.getID()/* ID of notification */, new_noti);
    }

    private void sendNotificationSplash(String title, String message, String json_data) {
        createNotificationChannel();
        String contentTitle = title != null && !TextUtils.isEmpty(title) ? title : getResources().getString(R.string.app_name);
        // message must not be null here; the only caller passes text already defaulted in
        // onMessageReceived.
        message = message.trim().length() == 0 ? "IxteNia" : message;

        GJLogger.showLog(TAG, "title:" + title);
        GJLogger.showLog(TAG, "body:" + message);

        Intent intent = new Intent(this, SplashActivity.class);

        //push data
        Bundle bundle = new Bundle();
        // The raw JSON string rides under the "data" extra, so the activity started by a tap
        // receives it.
        bundle.putString("data", json_data);
        intent.putExtras(bundle);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = getPendingIntent(intent);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(contentTitle)
                .setContentText(message)
                .setChannelId(CHANNEL_ID)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification new_noti = notificationBuilder.build();
        new_noti.flags |= Notification.FLAG_AUTO_CANCEL;

        // The fixed id 0 makes each splash notification replace the previous one instead of
        // stacking.
        notificationManager.notify(0/* ID of notification */, new_noti);
    }

    /**
     * Each call takes a new request code, so pending intents for different notifications stay
     * distinct instead of the system handing back an earlier one with its old extras. The counter
     * is shared: the first sendNotification takes code 1 here, then id 2 for the post.
     * FLAG_ONE_SHOT lets each fire once, and Android 12 and later require an explicit mutability
     * flag.
     */
    private PendingIntent getPendingIntent(Intent intent) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            return PendingIntent.getActivity(this, NotificationID.getID() /* Request code */, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE);
        } else {
            return PendingIntent.getActivity(this, NotificationID.getID() /* Request code */, intent, PendingIntent.FLAG_ONE_SHOT);
        }

    }

    /**
     * Used to generate an unique ID for the notification
     */
    public static class NotificationID {
        /**
         * The process-wide counter starts at 0, so the first getID returns 1. incrementAndGet
         * keeps concurrent callers from getting the same value, and the count restarts when the
         * process does.
         */
        private final static AtomicInteger c = new AtomicInteger(0);

        public static int getID() {
            return c.incrementAndGet();
        }
    }

}

/*
 * Exercises push setup and push delivery. One part is RegistrationIntentService, which gets an FCM
 * token and stores it on the server for the signed-in user. The other is MyFcmListenerService,
 * which turns incoming RemoteMessages into notifications. The service's non-public methods are
 * reached by reflection. Each notification test hands a message to a freshly created listener
 * service and reads what the NotificationManager shadow recorded. The LateToken shadow, used by
 * one test only, makes getToken() complete on another thread after a delay.
 */
package co.ixtenia.ixtenia.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.preference.PreferenceManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.List;

import co.ixtenia.ixtenia.AppTest;
import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.net.RegisterResult;
import co.ixtenia.ixtenia.gcm.MyFcmListenerService;
import co.ixtenia.ixtenia.gcm.QuickstartPreferences;
import co.ixtenia.ixtenia.gcm.RegistrationIntentService;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.ui.common.SplashActivity;
import co.ixtenia.ixtenia.ui.common.WelcomeActivity;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import server.IxteniaServer;

/** Register the device for push, and receive a push. */
public class PushTest extends AppTest {

    @Test
    @Config(shadows = PushTest.LateToken.class)
    public void theTokenIsSentForTheStoredRoleOnceFcmHasIt() throws Exception {
        RegisterResult poster = signIn(Configurations.USER_TYPE.COMPANY, "boss@example.com", "secret1");
        // A one-element array is used because the anonymous receiver can only write to an
        // effectively final local.
        boolean[] done = new boolean[1];
        // The service announces REGISTRATION_COMPLETE through the local broadcast manager, and
        // this receiver records that it happened.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                done[0] = true;
            }
        }, new IntentFilter(QuickstartPreferences.REGISTRATION_COMPLETE));

        // as the register and login screens start it; IntentService runs onHandleIntent on its worker thread
        Intent intent = new Intent(app, RegistrationIntentService.class).putExtra("user", poster.user).putExtra("sessionid", poster.session);
        // create() runs the service's onCreate, but Robolectric does not deliver the intent, so
        // onHandleIntent is called by hand below.
        RegistrationIntentService service = Robolectric.buildIntentService(RegistrationIntentService.class, intent).create().get();
        Method handle = RegistrationIntentService.class.getDeclaredMethod("onHandleIntent", Intent.class);
        // onHandleIntent is not public, so reflection needs setAccessible before invoke.
        handle.setAccessible(true);
        new Thread(() -> {
            try {
                handle.invoke(service, intent);
            } catch (ReflectiveOperationException e) {
                // A failure thrown on this thread does not reach the test thread, so the test
                // would only see the wait below never being met.
                throw new AssertionError(e);
            }
        }).start();

        // Both the broadcast and the stored token are awaited, since neither one alone shows that
        // the upload finished.
        waitFor(() -> done[0] && IxteniaServer.users.get("boss@example.com").has("gcm"));
        assertEquals("fcm-token-1", IxteniaServer.users.get("boss@example.com").get("gcm").getAsString());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean(QuickstartPreferences.SENT_TOKEN_TO_SERVER, false));
    }

    /** FCM hands the token over on its own thread a moment after getToken(), as on a device. */
    @Implements(FirebaseMessaging.class)
    public static class LateToken {
        @Implementation
        protected Task<String> getToken() {
            // The task is returned incomplete, so callers must wait on it, as they would for a
            // real FCM token.
            TaskCompletionSource<String> token = new TaskCompletionSource<>();
            new Thread(() -> {
                try {
                    // The 200 ms delay makes the token arrive after getToken() has returned.
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
                token.setResult("fcm-token-1");
            }).start();
            return token.getTask();
        }
    }

    @Test
    public void withoutASessionNothingIsSentAndAFailedUploadIsToasted() throws Exception {
        RegisterResult seeker = signIn(Configurations.USER_TYPE.PARTTIMER, "ann@example.com", "secret1");
        // No user or session extras are given, because this test calls the upload method directly.
        RegistrationIntentService service = Robolectric.buildIntentService(RegistrationIntentService.class,
                new Intent(app, RegistrationIntentService.class)).create().get();

        // With an empty session, the server record gets no gcm field.
        send(service, "fcm-token-1", seeker.user, "");
        // settle() gives any upload the chance to run before the check, so its absence is
        // meaningful.
        settle();
        assertFalse(IxteniaServer.users.get("ann@example.com").has("gcm"));

        // The server rejects a session it does not know, and the service shows the failure toast
        // instead of storing the token.
        send(service, "fcm-token-1", seeker.user, "stale-session");
        waitFor(() -> "cannot update FCM to the server".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(IxteniaServer.users.get("ann@example.com").has("gcm"));
    }

    @Test
    public void aPushForTheUsersRoleIsPostedAndItsTapOpensWelcome() {
        // The stored role decides which ntfid values produce a notification.
        PreferenceUtils.setPrefString(app, Configurations.USER_TYPE.class.getName(), Configurations.USER_TYPE.PARTTIMER.name());
        PreferenceUtils.setPrefInt(app, "BADGE_COUNT", 3);

        receive(new RemoteMessage.Builder("app@fcm").addData("ntfid", "2001").build());
        assertTrue(posted().isEmpty());
        receive(new RemoteMessage.Builder("app@fcm").addData("ntfid", "1001").build());

        // After both messages, the badge count that started at 3 reads 5.
        assertEquals(5, PreferenceUtils.getPrefInt(app, "BADGE_COUNT", 0));
        // The ntfid of the last message received is kept in preferences.
        assertEquals("1001", PreferenceUtils.getPrefString(app, "ntfid", ""));
        Notification shown = posted().get(0);
        assertEquals(app.getString(R.string.app_name), shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.new_notification), shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("gj_channel_101", shown.getChannelId());
        // getSavedIntent reads the intent wrapped in the notification's PendingIntent, which is
        // what a tap would launch.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(WelcomeActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void aDataPushOpensTheSplashWithItsData() {
        String data = "{\"ntfid\":\"1002\",\"jobid\":\"42\"}";
        // The gcm.n keys give the RemoteMessage a notification block with this title and body,
        // next to the data field.
        receive(new RemoteMessage.Builder("app@fcm").addData("data", data)
                .addData("gcm.n.e", "1").addData("gcm.n.title", "New job").addData("gcm.n.body", "A barista job near you").build());

        assertEquals("1002", PreferenceUtils.getPrefString(app, "ntfid", ""));
        // the notification block is posted as it is, and the data as a notification that opens the splash
        assertEquals(2, posted().size());
        // Id 0 holds the notification built from the data, carrying the block's title and text.
        Notification splash = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals("New job", splash.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("A barista job near you", splash.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("gj_channel_101", splash.getChannelId());
        Intent tap = shadowOf(splash.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        // The raw JSON reaches the splash screen unchanged, as the data extra.
        assertEquals(data, tap.getStringExtra("data"));
    }

    @Test
    public void aChatPushShowsTheSenderAndTheMessage() {
        // For a sendbird payload, the sender's name becomes the title and the message becomes the
        // text.
        receive(new RemoteMessage.Builder("app@fcm").addData("sendbird", "{\"message\":\"See you at 3pm\",\"sender\":{\"name\":\"Acme Cafe\"}}").build());
        Notification shown = posted().get(0);
        assertEquals("Acme Cafe", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("See you at 3pm", shown.extras.getString(Notification.EXTRA_TEXT));

        // a payload of none of the known kinds posts nothing
        receive(new RemoteMessage.Builder("app@fcm").addData("other", "x").build());
        // The count stays at 1, the chat notification alone.
        assertEquals(1, posted().size());
    }

    private static void send(RegistrationIntentService service, String token, String user, String session) throws Exception {
        // sendRegistrationToServer takes the token, user and session, in that order, and is
        // reached by reflection because it is not public.
        Method send = RegistrationIntentService.class.getDeclaredMethod("sendRegistrationToServer", String.class, String.class, String.class);
        send.setAccessible(true);
        send.invoke(service, token, user, session);
    }

    private static void receive(RemoteMessage message) {
        // Every call builds and creates a new service, so no state carries over from one message
        // to the next within the service object.
        Robolectric.buildService(MyFcmListenerService.class).create().get().onMessageReceived(message);
    }

    private List<Notification> posted() {
        // Lists every notification recorded by the shadow, in the order the shadow keeps them.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }
}

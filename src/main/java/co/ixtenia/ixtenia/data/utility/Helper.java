/*
 * Gathers static helpers that share no state. One sends a version check to the server and, on the
 * main thread, offers the store page when the reply names a different version. The others build
 * chat titles and cover pictures from SendBird channel members, format message times, queue file
 * downloads, hide the keyboard and check storage permissions. The chat helpers compare members
 * with the connected SendBird user, which is read afresh on each call.
 */
package co.ixtenia.ixtenia.data.utility;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import co.ixtenia.ixtenia.BuildConfig;
import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.net.VersionCheckResult;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.util.AvatarImageCache;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.user.Member;
import com.sendbird.android.user.User;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Helpers of the chat screens (titles, pictures, times, files) and the app version check.
 */
public class Helper {

    // SendBirdGroupChatActivity reads the result of this request code (two permissions)
    private static final int REQUEST_STORAGE = 100;

    /**
     * Asks the server for the latest app version; when it differs from this one, offers the
     * store page.
     */
    public static void getVersionCheck(final Activity activity) {
        // The request carries the stored user and session, a fresh message id from
        // MessageIDGenerator, this build's version name, and Configurations.OS_NAME as the device.
        Map<String, String> params = new HashMap<>();
        params.put("user", PreferenceUtils.getPrefString(activity, "login_user_id", ""));
        params.put("session", PreferenceUtils.getPrefString(activity, "login_user_session", ""));
        params.put("msg_id", MessageIDGenerator.GenerateMessageID());
        params.put("app_version", BuildConfig.VERSION_NAME);
        params.put("device", Configurations.OS_NAME);
        // The request runs on the io scheduler and its reply is handled on the main thread, which
        // is where the dialog can be built.
        IxteniaFactory.getSeekerAPISingleton().getVersionCheck(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<VersionCheckResult>(false) {
                    @Override
                    public void onNext(VersionCheckResult result) {
                        // Nothing is shown when the reply holds no version, names this very
                        // version, or arrives while the activity is closing, because the dialog
                        // needs a live activity window.
                        if (TextUtils.isEmpty(result.msg) || result.msg.equals(BuildConfig.VERSION_NAME) || activity.isFinishing()) {
                            return;
                        }
                        // OK opens the app's store listing for its package name through an
                        // ACTION_VIEW intent; Cancel only closes the dialog.
                        new AlertDialog.Builder(activity)
                                .setMessage(activity.getString(R.string.app_update_available, result.msg))
                                .setPositiveButton(R.string.grab_common_ok, (dialog, which) -> activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()))))
                                .setNegativeButton(R.string.grab_common_cancel, null)
                                .show();
                    }
                });
    }

    /**
     * Returns null when no SendBird user is connected; comparisons with null then never match, so
     * no member is treated as the current user.
     */
    private static String currentUserId() {
        User me = SendbirdChat.getCurrentUser();
        return me == null ? null : me.getUserId();
    }

    /**
     * "Interview" for a channel with the interview bot; otherwise the members' nicknames.
     */
    public static String getChatroomTitle(GroupChannel channel, boolean excludeCurrentUser) {
        List<String> names = new ArrayList<>();
        for (Member member : channel.getMembers()) {
            // Any member whose id contains the bot id as a substring makes the whole title
            // "Interview", even if other names were already collected.
            if (member.getUserId().contains(Configurations.CHAT_BOT_ID)) {
                return "Interview";
            }
            // With excludeCurrentUser, members A, B and C, where A is the current user, give "B,
            // C"; without the flag they give "A, B, C". An empty member list gives an empty
            // string.
            if (!excludeCurrentUser || !member.getUserId().equals(currentUserId())) {
                names.add(member.getNickname());
            }
        }
        return TextUtils.join(", ", names);
    }

    /**
     * Photo of the first other member that has one, or "".
     */
    public static String getDisplayCoverImageUrl(List<Member> members) {
        for (Member member : members) {
            // The current user and members without a photo are skipped; the first remaining member
            // in list order wins.
            if (!member.getUserId().equals(currentUserId()) && !TextUtils.isEmpty(member.getProfileUrl())) {
                return member.getProfileUrl();
            }
        }
        return "";
    }

    public static void displayUrlImage(ImageView imageView, String url) {
        AvatarImageCache.getInstance().displayImage(url, imageView, AvatarImageCache.options);
    }

    /**
     * The time for today's messages, the date for older ones.
     */
    public static String getDisplayTimeOrDate(Context context, long millis) {
        // DateUtils.isToday compares against the device's current day, and both formats follow the
        // user's locale and 12/24-hour setting.
        return DateUtils.isToday(millis)
                ? DateFormat.getTimeFormat(context).format(millis)
                : DateFormat.getDateFormat(context).format(millis);
    }

    public static String getDisplayDateTime(Context context, long millis) {
        return DateUtils.formatDateTime(context, millis,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_MONTH);
    }

    /**
     * Hands the file to the system download manager, which saves it under Downloads.
     */
    public static void downloadUrl(String url, String name, Context context) throws IOException {
        // The same name serves as the notification title and as the file name in Downloads, and
        // the notification stays visible after the download completes.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(name)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // Without a focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (view != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * True when files may be read and written now; otherwise asks for both permissions. From
     * Android 13 these permissions no longer exist for apps, and the file picker needs none.
     */
    public static boolean requestReadWriteStoragePermissions(Activity activity) {
        // From API 33 the method returns true at once and requests nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return true;
        }
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // At the first permission not yet granted, both permissions are requested together and
        // false is returned. The answer arrives later in the activity's permission result under
        // REQUEST_STORAGE, so the caller must retry at that point.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, REQUEST_STORAGE);
                return false;
            }
        }
        return true;
    }
}

package co.ixtenia.ixtenia.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

public class PermissionUtils {
    /**
     * True when the permission is denied and the system will no longer ask for it ("don't ask
     * again"), so only the app settings can grant it.
     */
    public static boolean neverAskAgainSelected(Activity activity, String permission) {
        return ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}

/*
 * Converts dp to pixels and asks for a single runtime permission when it is missing.
 */
package co.ixtenia.ixtenia.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

public class ScreenUtil {
    /**
     * Every request uses this code, so the result callback sees 101 whichever permission was asked
     * for.
     */
    private static final int REQUEST_CODE_PERMISSION = 101;

    /**
     * Scales by display density and adds 0.5 before the int cast, rounding to nearest: 10dp at
     * density 2.625 gives 26.25+0.5, which is 26 px.
     */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Asks for the permission unless it is already granted.
     */
    public static void requestPermission(Activity activity, String permission) {
        if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, REQUEST_CODE_PERMISSION);
        }
    }
}

package co.ixtenia.ixtenia.data.utility;

import android.util.Log;

import co.ixtenia.ixtenia.BuildConfig;

/**
 * Debug logs go out only in debug builds; error logs always.
 */
public class GJLogger {

    public static void showLog(String tag, String msg) {
        if (BuildConfig.DEBUG) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void showErrorLog(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}

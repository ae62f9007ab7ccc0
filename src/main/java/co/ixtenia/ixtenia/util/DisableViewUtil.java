package co.ixtenia.ixtenia.util;

import android.view.View;

/**
 * Guards against double taps: the view stays disabled for a short while after a tap.
 */
public class DisableViewUtil {
    private static final long DISABLE_MILLIS = 2000;

    public static void disableViewForSeconds(final View view) {
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), DISABLE_MILLIS);
    }
}

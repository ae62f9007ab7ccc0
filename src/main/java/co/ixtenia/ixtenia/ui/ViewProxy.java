package co.ixtenia.ixtenia.ui;

import android.view.View;

/**
 * View position and alpha helpers for the slide-to-cancel recording UI.
 */
public class ViewProxy {

    public static float getX(View view) {
        return view.getX();
    }

    public static void setAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }
}

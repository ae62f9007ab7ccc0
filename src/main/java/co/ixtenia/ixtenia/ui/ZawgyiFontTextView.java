package co.ixtenia.ixtenia.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that uses the Myanmar font assets/zawgyi.ttf when the chosen app language
 * (LANGUAGE_CODE, stored by ChooseLangActivity) is Myanmar, and the default font otherwise.
 */
public class ZawgyiFontTextView extends AppCompatTextView {

    private static Typeface zawgyiFont;

    public ZawgyiFontTextView(Context context) {
        this(context, null);
    }

    public ZawgyiFontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ZawgyiFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if ("mm".equalsIgnoreCase(PreferenceManager.getDefaultSharedPreferences(context).getString("LANGUAGE_CODE", ""))) {
            if (zawgyiFont == null) {
                zawgyiFont = Typeface.createFromAsset(context.getAssets(), "zawgyi.ttf");
            }
            setTypeface(zawgyiFont, getTypeface() == null ? Typeface.NORMAL : getTypeface().getStyle());
        }
    }
}

/*
 * Renders text in the clanpro.ttf asset font. The typeface is loaded once into a static field on
 * the first construction and then shared by every later instance. Each view keeps the style (bold,
 * italic) of the typeface its attributes already gave it, falling back to NORMAL when there is
 * none.
 */
package co.ixtenia.ixtenia.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView in the logo font, assets/clanpro.ttf (the font SplashActivity uses).
 */
public class IxteNiaLogoTextView extends AppCompatTextView {

    private static Typeface logoFont;

    public IxteNiaLogoTextView(Context context) {
        this(context, null);
    }

    public IxteNiaLogoTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public IxteNiaLogoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (logoFont == null) {
            logoFont = Typeface.createFromAsset(context.getAssets(), "clanpro.ttf");
        }
        setTypeface(logoFont, getTypeface() == null ? Typeface.NORMAL : getTypeface().getStyle());
    }
}

/*
 * Draws a small badge TextView. The target constructor moves the target into a new FrameLayout at
 * its old index with its old layout params, then adds the badge on top, hidden. setBadgePosition
 * casts to FrameLayout.LayoutParams, so it works only once the badge sits in a FrameLayout, as the
 * target constructor ensures.
 */
package co.ixtenia.ixtenia.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A small red badge. In a layout it is a plain badge-styled TextView; built on a target view it
 * wraps the target in a FrameLayout and sits over it, hidden until show().
 */
public class BadgeView extends AppCompatTextView {

    public BadgeView(Context context) {
        this(context, (AttributeSet) null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default look applies only when no background came from XML or a style; a styled
        // badge keeps its own colors, gravity and padding.
        if (getBackground() == null) {
            float density = getResources().getDisplayMetrics().density;
            GradientDrawable badge = new GradientDrawable();
            badge.setColor(Color.parseColor("#CCFF0000"));
            // The 8dp corner radius and 5dp side padding are turned into pixels with the display
            // density.
            badge.setCornerRadius(8 * density);
            setBackground(badge);
            setTextColor(Color.WHITE);
            setGravity(Gravity.CENTER);
            int pad = (int) (5 * density);
            setPadding(pad, 0, pad, 0);
        }
    }

    public BadgeView(Context context, View target) {
        this(context, (AttributeSet) null);
        // The target must already have a ViewGroup parent. Its index and params are read before
        // removal so the container takes the same slot and size.
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout container = new FrameLayout(context);
        parent.addView(container, index, params);
        // The target fills the container while the badge wraps its text; the badge then defaults
        // to position 2, top right.
        container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setBadgePosition(2);
        setVisibility(View.GONE);
    }

    /**
     * 1 top left, 2 top right, 3 bottom left, 4 bottom right, 5 centre of the target.
     */
    public void setBadgePosition(int position) {
        // position picks gravities[position - 1], so 4 gives BOTTOM|END; values outside 1 to 5
        // index past the array.
        int[] gravities = {Gravity.TOP | Gravity.START, Gravity.TOP | Gravity.END,
                Gravity.BOTTOM | Gravity.START, Gravity.BOTTOM | Gravity.END, Gravity.CENTER};
        ((FrameLayout.LayoutParams) getLayoutParams()).gravity = gravities[position - 1];
        // Asks for a new layout so the changed gravity takes effect.
        requestLayout();
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}

/*
 * Draws a TextView turned 45 degrees clockwise about its centre.
 */
package co.ixtenia.ixtenia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView drawn turned 45 degrees about its centre, as a corner ribbon ("HIRED!").
 */
public class Rotate45TextView extends AppCompatTextView {

    public Rotate45TextView(Context context) {
        super(context);
    }

    public Rotate45TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Rotate45TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // A positive angle turns clockwise on the screen canvas, and pivoting at the centre keeps
        // the text centred in the view.
        canvas.rotate(45, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        // restore undoes the rotation for anything drawn after this view.
        canvas.restore();
    }
}

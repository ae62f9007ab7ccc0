/*
 * Progress depends on elapsed time, not on how many calls arrive. The first updateProgress after a
 * reset records the start, and each later call sets the sweep from elapsed uptime and redraws.
 * onDraw paints that sweep as an arc. The finished flag allows one callback per fill until
 * resetCircle clears it.
 */
package co.ixtenia.ixtenia.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * The hold-to-apply ring. While the caller keeps calling updateProgress the ring fills over
 * FILL_MILLIS; when full it calls the OnFinishSubmit once. resetCircle empties it.
 */
public class CustomSpinner extends View {

    private static final long FILL_MILLIS = 1500;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private OnFinishSubmit finishSubmit;
    private long startTime;
    private float sweep;
    private boolean finished;

    public CustomSpinner(Context context) {
        this(context, null);
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        // A 5 dp stroke, converted to pixels with the screen density.
        paint.setStrokeWidth(5 * getResources().getDisplayMetrics().density);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.parseColor("#E91E63"));
    }

    public void setFinishInterface(OnFinishSubmit finishSubmit) {
        this.finishSubmit = finishSubmit;
    }

    public void updateProgress() {
        long now = SystemClock.uptimeMillis();
        // A startTime of 0 means no fill is running; resetCircle sets it back to 0.
        if (startTime == 0) {
            startTime = now;
        }
        // For example, 750 ms after the start the sweep is 360 × 750 / 1500 = 180°, half the ring.
        // From 1500 ms on, min holds it at 360.
        sweep = Math.min(360f, 360f * (now - startTime) / FILL_MILLIS);
        invalidate();
        // Calls that keep coming once the ring is full redraw but do not repeat the callback.
        if (sweep >= 360f && !finished) {
            finished = true;
            if (finishSubmit != null) {
                finishSubmit.onFinishSubmit();
            }
        }
    }

    public void resetCircle() {
        startTime = 0;
        sweep = 0;
        finished = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The oval is inset by half the stroke width so the stroke is not clipped at the view's
        // edges.
        float inset = paint.getStrokeWidth() / 2;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // Starting at -90° puts the arc's start at the top, and a positive sweep runs clockwise.
        // Passing false draws only the arc, with no wedge to the centre.
        canvas.drawArc(oval, -90, sweep, false, paint);
    }
}

/*
 * Displays a drawable fitted and centred in the view, then lets the user pinch to zoom between 1x
 * and 4x and drag once zoomed in. Three matrices cooperate: baseMatrix holds the fit, zoomMatrix
 * accumulates pinches and pans, and applyMatrix multiplies them into drawMatrix for the ImageView.
 * fitImage runs on every size change or new drawable and resets the zoom, so the user's zoom is
 * lost at those moments.
 */
package co.ixtenia.ixtenia.ui;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A full-screen image that fits the view and can be zoomed with two fingers (1x to 4x) and moved
 * with one.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MAX_ZOOM = 4f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private ScaleGestureDetector scaleDetector;
    /**
     * Current zoom relative to the fitted size, kept within 1 to MAX_ZOOM by onScale.
     */
    private float zoom = 1f;
    /**
     * Last pointer position, used to turn each move into a drag delta.
     */
    private float lastX;
    private float lastY;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is clamped so that zoom times factor stays within 1 to 4. At zoom 3,
                // a gesture factor of 2 is cut to 4/3, which gives zoom 4.
                float factor = Math.max(1f / zoom, Math.min(MAX_ZOOM / zoom, detector.getScaleFactor()));
                zoom *= factor;
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event first. Returning true keeps the rest of the gesture
        // coming to this view.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging is ignored while pinching, while two fingers are down, or at the fitted
                // size.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1 && zoom > 1f) {
                    zoomMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    applyMatrix();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                // When a finger lifts, the drag anchor moves to the other finger (index 1 if index
                // 0 lifted) so that the next move does not jump.
                int index = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(index);
                lastY = event.getY(index);
                break;
            }
        }
        return true;
    }

    private void fitImage() {
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0 || drawable.getIntrinsicWidth() <= 0) {
            return;
        }
        // Example: a 540x540 image in a 1080x1920 view gives scale min(2, 3.56) = 2, then offsets
        // of 0 and 420 to centre it.
        float scale = Math.min((float) getWidth() / drawable.getIntrinsicWidth(),
                (float) getHeight() / drawable.getIntrinsicHeight());
        baseMatrix.setScale(scale, scale);
        baseMatrix.postTranslate((getWidth() - drawable.getIntrinsicWidth() * scale) / 2,
                (getHeight() - drawable.getIntrinsicHeight() * scale) / 2);
        zoomMatrix.reset();
        zoom = 1f;
        applyMatrix();
    }

    private void applyMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        setImageMatrix(drawMatrix);
    }
}

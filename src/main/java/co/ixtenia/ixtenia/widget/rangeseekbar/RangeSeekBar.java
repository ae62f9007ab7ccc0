/*
 * Keeps two whole numbers, selectedMin and selectedMax, within absoluteMin to absoluteMax with the
 * min never above the max, and maps them to and from x positions along a track inset by the thumb
 * radius. A touch picks the nearer thumb on down and drags it, while the setters clamp the values
 * they are given. The getters box the ints in the type of whichever value was last passed to a
 * setter. onDraw redraws the grey track, the coloured selected span, both thumbs and their numbers
 * from this state.
 */
package co.ixtenia.ixtenia.widget.rangeseekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar with two thumbs for choosing a range of whole numbers. The bounds come from the layout's
 * android:min and android:max (0 and 100 when not set); the chosen range is read with
 * getSelectedMinValue / getSelectedMaxValue, in the number type of the values set (Integer until one
 * is set).
 */
public class RangeSeekBar<T extends Number> extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int absoluteMin;
    private final int absoluteMax;
    private int selectedMin;
    private int selectedMax;
    private boolean draggingMin;
    private Number valueType = 0;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        // In the returned array index 0 is max and index 1 is min, in the order of this attribute
        // array.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.max, android.R.attr.min});
        absoluteMax = a.getInt(0, 100);
        absoluteMin = a.getInt(1, 0);
        a.recycle();
        selectedMin = absoluteMin;
        selectedMax = absoluteMax;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * density);
    }

    public T getSelectedMinValue() {
        return inValueType(selectedMin);
    }

    public T getSelectedMaxValue() {
        return inValueType(selectedMax);
    }

    @SuppressWarnings("unchecked")
    private T inValueType(int value) {
        // valueType starts as the Integer 0, so until a setter runs the getters return Integer; a
        // Short or Byte type narrows the int with a cast.
        if (valueType instanceof Long) return (T) Long.valueOf(value);
        if (valueType instanceof Double) return (T) Double.valueOf(value);
        if (valueType instanceof Float) return (T) Float.valueOf(value);
        if (valueType instanceof Short) return (T) Short.valueOf((short) value);
        if (valueType instanceof Byte) return (T) Byte.valueOf((byte) value);
        return (T) Integer.valueOf(value);
    }

    public void setSelectedMinValue(T value) {
        valueType = value;
        // The value is truncated by intValue (2.7 becomes 2) and clamped to
        // absoluteMin..selectedMax, so call order matters: to move 10..20 to 30..40, set the max
        // first, otherwise the min is held at 20.
        selectedMin = Math.max(absoluteMin, Math.min(selectedMax, value.intValue()));
        invalidate();
    }

    public void setSelectedMaxValue(T value) {
        valueType = value;
        selectedMax = Math.min(absoluteMax, Math.max(selectedMin, value.intValue()));
        invalidate();
    }

    private float thumbRadius() {
        return 10 * density;
    }

    private float valueToX(int value) {
        float left = getPaddingLeft() + thumbRadius();
        float width = getWidth() - getPaddingRight() - thumbRadius() - left;
        // With density 2 and no padding on a 440 px wide view, the track runs from 20 to 420; in
        // the range 0..100 the value 25 lands at 20 + 400 * 25 / 100 = 120.
        return left + width * (value - absoluteMin) / (absoluteMax - absoluteMin);
    }

    private int xToValue(float x) {
        float left = getPaddingLeft() + thumbRadius();
        float width = getWidth() - getPaddingRight() - thumbRadius() - left;
        // Touches beyond either end clamp to the bounds; continuing the example, x = 121 gives 101
        // / 400 = 0.2525, so 25.25 rounds to 25.
        float fraction = Math.max(0f, Math.min(1f, (x - left) / width));
        return Math.round(absoluteMin + fraction * (absoluteMax - absoluteMin));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 48 dp is the wanted height; resolveSize lets an exact or smaller AT_MOST spec override
        // it.
        int height = (int) (48 * density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The thumb nearer the touch is dragged, the max on an equal distance; when both
                // thumbs sit on one value, a touch left of them takes the min, so the pair can be
                // pulled apart in either direction.
                draggingMin = Math.abs(x - valueToX(selectedMin)) < Math.abs(x - valueToX(selectedMax))
                        || (selectedMin == selectedMax && x < valueToX(selectedMin));
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // falls through
            case MotionEvent.ACTION_MOVE:
                if (draggingMin) {
                    // The thumbs may meet but never cross: the min stops at selectedMax and the
                    // max at selectedMin. Because ACTION_DOWN falls through, a tap moves the
                    // chosen thumb to the touch at once.
                    selectedMin = Math.min(selectedMax, xToValue(x));
                } else {
                    selectedMax = Math.max(selectedMin, xToValue(x));
                }
                invalidate();
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The track sits at 65% of the height, leaving room above the thumbs for the value labels
        // drawn thumb radius plus 4 dp higher.
        float y = getHeight() * 0.65f;
        float minX = valueToX(selectedMin);
        float maxX = valueToX(selectedMax);
        paint.setStrokeWidth(3 * density);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(valueToX(absoluteMin), y, valueToX(absoluteMax), y, paint);
        paint.setColor(Color.parseColor("#E91E63"));
        canvas.drawLine(minX, y, maxX, y, paint);
        canvas.drawCircle(minX, y, thumbRadius(), paint);
        canvas.drawCircle(maxX, y, thumbRadius(), paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawText(String.valueOf(selectedMin), minX, y - thumbRadius() - 4 * density, paint);
        canvas.drawText(String.valueOf(selectedMax), maxX, y - thumbRadius() - 4 * density, paint);
    }
}

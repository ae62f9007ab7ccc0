package co.ixtenia.ixtenia.widget;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;

/**
 * Three rings of the given colour that grow from the centre up to radius and fade out, one after
 * another. startAnimation plays them once (1.5 s, the length of the splash and wave screens).
 */
public class WaveDrawable extends Drawable {

    private static final int WAVES = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int alpha;
    private final int radius;
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float progress;

    public WaveDrawable(int color, int radius) {
        this.radius = radius;
        paint.setColor(color);
        alpha = paint.getAlpha();
        animator.setDuration(1500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidateSelf();
            }
        });
    }

    public void setWaveInterpolator(Interpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    public void startAnimation() {
        animator.start();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        for (int i = 0; i < WAVES; i++) {
            // each wave lasts half the run and starts a quarter after the previous one
            float wave = (progress - i / 4f) * 2f;
            if (wave <= 0f || wave >= 1f) {
                continue;
            }
            paint.setAlpha((int) (alpha * (1f - wave)));
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius * wave, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

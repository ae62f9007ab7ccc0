/*
 * Plays a pink wave animation for a moment and then closes itself: the animation starts 200 ms
 * after creation and the activity finishes 1500 ms later, 1700 ms after creation in all.
 */
package co.ixtenia.ixtenia.ui.poster.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.widget.WaveDrawable;

public class WaveActivity extends BaseActivity {

    private WaveDrawable waveDrawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster_wave);

        ImageView wave = findViewById(R.id.image);
        waveDrawable = new WaveDrawable(getResources().getColor(R.color.grab_pink),500);
        wave.setBackgroundDrawable(waveDrawable);

        Runnable runable1 = new Runnable() {
            @Override
            public void run() {
                LinearInterpolator interpolator = new LinearInterpolator();
                waveDrawable.setWaveInterpolator(interpolator);
                waveDrawable.startAnimation();
            }
        };

        Runnable runable2 = new Runnable() {
            @Override
            public void run() {
                finish();
            }
        };
        // The handler is created on the main thread in onCreate, and both runnables go through it,
        // so the animation start always runs before finish.
        Handler handler = new Handler();
        handler.postDelayed(runable1, 200);
        handler.postDelayed(runable2, 200 + 1500);
    }
}

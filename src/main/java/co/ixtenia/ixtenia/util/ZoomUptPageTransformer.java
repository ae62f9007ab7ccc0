package co.ixtenia.ixtenia.util;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomUptPageTransformer implements ViewPager.PageTransformer{
private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;
    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();
        // Pages more than one position away are made invisible, and their other transforms are
        // left as they were.
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setAlpha(0);
        } else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));

            // scaleFactor never goes below 0.85. At position 0.5, scale is 0.85, so a 1000 px wide
            // page gets horzMargin 75. Alpha runs from 0.5 at scale 0.85 to 1 at scale 1. At
            // position 0.1, scale is 0.9 and alpha is about 0.667.
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;
            if (position < 0) {
                view.setTranslationX(horzMargin - vertMargin / 2);
                view.setTranslationY(position * view.getHeight());
            } else {
                view.setTranslationX(-horzMargin + vertMargin / 2);
                view.setTranslationY(- position * view.getHeight());
            }

            // Scale the page down (between MIN_SCALE and 1)
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

            // Fade the page relative to its size.
            view.setAlpha(MIN_ALPHA +
                    (scaleFactor - MIN_SCALE) /
                            (1 - MIN_SCALE) * (1 - MIN_ALPHA));
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setAlpha(0);
        }
    }

}

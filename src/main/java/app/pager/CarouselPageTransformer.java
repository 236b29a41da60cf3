/*
 * Shrinks and fades ViewPager pages by their offset from the centre. Pages more than one page
 * width away get alpha 0, and only their alpha is changed. Pages within one width scale toward 85%
 * size and 50% alpha, and are shifted sideways to offset the gap left by the shrinking.
 */
package app.pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CarouselPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        float scaleFactor;
        float offsetPx;
        float pagerWidth = page.getWidth();
        float pagerHeight = page.getHeight();

        if (position < -1) { // [-Infinity, -1)
            // This page is way off-screen to the left.
            page.setAlpha(0);

        } else if (position <= 1) { // [-1,1]
            // |position| 0.1 gives scale 0.9, and any |position| of 0.15 or more clamps to 0.85.
            scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));

            float vMargin = pagerHeight * (1 - scaleFactor) / 2;
            float hMargin = pagerWidth * (1 - scaleFactor) / 2;
            // For a 1000×1000 page at scale 0.85, both margins are 75. A left page moves 75 − 37.5
            // = 37.5 px right, and a right page moves 37.5 px left.
            if (position < 0) {
                offsetPx = (hMargin - vMargin / 2);
            } else {
                offsetPx = (-hMargin + vMargin / 2);
            }
            page.setTranslationX(offsetPx);

            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);

            // Alpha is linear in scale: 0.85 gives 0.5, 1.0 gives 1.0, and 0.9 gives 0.5 + 0.05 /
            // 0.15 × 0.5 ≈ 0.67.
            page.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) /
                    (1 - MIN_SCALE) * (1 - MIN_ALPHA));
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setAlpha(0);
        }
    }
}

/*
 * Shrinks pager pages according to their distance from the centre. Position 0 scales to 0.85, and
 * any page at distance 0.25 or more hits the 0.6 floor. Pages beyond position 1 keep whatever
 * scale they already have.
 */
package de.galveno.FussballDE.global.fragments;

import android.view.View;

import unnamed.PageTransformer;

public class ZoomFocusPageTransformer implements PageTransformer {
    private static final float MIN_SCALE = 0.6f;

    @Override
    public void transformPage(View view, float position) {
        if(position <= 1) { // only pages in [-Infinity,1] are scaled
            float scaleFactor = Math.max(MIN_SCALE, 0.85f - Math.abs(position));
            
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        }
    }
}

// Stand-in for the Material Components carousel's layout manager (added in a newer Material than
// the one that links here; not rebuilt): a horizontal list layout that lays its items out again
// when its keylines must be worked out anew. See README "Stand-ins (stubs/)".
package com.google.android.material.carousel;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CarouselLayoutManager extends LinearLayoutManager {
    public CarouselLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    /** Works the item positions out anew, e.g. after the list changed its size. */
    public void refreshKeylineState() {
        requestLayout();
    }
}

// Stand-in for the TouchImageView UI library (a zoomable image view), which no registry this build
// reaches serves. A plain ImageView: no pinch zoom.
package com.ortiz.touch;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TouchImageView extends ImageView {
    public TouchImageView(Context context) {
        super(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Zoom relative to the fitted image; this stand-in never zooms. */
    public float getCurrentZoom() {
        return 1f;
    }

    /** The shown centre as a fraction of the image; unzoomed it is the middle. */
    public PointF getScrollPosition() {
        return new PointF(0.5f, 0.5f);
    }
}

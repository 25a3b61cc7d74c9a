// Stand-in for the ImageViewZoom library's zoomable image view (not served): a plain image view,
// no pinch zoom. See README "Stand-ins (stubs/)".
package it.sephiroth.android.library.imagezoom;

import android.content.Context;
import android.widget.ImageView;

public class ImageViewTouchBase extends ImageView {
    public ImageViewTouchBase(Context context) {
        super(context);
    }
}

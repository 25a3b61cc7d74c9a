/*
 * Supplies a ShapeableImageView's outline by copying it from a MaterialShapeDrawable that is built
 * from the view's G and sized to the view's z bounds.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeableOutlineProvider extends ViewOutlineProvider {
    public final ShapeableImageView view;
    public final Rect outlineBounds;

    public ShapeableOutlineProvider(ShapeableImageView view) {
        super();
        this.view = view;
        outlineBounds = new Rect();
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // Without G, no outline is set and the Outline keeps whatever it was given.
        if (this.view.G == null) {
            return;
        }

        // The drawable is created once and stored on the view, so later calls reuse it.
        if (this.view.F == null) {
            this.view.F = new MaterialShapeDrawable(this.view.G);
        }
        // z is rounded into the same Rect on every call rather than into a new one.
        RectF bounds = this.view.z;
        bounds.round(outlineBounds);
        this.view.F.setBounds(outlineBounds);
        this.view.F.getOutline(outline);
    }
}

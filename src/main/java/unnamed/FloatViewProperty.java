/*
 * Exposes one translation axis of a view as a named float property, the axis chosen by kind at
 * construction.
 */
package unnamed;

import android.view.View;

/**
 * A view's translation along one axis: kind 0 x, any other kind y.
 */
public final class FloatViewProperty extends ViewProperty {
    public final int kind;

    public FloatViewProperty(String name, int kind) {
        super(name);
        this.kind = kind;
    }

    @Override
    public float getValue(Object object) {
        // The target must be a View; any other object fails the cast with a ClassCastException.
        View view = (View) object;
        return kind == 0 ? view.getTranslationX() : view.getTranslationY();
    }

    @Override
    public void setValue(Object object, float value) {
        View view = (View) object;
        // The same kind test as in getValue, so reads and writes always use the same axis.
        if (kind == 0) {
            view.setTranslationX(value);
        } else {
            view.setTranslationY(value);
        }
    }
}

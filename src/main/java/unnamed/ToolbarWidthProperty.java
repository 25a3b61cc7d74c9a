/*
 * Exposes a view's layout-params width as a float property for animation; a write truncates the
 * value to an int and reapplies the params so the view lays out again.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * A toolbar's layout width, as the search transition springs it.
 */
public final class ToolbarWidthProperty extends ViewProperty {
    public final SearchTransition transition;

    public ToolbarWidthProperty(SearchTransition transition) {
        super("width");
        this.transition = transition;
    }

    @Override
    public float getValue(Object object) {
        // Reads as a negative number while the width is MATCH_PARENT or WRAP_CONTENT.
        return ((View) object).getLayoutParams().width;
    }

    @Override
    public void setValue(Object object, float value) {
        View view = (View) object;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = (int) value;
        view.setLayoutParams(layoutParams);
    }
}

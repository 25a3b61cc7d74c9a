package unnamed;

import android.widget.ImageButton;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.internal.ToolbarUtils;

/**
 * A toolbar's navigation button and menu view, looked up among its children.
 */
public final class ToolbarViews {
    private ToolbarViews() {
    }

    public static ImageButton findNavigationView(Toolbar toolbar) {
        return ToolbarUtils.getNavigationIconButton(toolbar);
    }

    public static ActionMenuView findActionMenuView(Toolbar toolbar) {
        return ToolbarUtils.getActionMenuView(toolbar);
    }
}

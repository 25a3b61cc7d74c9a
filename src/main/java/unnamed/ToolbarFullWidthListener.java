/*
 * On each onValueChanged call, sets the toolbar's layout width to -1
 * (ViewGroup.LayoutParams.MATCH_PARENT) when built with fullWidth true. Otherwise it does nothing.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarFullWidthListener implements ValueListener {
    public final boolean fullWidth;
    public final Toolbar toolbar;

    public ToolbarFullWidthListener(BatteryTracker batteryTracker, boolean fullWidth, Toolbar toolbar) {
        this.fullWidth = fullWidth;
        this.toolbar = toolbar;
    }

    @Override
    public final void onValueChanged(TrackedValue source, boolean settled, float fraction) {
        if (this.fullWidth) {
            Toolbar toolbar = this.toolbar;
            ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
            layoutParams.width = -1;
            // setLayoutParams hands the changed params back so the new width gets laid out.
            toolbar.setLayoutParams(layoutParams);
        }
    }
}

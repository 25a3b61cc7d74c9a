package unnamed;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.ToggleButton;

/**
 * Keeps the table switcher's toggle buttons (overall, home, away) exclusive: only the checked one
 * stays on.
 */
public final class TableTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ToggleButton) {
                ((ToggleButton) child).setChecked(child.getId() == checkedId);
            }
        }
    }
}

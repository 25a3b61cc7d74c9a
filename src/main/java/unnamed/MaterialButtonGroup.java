package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.PopupMenu;

/**
 * A row of buttons whose buttons that do not fit are offered in an overflow menu (a newer
 * material library's button group, which the material version here lacks; ClickHandler case 17
 * opens the menu from the overflow button).
 */
public class MaterialButtonGroup extends LinearLayout {
    public PopupMenu popupMenu;

    public MaterialButtonGroup(Context context) {
        super(context);
    }

    /** The overflow menu lists the texts of the buttons that are not shown. */
    public void updateOverflowMenuItems() {
        Menu menu = popupMenu.getMenu();
        menu.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Button && child.getVisibility() == View.GONE) {
                menu.add(Menu.NONE, child.getId(), i, ((Button) child).getText());
            }
        }
    }
}

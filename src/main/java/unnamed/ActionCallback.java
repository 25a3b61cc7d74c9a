package unnamed;

import android.view.View;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.ui.search.SearchFragment;

/**
 * Action bar buttons of the favourites screen; kind picks the action. 4: the search icon opens
 * the search. 5: the menu button opens the drawer.
 */
public final class ActionCallback implements View.OnClickListener {
    public final int kind;

    public ActionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
                MainActivity.instance.showFragment(new SearchFragment());
                return;
            case 5:
                MainActivity.instance.toggleDrawer();
                return;
            default:
                return;
        }
    }
}

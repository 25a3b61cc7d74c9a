package unnamed;

import android.view.View;

import de.galveno.FussballDE.MainActivity;

/**
 * A click listener that needs nothing but its kind. Kind 6, the landing page's picture: opens or
 * closes the menu drawer.
 */
public final class SimpleClickListener implements View.OnClickListener {
    public final int kind;

    public SimpleClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        MainActivity.instance.toggleDrawer();
    }
}

/*
 * Extends the library drawer toggle only to keep a fragment host alongside it and to expose the
 * toggle's arrow drawable and toolbar navigation click listener under public names. The toolbar is
 * passed on at construction, so the toggle works through that toolbar's navigation button.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The drawer toggle bound to a screen's toolbar (the library's ActionBarDrawerToggle): shows the
 * drawer icon or, while animated, the back arrow.
 */
public class NavigationDrawerToggle extends ActionBarDrawerToggle {
    public final FragmentHost host;

    public NavigationDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes, FragmentHost host) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.host = host;
    }

    public DrawerArrowDrawable getArrowDrawable() {
        return getDrawerArrowDrawable();
    }

    public View.OnClickListener getNavigationClickListener() {
        return getToolbarNavigationClickListener();
    }

    /**
     * The listener set here is the one the toolbar navigation button uses while the drawer
     * indicator is off; the getter above returns it.
     */
    public void setNavigationClickListener(View.OnClickListener listener) {
        setToolbarNavigationClickListener(listener);
    }
}

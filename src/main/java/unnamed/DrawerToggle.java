package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The drawer toggle of the main screen (the library's ActionBarDrawerToggle): keeps the home
 * indicator in step with the drawer. Holds the activity, the drawer image and the indicator
 * drawable that MainActivity reloads on configuration changes.
 */
public class DrawerToggle extends ActionBarDrawerToggle {
    /** Attributes read from the action bar style for the home-as-up indicator. */
    public static final int[] THEME_ATTRS = new int[]{android.R.attr.homeAsUpIndicator};

    public final Activity activity;
    public final int drawerImageRes;
    public Drawable drawerIndicator;

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, int drawerImageRes, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.activity = activity;
        this.drawerImageRes = drawerImageRes;
        this.drawerIndicator = activity.getDrawable(drawerImageRes);
    }
}

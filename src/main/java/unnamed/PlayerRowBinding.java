package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import de.galveno.FussballDE.global.views.HeaderTextView;
import de.galveno.FussballDE.ui.TabBar;
import de.galveno.FussballDE.ui.team.SeasonSelector;

/** The views of the club page (layout fragment_club). */
public final class PlayerRowBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final ViewBindingHolder2 actionBarHolder;
    public final ImageView clubImage;
    public final ProgressBar loadingProgress;
    public final HorizontalScrollView tabBarScroll;
    public final ViewPager viewPager;
    public final FrameLayout green;
    public final HeaderTextView headerText;
    public final FrameLayout hexagon;
    public final TabBar tabBar;
    public final SeasonSelector seasonSelector;

    public PlayerRowBinding(RelativeLayout rootLayout, ViewBindingHolder2 actionBarHolder, ImageView clubImage,
                            ProgressBar loadingProgress, HorizontalScrollView tabBarScroll, ViewPager viewPager,
                            FrameLayout green, HeaderTextView headerText, FrameLayout hexagon, TabBar tabBar,
                            SeasonSelector seasonSelector) {
        this.rootLayout = rootLayout;
        this.actionBarHolder = actionBarHolder;
        this.clubImage = clubImage;
        this.loadingProgress = loadingProgress;
        this.tabBarScroll = tabBarScroll;
        this.viewPager = viewPager;
        this.green = green;
        this.headerText = headerText;
        this.hexagon = hexagon;
        this.tabBar = tabBar;
        this.seasonSelector = seasonSelector;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}

/*
 * Serves two layouts with one type. The full constructor stores a club page's views in rootLayout
 * and the other final fields. inflate instead builds an instance with every view null and sets
 * only root to an inflated match_lineup_player. getRoot prefers rootLayout and falls back to root,
 * so both forms return a view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import de.galveno.FussballDE.R;
import de.galveno.FussballDE.global.views.HeaderTextView;
import de.galveno.FussballDE.ui.TabBar;
import de.galveno.FussballDE.ui.team.SeasonSelector;

/**
 * The views of the club page (layout fragment_club), or a player row of the match line-up (layout
 * match_lineup_player: only its root; the line-up's row holders find its views).
 */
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
    /**
     * The only field that is not final; only inflate sets it, and the constructor leaves it null.
     */
    public View root;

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

    /** A player row of the match line-up. */
    public static PlayerRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // All eleven views are null, so for a line-up row only getRoot gives a view, and clubImage
        // or any other field reads as null.
        PlayerRowBinding binding = new PlayerRowBinding(null, null, null, null, null, null, null, null, null, null, null);
        // With attachToRoot false, the row comes back unattached for its parent list to add.
        binding.root = inflater.inflate(R.layout.match_lineup_player, parent, false);
        return binding;
    }

    @Override
    public View getRoot() {
        // Example: after inflate, rootLayout is null, so the inflated row is returned. A binding
        // built with a non-null rootLayout returns that layout and ignores root.
        return rootLayout != null ? rootLayout : root;
    }
}

/*
 * Holds the team page's views as fixed references, handed in once through the constructor, so code
 * working on the page reads fields instead of looking views up by id. getRoot gives back the
 * outermost RelativeLayout passed in first.
 */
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
import de.galveno.FussballDE.global.views.StandardTextView;
import de.galveno.FussballDE.ui.TabBar;
import de.galveno.FussballDE.ui.team.SeasonSelector;

/** The views of the team page (layout fragment_team_main). */
public final class TeamPageBinding implements ViewBinding {
    /**
     * The layout's outermost view; getRoot returns this exact instance.
     */
    public final RelativeLayout root;
    public final ViewBindingHolder2 actionBarHolder;
    public final ImageView clubImage;
    /**
     * The page keeps two separate SeasonSelector instances, this one and matchesSeasonSelector,
     * each with its own selection.
     */
    public final SeasonSelector compSquadSeasonSelector;
    public final HorizontalScrollView compTabBar;
    public final ViewPager viewPager;
    public final FrameLayout green;
    public final HeaderTextView headerTextView;
    public final StandardTextView headerTextViewKind;
    public final FrameLayout hexagon;
    public final ProgressBar loadingIndicator;
    public final SeasonSelector matchesSeasonSelector;
    public final TabBar menubar;
    /**
     * The news tab's scroll listener asks for no further page while this view is VISIBLE, so
     * leaving it visible stops any more articles from loading.
     */
    public final StandardTextView moreTeamNewsLoadingIndicator;
    public final RelativeLayout teamImageHint;
    /**
     * Typed as plain View, so any kind of view fits here.
     */
    public final View errorView;

    public TeamPageBinding(RelativeLayout root, ViewBindingHolder2 actionBarHolder, ImageView clubImage,
                           SeasonSelector compSquadSeasonSelector, HorizontalScrollView compTabBar, ViewPager viewPager,
                           FrameLayout green, HeaderTextView headerTextView, StandardTextView headerTextViewKind,
                           FrameLayout hexagon, ProgressBar loadingIndicator, SeasonSelector matchesSeasonSelector,
                           TabBar menubar, StandardTextView moreTeamNewsLoadingIndicator, RelativeLayout teamImageHint,
                           View errorView) {
        // Each argument is stored exactly as given, with no null checks. Several parameters share
        // a type (two SeasonSelector, two StandardTextView, two FrameLayout, two RelativeLayout),
        // so swapped arguments compile and only show up as the wrong view at run time.
        this.root = root;
        this.actionBarHolder = actionBarHolder;
        this.clubImage = clubImage;
        this.compSquadSeasonSelector = compSquadSeasonSelector;
        this.compTabBar = compTabBar;
        this.viewPager = viewPager;
        this.green = green;
        this.headerTextView = headerTextView;
        this.headerTextViewKind = headerTextViewKind;
        this.hexagon = hexagon;
        this.loadingIndicator = loadingIndicator;
        this.matchesSeasonSelector = matchesSeasonSelector;
        this.menubar = menubar;
        this.moreTeamNewsLoadingIndicator = moreTeamNewsLoadingIndicator;
        this.teamImageHint = teamImageHint;
        this.errorView = errorView;
    }

    @Override
    public View getRoot() {
        // A ViewBinding's root is the view put on screen, so this must be the inflated layout's
        // top view.
        return root;
    }
}

/*
 * Holds the views of several layouts in one object. The first constructor fills the final filter
 * fields, the second fills the fan profile fields, bindTeamEdit fills the team edit fields and
 * bind keeps only a row's root. Whichever path built the object, the fields of the other layouts
 * stay null, so a reader must use only the fields its own path set.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import de.galveno.FussballDE.global.views.LoadingCover;
import de.galveno.FussballDE.global.views.StandardTextView;

/**
 * The views of two layouts: a fair-play table row (cup_fair_table_item, bound from its root with
 * bind), the amateur statistics filter (its layouts, buttons and selected values) and the fan
 * profile screen (fragment_fan_profile, bound by FanProfileBaseFragment) and the team edit screen
 * (team_edit_fragment, bound by TeamEditFragment).
 */
public final class FairPlayItemBinding {
    /**
     * root is set by every path: the fan profile constructor passes its rootView here too, and
     * bindTeamEdit and bind pass their root.
     */
    public final View root;
    /**
     * These final filter views are set only when the first constructor is called with them; the
     * other paths pass null for all of them.
     */
    public final View cancelButton;
    public final View associationsLayout;
    public final View countyLayout;
    public final TextView countySelected;
    public final View districtLayout;
    public final TextView districtSelected;
    public final View finishButton;
    public final View periodLayout;
    public final TextView periodSelected;
    public final TextView statSelected;
    public final View statsLayout;
    public final View teamTypeLayout;
    public final TextView teamTypeSelected;

    /**
     * The non-final fields below are filled after construction, by the second constructor or by
     * bindTeamEdit, and are null otherwise.
     */
    public View rootView;
    public Object actionbar;
    public View fanHeaderContainer;
    public View fanImage;
    public TextView fanLocation;
    public View fanName;
    public View fanTabBar;
    public View fanViewPager;
    public View green;
    /**
     * loadingCover is shared: the fan profile constructor and bindTeamEdit both write it.
     */
    public View loadingCover;
    public View menubar;
    public View stageCaptainContainer;
    public View stagePositionNumber;
    public View stagePositionNumberContainer;
    /**
     * actionBar is a separate field from actionbar. bindTeamEdit sets this one and the fan profile
     * constructor sets the other, so each screen must read the spelling its own path set.
     */
    public Object actionBar;
    public View deleteTeamPicture;
    public View publishTeamSquad;
    public View publishTeamSquadText;
    public View revokePublishTeamSquad;
    public View showFairness;
    public View showHistory;
    public View showScorers;
    public View showTendency;
    public View showVenue;
    public View teamImage;
    public View teamSquadPublishTitle;

    /**
     * Fills only the final fields; every non-final field keeps its default of null.
     */
    public FairPlayItemBinding(View root, View cancelButton, View associationsLayout, View countyLayout, TextView countySelected, View districtLayout, TextView districtSelected, View finishButton, View periodLayout, TextView periodSelected, TextView statSelected, View statsLayout, View teamTypeLayout, TextView teamTypeSelected) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.associationsLayout = associationsLayout;
        this.countyLayout = countyLayout;
        this.countySelected = countySelected;
        this.districtLayout = districtLayout;
        this.districtSelected = districtSelected;
        this.finishButton = finishButton;
        this.periodLayout = periodLayout;
        this.periodSelected = periodSelected;
        this.statSelected = statSelected;
        this.statsLayout = statsLayout;
        this.teamTypeLayout = teamTypeLayout;
        this.teamTypeSelected = teamTypeSelected;
    }

    /** The fan profile screen: its root, the action bar's binding and the views below it. */
    public FairPlayItemBinding(View rootView, Object actionbar, View fanHeaderContainer, View fanImage, TextView fanLocation, View fanName, View fanTabBar, View fanViewPager, View green, View loadingCover, View menubar, View stageCaptainContainer, View stagePositionNumber, View stagePositionNumberContainer) {
        // Chaining with rootView and thirteen nulls sets root to the same view as rootView and
        // leaves every filter view null.
        this(rootView, null, null, null, null, null, null, null, null, null, null, null, null, null);
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.fanHeaderContainer = fanHeaderContainer;
        this.fanImage = fanImage;
        this.fanLocation = fanLocation;
        this.fanName = fanName;
        this.fanTabBar = fanTabBar;
        this.fanViewPager = fanViewPager;
        this.green = green;
        this.loadingCover = loadingCover;
        this.menubar = menubar;
        this.stageCaptainContainer = stageCaptainContainer;
        this.stagePositionNumber = stagePositionNumber;
        this.stagePositionNumberContainer = stagePositionNumberContainer;
    }

    /** The team edit screen: its root, the action bar's binding and the views below it. */
    public static FairPlayItemBinding bindTeamEdit(RelativeLayout root, Object actionBar, Button deleteTeamPicture, LoadingCover loadingCover, StandardTextView publishTeamSquad, StandardTextView publishTeamSquadText, StandardTextView revokePublishTeamSquad, SwitchCompat showFairness, SwitchCompat showHistory, SwitchCompat showScorers, SwitchCompat showTendency, SwitchCompat showVenue, ImageView teamImage, StandardTextView teamSquadPublishTitle) {
        // The typed views (Button, SwitchCompat, LoadingCover and the text views) are stored in
        // plain View fields, so a reader needs a cast to use their own methods.
        FairPlayItemBinding binding = new FairPlayItemBinding(root, null, null, null, null, null, null, null, null, null, null, null, null, null);
        binding.actionBar = actionBar;
        binding.deleteTeamPicture = deleteTeamPicture;
        binding.loadingCover = loadingCover;
        binding.publishTeamSquad = publishTeamSquad;
        binding.publishTeamSquadText = publishTeamSquadText;
        binding.revokePublishTeamSquad = revokePublishTeamSquad;
        binding.showFairness = showFairness;
        binding.showHistory = showHistory;
        binding.showScorers = showScorers;
        binding.showTendency = showTendency;
        binding.showVenue = showVenue;
        binding.teamImage = teamImage;
        binding.teamSquadPublishTitle = teamSquadPublishTitle;
        return binding;
    }

    /** A fair-play table row: only its root; FairPlayViewHolder finds the cells in it. */
    public static FairPlayItemBinding bind(View root) {
        // Each call builds a new object around the given root, with all other fields null.
        return new FairPlayItemBinding(root, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
}

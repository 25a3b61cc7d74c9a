/*
 * Compound view that shows one season from a list of names, with arrows to step to neighbouring
 * seasons and a tappable container. Callers supply the names and the selected index, and every
 * change re-runs updateViews. updateViews hides the whole control when there is nothing valid to
 * show; otherwise it sets the label text and which arrows are visible. Clicks go to
 * SeasonSelectorClickListener instances that receive this view and a code.
 */
package de.galveno.FussballDE.ui.team;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.galveno.FussballDE.MainActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.MatchCellBinding;
import unnamed.SeasonSelectedListener;
import unnamed.SeasonSelectorClickListener;
import unnamed.StringIds;
import unnamed.TrackingEvent;

public class SeasonSelector extends FrameLayout {
    public List<String> seasonNames = new ArrayList<>();
    /**
     * This index is not range-checked when it is set, but updateViews hides the control for any
     * value outside the list.
     */
    public int selectedIndex = 0;
    public MatchCellBinding binding;
    public SeasonSelectedListener seasonSelectedListener;
    public TrackingEvent arrowTrackingAction;
    public static final int DEFAULT_INDEX = 0;

    public SeasonSelector(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews(context);
    }

    public SeasonSelector(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initViews(context);
    }

    public final void initViews(Context context) {

        binding = MatchCellBinding.inflate(LayoutInflater.from(context), this);
        // The click listeners share one class and are told apart by code: 0 for next, 1 for
        // previous, 2 for the season container.
        addView((ConstraintLayout) binding.root);

        ((ImageView) binding.nextButton).setOnClickListener(new SeasonSelectorClickListener(this, 0));
        ((ImageView) binding.previousButton).setOnClickListener(new SeasonSelectorClickListener(this, 1));
        ((ConstraintLayout) binding.seasonContainer).setOnClickListener(new SeasonSelectorClickListener(this, 2));


        // The first run sees the initial empty list, so the control starts hidden until
        // setSeasonNames supplies names.
        updateViews();
    }

    public final void updateViews() {
        if (seasonNames == null || seasonNames.isEmpty() || selectedIndex < 0 || selectedIndex >= seasonNames.size()) {
            ((ConstraintLayout) binding.root).setVisibility(GONE);
            return;
        }
        ((ConstraintLayout) binding.root).setVisibility(VISIBLE);

        ((TextView) binding.label).setVisibility(GONE);

        String selectetSeason = seasonNames.get(selectedIndex);

        // The entry equal to the localized current-season string is shown as is; any other name
        // gets the localized season prefix and is uppercased.
        if (selectetSeason.equals(getContext().getString(StringIds.currentSeason))) {
            binding.seasonText.setText(selectetSeason);
        } else {
            binding.seasonText.setText(MainActivity.instance.getResources().getString(StringIds.Saison) + " " + seasonNames.get(selectedIndex).toUpperCase());
        }

        // The arrows hide at the ends of the list: with three names and index 2, previous stays
        // visible and next is hidden.
        if (selectedIndex == 0) {
            ((ImageView) binding.previousButton).setVisibility(GONE);
        } else {
            ((ImageView) binding.previousButton).setVisibility(VISIBLE);
        }

        if (selectedIndex >= seasonNames.size() - 1) {
            ((ImageView) binding.nextButton).setVisibility(GONE);
        } else {
            ((ImageView) binding.nextButton).setVisibility(VISIBLE);
        }
    }

    public String getSelectedSeason() {
        if (selectedIndex >= seasonNames.size()) {
            return "";
        }
        // Slashes are stripped, so a name "ab/cd" yields "abcd"; an index past the end yields ""
        // instead.
        return seasonNames.get(selectedIndex).replace("/", "");
    }

    public void setArrowTrackingAction(TrackingEvent action) {
        arrowTrackingAction = action;
    }

    public void setSeasonNames(List<String> seasonNames) {
        this.seasonNames = seasonNames;
        updateViews();
    }

    public void setSeasonSelectedListener(SeasonSelectedListener seasonSelectedListener) {
        this.seasonSelectedListener = seasonSelectedListener;
    }

    public void setSelectedSeason(int index) {
        selectedIndex = index;
        updateViews();
    }
}

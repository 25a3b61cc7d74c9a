/*
 * Binds HalfTimeViewHolder.timeText to the half_time_text view of a half-time row, failing with
 * the quoted description if the view is missing, and nulls it in reset.
 */
package de.galveno.FussballDE.ui.match;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.galveno.FussballDE.R;

public class MatchHistoryEventAdapter$HalfTimeViewHolder$$ViewInjector<T extends MatchHistoryEventAdapter.HalfTimeViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.timeText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.half_time_text, "field 'timeText'"), R.id.half_time_text, "field 'timeText'");
    }

    /**
     * Leaves the holder without a view reference, so inject must run again before timeText is
     * used.
     */
    @Override
    public void reset(T target) {
        target.timeText = null;
    }
}

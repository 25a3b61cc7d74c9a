/*
 * Binds KickOffViewHolder.kickOffText to the kick_off_text view of a kick-off row through a
 * required lookup and cast, and sets it back to null in reset.
 */
package de.galveno.FussballDE.ui.match;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.galveno.FussballDE.R;

public class MatchHistoryEventAdapter$KickOffViewHolder$$ViewInjector<T extends MatchHistoryEventAdapter.KickOffViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // A row inflated without kick_off_text makes this throw, with a message naming the field
        // kickOffText.
        target.kickOffText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.kick_off_text, "field 'kickOffText'"), R.id.kick_off_text, "field 'kickOffText'");
    }

    @Override
    public void reset(T target) {
        target.kickOffText = null;
    }
}

/*
 * Binds the five views of one club-history row to a HistoryViewHolder and clears them again. The
 * holder's constructor triggers it with the freshly inflated row as source. Every view is
 * required, so a row layout missing one fails at once with the field name in the error. reset
 * nulls the same five fields.
 */
package de.galveno.FussballDE.ui.profile.player;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import de.galveno.FussballDE.global.views.StandardTextView;

public class PlayerProfileViewPage$HistoryArrayAdapter$HistoryViewHolder$$ViewInjector<T extends PlayerProfileViewPage.HistoryArrayAdapter.HistoryViewHolder> implements ButterKnife.Injector<T>
{
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source)
    {
        View durationView;
        durationView = (View) finder.findRequiredView(source, 2131362401, "field 'duration'");
        target.duration = ((StandardTextView) finder.castView(durationView, 2131362401, "field 'duration'"));

        View clubLogoView;
        clubLogoView = (View) finder.findRequiredView(source, 2131362170, "field 'clubLogo'");
        target.clubLogo = ((ImageView) finder.castView(clubLogoView, 2131362170, "field 'clubLogo'"));

        View clubNameView;
        clubNameView = (View) finder.findRequiredView(source, 2131362171, "field 'clubName'");
        target.clubName = ((StandardTextView) finder.castView(clubNameView, 2131362171, "field 'clubName'"));

        View remarkView;
        remarkView = (View) finder.findRequiredView(source, 2131363545, "field 'remark'");
        target.remark = ((StandardTextView) finder.castView(remarkView, 2131363545, "field 'remark'"));

        View separatorView;
        separatorView = (View) finder.findRequiredView(source, 2131363663, "field 'separator'");
        // separator is kept as a plain View, with no cast, because getView only toggles its
        // visibility.
        target.separator = separatorView;
    }

    @Override
    public void reset(T target)
    {
        target.duration = null;
        target.clubLogo = null;
        target.clubName = null;
        target.remark = null;
        target.separator = null;
    }
}

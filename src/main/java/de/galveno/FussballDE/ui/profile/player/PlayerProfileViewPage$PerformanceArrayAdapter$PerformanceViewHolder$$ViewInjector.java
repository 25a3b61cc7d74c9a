/*
 * Binds the eleven views of one match-performance row to a PerformanceViewHolder and clears them
 * again. PerformanceArrayAdapter.getView creates a new holder, and so runs this lookup, on every
 * row it fills. Each id is searched inside that row and cast to the field's type. A missing view
 * or a wrong widget type fails with the field name in the message. reset nulls all eleven fields.
 */
package de.galveno.FussballDE.ui.profile.player;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import de.galveno.FussballDE.R;

import de.galveno.FussballDE.global.views.HeaderTextView;
import de.galveno.FussballDE.global.views.StandardTextView;

public class PlayerProfileViewPage$PerformanceArrayAdapter$PerformanceViewHolder$$ViewInjector<T extends PlayerProfileViewPage.PerformanceArrayAdapter.PerformanceViewHolder>
        implements
            ButterKnife.Injector<T>
{
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source)
    {
        View posView;
        posView = (View) finder.findRequiredView(source, 2131363465, "field 'pos'");
        target.pos = ((StandardTextView) finder.castView(posView, 2131363465, "field 'pos'"));

        View dateView;
        dateView = (View) finder.findRequiredView(source, 2131362302, "field 'date'");
        target.date = ((StandardTextView) finder.castView(dateView, 2131362302, "field 'date'"));

        View teamLogoView;
        teamLogoView = (View) finder.findRequiredView(source, 2131363889, "field 'teamLogo'");
        target.teamLogo = ((ImageView) finder.castView(teamLogoView, 2131363889, "field 'teamLogo'"));

        View teamNameView;
        teamNameView = (View) finder.findRequiredView(source, 2131363890, "field 'teamName'");
        target.teamName = ((StandardTextView) finder.castView(teamNameView, 2131363890, "field 'teamName'"));

        View yellowCardsView;
        yellowCardsView = (View) finder.findRequiredView(source, 2131364260, "field 'yellowCards'");
        target.yellowCards = ((StandardTextView) finder.castView(yellowCardsView, 2131364260, "field 'yellowCards'"));

        View yellowRedCardsView;
        yellowRedCardsView = (View) finder.findRequiredView(source, 2131364262, "field 'yellowRedCards'");
        target.yellowRedCards = ((StandardTextView) finder.castView(yellowRedCardsView, 2131364262, "field 'yellowRedCards'"));

        View redCardsView;
        redCardsView = (View) finder.findRequiredView(source, 2131363525, "field 'redCards'");
        target.redCards = ((StandardTextView) finder.castView(redCardsView, 2131363525, "field 'redCards'"));

        View timeView;
        // Unlike the other lookups, the time view's id comes from R.id.time, the same constant
        // used by the holder's @InjectView, so both sides resolve to one id.
        timeView = (View) finder.findRequiredView(source, R.id.time, "field 'time'");
        target.time = ((StandardTextView) finder.castView(timeView, R.id.time, "field 'time'"));

        View goalsView;
        goalsView = (View) finder.findRequiredView(source, 2131362617, "field 'goals'");
        target.goals = ((StandardTextView) finder.castView(goalsView, 2131362617, "field 'goals'"));

        View resultView;
        resultView = (View) finder.findRequiredView(source, 2131363560, "field 'result'");
        // result is the only HeaderTextView in the row. getView writes the home and guest goals
        // into it, separated by a colon.
        target.result = ((HeaderTextView) finder.castView(resultView, 2131363560, "field 'result'"));

        View separatorView;
        separatorView = (View) finder.findRequiredView(source, 2131363663, "field 'separator'");
        // separator stays a plain View with no cast. getView hides it on the last row and shows it
        // on the others.
        target.separator = separatorView;
    }

    @Override
    public void reset(T target)
    {
        target.pos = null;
        target.date = null;
        target.teamLogo = null;
        target.teamName = null;
        target.yellowCards = null;
        target.yellowRedCards = null;
        target.redCards = null;
        target.time = null;
        target.goals = null;
        target.result = null;
        target.separator = null;
    }
}

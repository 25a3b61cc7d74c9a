package unnamed;

import de.galveno.FussballDE.ui.team.TeamPageFragment2;
import de.galveno.portal.service.vo.app.AppArticle1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Told the entry picked in the matchday chooser; owner is the click listener that opened it (on
 * the table or the match list), whose adapter's chooser model shows the entry.
 */
public final class MatchdaySelectedListener implements Function1<Integer, Unit> {
    public final Object owner;

    public MatchdaySelectedListener(Object owner) {
        this.owner = owner;
    }

    /** The matchday chooser's selection handler: the position of the chosen entry. */
    @Override
    public Unit invoke(Integer position) {
        onMatchdaySelected(position);
        return Unit.INSTANCE;
    }

    public void onMatchdaySelected(int position) {
        if (owner instanceof CompetitionMatchListClickListener) {
            ((CompetitionMatchListClickListener) owner).getAdapter().getManager().select(position);
        } else {
            ((ActionClickListener) owner).getOwner().dateSelector.select(position);
        }
    }

    /** The team page's news (the owner is the TeamPageFragment2): the loaded articles are shown. */
    public void onArticlesLoaded(AppArticle1[] articles) {
        TeamPageFragment2 fragment = (TeamPageFragment2) owner;
        fragment.articles = articles;
        if (fragment.isAdded()) {
            fragment.setProgressVisible(false);
            fragment.showNews();
        }
    }
}

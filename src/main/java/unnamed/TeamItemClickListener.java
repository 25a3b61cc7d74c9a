/*
 * Turns a tap on a team news row into the article's detail screen. The row's item comes from the
 * list's own adapter at the tapped position, and an article's detail link and title go to
 * NewsDetailFragment, which the main activity shows.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.ui.team.TeamPageFragment2;
import de.galveno.portal.service.vo.app.AppArticle1;

/** A row of the team's news tab: the article opens (filler rows give no article and do nothing). */
public final class TeamItemClickListener implements AdapterView.OnItemClickListener {
    public final TeamPageFragment2 fragment;
    public final int kind;

    public TeamItemClickListener(TeamPageFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getAdapter().getItem(position);
        // The instanceof test is also false for a null item, so a row for which the adapter
        // returns nothing is ignored.
        if (item instanceof AppArticle1) {
            AppArticle1 article = (AppArticle1) item;
            MainActivity.instance.showFragment(NewsDetailFragment.newInstance(article.getDetailUrl(), article.getTitle(), true, false));
        }
    }
}

/*
 * Adds no behaviour to TeamFragment: the constructor hands every argument on unchanged. Besides
 * that, bindArticle offers a static helper that fills one news row from an article and wires its
 * tap, independent of any adapter instance.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.global.views.advertising.AdvertisementLivecycleHelper;
import de.galveno.FussballDE.ui.team.TeamFragment;
import de.galveno.FussballDE.ui.team.TeamPageFragment;
import de.galveno.portal.service.vo.app.AppArticle1;
import de.galveno.portal.service.vo.app.AppTeamProfile;

/** The team page's overview list (the rows are built by TeamFragment). */
public final class TeamOverviewAdapter extends TeamFragment {

    public TeamOverviewAdapter(MainActivity activity, AppTeamProfile profile, AdvertisementLivecycleHelper lifecycleHelper,
                               boolean adminMode, TeamPageFragment teamPage) {
        super(activity, profile, lifecycleHelper, adminMode, teamPage);
    }

    /** Fills a news row (layout team_profile_news) with an article; a tap opens the article. */
    public static void bindArticle(View view, AppArticle1 article) {
        // A null title stays null rather than being upper-cased, so it cannot throw; other titles
        // follow the device's default locale.
        String title = article.getTitle();
        ((TextView) view.findViewById(ViewIds.newsTitle)).setText(title != null ? title.toUpperCase(Locale.getDefault()) : null);
        ((TextView) view.findViewById(ViewIds.newsText)).setText(article.getText());
        ImageLoader.get().load(article.getImageUrl()).into((ImageView) view.findViewById(ViewIds.newsImage), null);
        // The listener keeps the article it was bound with, so a reused row view must be bound
        // again to open the right article.
        view.setOnClickListener(v -> MainActivity.instance.showFragment(
                NewsDetailFragment.newInstance(article.getDetailUrl(), article.getTitle(), true, false)));
    }
}

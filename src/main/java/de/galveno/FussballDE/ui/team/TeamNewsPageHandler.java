/*
 * Response callback for one page of team news. On success it hands the owner's listener the new
 * articles alone when the offset is 0 or there is no earlier list. Otherwise it hands over the
 * earlier articles followed by the new ones. On error it switches off the fragment's loading
 * indicators.
 */
package de.galveno.FussballDE.ui.team;

import android.view.View;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppArticle1;
import de.galveno.portal.service.vo.app.AppNewsListAndTeaser1;

import unnamed.MatchdaySelectedListener;

class TeamNewsPageHandler extends ResponseHandler<AppNewsListAndTeaser1> {
    public final int offset;
    public final AppArticle1[] previousArticles;
    public final MatchdaySelectedListener owner;

    public TeamNewsPageHandler(int offset, AppArticle1[] previousArticles, MatchdaySelectedListener owner) {
        super();
        this.offset = offset;
        this.previousArticles = previousArticles;
        this.owner = owner;
    }

    @Override
    public final void error() {
        // The listener's owner is cast to TeamPageFragment2, so this handler must be built with a
        // listener belonging to that fragment.
        TeamPageFragment2 owner = (TeamPageFragment2) this.owner.owner;
        if (owner.isAdded()) {
            // Setting needsRefresh to false stops loadNews from requesting again until onResume
            // sets it back to true.
            owner.needsRefresh = false;
            owner.binding.moreTeamNewsLoadingIndicator.setVisibility(View.GONE);
            owner.swipeRefresh.setRefreshing(false);
            owner.setProgressVisible(false);
        }
    }

    @Override
    public final void success(AppNewsListAndTeaser1 obj) {
        AppNewsListAndTeaser1 newsListAndTeaser = obj;
        int offset = this.offset;
        MatchdaySelectedListener owner = this.owner;
        if (offset != 0) {
            AppArticle1[] previousArticles = this.previousArticles;
            if (previousArticles != null) {
                AppArticle1[] articles = newsListAndTeaser.getArticles();
                // Earlier articles come first: 10 earlier plus 10 new give a 20-element array,
                // with the new ones at indices 10 to 19.
                AppArticle1[] news = new AppArticle1[previousArticles.length + articles.length];
                for (int i = 0; i < previousArticles.length; i++) {
                    news[i] = previousArticles[i];
                    String str = previousArticles[i].getTitle();
                }
                for (int i = 0; i < articles.length; i++) {
                    news[previousArticles.length + i] = articles[i];
                    String str = articles[i].getTitle();
                }
                owner.onArticlesLoaded(news);
                return;
            }
        }
        owner.onArticlesLoaded(newsListAndTeaser.getArticles());
    }
}

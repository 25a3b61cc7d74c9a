package unnamed;

import android.view.View;
import android.widget.ListView;

import de.galveno.portal.service.vo.app.AppArticle1;

/**
 * The news screen's callback for one category's articles: caches them per category and shows them
 * in the category's list; the first load of a category also restores the list's scroll position.
 * (The news branch of the first commit's ArticleTransition, which stays out of the build.)
 */
public final class NewsArticlesCallback implements ArticlesCallback {
    public final NewsFragment fragment;
    public final int categoryIndex;
    public final NewsListAdapter adapter;
    public final boolean firstLoad;
    public final NewsCategory category;

    public NewsArticlesCallback(NewsFragment fragment, int categoryIndex, NewsListAdapter adapter, boolean firstLoad, NewsCategory category) {
        this.fragment = fragment;
        this.categoryIndex = categoryIndex;
        this.adapter = adapter;
        this.firstLoad = firstLoad;
        this.category = category;
    }

    @Override
    public void onArticlesLoaded(AppArticle1[] articles) {
        fragment.setLoadingVisible(false);
        AppArticle1[] current = fragment.getArticlesPerCategory()[categoryIndex];
        // Once pages were loaded, the cached array stays unless the new result is longer. A null
        // result never replaces a cached array.
        if (fragment.getPagesLoaded()[categoryIndex] > 0 && current != null && (articles == null || articles.length <= current.length)) {
            fragment.getCategoryInitialized()[categoryIndex] = true;
            return;
        }
        fragment.getArticlesPerCategory()[categoryIndex] = articles;
        adapter.articles = articles;
        adapter.notifyDataSetChanged();
        if (!firstLoad) {
            for (TabInfo tab : fragment.tabs) {
                if (category == fragment.categoryOf(tab)) {
                    View view = tab.view;
                    if (view instanceof ListView) {
                        ListUtils.restoreScrollState((ListView) view, tab.scrollState);
                    }
                }
            }
        }
    }

    @Override
    public void onFailure() {
        fragment.setLoadingVisible(false);
    }
}

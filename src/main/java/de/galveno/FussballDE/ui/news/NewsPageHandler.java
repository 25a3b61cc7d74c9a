/*
 * Receives the parsed news-list response for one requested page and passes an article array to the
 * callback, or reports failure. For page 0, or when no earlier list was given, the response's
 * articles are passed as they are. Otherwise a new array holds the earlier articles followed by
 * the new ones.
 */
package de.galveno.FussballDE.ui.news;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppArticle1;
import de.galveno.portal.service.vo.app.AppNewsListAndTeaser1;

import unnamed.ArticlesCallback;

class NewsPageHandler extends ResponseHandler<AppNewsListAndTeaser1> {
    public final int page;
    public final AppArticle1[] existingArticles;
    public final ArticlesCallback callback;

    public NewsPageHandler(int page, AppArticle1[] articles, ArticlesCallback callback)
    {
        super();
        this.page = page;
        this.existingArticles = articles;
        this.callback = callback;
    }

    @Override
    public final void error()
    {
        callback.onFailure();
    }

    @Override
    public final void success(AppNewsListAndTeaser1 teaser)
    {
        int page = this.page;
        ArticlesCallback callback = this.callback;
        // Later pages are appended to the articles already loaded
        if (page != 0) {
            AppArticle1[] existing = this.existingArticles;
            if (existing != null) {
                // Example: 20 existing plus 10 received gives a 30-element array, with the earlier
                // articles at 0..19 and the new ones at 20..29. The existing array itself is not
                // modified.
                AppArticle1[] articles = new AppArticle1[existing.length + teaser.getArticles().length];
                int i = 0;
                for (int j = 0; j < existing.length; j++)
                    articles[j] = existing[j];
                for (; i < teaser.getArticles().length; i++)
                    articles[existing.length + i] = teaser.getArticles()[i];
                callback.onArticlesLoaded(articles);
                return;
            }
        }
        callback.onArticlesLoaded(teaser.getArticles());
    }
}

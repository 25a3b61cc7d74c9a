package unnamed;

import de.galveno.portal.service.vo.app.AppArticle1;

/**
 * Gets the articles of a news list request, or its failure.
 */
public interface ArticlesCallback {
    void onArticlesLoaded(AppArticle1[] articles);

    void onFailure();
}

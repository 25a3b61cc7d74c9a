/*
 * Builds the request for one page of a news category and sends it once through the shared
 * NetworkRequester. The response goes to a NewsPageHandler, which carries the page number, the
 * list already shown and the caller's callback. The category's ordinal selects the server id
 * placed in the URL, so reordering the NewsCategory constants changes which feed each constant
 * requests.
 */
package de.galveno.FussballDE.ui.news;

import android.content.Context;

import de.galveno.portal.service.vo.app.AppArticle1;

import unnamed.NetworkRequester;
import unnamed.ArticlesCallback;
import unnamed.NewsCategory;
import unnamed.StringFormat;

public abstract class NewsListLoader {

    /**
     * Requests one page of a category's news. The result reaches the callback through
     * NewsPageHandler, merged with currentList when page is not 0.
     */
    public static void loadNewsList(Context context, NewsCategory category, AppArticle1[] currentList, int page, int count, ArticlesCallback callback)
    {
        String categoryId = null;

        // Maps the category's position to the server's category id
        switch (category.ordinal()) {

            case 0:
                categoryId = "11070";
                break;

            case 1:
                categoryId = "11208";
                break;

            case 2:
                categoryId = "11072";
                break;

            case 3:
                categoryId = "11075";
                break;

            case 4:
                categoryId = "11197";
                break;

            case 5:
                categoryId = "11076";
                break;

        }

        // The handler keeps currentList so that a page other than 0 can be appended to it when the
        // response arrives. For page 0 the list is ignored.
        NewsPageHandler handler = new NewsPageHandler(page, currentList, callback);
        NetworkRequester.getInstance(context).getClass();
        String url = NetworkRequester.environment.actionUrl() + "/" + StringFormat.appendParts(
                new StringBuilder("getHomepageNewsListArticles1/category/").append(categoryId), count,
                "/channel-id/1/max/", page, "/offset/");
        NetworkRequester.getInstance(context).sendRequestOnce(context, url, handler, false, false, 2, 0);
    }
}

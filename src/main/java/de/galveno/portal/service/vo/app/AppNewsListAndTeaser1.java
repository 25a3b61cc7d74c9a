/*
 * Wraps one page of articles as an array, exposed read-only through a single getter.
 */
package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * One page of news articles.
 */
@JsonInfo(descriptionKey = "portalapp.AppNewsListAndTeaser1")
public class AppNewsListAndTeaser1 implements Serializable
{
	private AppArticle1[] articles;

	public AppArticle1[] getArticles()
	{
		return articles;
	}
}

package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * What the match screen loads in one call: the match, its report (line-ups, events), the
 * competition's tables, articles about the match and which tabs have data.
 */
public class AppMatchWithReportAndTables implements Serializable
{
	private AppMatch1 match;
	private AppMatchReport1 report;
	private AppTables tables;
	private AppArticle1[] articles;
	private boolean tableAvailable;
	private boolean lineupAvailable;
	private boolean reportAvailable;

	public AppMatch1 getMatch()
	{
		return match;
	}

	public AppMatchReport1 getReport()
	{
		return report;
	}

	public AppTables getTables()
	{
		return tables;
	}

	public AppArticle1[] getArticles()
	{
		return articles;
	}

	public boolean isTableAvailable()
	{
		return tableAvailable;
	}

	public boolean isLineupAvailable()
	{
		return lineupAvailable;
	}

	public boolean isReportAvailable()
	{
		return reportAvailable;
	}
}

/*
 * One standings table with its entries ordered by rank, the number of teams in each promotion and
 * relegation zone (including the playoff zones), a comment and ad tags.
 */
package de.galveno.portal.service.vo.app;

import java.io.Serializable;
import java.util.Map;

/**
 * One table: entries by rank, the zone sizes (promotion, playoffs, relegation), a comment, and the ad tags of the competition.
 */
@JsonInfo(descriptionKey = "portalapp.AppTable")
public class AppTable implements Serializable
{
	private AppTableEntry[] entries;
	private String comment;
	/**
	 * This is the table-level switch for AppTableEntry.pointsQuotient; the entries carry that
	 * value whether or not the switch is on.
	 */
	private boolean pointsQuotientUsed;
	/**
	 * Zone sizes are plain ints, so a zone that was never set reads 0. Nothing in the class checks
	 * that the zones together fit within the number of entries.
	 */
	private int promotionTeamCount;
	private int promotionPlayoffTeamCount;
	private int relegationTeamCount;
	private int relegationPlayoffTeamCount;
	private Map<String, String> adTags;

	public AppTableEntry[] getEntries()
	{
		return entries;
	}

	public String getComment()
	{
		return comment;
	}

	public boolean isPointsQuotientUsed()
	{
		return pointsQuotientUsed;
	}

	public int getPromotionTeamCount()
	{
		return promotionTeamCount;
	}

	public int getPromotionPlayoffTeamCount()
	{
		return promotionPlayoffTeamCount;
	}

	public int getRelegationTeamCount()
	{
		return relegationTeamCount;
	}

	public int getRelegationPlayoffTeamCount()
	{
		return relegationPlayoffTeamCount;
	}

	public Map<String, String> getAdTags()
	{
		return adTags;
	}

}

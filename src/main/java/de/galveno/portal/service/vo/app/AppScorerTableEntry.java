/*
 * One row of the scorer list. Rank and goals are primitive ints, so both read 0 if they were never
 * set.
 */
package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * One scorer: rank (number), name, team and goals; notPublic hides the profile link.
 */
@JsonInfo(descriptionKey = "portalapp.AppScorerTableEntry")
public class AppScorerTableEntry implements Serializable
{
	private int number;
	private String name;
	private String teamName;
	private int goals;
	/**
	 * These three fields mirror the player getters of AppPlayerWithImageAndUserId. This class does
	 * not declare that interface, so it cannot be passed where the interface is expected.
	 */
	private String playerUserId;
	private String playerImageURL;
	private boolean notPublic;

	public int getNumber()
	{
		return number;
	}

	public String getName()
	{
		return name;
	}

	public String getTeamName()
	{
		return teamName;
	}

	public int getGoals()
	{
		return goals;
	}

	public String getPlayerUserId()
	{
		return playerUserId;
	}

	public String getPlayerImageURL()
	{
		return playerImageURL;
	}

	public boolean isNotPublic()
	{
		return notPublic;
	}

}

/*
 * Holds one player's figures for a single match, the per-match counterpart of AppPlayerLiveStat's
 * totals, without the substitution counts. Played time is text, and the goal and card counts are
 * nullable Integers.
 */
package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * A player's part in one match: minutes, goals and cards.
 */
@JsonInfo(descriptionKey = "portalapp.AppPlayerMatchInfo")
public class AppPlayerMatchInfo implements Serializable
{
	private String playedTime;
	private Integer goals;
	private Integer yellowCards;
	private Integer yellowRedCards;
	private Integer redCards;

	public String getPlayedTime()
	{
		return playedTime;
	}

	public Integer getGoals()
	{
		return goals;
	}

	public Integer getYellowCards()
	{
		return yellowCards;
	}

	public Integer getYellowRedCards()
	{
		return yellowRedCards;
	}

	public Integer getRedCards()
	{
		return redCards;
	}
}

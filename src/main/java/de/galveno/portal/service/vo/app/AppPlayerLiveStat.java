/*
 * Holds a player's season totals: match count, played time, goals, substitutions in and out, and
 * the three kinds of card.
 */
package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * A player's totals over the season (matches, minutes, goals, substitutions, cards).
 */
@JsonInfo(descriptionKey = "portalapp.AppPlayerLiveStat")
public class AppPlayerLiveStat implements Serializable
{
	private Integer playedMatches;
	/**
	 * Played time is text, while every count below is an Integer object. Any count may therefore
	 * be null, which is not the same as a count of zero.
	 */
	private String playedTime;
	private Integer goals;
	private Integer inCount;
	private Integer outCount;
	private Integer yellowCards;
	private Integer yellowRedCards;
	private Integer redCards;

	public Integer getPlayedMatches()
	{
		return playedMatches;
	}

	public String getPlayedTime()
	{
		return playedTime;
	}

	public Integer getGoals()
	{
		return goals;
	}

	public Integer getInCount()
	{
		return inCount;
	}

	public Integer getOutCount()
	{
		return outCount;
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

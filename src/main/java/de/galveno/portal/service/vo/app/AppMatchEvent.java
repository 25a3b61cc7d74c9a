package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * One event of a match (goal, card, substitution): minute, added time, type, team and the players involved.
 */
@JsonInfo(descriptionKey = "portalapp.AppMatchEvent")
public class AppMatchEvent implements Serializable
{
	private int minute;
	private int additionalTimeMinute;
	private AppItem matchEventType;
	private String teamId;
	private String player1Id;
	private String player2Id;

	public int getMinute()
	{
		return minute;
	}

	public int getAdditionalTimeMinute()
	{
		return additionalTimeMinute;
	}

	public AppItem getMatchEventType()
	{
		return matchEventType;
	}

	public String getTeamId()
	{
		return teamId;
	}

	public String getPlayer1Id()
	{
		return player1Id;
	}

	public String getPlayer2Id()
	{
		return player2Id;
	}
}

package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * Card counts (of a team's officials in the fair-play table).
 */
@JsonInfo(descriptionKey = "portalapp.AppFairPlayCards")
public class AppFairPlayCards implements Serializable
{
	private int yellowCards;
	private int yellowRedCards;
	private int redCards;

	public int getYellowCards()
	{
		return yellowCards;
	}

	public int getYellowRedCards()
	{
		return yellowRedCards;
	}

	public int getRedCards()
	{
		return redCards;
	}

}

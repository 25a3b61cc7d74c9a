package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * The goals and points one team of a specially rated match is credited with.
 */
@JsonInfo(descriptionKey = "portalapp.AppSpecialRating")
public class AppSpecialRating implements Serializable
{
	private Integer goalsPlus;
	private Integer goalsMinus;
	private Integer points;

	public Integer getGoalsPlus()
	{
		return goalsPlus;
	}

	public Integer getGoalsMinus()
	{
		return goalsMinus;
	}

	public Integer getPoints()
	{
		return points;
	}
}

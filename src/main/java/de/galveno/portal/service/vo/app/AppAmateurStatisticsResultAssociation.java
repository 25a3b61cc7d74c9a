/*
 * Holds the goal and match totals of one association and period as boxed Integers, read through
 * two getters. Nothing in the class assigns them, so both stay null unless set by reflection.
 */
package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * Totals of the chosen association and period: goals and matches.
 */
@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticsResultAssociation")
public class AppAmateurStatisticsResultAssociation implements Serializable
{
	@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticsResultAssociation_goals")
	private Integer goals;
	
	@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticsResultAssociation_matches")
	private Integer matches;
	
	
	public Integer getGoals()
	{
		return goals;
	}
	public Integer getMatches()
	{
		return matches;
	}
}

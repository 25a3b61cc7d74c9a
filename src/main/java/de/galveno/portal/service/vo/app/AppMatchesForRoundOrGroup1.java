/*
 * Groups the matches of one tournament round or group under the round's name, together with the
 * teams that appear in those matches.
 */
package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * The matches of a tournament round or group.
 */
@JsonInfo(descriptionKey = "portalapp.AppMatchesForRoundOrGroup1")
public class AppMatchesForRoundOrGroup1 implements Serializable
{
	private String competitionRoundName;
	private AppMatch1[] matches;
	private AppFixtureTeam[] teams;

	public String getCompetitionRoundName()
	{
		return competitionRoundName;
	}

	public AppMatch1[] getMatches()
	{
		return matches;
	}

	public AppFixtureTeam[] getTeams()
	{
		return teams;
	}

}

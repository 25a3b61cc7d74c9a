package de.galveno.portal.service.vo.app;

import java.io.Serializable;
import java.util.Map;

/**
 * Second browse step for one association, season and competition type: the team types, the
 * league levels by team type id and the playing areas by team type id and league level id.
 */
@JsonInfo(descriptionKey = "portalapp.AppWamKinds2")
public class AppWamKinds2 implements Serializable
{
	private AppTeamType[] teamTypes;
	private Map<String, AppLeagueLevel[]> leagueLevels;
	private Map<String, Map<String, AppPlayingArea[]>> teamTypeLeagueLevelplayingAreas;

	public AppTeamType[] getTeamTypes()
	{
		return teamTypes;
	}

	public Map<String, AppLeagueLevel[]> getLeagueLevels()
	{
		return leagueLevels;
	}

	public Map<String, Map<String, AppPlayingArea[]>> getTeamTypeLeagueLevelplayingAreas()
	{
		return teamTypeLeagueLevelplayingAreas;
	}
}

package de.galveno.portal.service.vo.app;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Last browse step: the competitions by league level id and playing area id.
 */
@JsonInfo(descriptionKey = "portalapp.AppWamCompetitions2")
public class AppWamCompetitions2 implements Serializable
{
	private Map<String, Map<String, List<AppItem>>> leagueLevelAreaCompetitionMap;

	public Map<String, Map<String, List<AppItem>>> getLeagueLevelAreaCompetitionMap()
	{
		return leagueLevelAreaCompetitionMap;
	}
}

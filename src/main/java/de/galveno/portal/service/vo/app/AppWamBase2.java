package de.galveno.portal.service.vo.app;

import java.io.Serializable;
import java.util.List;

/**
 * Base data of the competition browse: associations, competition types, seasons (newest first)
 * and venue types. seasonChange is set while the next season is already open.
 */
@JsonInfo(descriptionKey = "portalapp.AppWamBase2")
public class AppWamBase2 implements Serializable
{
	private List<AppAssociationExtended> associations;
	private List<AppCompetitionType> competitionTypes;
	private List<AppSeason> seasons;
	private AppSeason currentSeason;
	private List<AppVenueType> venueTypes;
	private boolean seasonChange;

	public List<AppAssociationExtended> getAssociations()
	{
		return associations;
	}

	public List<AppCompetitionType> getCompetitionTypes()
	{
		return competitionTypes;
	}

	public List<AppSeason> getSeasons()
	{
		return seasons;
	}

	public AppSeason getCurrentSeason()
	{
		return currentSeason;
	}

	public List<AppVenueType> getVenueTypes()
	{
		return venueTypes;
	}

	public boolean isSeasonChange()
	{
		return seasonChange;
	}
}

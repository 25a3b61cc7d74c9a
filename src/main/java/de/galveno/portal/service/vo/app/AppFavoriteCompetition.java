/*
 * Records a favorite competition together with the browse filters it was found under: association
 * name, basic type string, competition type, season, league level, team type and playing area. The
 * id is passed to AppFavorite. Every other field is final and set only in the constructor, which
 * stores each reference as passed, so the object does not change after construction.
 */
package de.galveno.portal.service.vo.app;

/**
 * A favorite competition with the browse attributes it was found under. The id is held by
 * AppFavorite.
 */
@JsonInfo(descriptionKey = "portalapp.AppFavoriteCompetition")
public class AppFavoriteCompetition extends AppFavorite
{
	@JsonInfo(descriptionKey = "portalapp.AppFavoriteCompetition_competitionName")
	private final String competitionName;

	@JsonInfo(descriptionKey = "portalapp.AppFavoriteCompetition_associationName")
	private final String associationName;

	/**
	 * A plain string kept next to competitionType, whose own code field also carries a basic type.
	 * The constructor takes both separately and does not compare them, so the two can differ.
	 */
	@JsonInfo(descriptionKey = "portalapp.AppFavoriteCompetition_competitionBasicType")
	private final String competitionBasicType;

	@JsonInfo(descriptionKey = "portalapp.AppFavoriteCompetition_competitionType")
	private final AppCompetitionType competitionType;

	@JsonInfo(descriptionKey = "portalapp.AppFavoriteCompetition_season")
	private final AppSeason season;

	@JsonInfo(descriptionKey = "portalapp.AppFavoriteCompetition_leagueLevel")
	private final AppLeagueLevel leagueLevel;

	@JsonInfo(descriptionKey = "portalapp.AppFavoriteCompetition_teamType")
	private final AppTeamType teamType;

	@JsonInfo(descriptionKey = "portalapp.AppFavoriteCompetition_playingArea")
	private final AppPlayingArea playingArea;

	/**
	 * Nine parameters: id first, then the fields in declaration order. competitionName,
	 * associationName and competitionBasicType are all Strings, so swapping two of them compiles
	 * and stores each value in the wrong field.
	 */
	public AppFavoriteCompetition(String id, String competitionName, String associationName, String competitionBasicType, AppCompetitionType competitionType, AppSeason season, AppLeagueLevel leagueLevel, AppTeamType teamType, AppPlayingArea playingArea)
	{
		super(id);
		this.competitionName = competitionName;
		this.associationName = associationName;
		this.competitionBasicType = competitionBasicType;
		this.competitionType = competitionType;
		this.season = season;
		this.leagueLevel = leagueLevel;
		this.teamType = teamType;
		this.playingArea = playingArea;
	}

	public final String getCompetitionName()
	{
		return competitionName;
	}

	public final String getAssociationName()
	{
		return associationName;
	}

	public final String getCompetitionBasicType()
	{
		return competitionBasicType;
	}

	public final AppCompetitionType getCompetitionType()
	{
		return competitionType;
	}

	public final AppSeason getSeason()
	{
		return season;
	}

	public final AppLeagueLevel getLeagueLevel()
	{
		return leagueLevel;
	}

	public final AppTeamType getTeamType()
	{
		return teamType;
	}

	public final AppPlayingArea getPlayingArea()
	{
		return playingArea;
	}
}

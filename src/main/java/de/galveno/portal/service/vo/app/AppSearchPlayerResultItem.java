package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * A player found by the profile search: who (user and person id, names, birth date, picture) and
 * where he plays (club, team, team type).
 */
public class AppSearchPlayerResultItem implements Serializable
{
	protected String userId;
	protected String personId;
	protected String playerId;
	protected String clubId;
	protected String clubName;
	protected String clubLogoUrl;
	protected String teamName;
	protected String teamTypeName;
	protected String firstname;
	protected String lastname;
	protected String dateOfBirth;
	protected String playerThumb;

	public String getUserId()
	{
		return userId;
	}

	public String getPersonId()
	{
		return personId;
	}

	public String getPlayerId()
	{
		return playerId;
	}

	public String getClubId()
	{
		return clubId;
	}

	public String getClubName()
	{
		return clubName;
	}

	public String getClubLogoUrl()
	{
		return clubLogoUrl;
	}

	public String getTeamName()
	{
		return teamName;
	}

	public String getTeamTypeName()
	{
		return teamTypeName;
	}

	public String getFirstname()
	{
		return firstname;
	}

	public String getLastname()
	{
		return lastname;
	}

	public String getDateOfBirth()
	{
		return dateOfBirth;
	}

	public String getPlayerThumb()
	{
		return playerThumb;
	}
}

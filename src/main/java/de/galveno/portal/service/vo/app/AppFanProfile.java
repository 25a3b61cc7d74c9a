package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * A fan's profile as getFanProfile returns it: city and image for the profile header, and the
 * about-me answers (favourite club, first ball contact, idol).
 */
@JsonInfo(descriptionKey = "portalapp.AppFanProfile")
public class AppFanProfile implements Serializable
{
	@JsonNullable
	private String city;
	@JsonNullable
	private String imageUrl;
	@JsonNullable
	private String favoriteClub;
	@JsonNullable
	private String careerStart;
	@JsonNullable
	private String favoritePlayer;

	public String getCity()
	{
		return city;
	}

	public String getImageUrl()
	{
		return imageUrl;
	}

	public String getFavoriteClub()
	{
		return favoriteClub;
	}

	public String getCareerStart()
	{
		return careerStart;
	}

	public String getFavoritePlayer()
	{
		return favoritePlayer;
	}
}

/*
 * Adds a club's name, logo URL and association name to the id kept by AppFavorite. Every field is
 * final and set once in the constructor, so an instance does not change after it is built.
 */
package de.galveno.portal.service.vo.app;

/**
 * A favorite club. The id is held by AppFavorite.
 */
@JsonInfo(descriptionKey = "portalapp.AppFavoriteClub")
public class AppFavoriteClub extends AppFavorite
{
	@JsonInfo(descriptionKey = "portalapp.AppFavoriteClub_clubName")
	private final String clubName;

	@JsonNullable
	@JsonInfo(descriptionKey = "portalapp.AppFavoriteClub_clubLogoUrl")
	private final String clubLogoUrl;

	@JsonInfo(descriptionKey = "portalapp.AppFavoriteClub_associationName")
	private final String associationName;

	public AppFavoriteClub(String id, String clubName, String clubLogoUrl, String associationName)
	{
		super(id);
		this.clubName = clubName;
		this.clubLogoUrl = clubLogoUrl;
		this.associationName = associationName;
	}

	public final String getClubName()
	{
		return clubName;
	}

	public final String getClubLogoUrl()
	{
		return clubLogoUrl;
	}

	public final String getAssociationName()
	{
		return associationName;
	}
}

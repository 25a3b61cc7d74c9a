/*
 * Describes a favorite player on top of AppFavorite, and the constructor passes the id to the
 * superclass. First name, last name, club name and club logo link are set only in the constructor.
 * The player image link is the one value that can be changed afterwards. getClubName is final, so
 * subclasses cannot override it.
 */
package de.galveno.portal.service.vo.app;

@JsonInfo(descriptionKey = "portalapp.AppFavoritePlayer")
public class AppFavoritePlayer extends AppFavorite
{
	
	@JsonInfo(descriptionKey = "portalapp.AppFavoritePlayer_playerImageURL")
	private String playerImageURL;

	@JsonInfo(descriptionKey = "portalapp.AppFavoritePlayer_firstName")
	private String firstName;
	
	@JsonInfo(descriptionKey = "portalapp.AppFavoritePlayer_lastName")
	private String lastName;
	
	@JsonInfo(descriptionKey = "portalapp.AppFavoritePlayer_clubName")
	private String clubName;
	
	@JsonInfo(descriptionKey = "portalapp.AppFavoritePlayer_clubLogoUrl")
	private String clubLogoUrl;
	
	/**
	 * There is no parameter for playerImageURL, so it stays null until setPlayerImageURL is
	 * called.
	 */
	public AppFavoritePlayer(String id,String firstName,String lastName,String clubName,String clubLogoUrl)
	{
		super(id);
		this.firstName = firstName;
		this.lastName = lastName;
		this.clubName = clubName;
		this.clubLogoUrl = clubLogoUrl;
	}
	

	/**
	 * @return the clubLogoUrl
	 */
	public String getClubLogoUrl()
	{
		return clubLogoUrl;
	}
	/**
	 * @return the clubName
	 */
	public final String getClubName()
	{
		return clubName;
	}
	/**
	 * @return the firstName
	 */
	public String getFirstName()
	{
		return firstName;
	}
	
	/**
	 * @return the lastName
	 */
	public String getLastName()
	{
		return lastName;
	}


	/**
	 * @return the playerImageURL
	 */
	public String getPlayerImageURL()
	{
		return playerImageURL;
	}

	/**
	 * Setzt das Spielerfoto.
	 * @param playerImageURL
	 */
	public void setPlayerImageURL(String playerImageURL)
	{
		this.playerImageURL = playerImageURL;
	}
	
	/**
	 * Prints only first name, last name and club name; the id, club logo link and image link are
	 * left out. For example, the values "A", "B" and null give "AppFavoritePlayer [firstName=A,
	 * lastName=B, clubName=null]".
	 */
	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		builder.append("AppFavoritePlayer [firstName=");
		builder.append(firstName);
		builder.append(", lastName=");
		builder.append(lastName);
		builder.append(", clubName=");
		builder.append(clubName);
		builder.append("]");
		return builder.toString();
	}
}

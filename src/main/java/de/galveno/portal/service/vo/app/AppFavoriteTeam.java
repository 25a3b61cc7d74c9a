/*
 * Describes a favorite team on top of AppFavorite, and the constructor passes the id to the
 * superclass. Team name, team type name, club id and name, and association id and name are set
 * only by the constructor. The club logo link is the only field with a setter. The getters for
 * association, club id, club name, team name and team type name are final, while getAssociationId
 * and getClubLogoUrl can still be overridden by subclasses.
 */
package de.galveno.portal.service.vo.app;

@JsonInfo(descriptionKey = "portalapp.AppFavoriteTeam")
public class AppFavoriteTeam extends AppFavorite
{
	@JsonInfo(descriptionKey = "portalapp.AppFavoriteTeam_clubLogoUrl")
	private String clubLogoUrl;
	
	@JsonInfo(descriptionKey = "portalapp.AppFavoriteTeam_teamName")
	private String teamName;
	
	@JsonInfo(descriptionKey = "portalapp.AppFavoriteTeam_teamTypeName")
	private String teamTypeName;
	
	@JsonInfo(descriptionKey = "portalapp.AppFavoriteTeam_clubId")
	private String clubId;
	
	@JsonInfo(descriptionKey = "portalapp.AppFavoriteTeam_clubName")
	private String clubName;
	
	@JsonInfo(descriptionKey = "portalapp.AppFavoriteTeam_associationId")
	private String associationId;
	
	@JsonInfo(descriptionKey = "portalapp.AppFavoriteTeam_association")
	private String association;
	
	/**
	 * Takes seven Strings, so a wrong argument order compiles unnoticed. The club logo link is not
	 * among them and starts as null until setClubLogoUrl fills it.
	 */
	public AppFavoriteTeam(String id,String teamName,String teamTypeName,String clubId,String clubName,String associationId,String association)
	{
		super(id);
		this.teamName = teamName;
		this.teamTypeName = teamTypeName;
		this.clubId = clubId;
		this.clubName = clubName;
		this.associationId = associationId;
		this.association = association;
	}

	/**
	 * @return the association
	 */
	public final String getAssociation()
	{
		return association;
	}
	
	/**
	 * @return the associationId
	 */
	public String getAssociationId() 
	{
		return associationId;
	}
	
	/**
	 * @return the clubId
	 */
	public final String getClubId()
	{
		return clubId;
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
	 * @return the teamName
	 */
	public final String getTeamName()
	{
		return teamName;
	}

	/**
	 * @return the teamTypeName
	 */
	public final String getTeamTypeName()
	{
		return teamTypeName;
	}
	
	/**
	 * Stores the value as given, including null.
	 */
	public void setClubLogoUrl(String clubLogoUrl)
	{
		this.clubLogoUrl = clubLogoUrl;
	}
	
	/**
	 * Lists the team name, team type, club id, club name and association, but leaves out the id,
	 * associationId and clubLogoUrl. For example, the team "T", type "U" and club "C1"/"Club",
	 * with the association left null, print as "AppFavoriteTeam [teamName=T, teamTypeName=U,
	 * clubId=C1, clubName=Club, association=null]".
	 */
	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		builder.append("AppFavoriteTeam [teamName=");
		builder.append(teamName);
		builder.append(", teamTypeName=");
		builder.append(teamTypeName);
		builder.append(", clubId=");
		builder.append(clubId);
		builder.append(", clubName=");
		builder.append(clubName);
		builder.append(", association=");
		builder.append(association);
		builder.append("]");
		return builder.toString();
	}
}

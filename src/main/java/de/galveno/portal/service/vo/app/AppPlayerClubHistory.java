package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * One club of a player's career: the club, from and to (yyyy-MM-dd) and a remark.
 */
@JsonInfo(descriptionKey = "portalapp.AppPlayerClubHistory")
public class AppPlayerClubHistory implements Serializable
{
	private AppClub club;
	private String from;
	private String to;
	private String remark;

	public AppClub getClub()
	{
		return club;
	}

	public String getFrom()
	{
		return from;
	}

	public String getTo()
	{
		return to;
	}

	public String getRemark()
	{
		return remark;
	}
}

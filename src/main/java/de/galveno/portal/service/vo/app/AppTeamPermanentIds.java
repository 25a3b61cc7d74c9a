package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * The permanent ids of teams, as the favorites import asks for them.
 */
@JsonInfo(descriptionKey = "portalapp.AppTeamPermanentIds")
public class AppTeamPermanentIds implements Serializable
{
	private String[] ids;

	public String[] getIds()
	{
		return ids;
	}
}

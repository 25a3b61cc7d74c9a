package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * What the logged-in user may do on a team's page: whether they are the team's admin, and where
 * the team image is uploaded to.
 */
public class AppTeamAdminInfo implements Serializable
{
	private boolean teamAdmin;
	private String teamImageUploadUrl;

	public boolean isTeamAdmin()
	{
		return teamAdmin;
	}

	public String getTeamImageUploadUrl()
	{
		return teamImageUploadUrl;
	}
}

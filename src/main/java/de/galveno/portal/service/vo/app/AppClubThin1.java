package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * A club as the club search lists it: id, name, association and logo.
 */
public class AppClubThin1 implements Serializable
{
	private String id;
	private String name;
	private String associationName;
	private String clubLogoUrl;

	public String getId()
	{
		return id;
	}

	public String getName()
	{
		return name;
	}

	public String getAssociationName()
	{
		return associationName;
	}

	public String getClubLogoUrl()
	{
		return clubLogoUrl;
	}
}

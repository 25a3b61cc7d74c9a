/*
 * Names a league by id and name and flags whether it has a table. Nothing here assigns the fields,
 * so the flag defaults to false and the strings to null.
 */
package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * The league the matchdays belong to.
 */
@JsonInfo(descriptionKey = "portalapp.AppCompetition2")
public class AppCompetition2 implements Serializable
{
	private String id;
	private String name;
	private boolean tableAvailable;

	public String getId()
	{
		return id;
	}

	public String getName()
	{
		return name;
	}

	public boolean isTableAvailable()
	{
		return tableAvailable;
	}

}

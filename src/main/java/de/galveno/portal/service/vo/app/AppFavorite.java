package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * Base of the favorite value objects: the id of the team, club, competition or player.
 */
@JsonInfo(descriptionKey = "portalapp.AppFavorite")
public abstract class AppFavorite implements Serializable
{
	@JsonInfo(descriptionKey = "portalapp.AppFavorite_objectRef")
	private final String objectRef;

	public AppFavorite(final String objectRef)
	{
		this.objectRef = objectRef;
	}

	public final String getObjectRef()
	{
		return objectRef;
	}
}

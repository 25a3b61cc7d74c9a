package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * The last and the coming matches of the favorite teams.
 */
@JsonInfo(descriptionKey = "portalapp.AppPreviouseAndNextMatches1")
public class AppPreviouseAndNextMatches1 implements Serializable
{
	private AppMatch1[] prev;
	private AppMatch1[] next;

	public AppMatch1[] getPrev()
	{
		return prev;
	}

	public AppMatch1[] getNext()
	{
		return next;
	}
}

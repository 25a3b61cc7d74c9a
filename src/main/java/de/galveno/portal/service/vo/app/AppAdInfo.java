/*
 * Read-only pair of an ad id and an active flag with getters only; active reads false when never
 * assigned.
 */
package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * Whether an ad slot is active.
 */
@JsonInfo(descriptionKey = "portalapp.AppAdInfo")
public class AppAdInfo implements Serializable
{
	private String adId;
	private boolean active;

	public String getAdId()
	{
		return adId;
	}

	public boolean isActive()
	{
		return active;
	}
}

package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * Why a match was cancelled, as a short name.
 */
@JsonInfo(descriptionKey = "portalapp.AppMatchCancellationReason")
public class AppMatchCancellationReason implements Serializable
{
	private String shortName;

	public String getShortName()
	{
		return shortName;
	}
}

package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * How a match's result was rated: normally (by its goals), or specially (for example by the
 * sports court), with the rating's name.
 */
@JsonInfo(descriptionKey = "portalapp.AppMatchRatingType")
public class AppMatchRatingType implements Serializable
{
	private boolean normal;
	private String simpleName;

	public boolean isNormal()
	{
		return normal;
	}

	public String getSimpleName()
	{
		return simpleName;
	}
}

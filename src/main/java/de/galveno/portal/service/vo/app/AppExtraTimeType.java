package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * How a match goes on after a draw (extra time, penalties).
 */
@JsonInfo(descriptionKey = "portalapp.AppExtraTimeType")
public class AppExtraTimeType implements Serializable
{
	private String value;

	public String getValue()
	{
		return value;
	}
}

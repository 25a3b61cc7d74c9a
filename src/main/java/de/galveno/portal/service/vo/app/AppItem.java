package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * A selectable entry: an id the requests use and a value the lists show.
 */
@JsonInfo(descriptionKey = "portalapp.AppItem")
public class AppItem implements Serializable
{
	@JsonInfo(descriptionKey = "portalapp.AppItem_id")
	private String id;

	@JsonInfo(descriptionKey = "portalapp.AppItem_value")
	private String value;

	public AppItem(String id, String value)
	{
		super();
		this.id = id;
		this.value = value;
	}

	public String getId()
	{
		return id;
	}

	public String getValue()
	{
		return value;
	}
}

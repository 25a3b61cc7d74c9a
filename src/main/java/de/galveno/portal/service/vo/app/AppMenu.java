package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * A menu entry the server switches on or off, with the page it opens.
 */
@JsonInfo(descriptionKey = "portalapp.AppMenu")
public class AppMenu implements Serializable
{
	private String id;
	private String url;
	private boolean active;

	public String getId()
	{
		return id;
	}

	public String getUrl()
	{
		return url;
	}

	public boolean isActive()
	{
		return active;
	}
}

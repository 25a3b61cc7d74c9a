package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * A matchday: its number and the name the chooser shows ("2. Spieltag").
 */
@JsonInfo(descriptionKey = "portalapp.AppMatchDay")
public class AppMatchDay implements Serializable
{
	private Integer number;
	private String name;
	private boolean current;

	public Integer getNumber()
	{
		return number;
	}

	public String getName()
	{
		return name;
	}

	public boolean isCurrent()
	{
		return current;
	}

}

/*
 * Describes a player's strong foot as an id, a display value and three flags: left, right and
 * both. Nothing here ties the flags to each other or to the value, and unassigned flags read as
 * false.
 */
package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * The strong foot of a player.
 */
@JsonInfo(descriptionKey = "portalapp.AppFootType")
public class AppFootType implements Serializable
{
	private String id;
	private String value;
	private boolean left;
	private boolean right;
	private boolean both;

	public String getId()
	{
		return id;
	}

	public String getValue()
	{
		return value;
	}

	public boolean isLeft()
	{
		return left;
	}

	public boolean isRight()
	{
		return right;
	}

	public boolean isBoth()
	{
		return both;
	}
}

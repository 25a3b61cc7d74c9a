/*
 * Describes one group of a tournament round: a display name, a compound id, the matchday it is
 * played on, its number and whether it has a table.
 */
package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * A group of a tournament round, played on a matchday.
 */
@JsonInfo(descriptionKey = "portalapp.AppCompetitionGroup")
public class AppCompetitionGroup implements Serializable
{
	private String name;
	private String compoundId;
	/**
	 * Primitive ints, so an unset matchday or number reads as 0, not null.
	 */
	private int matchday;
	private int number;
	private boolean hasTable;

	public String getName()
	{
		return name;
	}

	public String getCompoundId()
	{
		return compoundId;
	}

	public int getMatchday()
	{
		return matchday;
	}

	public int getNumber()
	{
		return number;
	}

	public boolean isHasTable()
	{
		return hasTable;
	}

}

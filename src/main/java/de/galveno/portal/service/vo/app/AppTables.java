package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * The table of a competition overall, home matches only and away matches only.
 */
@JsonInfo(descriptionKey = "portalapp.AppTables")
public class AppTables implements Serializable
{
	private AppTable table;
	private AppTable tableHome;
	private AppTable tableAway;

	public AppTable getTable()
	{
		return table;
	}

	public AppTable getTableHome()
	{
		return tableHome;
	}

	public AppTable getTableAway()
	{
		return tableAway;
	}

}

package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * The fixtures of a team or club: its matches, oldest first.
 */
public class AppFixtureList1 implements Serializable
{
	private AppMatch1[] entries;

	public AppMatch1[] getEntries()
	{
		return entries;
	}
}

package de.galveno.portal.service.vo.app;

import java.io.Serializable;
import java.util.List;

/**
 * One page of players found by the profile search.
 */
public class AppSearchPlayerResults implements Serializable
{
	private List<AppSearchPlayerResultItem> items;

	public List<AppSearchPlayerResultItem> getItems()
	{
		return items;
	}
}

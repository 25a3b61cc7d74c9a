package de.galveno.portal.service.vo.app;

import java.util.List;

/**
 * A district of an association with its counties, as the amateur statistics filter offers them.
 */
@JsonInfo(descriptionKey = "portalapp.AppDistrict")
public class AppDistrict extends AppItem
{
	private List<AppItem> countys;

	public AppDistrict(String id, String value)
	{
		super(id, value);
	}

	public List<AppItem> getCountys()
	{
		return countys;
	}
}

package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * A venue; its type is looked up among the venue types of the browse base data.
 */
@JsonInfo(descriptionKey = "portalapp.AppVenue")
public class AppVenue implements Serializable
{
	@JsonInfo(descriptionKey = "portalapp.AppVenue_name")
	private String name;

	@JsonInfo(descriptionKey = "portalapp.AppVenue_appVenueTypeId")
	private String appVenueTypeId;

	private String address;

	public String getName()
	{
		return name;
	}

	public String getAppVenueTypeId()
	{
		return appVenueTypeId;
	}

	public String getAddress()
	{
		return address;
	}
}

package de.galveno.portal.service.vo.app;

/**
 * A kind of venue (Spielstätte), e.g. grass or artificial turf.
 */
@JsonInfo(descriptionKey = "portalapp.AppVenueType")
public class AppVenueType extends AppItem
{
	public AppVenueType(String id, String value)
	{
		super(id, value);
	}
}

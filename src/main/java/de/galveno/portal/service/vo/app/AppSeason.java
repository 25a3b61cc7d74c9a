package de.galveno.portal.service.vo.app;

/**
 * A season; its id may hold a slash ("26/27"), the requests drop it.
 */
@JsonInfo(descriptionKey = "portalapp.AppSeason")
public class AppSeason extends AppItem
{
	public AppSeason(String id, String value)
	{
		super(id, value);
	}
}

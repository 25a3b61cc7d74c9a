package de.galveno.portal.service.vo.app;

/**
 * The nationality of a player profile.
 */
@JsonInfo(descriptionKey = "portalapp.AppNationality")
public class AppNationality extends AppItem
{
	public AppNationality(String id, String value)
	{
		super(id, value);
	}
}

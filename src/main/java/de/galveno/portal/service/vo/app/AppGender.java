package de.galveno.portal.service.vo.app;

/**
 * A gender the registration offers (getUserMasterData).
 */
@JsonInfo(descriptionKey = "portalapp.AppGender")
public class AppGender extends AppItem
{
	public AppGender(String id, String value)
	{
		super(id, value);
	}
}

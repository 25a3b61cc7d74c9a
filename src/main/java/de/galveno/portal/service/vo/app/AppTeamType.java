package de.galveno.portal.service.vo.app;

/**
 * A team type (Mannschaftsart).
 */
@JsonInfo(descriptionKey = "portalapp.AppTeamType")
public class AppTeamType extends AppItem
{
	public AppTeamType(String id, String value)
	{
		super(id, value);
	}
}

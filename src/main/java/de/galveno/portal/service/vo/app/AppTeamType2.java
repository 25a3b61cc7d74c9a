package de.galveno.portal.service.vo.app;

/**
 * A team type as the Bavarian association's browse lists it (getBfvWamOne).
 */
@JsonInfo(descriptionKey = "portalapp.AppTeamType2")
public class AppTeamType2 extends AppItem
{
	public AppTeamType2(String id, String value)
	{
		super(id, value);
	}
}

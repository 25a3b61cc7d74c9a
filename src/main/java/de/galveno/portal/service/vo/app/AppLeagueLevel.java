package de.galveno.portal.service.vo.app;

/**
 * A league level (Spielklasse).
 */
@JsonInfo(descriptionKey = "portalapp.AppLeagueLevel")
public class AppLeagueLevel extends AppItem
{
	public AppLeagueLevel(String id, String value)
	{
		super(id, value);
	}
}

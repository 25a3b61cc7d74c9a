package de.galveno.portal.service.vo.app;

/**
 * A playing area (Gebiet) below a league level.
 */
@JsonInfo(descriptionKey = "portalapp.AppPlayingArea")
public class AppPlayingArea extends AppItem
{
	public AppPlayingArea(String id, String value)
	{
		super(id, value);
	}
}

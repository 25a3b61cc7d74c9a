package de.galveno.portal.service.vo.app;

/**
 * A playing position of a player profile.
 */
@JsonInfo(descriptionKey = "portalapp.AppPlayingPosition")
public class AppPlayingPosition extends AppItem
{
	public AppPlayingPosition(String id, String value)
	{
		super(id, value);
	}
}

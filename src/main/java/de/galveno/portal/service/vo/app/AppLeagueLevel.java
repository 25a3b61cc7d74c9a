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

	/** Names and ids the tracking reports (basic: the grouping it belongs to). */
	private String trackingName;
	private String trackingId;
	private String basicName;
	private String basicId;

	public String getTrackingName()
	{
		return trackingName;
	}

	public String getTrackingId()
	{
		return trackingId;
	}

	public String getBasicName()
	{
		return basicName;
	}

	public String getBasicId()
	{
		return basicId;
	}
}

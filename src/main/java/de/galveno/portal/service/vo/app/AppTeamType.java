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

	/** A team type of which only the basic name is kept (a favourite competition's). */
	public AppTeamType(String id, String value, String basicName)
	{
		super(id, value);
		this.basicName = basicName;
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

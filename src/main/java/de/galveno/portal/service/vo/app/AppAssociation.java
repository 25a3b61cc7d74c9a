package de.galveno.portal.service.vo.app;

/**
 * An association (Verband, the "mandant" of the requests).
 */
@JsonInfo(descriptionKey = "portalapp.AppAssociation")
public class AppAssociation extends AppItem
{
	public AppAssociation(String id, String value)
	{
		super(id, value);
	}
}

package de.galveno.portal.service.vo.app;

/**
 * A competition type as the Bavarian association's browse lists it.
 */
@JsonInfo(descriptionKey = "portalapp.AppCompetitionType2")
public class AppCompetitionType2 extends AppItem
{
	public AppCompetitionType2(String id, String value)
	{
		super(id, value);
	}
}

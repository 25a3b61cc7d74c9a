package de.galveno.portal.service.vo.app;

/**
 * A competition type (Wettkampftyp); code is its competition basic type.
 */
@JsonInfo(descriptionKey = "portalapp.AppCompetitionType")
public class AppCompetitionType extends AppItem
{
	@JsonInfo(descriptionKey = "portalapp.AppCompetitionType_code")
	private String code;

	public AppCompetitionType(String id, String value, String code)
	{
		super(id, value);
		this.code = code;
	}

	public String getCode()
	{
		return code;
	}
}

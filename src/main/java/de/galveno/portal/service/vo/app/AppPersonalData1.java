package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * The logged-in user's personal data (getPersonalData1); the player profile check greets the user
 * with the first name.
 */
@JsonInfo(descriptionKey = "portalapp.AppPersonalData1")
public class AppPersonalData1 implements Serializable
{
	private String firstname;

	public String getFirstname()
	{
		return firstname;
	}
}

package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * The choices the registration form offers, as getUserMasterData returns them.
 */
@JsonInfo(descriptionKey = "portalapp.AppUserMasterData")
public class AppUserMasterData implements Serializable
{
	private AppGender[] genders;

	public AppGender[] getGenders()
	{
		return genders;
	}
}

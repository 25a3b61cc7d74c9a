package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * Whether the logged-in user already has a player profile (getPlayerRegisterInfo).
 */
@JsonInfo(descriptionKey = "portalapp.AppPlayerRegisterInfo")
public class AppPlayerRegisterInfo implements Serializable
{
	private boolean playerProfile;

	public boolean isPlayerProfile()
	{
		return playerProfile;
	}
}

package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * The own player profile's state (checkPlayerProfile): whether it still waits for the
 * confirmation code, and whether a minor's profile needs the parents' consent or waits for it.
 */
@JsonInfo(descriptionKey = "portalapp.AppPlayerProfileInfo")
public class AppPlayerProfileInfo implements Serializable
{
	private boolean activationPending;
	private boolean parentalConsentNeeded;
	private boolean parentalConsentPending;

	public boolean isActivationPending()
	{
		return activationPending;
	}

	public boolean isParentalConsentNeeded()
	{
		return parentalConsentNeeded;
	}

	public boolean isParentalConsentPending()
	{
		return parentalConsentPending;
	}
}

package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * The state of the user's player profile as checkPlayerProfile returns it: whether the account
 * still waits for activation and whether a parent's consent is needed or already requested.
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

/*
 * Holds only private fields with getters, and has no setters or declared constructor, so its
 * values come from whatever fills the fields directly; when nothing does, both flags read false
 * and the rest read null.
 */
package de.galveno.portal.service.vo.app;

import java.io.Serializable;
import java.util.List;

/**
 * The answer of the app version check: forced update, store link, https rule, menu, ad slots.
 */
@JsonInfo(descriptionKey = "portalapp.AppVersionCheck")
public class AppVersionCheck implements Serializable
{
	private boolean forceUpdate;
	private String updateText;
	private String storeUrl;
	private boolean useOnlyHttps;
	/**
	 * Passed on as an opaque string; nothing in this class reads or checks its content.
	 */
	private String mi24SubscriptionKey;
	private AppMenu[] menu;
	private List<AppAdInfo> adInfos;

	public boolean isForceUpdate()
	{
		return forceUpdate;
	}

	public String getUpdateText()
	{
		return updateText;
	}

	public String getStoreUrl()
	{
		return storeUrl;
	}

	public boolean isUseOnlyHttps()
	{
		return useOnlyHttps;
	}

	public String getMi24SubscriptionKey()
	{
		return mi24SubscriptionKey;
	}

	public AppMenu[] getMenu()
	{
		return menu;
	}

	public List<AppAdInfo> getAdInfos()
	{
		return adInfos;
	}
}

package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * A fan shop product shown with a match: name, series, price, image and shop link.
 */
@JsonInfo(descriptionKey = "portalapp.AppShopProduct")
public class AppShopProduct implements Serializable
{
	private String name;
	private String serie;
	private String price;
	private String imageUrl;
	private String url;

	public String getName()
	{
		return name;
	}

	public String getSerie()
	{
		return serie;
	}

	public String getPrice()
	{
		return price;
	}

	public String getImageUrl()
	{
		return imageUrl;
	}

	public String getUrl()
	{
		return url;
	}
}

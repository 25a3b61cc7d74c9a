package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * A video of a match: its type (e.g. livestream), provider, URLs and thumbnail.
 */
@JsonInfo(descriptionKey = "portalapp.AppVideoUrl")
public class AppVideoUrl implements Serializable
{
	private String type;
	private String provider;
	private String url;
	private String embedUrl;
	private String thumbnail;

	public String getType()
	{
		return type;
	}

	public String getProvider()
	{
		return provider;
	}

	public String getUrl()
	{
		return url;
	}

	public String getEmbedUrl()
	{
		return embedUrl;
	}

	public String getThumbnail()
	{
		return thumbnail;
	}
}

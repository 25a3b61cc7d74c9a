package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * The logged-in user as the drawer header shows them.
 */
@JsonInfo(descriptionKey = "portalapp.AppUserInfo")
public class AppUserInfo implements Serializable
{
	private String nickname;
	private String imageUrl;

	public String getNickname()
	{
		return nickname;
	}

	public String getImageUrl()
	{
		return imageUrl;
	}
}

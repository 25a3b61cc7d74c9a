package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * The push settings of one device token, by category.
 */
public class AppPushSettings1 implements Serializable
{
	private String token;
	private Integer tokenTypeId;
	private AppPushSettingCategory[] categories;

	public String getToken()
	{
		return token;
	}

	public Integer getTokenTypeId()
	{
		return tokenTypeId;
	}

	public AppPushSettingCategory[] getCategories()
	{
		return categories;
	}
}

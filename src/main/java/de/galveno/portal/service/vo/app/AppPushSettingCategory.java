package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * A group of push settings under one name.
 */
public class AppPushSettingCategory implements Serializable
{
	private String name;
	private AppPushSetting[] settings;

	public String getName()
	{
		return name;
	}

	public AppPushSetting[] getSettings()
	{
		return settings;
	}
}

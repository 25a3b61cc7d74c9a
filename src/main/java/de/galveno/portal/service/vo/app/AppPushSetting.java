package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * One push notification setting: its id, its name and whether the device has it on.
 */
public class AppPushSetting implements Serializable
{
	private Integer id;
	private String name;
	private boolean selected;

	public Integer getId()
	{
		return id;
	}

	public String getName()
	{
		return name;
	}

	public boolean isSelected()
	{
		return selected;
	}

	public void setSelected(boolean selected)
	{
		this.selected = selected;
	}
}

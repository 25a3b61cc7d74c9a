package de.galveno.portal.service.vo.app;

import java.io.Serializable;
import java.util.List;

/**
 * The team types of the Bavarian association's browse (getBfvWamOne).
 */
@JsonInfo(descriptionKey = "portalapp.AppBfvWamBase")
public class AppBfvWamBase implements Serializable
{
	private List<AppTeamType2> teamTypes;

	public List<AppTeamType2> getTeamTypes()
	{
		return teamTypes;
	}
}

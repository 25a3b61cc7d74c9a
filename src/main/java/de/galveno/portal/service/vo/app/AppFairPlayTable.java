package de.galveno.portal.service.vo.app;

import java.io.Serializable;
import java.util.Map;

/**
 * The fair-play table of a competition, fairest team first.
 */
@JsonInfo(descriptionKey = "portalapp.AppFairPlayTable")
public class AppFairPlayTable implements Serializable
{
	private AppFairPlayTableEntry[] entries;
	private Map<String, String> adTags;

	public AppFairPlayTableEntry[] getEntries()
	{
		return entries;
	}

	public Map<String, String> getAdTags()
	{
		return adTags;
	}

}

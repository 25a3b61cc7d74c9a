/*
 * Pairs the scorer entries with a string-to-string map of ad tags, the same map type that AppTable
 * carries.
 */
package de.galveno.portal.service.vo.app;

import java.io.Serializable;
import java.util.Map;

/**
 * The scorers of a competition, most goals first.
 */
@JsonInfo(descriptionKey = "portalapp.AppScorerTable")
public class AppScorerTable implements Serializable
{
	private AppScorerTableEntry[] entries;
	private Map<String, String> adTags;

	public AppScorerTableEntry[] getEntries()
	{
		return entries;
	}

	public Map<String, String> getAdTags()
	{
		return adTags;
	}

}

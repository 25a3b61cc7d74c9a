/*
 * Describes one selectable statistic for the amateur statistics filter: an id, a name, a context
 * string, a period type, a default period and the list of periods offered. It is a mutable bean in
 * which every field is read and written through its own getter and setter, with no checks between
 * fields.
 */
package de.galveno.portal.service.vo.app;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticsFilterType")
public class AppAmateurStatisticsFilterType implements Serializable
{
	@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticsFilterType_context")
	private String context;
	
	@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticsFilterType_defaultPeriod")
	private String defaultPeriod;
	
	@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticsFilterType_id")
	private String id;
	
	@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticsFilterType_name")
	private String name;
	
	@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticsFilterType_periodType")
	private String periodType;
	
	/**
	 * Starts as Collections.emptyList(), so a fresh instance returns an empty list rather than
	 * null. That list is immutable, so calling add on getPeriods() throws
	 * UnsupportedOperationException; replace the list through setPeriods instead. setPeriods
	 * stores whatever it is given, including null, and getPeriods then returns that.
	 */
	@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticsFilterType_periods")
	private List<AppItem> periods = Collections.emptyList();
	
	
	
	public String getContext()
	{
		return context;
	}
	public String getDefaultPeriod()
	{
		return defaultPeriod;
	}
	public String getId()
	{
		return id;
	}
	public String getName()
	{
		return name;
	}
	public String getPeriodType()
	{
		return periodType;
	}
	public List<AppItem> getPeriods()
	{
		return periods;
	}
	public void setContext(String context)
	{
		this.context = context;
	}
	public void setDefaultPeriod(String defaultPeriod)
	{
		this.defaultPeriod = defaultPeriod;
	}
	public void setId(String id)
	{
		this.id = id;
	}
	public void setName(String name)
	{
		this.name = name;
	}
	public void setPeriodType(String periodType)
	{
		this.periodType = periodType;
	}
	public void setPeriods(List<AppItem> periods)
	{
		this.periods = periods;
	}
}

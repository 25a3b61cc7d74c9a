package de.galveno.portal.service.vo.app;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * Filter choices for the amateur statistics. Every list except districts starts empty rather than
 * null, and setters store whatever they are given, including null.
 */
@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticsFilter")
public class AppAmateurStatisticsFilter implements Serializable
{
	/**
	 * Unlike the other lists this has no default, so it stays null until setDistricts is called.
	 */
	@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticsFilter_districts")
	private List<AppDistrict> districts;
	
	@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticsFilter_stats")
	private List<AppAmateurStatisticsFilterType> stats = Collections.emptyList();
	
	@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticsFilter_associations")
	private List<AppItem> associations = Collections.emptyList();
	
	@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticsFilter_teamTypes")
	private List<AppItem> teamTypes = Collections.emptyList();
	
	@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticsFilter_pageSize")
	private Integer pageSize = 0;
	
	
	
	/**
	 * @return the associations
	 */
	public List<AppItem> getAssociations()
	{
		return associations;
	}
	/**
	 * @return the districts
	 */
	public List<AppDistrict> getDistricts()
	{
		return districts;
	}
	/**
	 * @return the pageSize
	 */
	public Integer getPageSize()
	{
		return pageSize;
	}
	/**
	 * @return the stats
	 */
	public List<AppAmateurStatisticsFilterType> getStats()
	{
		return stats;
	}
	/**
	 * @return the teamTypes
	 */
	public List<AppItem> getTeamTypes()
	{
		return teamTypes;
	}
	/**
	 * @param associations the associations to set
	 */
	public void setAssociations(List<AppItem> associations)
	{
		this.associations = associations;
	}
	/**
	 * @param districts the districts to set
	 */
	public void setDistricts(List<AppDistrict> districts)
	{
		this.districts = districts;
	}
	/**
	 * @param pageSize the pageSize to set
	 */
	public void setPageSize(Integer pageSize)
	{
		this.pageSize = pageSize;
	}
	/**
	 * @param stats the stats to set
	 */
	public void setStats(List<AppAmateurStatisticsFilterType> stats)
	{
		this.stats = stats;
	}
	/**
	 * @param teamTypes the teamTypes to set
	 */
	public void setTeamTypes(List<AppItem> teamTypes)
	{
		this.teamTypes = teamTypes;
	}
}

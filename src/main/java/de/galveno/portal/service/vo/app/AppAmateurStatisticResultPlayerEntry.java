package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * A ranked player of a player statistic.
 */
@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticResultPlayerEntry")
public class AppAmateurStatisticResultPlayerEntry implements Serializable
{
	@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticResultPlayerEntry_rank")
	private Integer rank;
	
	@JsonInfo(descriptionKey = "portalapp.AppAmateurStatisticResultPlayerEntry_player")
	private AppPlayer player;
	
	
	public Integer getRank()
	{
		return rank;
	}
	public AppPlayer getPlayer()
	{
		return player;
	}
}

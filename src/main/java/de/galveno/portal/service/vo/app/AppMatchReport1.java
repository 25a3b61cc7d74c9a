/*
 * Holds one match report as returned to the app: the match id and the ids before and after it,
 * players, both teams' info, events, match info, venue, association and shop products, on top of
 * the competition fields kept by AppCompetitionInfo. The constructor fixes most fields. The four
 * duration values, the players, the events and the shop products can be set or replaced later
 * through setters. Identity rests on matchId alone, which equals and hashCode share.
 */
package de.galveno.portal.service.vo.app;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

@JsonInfo(descriptionKey = "portalapp.AppMatchReport1")
public class AppMatchReport1 extends AppCompetitionInfo implements Serializable {

	/**
	 * Like the other three duration fields, this is not a constructor parameter, so it stays null
	 * until its setter is called.
	 */
	@JsonInfo(descriptionKey = "portalapp.AppMatchReport1_extraTimeDuration")
	@JsonNullable
	private Integer extraTimeDuration;

	@JsonInfo(descriptionKey = "portalapp.AppMatchReport1_intermissionDuration")
	@JsonNullable
	private Integer intermissionDuration;

	@JsonInfo(descriptionKey = "portalapp.AppMatchReport1_matchDuration")
	@JsonNullable
	private Integer matchDuration;

	@JsonInfo(descriptionKey = "portalapp.AppMatchReport1_matchDurationSections")
	@JsonNullable
	private Integer matchDurationSections;

	/**
	 * The only field that equals and hashCode look at; it has no setter, so a report's identity
	 * cannot change after construction.
	 */
	@JsonInfo(descriptionKey = "portalapp.AppMatchReport1_matchId")
	private String matchId;

	@JsonInfo(descriptionKey = "portalapp.AppMatchReport1_prevMatchId")
	@JsonNullable
	private String prevMatchId;

	@JsonInfo(descriptionKey = "portalapp.AppMatchReport1_nextMatchId")
	@JsonNullable
	private String nextMatchId;

	@JsonInfo(descriptionKey = "portalapp.AppMatchReport1_players")
	private AppPlayer[] players;

	@JsonInfo(descriptionKey = "portalapp.AppMatchReport1_matchReportHomeTeamInfo")
	private AppMatchReportTeamInfo matchReportHomeTeamInfo;

	@JsonInfo(descriptionKey = "portalapp.AppMatchReport1_matchReportGuestTeamInfo")
	private AppMatchReportTeamInfo matchReportGuestTeamInfo;

	@JsonInfo(descriptionKey = "portalapp.AppMatchReport1_events")
	private AppMatchEvent[] events;

	@JsonInfo(descriptionKey = "portalapp.AppMatchReport1_matchInfo")
	private AppMatchInfo matchInfo;

	@JsonInfo(descriptionKey = "portalapp.AppMatchReport1_appVenue")
	private AppVenue appVenue;

	@JsonInfo(descriptionKey = "portalapp.AppMatchReport1_association")
	private AppAssociation association;

	@JsonInfo(descriptionKey = "portalapp.AppMatchReport1_shopProducts")
	private AppShopProduct[] shopProducts;

	public AppMatchReport1(
			final String matchId, 
			final String prevMatchId, 
			final String nextMatchId, 
			final AppPlayer[] players, 
			final AppMatchReportTeamInfo matchReportHomeTeamInfo, 
			final AppMatchReportTeamInfo matchReportGuestTeamInfo, 
			final AppMatchEvent[] events, 
			final AppMatchInfo matchInfo, 
			final AppVenue appVenue, 
			final String name,
		    final String description,
		    final boolean active,
		    final AppLeagueLevel leagueLevel,
		    final AppPlayingArea playingArea,
		    final AppTeamType teamType,
			final AppAssociation association,
			final String seasonId, 
			final  Map<String, String> attributes ) {
		// The competition fields go to the superclass. Association sits among them in the
		// parameter list but is kept by this class instead.
		super( name, description, active, leagueLevel, playingArea, teamType, seasonId, attributes );
		this.matchId = matchId;
		this.prevMatchId = prevMatchId;
		this.nextMatchId = nextMatchId;
		// Arrays are stored by reference, not copied, so later changes to the caller's array show
		// through getPlayers and getEvents.
		this.players = players;
		this.matchReportHomeTeamInfo = matchReportHomeTeamInfo;
		this.matchReportGuestTeamInfo = matchReportGuestTeamInfo;
		this.events = events;
		this.matchInfo = matchInfo;
		this.appVenue = appVenue;
		this.association = association;
		// Starts as an empty array, so getShopProducts returns an empty array rather than null
		// unless setShopProducts is later given null.
		shopProducts = new AppShopProduct[] {};
	}

	/**
	 * Two reports are equal when both are exactly this class and their matchIds are equal; all
	 * other content is ignored, and two reports with a null matchId count as equal. The getClass
	 * check means a subclass instance never equals an AppMatchReport1, even with the same matchId.
	 */
	@Override
	public boolean equals( final Object o ) {
		boolean result;

		if ( o == null ) {
			result = false;
		}
		else if ( getClass() != o.getClass() ) {
			result = false;
		}
		else {
			AppMatchReport1 matchReport = ( AppMatchReport1 ) o;
			result = Objects.equals( getMatchId(), matchReport.getMatchId() );
		}

		return result;
	}

	public AppVenue getAppVenue() {
		return appVenue;
	}

	public AppAssociation getAssociation() {
		return association;
	}

	public AppMatchEvent[] getEvents() {
		return events;
	}

	public Integer getExtraTimeDuration() {
		return extraTimeDuration;
	}

	public Integer getIntermissionDuration() {
		return intermissionDuration;
	}

	public Integer getMatchDuration() {
		return matchDuration;
	}

	public Integer getMatchDurationSections() {
		return matchDurationSections;
	}

	public String getMatchId() {
		return matchId;
	}

	public AppMatchInfo getMatchInfo() {
		return matchInfo;
	}

	public AppMatchReportTeamInfo getMatchReportGuestTeamInfo() {
		return matchReportGuestTeamInfo;
	}

	public AppMatchReportTeamInfo getMatchReportHomeTeamInfo() {
		return matchReportHomeTeamInfo;
	}

	public String getNextMatchId() {
		return nextMatchId;
	}

	public AppPlayer[] getPlayers() {
		return players;
	}

	public String getPrevMatchId() {
		return prevMatchId;
	}

	/**
	 * Returns the stored array itself, so changing its elements changes this report.
	 */
	public AppShopProduct[] getShopProducts() {
		return shopProducts;
	}

	/**
	 * Uses the hash of matchId, or 0 when it is null, so reports that equals treats as equal
	 * always share a hash.
	 */
	@Override
	public int hashCode() {
		int hash = 0;

		if ( getMatchId() != null ) {
			hash = getMatchId().hashCode();
		}

		return hash;
	}

	public void setEvents( final AppMatchEvent[] events ) {
		this.events = events;
	}

	public void setExtraTimeDuration( final Integer extraTimeDuration ) {
		this.extraTimeDuration = extraTimeDuration;
	}

	public void setIntermissionDuration( final Integer intermissionDuration ) {
		this.intermissionDuration = intermissionDuration;
	}

	public void setMatchDuration( final Integer matchDuration ) {
		this.matchDuration = matchDuration;
	}

	public void setMatchDurationSections( final Integer matchDurationSections ) {
		this.matchDurationSections = matchDurationSections;
	}

	public void setPlayers( final AppPlayer[] players ) {
		this.players = players;
	}

	public void setShopProducts( final AppShopProduct[] shopProducts ) {
		this.shopProducts = shopProducts;
	}
	

}

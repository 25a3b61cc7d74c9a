/*
 * Carries one match for lists and the match screen: ids, kickoff, both teams, full-time and
 * half-time score, status, cancellation reason, competition data, venue, timings, live state,
 * rating, officials, media and ad tags. No constructor or setter assigns a field, so values come
 * only from reflection; otherwise objects are null, numbers 0 and booleans false. Getters return
 * stored references as they are.
 */
package de.galveno.portal.service.vo.app;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * A match as lists and the match screen show it: teams, kickoff, result, status and live data.
 */
@JsonInfo(descriptionKey = "portalapp.AppMatch1")
public class AppMatch1 implements Serializable
{
	private String id;
	private String compoundId;
	/**
	 * java.util.Date is mutable, and getKickoff hands out the stored instance, so calling setTime
	 * on the result changes this match's kickoff too.
	 */
	private Date kickoff;
	private AppFixtureTeam homeTeam;
	private AppFixtureTeam guestTeam;
	/**
	 * Goals are kept as Strings, not numbers, so a score may be null, and callers must parse it
	 * before doing arithmetic.
	 */
	private String homeGoals;
	private String guestGoals;
	private String homeGoalsHalfTime;
	private String guestGoalsHalfTime;
	private AppMatchStatus appMatchStatus;
	private AppMatchCancellationReason appMatchCancellationReason;
	private String competitionName;
	/**
	 * Boxed Integer, unlike the primitive durations below, so it can be null when unset.
	 */
	private Integer competitionBasicTypeId;
	private AppTeamType teamType;
	private AppLeagueLevel leagueLevel;
	private AppVenue venue;
	private AppExtraTimeType extraTimeType;
	/**
	 * Primitive ints, so an unset duration reads as 0. The class never sums them; a caller adding
	 * 90, 15 and 0 gets 105, and any unset value adds nothing.
	 */
	private int matchDuration;
	private int intermissionDuration;
	private int extraTimeDuration;
	private boolean live;
	/**
	 * liveMinute is boxed and may be null, while liveMinuteTimeStamp is a primitive long that
	 * defaults to 0. The two sit side by side and neither is derived from the other.
	 */
	private Integer liveMinute;
	private long liveMinuteTimeStamp;
	/**
	 * The ticker count and the availability flag are independent fields; a count above 0 does not
	 * set liveTickerAvailable.
	 */
	private int liveTickerCount;
	private boolean liveTickerAvailable;
	private String tickerUrl;
	private String url;
	private boolean hasMatchInfo;
	private boolean prePublished;
	private boolean matchReportAvailable;
	private boolean resultPrivate;
	/**
	 * The specialRating flag, appMatchRatingType and the two AppSpecialRating fields are stored
	 * separately, and nothing here keeps the flag in step with the rating objects.
	 */
	private boolean specialRating;
	private AppMatchRatingType appMatchRatingType;
	private AppSpecialRating homeSpecialRating;
	private AppSpecialRating guestSpecialRating;
	private String referee;
	private String assistant1;
	private String assistant2;
	private String fourthOfficial;
	private boolean notAllocated;
	private boolean subscribePushAllowed;
	private boolean kidFestivalMatch;
	/**
	 * video holds one AppVideoUrl and videoList a list of them. The int videoCount is a separate
	 * field and is not derived from the list size.
	 */
	private AppVideoUrl video;
	private List<AppVideoUrl> videoList;
	private int imageCount;
	private int videoCount;
	/**
	 * The map is returned by reference, so entries a caller puts into it stay in this object.
	 */
	private Map<String, String> adTags;

	public String getId()
	{
		return id;
	}

	public String getCompoundId()
	{
		return compoundId;
	}

	public Date getKickoff()
	{
		return kickoff;
	}

	public AppFixtureTeam getHomeTeam()
	{
		return homeTeam;
	}

	public AppFixtureTeam getGuestTeam()
	{
		return guestTeam;
	}

	public String getHomeGoals()
	{
		return homeGoals;
	}

	public String getGuestGoals()
	{
		return guestGoals;
	}

	public String getHomeGoalsHalfTime()
	{
		return homeGoalsHalfTime;
	}

	public String getGuestGoalsHalfTime()
	{
		return guestGoalsHalfTime;
	}

	public AppMatchStatus getAppMatchStatus()
	{
		return appMatchStatus;
	}

	public AppMatchCancellationReason getAppMatchCancellationReason()
	{
		return appMatchCancellationReason;
	}

	public String getCompetitionName()
	{
		return competitionName;
	}

	public Integer getCompetitionBasicTypeId()
	{
		return competitionBasicTypeId;
	}

	public AppTeamType getTeamType()
	{
		return teamType;
	}

	public AppLeagueLevel getLeagueLevel()
	{
		return leagueLevel;
	}

	public AppVenue getVenue()
	{
		return venue;
	}

	public AppExtraTimeType getExtraTimeType()
	{
		return extraTimeType;
	}

	public int getMatchDuration()
	{
		return matchDuration;
	}

	public int getIntermissionDuration()
	{
		return intermissionDuration;
	}

	public int getExtraTimeDuration()
	{
		return extraTimeDuration;
	}

	public boolean isLive()
	{
		return live;
	}

	public Integer getLiveMinute()
	{
		return liveMinute;
	}

	public long getLiveMinuteTimeStamp()
	{
		return liveMinuteTimeStamp;
	}

	public int getLiveTickerCount()
	{
		return liveTickerCount;
	}

	public boolean isLiveTickerAvailable()
	{
		return liveTickerAvailable;
	}

	public String getTickerUrl()
	{
		return tickerUrl;
	}

	public boolean isHasMatchInfo()
	{
		return hasMatchInfo;
	}

	public boolean isPrePublished()
	{
		return prePublished;
	}

	public boolean isMatchReportAvailable()
	{
		return matchReportAvailable;
	}

	public boolean isResultPrivate()
	{
		return resultPrivate;
	}

	public boolean isSpecialRating()
	{
		return specialRating;
	}

	public boolean isNotAllocated()
	{
		return notAllocated;
	}

	public boolean isSubscribePushAllowed()
	{
		return subscribePushAllowed;
	}

	public boolean isKidFestivalMatch()
	{
		return kidFestivalMatch;
	}

	public AppVideoUrl getVideo()
	{
		return video;
	}

	public List<AppVideoUrl> getVideoList()
	{
		return videoList;
	}

	public int getImageCount()
	{
		return imageCount;
	}

	public int getVideoCount()
	{
		return videoCount;
	}

	public Map<String, String> getAdTags()
	{
		return adTags;
	}

	public AppMatchRatingType getAppMatchRatingType()
	{
		return appMatchRatingType;
	}

	public AppSpecialRating getHomeSpecialRating()
	{
		return homeSpecialRating;
	}

	public AppSpecialRating getGuestSpecialRating()
	{
		return guestSpecialRating;
	}

	public String getReferee()
	{
		return referee;
	}

	public String getAssistant1()
	{
		return assistant1;
	}

	public String getAssistant2()
	{
		return assistant2;
	}

	public String getFourthOfficial()
	{
		return fourthOfficial;
	}

	public String getUrl()
	{
		return url;
	}
}

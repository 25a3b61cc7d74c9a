/*
 * Declares the REST endpoints as a Retrofit interface: each method stands for one HTTP call, and
 * the annotations give its verb, its path, its path placeholders and its form fields or body.
 * Retrofit builds the implementation. Each method returns its result directly instead of taking a
 * callback, so each call runs synchronously on the calling thread. Most methods return their data
 * wrapped in BasicResponse. getUser, saveAgbinfo and postUserPasswordCheck use other path prefixes
 * and return their types unwrapped. The endpoints cover app configuration, user permissions,
 * matches and division tables, liveticker data, push tokens, digital passes, photo uploads,
 * suspension periods and match official assignments.
 */
package de.galveno.egmmobil.lib.interfaces;

import de.galveno.egmmobil.lib.vo.AppConfigurationVo;
import de.galveno.egmmobil.lib.vo.BasicResponse;
import de.galveno.egmmobil.lib.vo.DivisionVo;
import de.galveno.egmmobil.lib.vo.FunctionaryPhotoVo;
import de.galveno.egmmobil.lib.vo.FunctionaryVo;
import de.galveno.egmmobil.lib.vo.LivetickerEventVo;
import de.galveno.egmmobil.lib.vo.LivetickerKickoffVo;
import de.galveno.egmmobil.lib.vo.LivetickerPlayerContainerVo;
import de.galveno.egmmobil.lib.vo.LivetickerPlayerVo;
import de.galveno.egmmobil.lib.vo.LivetickerVo;
import de.galveno.egmmobil.lib.vo.MatchDetailsVo;
import de.galveno.egmmobil.lib.vo.MatchListVo;
import de.galveno.egmmobil.lib.vo.PolicyCriterionMessageVo;
import de.galveno.egmmobil.lib.vo.RefereeDatesVo;
import de.galveno.egmmobil.lib.vo.RefereeIdCardVo;
import de.galveno.egmmobil.lib.vo.RefereePhotoVo;
import de.galveno.egmmobil.lib.vo.RefereeVo;
import de.galveno.egmmobil.lib.vo.SuspensionPeriodVo;
import de.galveno.egmmobil.lib.vo.TableEntryVo;
import de.galveno.egmmobil.lib.vo.TeamTypeTeamVo;
import de.galveno.egmmobil.lib.vo.UserVo;
import de.galveno.egmmobil.lib.vo.WamData;

import java.util.List;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

public interface RestDefaultAdapter {

    @GET("/app/fanticker/configuration")
    BasicResponse<AppConfigurationVo> getApiConfiguration();

    /**
     * Unlike the /app/fanticker calls, this one returns a bare UserVo with no BasicResponse around
     * it.
     */
    @GET("/user/fbde/permissions/mobile")
    public UserVo getUser();

    @POST("/user/fbde/agb")
    @FormUrlEncoded
    UserVo saveAgbinfo(@Field("agbId") String agbId);

    @GET("/app/fanticker/matches")
    public BasicResponse<MatchListVo> getMatches();

    /**
     * Takes no date argument, so any date choice is left to the server side of the call.
     */
    @GET("/app/fanticker/matchesbydate")
    public BasicResponse<MatchListVo> getMatchesByDate();

    /**
     * Retrofit puts the matchId argument into the {id} segment of the path.
     */
    @GET("/app/fanticker/matches/{id}")
    public BasicResponse<MatchDetailsVo> getMatchDetails(@Path("id") String matchId);

    /**
     * The MatchDetailsVo body is serialized by the converter configured on the RestAdapter.
     */
    @POST("/app/fanticker/matches/{id}/matchresult")
    public BasicResponse<MatchDetailsVo> postMatchResult(@Path("id") String matchId, @Body MatchDetailsVo body);

    @GET("/app/fanticker/divisions/{id}/table")
    public BasicResponse<List<TableEntryVo>> getDivisionTable(@Path("id") String id);

    @GET("/app/fanticker/divisions/{id}/matches")
    public BasicResponse<MatchListVo> getDivisionMatches(@Path("id") String id);

    /**
     * Uses the /rest/users prefix and returns a plain list of policy messages rather than a
     * BasicResponse. The username fills the path, and the old password, the new password and the
     * language are sent as form fields.
     */
    @POST("/rest/users/{username}/passwordcheck")
    @FormUrlEncoded
    public List<PolicyCriterionMessageVo> postUserPasswordCheck(@Path("username") String username,
                                                                @Field("oldPassword") String oldPassword,
                                                                @Field("newPassword") String newPassword,
                                                                @Field("lang") String language);

    /**
     * Posts a target URL as a form field and gets a string back inside BasicResponse.
     */
    @POST("/app/fanticker/enterurl")
    @FormUrlEncoded
    public BasicResponse<String> enterUrl(@Field("targetUrl") String targetUrl);

    @GET("/app/fanticker/currentuser/wam")
    public BasicResponse<WamData> getWamData();

    @GET("/app/fanticker/currentuser/teams")
    public BasicResponse<List<TeamTypeTeamVo>> getUserTeams();

    @GET("/app/fanticker/currentuser/organization/digitalpass")
    public BasicResponse<FunctionaryVo> getFunctionaryIdCard();

    @POST("/app/fanticker/currentuser/organization/officialPhotoupload")
    public BasicResponse<FunctionaryVo> postFunctionaryPhoto(@Body FunctionaryPhotoVo body);

    @GET("/app/fanticker/currentuser/refereedates")
    public BasicResponse<RefereeDatesVo> getRefereeDates();

    @GET("/app/fanticker/currentuser/digitalpass")
    public BasicResponse<RefereeIdCardVo> getRefereeIdCard();

    @POST("/app/fanticker/currentuser/refereePhotoupload")
    public BasicResponse<RefereeIdCardVo> postRefereePhoto(@Body RefereePhotoVo body);

    @GET("/app/fanticker/currentuser/divisions")
    public BasicResponse<List<DivisionVo>> getUserTeamDivisions();

    @GET("/app/fanticker/divisions")
    public BasicResponse<List<DivisionVo>> getUserDivisions();

    /**
     * savePushToken and updatePushToken post to the same subscribe path. The update only adds the
     * oldToken field next to the new token.
     */
    @POST("/app/fanticker/currentuser/subscribe")
    @FormUrlEncoded
    public BasicResponse<Boolean> savePushToken(@Field("token") String token);

    @POST("/app/fanticker/currentuser/subscribe")
    @FormUrlEncoded
    public BasicResponse<Boolean> updatePushToken(@Field("token") String newToken, @Field("oldToken") String oldToken);

    /**
     * Unsubscribing sends only the token, to a separate path.
     */
    @POST("/app/fanticker/currentuser/unsubscribe")
    @FormUrlEncoded
    public BasicResponse<Boolean> deletePushToken(@Field("token") String token);

    @GET("/app/fanticker/match/{id}/liveticker")
    public BasicResponse<LivetickerVo> getLivetickerByMatch(@Path("id") String matchId);

    /**
     * Returns only whether a liveticker is allowed for the match, without loading the liveticker
     * itself.
     */
    @GET("/app/fanticker/match/{id}/liveticker/allowed")
    public BasicResponse<Boolean> getLivetickerByMatchAllowed(@Path("id") String matchId);

    @GET("/app/fanticker/liveticker/{id}/tickerevents")
    public BasicResponse<List<LivetickerEventVo>> getLivetickerEvents(@Path("id") String livetickerId);

    /**
     * The same path serves the event list with GET and the creation of one event with POST.
     */
    @POST("/app/fanticker/liveticker/{id}/tickerevents")
    public BasicResponse<LivetickerEventVo> postLivetickerEvents(@Path("id") String livetickerId, @Body LivetickerEventVo body);

    @GET("/app/fanticker/liveticker/{id}/tickerplayers")
    public BasicResponse<LivetickerPlayerContainerVo> getLivetickerPlayers(@Path("id") String livetickerId);

    @POST("/app/fanticker/liveticker/{id}/tickerplayers")
    public BasicResponse<LivetickerPlayerVo> postLivetickerPlayer(@Path("id") String livetickerId, @Body LivetickerPlayerVo body);

    /**
     * The two booleans are sent as form fields. refresh and overwrite travel as independent flags.
     */
    @POST("/app/fanticker/liveticker/{id}/tickerplayers/update")
    @FormUrlEncoded
    public BasicResponse<Boolean> postLivetickerPlayerUpdate(@Path("id") String livetickerId,
                                                             @Field("refresh") boolean refresh,
                                                             @Field("overwrite") boolean overwrite);

    /**
     * The argument is named matchId but fills the {id} segment under /liveticker.
     */
    @POST("/app/fanticker/liveticker/{id}/matchinfos")
    @FormUrlEncoded
    public BasicResponse<LivetickerVo> postMatchInfos(@Path("id") String matchId, @Field("spectators") Integer spectators, @Field("venue") String venueName);

    /**
     * Sends the match section and a duration in milliseconds, and gets a LivetickerKickoffVo back.
     */
    @POST("/app/fanticker/liveticker/{id}/currentminute")
    @FormUrlEncoded
    public BasicResponse<LivetickerKickoffVo> postLivetickerCurrentMinute(@Path("id") String matchId,
                                                                          @Field("matchSectionId") Integer matchSectionId,
                                                                          @Field("durationMillis") Long duration);

    /**
     * Each DELETE endpoint in this group takes the id of the item to remove and returns a Boolean.
     */
    @DELETE("/app/fanticker/liveticker/{id}")
    public BasicResponse<Boolean> deleteLiveticker(@Path("id") String livetickerId);

    @DELETE("/app/fanticker/tickerevents/{id}")
    public BasicResponse<Boolean> deleteLivetickerEvent(@Path("id") String livetickerEventId);

    @DELETE("/app/fanticker/tickerplayers/{id}")
    public BasicResponse<Boolean> deleteLivetickerPlayer(@Path("id") String livetickerPlayerId);

    @DELETE("/app/fanticker/currentuser/suspensionperiods/{id}")
    public BasicResponse<Boolean> deleteSuspensionPeriod(@Path("id") String suspensionPeriodId);

    @POST("/app/fanticker/currentuser/suspensionperiods")
    public BasicResponse<SuspensionPeriodVo> postSuspensionPeriod(@Body SuspensionPeriodVo suspensionPeriodVo);

    /**
     * Despite its name, this is a form POST that sends the match id as match_id.
     */
    @FormUrlEncoded
    @POST("/app/fanticker/liveticker")
    public BasicResponse<LivetickerVo> getLiveticker(@Field("match_id") String matchId);

    @GET("/app/fanticker/matchofficials/matches")
    public BasicResponse<MatchListVo> getMatchofficialsMatches();

    @POST("/app/fanticker/matchofficials/{id}/confirmation")
    public BasicResponse<RefereeVo> postConfirmAssignment(@Path("id") String matchId, @Body String body);

}

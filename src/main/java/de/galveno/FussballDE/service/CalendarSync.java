/*
 * Writes football matches as events into a visible device calendar and sends a few player-profile
 * and user-info requests. The calendar path runs syncMatchesToCalendar, which loads base data
 * first when the shared holder has none, then queryCalendars, which asks the calendar provider for
 * visible calendars through a CalendarQueryHandler. After that, addMatchesToCalendar builds event
 * values per match and issues a lookup for an existing event with the same calendar and title,
 * handing values and results to a CalendarSyncListener. The request methods build a URL from the
 * requester's environment or a string resource and pass it to sendRequestOnce with a response
 * handler. loadPlayerProfileData chains two such requests and reports every outcome through an
 * IndexListener.
 */
package de.galveno.FussballDE.service;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.CalendarContract;

import de.galveno.FussballDE.model.dataholder.WAMDataUtil;
import de.galveno.FussballDE.model.dataholder.WamDataHolder;
import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppMatch1;
import de.galveno.portal.service.vo.app.AppPersonalData1;
import de.galveno.portal.service.vo.app.AppPlayerRegisterInfo;
import de.galveno.portal.service.vo.app.AppVenueType;
import de.galveno.portal.service.vo.app.AppWamBase2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.AppSessionController;
import unnamed.AppUtils;
import unnamed.CalendarQueryHandler;
import unnamed.CalendarSyncListener;
import unnamed.CodeTable;
import unnamed.DfbAlertDialogBuilder;
import unnamed.DialogClickListener2;
import unnamed.IndexListener;
import unnamed.NetworkRequester;
import unnamed.StringIds;

/**
 * Holds only static methods; being abstract keeps it from being instantiated directly.
 */
public abstract class CalendarSync {

    /**
     * Passed as the third CalendarQueryHandler argument for the per-match event lookups, whereas
     * the calendar list query in queryCalendars passes 1.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Base data is needed later to resolve venue type names, so when the holder has none the
     * calendar query waits for CalendarBaseDataHandler, which gets the same context, matches and
     * date to continue with.
     */
    public static void syncMatchesToCalendar(final Context context, final ArrayList<AppMatch1> matches, final Date kickOffDate) {
        final AppWamBase2 wamBase = WamDataHolder.getInstance().wamBase;
        if (wamBase == null) {
            WAMDataUtil.loadBaseData(context, new CalendarBaseDataHandler(context, matches, kickOffDate));
        } else {
            CalendarSync.queryCalendars(context, wamBase, matches, kickOffDate);
        }
    }

    public static void queryCalendars(
        final Context context , final AppWamBase2 wamBase ,
        final ArrayList<AppMatch1> matches  ,  final Date kickOffDate) {
        // Run query
        ContentResolver cr = context.getContentResolver();
        Uri uri = CalendarContract.Calendars.CONTENT_URI;
        // Restricts the result to calendars flagged visible; sorting by _ID ascending keeps the
        // order stable between runs.
        String selection = CalendarContract.Calendars.VISIBLE + " = 1";
        String[] projection = new String[]{
                CalendarContract.Calendars._ID,
                CalendarContract.Calendars.NAME,
                CalendarContract.Calendars.ACCOUNT_NAME,
                CalendarContract.Calendars.ACCOUNT_TYPE};
        String sortOrder = CalendarContract.Calendars._ID + " ASC";
        // AppSessionController receives wamBase, matches and kickOffDate with the query result, so
        // the next step can add the matches once a calendar id is known.
        CalendarQueryHandler asyncTask =  new CalendarQueryHandler(cr , new AppSessionController(context, wamBase ,matches ,kickOffDate , 9) , 1);
        asyncTask.startQuery(1, null, uri, projection, selection , null, sortOrder);
    }

    public static void addMatchesToCalendar(
        final Context context ,
        final long calendarId ,
        final AppWamBase2 wamBase ,
        final ArrayList<AppMatch1> matches , final Date kickOffDate) {

        // A null context returns silently, and no lookup is started for any match.
        if(context == null){
            return;
        }
        // filter matches for null values
        ArrayList<AppMatch1> dirtyFix = new ArrayList<>();
        // Only matches with both teams set are kept, and the same filtered list goes to the
        // listener, so it knows exactly the matches for which lookups are issued.
        for(AppMatch1 match : matches){
            if(match.getHomeTeam() != null && match.getGuestTeam() != null){
                dirtyFix.add(match);
            }
        }
        CalendarSyncListener calendarSyncListener = new CalendarSyncListener(context , dirtyFix, kickOffDate);
        for(AppMatch1 match : dirtyFix) {

            if(match.getHomeTeam() == null || match.getGuestTeam() == null){
                continue;
            }
            Calendar startTime  = Calendar.getInstance();
            startTime.setTime(match.getKickoff());
            Calendar endTime    = Calendar.getInstance();
            endTime.setTime(match.getKickoff());

            // The end is kickoff plus the three durations in minutes; for example 90 + 15 + 0
            // turns a 15:00 kickoff into a 16:45 end.
            endTime.add(Calendar.MINUTE , (
                match.getMatchDuration() + match.getIntermissionDuration() + match.getExtraTimeDuration()
            ));

            AppVenueType venueType = null;
            if(wamBase != null && match.getVenue() != null){
                // The loop does not stop at the first hit, so if several venue types share an id
                // the last one wins; no hit leaves venueType null and the description empty.
                for(AppVenueType type : wamBase.getVenueTypes()){
                    if(type.getId().equals(match.getVenue().getAppVenueTypeId())){
                        venueType = type;
                    }
                }
            }
            // The title, such as "Home - Guest (type)", is also the lookup key in the selection
            // below, so changing its format changes which existing events are found.
            String title  = match.getHomeTeam().getName() + " - " + match.getGuestTeam().getName() + " (" + match.getTeamType().getValue() + ")";
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.DTSTART, startTime.getTimeInMillis());
            values.put(CalendarContract.Events.DTEND, endTime.getTimeInMillis());
            values.put(CalendarContract.Events.TITLE, title);
            values.put(CalendarContract.Events.DESCRIPTION , venueType != null ?  venueType.getValue() : "");
            values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            // Calendar.getInstance() uses the device's default time zone, so the event is stored
            // in that zone.
            values.put(CalendarContract.Events.EVENT_TIMEZONE, startTime.getTimeZone().getID());
            values.put(CalendarContract.Events.EVENT_LOCATION , (match.getVenue() != null ? match.getVenue().getAddress() : ""));

            // try to find existing match in calendar
           CalendarQueryHandler asyncTask =  new CalendarQueryHandler(context.getContentResolver() , calendarSyncListener , CalendarSync.DEFAULT_VALUE);
           String [] projection = new String []{CalendarContract.Events._ID, CalendarContract.Events.CALENDAR_ID, CalendarContract.Events.DELETED, CalendarContract.Events.TITLE};
           // Rows with deleted = 0 only, so events already marked deleted in the provider are not
           // taken as existing.
           String selection = "calendar_id = ? AND title = ?  AND deleted = 0";
           String [] selectArgs = new String[]{
               String.valueOf(calendarId) , title
           };

           // The event values go in as the cookie, so the listener gets the data to write together
           // with the lookup result for that title.
           asyncTask.startQuery(1, values, CalendarContract.Events.CONTENT_URI , projection , selection , selectArgs , null);
        }
    }

    /**
     * The listener gets 1 when the last login type is not 3, when either request fails, or when
     * the user has no player profile. Only an existing profile shows a dialog whose OK button
     * passes 5 through DialogClickListener2.
     */
    public static void loadPlayerProfileData(final Context context, final IndexListener listener) {
        // proceed only for login type 3
        NetworkRequester requester = NetworkRequester.getInstance(context);
        int loginType = requester.getLastLoginType();

        if (loginType != 3) {
            listener.onIndexChanged(1);

            return;
        }

        // get first name of user
        AppUtils.requestPersonalData(context, new ResponseHandler<AppPersonalData1>() {
            @Override
            public void success(AppPersonalData1 data) {
                final Resources resources = context.getResources();
                // Greeting resource, a space, the first name, a comma and a blank line; it
                // prefixes the dialog message below.
                final String hello = resources.getString(StringIds.player_profile_register_error_hello) + " " +
                                     data.getFirstname() + ",\n\n";

                // check if user already has an player profile
                ResponseHandler<AppPlayerRegisterInfo> handler = new ResponseHandler<AppPlayerRegisterInfo>() {

                    @Override
                    public void success(AppPlayerRegisterInfo data) {
                        if (data.isPlayerProfile()) {
                            DfbAlertDialogBuilder dialog = new DfbAlertDialogBuilder(context);
                            dialog.setTitle(StringIds.player_profile_register_error_title);
                            dialog.message = hello + context.getString(StringIds.player_profile_register_error_already_exists);
                            dialog.setPositiveButton(StringIds.player_profile_register_error_ok, new DialogClickListener2(listener, 5));
                            dialog.show();
                        } else {
                            listener.onIndexChanged(1);
                        }
                    }

                    @Override
                    public void error() {
                        listener.onIndexChanged(1);
                    }
                };

                StringBuilder builder = new StringBuilder();
                String url = CodeTable.concat(
                        NetworkRequester.getInstance(context).environment.privateActionUrl,
                        "/getPlayerRegisterInfo",
                        builder
                );
                NetworkRequester.getInstance(context)
                                .sendRequestOnce(
                                    context,
                                    url,
                                    handler,
                                    true,
                                    true,
                                    2,
                                    1
                                );
            }

            @Override
            public void error() {
                listener.onIndexChanged(1);
            }
        });
    }

    /**
     * The user id is appended as a path segment, so "42" gives secureActionUrl +
     * "/getPlayerProfile/userid/42".
     */
    public static void getPlayerProfile(Context context, ResponseHandler handler, String userid) {

        String url = NetworkRequester.getInstance(context).environment.secureActionUrl;

        String action = "getPlayerProfile/userid/" + userid;
        url       = url + "/" + action;

        NetworkRequester.getInstance(context).sendRequestOnce(context, url, handler,
                                                              false, false, 2, 1);
    }

    public static void checkPlayerProfile(Activity context, ResponseHandler handler) {

        StringBuilder builder = new StringBuilder();
        String url =
            CodeTable.concat(NetworkRequester.getInstance(context).environment.privateActionUrl, "/checkPlayerProfile", builder);

        NetworkRequester.getInstance(context).sendRequestOnce(context, url, handler,
                                                              true, false, 2, 2);
    }

    public static void getUserInfo(Context context, ResponseHandler handler) {
        StringBuilder builder = new StringBuilder();
        String url = CodeTable.concat(NetworkRequester.getInstance(context).environment.privateActionUrl, "/getUserInfo", builder);
        NetworkRequester.getInstance(context).sendRequestOnce(context, url, handler, true, true,
                                                              2, 1);
    }

    /**
     * Return account info for a keycloak account
     */
    public static void getKeycloakUserInfo(Context context, ResponseHandler handler) {
        // The resource URL is the default and is fully replaced when the fbde.server property is
        // set.
        String url = context.getString(StringIds.keycloak_userinfo_url);
        // The setting fbde.server points it at the stand-in's "/auth", as the sign-in's other addresses.
        if (System.getProperty("fbde.server") != null) {
            url = System.getProperty("fbde.server") + "/auth/userinfo";
        }
        NetworkRequester.getInstance(context).sendRequestOnce(context , url , handler , true , false , 1 , 1);
    }
}

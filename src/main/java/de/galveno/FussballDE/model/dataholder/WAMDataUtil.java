package de.galveno.FussballDE.model.dataholder;

import android.app.Activity;
import android.content.Context;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppVenue;
import de.galveno.portal.service.vo.app.AppVenueType;
import de.galveno.portal.service.vo.app.AppWamBase2;
import de.galveno.portal.service.vo.app.AppWamKinds2;

import java.util.List;

import unnamed.NetworkRequester;
import unnamed.WamLoader;

public abstract class WAMDataUtil {

    /** Delivers the id of the current season without slashes, loading the WAM base data first if needed.
     * @param context
     * @param resp handler with string callback
     */
    public static void loadSeasonId(Activity context, ResponseHandler<String> resp) {
        WamDataHolder wamDataHolder = WamDataHolder.getInstance();
        AppWamBase2 wamBase = wamDataHolder.wamBase;
        if (wamBase != null) {
            // Slashes are stripped from the season id, e.g. "12/34" becomes "1234".
            resp.success(wamBase.getCurrentSeason().getId().replace("/", ""));
            return;
        }
        // Without cached base data, resp is wrapped in SeasonIdHandler, which runs only after
        // WamBaseCacheHandler has stored the base data.
        loadBaseData(context, new SeasonIdHandler(resp));
    }

    /** Looks up the venue type of a venue, loading the WAM base data first if needed.
     * @param context
     * @param venue venue used for type lookup
     * @param handler handler with venue type callback
     */
    public static void loadVenueType(final Context context, final AppVenue venue, final ResponseHandler<AppVenueType> handler) {
        if (WamDataHolder.getInstance().wamBase == null) {
            // VenueTypeHandler runs after WamBaseCacheHandler has stored the base data, so it reads
            // the venue types from the holder.
            loadBaseData(context, new VenueTypeHandler(venue, handler));
        } else {
            findVenueType(venue, WamDataHolder.getInstance().wamBase.getVenueTypes(), handler);
        }
    }

    /** Loads the WAM base data, stores it and the current season and passes it on.
     * @param context
     * @param handler optional handler receiving the base data
     */
    public static void loadBaseData(Context context, final ResponseHandler handler) {
        WamLoader.loadWamBase(context, new WamBaseCacheHandler(handler));
    }

    /** Loads the WAM kinds for a mandant, season and competition type and stores them.
     * @param handler optional handler receiving the kinds
     */
    public static void loadWamKinds(Context context, final ResponseHandler<AppWamKinds2> handler, String mandantenId, String seasonId, String wamKindsId) {
        WamKindsCacheHandler kindsHandler = new WamKindsCacheHandler(handler);
        // URL form:
        // <base>/getWamTwo2/mandant/<mandantenId>/saison/<seasonId>/wettkampftyp/<wamKindsId>. The
        // ids are appended as they are, so a slash in one adds a path segment; season ids from
        // loadSeasonId carry none.
        String url = NetworkRequester.getInstance(context).environment.actionUrl() + "/"
                + "getWamTwo2/mandant/" + mandantenId + "/saison/" + seasonId + "/wettkampftyp/" + wamKindsId;
        // The response reaches WamKindsCacheHandler, which caches the kinds before calling handler.
        NetworkRequester.getInstance(context).sendRequestOnce(context, url, kindsHandler, false, false, 2, 0);
    }

    /** Finds the venue type matching the venue's type id.
     * @param venue used for type
     * @param handler with result or error
     */
    public static void findVenueType(AppVenue venue, List<AppVenueType> venueTypes, ResponseHandler<AppVenueType> handler) {
        // The first match wins. A null type id or a null list throws, and an empty list ends in
        // error().
        for (AppVenueType type: venueTypes) {
            if (type.getId().equals(venue.getAppVenueTypeId())) {
                handler.success(type);
                return;
            }
        }
        // Called only when no venue type matched.
        handler.error();
    }
}

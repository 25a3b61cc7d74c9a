/*
 * Builds media, logo and report URLs and sends them through the shared NetworkRequester. Image and
 * video loads are deduplicated by full URL: the first caller is recorded in the requests map and
 * triggers the network call, while a caller arriving for the same URL while it is pending is
 * stored in the handlers map instead of sending another request. For images, the response first
 * reaches that waiting handler, then both map entries are removed, then the first caller is
 * notified; the video path hands this work to VideoPageHandler.
 */
package de.galveno.FussballDE.service;

import android.content.Context;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppFavoriteTeam;
import de.galveno.portal.service.vo.app.mediastream.AppMediaStreamImage;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import unnamed.EndpointConfig;
import unnamed.MathUtils;
import unnamed.NetworkRequester;
import unnamed.StringIds;

public abstract class MediaStreamRequests {
    /**
     * Static and shared by all callers, keyed by full request URL. The handler maps keep at most
     * one waiting handler per URL, because put replaces an earlier one.
     */
    public static final HashMap imageRequests  = new HashMap();
    public static final HashMap imageHandlers  = new HashMap();
    public static final HashMap videoRequests  = new HashMap();
    public static final HashMap videoHandlers  = new HashMap();

    public static void loadImages(final Context context, final ResponseHandler handler, String matchId, int offset, int amount) {
        final StringBuilder builder = new StringBuilder();
        final String url;
        EndpointConfig environment = NetworkRequester.getInstance(context).environment;
        // The URL ends in "/typ/image" after the match id and the offset and amount parameters, so
        // requests that differ in offset or amount get separate keys and are never merged.
        builder.append(environment.getScheme() + environment.mediaPath);
        builder.append("/spiel/");
        builder.append(matchId);
        MathUtils.appendParams(builder, "/offset/", offset, "/amount/", amount);
        url = builder.append("/typ/image").toString();
        if(imageRequests.containsKey(url)) imageHandlers.put(url, handler);
        else{
            MediaStreamRequests.imageRequests.put(url, handler);
            NetworkRequester.getInstance(context).sendRequestOnce(context,url , new ResponseHandler<AppMediaStreamImage>() {
            @Override
            public final void error() {
                if(MediaStreamRequests.imageHandlers.containsKey(url)) {
                    ((ResponseHandler)MediaStreamRequests.imageHandlers.get(url)).error();
                }
                // Entries are removed before the first caller is notified, so a request for the
                // same URL made from inside that handler starts a fresh network call.
                MediaStreamRequests.imageHandlers.remove(url);
                MediaStreamRequests.imageRequests.remove(url);
                handler.error();
            }
            @Override
            public final void success(AppMediaStreamImage image) {
                if(MediaStreamRequests.imageHandlers.containsKey(url)) {
                    ((ResponseHandler)MediaStreamRequests.imageHandlers.get(url)).success(image);
                }
                MediaStreamRequests.imageHandlers.remove(url);
                MediaStreamRequests.imageRequests.remove(url);
                handler.success(image);
            }
        } , false, false, 2, 0);
        }
    }

    public static void loadVideos(Context context , ResponseHandler handler , String matchId , final int offset){
        final StringBuilder builder = new StringBuilder();
        final String url;
        EndpointConfig environment = NetworkRequester.getInstance(context).environment;
        // The amount is fixed at 12 in the path, unlike loadImages where the caller chooses it.
        url = MathUtils.appendParams(builder.append(environment.getScheme() + environment.mediaPath).append("/spiel/").append(matchId),
                "/offset/", offset, "/amount/12/typ/video", "").toString();
        if(videoRequests.containsKey(url)){
            videoHandlers.put(url, handler);
        }else{
            MediaStreamRequests.videoRequests.put(url, handler);
            NetworkRequester.getInstance(context).sendRequestOnce(context,url , new VideoPageHandler(url , handler) , false, false, 2, 0);
        }
    }

    public static String getLogoUrl(String id){
        NetworkRequester.getInstance(MainActivity.instance).environment.getScheme();
        // Always https regardless of the environment scheme; host and trailing code come from
        // string resources of MainActivity.instance, which must be set when this runs.
        return "https://" + MainActivity.instance.getString(StringIds.server_base) + "/export.media/-/action/getLogo/format/0/id/"
                + id + "/verband/0" + MainActivity.instance.getString(StringIds.strat_code);
    }

    public static String getTeamLogoUrl(AppFavoriteTeam appFavoriteTeam) {
        NetworkRequester.getInstance(MainActivity.instance).environment.getScheme();
        // Same URL shape as getLogoUrl, with the favorite team's club id as the id.
        return "https://" + MainActivity.instance.getString(StringIds.server_base) + "/export.media/-/action/getLogo/format/0/id/"
                + appFavoriteTeam.getClubId() + "/verband/0" + MainActivity.instance.getString(StringIds.strat_code);
    }

    public static void sendReport(Context context, ResponseHandler handler, String typeId, String xid, String message, int reason) {
        String url;
        try {
            url = NetworkRequester.getInstance(context).environment.reportUrl;

            // Only the message is URL-encoded, for example "a b" becomes "a+b"; type id, xid and
            // reason replace their placeholders as given.
            url = url.replace("[**TypeId**]", typeId).replace("[**XID**]", xid).replace("[**Message**]", URLEncoder.encode(message, "UTF-8")).replace("[**Reason**]", String.valueOf(reason));
            NetworkRequester.getInstance(context).sendRequestOnce(context , url ,handler , true , false , 2 , 1);
        }catch (UnsupportedEncodingException e ){
            // UTF-8 is always supported
        }
    }
}

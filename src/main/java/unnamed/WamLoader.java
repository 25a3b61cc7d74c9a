package unnamed;

import android.content.Context;

import de.galveno.FussballDE.service.util.ResponseHandler;

/**
 * Loads the base data of the competition browse (associations, competition types, seasons, venue
 * types): <base>/getWamOne2.
 */
public final class WamLoader {
    public static void loadWamBase(Context context, ResponseHandler handler) {
        String url = NetworkRequester.getInstance(context).environment.actionUrl() + "/getWamOne2";
        NetworkRequester.getInstance(context).sendRequestOnce(context, url, handler, false, false, 2, 0);
    }
}

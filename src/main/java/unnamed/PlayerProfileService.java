/*
 * Builds the activation URL from NetworkRequester's environment and sends the SMS code under
 * "activation-code"; the caller's ResponseHandler gets the reply.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

import de.galveno.FussballDE.service.util.ResponseHandler;

/** The player profile's activation: the code sent by SMS goes to activatePlayerProfile. */
public final class PlayerProfileService {
    private PlayerProfileService() {
    }

    public static void activateAccount(Context context, ResponseHandler handler, String code) {
        // The instance is fetched and dropped before environment is read, so whatever getInstance
        // sets up happens first.
        NetworkRequester.getInstance(context);
        String url = NetworkRequester.environment.actionUrl() + "/activatePlayerProfile";
        HashMap params = new HashMap<>();
        params.put("activation-code", code);
        NetworkRequester.getInstance(context).sendRequest(context, url, handler, true, false, 1, params, 1, 1, false);
    }
}

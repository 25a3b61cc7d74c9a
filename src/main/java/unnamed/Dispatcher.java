package unnamed;

import android.content.Context;

import de.galveno.FussballDE.service.util.ResponseHandler;

import java.util.HashMap;

/**
 * The team admin's squad requests: publish (or revoke) the squad of a team for a season. E.g. team
 * T and season 2627 send team-id=T and saison=2627 to the private action publishTeamSquad (or
 * revokeTeamSquad).
 */
public abstract class Dispatcher {
    public static void dispatch(Context context, ResponseHandler handler, String teamId, String seasonId, boolean publish) {
        NetworkRequester.getInstance(context);
        String url = NetworkRequester.environment.privateActionUrl + (publish ? "/publishTeamSquad" : "/revokeTeamSquad");
        HashMap<String, String> params = new HashMap<>();
        params.put("team-id", teamId);
        params.put("saison", seasonId);
        NetworkRequester.getInstance(context).sendRequest(context, url, handler, true, false, 2, params, 1, 1, false);
    }
}

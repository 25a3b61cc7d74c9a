/*
 * Uploads the player currently held in the persistence store to a liveticker, files the player the
 * server returns into the home or away side of the local container, then reports 9009. The
 * liveticker id comes from the "livetickerId" extra. The outgoing player is whatever
 * loadLivetickerPlayer returns, so it must be saved there before this service runs.
 */
package de.galveno.egmmobil.lib.network.services;

import android.content.Intent;
import android.os.ResultReceiver;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.data.util.TeamSite;
import de.galveno.egmmobil.lib.interfaces.RestDefaultAdapter;
import de.galveno.egmmobil.lib.vo.BasicResponse;
import de.galveno.egmmobil.lib.vo.LivetickerPlayerVo;
import de.galveno.egmmobil.lib.vo.LivetickerVo;

import retrofit.RetrofitError;

import unnamed.PersistenceStore;

public class LivetickerPlayerPostService extends BaseService {

    public LivetickerPlayerPostService() {
        super("LivetickerPlayerPostService");
    }

    @Override
    public final boolean usesCurrentMinuteEndpoint() {
        return true;
    }

    @Override
    public final void onHandleIntent(Intent intent) {
        super.onHandleIntent(intent);
        final String livetickerId = this.extras.getString("livetickerId");
        PersistenceStore persistence = PersistenceFacadeFactory.getInstance(getApplicationContext());
        LivetickerPlayerVo player = persistence.loadLivetickerPlayer();
        ResultReceiver callback = this.callback;
        RestDefaultAdapter adapter = createDefaultAdapter();

        try {
            BasicResponse<LivetickerPlayerVo> response = adapter.postLivetickerPlayer(livetickerId, player);
            LivetickerPlayerVo livetickerPlayer = unwrapResponse(response);
            if (livetickerPlayer != null) {
                persistence.saveLivetickerPlayer(livetickerPlayer);

                // Choosing the side needs a stored liveticker that has a home team.
                LivetickerVo liveticker = persistence.loadLiveticker();
                String homeTeamId = liveticker.getHome().getId();
                // A team id equal to the home id gives HOME and any other gives AWAY: with home
                // "h1", a player of team "h1" is HOME and one of team "a7" is AWAY.
                TeamSite site = livetickerPlayer.getTeam().equals(homeTeamId) ? TeamSite.HOME : TeamSite.AWAY;

                persistence.saveLivetickerPlayerToContainer(livetickerPlayer, site, true);
                callback.send(9009, null);
            }
        } catch (RetrofitError e) {
            handleError(e);
        }
    }
}

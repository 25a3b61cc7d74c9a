package de.galveno.egmmobil.lib.network.services;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import de.galveno.egmmobil.lib.interfaces.RestDefaultAdapter;
import de.galveno.egmmobil.lib.vo.BasicResponse;

import retrofit.RetrofitError;

/**
 * Asks the server to update a liveticker's players and returns the boolean result to the caller
 * with code 9015, under the bundle key "playerUpdateResult". Nothing is stored locally.
 */
public class LivetickerPlayerUpdateService extends BaseService {

    public LivetickerPlayerUpdateService() {
        super("LivetickerPlayerUpdateService");
    }

    @Override
    public final boolean usesCurrentMinuteEndpoint() {
        return true;
    }

    @Override
    public final void onHandleIntent(Intent intent) {
        super.onHandleIntent(intent);
        String livetickerId = this.extras.getString("livetickerId");
        // The "refreshInDB" and "removeOwnPlayer" flags are forwarded unchanged; getBoolean gives
        // false when an extra is absent.
        boolean refreshInPlayerDB = this.extras.getBoolean("refreshInDB");
        boolean removeOwnPlayer = this.extras.getBoolean("removeOwnPlayer");
        ResultReceiver callback = this.callback;
        RestDefaultAdapter adapter = createDefaultAdapter();

        try {
            BasicResponse<Boolean> response = adapter.postLivetickerPlayerUpdate(livetickerId, refreshInPlayerDB, removeOwnPlayer);
            Boolean playerUpdateResult = unwrapResponse(response);
            // Both true and false are reported; only a null result sends no callback.
            if (playerUpdateResult != null) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("playerUpdateResult", playerUpdateResult);
                callback.send(9015, bundle);
            }
        } catch (RetrofitError e) {
            handleError(e);
        }
    }
}

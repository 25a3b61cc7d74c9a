/*
 * Reports the ticker's current match section and elapsed duration to the server, stores the
 * kickoff times that come back, and then answers 9001. Its instanceof check in
 * BaseService.usesCurrentMinuteEndpoint gives its interceptor the current-minute setting.
 */
package de.galveno.egmmobil.lib.network.services;

import android.content.Intent;
import android.os.Bundle;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.interfaces.RestDefaultAdapter;
import de.galveno.egmmobil.lib.vo.BasicResponse;
import de.galveno.egmmobil.lib.vo.LivetickerKickoffVo;

import retrofit.RetrofitError;

import unnamed.PersistenceStore;

public class LivetickerCurrentMinuteService
        extends BaseService {

    public LivetickerCurrentMinuteService() {
        super("LivetickerCurrentMinuteService");
    }

    @Override
    public final void onHandleIntent(final Intent intent) {
        super.onHandleIntent(intent);

        final Bundle extras = this.extras;
        final String livetickerId = extras.getString("livetickerId");
        final int matchSectionId = extras.getInt("matchSectionId");
        final long durationMillis = extras.getLong("durationMillis");

        // Returns without calling the callback at all. getInt yields 0 for an absent section, so a
        // missing section stops here, whereas getLong yields 0 for an absent duration, which
        // passes the check.
        if (matchSectionId == 0 || durationMillis < 0) {
            return;
        }

        BasicResponse<LivetickerKickoffVo> response;

        try {
            final RestDefaultAdapter defaultAdapter =
                this.createDefaultAdapter();
            response = defaultAdapter.postLivetickerCurrentMinute(livetickerId,
                                                                  matchSectionId,
                                                                  durationMillis);
        } catch (RetrofitError error) {
            this.handleError(error);
            return;
        }

        final LivetickerKickoffVo kickoff = (LivetickerKickoffVo) this.unwrapResponse(response);

        if (kickoff != null) {
            final PersistenceStore instance =
                PersistenceFacadeFactory.getInstance(
                    this.getApplicationContext());
            // The kickoff times are stored before 9001 is sent, so a receiver created by
            // createCallbackReceiver notifies observers after the update.
            instance.updateLivetickerKickoffTimes(kickoff);

            this.callback.send(9001, null);
        }
    }
}

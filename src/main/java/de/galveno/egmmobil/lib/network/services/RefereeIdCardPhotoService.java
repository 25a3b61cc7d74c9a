/*
 * Wraps the photo string from the "refereePhotoVo" extra in a RefereePhotoVo and posts it through
 * the default adapter. Only when unwrapResponse yields a card does it save that card through the
 * persistence facade and send 9001. A RetrofitError goes to handleError, and nothing is sent from
 * here.
 */
package de.galveno.egmmobil.lib.network.services;

import android.content.Intent;
import android.os.ResultReceiver;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.interfaces.RestDefaultAdapter;
import de.galveno.egmmobil.lib.vo.RefereeIdCardVo;
import de.galveno.egmmobil.lib.vo.RefereePhotoVo;

import retrofit.RetrofitError;

/**
 * Uploads a new referee ID photo (Base64 in "refereePhotoVo") and stores the card the server
 * answers with; 9001 once it is stored.
 */
public class RefereeIdCardPhotoService extends BaseService {

    public RefereeIdCardPhotoService() {
        super("RefereeIdCardPhotoService");
    }

    @Override
    public final void onHandleIntent(final Intent intent) {
        // The base handling runs before this.extras and this.callback are read below.
        super.onHandleIntent(intent);
        final ResultReceiver callback = this.callback;
        final RestDefaultAdapter adapter = createDefaultAdapter();
        final RefereePhotoVo photo = new RefereePhotoVo();
        photo.setData(this.extras.getString("refereePhotoVo"));
        try {
            final RefereeIdCardVo idCard = unwrapResponse(adapter.postRefereePhoto(photo));
            // A null card ends the request without storing anything or sending anything from this
            // method.
            if (idCard != null) {
                PersistenceFacadeFactory.getInstance(getApplicationContext()).saveRefereeIdCard(idCard);
                callback.send(9001, null);
            }
        } catch (RetrofitError e) {
            handleError(e);
        }
    }
}

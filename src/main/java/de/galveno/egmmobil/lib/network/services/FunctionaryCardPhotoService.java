/*
 * Uploads a functionary photo, taken as a string from the extras, wrapped in a FunctionaryPhotoVo.
 * It answers 9001 once the server returns a functionary, and errors are reported through
 * BaseService.
 */
package de.galveno.egmmobil.lib.network.services;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import de.galveno.egmmobil.lib.interfaces.RestDefaultAdapter;
import de.galveno.egmmobil.lib.vo.BasicResponse;
import de.galveno.egmmobil.lib.vo.FunctionaryPhotoVo;
import de.galveno.egmmobil.lib.vo.FunctionaryVo;

import retrofit.RetrofitError;

public class FunctionaryCardPhotoService extends BaseService {

    public FunctionaryCardPhotoService() {
        super("FunctionaryCardPhotoService");
    }

    @Override
    public final void onHandleIntent(final Intent intent) {
        super.onHandleIntent(intent);

        final Bundle extras = this.extras;
        final String functionaryPhotoVo = extras.getString("functionaryPhotoVo");
        final RestDefaultAdapter defaultAdapter = this.createDefaultAdapter();

        BasicResponse<FunctionaryVo> response;
        final ResultReceiver callback = this.callback;
        final FunctionaryPhotoVo functionaryPhoto = new FunctionaryPhotoVo();
        // The string is sent as it was passed to uploadFunctionaryPhoto, with no check or
        // conversion.
        functionaryPhoto.setData(functionaryPhotoVo);

        try {
            response = defaultAdapter.postFunctionaryPhoto(functionaryPhoto);
        } catch (final RetrofitError error) {
            this.handleError(error);
            return;
        }

        final FunctionaryVo functionaryVo =
            (FunctionaryVo) this.unwrapResponse(response);

        // The returned functionary is not stored or passed on; only the 9001 code reaches the
        // caller.
        if (functionaryVo != null) {
            callback.send(9001, null);
        }
    }
}

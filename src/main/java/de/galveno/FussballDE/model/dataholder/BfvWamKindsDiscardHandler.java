/*
 * Same pattern for a kinds response: nothing is kept, success only looks up WamDataHolder,
 * throwing if getInstance returns null, and error returns at once.
 */
package de.galveno.FussballDE.model.dataholder;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppBfvWamKinds;

class BfvWamKindsDiscardHandler extends ResponseHandler<AppBfvWamKinds> {
    BfvWamKindsDiscardHandler() {
    }

    @Override
    public final void success(AppBfvWamKinds bfvWamKinds) {
        // The response is not stored, and error() does nothing.
        WamDataHolder.getInstance().getClass();
    }

    @Override
    public final void error() {
    }
}

package de.galveno.FussballDE.model.dataholder;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppBfvWamKinds;

class WAMDataHolder$Util$5 extends ResponseHandler<AppBfvWamKinds> {
    WAMDataHolder$Util$5() {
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

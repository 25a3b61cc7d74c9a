package de.galveno.FussballDE.model.dataholder;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppWamBase2;

class WAMDataHolder$Util$1 extends ResponseHandler<AppWamBase2> {
    public final ResponseHandler<String> handler;

    public WAMDataHolder$Util$1(ResponseHandler<String> responseHandler) {
        this.handler = responseHandler;
    }

    @Override
    public final void success(AppWamBase2 appWamBase) {
        // Util$3 has stored the base data; the season id goes out without slashes.
        this.handler.success(appWamBase.getCurrentSeason().getId().replace("/", ""));
    }

    @Override
    public final void error() {
        this.handler.error();
    }
}

/*
 * Caches a successful kinds response in WamDataHolder before passing it to an optional wrapped
 * handler. WAMDataUtil.loadWamKinds sends its request through this class, so its callers find
 * wamKinds already set when their handler's success runs.
 */
package de.galveno.FussballDE.model.dataholder;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppWamKinds2;

class WamKindsCacheHandler extends ResponseHandler<AppWamKinds2> {
    public final ResponseHandler handler;

    public WamKindsCacheHandler(ResponseHandler responseHandler) {
        this.handler = responseHandler;
    }

    @Override
    public final void success(AppWamKinds2 appWamKinds2) {
        WamDataHolder.getInstance().wamKinds = appWamKinds2;
        if (this.handler != null) {
            this.handler.success(appWamKinds2);
        }
    }

    @Override
    public final void error() {
        if (this.handler != null) {
            this.handler.error();
        }
    }
}

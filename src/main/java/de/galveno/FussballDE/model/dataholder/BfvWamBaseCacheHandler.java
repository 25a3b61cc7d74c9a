/*
 * Caches a successful base-data response in the WamDataHolder singleton, then passes it to an
 * optional wrapped handler. Errors go on to that handler without touching the cache.
 */
package de.galveno.FussballDE.model.dataholder;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppBfvWamBase;

class BfvWamBaseCacheHandler extends ResponseHandler<AppBfvWamBase> {
    public final ResponseHandler handler;

    public BfvWamBaseCacheHandler(ResponseHandler responseHandler) {
        this.handler = responseHandler;
    }

    @Override
    public final void success(AppBfvWamBase appBfvWamBase) {
        // The response is stored before the delegate runs, so the delegate can already read
        // bfvWamBase from the holder.
        WamDataHolder.getInstance().bfvWamBase = appBfvWamBase;
        if (this.handler != null) {
            this.handler.success(appBfvWamBase);
        }
    }

    @Override
    public final void error() {
        if (this.handler != null) {
            this.handler.error();
        }
    }
}

/*
 * Caches a successful competitions response in WamDataHolder, then passes it to an optional
 * wrapped handler. A null handler makes this a cache-only request. Errors leave the cache
 * unchanged and go to the handler if there is one.
 */
package de.galveno.FussballDE.model.dataholder;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppWamCompetitions2;

class WamCompetitionsCacheHandler extends ResponseHandler<AppWamCompetitions2> {
    public final ResponseHandler handler;

    public WamCompetitionsCacheHandler(ResponseHandler responseHandler) {
        this.handler = responseHandler;
    }

    @Override
    public final void success(AppWamCompetitions2 appWamCompetitions2) {
        // Each successful response replaces whatever was cached before.
        WamDataHolder.getInstance().wamCompetitions = appWamCompetitions2;
        if (this.handler != null) {
            this.handler.success(appWamCompetitions2);
        }
    }

    @Override
    public final void error() {
        if (this.handler != null) {
            this.handler.error();
        }
    }
}

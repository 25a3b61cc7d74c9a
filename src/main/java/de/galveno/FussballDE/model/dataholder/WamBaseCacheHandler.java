/*
 * Caches a successful base-data response in WamDataHolder and makes its current season the
 * selected season, then calls an optional wrapped handler. WAMDataUtil.loadBaseData wraps its
 * handler in this class, which is why the wrappers there can read wamBase from the holder.
 */
package de.galveno.FussballDE.model.dataholder;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppWamBase2;

import unnamed.WamSelection;

class WamBaseCacheHandler extends ResponseHandler<AppWamBase2> {
    public final ResponseHandler handler;

    public WamBaseCacheHandler(ResponseHandler responseHandler) {
        this.handler = responseHandler;
    }

    @Override
    public final void success(AppWamBase2 appWamBase) {
        WamDataHolder.getInstance().wamBase = appWamBase;
        // Both writes happen before the delegate runs, so the delegate sees wamBase and the season
        // already set.
        WamSelection.getInstance().season = appWamBase.getCurrentSeason();
        if (this.handler != null) {
            this.handler.success(appWamBase);
        }
    }

    @Override
    public final void error() {
        if (this.handler != null) {
            this.handler.error();
        }
    }
}

/*
 * Reduces a base-data response to the current season's id with every slash removed, so an id such
 * as "ab/cd" reaches the wrapped String handler as "abcd"; errors are passed straight on.
 */
package de.galveno.FussballDE.model.dataholder;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppWamBase2;

class SeasonIdHandler extends ResponseHandler<AppWamBase2> {
    public final ResponseHandler<String> handler;

    public SeasonIdHandler(ResponseHandler<String> responseHandler) {
        this.handler = responseHandler;
    }

    @Override
    public final void success(AppWamBase2 appWamBase) {
        // WamBaseCacheHandler has stored the base data; the season id goes out without slashes.
        this.handler.success(appWamBase.getCurrentSeason().getId().replace("/", ""));
    }

    @Override
    public final void error() {
        this.handler.error();
    }
}

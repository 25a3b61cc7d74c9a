/*
 * Takes a base-data response without reading it; each callback consists only of throw null, so
 * every call ends in a NullPointerException.
 */
package de.galveno.FussballDE.model.dataholder;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppBfvWamBase;

/**
 * Response handler for AppBfvWamBase data.
 */
class BfvWamBaseHandler extends ResponseHandler<AppBfvWamBase> {
    @Override
    public final void error() {
        throw null;
    }

    @Override
    public final void success(AppBfvWamBase appBfvWamBase) {
        throw null;
    }
}

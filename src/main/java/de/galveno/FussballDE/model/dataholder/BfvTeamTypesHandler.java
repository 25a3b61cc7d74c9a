/*
 * Adapts a base-data response for a handler that needs only the team types: it forwards
 * getTeamTypes() on success and passes the error on unchanged.
 */
package de.galveno.FussballDE.model.dataholder;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppBfvWamBase;

class BfvTeamTypesHandler extends ResponseHandler<AppBfvWamBase> {
    /**
     * This field is called without a null check, so the constructor needs a non-null handler.
     */
    public final ResponseHandler handler;

    public BfvTeamTypesHandler(ResponseHandler responseHandler) {
        this.handler = responseHandler;
    }

    @Override
    public final void success(AppBfvWamBase appBfvWamBase) {
        this.handler.success(appBfvWamBase.getTeamTypes());
    }

    @Override
    public final void error() {
        this.handler.error();
    }
}

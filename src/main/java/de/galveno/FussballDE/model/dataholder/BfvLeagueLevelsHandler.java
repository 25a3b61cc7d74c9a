/*
 * Calls getLeagueLevels on a kinds response and drops the result; both callbacks then end in throw
 * null, which raises a NullPointerException instead of returning.
 */
package de.galveno.FussballDE.model.dataholder;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppBfvWamKinds;

/**
 * Response handler for AppBfvWamKinds data.
 */
class BfvLeagueLevelsHandler extends ResponseHandler<AppBfvWamKinds> {
    @Override
    public final void error() {
        throw null;
    }

    @Override
    public final void success(AppBfvWamKinds appBfvWamKinds) {
        appBfvWamKinds.getLeagueLevels();
        throw null;
    }
}

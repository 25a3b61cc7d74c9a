/*
 * Handles the base-data response for competition types; success and error both end in throw null,
 * which in Java raises a NullPointerException, so neither returns normally to its caller.
 */
package de.galveno.FussballDE.model.dataholder;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppBfvWamBase;
import de.galveno.portal.service.vo.app.AppCompetitionType2;

import java.util.List;

class BfvCompetitionTypesHandler extends ResponseHandler<AppBfvWamBase> {
    @Override
    public final void error() {
        throw null;
    }

    @Override
    public final void success(AppBfvWamBase appBfvWamBase) {
        // Only the competition types stored under 0 are read.
        List<AppCompetitionType2> types = (List) appBfvWamBase.getCompetitionTypes().get(0);
        throw null;
    }
}

/*
 * Accepts a competitions response and keeps none of it: success only fetches the WamDataHolder
 * instance, throwing if getInstance returns null, and error returns at once.
 */
package de.galveno.FussballDE.model.dataholder;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppBfvWamCompetitions;

class BfvWamCompetitionsDiscardHandler extends ResponseHandler<AppBfvWamCompetitions> {
    BfvWamCompetitionsDiscardHandler() {
    }

    @Override
    public final void success(AppBfvWamCompetitions appBfvWamCompetitions) {
        // The response is not stored, and error() does nothing either.
        WamDataHolder.getInstance().getClass();
    }

    @Override
    public final void error() {
    }
}

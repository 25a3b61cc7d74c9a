/*
 * Reads the playing areas for the league level chosen in WamSelection from a kinds response.
 */
package de.galveno.FussballDE.model.dataholder;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppBfvWamKinds;
import de.galveno.portal.service.vo.app.AppLeagueLevel;
import de.galveno.portal.service.vo.app.AppPlayingArea;

import java.util.List;

import unnamed.WamSelection;

class BfvPlayingAreasHandler extends ResponseHandler<AppBfvWamKinds> {
    @Override
    public final void error() {
        throw null;
    }

    @Override
    public final void success(AppBfvWamKinds appBfvWamKinds) {
        // The raw List cast gives the entry an AppPlayingArea element type without any check of
        // the elements.
        List<AppPlayingArea> areas = (List) appBfvWamKinds.getPlayingAreas()
                .get(((AppLeagueLevel) WamSelection.getInstance().leagueLevel).getId());
        throw null;
    }
}

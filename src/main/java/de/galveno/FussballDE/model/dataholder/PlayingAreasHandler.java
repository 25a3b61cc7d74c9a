/*
 * Reads the playing areas for the team type and league level chosen in WamSelection from a kinds
 * response and hands the array to a fragment listener. Errors are passed on unchanged.
 */
package de.galveno.FussballDE.model.dataholder;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.FussballDE.ui.wam.WamFragment$filLListWithPlayingArea$1;
import de.galveno.portal.service.vo.app.AppLeagueLevel;
import de.galveno.portal.service.vo.app.AppPlayingArea;
import de.galveno.portal.service.vo.app.AppTeamType;
import de.galveno.portal.service.vo.app.AppWamKinds2;

import java.util.Map;

import unnamed.WamSelection;

class PlayingAreasHandler extends ResponseHandler<AppWamKinds2> {
    public final WamFragment$filLListWithPlayingArea$1 listener;

    public PlayingAreasHandler(WamFragment$filLListWithPlayingArea$1 listener) {
        this.listener = listener;
    }

    @Override
    public final void success(AppWamKinds2 appWamKinds2) {
        // This is a nested lookup: the team type id selects a map, and the league level id then
        // indexes that map. Both selections must be set, because a null selection throws out of
        // success() rather than calling error().
        this.listener.success((AppPlayingArea[]) ((Map) appWamKinds2.getTeamTypeLeagueLevelplayingAreas().get(((AppTeamType) WamSelection.getInstance().teamType).getId())).get(((AppLeagueLevel) WamSelection.getInstance().leagueLevel).getId()));
    }

    @Override
    public final void error() {
        this.listener.error();
    }
}

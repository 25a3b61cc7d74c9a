/*
 * Takes the competition list for the league level and playing area chosen in WamSelection from the
 * response and hands it to a fragment listener. A request error and a failed lookup both end in
 * the listener's error().
 */
package de.galveno.FussballDE.model.dataholder;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.FussballDE.ui.wam.WamFragment$fillListWithCompetitions$responseHandler$1;
import de.galveno.portal.service.vo.app.AppLeagueLevel;
import de.galveno.portal.service.vo.app.AppPlayingArea;
import de.galveno.portal.service.vo.app.AppWamCompetitions2;

import java.util.List;
import java.util.Map;

import unnamed.WamSelection;

class CompetitionsHandler extends ResponseHandler<AppWamCompetitions2> {
    public final WamFragment$fillListWithCompetitions$responseHandler$1 listener;

    public CompetitionsHandler(WamFragment$fillListWithCompetitions$responseHandler$1 listener) {
        this.listener = listener;
    }

    @Override
    public final void success(AppWamCompetitions2 appWamCompetitions2) {
        try {
            // The first lookup, by league level id, gives a map that is then indexed by playing
            // area id. If either selection is null, or the first lookup yields null, a
            // NullPointerException is thrown, and the catch turns it into an error callback.
            this.listener.success((List) ((Map) appWamCompetitions2.getLeagueLevelAreaCompetitionMap().get(((AppLeagueLevel) WamSelection.getInstance().leagueLevel).getId())).get(((AppPlayingArea) WamSelection.getInstance().playingArea).getId()));
        } catch (NullPointerException e) {
            this.listener.error();
        }
    }

    @Override
    public final void error() {
        this.listener.error();
    }
}

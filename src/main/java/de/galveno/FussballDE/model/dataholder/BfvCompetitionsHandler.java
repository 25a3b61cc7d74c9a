/*
 * Picks the competitions for the league level and playing area chosen in the WamSelection
 * singleton out of the response. Both selection fields are cast to their app types, and only their
 * ids are read.
 */
package de.galveno.FussballDE.model.dataholder;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppBfvWamCompetitions;
import de.galveno.portal.service.vo.app.AppLeagueLevel;
import de.galveno.portal.service.vo.app.AppPlayingArea;

import java.util.List;
import java.util.Map;

import unnamed.WamSelection;

class BfvCompetitionsHandler extends ResponseHandler<AppBfvWamCompetitions> {
    @Override
    public final void error() {
        throw null;
    }

    @Override
    public final void success(AppBfvWamCompetitions competitions) {
        try {
            // The outer map is keyed by the league level id boxed as an Integer. The value it
            // gives is a map keyed by the playing area id.
            List list = (List) ((Map) competitions.getCompetitions()
                    .get(Integer.valueOf(((AppLeagueLevel) WamSelection.getInstance().leagueLevel).getId())))
                    .get(((AppPlayingArea) WamSelection.getInstance().playingArea).getId());
            throw null;
        } catch (NullPointerException e) {
            throw null;
        }
    }
}

/*
 * Receives the loaded tables for CompetitionFragment. On success it stores them and the overall
 * table in the fragment and draws the teams list. On error it resets the teams list's loading
 * state. Both do nothing once the fragment is no longer added.
 */
package unnamed;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.FussballDE.ui.competition.CompetitionFragment;
import de.galveno.portal.service.vo.app.AppTables;

/**
 * The tables, loaded for the teams page: its list shows the overall table's teams.
 */
public final class TableLoadCallback extends ResponseHandler<AppTables> {
    public final CompetitionFragment fragment;

    public TableLoadCallback(CompetitionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(AppTables data) {
        if (!fragment.isAdded()) {
            return;
        }
        fragment.tables = data;
        fragment.pendingTable = data.getTable();
        fragment.showTeamsList();
    }

    @Override
    public void error() {
        if (fragment.isAdded()) {
            fragment.resetLoading(fragment.teamsRefresh, fragment.teamsList);
        }
    }
}

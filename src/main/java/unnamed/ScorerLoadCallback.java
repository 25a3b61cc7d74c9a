/*
 * Handles the answer to the scorer table request. On success the table is stored on the
 * competition fragment and its scorer list is shown. On failure the scorer list and its refresh
 * view leave the loading state.
 */
package unnamed;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.FussballDE.ui.competition.CompetitionFragment;
import de.galveno.portal.service.vo.app.AppScorerTable;

public final class ScorerLoadCallback extends ResponseHandler<AppScorerTable> {
    public final CompetitionFragment fragment;

    public ScorerLoadCallback(CompetitionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(AppScorerTable data) {
        // An answer that arrives after the fragment is no longer added is ignored.
        if (!fragment.isAdded()) {
            return;
        }
        fragment.scorerTable = data;
        fragment.showScorerList();
    }

    @Override
    public void error() {
        if (fragment.isAdded()) {
            fragment.resetLoading(fragment.scorerRefresh, fragment.scorerList);
        }
    }
}

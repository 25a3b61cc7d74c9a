/*
 * Receives the result of a competition's fair-play table request: on success it hands the table to
 * the fragment and shows the list, and on error it resets the refresh indicator and the list's
 * loading state.
 */
package unnamed;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.FussballDE.ui.competition.CompetitionFragment;
import de.galveno.portal.service.vo.app.AppFairPlayTable;

public final class FairplayLoadCallback extends ResponseHandler<AppFairPlayTable> {
    public final CompetitionFragment fragment;

    public FairplayLoadCallback(CompetitionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(AppFairPlayTable data) {
        // A response can arrive after the fragment was removed, so both paths leave a detached
        // fragment untouched.
        if (!fragment.isAdded()) {
            return;
        }
        fragment.fairPlayTable = data;
        fragment.showFairplayList();
    }

    @Override
    public void error() {
        if (fragment.isAdded()) {
            fragment.resetLoading(fragment.fairplayRefresh, fragment.fairplayList);
        }
    }
}

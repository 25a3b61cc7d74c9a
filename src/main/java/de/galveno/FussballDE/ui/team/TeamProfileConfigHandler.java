/*
 * Copies the five visibility flags of a loaded team profile config onto the edit fragment's
 * switches, and marks the fragment's loading cover as failed on error. Both callbacks read the
 * fragment's binding at call time and do nothing while it is null.
 */
package de.galveno.FussballDE.ui.team;

import androidx.appcompat.widget.SwitchCompat;

import de.galveno.FussballDE.global.views.LoadingCover;
import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppTeamProfileConfig;

/** The team's profile config: the visibility switches show which parts the overview shows. */
class TeamProfileConfigHandler extends ResponseHandler<AppTeamProfileConfig> {
    /**
     * The fragment's binding is read again on each callback, not captured here, so a binding set
     * to null later is seen.
     */
    public final TeamEditFragment fragment;

    public TeamProfileConfigHandler(TeamEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void success(AppTeamProfileConfig config) {
        // Without this check, the casts and setChecked calls below would throw a
        // NullPointerException on a null binding.
        if (fragment.binding == null) {
            return;
        }
        ((SwitchCompat) fragment.binding.showTendency).setChecked(config.isTrendVisible());
        ((SwitchCompat) fragment.binding.showScorers).setChecked(config.isScorersVisible());
        ((SwitchCompat) fragment.binding.showFairness).setChecked(config.isFairplayVisible());
        ((SwitchCompat) fragment.binding.showVenue).setChecked(config.isVenueVisible());
        ((SwitchCompat) fragment.binding.showHistory).setChecked(config.isHistoryVisible());
    }

    @Override
    public final void error() {
        if (fragment.binding != null) {
            ((LoadingCover) fragment.binding.loadingCover).setFailed();
        }
    }
}

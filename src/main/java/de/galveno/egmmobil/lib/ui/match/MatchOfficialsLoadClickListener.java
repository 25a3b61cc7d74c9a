package de.galveno.egmmobil.lib.ui.match;

import android.view.View;

import de.galveno.egmmobil.lib.network.ServiceManager;

/**
 * Click listener requesting the assignment of the match official.
 */
public final class MatchOfficialsLoadClickListener implements View.OnClickListener {
	/**
	 * Fragment the listener belongs to.
	 */
	private final MatchOfficialsTeamFragment fragment;

	/**
	 * Constructor.
	 *
	 * @param f Fragment to set up load capabilities
	 */
	public MatchOfficialsLoadClickListener(final MatchOfficialsTeamFragment f) {
		fragment = f;
	}

	@Override
	public void onClick(final View v) {
		// Loading is shown before the request starts. fragment.currentReferee must be set, as its
		// match official ID keys the request.
		MatchOfficialsTeamFragment.setLoadingState(fragment, true);
		ServiceManager.getInstance(fragment.getActivity()).
			requestRefereeAssignment(MatchOfficialsTeamFragment.getResultReceiver(fragment),
					fragment.currentReferee.getId());
	}
}

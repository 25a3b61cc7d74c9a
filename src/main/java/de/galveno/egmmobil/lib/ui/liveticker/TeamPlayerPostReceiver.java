/*
 * Result receiver for posting a player from the team player list. Both error hooks have empty
 * bodies, so such errors cause no extra handling here.
 */
package de.galveno.egmmobil.lib.ui.liveticker;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;

import de.galveno.egmmobil.lib.network.DfbnetResultReceiver;

class TeamPlayerPostReceiver extends DfbnetResultReceiver {

	public TeamPlayerPostReceiver(Context context, Fragment fragment) {
		super(context, fragment);
	}


	@Override
	public final void onSilentError(int statusCode, Bundle resultData) {}

	@Override
	public final void onOtherError(int statusCode, Bundle resultData) {}
}

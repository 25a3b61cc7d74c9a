/*
 * Result receiver whose two error callbacks do nothing, so error results sent to it are dropped.
 * FragmentHolderActivity passes one to the login screen.
 */
package de.galveno.egmmobil.lib;

import android.content.Context;
import android.os.Bundle;

import de.galveno.egmmobil.lib.network.DfbnetResultReceiver;

class OpenLoginReceiver extends DfbnetResultReceiver {
    @Override
    public final void onOtherError(int resultCode, Bundle resultBundle) {
    }

    @Override
    public final void onSilentError(int resultCode, Bundle resultBundle) {
    }

    public OpenLoginReceiver(Context context) {
        super(context);
    }
}

/*
 * Forwards the ads SDK's initialization-complete callback, passing its InitializationStatus
 * unchanged to the static GoogleAdFactory$initSdk$1.handleInitializationStatus.
 */
package de.galveno.FussballDE.global.views.advertising;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitCompleteListener implements OnInitializationCompleteListener {
    @Override public final void onInitializationComplete(InitializationStatus status) {
        GoogleAdFactory$initSdk$1.handleInitializationStatus(status);
    }
}

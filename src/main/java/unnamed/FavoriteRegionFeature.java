package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * What depends on the premium (ad-free) state is brought up to date after the premium screen
 * reports a change: the stored premium state is read again and handed to every live premium status
 * listener (the app then removes or keeps its ads). The argument is not used.
 */
public final class FavoriteRegionFeature {
    private FavoriteRegionFeature() {
    }

    public static void refresh(Object unused) {
        boolean premium = ObjectWrapper.instance.isPremiumUser();
        for (WeakReference<PremiumStatusListener> listener : new ArrayList<>(BillingHelper.listeners)) {
            PremiumStatusListener live = listener.get();
            if (live != null) {
                live.onConsentUpdated(premium);
            }
        }
    }
}

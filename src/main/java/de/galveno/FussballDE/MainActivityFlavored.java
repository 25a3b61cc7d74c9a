package de.galveno.FussballDE;

/**
 * Flavor-specific overrides for MainActivity
 */
public class MainActivityFlavored extends MainActivity {
    /**
     * Hides the live indicator
     */
    @Override
    public final void onMainReady() {
        // No call to super, so the base onMainReady body does not run here.
        setLiveIndicatorVisible(false);
    }
}

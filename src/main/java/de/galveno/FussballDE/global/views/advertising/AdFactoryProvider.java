package de.galveno.FussballDE.global.views.advertising;

/**
 * Picks the factory that serves a location: the web view factory for the locations it defines
 * (the animated presenters), else the Google factory for its booked locations. A location that
 * no factory books goes to the AddApptr factory, which shows nothing.
 */
public final class AdFactoryProvider {

    private AdFactoryProvider() {
    }

    public static AdFactory getAdFactory(AdLocation adLocation) {
        WebviewAdFactory webviewAdFactory = WebviewAdFactory.getInstance();
        if (webviewAdFactory.isBooked(adLocation)) {
            return webviewAdFactory;
        }
        if (GoogleAdFactoryFlavored.INSTANCE.isBooked(adLocation)) {
            return GoogleAdFactoryFlavored.INSTANCE;
        }
        return AddApptrAdFactoryFlavored.INSTANCE;
    }

    public static boolean isBooked(AdLocation adLocation) {
        return adLocation != null && getAdFactory(adLocation).isBooked(adLocation);
    }
}

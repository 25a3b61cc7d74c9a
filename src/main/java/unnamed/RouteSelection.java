package unnamed;

/**
 * A route selection still waiting for its controller.
 */
public final class RouteSelection {
    public final RouteProviderInfo provider;

    public RouteSelection(RouteProviderInfo provider) {
        this.provider = provider;
    }
}

package unnamed;

/**
 * Coordinates the crash reports of a session with their persistence.
 */
public final class ReportCoordinator {
    public final Object persistence;

    public ReportCoordinator(Object persistence) {
        this.persistence = persistence;
    }
}

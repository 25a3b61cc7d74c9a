package unnamed;

/**
 * Where component registrars are listed: the service whose meta-data names them.
 */
public final class RegistrarSource {
    public final Class serviceClass;

    public RegistrarSource(Class serviceClass) {
        this.serviceClass = serviceClass;
    }
}

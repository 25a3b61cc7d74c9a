package unnamed;

import androidx.datastore.core.Serializer;

/**
 * The component a registrar's factory makes around the serializer it resolved.
 */
public final class ServiceWrapper {
    public final Serializer serializer;

    public ServiceWrapper(Serializer serializer) {
        this.serializer = serializer;
    }
}

package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * A cached serializer; null when the class has none, so that the answer is cached too.
 */
public final class SerializerEntry {
    public final KSerializer serializer;

    public SerializerEntry(KSerializer serializer) {
        this.serializer = serializer;
    }
}

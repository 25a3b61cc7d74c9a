package unnamed;

/**
 * A key of the per-descriptor serializer cache; keys compare by identity.
 */
public final class SerializerKey {
}

package unnamed;

/**
 * Both methods take the same three arguments and return an untyped Object.
 */
public interface ValueAdapter extends MatchLineupSource {

    Object readValue(ProtoContainer p0, PropertyProto p1, ExpectedType p2);

    Object writeValue(ProtoContainer p0, PropertyProto p1, ExpectedType p2);
}

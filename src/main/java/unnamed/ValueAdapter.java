package unnamed;

/**
 * Both methods take the same three arguments and return an untyped Object.
 */
public interface ValueAdapter extends MatchLineupSource {

    Object readValue(MatchIdentifier p0, PlayerRequest p1, Context2 p2);

    Object writeValue(MatchIdentifier p0, PlayerRequest p1, Context2 p2);
}

package unnamed;

/**
 * One change of a favorite to send to the server: the object's id, the action (1 add, 2 remove)
 * and the object type (1 club, 2 team, 3 competition, 4 player).
 */
public final class FavoriteTeamRecord {
    public final String objectRef;
    public final int action;
    public final int objectType;

    public FavoriteTeamRecord(String objectRef, int action, int objectType) {
        this.objectRef = objectRef;
        this.action = action;
        this.objectType = objectType;
    }
}

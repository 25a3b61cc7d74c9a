package unnamed;

/**
 * The pages whose tabs a shared link can name (ShareNavigator maps tab names to tab ids per type).
 */
public enum TabType {
    COMPETITION,
    TEAM,
    MATCH
}

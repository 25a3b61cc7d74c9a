package unnamed;

/** Which hint row the team's squad tab shows when the squad has no entries. */
public enum SquadEmptyState {
    USER_NOT_LOGGED_IN,
    USER_LOGGED_IN_WITH_WRONG_ACCOUNT,
    PUBLISH_ALREADY_REQUESTED,
    SHOW_PUBLISH_SQUAD_SCREEN,
    SQUAD_NOT_PUBLISHED
}

package unnamed;

/**
 * The event types of the liveticker's event input, with their texts and icons: typeId is the server's
 * event type; needsTeam/needsPlayer1/needsPlayer2 the steps the input asks for; allowedAtBreak whether
 * the type may be sent during a break, inEndedSection whether it then counts in the section that
 * ended, setsMinute whether it carries a minute then. MATCH_START marks a section's start (28),
 * MATCH_END its end (29).
 */
public enum EventType {
    GOAL(1, StringRes.eventGoal, DrawableRes.ic_event_goal, true, true, false, false, false, true, StringRes.eventGoalTeam, StringRes.eventGoalPlayer),
    PENALTY_GOAL(100, StringRes.eventPenaltyGoal, DrawableRes.ic_event_penalty_goal, true, true, false, false, false, true, StringRes.eventPenaltyGoalTeam, StringRes.eventPenaltyGoalPlayer),
    OWN_GOAL(12, StringRes.eventOwnGoal, DrawableRes.ic_event_own_goal, true, true, false, false, false, true, StringRes.eventOwnGoalTeam, StringRes.eventOwnGoalPlayer),
    YELLOW_CARD(2, StringRes.eventYellowCard, DrawableRes.ic_event_yellow_card, true, true, false, true, true, true, StringRes.eventYellowCardTeam, StringRes.eventYellowCardPlayer),
    YELLOW_RED_CARD(9, StringRes.eventYellowRedCard, DrawableRes.ic_event_yellow_red_card, true, true, false, true, true, true, StringRes.eventYellowRedCardTeam, StringRes.eventYellowRedCardPlayer),
    RED_CARD(3, StringRes.eventRedCard, DrawableRes.ic_event_red_card, true, true, false, true, true, true, StringRes.eventRedCardTeam, StringRes.eventRedCardPlayer),
    TIME_PENALTY(32, StringRes.eventTimePenalty, DrawableRes.ic_event_time_penalty, true, true, false, true, true, true, StringRes.eventTimePenaltyTeam, StringRes.eventTimePenaltyPlayer),
    MATCH_START(28, StringRes.eventMatchStart, 0, false, false, false, false, false, true, 0, 0),
    MATCH_END(29, StringRes.eventMatchEnd, 0, false, false, false, false, false, true, 0, 0);

    public final int typeId;
    public final int nameRes;
    public final int iconRes;
    public final boolean needsTeam;
    public final boolean needsPlayer1;
    public final boolean needsPlayer2;
    public final boolean allowedAtBreak;
    public final boolean inEndedSection;
    public final boolean setsMinute;
    public final int teamTitleRes;
    public final int playerTitleRes;
    public final int teamHeaderRes = StringRes.eventHeaderTeam;
    public final int teamIconRes;
    public final int player1HeaderRes = StringRes.eventHeaderPlayer1;
    public final int player1IconRes;
    public final int player2HeaderRes = StringRes.eventHeaderPlayer2;
    public final int player2IconRes;

    EventType(int typeId, int nameRes, int iconRes, boolean needsTeam, boolean needsPlayer1, boolean needsPlayer2, boolean allowedAtBreak,
            boolean inEndedSection, boolean setsMinute, int teamTitleRes, int playerTitleRes) {
        this.typeId = typeId;
        this.nameRes = nameRes;
        this.iconRes = iconRes;
        this.needsTeam = needsTeam;
        this.needsPlayer1 = needsPlayer1;
        this.needsPlayer2 = needsPlayer2;
        this.allowedAtBreak = allowedAtBreak;
        this.inEndedSection = inEndedSection;
        this.setsMinute = setsMinute;
        this.teamTitleRes = teamTitleRes;
        this.playerTitleRes = playerTitleRes;
        this.teamIconRes = iconRes;
        this.player1IconRes = iconRes;
        this.player2IconRes = iconRes;
    }

    /**
     * The subject text with the players' names (player 2 first when there are two).
     */
    public int getPlayerTitleRes() {
        return playerTitleRes;
    }
}

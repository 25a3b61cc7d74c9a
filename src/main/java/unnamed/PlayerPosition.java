package unnamed;

/**
 * The playing positions a player profile can name: code is the id the form's position list
 * carries, the name is what the server gets.
 */
public enum PlayerPosition {
    NOT_SPECIFIED(0, StringIds.player_position_not_specified, StringIds.player_position_not_specified_short),
    GOALKEEPER(1, StringIds.player_position_goalkeeper, StringIds.player_position_goalkeeper_short),
    DEFENDER(2, StringIds.player_position_defender, StringIds.player_position_defender_short),
    MIDFIELDER(3, StringIds.player_position_midfielder, StringIds.player_position_midfielder_short),
    STRIKER(4, StringIds.player_position_striker, StringIds.player_position_striker_short);

    public final int code;
    public final int labelRes;
    public final int shortLabelRes;

    PlayerPosition(int code, int labelRes, int shortLabelRes) {
        this.code = code;
        this.labelRes = labelRes;
        this.shortLabelRes = shortLabelRes;
    }

    /** The position with this code, or null. */
    public static PlayerPosition fromId(int code) {
        for (PlayerPosition position : values()) {
            if (position.code == code) {
                return position;
            }
        }
        return null;
    }
}

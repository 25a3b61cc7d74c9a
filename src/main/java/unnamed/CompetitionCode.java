package unnamed;

/**
 * Competition basic types by the code the competition screen is opened with ("cbt").
 */
public enum CompetitionCode {
    CHAMPIONSHIP(1),
    INDOOR(2),
    TOURNAMENT(3),
    PRIVATE(6),
    FRIENDLIES(7),
    CUP(8),
    PLAY_AFTERNOONS(9),
    FUTSAL(11);

    public final int code;

    CompetitionCode(int code) {
        this.code = code;
    }
}

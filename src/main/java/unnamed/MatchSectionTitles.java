package unnamed;

/**
 * The titles of the events that mark a match section's start or end, and the shared settings they are
 * chosen with (settings.type 1: a match of one half, whose first half ends with the full-time title).
 */
public final class MatchSectionTitles {
    public static MatchSectionTitles instance;

    public static final int titleKickOff = StringRes.livetickerSectionKickOff;
    public static final int titleHalftime = StringRes.livetickerSectionHalftime;
    public static final int titleFullTime = StringRes.livetickerSectionFullTime;
    public static final int titleSecondHalf = StringRes.livetickerSectionSecondHalf;
    public static final int titleExtraTime1 = StringRes.livetickerSectionExtraTime1;
    public static final int titleExtraTimeBreak = StringRes.livetickerSectionExtraTimeBreak;
    public static final int titleExtraTime2 = StringRes.livetickerSectionExtraTime2;
    public static final int titleExtraTimeEnd = StringRes.livetickerSectionExtraTimeEnd;
    public static final int titlePenalties = StringRes.livetickerSectionPenalties;
    public static final int titleMatchEnd = StringRes.livetickerSectionMatchEnd;

    public boolean loaded;
    public Settings settings = new Settings();

    /**
     * How the match is divided.
     */
    public static final class Settings {
        public int type;
    }
}

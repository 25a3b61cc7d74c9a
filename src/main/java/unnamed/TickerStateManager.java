/*
 * Holds the liveticker state button's label and icon resource ids as constants, together with the
 * state the button shares: the match timer, the host fragment and the prompting flag. The static
 * instance starts null and is set only by assignment from elsewhere, so readers must allow for
 * null.
 */
package unnamed;

import de.galveno.egmmobil.lib.ui.liveticker.LivetickerHostFragment;

/**
 * The liveticker's state button: its labels (string resources) and icons (drawables), and which host
 * and match timer it serves. prompting is set while an end-of-phase prompt is shown.
 */
public final class TickerStateManager {
    public static TickerStateManager instance;

    /**
     * One label per match state, from kick-off through the halves, extra time and penalties to the
     * finished, stopped and aborted states.
     */
    public static final int LABEL_KICKOFF = StringRes.livetickerStateKickoff;
    public static final int LABEL_RUNNING = StringRes.livetickerStateRunning;
    public static final int LABEL_END_FIRST_HALF = StringRes.livetickerStateEndFirstHalf;
    public static final int LABEL_END_REGULAR_TIME = StringRes.livetickerStateEndRegularTime;
    public static final int LABEL_START_SECOND_HALF = StringRes.livetickerStateStartSecondHalf;
    public static final int LABEL_START_EXTRA_TIME = StringRes.livetickerStateStartExtraTime;
    public static final int LABEL_END_EXTRA_TIME_1 = StringRes.livetickerStateEndExtraTime1;
    public static final int LABEL_START_EXTRA_TIME_2 = StringRes.livetickerStateStartExtraTime2;
    public static final int LABEL_END_EXTRA_TIME_2 = StringRes.livetickerStateEndExtraTime2;
    public static final int LABEL_START_PENALTIES = StringRes.livetickerStateStartPenalties;
    public static final int LABEL_END_PENALTIES = StringRes.livetickerStateEndPenalties;
    public static final int LABEL_FINISHED = StringRes.livetickerStateFinished;
    public static final int LABEL_STOPPED = StringRes.livetickerStateStopped;
    public static final int LABEL_ABORTED = StringRes.livetickerStateAborted;

    /**
     * Icons for the button: play, pause, stop, and a default one.
     */
    public static final int ICON_PLAY = DrawableRes.ic_ticker_state_play;
    public static final int ICON_PAUSE = DrawableRes.ic_ticker_state_pause;
    public static final int ICON_STOP = DrawableRes.ic_ticker_state_stop;
    public static final int ICON_DEFAULT = DrawableRes.ic_ticker_state_default;

    public MatchTimer timer;
    public LivetickerHostFragment host;
    /**
     * Starts false.
     */
    public boolean prompting;
}

/*
 * Holds the resource ids of the liveticker's state action texts as int fields, so code can pass
 * them wherever a string resource id is expected. The ids fall into action labels, their
 * descriptions, and button labels. Because the fields are not final, callers read them at run
 * time, and a reassignment anywhere changes what every later reader gets.
 */
package unnamed;

import de.galveno.FussballDE.R;

/**
 * The app's string resources, read by name. The values come from the R class that aapt writes, so they
 * always match the packaged resources. The fields are static but not final.
 */
public abstract class TextIds {
    /**
     * Each action label is followed by its description id; Abort and its description form the
     * first pair.
     */
    public static int livetickerStateActionAbort = R.string.livetickerStateActionAbort;
    public static int livetickerStateActionAbortDesc = R.string.livetickerStateActionAbortDesc;
    /**
     * The two cancel descriptions have no label field of their own in this class.
     */
    public static int livetickerStateActionCancelStartDesc = R.string.livetickerStateActionCancelStartDesc;
    public static int livetickerStateActionCancelStopDesc = R.string.livetickerStateActionCancelStopDesc;
    public static int livetickerStateActionDelete = R.string.livetickerStateActionDelete;
    public static int livetickerStateActionDeleteDesc = R.string.livetickerStateActionDeleteDesc;
    public static int livetickerStateActionEnd = R.string.livetickerStateActionEnd;
    /**
     * End has three description ids, numbered 1 to 3, where each other action has one.
     */
    public static int livetickerStateActionEndDesc1 = R.string.livetickerStateActionEndDesc1;
    public static int livetickerStateActionEndDesc2 = R.string.livetickerStateActionEndDesc2;
    public static int livetickerStateActionEndDesc3 = R.string.livetickerStateActionEndDesc3;
    public static int livetickerStateActionExtraTime = R.string.livetickerStateActionExtraTime;
    public static int livetickerStateActionExtraTimeDesc = R.string.livetickerStateActionExtraTimeDesc;
    public static int livetickerStateActionPause = R.string.livetickerStateActionPause;
    public static int livetickerStateActionPauseDesc = R.string.livetickerStateActionPauseDesc;
    public static int livetickerStateActionPenalty = R.string.livetickerStateActionPenalty;
    public static int livetickerStateActionPenaltyDesc = R.string.livetickerStateActionPenaltyDesc;
    /**
     * The last three fields hold button texts rather than action texts.
     */
    public static int livetickerStateButtonFinalWhistle2 = R.string.livetickerStateButtonFinalWhistle2;
    public static int livetickerStateButtonInterrupt = R.string.livetickerStateButtonInterrupt;
    public static int livetickerStateButtonKickoffWhistle1 = R.string.livetickerStateButtonKickoffWhistle1;
}

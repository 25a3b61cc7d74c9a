package unnamed

/** What the ticker view may ask of the screen that hosts it. */
interface LivetickerActions

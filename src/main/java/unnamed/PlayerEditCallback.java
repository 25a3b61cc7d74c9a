package unnamed;

import de.galveno.egmmobil.lib.vo.LivetickerPlayerVo;

/**
 * Hears the player dialog of the liveticker: the entered player is to be saved, or the dialog was
 * closed without saving.
 */
public interface PlayerEditCallback {
    void savePlayer(LivetickerPlayerVo player);

    void onCanceled();
}

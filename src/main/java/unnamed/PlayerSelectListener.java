package unnamed;

import android.content.DialogInterface;

/**
 * The ticker event editor's player picker: the chosen row goes to the first (home) or second slot.
 */
public final class PlayerSelectListener implements DialogInterface.OnClickListener {
    public final LivetickerEventEditDialog dialog;
    public final boolean home;

    public PlayerSelectListener(LivetickerEventEditDialog dialog, boolean home) {
        this.dialog = dialog;
        this.home = home;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.setPlayer(which, home);
    }
}

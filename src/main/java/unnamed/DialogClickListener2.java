package unnamed;

import android.content.DialogInterface;

import de.galveno.FussballDE.ui.match.MatchMainFragment;
import de.galveno.egmmobil.lib.network.ServiceManager;
import de.galveno.egmmobil.lib.ui.liveticker.LivetickerHostFragment;

/**
 * A dialog button or list choice whose owner and meaning change with kind. 2: the liveticker host's
 * delete question, the ticker is deleted and the screen closes. 3: the match screen's live stream
 * chooser, the chosen stream is opened.
 */
public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final Object owner;
    public final int kind;

    public DialogClickListener2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 2: {
                LivetickerHostFragment host = (LivetickerHostFragment) owner;
                if (host.liveticker != null) {
                    ServiceManager.getInstance(host.activity).deleteLiveticker(host.liveticker.getId());
                }
                host.activity.finish();
                return;
            }
            case 3:
                MatchMainFragment.openVideo(((MatchMainFragment) owner).getVideos().get(which));
                return;
            default:
                return;
        }
    }
}

package unnamed;

import android.content.DialogInterface;

import de.galveno.FussballDE.ui.match.MatchMainFragment;

/**
 * A dialog button or list choice whose owner and meaning change with kind. 3: the match screen's
 * live stream chooser, the chosen stream is opened.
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
            case 3:
                MatchMainFragment.openVideo(((MatchMainFragment) owner).getVideos().get(which));
                return;
            default:
                return;
        }
    }
}

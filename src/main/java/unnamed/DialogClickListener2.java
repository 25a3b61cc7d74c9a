package unnamed;

import android.content.DialogInterface;

import de.galveno.FussballDE.ui.match.MatchMainFragment;

/**
 * A dialog button or list choice whose owner and meaning change with kind. 3: the match screen's
 * live stream chooser, the chosen stream is opened. 5: OK of the player profile's alternative
 * positions, the ticked ones are taken.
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
            case 5:
                ((PositionSpinnerHelper) owner).applyAlternatives();
                return;
            default:
                return;
        }
    }
}

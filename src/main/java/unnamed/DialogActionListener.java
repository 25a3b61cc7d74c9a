package unnamed;

import android.content.DialogInterface;

/**
 * A dialog button whose owner and meaning change with mode. 5: OK of the player profile's
 * alternative positions, the ticked ones are taken.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final Object owner;
    public final int mode;

    public DialogActionListener(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 5:
                ((PositionSpinnerHelper) owner).applyAlternatives();
                return;
            default:
                return;
        }
    }
}

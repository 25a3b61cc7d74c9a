/*
 * Handles a tap in the season chooser's list. It stores the row index on the dialog fragment,
 * passes the matching season to the listener if one is set, and then dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import de.galveno.FussballDE.model.dataholder.WamDataHolder;

/**
 * A tap on a season of the season chooser hands it to the chooser's listener and closes it.
 */
public final class SeasonItemClickListener implements AdapterView.OnItemClickListener {
    public final SeasonDialogFragment dialogFragment;
    public final Dialog dialog;
    public final int mode;

    public SeasonItemClickListener(SeasonDialogFragment dialogFragment, Dialog dialog, int mode) {
        this.dialogFragment = dialogFragment;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dialogFragment.selectedSeasonIndex = position;
        SeasonListener listener = dialogFragment.listener;
        if (listener != null) {
            // The row position is used directly as an index into the held seasons, so the list
            // must show them in that order.
            listener.onSeasonSelected(WamDataHolder.getInstance().wamBase.getSeasons().get(position));
        }
        dialog.dismiss();
    }
}

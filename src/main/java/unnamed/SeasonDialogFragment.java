/*
 * Shows a dialog that lists the seasons from the shared data holder, with the selected season
 * marked and scrolled into view. onCreateDialog inflates a custom layout and fills its list with a
 * SelectorAdapter. It wires item clicks and a close button to listeners that receive the dialog.
 * The title and button texts are string resources turned to upper case.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import de.galveno.FussballDE.model.dataholder.WamDataHolder;
import de.galveno.portal.service.vo.app.AppSeason;

import java.util.List;

public class SeasonDialogFragment extends DialogFragment {
    public SeasonListener listener;
    /**
     * Read only in onCreateDialog, so it must be set before the dialog is created to take effect.
     */
    public Integer selectedSeasonIndex = 0;

    @Override // android.app.DialogFragment
    public final Dialog onCreateDialog(Bundle bundle) {
        Activity activity = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View inflate = getActivity().getLayoutInflater().inflate(LayoutIds.select_dialog, (ViewGroup) null);
        builder.setView(inflate);
        // The dialog is created before its list is filled; the same inflated view is set on it
        // again below.
        AlertDialog create = builder.create();
        ListView listView = (ListView) inflate.findViewById(android.R.id.list);
        Activity adapterActivity = getActivity();
        List<AppSeason> seasons = WamDataHolder.getInstance().wamBase.getSeasons();
        // A null index would throw here on unboxing.
        int selectedIndex = this.selectedSeasonIndex;
        SelectorAdapter selectorAdapter = new SelectorAdapter(0);
        selectorAdapter.context = adapterActivity;
        selectorAdapter.setItems(seasons);
        selectorAdapter.setSelectedPosition(selectedIndex);
        listView.setAdapter(selectorAdapter);
        create.setView(inflate);
        // The click listener receives both this fragment and the dialog.
        listView.setOnItemClickListener(new SeasonItemClickListener(this, create, 2));
        listView.setSelection(this.selectedSeasonIndex.intValue());
        ((TextView) inflate.findViewById(ViewIds.title)).setText(getString(StringIds.ChooseSeason).toUpperCase());
        Button button = (Button) inflate.findViewById(ViewIds.dismissButton);
        button.setText(getString(StringIds.close).toUpperCase());
        // The close listener receives only the dialog.
        button.setOnClickListener(new DismissClickListener(create, 4));
        return create;
    }
}

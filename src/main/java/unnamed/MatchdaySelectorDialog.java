package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import de.galveno.FussballDE.R;
import de.galveno.FussballDE.ui.competition.CompetitionFragment;
import de.galveno.FussballDE.ui.competition.MatchDaySelectorAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists a competition's matchdays (or rounds and groups), the shown one marked (matchday); a tap
 * on a selectable entry tells the listener its position.
 */
public final class MatchdaySelectorDialog extends DialogFragment {
    public MatchdaySelectedListener listener;
    public int matchday;
    public List<SelectorItem> entries = new ArrayList<>();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.select_dialog, null);
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(view).create();
        List<String> titles = new ArrayList<>();
        List<CompetitionFragment.GroupKind> kinds = new ArrayList<>();
        for (SelectorItem entry : entries) {
            titles.add(entry.title);
            if (entry.kind != null) {
                kinds.add(entry.kind);
            }
        }
        ListView list = (ListView) view.findViewById(android.R.id.list);
        list.setAdapter(new MatchDaySelectorAdapter(getActivity(), titles, kinds, matchday));
        list.setSelection(matchday);
        list.setOnItemClickListener((parent, row, position, id) -> {
            if (entries.get(position).selectable && listener != null) {
                listener.onMatchdaySelected(position);
            }
        });
        ((TextView) view.findViewById(R.id.title)).setText(getString(R.string.choose_matchday).toUpperCase());
        Button close = (Button) view.findViewById(R.id.dismissButton);
        close.setText(getString(R.string.close).toUpperCase());
        close.setOnClickListener(new DismissClickListener(dialog, 0));
        return dialog;
    }
}

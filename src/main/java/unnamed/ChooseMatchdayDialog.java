/*
 * Builds a dialog that shows the matchdays in a list, with a header title and a close button, all
 * inflated from one layout. onCreateDialog reads matchdays and selectedId once and passes them
 * straight into a CompetitionListAdapter, so both must be set before the dialog is created. Item
 * clicks go to an ItemClickHandler that holds this fragment. The close button gets a ClickHandler
 * bound to the dialog that was created.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.galveno.FussballDE.R;
import de.galveno.FussballDE.global.views.CustomButton;
import de.galveno.FussballDE.global.views.HeaderTextView;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

public final class ChooseMatchdayDialog extends DialogFragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Passed to CompetitionListAdapter together with selectedId when the dialog is created.
     */
    public ArrayList matchdays;
    public Integer selectedId;

    public Function1 selectionHandler;

    public ChooseMatchdayDialog() {}

    public ChooseMatchdayDialog(int flags) {}


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final var builder = new AlertDialog.Builder(getActivity());

        final var inflater = getActivity().getLayoutInflater();
        // Inflated with no parent. The root must be a RelativeLayout, because it is cast to one
        // when it is set as the dialog content.
        final View view = inflater.inflate(R.layout.select_dialog, null, false);

        // id of the view looked up last, reported when that view is missing
        int missingId = R.id.dismissButton;
        // The three lookups are nested so that missingId always holds the ID of the first view
        // that was not found when control falls through to the exception. For example, if the
        // button and list exist but the title does not, missingId ends as R.id.title.
        final var dismissButton = (CustomButton) ViewFinder.findChildById(missingId, view);
        if (dismissButton != null) {
            missingId = android.R.id.list;
            final var list = (ListView) ViewFinder.findChildById(android.R.id.list, view);
            if (list != null) {
                missingId = R.id.title;
                final TextView title = (HeaderTextView) ViewFinder.findChildById(missingId, view);
                if (title != null) {
                    builder.setView((RelativeLayout) view);

                    // The dialog is created here because the close button's handler below needs
                    // this exact instance.
                    final var dialog = builder.create();

                    // Uppercased with the device's default locale, so the text follows that
                    // locale's casing rules; the close label is treated the same way.
                    title.setText(getString(R.string.choose_matchday).toUpperCase(Locale.getDefault()));

                    final var adapter = new CompetitionListAdapter(getActivity(), matchdays, selectedId);
                    list.setAdapter(adapter);
                    list.setOnItemClickListener(new ItemClickHandler(this, 1));
                    dismissButton.setText(getString(R.string.close).toUpperCase(Locale.getDefault()));
                    dismissButton.setOnClickListener(new ClickHandler(dialog, 12));

                    return dialog;
                }
            }
        }
        // Reached only when a lookup returned null; the message gives the resource name of that
        // ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

}

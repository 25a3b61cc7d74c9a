/*
 * Builds the dialog for one suspension period from public fields that the caller sets before
 * showing it: reason names, the two calendars, allDay, readonly and the period itself. OK parses
 * the two text fields back into the calendars, splits each into a date and a time string and
 * writes everything onto a period, which ServiceManager saves with a receiver from listener.
 * Delete sends only the period's id. When readonly is set, every field is disabled and only Cancel
 * is offered.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import de.galveno.egmmobil.lib.network.ServiceManager;
import de.galveno.egmmobil.lib.ui.referee.RefereeDatesListFragment;
import de.galveno.egmmobil.lib.vo.SuspensionPeriodVo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A suspension period of the referee (dates he cannot be assigned): reason, from and until
 * ("dd.MM.yyyy HH:mm"), all day and comment. Without a period it adds one; a readonly period can
 * only be looked at; an existing one can also be deleted. Saving and deleting answer the list's
 * receiver.
 */
public final class SuspensionDialogFragment extends DialogFragment {
    /**
     * Maps reason id to name. The spinner lists the names in the array's key order, and OK maps
     * the chosen position back to its id with keyAt.
     */
    public SparseArray<String> reasonNames;
    public SparseArray<String> allReasonNames;
    public SuspensionPeriodVo suspensionPeriod;
    public boolean addMode;
    public int titleRes = StringRes.suspensionAddTitle;
    /**
     * The reason to preselect. If no key matches, the first entry stays selected.
     */
    public int suspensionReasonId;
    /**
     * Both calendars start at the fragment's creation time. OK overwrites them with the parsed
     * text, so a later onCreateDialog shows the last accepted values.
     */
    public final Calendar fromCalendar = Calendar.getInstance();
    public final Calendar untilCalendar = Calendar.getInstance();
    public boolean allDay;
    public boolean readonly;
    /**
     * Must be set before OK or Delete is tapped, since both call createResultReceiver on it.
     */
    public RefereeDatesListFragment listener;

    public void setAllDay() {
        allDay = true;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.GERMANY);
        final View view = View.inflate(getActivity(), LayoutRes.suspension_dialog, null);
        final Spinner reason = view.findViewById(IdRes.suspensionReason);
        final EditText from = view.findViewById(ViewIds.suspension_from);
        final EditText until = view.findViewById(ViewIds.suspension_until);
        final CheckBox allDayBox = view.findViewById(ViewIds.suspension_all_day);
        final EditText comment = view.findViewById(IdRes.comment_body);
        // For keys {2, 5, 9} and suspensionReasonId 5, selected becomes 1.
        String[] names = new String[reasonNames.size()];
        int selected = 0;
        for (int i = 0; i < names.length; i++) {
            names[i] = reasonNames.valueAt(i);
            if (reasonNames.keyAt(i) == suspensionReasonId) {
                selected = i;
            }
        }
        reason.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, names));
        if (names.length > 0) {
            reason.setSelection(selected);
        }
        from.setText(format.format(fromCalendar.getTime()));
        until.setText(format.format(untilCalendar.getTime()));
        allDayBox.setChecked(allDay);
        if (suspensionPeriod != null) {
            comment.setText(suspensionPeriod.getComment());
        }
        for (View field : new View[]{reason, from, until, allDayBox, comment}) {
            field.setEnabled(!readonly);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setTitle(titleRes).setView(view)
                .setNegativeButton(android.R.string.cancel, null);
        if (!readonly) {
            builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
                // An existing period is edited in place. In add mode, or without a period, a new
                // one is filled, so its id is never set here.
                SuspensionPeriodVo period = suspensionPeriod != null && !addMode ? suspensionPeriod : new SuspensionPeriodVo();
                try {
                    // On a parse error the error dialog is shown and nothing is saved. If only the
                    // until text fails, fromCalendar has already taken the new from value.
                    fromCalendar.setTime(format.parse(from.getText().toString()));
                    untilCalendar.setTime(format.parse(until.getText().toString()));
                } catch (ParseException e) {
                    new DfbAlertDialogBuilder(getActivity()).showError(StringRes.suspensionInvalidDate);
                    return;
                }
                // The input has minute precision, so a from of 14:30 becomes time "14:30:00".
                SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd", Locale.GERMANY);
                SimpleDateFormat time = new SimpleDateFormat("HH:mm:ss", Locale.GERMANY);
                period.setValidFromDate(date.format(fromCalendar.getTime()));
                period.setValidFromTime(time.format(fromCalendar.getTime()));
                period.setValidUntilDate(date.format(untilCalendar.getTime()));
                period.setValidUntilTime(time.format(untilCalendar.getTime()));
                period.setAllDay(allDayBox.isChecked());
                period.setComment(comment.getText().toString().trim());
                // With no reasons the period keeps whatever reason id it already had.
                if (reasonNames.size() > 0) {
                    period.setSuspensionReasonId(reasonNames.keyAt(reason.getSelectedItemPosition()));
                }
                // The receiver gets the checkbox state at the moment OK is tapped. Delete below
                // passes the allDay field instead, that is, the state when the dialog opened.
                ServiceManager.getInstance(getActivity()).saveSuspensionPeriod(listener.createResultReceiver(allDayBox.isChecked()), period);
            });
            if (suspensionPeriod != null && !addMode) {
                builder.setNeutralButton(StringRes.buttonDelete, (dialog, which) -> ServiceManager.getInstance(getActivity())
                        .deleteSuspensionPeriod(listener.createResultReceiver(allDay), suspensionPeriod.getId()));
            }
        }
        return builder.create();
    }
}

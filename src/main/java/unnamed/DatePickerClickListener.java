/*
 * Routes clicks on a date picker dialog to one of three behaviours, chosen by the mode fixed at
 * construction and read on every click.
 */
package unnamed;

import android.view.View;

import java.util.Iterator;

public final class DatePickerClickListener implements View.OnClickListener {
    public final int mode;

    public final com.google.android.material.datepicker.MaterialDatePicker dialog;

    public DatePickerClickListener(com.google.android.material.datepicker.MaterialDatePicker dialog, int i) {
        this.mode = i;
        this.dialog = dialog;
    }
    @Override

    public final void onClick(View view) {
        // Mode 0 dismisses the dialog only when p holds no entries; any entry leads to an
        // exception instead.
        switch (this.mode) {
            case 0:
                com.google.android.material.datepicker.MaterialDatePicker dialog2 = this.dialog;
                Iterator it = dialog2.p.iterator();
                if (!it.hasNext()) {
                    dialog2.dismiss();
                    return;
                }
                if (it.next() == null) {
                    dialog2.g().getClass();
                    throw new NullPointerException();
                }
                throw new ClassCastException();
            // Mode 1 passes the same clicked view to every listener in w, in iteration order,
            // before dismissing.
            case 1:
                com.google.android.material.datepicker.MaterialDatePicker dialog = this.dialog;
                Iterator it2 = dialog.w.iterator();

                while (it2.hasNext()) {
                    ((View.OnClickListener) it2.next()).onClick(view);
                }

                dialog.dismiss();
                return;
            // Any other mode sets V's enabled state from g().c0(), toggles T, then calls k, l and
            // j in that order.
            default:
                com.google.android.material.datepicker.MaterialDatePicker picker = this.dialog;
                picker.V.setEnabled(picker.g().c0());
                picker.T.toggle();
                int i = picker.I == 1 ? 0 : 1;

                picker.I = i;

                picker.k(picker.T);
                picker.l(picker.T);
                picker.j();
                return;
        }
    }
}

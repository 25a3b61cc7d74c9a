package unnamed;

import android.content.DialogInterface;

import de.galveno.egmmobil.lib.ui.match.MatchResultReportingFragment;

/**
 * OK of the warning before a special result replaces entered scores: applies the special result
 * chosen at position which.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final MatchResultReportingFragment fragment;
    public final int which;

    public ConfirmClickListener(MatchResultReportingFragment fragment, int which) {
        this.fragment = fragment;
        this.which = which;
    }

    @Override
    public void onClick(DialogInterface dialog, int button) {
        MatchResultReportingFragment.setSelectedResult(fragment, which);
    }
}

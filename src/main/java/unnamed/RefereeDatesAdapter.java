/*
 * Fills the rows of a FooterHeaderAdapter with suspension periods: createItemHolder inflates
 * referee_dates_item into a DateHolder, and bindItemHolder writes the period at that position into
 * it. reasonNames and showReasons are read on each bind, so a change to them reaches only rows
 * bound after it.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.galveno.egmmobil.lib.vo.SuspensionPeriodVo;

/**
 * The referee's suspension periods (dates he cannot be assigned): from and until, the reason
 * named from reasonNames when showReasons is set, and the comment.
 */
public final class RefereeDatesAdapter extends FooterHeaderAdapter {
    public SparseArray<String> reasonNames;
    public boolean showReasons;

    public RefereeDatesAdapter(Context context, int decorationType) {
        super(context, decorationType);
    }

    @Override
    public void bindItemHolder(RecyclerView.ViewHolder holder, int position) {
        // Each item of this adapter must be a SuspensionPeriodVo; any other object fails this
        // cast.
        SuspensionPeriodVo period = (SuspensionPeriodVo) getItem(position);
        DateHolder dateHolder = (DateHolder) holder;
        // Date and time of each end are joined first, then the two ends are put on either side of
        // an en dash.
        dateHolder.dates.setText(StringUtils.join(period.getValidFromDate(), period.getValidFromTime())
                + " – " + StringUtils.join(period.getValidUntilDate(), period.getValidUntilTime()));
        // Visibility and text are set on every bind because holders are reused; a null reasonNames
        // or an id missing from it clears the text instead of keeping the previous row's.
        dateHolder.reason.setVisibility(showReasons ? View.VISIBLE : View.GONE);
        dateHolder.reason.setText(reasonNames == null ? null : reasonNames.get(period.getSuspensionReasonId()));
        dateHolder.comment.setText(period.getComment());
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(int viewType, ViewGroup parent) {
        return new DateHolder(inflateView(LayoutRes.referee_dates_item, parent));
    }

    public static final class DateHolder extends RecyclerView.ViewHolder {
        public final TextView dates;
        public final TextView reason;
        public final TextView comment;

        public DateHolder(View view) {
            super(view);
            dates = view.findViewById(IdRes.text1);
            reason = view.findViewById(IdRes.suspensionReason);
            comment = view.findViewById(IdRes.text2);
        }
    }
}

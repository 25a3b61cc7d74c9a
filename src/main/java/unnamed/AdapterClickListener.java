package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import de.galveno.egmmobil.lib.vo.RefereeVo;

/**
 * The contact button of a referee row in the referee team's list (kind 3): offers a call or a mail
 * to the referee of the row, the mail with the adapter's subject.
 */
public final class AdapterClickListener implements View.OnClickListener {
    public final TickerSelectionAdapter adapter;
    public final RefereeRowHolder holder;
    public final int kind;

    public AdapterClickListener(TickerSelectionAdapter adapter, RefereeRowHolder holder, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        int position = holder.getAdapterPosition();
        // A row that is no longer bound has no referee to contact.
        if (position == -1) {
            return;
        }
        RefereeVo referee = (RefereeVo) ((SparseArray) adapter.items).get(position);
        new ContactRefereeListener((Context) adapter.tickerView, StringRes.dialogTitleContactReferee,
                referee.getPhoneNumber(), referee.getEmail(), adapter.selectedId).onClick(v);
    }
}

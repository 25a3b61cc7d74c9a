package unnamed;

import android.view.View;

/**
 * Plus (code 0) or minus (code 1) button of a result row's home or away value: counts the value up
 * to 99 or down; below 0 the value is empty again.
 */
public final class StepperListener implements View.OnClickListener {
    public final MatchResultAdapter adapter;
    public final ItemPositionHolder holder;
    public final boolean home;
    public final int code;

    public StepperListener(MatchResultAdapter adapter, ItemPositionHolder holder, boolean home, int code) {
        this.adapter = adapter;
        this.holder = holder;
        this.home = home;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        ResultRow row = (ResultRow) adapter.getItem(position);
        if (row == null) {
            return;
        }
        String value = home ? row.homeValue : row.awayValue;
        int count;
        try {
            count = Integer.valueOf(value);
        } catch (Exception e) {
            count = -1;
        }
        count = code == 0 ? Math.min(count + 1, 99) : count - 1;
        String changed = count < 0 ? null : String.valueOf(count);
        if (home) {
            row.homeValue = changed;
        } else {
            row.awayValue = changed;
        }
        adapter.notifyItemChanged(position);
    }
}

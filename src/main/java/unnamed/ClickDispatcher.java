/*
 * Serves as a single click listener for one TickerViewHolder, and its index, fixed at
 * construction, picks the action. Several indices share an action: 0 and 2 animate the holder out
 * and hide it, 3 and 5 rebind its content, and 6 and 7 show the same toast. Index 4 flips the
 * holder's checkbox, and 8 and above forward the click to one of two SparkButtons.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.varunest.sparkbutton.SparkButton;

public final class ClickDispatcher implements View.OnClickListener {
    public final int index;
    public final TickerViewHolder owner;

    public ClickDispatcher(TickerViewHolder owner, int index){
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // The index is not range-checked, so any value outside 0 to 8, including a negative one,
        // takes the default branch and forwards the click to the secondary button.
        switch (index) {
            case 0:
                TickerViewHolder.animateOutAndHide(owner);
                return;
            case 1:
                owner.hideEventView(null);
                return;
            case 2:
                TickerViewHolder.animateOutAndHide(owner);
                return;
            case 3:
                owner.bindContent();
                return;
            case 4:
                {
                    CompoundButton cb = (CheckBox) owner.binding.toggleView;
                    // Flips the current state rather than setting a fixed one, so each click
                    // toggles the box: checked becomes unchecked and unchecked becomes checked.
                    boolean newValue = !cb.isChecked();
                    cb.setChecked(newValue);
                    return;
                }
            case 5:
                owner.bindContent();
                return;
            case 6:
                {
                    Context context = owner.getContext();
                    ToastUtils.showToast(StringIds.ticker_cheer_not_logged_in, context);
                    return;
                }
            case 7:
                {
                    Context context = owner.getContext();
                    ToastUtils.showToast(StringIds.ticker_cheer_not_logged_in, context);
                    return;
                }
            case 8:
                ((SparkButton) owner.binding.primaryButton).onClick(view);
                return;
            default:
                ((SparkButton) owner.binding.secondaryButton).onClick(view);
        }
    }
}

package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Head row of the result report: the chosen special result; a tap opens the picker (not in the
 * special rating modes).
 */
public final class HeadHolder extends RecyclerView.ViewHolder {
    public final TextView headText;
    public final boolean specialRating;

    public HeadHolder(View itemView, boolean specialRating, View.OnClickListener clickListener) {
        super(itemView);
        this.specialRating = specialRating;
        this.headText = itemView.findViewById(IdRes.text1);
        if (clickListener != null) {
            itemView.setOnClickListener(clickListener);
        }
    }
}

/*
 * Holds a row's title, subtitle, star checkbox and arrow views plus two flags; the constructor
 * leaves them null or false for callers to assign.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CheckableViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView subtitle;
    public CheckBox star;
    public View arrow;
    public boolean showStar;
    public boolean markOldSeason;

    public CheckableViewHolder(View view) {
        super(view);
    }
}

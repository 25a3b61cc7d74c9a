package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of one result report row: type, home and away value, and the plus/minus buttons under it.
 */
public final class ItemPositionHolder extends RecyclerView.ViewHolder {
    public View entryView;
    public ImageView typeIcon;
    public TextView typeText;
    public TextView homeResultText;
    public TextView awayResultText;
    public RelativeLayout menuButtonBar;
    public Button plusHomeButton;
    public Button plusAwayButton;
    public Button minusHomeButton;
    public Button minusAwayButton;

    public ItemPositionHolder(View itemView) {
        super(itemView);
    }
}

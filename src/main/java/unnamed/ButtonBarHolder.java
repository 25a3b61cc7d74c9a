package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of two buttons (cancel, save).
 */
public final class ButtonBarHolder extends RecyclerView.ViewHolder {
    public Button firstButton;
    public Button secondButton;

    public ButtonBarHolder(View itemView) {
        super(itemView);
    }
}

package unnamed;

import android.view.View;

/**
 * The result report's buttons: cancel (button code 2) and save (code 3).
 */
public interface ReportingActionListener extends ButtonsCallback {
    void onSaveClick(View v);

    void onCancelClick(View v);

    @Override
    default void onButtonClicked(int button) {
        if (button == 2) {
            onCancelClick(null);
        } else if (button == 3) {
            onSaveClick(null);
        }
    }
}

package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import de.galveno.FussballDE.R;

/**
 * A yes/no question before the player profile form opens; the callback gets the answer (NO also
 * when the dialog is cancelled).
 */
public final class ConfirmDialog {
    public enum Answer {
        YES,
        NO
    }

    public interface Callback {
        void onAnswer(Answer answer);
    }

    private ConfirmDialog() {
    }

    public static void show(Activity activity, final Callback callback) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.register_player_inquiry_confirm)
                .setPositiveButton(R.string.buttonYes, (dialog, which) -> callback.onAnswer(Answer.YES))
                .setNegativeButton(R.string.buttonNo, (dialog, which) -> callback.onAnswer(Answer.NO))
                .setOnCancelListener(dialog -> callback.onAnswer(Answer.NO))
                .show();
    }
}

package unnamed;

import android.content.DialogInterface;
import android.widget.TextView;

/**
 * The main position's choice: the field takes the chosen position, the dialog's subtitle names
 * it, and it is no longer one of the alternatives.
 */
public final class PlayingPositionChoiceListener implements DialogInterface.OnClickListener {
    public final PositionSpinnerHelper editor;
    public final TextView subtitle;

    public PlayingPositionChoiceListener(PositionSpinnerHelper editor, TextView subtitle) {
        this.editor = editor;
        this.subtitle = subtitle;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String[] options = editor.positionField.getSelectValues();
        editor.positionField.updateSelection(which);
        editor.positionField.setText(options[which]);
        subtitle.setText(editor.context.getString(StringIds.player_profile_edit_data_playingPosition_subtitle, options[which]));
        if (editor.alternativeIndices.remove(which)) {
            editor.applyAlternatives();
        }
        dialog.dismiss();
    }
}

/*
 * A dialog fragment that edits one liveticker player in place. The caller sets the public fields
 * before the dialog is shown. onCreateDialog inflates the form and fills it from player unless a
 * new one is being added. The OK handler writes the trimmed fields back into that same object and
 * passes it to listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import de.galveno.egmmobil.lib.vo.LivetickerPlayerVo;

/**
 * The liveticker's player dialog: first and last name, jersey number, person id (locked when
 * playerIdDisabled) and "do not publish". In addMode it starts empty; otherwise it edits player.
 * Saving hands the player to the listener; closing otherwise tells it onCanceled.
 */
public final class EditPlayerDialog extends DialogFragment {
    public boolean addMode;
    public int titleRes;
    public LivetickerPlayerVo player;
    public boolean playerIdDisabled;
    public boolean isTeamSpinnerVisible;
    public PlayerEditCallback listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final View view = View.inflate(getActivity(), LayoutRes.liveticker_player_edit, null);
        final EditText firstname = view.findViewById(IdRes.firstName);
        final EditText lastname = view.findViewById(IdRes.lastName);
        final EditText jerseyNumber = view.findViewById(IdRes.jersey_number);
        final EditText personId = view.findViewById(ViewIds.person_id);
        final CheckBox doNotPublish = view.findViewById(ViewIds.do_not_publish);
        // A null player is handled like addMode, so the OK handler always has an object to write
        // into.
        if (addMode || player == null) {
            player = new LivetickerPlayerVo();
        } else {
            firstname.setText(player.getFirstname());
            lastname.setText(player.getLastname());
            // A null jersey number shows as an empty field, and the OK handler reads an empty
            // field back as null, not 0.
            jerseyNumber.setText(player.getJerseyNumber() == null ? "" : String.valueOf(player.getJerseyNumber()));
            personId.setText(player.getPersonId());
            doNotPublish.setChecked(player.isDoNotPublish());
        }
        // When locked, the field still shows the current id, and OK leaves the player's person id
        // unchanged.
        personId.setEnabled(!playerIdDisabled);
        return new AlertDialog.Builder(getActivity())
                .setTitle(titleRes)
                .setView(view)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    player.setFirstname(firstname.getText().toString().trim());
                    player.setLastname(lastname.getText().toString().trim());
                    String number = jerseyNumber.getText().toString().trim();
                    player.setJerseyNumber(TextUtils.isEmpty(number) ? null : Integer.valueOf(number));
                    if (!playerIdDisabled) {
                        player.setPersonId(personId.getText().toString().trim());
                    }
                    player.setDoNotPublish(doNotPublish.isChecked());
                    // listener also works as a once-only flag. onDismiss still runs after OK, and
                    // clearing the field before savePlayer stops it from also reporting
                    // onCanceled.
                    PlayerEditCallback callback = listener;
                    listener = null;
                    callback.savePlayer(player);
                })
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Any close other than OK, such as cancel or back, arrives here with listener still set.
        if (listener != null) {
            listener.onCanceled();
        }
    }
}

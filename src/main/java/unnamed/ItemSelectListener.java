/*
 * Applies one tapped row (which) from the ticker event editor's dialogs to the editor d. The
 * branch is chosen by code. The type and team branches rebind the event view so it shows the new
 * state. The comment branch copies the typed text into d.event and its label. The last two
 * branches end the editing through the service or the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;

import de.galveno.egmmobil.lib.data.util.TeamSite;
import de.galveno.egmmobil.lib.network.ServiceManager;
import de.galveno.egmmobil.lib.vo.LivetickerPlayerVo;

import java.util.ArrayList;

/**
 * The ticker event editor's dialog choices: 0 an event type, 1 a team (0 home, 1 away), 2 the
 * entered comment, 3 removes the whole ticker, 4 removes the kick-off.
 */
public final class ItemSelectListener implements DialogInterface.OnClickListener {
    public final LivetickerEventEditDialog dialog;
    public final int code;

    public ItemSelectListener(LivetickerEventEditDialog dialog, int code) {
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        LivetickerEventEditDialog d = dialog;
        switch (code) {
            case 0: {
                // which indexes the event adapter. A null entry leaves the current type in place.
                EventType type = (EventType) d.eventAdapter.getItem(which);
                if (type != null) {
                    d.eventType = type;
                    d.bindEventView();
                    d.updateTitle();
                }
                break;
            }
            case 1: {
                // Row 0 is home and any other row is away. For example, which 1 gives
                // TeamSite.AWAY, the away team and the away players.
                boolean home = which == 0;
                d.teamSite = home ? TeamSite.HOME : TeamSite.AWAY;
                d.team = home ? d.liveticker.getHome() : d.liveticker.getAway();
                // The players are copied into a new list, so later edits to d.players leave the
                // loaded lists alone.
                d.players = new ArrayList<LivetickerPlayerVo>(home ? d.persistence.loadLivetickerPlayers().getHome()
                        : d.persistence.loadLivetickerPlayers().getAway());
                // The chosen players belong to the other team, so both slots are emptied.
                d.setPlayer(-1, true);
                d.bindEventView();
                break;
            }
            case 2: {
                String body = d.commentBody.getText().toString();
                d.event.setText(body);
                // Only non-standard types take the typed subject as their title. Standard ones
                // keep the title they have.
                if (!d.isStandardEventType()) {
                    d.event.setTitle(d.commentSubject.getText().toString());
                }
                String shown = d.event.getTitle();
                // The label shows the body when the title is empty or the type is standard, and
                // shows the title otherwise. For example, a custom type titled "Foul" shows
                // "Foul".
                d.commentText.setText(TextUtils.isEmpty(shown) || d.isStandardEventType() ? body : shown);
                break;
            }
            case 3:
                // The ticker is deleted by its id before the dialog and then its activity are
                // closed.
                ServiceManager.getInstance(d.activity).deleteLiveticker(d.liveticker.getId());
                d.dismiss();
                d.activity.finish();
                break;
            // Code 4 and any other code not listed above end here.
            default:
                d.removeEvent();
                break;
        }
    }
}

package unnamed;

import android.view.View;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.ui.profile.fan.FanProfileBaseFragment;
import de.galveno.portal.service.vo.app.AppPlayer;

/**
 * A player in the match screen's course of the game (kind 0) or line-up (kind 1): a tap opens
 * the player's profile.
 */
public final class PlayerClickListener implements View.OnClickListener {
    public final AppPlayer player;
    public final int kind;

    public PlayerClickListener(AppPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        MainActivity.instance.showFragment(FanProfileBaseFragment.createEntry(2, 0, player.getPlayerUserId(), player.getId()));
    }
}

package unnamed;

import android.view.View;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.ui.profile.fan.FanProfileBaseFragment;
import de.galveno.portal.service.vo.app.AppScorerTableEntry;

/**
 * A tap on a scorer opens the player's profile (from a competition's scorer list, or from a
 * team's, mode 1).
 */
public final class ScorerClickListener implements View.OnClickListener {
    public final AppScorerTableEntry entry;
    public final int mode;

    public ScorerClickListener(AppScorerTableEntry entry, int mode) {
        this.entry = entry;
        this.mode = mode;
    }

    public ScorerClickListener(Object adapter, AppScorerTableEntry entry) {
        this(entry, 0);
    }

    @Override
    public void onClick(View view) {
        MainActivity.instance.showFragment(FanProfileBaseFragment.createEntry(2, 0, entry.getPlayerUserId(), null));
    }
}

/*
 * Dialog button handler that stores a boolean under a preference key and then hands the captured
 * season to the owning fragment. Mode 0 stores false and any other mode stores true. The pressed
 * button index is ignored, so the mode chosen at construction alone decides the value.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import de.galveno.portal.service.vo.app.AppSeason;

public final class PreferenceClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final SharedPreferences preferences;
    public final String key;
    public final WamSelectionFragment owner;
    public final AppSeason season;

    /**
     * The key, owner and season are captured when the dialog is built and reused on every click.
     */
    public PreferenceClickListener(SharedPreferences preferences, String key, WamSelectionFragment owner, AppSeason season, int mode) {
        this.mode = mode;
        this.preferences = preferences;
        this.key = key;
        this.owner = owner;
        this.season = season;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                SharedPreferences sharedPreferences = this.preferences;
                String key = this.key;
                int i = WamSelectionFragment.defaultIndex;
                // apply updates the in-memory preferences at once and persists them in the
                // background, so a read of this key right afterwards already returns false.
                sharedPreferences.edit().putBoolean(key, false).apply();
                this.owner.setSeason(this.season);
                return;
            default:
                SharedPreferences sharedPreferences2 = this.preferences;
                String key2 = this.key;
                int i2 = WamSelectionFragment.defaultIndex;
                // Same sequence with true; either way the flag is written before setSeason runs.
                sharedPreferences2.edit().putBoolean(key2, true).apply();
                this.owner.setSeason(this.season);
                return;
        }
    }
}

package de.galveno.FussballDE.ui.profile.player;

import android.view.View;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.ui.search.SearchFragment;
import unnamed.PlayerProfileStore;
import unnamed.PreferenceStore;
import unnamed.SearchListener;

/**
 * The club field of the player profile form: opens the club search, whose chosen club the form
 * keeps ("py4clubId", "py4clubName") and shows when it comes back.
 */
public final class ClubFieldClickListener implements View.OnClickListener, SearchListener {
    public final RegisterPlayerProfileFragment fragment;

    public ClubFieldClickListener(RegisterPlayerProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        SearchFragment search = new SearchFragment();
        search.listener = this;
        MainActivity.instance.showFragment(search);
    }

    @Override
    public void selectClub(String clubId, String clubName) {
        PlayerProfileStore.getInstance();
        PreferenceStore.INSTANCE.putString("py4" + "clubId", clubId);
        PreferenceStore.INSTANCE.putString("py4" + "clubName", clubName);
    }
}

package unnamed;

import android.app.AlertDialog;
import android.view.View;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.ui.favoriten.FavoriteListViewAdapter;
import de.galveno.FussballDE.ui.search.SearchFragment;

/**
 * The buttons of the empty favourites list. Kind 0: "add favourites" opens the search. Kind 1:
 * the help button explains how favourites are added.
 */
public final class NoFavoritesClickListener implements View.OnClickListener {
    public final FavoriteListViewAdapter adapter;
    public final int kind;

    public NoFavoritesClickListener(FavoriteListViewAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            MainActivity.instance.showFragment(new SearchFragment());
        } else {
            new AlertDialog.Builder(adapter.activity)
                    .setTitle(StringIds.dummy_fav_title)
                    .setMessage(de.galveno.FussballDE.R.string.favorites_help_text)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }
}

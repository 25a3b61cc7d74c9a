package unnamed;

import android.view.View;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.global.views.ActionBar;
import de.galveno.FussballDE.service.favorite.FavoriteRepository;
import de.galveno.FussballDE.ui.club.ClubFragment;
import de.galveno.portal.service.vo.app.AppClub;

/**
 * The club page's action bar: kind 0 (menu button) toggles the drawer, kind 1 (the favourite
 * button) adds the club to the favourites or removes it, and the button shows the new state.
 */
public final class HeaderButtonClickListener implements View.OnClickListener {
    public final ClubFragment fragment;
    public final int kind;

    public HeaderButtonClickListener(ClubFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            MainActivity.instance.toggleDrawer();
            return;
        }
        // Nothing happens until the club is loaded (its name and association are stored).
        if (fragment.teamsSearch == null || fragment.teamsSearch.getClub() == null) {
            return;
        }
        AppClub club = fragment.teamsSearch.getClub();
        ActionBar actionBar = (ActionBar) ((ViewBindingHolder2) fragment.binding.actionBarHolder).child;
        if (FavoriteRepository.isClubFavorite(fragment.getActivity(), club.getId())) {
            FavoriteRepository.removeClub(fragment.getActivity(), club.getId(), fragment);
            actionBar.searchButton.setImageDrawable(fragment.getActivity().getDrawable(DrawableIds.header_add_favorite));
        } else {
            String association = club.getAssociation() != null ? club.getAssociation().getValue() : "";
            FavoriteRepository.addClub(fragment.getActivity(), club.getId(), club.getName(), association, fragment);
            actionBar.searchButton.setImageDrawable(fragment.getActivity().getDrawable(DrawableIds.content_delete_favorite));
        }
        if (MainActivity.instance != null) {
            MainActivity.instance.loadFavorites();
        }
    }
}

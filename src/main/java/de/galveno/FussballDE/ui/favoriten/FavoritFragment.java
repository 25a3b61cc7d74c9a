/*
 * Shows the user's favorite teams, competitions, clubs and players in a drag-and-drop list with
 * ads, and opens the matching detail screen when an entry is tapped. The fragment adds itself as a
 * ReloadListener to the shared FavoriteTeamsStore in onCreate and removes itself in onDestroy.
 * reloadContent and onCreateView both go through loadFavorites. onCreateView binds the views,
 * builds the adapter, starts a load, then attaches the ad footer and the adapter to the list.
 * Loaded favorites reach the adapter only through the store's success callback.
 */
package de.galveno.FussballDE.ui.favoriten;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.terlici.dragndroplist.DragNDropListView;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.R;
import de.galveno.FussballDE.global.views.advertising.AdFactory;
import de.galveno.FussballDE.global.views.advertising.AdLocation;
import de.galveno.FussballDE.global.views.advertising.StickyAdListFragment;
import de.galveno.FussballDE.ui.club.ClubFragment;
import de.galveno.FussballDE.ui.competition.CompetitionMainFragment;
import de.galveno.FussballDE.ui.profile.fan.FanProfileMainFragment;
import de.galveno.FussballDE.ui.search.SearchFragment;
import de.galveno.FussballDE.ui.team.TeamMainFragment;
import de.galveno.portal.service.vo.app.AppFavoriteClub;
import de.galveno.portal.service.vo.app.AppFavoriteCompetition;
import de.galveno.portal.service.vo.app.AppFavoritePlayer;
import de.galveno.portal.service.vo.app.AppFavoriteTeam;
import de.galveno.portal.service.vo.app.AppFavorites;

import java.util.HashMap;

import unnamed.DataCallback;
import unnamed.AnalyticsTracker;
import unnamed.TeamPageKey;
import unnamed.ArrowTrackingEvent;
import unnamed.TeamPageName;
import unnamed.ReloadListener;
import unnamed.FavoriteTeamsStore;
import unnamed.AppHelper;
import unnamed.FavoritesAdapter;

/**
 * Fragment for holding the "favorites" - List
 *
 */
public class FavoritFragment extends StickyAdListFragment implements ReloadListener
{
    /**
     * Created in onCreateView. Click handling and the load callback both read it, so it must exist
     * before either runs.
     */
    public FavoritesAdapter adapter;

    /**
     * The ids on these fields must match the ones used in FavoritFragment$$ViewInjector.
     */
    @InjectView(android.R.id.list)
    public DragNDropListView listView;
    @InjectView(R.id.header_text)
    public TextView headerText;
    @InjectView(R.id.header_search_icon)
    public ImageButton headerSearchIcon;

    @InjectView(R.id.btn_menu)
    public ImageButton btnMenu;

    @InjectView(R.id.header_fussball_de_logo)
    public ImageView headerFussballdeLogo;


    /**
     * Reloads the favorites list.
     */
    @Override
    public void reloadContent()
    {
        // This is the same asynchronous load that onCreateView starts. The result is dropped if
        // the fragment is no longer added when it arrives.
        loadFavorites();
    }

    public void onAttach(Context activity)
    {
        super.onAttach(activity);

        // An interstitial is requested on every attach, before any view of this fragment exists.
        AdFactory.showInterstitial(AdLocation.FAVORITEN_INTERSTITIAL, null, 500);
    }

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Paired with the removal in onDestroy. Without it, the singleton store's listener list
        // would keep holding this fragment after it is gone.
        FavoriteTeamsStore.getInstance().listeners.add(this);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false, because the fragment manager adds the
        // returned view to the container itself.
        final View localView = inflater.inflate(2131558543, container, false);
        // This must run before the lines below, since listView and the header views are null until
        // it has run.
        ButterKnife.inject(this, localView);
        this.adapter = new FavoritesAdapter(this.advertisementLivecycleHelper, getActivity(), this, this);

        // The adapter already exists here, so the callback can fill it even if the load finishes
        // before setDragNDropAdapter below.
        loadFavorites();

        // The footer ads are set up on the list before the adapter is attached. They use the two
        // favorites footer locations and an empty map.
        this.advertisementLivecycleHelper.createAdCollectionFooter(this.listView, new AdLocation[]{AdLocation.FAVORITES_FOOTER, AdLocation.FAVORITES_FOOTER_CONTENT}, new HashMap(), true);
        this.listView.setDragNDropAdapter(this.adapter);

        headerText.setText(getResources().getString(2131887333));
        headerText.setVisibility(View.VISIBLE);

        headerSearchIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                SearchFragment localSearchFragment = new SearchFragment();
                MainActivity.instance.showFragment(localSearchFragment);
                AnalyticsTracker.get().track(ArrowTrackingEvent.FAVORITE_SEARCH);
                return;
            }
        });

        // The logo is hidden because the header shows the title text in its place.
        this.headerFussballdeLogo.setVisibility(View.GONE);
        this.btnMenu.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View paramAnonymousView)
            {
                MainActivity.instance.toggleMenu();
            }

        });
        this.advertisementLivecycleHelper.setStickyBottomAdLocation(AdLocation.FAVORITES_STICKY_BOTTOM, false);
        return localView;
    }

    public void onDestroy()
    {
        FavoriteTeamsStore.getInstance().listeners.remove(this);
        super.onDestroy();
    }

    public void onListItemClick(ListView paramListView, View paramView, int paramInt, long paramLong)
    {

        // itemTypes is indexed by the same position as getItem, and the type chooses the cast and
        // the target screen. A position whose type matches none of the four branches does nothing.
        if (adapter.itemTypes[paramInt] == FavoritesAdapter.ItemType.TEAM)
        {
            AppFavoriteTeam team = (AppFavoriteTeam)this.adapter.getItem(paramInt);
            // A team opens with both its club id and its object ref. The third argument is null.
            MainActivity.instance.showFragment(TeamMainFragment.newInstance(team.getClubId(), team.getObjectRef(), null));
        }
        else if (this.adapter.itemTypes[paramInt] == FavoritesAdapter.ItemType.COMPETITION)
        {
            AppFavoriteCompetition competition = (AppFavoriteCompetition)adapter.getItem(paramInt);
            MainActivity.instance.showFragment(CompetitionMainFragment.newInstance(competition.getObjectRef(), competition.getCompetitionBasicType()));

        }
        else if (adapter.itemTypes[paramInt] == FavoritesAdapter.ItemType.CLUB)
        {
            AppFavoriteClub club = (AppFavoriteClub)this.adapter.getItem(paramInt);
            MainActivity.instance.showFragment(ClubFragment.newInstance(club.getObjectRef(), club.getAssociationName(), null));
        }
        else if (adapter.itemTypes[paramInt] == FavoritesAdapter.ItemType.PLAYER)
        {
            AppFavoritePlayer player = (AppFavoritePlayer)adapter.getItem(paramInt);
            // A favorite player always opens the fan profile with PUBLIC visibility.
            MainActivity.instance.showFragment(FanProfileMainFragment.newInstance(player.getObjectRef(), null, FanProfileMainFragment.Visibility.PUBLIC));

        }
    }

    public void onResume()
    {
        super.onResume();
        // Both tracking calls run on every resume, including returns from detail screens, not only
        // on the first display.
        AnalyticsTracker.get().track(TeamPageName.FAVORITES);
        AppHelper.trackScreen(TeamPageKey.android_fav);
    }

    /**
     * Loads the favorites and refreshes the list while the fragment is attached.
     */
    public final void loadFavorites()
    {

        FavoriteTeamsStore.getInstance().load(this.getActivity(), new DataCallback()
        {
            public void success(Object paramAnonymousObject)
            {
                AppFavorites favorites = (AppFavorites) paramAnonymousObject;
                // The callback can arrive after the fragment has been detached, so the adapter is
                // only updated while the fragment is added.
                if (FavoritFragment.this.isAdded())
                {
                    FavoritFragment.this.adapter.setFavorites(favorites);
                    FavoritFragment.this.adapter.notifyDataSetChanged();

                }
            }

            // Errors are ignored, so the list keeps whatever favorites it showed before.
            public void error()
            {
            }
        });
    }
}

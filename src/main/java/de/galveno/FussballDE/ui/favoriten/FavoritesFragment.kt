/*
 * Shows the user's favourites in a drag-and-drop list with ad slots, and opens the matching page
 * when an item is tapped. onCreate adds the fragment to FavoriteRepository's entries and onDestroy
 * removes it, so registration lasts for the fragment's lifetime. onCreateView builds the binding
 * and an adapter that starts out with empty favourites, then starts an async load;
 * LoadFavoritesCallback swaps the loaded favourites into the adapter. refreshFavorites reruns the
 * same load, and item clicks are routed by the adapter's view type to team, competition, club or
 * player pages through MainActivity.
 */
package de.galveno.FussballDE.ui.favoriten

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.RelativeLayout
import com.terlici.dragndroplist.DragNDropListView
import de.galveno.FussballDE.MainActivity
import de.galveno.FussballDE.global.views.ActionBar
import de.galveno.FussballDE.global.views.advertising.AdFactory
import de.galveno.FussballDE.global.views.advertising.AdLocation
import de.galveno.FussballDE.global.views.advertising.StickyAdListFragment
import de.galveno.FussballDE.service.favorite.FavoriteRepository
import de.galveno.FussballDE.service.util.ResponseHandler
import de.galveno.FussballDE.tracking.FlavoredTrackingProvider
import de.galveno.FussballDE.ui.club.ClubFragment
import de.galveno.FussballDE.ui.competition.CompetitionFragment
import de.galveno.FussballDE.ui.profile.fan.FanProfileBaseFragment
import de.galveno.FussballDE.ui.team.TeamPageFragment
import de.galveno.portal.service.vo.app.AppFavoriteClub
import de.galveno.portal.service.vo.app.AppFavoriteCompetition
import de.galveno.portal.service.vo.app.AppFavoritePlayer
import de.galveno.portal.service.vo.app.AppFavoriteTeam
import de.galveno.portal.service.vo.app.AppFavorites
import java.util.HashMap
import unnamed.ActionCallback
import unnamed.FavoritesRefreshListener
import unnamed.KidFestivalItemBinding
import unnamed.StringIds
import unnamed.TrackingProvider
import unnamed.ViewBindingHolder2
import unnamed.ViewIds
import unnamed.ViewFinder
import unnamed.LayoutIds

class FavoritesFragment : StickyAdListFragment, FavoritesRefreshListener {

    /**
     * Set in onCreateView and cleared in onDestroy; the !! uses inside onCreateView rely on the
     * assignment made just before them.
     */
    private var binding: KidFestivalItemBinding? = null
    /**
     * Created in onCreateView, so onListItemClick and LoadFavoritesCallback.success may only run
     * after the view has been created.
     */
    private lateinit var favoritesAdapter: FavoriteListViewAdapter

    constructor(): super()

    constructor(expectedLogoHeight: Int): super()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AdFactory.showInterstitial(AdLocation.FAVORITEN_INTERSTITIAL, null, 500)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each add here is paired with a remove in onDestroy, so the repository's entries list
        // does not keep this fragment after it is destroyed.
        FavoriteRepository.getInstance().entries.add(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutIds.favorite_fragment, container, false)
        // id records the lookup that failed: it stays actionbar when the action bar is missing,
        // and becomes list when the action bar is found but the list is not.
        var id = ViewIds.actionbar
        ViewFinder.findChildViewById(id, view)?.also { actionBarView ->
            val actionBar = ViewBindingHolder2(actionBarView as ActionBar, 3, actionBarView)
            id = android.R.id.list
            (ViewFinder.findChildViewById(id, view) as DragNDropListView?)?.also { listView ->
                binding = KidFestivalItemBinding((view as RelativeLayout), actionBar, listView, 0)
                advertisementLivecycleHelper.also {

                    val activity = activity
                    favoritesAdapter = FavoriteListViewAdapter().apply {
                        adLifecycleHelper = it
                        // Four empty arrays make the list render empty until loadFavorites
                        // answers.
                        favorites = AppFavorites(arrayOf(), arrayOf(), arrayOf(), arrayOf())
                        this.activity = activity
                        fragment = this@FavoritesFragment
                        refreshListener = this@FavoritesFragment
                    }

                    // Must run after favoritesAdapter is assigned, because the callback writes
                    // into that adapter.
                    loadFavorites()

                    it.createAdCollectionFooter(binding!!.listView as DragNDropListView, arrayOf(AdLocation.FAVORITES_FOOTER, AdLocation.FAVORITES_FOOTER_CONTENT), HashMap(), true)
                    (binding!!.listView as DragNDropListView).setDragNDropAdapter(favoritesAdapter)
                    ((binding!!.actionBarHolder as ViewBindingHolder2).child as ActionBar).updateHeaderText(
                        resources.getString(StringIds.my_favorites)
                    )
                    ((binding!!.actionBarHolder as ViewBindingHolder2).child as ActionBar).setSearchAction(ActionCallback(4))
                    ((binding!!.actionBarHolder as ViewBindingHolder2).child as ActionBar).hideLogo()
                    ((binding!!.actionBarHolder as ViewBindingHolder2).child as ActionBar).menuButton.setOnClickListener(ActionCallback(5))
                    it.setStickyBottomAdLocation(AdLocation.FAVORITES_STICKY_BOTTOM, false)
                    // The only normal exit; reaching the code after the nested also blocks means
                    // one of the lookups returned null.
                    return binding!!.rootView as RelativeLayout
                }
            }

            id = android.R.id.list
        }
        // getResourceName gives the full resource name of whichever id failed, for the error
        // message.
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }

    override fun onDestroy() {
        FavoriteRepository.getInstance().entries.remove(this)
        binding = null
        super.onDestroy()
    }

    override fun onListItemClick(list: ListView, itemView: View, position: Int, id: Long) {

        with(favoritesAdapter) {
            // viewTypes is indexed by list position: 8 opens a team, 11 a competition, 5 a club
            // and 14 a player; any other type, such as a footer row, does nothing on click.
            val viewType = viewTypes[position]

            if (viewType == 8) {
                val teamFavorite = getItem(position) as AppFavoriteTeam
                // The team page is opened from the favourite's club id and its objectRef.
                val fragment = TeamPageFragment.newInstance(
                    teamFavorite.clubId,
                    teamFavorite.objectRef,
                    null
                )
                MainActivity.instance.showFragment(fragment)
            } else if (viewType == 11) {
                val competitionFavorite = getItem(position) as AppFavoriteCompetition
                val competition = CompetitionFragment.newInstance(
                    0,
                    competitionFavorite.objectRef,
                    competitionFavorite.competitionBasicType
                )
                MainActivity.instance.showFragment(competition)
            } else if (viewType == 5) {
                val clubFavorite = getItem(position) as AppFavoriteClub
                val club = ClubFragment.newInstance(clubFavorite.objectRef, clubFavorite.associationName)
                MainActivity.instance.showFragment(club)
            } else if (viewType == 14) {
                val playerFavorite = getItem(position) as AppFavoritePlayer
                val entry = FanProfileBaseFragment.createEntry(2, 0, playerFavorite.objectRef, null)
                MainActivity.instance.showFragment(entry)
            }

        }
    }

    override fun onResume() {

        super.onResume()

        // Creates the shared tracker on first use; the cast below throws ClassCastException if
        // some other TrackingProvider type is already installed.
        if (TrackingProvider.instance == null) {
            TrackingProvider.instance = TrackingProvider(22)
        }
        val trackingProvider = TrackingProvider.instance as FlavoredTrackingProvider
        trackingProvider.trackPage(2)
    }

    override fun refreshFavorites() {
        // Reloads along the same path as the first load, so the adapter is replaced again when the
        // answer comes.
        loadFavorites()
    }

    private fun loadFavorites() {
        // Asynchronous; the callback keeps a reference to this fragment until the load answers.
        FavoriteRepository.loadFavorites(activity, LoadFavoritesCallback(this))
    }

    /**
     * Shows the favourites read from the store in the list.
     */
    class LoadFavoritesCallback(private val fragment: FavoritesFragment) : ResponseHandler<AppFavorites>() {
        override fun success(response: AppFavorites?) {
            // A null response returns early and leaves the list as it was.
            val favorites = response as AppFavorites? ?: return
            fragment.favoritesAdapter.setFavorites(favorites)
            fragment.favoritesAdapter.notifyDataSetChanged()
        }

        /**
         * Load errors are ignored, so the list keeps whatever it last showed, or stays empty on
         * the first load.
         */
        override fun error() {}
    }
}

/*
 * Shows favourite teams as a swipeable pager of club logos and keeps a separate strip of team-name
 * labels scrolled in step with the swipe. The favs list is the shared source: getCount,
 * instantiateItem and isViewFromObject index into it, and notifyDataSetChanged rebuilds the label
 * strip from it. Page views are pooled, moving from the bound map to a discard list in destroyItem
 * and back again in instantiateItem. Tapping a logo, or picking a team from a dialog that orders
 * teams by type and then name, opens that team's page and records a tracking event.
 */
package de.galveno.FussballDE.global.fragments

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Point
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import de.galveno.FussballDE.MainActivity
import de.galveno.FussballDE.model.dataholder.WamDataHolder
import de.galveno.FussballDE.service.MediaStreamRequests
import de.galveno.FussballDE.service.util.ResponseHandler
import de.galveno.FussballDE.ui.team.TeamPageFragment
import de.galveno.portal.service.vo.app.AppFavoriteTeam
import de.galveno.portal.service.vo.app.AppTeamType2
import java.text.Collator
import java.util.Collections
import unnamed.ImageLoader
import unnamed.LayoutIds
import unnamed.PageChangeListener
import unnamed.PagerAdapterBase
import unnamed.StringIds
import unnamed.TrackingEvent
import unnamed.TrackingProvider
import unnamed.ViewIds

class StageClubPageAdapter(activity: Activity, private var clubContainer: LinearLayout) : PagerAdapterBase(), PageChangeListener {

    /**
     * Pool of page views taken off screen by destroyItem; instantiateItem reuses the oldest one
     * before it inflates a new view.
     */
    private val discardedViews = mutableListOf<View>()
    /**
     * Maps a position to the page view currently attached there; destroyItem and isViewFromObject
     * look views up here.
     */
    private val bindedViews = SparseArray<View>()
    private val  inflator=LayoutInflater.from(activity)
    private var favs = emptyList<AppFavoriteTeam>()
    /**
     * Last position passed to setPos; notifyDataSetChanged selects it again after a refresh.
     */
    private var pos=0
    private val activity: Context=activity
    private val clubFavorites = mutableListOf<ClubFavorites>()

    class ClubFavorites private constructor(){
        @Suppress("unused")
        private val teams = mutableListOf<AppFavoriteTeam>()

    }
    /**
     * Display width in pixels; each name label gets this width, so the strip moves by one label
     * per page.
     */
    private var screenWidth = 0
    init {
        val  display=activity.windowManager.defaultDisplay
        val size=Point()
        display.getSize(size)
        screenWidth=size.x
    }
    override fun getItemPosition(`object`: Any): Int {
        return -2
    }
    /**
     * Rebuilds the strip from scratch with one label per favourite in list order, so label i lines
     * up with page i; the team type is added in parentheses whenever it is not null.
     */
    private fun initClubNames(){
        clubContainer.removeAllViews()
        for (item in favs){
            val  txt=inflator.inflate(LayoutIds.startfragment_club_name,clubContainer,false) as TextView
            if (item.teamTypeName!=null) {
                txt.text = item.teamName+" ("+item.teamTypeName+")"
            }
            else{
                txt.text = item.teamName
            }

            txt.width=screenWidth
            clubContainer.addView(txt)
        }
    }

    /**
     * If no tracking provider exists yet, one is created and stored for later calls.
     */
    private fun openTeam(team: AppFavoriteTeam) {
        val teamPageFragment =
            TeamPageFragment.newInstance(team.clubId, team.objectRef, null)
        MainActivity.instance.showFragment(teamPageFragment)
        (TrackingProvider.instance ?: TrackingProvider(22).also {
            TrackingProvider.instance = it
        }).trackEvent(TrackingEvent.STARTPAGE_OPEN_TEAM_PAGE)
    }
    /**
     * If loading the team types fails, an empty list is passed on, so the dialog still opens and
     * the teams sort by name alone.
     */
    private fun showTeamSelection(teams: List<AppFavoriteTeam>) {
            WamDataHolder.getInstance().loadBfvTeamTypes(
                activity,
                object : ResponseHandler<List<AppTeamType2>?>() {
                    override fun error() {
                        showTeamSelection(teams, emptyList())
                    }

                    override fun success(appTeamTypes: List<AppTeamType2>?) {
                        showTeamSelection(teams, appTeamTypes)
                    }
                })
        }
    private fun showTeamSelection(teams: List<AppFavoriteTeam>, appTeamTypes: List<AppTeamType2>?) {
        // team type value -> position of its first occurrence, used as sort order
        val teamTypeSortIndex = HashMap<String, Int>()
        if (appTeamTypes != null) {
            // Example: values U19, U17, U19 map U19 to 0 and U17 to 1; an entry with a null value
            // is skipped but still uses up its index.
            var i = 0
            val size = appTeamTypes.size
            while (i < size) {
                val appTeamType: AppTeamType2 = appTeamTypes[i]
                val value: String? = appTeamType.value
                if (value != null) {
                    if (!teamTypeSortIndex.containsKey(value)) {
                        teamTypeSortIndex.put(value, i)
                    }
                }
                i++
            }
        }
        val collator = Collator.getInstance()
        collator.strength = Collator.SECONDARY
        val sortedTeams = ArrayList(
            teams
        )
        // Teams sort by the index of their type, and a type name that is null or not in the map
        // gets Int.MAX_VALUE and goes last. Equal indexes fall back to a locale collator at
        // SECONDARY strength, which ignores case but not accents, with null names compared as
        // empty.
        Collections.sort(sortedTeams, object : Comparator<AppFavoriteTeam> {
            override fun compare(a: AppFavoriteTeam, b: AppFavoriteTeam): Int {
                val indexA =
                    teamTypeSortIndex[a.teamTypeName] ?: Int.MAX_VALUE
                val indexB =
                    teamTypeSortIndex[b.teamTypeName] ?: Int.MAX_VALUE
                return if (indexA != indexB) indexA.compareTo(indexB) else collator.compare(
                    a.teamName ?: "",
                    b.teamName ?: ""
                )
            }
        })


        val options = arrayOfNulls<String>(sortedTeams.size)

        var i = 0
        val mSize = sortedTeams.size
        while (i < mSize) {
            val favoriteTeam: AppFavoriteTeam = sortedTeams[i]
            val teamName = favoriteTeam.teamName
            val teamTypeName = favoriteTeam.teamTypeName
            options[i] = teamName ?: ""

            // The type is added only when it has visible characters, so Team A with type U19 shows
            // as Team A (U19), while a blank type shows the name alone.
            if (teamTypeName != null && !teamTypeName.trim { it <= ' ' }.isEmpty()) {
                options[i] = options[i] + " (" + teamTypeName + ")"
            }
            i++
        }

        AlertDialog.Builder(activity)
            .setTitle(StringIds.favorite_carousel_select_team)
            .setItems(options, object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    // which indexes sortedTeams directly because options were built in the same
                    // order.
                    openTeam(sortedTeams[which])
                }
            })
            .setNegativeButton(StringIds.generic_cancel, null)
            .show()
    }

    /**
     * The view goes back to the pool rather than being dropped; if no view is bound at this
     * position, nothing happens.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        bindedViews.get(position)?.let{
            discardedViews.add(it)
            bindedViews.remove(position)
            container.removeView(it)
        }
    }
    override fun getCount(): Int {
        return favs.size
    }

    /**
     * Returns the team itself as the page key, which isViewFromObject maps back to a position
     * through favs.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = if (discardedViews.isEmpty())
            inflator.inflate(LayoutIds.fragment_stage_club, container, false)
        else
            discardedViews.removeAt(0)

        val favoriteTeam = favs[position]



        val  img=view.findViewById<ImageView>(ViewIds.clubStageImage)

        val picUrl: String =
            MediaStreamRequests.getTeamLogoUrl(
                (favoriteTeam)
            )
        ImageLoader.get().load(picUrl).into(img,null)
        bindedViews.append(position, view)
        container.addView(view,0)
        img.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                val fav=favoriteTeam
                openTeam(fav)
            }})
        return favoriteTeam
    }

    /**
     * Finds the key's index in favs; a key that is not found gives -1, which has no bound view, so
     * the result is false.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        val index = (favs as MutableList<Any>).indexOf(`object`)
        return (view === bindedViews.get(index))
    }
    /**
     * After the base refresh, selects the stored position again and rebuilds the name strip to
     * match the current list.
     */
    override fun notifyDataSetChanged() {
        super.notifyDataSetChanged()
        this.onPageSelected(pos)
        initClubNames()
    }

    /**
     * Only swaps the list; pages and labels change the next time notifyDataSetChanged runs.
     */
    fun setFavorites(favorites: List<AppFavoriteTeam>?) {
        favs =  (favorites ?: emptyList())
        clubFavorites.clear()
    }

    override fun onPageSelected(position: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Scrolls the strip by whole page widths plus the swipe fraction: position 1 at offset 0.5
        // on a 1080-pixel screen gives scrollX 1620.
        clubContainer.scrollX = (position*screenWidth+ positionOffset*screenWidth).toInt()
    }
    fun setPos(pos:Int){
        this.pos=pos
        onPageSelected(pos)
    }
    override fun onPageScrollStateChanged(state: Int) {

    }
}

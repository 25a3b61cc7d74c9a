/*
 * Handles clicks through four untyped slots whose meaning depends on the action code: 0 toggles a
 * team's favorite state from a competition team list, 1 hands a match row to Dispatcher2, and any
 * other value expands a consent layer's text. Each branch casts the slots to its own types, so the
 * constructor arguments must match the chosen action or onClick throws ClassCastException. Action
 * 0 tracks the click, updates stored favorites and the icon, tracks again and then redraws the
 * adapter.
 */
package unnamed

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.usercentrics.sdk.ui.components.UCTextView
import de.galveno.FussballDE.MainActivity
import de.galveno.FussballDE.service.favorite.FavoriteRepository
import de.galveno.portal.service.vo.app.AppFavoriteTeam
import de.galveno.portal.service.vo.app.AppFixtureTeam
import de.galveno.portal.service.vo.app.AppMatch1

class FavoriteTeamClickListener2 : View.OnClickListener {
    val item: Any
    val target: Any
    val details: Any
    val container: Any
    val action: Int

    /**
     * The parameter order is target before item, unlike the field declarations, so callers must
     * pass arguments by this order.
     */
    constructor(target: Any, item: Any, details: Any, container: Any, action: Int)
    {
        this.target = target
        this.item = item
        this.details = details
        this.container = container
        this.action = action
    }

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val holder = target as DetailViewHolder
                val team = item as AppFixtureTeam
                val entry = details as ListEntryItem
                val adapter = container as CompetitionListAdapter

                // Read once before anything changes, so both tracking events describe the state
                // before the toggle, e.g. a team not yet a favorite yields the ADD events.
                val isFavorite = FavoriteRepository.isTeamFavorite(holder.context(), team.getTeamPermanentId())
                // lazily create the shared tracking provider
                if (TrackingProvider.instance == null) {
                    TrackingProvider.instance = TrackingProvider(22)
                }
                (TrackingProvider.instance as TrackingProvider).trackEvent(
                    (if (!isFavorite) TrackingEvent.COMPETITION_TEAMS_FAVORITE_IN_TEAMLIST_ADD else TrackingEvent.COMPETITION_TEAMS_FAVORITE_IN_TEAMLIST_REMOVE)
                )

                val icon = holder.binding.favoriteIcon as ImageView
                val layout = holder.binding.favoriteLayout as LinearLayout

                // Removes the team if it is already a favorite; otherwise it builds a record from
                // the team and its list entry and inserts it.
                if (FavoriteRepository.isTeamFavorite(holder.context(), team.getTeamPermanentId())) {
                    FavoriteRepository.removeTeam(layout.context, team.getTeamPermanentId(), null)
                    icon.setImageDrawable(holder.context().getDrawable(DrawableIds.content_delete_favorite_list))
                } else {
                    FavoriteRepository.getInstance()
                    val favoriteTeam = AppFavoriteTeam(
                        team.getTeamPermanentId(),
                        team.getName(),
                        entry.teamTypeName,
                        team.getClubId(),
                        team.getClubName(),
                        "",
                        entry.teamTypeId
                    )
                    // The shared database is opened on first use so the insert below has a
                    // connection.
                    if (DatabaseHelper.database == null) {
                        DatabaseHelper.open(layout.context)
                    }
                    // new favorites are appended at the end of the list
                    try {
                        // Values are bound through placeholders, and the order column gets the
                        // string "9999".
                        DatabaseHelper.database.execSQL(
                            "INSERT INTO favorite_team (objectRef,teamName,teamTypeName,clubId,clubName,association,`order`) VALUES (?,?,?,?,?,?,?)",
                            arrayOf(
                                favoriteTeam.getObjectRef(),
                                favoriteTeam.getTeamName(),
                                favoriteTeam.getTeamTypeName(),
                                favoriteTeam.getClubId(),
                                favoriteTeam.getClubName(),
                                favoriteTeam.getAssociation(),
                                9999.toString()
                            )
                        )
                    } catch (e: Exception) {
                        Log.e("FavoriteTeamClick", "Saving favorite team failed", e)
                        // Returning here skips the sync, the favorites reload, the icon change,
                        // the second tracking event and the redraw, although the first tracking
                        // event has already been sent.
                        return
                    }
                    MiscUtils.enqueueFavoriteSync(layout.context, FavoriteTeamRecord(favoriteTeam.getObjectRef(), 1, 2))

                    // The main screen's favorites are reloaded only while an instance exists.
                    if (MainActivity.instance != null) {
                        MainActivity.instance!!.loadFavorites()
                    }

                    icon.setImageDrawable(holder.context().getDrawable(DrawableIds.content_add_favorite))
                }

                // Chosen from the pre-toggle state, like the first event, but sent through
                // trackFavorites along with the team's name.
                val trackingValue: TeamButtonEvent = if (!isFavorite)
                    TeamButtonEvent.COMPETITION_TEAMS_FAVORITE_TEAM_BUTTON_ADD
                else
                    TeamButtonEvent.COMPETITION_TEAMS_FAVORITE_TEAM_BUTTON_REMOVE

                if (TrackingProvider.instance == null) {
                    TrackingProvider.instance = TrackingProvider(22)
                }
                (TrackingProvider.instance as TrackingProvider).trackFavorites(trackingValue, TrackingTarget.TEAM, team.getName() )
                // Redraws the rows so the list shows the changed favorite state.
                adapter.notifyDataSetChanged()
            }
            1 -> {
                val adapter = target as CompetitionMatchListAdapter
                val test = item as View
                val match = details as AppMatch1
                val bg = container as ImageView
                // The adapter's context and the row's view, match and image are passed to
                // Dispatcher2 inside an AppSessionController built with the code 23.
                Dispatcher2.dispatch(adapter.context, AppSessionController(adapter, test, match, bg, 23))
            }
            else -> {
                val holder = target as ConsentLayer
                val layout = item as LinearLayoutCompat
                val header = details as UCTextView
                val footer = container as UCTextView

                // The holder is marked expanded before its views change; the header is then
                // removed and the footer gets the full text with the holder's link handler.
                holder.expanded = true
                layout.removeView(header)
                footer.setHtmlText(holder.content().text, holder::onHtmlLinkClick)
                simulateViewAttachedToWindow(holder)
            }
        }
    }
}

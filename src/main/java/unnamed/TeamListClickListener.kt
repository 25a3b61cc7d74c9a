/*
 * Handles clicks for several kinds of list item in one listener, chosen by caseType. The cases
 * open an embedded video in a web view fragment, launch the media viewer for a match item, toggle
 * a team's favorite state in a competition table, hide a ticker event view, or delegate to
 * UCControllerId.p. The three payload fields are cast on every click, so the objects passed in
 * must match the case. The three-argument constructor always selects case 1, and the four-argument
 * one sets any case.
 */
package unnamed

import android.app.Fragment
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.usercentrics.sdk.ui.components.UCControllerId
import com.usercentrics.sdk.ui.components.UCImageView

import de.galveno.FussballDE.MainActivity
import de.galveno.FussballDE.MediaViewerActivity
import de.galveno.FussballDE.service.favorite.FavoriteRepository
import de.galveno.portal.service.vo.app.AppFavoriteTeam
import de.galveno.portal.service.vo.app.AppTableEntry
import de.galveno.portal.service.vo.app.mediastream.AppMediaAbstractEntry

class TeamListClickListener : View.OnClickListener {
    val caseType: Int
    val payloadA: Any?
    val payloadB: Any?
    val payloadC: Any?

    constructor(payloadB: MatchMediaAdapter, payloadA: AppMediaAbstractEntry, payloadC: MediaLaunchParams) {
        // Arguments land in fields by role, so payloadB is the adapter even though it is the first
        // parameter.
        this.caseType = 1
        this.payloadA = payloadA
        this.payloadB = payloadB
        this.payloadC = payloadC
    }

    override fun onClick(v: View) {
        when (caseType) {
            0 -> {
                val providerType = payloadA as ProviderType?
                val clickListener = payloadB as MatchMediaAdapter
                val embedViewHolder = payloadC as VideoEmbedHolder
                // A null provider gives a null header title, and so does any ordinal whose
                // switch-map entry is neither 1 nor 2.
                val providerName: String? = if (providerType == null) {
                    null
                } else {
                    when (ProviderTypeSwitchMap.PROVIDER_TYPE[providerType.ordinal]) {
                        1 -> clickListener.context.getString(StringIds.video_provider_sporttotal)
                        2 -> clickListener.context.getString(StringIds.video_provider_soccerwatch)
                        else -> null
                    }
                }
                val mainActivity = MainActivity.instance
                val embedUrl: String = embedViewHolder.video.embedUrl
                // The URL and the possibly null title reach the fragment only through these
                // argument keys, so the keys must match what the fragment reads.
                val bundle = Bundle()
                bundle.putString("ARG_URL", embedUrl)
                bundle.putString("ARG_HEADER_TITLE", providerName)
                val fragment: Fragment = WebViewFragment(0)
                fragment.arguments = bundle
                mainActivity.showFragment(fragment)
            }
            1 -> {
                val clickListener = payloadB as MatchMediaAdapter
                val appMediaAbstractEntry = payloadA as AppMediaAbstractEntry
                val mediaLaunchParams = payloadC as MediaLaunchParams
                val intent = Intent(clickListener.context, MediaViewerActivity::class.java)
                val match = clickListener.match
                intent.putExtra("de.galveno.fussballde.MediaViewer.matchId", match.getId())
                intent.putExtra("de.galveno.fussballde.MediaViewer.matchUrl", match.getUrl())
                intent.putExtra("de.galveno.fussballde.MediaViewer.mediaId", appMediaAbstractEntry.id)
                // A media type of 1 sends 102 and any other value sends 101.
                intent.putExtra(
                    "de.galveno.fussballde.MediaViewer.mediatype",
                    if (mediaLaunchParams.mediaType == 1) 102 else 101
                )
                intent.putExtra("de.galveno.fussballde.MediaViewer.mediasream.position", mediaLaunchParams.streamPosition)
                intent.putExtra("de.galveno.fussballde.MediaViewer.mediaTitle", appMediaAbstractEntry.title)
                // Only the size of the chosen list is sent: images when the media type is 1,
                // videos otherwise.
                val list = if (mediaLaunchParams.mediaType == 1) clickListener.images else clickListener.videos
                intent.putExtra("de.galveno.fussballde.MediaViewer.mediasream.items", list.size)
                clickListener.context.startActivity(intent)
            }
            2 -> {
                val holder = payloadA as CompetitionTableAdapter
                val fragment = holder.fragment
                val table = payloadB as AppTableEntry
                val view = payloadC as ImageView
                // Captured before the toggle, so the tracking event below reflects the state at
                // click time: for a team not yet a favorite this is false, the add branch runs,
                // and BUTTON_ADD is tracked.
                val isFavorite = FavoriteRepository
                    .isTeamFavorite(holder.context, table.teamPermanentId)
                if (FavoriteRepository.isTeamFavorite(holder.context, table.teamPermanentId)) {
                    // The tracker is created on first use with 22; the same lazy check repeats
                    // before each tracking call.
                    if (TrackingProvider.instance == null) {
                        TrackingProvider.instance = TrackingProvider(22)
                    }
                    (TrackingProvider.instance as TrackingProvider).trackEvent(TrackingEvent.COMPETITION_TEAMS_FAVORITE_IN_TEAMLIST_REMOVE)
                    FavoriteRepository
                        .removeTeam(holder.context, table.teamPermanentId, fragment)
                    // After removal the icon is switched, and the list is refreshed further below.
                    view.setImageDrawable(holder.context.getDrawable(DrawableIds.content_delete_favorite_list))
                } else {
                    if (TrackingProvider.instance == null) {
                        TrackingProvider.instance = TrackingProvider(22)
                    }
                    (TrackingProvider.instance as TrackingProvider).trackEvent(TrackingEvent.COMPETITION_TEAMS_FAVORITE_IN_TEAMLIST_ADD)
                    FavoriteRepository.getInstance()
                    val favoriteTeam = AppFavoriteTeam(
                        table.teamPermanentId,
                        table.teamName,
                        table.teamTypeName,
                        table.clubId,
                        "ClubName",
                        "",
                        table.associationName
                    )
                    // Opens the database on demand so the insert below has a connection.
                    if (DatabaseHelper.database == null) {
                        DatabaseHelper.open(holder.context)
                    }
                    try {
                        // Seven bound placeholders in column order; the order column gets 9999 as
                        // text.
                        DatabaseHelper.database!!.execSQL(
                            "INSERT INTO favorite_team (objectRef,teamName,teamTypeName,clubId,clubName,association,`order`) VALUES (?,?,?,?,?,?,?)",
                            arrayOf(
                                favoriteTeam.objectRef, favoriteTeam.teamName, favoriteTeam.teamTypeName,
                                favoriteTeam.clubId, favoriteTeam.clubName, favoriteTeam.association, 9999.toString()
                            )
                        )
                    } catch (e: Exception) {
                        // a failed insert leaves the team unstored, so nothing below runs
                        return
                    }
                    // The message, sync request and UI update below run only after a stored insert;
                    // the message is skipped only when there is no fragment.
                    if (fragment != null) {
                        ResponseDispatcher.getDefaultInstance()
                            .showFavoriteBanner(fragment, holder.context.resources.getString(StringIds.favorite_team_added))
                    }
                    // Queues a sync request for the team just stored, keyed by its objectRef.
                    MiscUtils.enqueueFavoriteSync(holder.context, FavoriteTeamRecord(favoriteTeam.objectRef, 1, 2))
                    val mainActivity = MainActivity.instance
                    // When no MainActivity instance exists, the favorites reload is skipped.
                    mainActivity?.loadFavorites()
                    view.setImageDrawable(holder.context.getDrawable(DrawableIds.content_add_favorite))
                }
                // This step and the tracking below are skipped when the insert fails, because that
                // path returns early; a removal always reaches them.
                val event = if (!isFavorite) {
                    TeamButtonEvent.COMPETITION_TEAMS_FAVORITE_TEAM_BUTTON_ADD
                } else {
                    TeamButtonEvent.COMPETITION_TEAMS_FAVORITE_TEAM_BUTTON_REMOVE
                }
                if (TrackingProvider.instance == null) {
                    TrackingProvider.instance = TrackingProvider(22)
                }
                (TrackingProvider.instance as TrackingProvider).trackFavorites(
                    event,
                    TrackingTarget.TEAM,
                    table.teamName
                )
                // Refreshes the whole adapter so every row redraws its favorite state after the
                // change.
                holder.notifyDataSetChanged()
            }
            3 -> {
                val holder = payloadA as TickerViewHolder
                val adapter = payloadB as LivetickerAdapter
                val matchId = payloadC as String
                // Passes the adapter, the match id and 9 in a PendingAction to the holder, which
                // hides the event view.
                holder.hideEventView(PendingAction(adapter, matchId, 9))
            }
            else -> UCControllerId.p(
                payloadA as ControllerIdComponent, payloadB as UCControllerId, payloadC as UCImageView
            )
        }
    }

    /**
     * Sets any case; the payload types must match the casts that case performs in onClick.
     */
    constructor(payloadA: Any?, payloadB: Any?, payloadC: Any?, caseType: Int) {
        this.caseType = caseType
        this.payloadA = payloadA
        this.payloadB = payloadB
        this.payloadC = payloadC
    }
}

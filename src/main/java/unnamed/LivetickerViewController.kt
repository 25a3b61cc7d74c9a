package unnamed

import android.content.Context
import de.galveno.FussballDE.service.util.ResponseHandler
import de.galveno.FussballDE.ui.liveticker.LivetickerView
import de.galveno.FussballDE.ui.liveticker.TeamSquadGuestHandler
import de.galveno.FussballDE.ui.liveticker.TeamSquadHomeHandler
import de.galveno.FussballDE.ui.liveticker.TickerLoadHandler

/**
 * The controller of the match screen's ticker: loads the ticker from the match's ticker URL (the
 * chosen ticker's id appended), the two squads, and sends cheers.
 */
class LivetickerViewController(context: Context, view: LivetickerView) : LivetickerController(context, view) {

    override fun requestTicker() {
        handler.removeCallbacks(loadTickerTask)
        val base = matchInfo?.tickerUrl ?: return
        val url = tickerId?.let { "$base/ticker-id/$it" } ?: base
        NetworkRequester.getInstance(context).sendRequestOnce(context, url, TickerLoadHandler(this), false, true, 2, 0)
    }

    override fun requestSquads() {
        val match = matchInfo ?: return
        val baseUrl = NetworkRequester.environment.actionUrl()
        match.homeTeam?.teamPermanentId?.let {
            NetworkRequester.getInstance(context).sendRequestOnce(context, "$baseUrl/getTeamSquad/team-id/$it", TeamSquadHomeHandler(this), false, false, 2, 0)
        }
        match.guestTeam?.teamPermanentId?.let {
            NetworkRequester.getInstance(context).sendRequestOnce(context, "$baseUrl/getTeamSquad/team-id/$it", TeamSquadGuestHandler(this), false, false, 2, 0)
        }
    }

    /** Cheers (or withdraws the cheer of) one entry of the current ticker. */
    override fun sendCheer(cheer: Boolean, entryId: String, handler: ResponseHandler<Any>) {
        val baseUrl = NetworkRequester.environment.actionUrl()
        val url = "$baseUrl/cheerTickerEvent/ticker-id/$tickerId/event-id/$entryId/cheer/" + (if (cheer) 1 else 0)
        NetworkRequester.getInstance(context).sendRequestOnce(context, url, handler, false, true, 2, 0)
    }
}

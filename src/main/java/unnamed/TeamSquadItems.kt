package unnamed

import android.view.View
import de.galveno.FussballDE.MainActivity
import de.galveno.FussballDE.R
import de.galveno.FussballDE.databinding.TeamKaderCellBinding
import de.galveno.FussballDE.global.views.advertising.AdLocation
import de.galveno.FussballDE.ui.profile.fan.FanProfileBaseFragment
import de.galveno.portal.service.vo.app.AppTeamSquadEntry

/** The rows of TeamSquadAdapter besides the squad entries themselves. */
class StageItem

class SponsoringAdItem

class KaderTypeSwitchItem

class ShowPublishSquadItem

class LoginHintItem

class PublishRequestedItem

class SquadNotPublishedItem

class NoArrivalsItem

class NoDeparturesItem

/** An ad row at a fixed place in the squad list. */
class ScrollingAd(@JvmField val location: AdLocation)

/** The view types of TeamSquadAdapter, by index in values(). */
enum class SquadItemType {
    STAGE,
    APP_TEAM_SQUAD_ENTRY,
    KADER_TYPE_SWITCH,
    SHOW_PUBLISH_SQUAD_SCREEN,
    LOGIN_HINT,
    PUBLISH_REQUESTED,
    SQUAD_NOT_PUBLISHED,
    HEADER,
    SPONSORING_AD,
    SCROLLING_AD,
    NO_ARRIVALS,
    NO_DEPARTURES,
}

/** Which players the squad list shows; radioId is the filter's button in the type switcher. */
enum class TeamSquadFilter(@JvmField val radioId: Int) {
    OVERALL(R.id.overall),
    ARRIVALS(R.id.arrivals),
    DEPARTURES(R.id.departures),
}

/** A squad cell's views, kept in the recycled row's tag. */
class KaderCellViewHolder(@JvmField val binding: TeamKaderCellBinding, @JvmField val rootView: View) {
    init {
        rootView.tag = this
    }
}

/** A tap on a squad player opens the player's profile. */
class KaderCellClickListener(private val entry: AppTeamSquadEntry) : View.OnClickListener {
    override fun onClick(view: View?) {
        val player = entry.appTeamSquadPlayer
        MainActivity.instance.showFragment(FanProfileBaseFragment.createEntry(2, 0, player.playerUserId, player.id))
    }
}

/** A row kind the adapter does not know. */
class ConfigException(message: String) : RuntimeException(message)

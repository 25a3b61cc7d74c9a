/*
 * Builds the team squad screen as one flat list of mixed rows and renders each row by type.
 * rebuildItems assembles the rows from squad, arrivals, departures, filter and emptyState: a stage
 * spacer and sponsoring ad, then either an empty-state hint or a filter switch with the filtered
 * entries and interleaved ads. getItemViewType maps each row's class to the ordinal of a
 * SquadItemType, and getView turns that index back into the enum to inflate or reuse a view.
 * Setting filter or emptyState rebuilds at once; after changing squad, arrivals or departures,
 * rebuildItems must be called by hand. Toggling the filter radio group sets filter and so rebuilds
 * the list.
 */
package unnamed

import android.app.AlertDialog
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.squareup.picasso.Picasso
import de.galveno.FussballDE.MainActivity
import de.galveno.FussballDE.R
import de.galveno.FussballDE.databinding.TeamKaderCellBinding
import de.galveno.FussballDE.global.views.advertising.AdLocation
import de.galveno.FussballDE.global.views.advertising.AdViewWrapper
import de.galveno.FussballDE.global.views.advertising.AdvertisementLivecycleHelper
import de.galveno.FussballDE.ui.UiUtil
import de.galveno.portal.service.vo.app.AppTeamSquad
import de.galveno.portal.service.vo.app.AppTeamSquadEntry

/**
 * Adapter for the team squad list.
 */
class TeamSquadAdapter(
        private val adHelper: AdvertisementLivecycleHelper,
        private val context: MainActivity,
        var squad: AppTeamSquad?,
        var teamId: String
) : BaseAdapter()
{
    // advertising
    private var sponsoringAd: AdViewWrapper? = null
    /**
     * One view per ad location, reused for every getView call and across rebuilds.
     */
    private val adViewCache = LinkedHashMap<AdLocation, View>()
    // arrivals
    var arrivals: Array<AppTeamSquadEntry>? = null
    // departures
    var departures: Array<AppTeamSquadEntry>? = null
    // filter
    var filter: TeamSquadFilter = TeamSquadFilter.OVERALL
        set(f) {
            field = f
            // Any assignment, even of the current value, rebuilds the rows and notifies the list.
            rebuildItems()
        }

    var emptyState: SquadEmptyState = SquadEmptyState.SHOW_PUBLISH_SQUAD_SCREEN
        set(f) {
            field = f
            rebuildItems()
        }
    /**
     * Holds marker objects and AppTeamSquadEntry values; their order is the on-screen row order.
     */
    private val items: ArrayList<Any> = ArrayList()

    /**
     * Must stay below the items declaration, or items is still null when rebuildItems runs.
     */
    init {
        rebuildItems()
    }

    /**
     * Every exit path calls notifyDataSetChanged, so the list view always sees the new rows.
     */
    fun rebuildItems() {
        items.clear()
        items.add(StageItem())
        items.add(SponsoringAdItem())
        val sq = squad
        val squadEntries = sq?.entries
        when {
            // With no squad entries, only the stage, sponsoring ad and one hint row are shown: no
            // switch, header or ads.
            squadEntries == null || squadEntries.isEmpty() -> {
                // append the hint item for the current empty state
                val emptyItem = when (emptyState) {
                    SquadEmptyState.USER_NOT_LOGGED_IN -> LoginHintItem()
                    SquadEmptyState.PUBLISH_ALREADY_REQUESTED -> PublishRequestedItem()
                    SquadEmptyState.SQUAD_NOT_PUBLISHED -> SquadNotPublishedItem()
                    // A login with the wrong account type shares the login hint row and its view.
                    SquadEmptyState.USER_LOGGED_IN_WITH_WRONG_ACCOUNT -> LoginHintItem()
                    SquadEmptyState.SHOW_PUBLISH_SQUAD_SCREEN -> ShowPublishSquadItem()
                }
                items.add(emptyItem)
                notifyDataSetChanged()
                return
            }
        }
        // The filter switch appears only when the squad has entries, even if arrivals or
        // departures exist.
        items.add(KaderTypeSwitchItem())

        // add filtered items to list
        val selectedList = when (filter) {
            // OVERALL reaches here only with a non-empty entry list, since the empty case returned
            // above.
            TeamSquadFilter.OVERALL -> squad?.entries
            TeamSquadFilter.DEPARTURES -> departures
            TeamSquadFilter.ARRIVALS -> arrivals
        }
        val isSelectedListEmpty = selectedList == null || selectedList.isEmpty()
        when {
            isSelectedListEmpty && filter == TeamSquadFilter.ARRIVALS -> {
                items.add(NoArrivalsItem())
                notifyDataSetChanged()
                return
            }
            isSelectedListEmpty && filter == TeamSquadFilter.DEPARTURES -> {
                items.add(NoDeparturesItem())
                notifyDataSetChanged()
                return
            }
            else -> {
                items.add(HeaderItem())
                // orEmpty is needed because selectedList is still nullable in this branch.
                items.addAll(selectedList.orEmpty())
            }
        }

        // insert adverts between cells
        val firstAdvertPosition = 15
        // Before any ad, the list has 4 + N rows for N entries (stage, sponsor, switch, header),
        // so the first ad needs N ≥ 12 and sits after 11 entries. Later checks count earlier
        // inserted ads: the second needs N ≥ 23 and the third N ≥ 34, each 11 entries after the
        // previous ad.
        if (items.size > firstAdvertPosition) {
            items.add(firstAdvertPosition, ScrollingAd(AdLocation.TEAM_SQUAD_CONTENT))
        }

        val secondAdvertPosition = firstAdvertPosition + 12
        if (items.size > secondAdvertPosition) {
            items.add(secondAdvertPosition, ScrollingAd(AdLocation.TEAM_SQUAD_CONTENT_2))
        }

        val thirdAdvertPosition = secondAdvertPosition + 12
        if (items.size > thirdAdvertPosition) {
            items.add(thirdAdvertPosition, ScrollingAd(AdLocation.TEAM_SQUAD_CONTENT_3))
        }

        // billboard at bottom after list
        items.add(ScrollingAd(AdLocation.TEAM_SQUAD_SCROLLING))
        notifyDataSetChanged()
    }

    override fun getCount() = items.size

    override fun getItem(position: Int) = items[position]

    /**
     * Ids are positions, so they do not stay with an entry across rebuilds.
     */
    override fun getItemId(position: Int) = position.toLong()

    /**
     * Any row class not listed throws ConfigException, so a new row type needs both an enum entry
     * and a branch here.
     */
    override fun getItemViewType(position: Int): Int {
        val stadiumCellType = when (items[position]) {
            is StageItem -> SquadItemType.STAGE
            is AppTeamSquadEntry -> SquadItemType.APP_TEAM_SQUAD_ENTRY
            is KaderTypeSwitchItem -> SquadItemType.KADER_TYPE_SWITCH
            is ShowPublishSquadItem -> SquadItemType.SHOW_PUBLISH_SQUAD_SCREEN
            is LoginHintItem -> SquadItemType.LOGIN_HINT
            is PublishRequestedItem -> SquadItemType.PUBLISH_REQUESTED
            is SquadNotPublishedItem -> SquadItemType.SQUAD_NOT_PUBLISHED
            is HeaderItem -> SquadItemType.HEADER
            is SponsoringAdItem -> SquadItemType.SPONSORING_AD
            is ScrollingAd -> SquadItemType.SCROLLING_AD
            is NoArrivalsItem -> SquadItemType.NO_ARRIVALS
            is NoDeparturesItem -> SquadItemType.NO_DEPARTURES
            else -> throw ConfigException("ViewType not implemented")
        }
        return SquadItemType.values().indexOf(stadiumCellType)
    }

    /**
     * Equals the enum size, so the list keeps a separate recycle pool per row type and a view is
     * only reused for rows of its own type.
     */
    override fun getViewTypeCount() = SquadItemType.values().size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return when (SquadItemType.values()[getItemViewType(position)]) {
            SquadItemType.STAGE -> (convertView
                    ?: LayoutInflater.from(context).inflate(R.layout.empty_list_item, parent, false)).apply {
                // 174 dp is converted to pixels for the current display and applied on every bind.
                val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 174f, context.resources.displayMetrics).toInt()
                layoutParams = AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height)
            }
            SquadItemType.APP_TEAM_SQUAD_ENTRY -> {
                val entry = (items[position] as AppTeamSquadEntry)
                // Reuses the holder stored in the recycled view's tag when it is a
                // KaderCellViewHolder, otherwise inflates a fresh binding.
                val kaderBinding = convertView?.tag as? KaderCellViewHolder
                        ?: TeamKaderCellBinding.inflate(LayoutInflater.from(context)).let {
                            KaderCellViewHolder(it, it.root)
                        }

                val binding = kaderBinding.binding
                val result = kaderBinding.rootView
                // Falls back to "0" when orEmptyText yields an empty string.
                val playedMinutes = UiUtil.orEmptyText(entry.minutesPlayed.toString()).ifEmpty { "0" }
                val playedGames = UiUtil.orEmptyText(entry.matchesPlayed.toString()).ifEmpty { "0" }
                val playedGoals = UiUtil.orEmptyText(entry.goals.toString()).ifEmpty { "0" }

                // The card area is hidden on every bind.
                binding.cardWrapper.visibility = View.GONE
                binding.playerMinutesPlayed.text = playedMinutes
                binding.playerMatchesPlayed.text = playedGames
                binding.playerGoals.text = playedGoals
                binding.playerName.text = UiUtil.orEmptyText(entry.appTeamSquadPlayer.name)
                binding.playerImg.visibility = View.VISIBLE
                // The profile check mark shows only for players linked to a user id.
                binding.playerProfileCheck.isVisible = entry.appTeamSquadPlayer.playerUserId != null
                Picasso.get()
                        .load(entry.appTeamSquadPlayer.playerImageURL)
                        .transform(CircleTransform())
                        .into(binding.playerImg)

                // A new listener bound to this entry replaces the one a recycled view held.
                result.setOnClickListener(KaderCellClickListener(entry))
                result
            }
            SquadItemType.KADER_TYPE_SWITCH -> {
                // The divider shows only when the row right after the switch is a squad entry.
                val isLast = items.size > position + 1 && SquadItemType.values()[getItemViewType(position + 1)] == SquadItemType.APP_TEAM_SQUAD_ENTRY
                val h = if (convertView == null) {
                    LayoutInflater.from(context).inflate(R.layout.team_kader_type_switcher, parent, false)
                } else {
                    convertView
                }
                h.findViewById<View>(R.id.divider).isVisible = isLast
                h.findViewById<RadioGroup>(R.id.toggleGroup).apply {
                    // check runs while the recycled view's old listener is still attached; the new
                    // listener is set right after.
                    check(filter.radioId)
                    setOnCheckedChangeListener(FilterCheckedChangeListener())
                }
                h
            }
            SquadItemType.SHOW_PUBLISH_SQUAD_SCREEN -> {
                val h = convertView
                        ?: LayoutInflater.from(context).inflate(R.layout.dfb_login_necessary, parent, false)
                // Reuses the login layout with the hint and button text replaced; login-hint rows
                // are a separate view type, so they never receive these texts.
                h.findViewById<TextView>(R.id.hint_text).setText(R.string.team_squad_list_empty_message)
                h.findViewById<TextView>(R.id.login_button).apply {
                    text = this@TeamSquadAdapter.context.getString(R.string.team_squad_publish_now)
                    setOnClickListener(SubscribeClickListener())
                }
                h
            }
            SquadItemType.LOGIN_HINT -> {
                val h = convertView
                        ?: LayoutInflater.from(context).inflate(R.layout.dfb_login_necessary, parent, false)

                // Wrong-account logins share this row, so both states open the same login flow.
                h.findViewById<View>(R.id.login_button).setOnClickListener(LoginClickListener())
                h
            }
            SquadItemType.PUBLISH_REQUESTED -> {
                val h = convertView
                        ?: LayoutInflater.from(context).inflate(R.layout.empty_list_hint, parent, false)
                // The empty_list_hint layout is shared by four row types, and each sets its own
                // text on every bind.
                h.findViewById<TextView>(R.id.hint_text).setText(R.string.team_squad_list_publish_requested)
                h
            }
            SquadItemType.SQUAD_NOT_PUBLISHED -> {
                val h = convertView
                        ?: LayoutInflater.from(context).inflate(R.layout.empty_list_hint, parent, false)
                h.findViewById<TextView>(R.id.hint_text).setText(R.string.team_squad_list_empty_message)
                h
            }
            SquadItemType.HEADER -> {
                convertView
                        ?: LayoutInflater.from(context).inflate(R.layout.team_kader_cell_header, parent, false)
            }
            SquadItemType.NO_ARRIVALS -> {
                val h = convertView
                        ?: LayoutInflater.from(context).inflate(R.layout.empty_list_hint, parent, false)
                h.findViewById<TextView>(R.id.hint_text).setText(R.string.team_squad_no_arrivals)
                h
            }
            SquadItemType.NO_DEPARTURES -> {
                val h = convertView
                        ?: LayoutInflater.from(context).inflate(R.layout.empty_list_hint, parent, false)
                h.findViewById<TextView>(R.id.hint_text).setText(R.string.team_squad_no_departures)
                h
            }
            SquadItemType.SPONSORING_AD -> {
                // Created on first display, then the same view is returned every time; convertView
                // is ignored.
                when (sponsoringAd) {
                    null -> {
                        sponsoringAd = adHelper.createAd(AdLocation.MANNSCHAFTSSEITE_KADER_SPONSORING, adHelper.adTags)

                        sponsoringAd!!
                    }
                    else -> sponsoringAd!!
                }
            }
            SquadItemType.SCROLLING_AD -> {
                val scrollingAdItem = items[position] as ScrollingAd
                val location = scrollingAdItem.location
                // Creates the ad view once per location and serves it from the cache afterwards.
                val ad = adViewCache.getOrPut(key = location) {
                    adHelper.createAd(location, adHelper.adTags, false)
                }
                ad
            }
        }
    }

    inner class FilterCheckedChangeListener : RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
            // Maps the checked radio id back to a filter; ids with no matching filter leave it
            // unchanged.
            TeamSquadFilter.values().firstOrNull { it.radioId == checkedId }?.let {
                filter = it
            }
        }
    }

    private inner class LoginClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            // Opens the login screen and records a login page view for tracking.
            LoginFragmentLauncher.open(null)
            ApiClient.DEFAULT.trackScreen(TrackingPages.PAGE_LOGIN)
        }
    }

    private inner class SubscribeClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            // "Yes" logs in, "No" does nothing.
            AlertDialog.Builder(context)
                .setMessage(R.string.team_squad_publish_now)
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.yes) { _, _ -> LoginClickListener().onClick(view) }
                .show()
        }
    }
}

/*
 * Supplies the rows of a kid festival screen to an AbsListView: a spacer, an optional group
 * selector and, for the selected match, an organizer info box, sorted participants and the venue.
 * Callers set cup, matches and selectedCompoundId and then call rebuildItems, because the setters
 * only store the value. rebuildItems fills the private items list and notifies the list.
 * getItemViewType and getView both dispatch on the class of each entry. Each row keeps its view
 * holder in the view's tag, so a recycled view is rebound rather than inflated again.
 */
package unnamed

import android.app.Activity
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import de.galveno.FussballDE.global.views.HeaderTextView
import de.galveno.FussballDE.global.views.StandardTextView
import de.galveno.portal.service.vo.app.AppCompetitionCup1
import de.galveno.portal.service.vo.app.AppMatch1
import java.text.SimpleDateFormat
import java.util.Locale

class KidFestivalOverviewAdapter(
    private val activity: Activity
) : BaseAdapter() {

    var cup: AppCompetitionCup1? = null
        set(value) {
            field = value
        }

    var matches: List<AppMatch1>? = null
        set(value) {
            field = value
        }

    var selectedCompoundId: String? = null
        set(value) {
            field = value
        }

    /**
     * Row models in display order; the index in this list is also the id returned by getItemId.
     */
    private val items: MutableList<Any> = mutableListOf()

    fun rebuildItems() {
        // The selected match is the first whose compoundId equals selectedCompoundId; without one,
        // only the spacer and possibly the group selector are shown.
        val selectedMatch = matches?.firstOrNull { it.compoundId == selectedCompoundId }
        items.clear()
        // The spacer is added unconditionally, so after any rebuild the list has at least one row
        // at position 0.
        items.add(SpacerItem())

        val navigationItems = mutableListOf<NavigationItem>()
        for (round in cup?.rounds ?: arrayOf()) {
            // Round headers appear only when the cup has two or more rounds; with a single round,
            // navigation starts directly with matchday headers.
            if ((cup?.rounds?.size ?: 0) > 1) {
                navigationItems.add(NavigationHeaderItem(round.name))
            }
            val groups = round.groups ?: arrayOf()
            // groupBy keeps matchdays in first-seen order, not sorted: groups with matchdays 2, 1,
            // 2 give "Spieltag 2" before "Spieltag 1", each followed by its groups sorted by
            // number.
            val groupsByMatchdays = groups.groupBy { it.matchday }
            for ((md, groups) in groupsByMatchdays) {
                navigationItems.add(NavigationHeaderItem("Spieltag $md"))
                groups.sortedBy { it.number }.forEach {
                    navigationItems.add(GroupMatchDayItem(it.name, round.name, it.compoundId))
                }
            }
        }
        val visibleItems = navigationItems.filter { it.selectable }
        // The selector row is added only when more than one navigation entry is selectable. It
        // preselects the GroupMatchDayItem whose compoundId equals selectedCompoundId.
        if (visibleItems.size > 1) {
            val selectedItem = navigationItems
                .filter { it.selectable && it is GroupMatchDayItem }
                .firstOrNull { (it as GroupMatchDayItem).compoundId == selectedCompoundId }
            items.add(GroupSelectorItem(navigationItems, selectedItem as GroupMatchDayItem))
        }

        if (selectedMatch != null) {
            var homeTeamName = selectedMatch.homeTeam.name
            val basicName = cup?.teamType?.basicName
            if (basicName != null) {
                // With basicName "X", a home team "A" is shown as "A, X"; a null basicName leaves
                // the name unchanged.
                homeTeamName += ", $basicName"
            }
            items.add(SectionHeaderItem(R.string.kid_festival_organizer_header))
            items.add(InfoBoxItem(homeTeamName, cup?.kinderfussballType ?: "", selectedMatch.kickoff))

            // Participants are the guest teams of every match sharing the selected compoundId.
            // Matches without a guest team or with a null guest name are dropped and the rest
            // sorted by name, so the participants header appears only if a name remains.
            val children = (matches ?: listOf()).asSequence()
                .filter { it.compoundId == selectedCompoundId }
                .mapNotNull { it.guestTeam }
                .filter { it.name != null }
                .map { ParticipantItem(it.name) }
                .sortedWith(compareBy { it.name })
                .toList()
            if (children.isNotEmpty()) {
                items.add(SectionHeaderItem(R.string.kid_festival_participants_header))
                items.addAll(children)
            }

            // The venue row is always last whenever a match is selected.
            items.add(VenueItem(selectedMatch.venue))
        }

        // Called after items is complete so the list re-reads the count and every row from the new
        // content.
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * These numbers must lie below getViewTypeCount and match the getView branch for the same
     * class, because the list hands back recycled views by type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is SpacerItem -> 0
            is InfoBoxItem -> 1
            is SectionHeaderItem -> 2
            is ParticipantItem -> 3
            is VenueItem -> 4
            is GroupSelectorItem -> 5
            else -> throw IllegalStateException("unknown item in list ${items[position]::class.java.name}")
        }
    }

    override fun getViewTypeCount(): Int {
        // ViewType must have at least six entries to cover the types 0 to 5 returned by
        // getItemViewType.
        return ViewType.entries.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return when (val item = items[position]) {
            is SpacerItem -> {
                // convertView is reused without a tag check because the list only passes back
                // views of the same type, 0 here.
                val view = convertView ?: LayoutInflater.from(parent.context).inflate(R.layout.empty_list_item, parent, false)
                // 110 dp converted to pixels for the current screen density, e.g. 220 px at
                // density 2.0.
                val pixi = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 110f, parent.context.resources.displayMetrics
                ).toInt()
                view.layoutParams = AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pixi)

                view
            }
            is SectionHeaderItem -> {
                // A tag holding a SectionHeaderViewHolder marks a reusable header row; anything
                // else leads to a fresh inflation below.
                val header = convertView?.tag

                if (header is SectionHeaderViewHolder) {
                    val binding = header.binding
                    (binding.content as HeaderTextView).text =
                        (binding.root as LinearLayout).context.getString(item.titleRes)
                    convertView!!
                } else {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.kid_festival_header, null, false)
                    // A missing header_text view is reported with its resource name rather than
                    // failing later on a null reference.
                    val header_text = BindingUtils.findChildViewById(R.id.header_text, view) as HeaderTextView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                view.resources.getResourceName(
                                    R.id.header_text
                                )
                            )
                        )
                    val html = SimpleBinding(view as LinearLayout, 5, header_text)
                    val headers = SectionHeaderViewHolder(html)

                    header_text.text = view.context.getString(item.titleRes)

                    view.tag = headers
                    view
                }
            }
            is InfoBoxItem -> {
                val headers = convertView?.tag
                // A recycled info box only needs its texts rebound, so the child lookups below run
                // once per inflated row.
                if (headers is InfoBoxViewHolder) {
                    headers.bind(item)
                    return convertView!!
                }
                val view = LayoutInflater.from(parent.context).inflate(R.layout.kid_festival_info_box, null, false)
                // The first required child view that is missing is reported by its ID.
                var viewId = R.id.beginLabel
                // Label views are only checked for presence, while the text views and the divider
                // are kept for the binding.
                if ((BindingUtils.findChildViewById(viewId, view) as StandardTextView?) != null) {
                    viewId = R.id.beginText
                    val beginText = BindingUtils.findChildViewById(viewId, view) as StandardTextView?
                    if (beginText != null) {
                        viewId = R.id.eventLabel
                        if ((BindingUtils.findChildViewById(viewId, view) as StandardTextView?) != null) {
                            viewId = R.id.eventTitle
                            val eventTitle = BindingUtils.findChildViewById(viewId, view) as StandardTextView?
                            if (eventTitle != null) {
                                val layout = view as LinearLayout
                                viewId = R.id.organizerLabel
                                if ((BindingUtils.findChildViewById(viewId, view) as StandardTextView?) != null) {
                                    viewId = R.id.organizerTitle
                                    val organizerTitle = BindingUtils.findChildViewById(viewId, view) as StandardTextView?
                                    if (organizerTitle != null) {
                                        viewId = R.id.view
                                        val divider = BindingUtils.findChildViewById(viewId, view)
                                        if (divider != null) {
                                            val html = InfoBoxViewHolder(
                                                KidFestivalInfoBoxBinding(layout, beginText, eventTitle, organizerTitle, divider)
                                            )
                                            // The holder is stored on the root before binding, so
                                            // the next call with this view takes the rebind path
                                            // above.
                                            layout.tag = html
                                            html.bind(item)
                                            return layout
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(viewId))
                )
            }
            is ParticipantItem -> {
                val html = convertView?.tag
                // Participant, venue and selector rows follow one pattern: rebind a tagged
                // convertView, otherwise inflate, tag the root with its holder, bind and return
                // it.
                if (html is ParticipantViewHolder) {
                    html.bind(item)
                } else {
                    val binding = ParticipantItemBinding.inflate(LayoutInflater.from(parent.context))
                    val root = binding.root as LinearLayout
                    val holder = ParticipantViewHolder(binding)
                    root.tag = holder
                    holder.bind(item)
                    return root
                }

                convertView!!
            }
            is VenueItem -> {
                val html = convertView?.tag
                if (html is VenueViewHolder) {
                    html.bind(item)
                } else {
                    val binding = VenueBinding.inflate(
                        LayoutInflater.from(parent.context),
                        null
                    )
                    val root = binding.root
                    val holder = VenueViewHolder(binding)
                    root.tag = holder
                    holder.bind(item)
                    return root
                }

                convertView!!
            }
            is GroupSelectorItem -> {
                val html = convertView?.tag
                if (html is GroupSelectorViewHolder) {
                    html.bind(item)
                } else {
                    val binding = GroupSelectorBinding.inflate(
                        LayoutInflater.from(parent.context),
                        null
                    )
                    val root = binding.root as ConstraintLayout
                    // Of all the holders here, only the group selector holder receives a reference
                    // to this adapter.
                    val holder = GroupSelectorViewHolder(this, binding)
                    root.tag = holder
                    holder.bind(item)
                    return root
                }

                convertView!!
            }
            else -> {
                // Only reached for a row class that getItemViewType also rejects, so both methods
                // must accept the same set of classes.
                throw IllegalStateException("unknown item in list: ${item::class}")
            }
        }
    }

    companion object {
        /**
         * Formats a German weekday, day.month.year and 24-hour time followed by the literal word
         * Uhr. One instance is shared by all callers, and SimpleDateFormat keeps mutable state, so
         * it must be used from one thread at a time.
         */
        val DATE_FORMAT: SimpleDateFormat = SimpleDateFormat("EEEE, dd.MM.yyyy, HH:mm 'Uhr'", Locale.GERMAN)
    }
}

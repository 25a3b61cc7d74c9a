/*
 * rebuildItems fills items from the ticker: a TotalLikesItem first, then the ticker's events, and
 * the view type 0 or 1 follows from that. Binding reads cheer counts and cheered ids from the
 * ticker view's controller, and the ticked entries from flaggedIds, which load clears whenever
 * report mode is switched. A cheer tap goes through cheer, which checks login before asking the
 * controller to send it.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.varunest.sparkbutton.SparkButton
import com.varunest.sparkbutton.SparkEventListener
import de.galveno.FussballDE.ui.liveticker.CheerResponseHandler
import de.galveno.FussballDE.ui.liveticker.LivetickerView
import de.galveno.portal.service.vo.app.AppTeamSquad
import de.galveno.portal.service.vo.app.liveticker.Lt2Event
import de.galveno.portal.service.vo.app.liveticker.Lt2Ticker
import kotlin.jvm.internal.Ref

/**
 * Rows of the ticker view: the total of cheers, then the ticker's entries. In report mode
 * (isLoaded) each entry can be ticked for a report.
 */
class LivetickerAdapter(val liveTickerView: LivetickerView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<Any>()
    var ticker: Lt2Ticker? = null
    var homeSquad: AppTeamSquad? = null
    var guestSquad: AppTeamSquad? = null

    /** Run after the rows were rebuilt (the host then updates its menu). */
    var pendingAction: Runnable? = null

    /** Report mode: entries show a check box, the flag bar asks to send the report. */
    var isLoaded = false
    /**
     * A LinkedHashSet keeps the order in which entries were ticked and holds each id once.
     */
    val flaggedIds = LinkedHashSet<String>()

    /** Cheers of all entries, with the ones given here that the ticker does not count yet. */
    val totalLikes: Int
        get() = ticker?.events?.sumOf { it.likes + (it.id?.let { id -> liveTickerView.controller.getCheerCount(id) } ?: 0) } ?: 0

    fun load(report: Boolean) {
        isLoaded = report
        flaggedIds.clear()
        liveTickerView.binding.tickerFlagLayout.isVisible = report
        notifyDataSetChanged()
    }

    fun rebuildItems() {
        items.clear()
        // With no ticker the list stays empty, without even the total row.
        ticker?.let { t ->
            items.add(TotalLikesItem(totalLikes))
            t.events?.let { items.addAll(it) }
        }
        notifyDataSetChanged()
        // Runs only after the rows are replaced and the change is announced.
        pendingAction?.run()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = if (items[position] is TotalLikesItem) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val text = TextView(parent.context)
            // Padding is in raw pixels, not dp.
            text.setPadding(24, 16, 24, 16)
            return object : RecyclerView.ViewHolder(text) {}
        }
        return TickerEventViewHolder.create(parent, liveTickerView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (item is TotalLikesItem) {
            (holder.itemView as TextView).text = holder.itemView.context.getString(de.galveno.FussballDE.R.string.ticker_total_likes, item.likes)
            return
        }
        val event = item as Lt2Event
        val cell = holder as TickerEventViewHolder
        // A missing id becomes an empty string for the count, the check box and the flags.
        val id = event.id ?: ""
        val controller = liveTickerView.controller
        cell.text = id
        cell.event = event
        cell.bindContent()
        cell.updateCount(event.likes, controller.getCheerCount(id), controller.cheeredIds.contains(id))
        val cheerButton = cell.binding.primaryButton as SparkButton
        cheerButton.setEventListener(SparkEventListener { _, state -> cheer(cell, event, state) })
        val check = cell.binding.toggleView as CheckBox
        // The old listener is removed first. Otherwise setting isChecked on a recycled row would
        // fire it and change flaggedIds for the entry the row showed before.
        check.setOnCheckedChangeListener(null)
        check.isVisible = isLoaded
        check.isChecked = flaggedIds.contains(id)
        check.setOnCheckedChangeListener { _, checked -> if (checked) flaggedIds.add(id) else flaggedIds.remove(id) }
        // Rows get a click listener only in report mode; otherwise any earlier one is cleared.
        cell.binding.getRoot().setOnClickListener(if (isLoaded) ClickDispatcher(cell, 4) else null)
    }

    /** Sends a cheer (or its withdrawal); only a logged-in user may cheer. */
    fun cheer(cell: TickerEventViewHolder, event: Lt2Event, cheer: Boolean) {
        // An event without an id cannot be cheered, and the call does nothing.
        val id = event.id ?: return
        val context = liveTickerView.context
        val controller = liveTickerView.controller
        if (!NetworkRequester.isAuthenticated()) {
            // Redraws the cell from the controller's stored counts, so the shown count stays as it
            // was before the tap.
            cell.updateCount(event.likes, controller.getCheerCount(id), controller.cheeredIds.contains(id))
            ToastUtils.showToast(StringIds.ticker_cheer_not_logged_in, context)
            return
        }
        val base = Ref.ObjectRef<Any>()
        // The likes at the time of sending go to the response handler in a Ref.
        base.element = event.likes
        controller.sendCheer(cheer, id, CheerResponseHandler(cheer, this, id, cell, base, context))
    }
}

/*
 * Applies the result of a cheer or un-cheer request for one ticker entry. On success it updates
 * the controller's cheered ids and count, persists the cheered set per match, and refreshes the
 * total-likes row and the entry's view holder. On error it updates the holder with the flag
 * inverted and shows a toast.
 */
package de.galveno.FussballDE.ui.liveticker

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import de.galveno.FussballDE.service.util.ResponseHandler
import kotlin.jvm.internal.Ref
import unnamed.LivetickerAdapter
import unnamed.ObjectWrapper
import unnamed.StringIds
import unnamed.TickerViewHolder
import unnamed.TotalLikesItem
import unnamed.ToastUtils

class CheerResponseHandler(
        private val cheer: Boolean,
        private val adapter: LivetickerAdapter,
        private val tickerId: String,
        private val viewHolder: RecyclerView.ViewHolder,
        private val element: Ref.ObjectRef<Any>,
        private val context: Context
) : ResponseHandler<Any>() {
    override fun success(result: Any?) {
        if (cheer) {
            adapter.liveTickerView.controller.let { controller ->
                controller.cheeredIds.add(tickerId)
                controller.applyCheerDelta(1, tickerId)

                controller.matchId?.let {
                    // The whole cheered set is stored under the match id as a new HashSet,
                    // replacing the earlier one. LivetickerView.loadTicker reads it back by the
                    // same key.
                    ObjectWrapper.instance.putStringSet(it, controller.cheeredIds.toHashSet())

                    // Remember every match in which a cheer was given
                    val cheeredMatchIds = LinkedHashSet(ObjectWrapper.instance.getStringSet2("TICKER_CHEERED_MATCHES_PREFS_KEY"))
                    // The list of matches is rewritten only when this match is new to it, so
                    // further cheers in the same match leave it untouched.
                    if (!cheeredMatchIds.contains(it)) {
                        cheeredMatchIds.add(it)
                        ObjectWrapper.instance.putStringSet("TICKER_CHEERED_MATCHES_PREFS_KEY", cheeredMatchIds)
                    }
                }
            }
        } else {
            adapter.liveTickerView.controller.let { controller ->
                controller.cheeredIds.remove(tickerId)
                controller.applyCheerDelta(-1, tickerId)

                controller.matchId?.let {
                    ObjectWrapper.instance.putStringSet(it, controller.cheeredIds.toHashSet())
                }
            }
        }
        // Only the first total-likes item is updated. With none present, this step and the notify
        // below (indexOfFirst gives -1) are skipped.
        adapter.items.filterIsInstance<TotalLikesItem>().firstOrNull()?.let {
            it.likes = adapter.totalLikes
        }

        val tickerViewHolder = viewHolder as TickerViewHolder
        // The holder may show another entry by now, so it is updated only if it still shows this
        // ticker. It must be a TickerViewHolder or the cast throws.
        if (tickerViewHolder.text == tickerId) {
            tickerViewHolder.updateCount(element.element as Int, adapter.liveTickerView.controller.getCheerCount(tickerId), cheer)
        }

        val position = adapter.items.indexOfFirst { it is TotalLikesItem }

        if (position >= 0) {
            adapter.notifyItemChanged(position)
        }
    }

    override fun error() {
        with(viewHolder as TickerViewHolder) {
            if (text == tickerId) {
                // Same guard as in success, but passing the inverted flag.
                updateCount(element.element as Int, adapter.liveTickerView.controller.getCheerCount(tickerId), !cheer)
            }
        }
        ToastUtils.showToast(StringIds.ticker_cheer_error, context)
    }
}

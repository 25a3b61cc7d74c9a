/*
 * Hosts the live ticker: a swipe-to-refresh list fed by LivetickerAdapter, a current-score header,
 * a selectable top bar and a flag layout with cancel and submit buttons. Property setters push
 * incoming ticker, videos, squads, match info and report into the adapter and controller, then
 * rebuild or redraw the list, so callers only assign properties. loadTicker prepares the
 * controller for the current match from stored cheer state and schedules its refresh task.
 */
package de.galveno.FussballDE.ui.liveticker

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.galveno.FussballDE.MainActivity
import de.galveno.FussballDE.ui.UiUtil
import de.galveno.portal.service.vo.app.AppMatch1
import de.galveno.portal.service.vo.app.AppMatchReport1
import de.galveno.portal.service.vo.app.AppTeamSquad
import de.galveno.portal.service.vo.app.liveticker.Lt2Event
import de.galveno.portal.service.vo.app.liveticker.Lt2Ticker
import unnamed.AdapterActionHandler
import unnamed.CheerAction
import unnamed.ColorIds
import unnamed.LivetickerActions
import unnamed.LivetickerAdapter
import unnamed.LivetickerBinding
import unnamed.LivetickerClickListener
import unnamed.LivetickerController
import unnamed.LivetickerViewController
import unnamed.ObjectWrapper
import unnamed.SelectorResultListener
import unnamed.ServerTime
import unnamed.TimeComparator

class LivetickerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Both objects receive this before the init block inflates binding, so their construction must
     * not reach binding.
     */
    val controller: LivetickerController = LivetickerViewController(context, this)
    val livetickerAdapter = LivetickerAdapter(this)

    var matchId: String? = null

    /** The header whose share button the ticker disables while it shares; the screen enables it again. */
    var headerUpdateDelegate: HeaderUpdateDelegate? = null

    class HeaderUpdateDelegate(val headerShareButton: android.view.View?)

    /**
     * The initial empty list bypasses the setter. Each later assignment rebuilds the adapter
     * items.
     */
    var videos: List<Any> = ArrayList()
        set(value) {
            field = value
            livetickerAdapter.rebuildItems()
        }

    var data: Lt2Ticker? = null
        set(value) {
            field = value
            livetickerAdapter.ticker = value
            livetickerAdapter.rebuildItems()

            // A null ticker or null id keeps the previous currentTickerId.
            if (currentTickerId != value?.id && value?.id != null) {
                currentTickerId = value?.id
            }
            // The first non-null ticker enables pull-to-refresh. Setting data to null does not
            // disable it again.
            value?.let {
                binding.livetickerSwipeRefresh.isEnabled = true
            }
        }

    var animating = false
    var topVisibleCellPosition = 0
        set(value) {
            // NO_POSITION (-1) is ignored, and any other value must index into the adapter items.
            // Only event rows change the score header, so landing on another row keeps the last
            // event's score.
            if (value != RecyclerView.NO_POSITION) {
                field = value
                // In here update the match result
                (livetickerAdapter.items[value] as? Lt2Event)?.let {
                    binding.livetickerCurrentScore.text = it.score
                }
            }
        }

    var teamSquadHome: AppTeamSquad? = null
        set(value) {
            field = value
            livetickerAdapter.homeSquad = value
            livetickerAdapter.notifyDataSetChanged()
        }

    var teamSquadGuest: AppTeamSquad? = null
        set(value) {
            field = value
            livetickerAdapter.guestSquad = value
            livetickerAdapter.notifyDataSetChanged()
        }

    var matchInfo: AppMatch1? = null
        set(value) {
            field = value
            controller.matchInfo = value
            controller.scheduleRefresh()
            livetickerAdapter.rebuildItems()
            livetickerAdapter.notifyDataSetChanged()
        }

    var matchReport: AppMatchReport1? = null
        set(value) {
            field = value
            controller.matchReport = value
            controller.scheduleRefresh()
            livetickerAdapter.notifyDataSetChanged()
        }

    var tickerAvailable = true
    var livetickerActions: LivetickerActions? = null
        set(value) {
            field = value
            // Each assignment, null included, installs a fresh AdapterActionHandler as the
            // adapter's pending action.
            livetickerAdapter.pendingAction = AdapterActionHandler(this, 0)
        }
    val binding: LivetickerBinding

    var currentTickerId: String? = null

    fun setLoading(loading: Boolean) {
        // false also stops the swipe spinner. true only shows the flag layout and does not start
        // the spinner.
        if (!loading) {
            binding.livetickerSwipeRefresh.isRefreshing = false
        }
        binding.tickerFlagLayout.isVisible = loading
    }

    fun setTopLayoutVisibility(visible: Boolean) {
        binding.livetickerCurrentScore.isVisible = visible
        binding.livetickerSelectedLayout.isVisible = visible
    }

    init {
        binding = LivetickerBinding.inflate(LayoutInflater.from(context), this, true)

        binding.livetickerList.let {
            it.adapter = livetickerAdapter
            it.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            it.isNestedScrollingEnabled = false
        }
        binding.livetickerSwipeRefresh.apply {
            // These are the spinner start and end offsets, converted through
            // MainActivity.instance, so that activity must exist before this view is built.
            setProgressViewOffset(false, UiUtil.dp(115, MainActivity.instance), UiUtil.dp(155, MainActivity.instance))
            setColorSchemeResources(ColorIds.loading_indicator, ColorIds.dark_grey)
            setOnRefreshListener(SelectorResultListener(this@LivetickerView, 0))
            // Stays off until the data setter receives a ticker.
            isEnabled = false
        }
        binding.tickerFlagCancel.setOnClickListener(LivetickerClickListener(this, 0))
        binding.tickerFlagSubmit.setOnClickListener(LivetickerClickListener(this, 1))
        binding.livetickerSelectedLayout.setOnClickListener(LivetickerClickListener(this, 2))
    }

    fun loadTicker(tickerId: String?) {
        if (tickerAvailable) {
            // The loading state shows only while no ticker has arrived, so reloads keep the
            // current list visible.
            setLoading(data == null)
            controller.apply {
                // Stored cheer state is reloaded only when the match or ticker changed. Repeated
                // calls for the same pair keep the in-memory sets.
                if (this.matchId != this@LivetickerView.matchId || this.tickerId != tickerId) {
                    this.matchId = this@LivetickerView.matchId
                    // With a null match id, the cheered ids and actions are left as they were;
                    // only the ids change.
                    matchId?.let { id ->
                        cheeredIds.clear()
                        ObjectWrapper.instance.getStringSet2(id).forEach { cheeredIds.add(it) }
                        cheerActions.clear()
                        ObjectWrapper.instance.getStringSet2("${id}_cheerActions").mapNotNull {
                            // Each entry needs three '|'-separated parts, with an Int second part
                            // and a Long third part. For example, 'a|2|500' gives CheerAction(a,
                            // 2, 500), while 'a|x|500' or 'a|2' is dropped.
                            val split = it.split('|')
                            if (split.size == 3) {
                                CheerAction(split[0], split[1].toIntOrNull() ?: return@mapNotNull null, split[2].toLongOrNull() ?: return@mapNotNull null)
                            } else {
                                null
                            }
                        }.forEach(cheerActions::add)
                        // Ordering uses device time shifted by the server offset.
                        val serverTimeInMillis = System.currentTimeMillis() + ServerTime.serverTimeOffset
                        cheerActions.sortWith(TimeComparator(serverTimeInMillis, 1))
                    }
                    this.tickerId = tickerId
                }
                refreshCheerActions()
                // Removing first replaces any pending refreshTask post, so the task runs 15
                // minutes after the latest call.
                handler.removeCallbacks(refreshTask)
                handler.postDelayed(refreshTask, DateUtils.MINUTE_IN_MILLIS * 15)
            }
        } else {
            // This also clears the adapter's ticker and rebuilds its items.
            data = null
        }
    }
}

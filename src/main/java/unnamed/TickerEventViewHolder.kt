/*
 * Shows one liveticker entry. create inflates the event cell layout, looks up its views into a
 * LiveTickerViewHolder binding and wraps that binding with the ticker view. bindContent later
 * fills the minute and the text from event. The holder counts as active only while an event is
 * set, and with no event bindContent leaves the views unchanged.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.varunest.sparkbutton.SparkButton
import de.galveno.FussballDE.R
import de.galveno.FussballDE.ui.liveticker.LivetickerView
import de.galveno.FussballDE.ui.liveticker.textviews.TickerMinuteTextView
import de.galveno.portal.service.vo.app.liveticker.Lt2Event

/**
 * A ticker entry row: minute, text, and the cheer button with its count.
 */
class TickerEventViewHolder(binding: LiveTickerViewHolder, val tickerView: LivetickerView) : TickerViewHolder(binding) {
    /**
     * Set by the caller before bindContent; while it is null the row is inactive and nothing is
     * bound.
     */
    var event: Lt2Event? = null

    /**
     * Returns a delay of zero for this row's animation.
     */
    override fun getAnimationDelay(): Long = 0L

    override fun bindContent() {
        // Reading event once into a local keeps the null check and both uses on the same value,
        // even if event is reassigned in between.
        val entry = event ?: return
        (binding.mainView as TextView).text = entry.minute ?: ""
        // The description view is looked up from the root by id; a null minute or text becomes an
        // empty string, so the row never keeps an earlier entry's text.
        binding.getRoot().findViewById<TextView>(R.id.ticker_cell_description).text = entry.text ?: ""
    }

    override fun getTickerView(): View = tickerView

    /**
     * TickerPermissionCallback reads this to choose between binding the ticker (active) and
     * sharing a screenshot (inactive).
     */
    override fun isActive(): Boolean = event != null

    companion object {
        @JvmStatic
        fun create(parent: ViewGroup, tickerView: LivetickerView): TickerEventViewHolder {
            // With attachToRoot false, parent only supplies the layout params and the row is not
            // added to it here; the cast holds only if the layout's root is a FrameLayout.
            val root = LayoutInflater.from(parent.context).inflate(LayoutIds.liveticker_event_cell, parent, false) as FrameLayout
            // Views are passed in the constructor's order; findViewById returns null for any id
            // the layout lacks, and that null is passed on.
            val binding = LiveTickerViewHolder(
                root,
                root.findViewById<FrameLayout>(R.id.ticker_content),
                root.findViewById<TickerMinuteTextView>(R.id.liveticker_cell_minute),
                root.findViewById<FrameLayout>(R.id.ticker_status_frame),
                root.findViewById<CheckBox>(R.id.liveticker_flag_check_box),
                root.findViewById<ImageView>(R.id.ticker_event_icon),
                root.findViewById<LinearLayout>(R.id.ticker_header),
                root.findViewById<ImageView>(R.id.ticker_share_button),
                root.findViewById<SparkButton>(R.id.ticker_cheer_button),
                root.findViewById<SparkButton>(R.id.ticker_cheer),
                root.findViewById<TextView>(R.id.ticker_cheer_counter),
                root.findViewById<ConstraintLayout>(R.id.ticker_overlay_layout),
                root.findViewById<ConstraintLayout>(R.id.ticker_share_layout),
                root.findViewById<View>(R.id.ticker_color_bar),
                root.findViewById<View>(R.id.ticker_second_color_bar),
                root.findViewById<ImageView>(R.id.ticker_overlay_button),
                root.findViewById<ImageView>(R.id.ticker_share_close),
                root.findViewById<ImageView>(R.id.ticker_share_image),
                root.findViewById<ConstraintLayout>(R.id.ticker_event_content_layout)
            )
            return TickerEventViewHolder(binding, tickerView)
        }
    }
}

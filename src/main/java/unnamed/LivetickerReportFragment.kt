/*
 * Lets the user report a liveticker. The screen reads the match, ticker and selected entry ids
 * from its arguments. It turns sending off when a stored flag says this ticker was already
 * reported from here. On send it builds a reason number and a message and passes them to the
 * report request. The response handler gets the same per-ticker flag key.
 */
package unnamed

import android.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import de.galveno.FussballDE.R
import de.galveno.FussballDE.service.MediaStreamRequests
import de.galveno.FussballDE.ui.liveticker.ReportHandler

/**
 * Reports a liveticker (the entries ticked in the ticker view) for abuse: a reason and a comment
 * go to the portal's report service. A ticker reported from this device is marked as sent.
 */
class LivetickerReportFragment : Fragment() {
    var matchId: String? = null
    var tickerId: String? = null
    var entryIds: ArrayList<String> = ArrayList()

    /**
     * Keyed by ticker id, so each ticker has its own sent flag. A null ticker id makes the key end
     * in "null".
     */
    val reportId: String
        get() = "TICKER_REPORT_SENT_" + tickerId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            matchId = it.getString("matchId")
            tickerId = it.getString("tickerId")
            // A missing list falls back to empty, so sendReport then sends the comment alone.
            entryIds = it.getStringArrayList("entryIds") ?: ArrayList()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(LayoutIds.fragment_liveticker_report, container, false)
        // A ticker whose key is not stored counts as not yet reported.
        val sent = (ObjectWrapper.instance.value as android.content.SharedPreferences).getBoolean(reportId, false)
        view.findViewById<TextView>(R.id.ticker_not_publish_hint).visibility = if (sent) View.VISIBLE else View.GONE
        val send = view.findViewById<Button>(R.id.ticker_report_button)
        send.isEnabled = !sent
        send.setOnClickListener { sendReport(view) }
        view.findViewById<View>(R.id.ticker_report_back_button).setOnClickListener { activity?.onBackPressed() }
        return view
    }

    fun sendReport(view: View) {
        val reasons = view.findViewById<RadioGroup>(R.id.ticker_report_reasons)
        // Reasons are numbered from 1 by their position in the group, so the third button gives 3.
        // With no button checked, no view is found, indexOfChild returns -1 and the reason becomes
        // 0.
        val reason = reasons.indexOfChild(reasons.findViewById(reasons.checkedRadioButtonId)) + 1
        val comment = view.findViewById<EditText>(R.id.ticker_flag_comment).text.toString()
        // Selected entries are added as a bracketed list: comment "spam" with entries a and b
        // gives "spam [a,b]".
        val message = if (entryIds.isEmpty()) comment else comment + " [" + entryIds.joinToString(",") + "]"
        // The report targets the ticker id, else the match id, else an empty string.
        MediaStreamRequests.sendReport(activity, ReportHandler(reportId, this), TYPE_LIVETICKER, tickerId ?: matchId ?: "", message, reason)
    }

    companion object {
        /** The report service's type id of a liveticker (media use 3 and 4). */
        const val TYPE_LIVETICKER = "2"
    }
}

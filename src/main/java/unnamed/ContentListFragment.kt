/*
 * Builds a list that holds one header entry and then one entry for each LegalLinkType value after
 * the first. A tapped non-header entry opens a LegalWebViewFragment for its LegalLinkType through
 * MainActivity.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import de.galveno.FussballDE.MainActivity
import de.galveno.FussballDE.global.views.ActionBar
import de.galveno.FussballDE.global.views.advertising.FragmentWithAdvertisement

/**
 * The drawer's service and legal list: a header and one row per page of legal_menu; a row opens
 * its page in LegalWebViewFragment.
 */
class ContentListFragment() : FragmentWithAdvertisement(), AdapterView.OnItemClickListener {

    /**
     * The mode is ignored; this constructor works like the no-argument one.
     */
    constructor(mode: Int) : this()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(LayoutIds.content_list_fragment, container, false)
        val actionBar = rootView.findViewById<ActionBar?>(ViewIds.actionbar)
        actionBar?.hideSearchIcon()
        val entries = ArrayList<HelpEntry>()
        entries.add(HelpEntry(1, 0))
        // Ordinal 0 is skipped. With four LegalLinkType values, the entries are the header and
        // then ordinals 1, 2 and 3.
        for (index in 1 until LegalLinkType.values().size) {
            entries.add(HelpEntry(0, index))
        }
        val list = rootView.findViewById<ListView>(android.R.id.list)
        list.adapter = HelpListAdapter(activity, 0, entries.toTypedArray(), 1)
        list.onItemClickListener = this
        return rootView
    }

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val entry = parent.adapter.getItem(position) as HelpEntry
        // A tap on the header entry (type 1) does nothing.
        if (entry.type == 1) return
        // entry.index is read back as a LegalLinkType ordinal, so entries must keep the ordinal
        // they were built with.
        MainActivity.instance!!.showFragment(LegalWebViewFragment.newInstance(LegalLinkType.values()[entry.index]))
    }
}

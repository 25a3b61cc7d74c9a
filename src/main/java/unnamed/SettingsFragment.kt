/*
 * Shows the settings menu as a plain list built from the settings_menu string array and acts on
 * the tapped row by position. Row 0 opens the push settings, row 1 runs a CoroutineTaskRunner of
 * kind 14, and every later row opens a ContentListFragment.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import de.galveno.FussballDE.MainActivity
import de.galveno.FussballDE.global.views.ActionBar
import de.galveno.FussballDE.global.views.advertising.FragmentWithAdvertisement
import de.galveno.FussballDE.ui.pushsettings.PushSettingsFragment

/**
 * The drawer's settings: the push settings, the cookie and service settings (the consent's second
 * layer) and the service and legal pages.
 */
class SettingsFragment() : FragmentWithAdvertisement(), AdapterView.OnItemClickListener {

    constructor(mode: Int) : this()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(LayoutIds.content_list_fragment, container, false)
        val actionBar = rootView.findViewById<ActionBar?>(ViewIds.actionbar)
        // The action bar is looked up as nullable, so a layout without one simply skips hiding the
        // search icon.
        actionBar?.hideSearchIcon()
        val list = rootView.findViewById<ListView>(android.R.id.list)
        // Row positions follow the array's order, and onItemClick's branches rely on that order.
        list.adapter = ArrayAdapter(activity, android.R.layout.simple_list_item_1, resources.getStringArray(de.galveno.FussballDE.R.array.settings_menu))
        list.onItemClickListener = this
        return rootView
    }

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (position) {
            0 -> MainActivity.instance!!.showFragment(PushSettingsFragment(0))
            1 -> CoroutineTaskRunner(null, 14).invoke()
            else -> MainActivity.instance!!.showFragment(ContentListFragment(0))
        }
    }
}

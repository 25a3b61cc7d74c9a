/*
 * Opens the team page for a clicked table row on the match screen. Rows whose adapter item is not
 * an AppTableEntry, or whose entry has no permanent team id, do nothing. kind is stored but not
 * read here.
 */
package unnamed

import android.view.View
import android.widget.AdapterView
import de.galveno.FussballDE.MainActivity
import de.galveno.FussballDE.ui.match.MatchMainFragment
import de.galveno.FussballDE.ui.team.TeamPageFragment
import de.galveno.portal.service.vo.app.AppTableEntry

/**
 * A click on a table row of the match screen (kind 1) opens that team.
 */
class TableItemClickListener(val fragment: MatchMainFragment, val kind: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val entry = parent.adapter.getItem(position) as? AppTableEntry ?: return
        val teamId = entry.teamPermanentId ?: return
        MainActivity.instance.showFragment(TeamPageFragment.newInstance(null, teamId, null))
    }
}

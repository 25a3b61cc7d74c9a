package unnamed

import android.app.Activity
import android.view.View
import de.galveno.FussballDE.MainActivity
import de.galveno.FussballDE.ui.profile.register.RegisterAdditionalInformationFragment
import de.galveno.FussballDE.ui.profile.register.RegisterPasswordFragment

class ActionClickListener : View.OnClickListener {
    val owner: CompetitionTableAdapter?
    val kind: Int

    constructor(owner: CompetitionTableAdapter, kind: Int) {
        this.owner = owner
        this.kind = kind
    }

    /** The registration's next buttons, which need no owner (kinds 7 and 14). */
    constructor(kind: Int) {
        this.owner = null
        this.kind = kind
    }

    /**
     * kind 0 selects the previous date, kind 1 the next, 7 (the welcome screen's next) opens the
     * profile details step, 14 (the first registration step's next) the password step, and any
     * other value opens the matchday picker.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                owner!!.dateSelector.selectPrevious()
                return
            }
            1 -> {
                owner!!.dateSelector.selectNext()
                return
            }
            7 -> {
                MainActivity.instance.showFragment(RegisterAdditionalInformationFragment())
                return
            }
            14 -> {
                MainActivity.instance.showFragment(RegisterPasswordFragment())
                return
            }
            else -> {
                val tableAdapter = owner!!
                val dateSelector: MatchViewModel = tableAdapter.dateSelector
                if (TrackingProvider.instance == null) TrackingProvider.instance = TrackingProvider(22)
                TrackingProvider.instance!!.trackEvent(TrackingEvent.COMPETITION_MATCHDAY_SELECT)
                val matchdaySelectorDialog = ChooseMatchdayDialog()
                // The dialog is attached and preset to the current matchday before it is shown.
                dateSelector.attachDialog(matchdaySelectorDialog)
                matchdaySelectorDialog.selectionHandler = MatchdaySelectedListener(this)
                matchdaySelectorDialog.selectedId = dateSelector.selectedMatchday
                // The adapter's context must be an Activity, or the cast throws.
                matchdaySelectorDialog.show((tableAdapter.context as Activity).getFragmentManager(), "selector")
                return
            }
        }
    }
}

package unnamed

import android.app.Activity
import android.view.View

/**
 * Dispatches on the action code: 0 hides the banner, 1 and 2 (the previous and next buttons) step
 * to the previous or next matchday, and any other value opens the matchday selector.
 */
class CompetitionMatchListClickListener : View.OnClickListener {
    val adapter: CompetitionMatchListAdapter
    val action: Int

    constructor (adapter: CompetitionMatchListAdapter, action: Int) {
        this.adapter = adapter
        this.action = action
    }

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                adapter.hideBanner = true
                adapter.notifyDataSetChanged()
            }

            1 -> {
                adapter.manager.selectPrevious()
            }
            2 -> {
                adapter.manager.selectNext()
            }
            else -> {
                val view = adapter.manager

                // lazily create the shared tracking provider
                if (TrackingProvider.instance == null) {
                    TrackingProvider.instance = TrackingProvider(22)
                }
                (TrackingProvider.instance as TrackingProvider).trackEvent(TrackingEvent.COMPETITION_MATCHDAY_SELECT)

                val matchdaySelectorDialog = ChooseMatchdayDialog()
                view.attachDialog(matchdaySelectorDialog)

                // The chosen matchday is shown through the adapter's chooser model.
                matchdaySelectorDialog.selectionHandler = MatchdaySelectedListener(this)
                matchdaySelectorDialog.selectedId = view.selectedMatchday
                // The adapter's context must be an Activity, or this cast throws.
                matchdaySelectorDialog.show((adapter.context as Activity).fragmentManager, "selector")
            }
        }
    }
}

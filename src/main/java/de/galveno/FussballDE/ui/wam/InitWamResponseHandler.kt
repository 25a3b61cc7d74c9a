/*
 * Reacts to the loaded base data of the selection screen, but only while the fragment is attached.
 * It first writes the currently selected season into the action bar. When a reload was requested
 * and the base data flags a season change, it picks between the newest and the previous season. A
 * stored preference decides if one exists; otherwise a non-cancelable dialog asks, with each
 * button's PreferenceClickListener bound to the preference key and its season. fillList runs last
 * on every attached path.
 */
package de.galveno.FussballDE.ui.wam

import android.app.AlertDialog
import android.content.SharedPreferences
import de.galveno.FussballDE.global.views.ActionBar
import de.galveno.FussballDE.model.dataholder.WamDataHolder
import de.galveno.FussballDE.service.util.ResponseHandler
import de.galveno.portal.service.vo.app.AppSeason
import de.galveno.portal.service.vo.app.AppWamBase2
import unnamed.PreferenceClickListener
import unnamed.WamSelection
import unnamed.StringFormat
import unnamed.StringIds
import unnamed.WamSelectionFragment

class InitWamResponseHandler(private val fragment: WamSelectionFragment) :
    ResponseHandler<AppWamBase2>() {
    public override fun success(appWamBase: AppWamBase2) {
        // A response that arrives after the fragment is detached is dropped, because the steps
        // below use activity and getString, which need an attached fragment.
        if (!fragment.isAdded) {
            return
        }

        // This is the selection as it stands before any season-change handling; if that handling
        // changes the season, the text is set again below.
        val defaultSelectedSeason = WamSelection.getInstance().season as AppSeason?

        if (defaultSelectedSeason != null && fragment.binding != null) {
            (fragment.binding!!.actionbar.child as ActionBar).seasonText?.text =
                defaultSelectedSeason.value
        }

        // Both conditions must hold; otherwise the selection is left as it is and only fillList
        // runs.
        if (fragment.reloadRequested && WamDataHolder.getInstance().wamBase.isSeasonChange) {
            val preferences: SharedPreferences = fragment.activity.getPreferences(0)
            // The key combines the first season in the list with a fixed prefix, so a stored
            // choice belongs to that particular season.
            val isNewSeasonSelectedKey = StringFormat.keyFor(
                WamDataHolder.getInstance().wamBase.seasons[0],
                "season_change_is_new_season_selected_"
            )
            val seasons: MutableList<AppSeason?> =
                WamDataHolder.getInstance().wamBase.seasons
            // Index 0 is used as the new season and index 1 as the current one, so this path needs
            // at least two seasons.
            val newSeason: AppSeason? = seasons[0]
            val currentSeason: AppSeason? = seasons[1]

            if (preferences.contains(isNewSeasonSelectedKey)) {
                // the user already made a decision in the past
                val isNewSelected: Boolean = preferences.getBoolean(isNewSeasonSelectedKey, true)

                if (isNewSelected) {
                    // apply new season
                    WamSelection.getInstance().season = newSeason
                } else {
                    // apply current season
                    WamSelection.getInstance().season = currentSeason
                }

                // The season is read again after the assignment so the action bar shows the one
                // just applied.
                val selectedSeason = WamSelection.getInstance().season as AppSeason?

                if (selectedSeason != null && fragment.binding != null) {
                    (fragment.binding!!.actionbar.child as ActionBar).seasonText?.text =
                        selectedSeason.value
                }
            } else {
                // Show a dialog for the user to choose which season should be used
                val dialog = AlertDialog.Builder(fragment.activity)
                    .setCancelable(false)
                    .setTitle(fragment.getString(StringIds.wam_season_change_dialog_title))
                    .setMessage(fragment.getString(StringIds.wam_season_change_dialog_message))
                    .setNegativeButton(
                        fragment.getString(StringIds.wam_season_change_dialog_button,
                            currentSeason!!.value
                        ),
                        PreferenceClickListener(
                            preferences,
                            isNewSeasonSelectedKey,
                            fragment,
                            currentSeason,
                            0
                        )
                    )
                    .setPositiveButton(
                        fragment.getString(
                            StringIds.wam_season_change_dialog_button,
                            newSeason!!.value
                        ),
                        PreferenceClickListener(
                            preferences,
                            isNewSeasonSelectedKey,
                            fragment,
                            newSeason,
                            1
                        )
                    )
                // show() does not block, so fillList below runs while the dialog is still open,
                // before the user has chosen.
                dialog.show()
            }
        }

        fragment.fillList()
    }

    override fun error() {
        WamSelectionFragment.updateBreadCrumbVisibility(fragment)
    }
}

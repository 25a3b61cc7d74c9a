package de.galveno.FussballDE.ui.match

import de.galveno.FussballDE.service.util.ResponseHandler
import de.galveno.portal.service.vo.app.AppWamBase2

/**
 * The base data (WAM) for the info tab's texts: kept and shown while the screen is still there.
 */
class WamLoadCallback(val fragment: MatchMainFragment) : ResponseHandler<AppWamBase2>() {
    override fun success(response: AppWamBase2?) {
        if (fragment.isAdded && response != null) {
            fragment.appData = response
            fragment.updateInfoList()
        }
    }

    override fun error() {
    }
}

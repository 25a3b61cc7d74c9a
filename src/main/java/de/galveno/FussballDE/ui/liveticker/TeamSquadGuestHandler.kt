/*
 * Hands the loaded guest squad to the ticker view. On error it sets null, so the view's setter
 * redraws the list either way.
 */
package de.galveno.FussballDE.ui.liveticker

import de.galveno.FussballDE.service.util.ResponseHandler
import de.galveno.portal.service.vo.app.AppTeamSquad
import unnamed.LivetickerController

class TeamSquadGuestHandler(private val controller: LivetickerController) : ResponseHandler<AppTeamSquad>() {

    override fun success(response: AppTeamSquad?) {
        controller.view.teamSquadGuest = response
    }

    override fun error() {
        controller.view.teamSquadGuest = null
    }
}

/*
 * Restores the UI once a push request answers: success and error both re-enable the view, and an
 * error also puts the inactive drawable back on the icon.
 */
package de.galveno.FussballDE.ui.competition

import android.view.View
import android.widget.ImageView
import de.galveno.FussballDE.service.util.ResponseHandler
import de.galveno.portal.service.vo.app.AppPushResult
import unnamed.DrawableIds

class PushInactiveHandler(
    private val view: View,
    private val pushIcon: ImageView,
    private val expectedTag: String
): ResponseHandler<AppPushResult>() {

    override fun error() {
        view.isEnabled = true
        // The icon is reverted only while its tag still equals expectedTag; any other tag leaves
        // it as it is.
        if (pushIcon.tag == expectedTag) {
            pushIcon.setImageResource(DrawableIds.content_push_inactive)
        }
    }

    override fun success(data: AppPushResult?) {
        view.isEnabled = true
    }

}

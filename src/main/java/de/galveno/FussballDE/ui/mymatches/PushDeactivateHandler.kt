/*
 * Handles the result of a push-deactivation request for one match cell. Both outcomes re-enable
 * the cell's push button, and an error also sets the push icon to the content_push_inactive image.
 */
package de.galveno.FussballDE.ui.mymatches

import de.galveno.FussballDE.service.util.ResponseHandler
import de.galveno.portal.service.vo.app.AppPushResult
import unnamed.DrawableIds
import unnamed.MatchCellViews

class PushDeactivateHandler  (val holder: MatchCellViews, val cellTag: String) : ResponseHandler<AppPushResult>() {

    override fun success(o: AppPushResult?) {
        holder.pushButton.isEnabled = true
    }

    override fun error() {
        holder.pushButton.isEnabled = true
        // The icon changes only while its tag still equals the cellTag given at construction, so
        // an icon whose tag has since changed keeps its image.
        if (holder.pushIcon.tag == cellTag) {
            holder.pushIcon.setImageResource(DrawableIds.content_push_inactive)
        }
    }
}

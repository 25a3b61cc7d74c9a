/*
 * Forwards the result of revoking a squad. Success runs the supplied callback, and failure removes
 * the stored publish entry keyed by squad and team.
 */
package de.galveno.FussballDE.util

import android.app.Activity
import de.galveno.FussballDE.service.util.ResponseHandler
import unnamed.DividerSizeProvider

class RevokeSquadCallback(
    private val onRevoked: Runnable,
    private val activity: Activity,
    private val squadId: String,
    private val teamId: String
) : ResponseHandler<Void>() {
    override fun success(response_: Void) {
        onRevoked.run()
    }

    override fun error() {
        DividerSizeProvider.getInstance(activity)
        val key = DividerSizeProvider.getPublishKey(
            squadId,
            teamId
        )
        // apply writes the removal asynchronously without blocking the caller.
        DividerSizeProvider.getPreferences().edit().remove(key).apply()
    }
}

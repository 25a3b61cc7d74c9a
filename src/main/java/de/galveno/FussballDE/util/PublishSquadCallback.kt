/*
 * Forwards the result of publishing a squad. Success runs the supplied callback, and failure marks
 * the squad and team pair as failed through DividerSizeProvider.
 */
package de.galveno.FussballDE.util

import android.content.Context
import de.galveno.FussballDE.service.util.ResponseHandler
import unnamed.DividerSizeProvider

class PublishSquadCallback(
    private val onPublished: Runnable,
    private val context: Context,
    private val squadId: String,
    private val teamId: String
) : ResponseHandler<Void>() {
    override fun success(response_: Void) {
        onPublished.run()
    }

    override fun error() {
        DividerSizeProvider.getInstance(context)
        DividerSizeProvider.markPublishFailed(
            squadId,
            teamId
        )
    }
}

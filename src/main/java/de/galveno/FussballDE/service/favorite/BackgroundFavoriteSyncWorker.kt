/*
 * Replays queued favorite changes against the server as a WorkManager job. Each queue entry with
 * action 1 is sent as an add request and each with action 2 as a delete request. An entry is
 * removed from the queue only when its request succeeds while the user is still authenticated. The
 * result asks WorkManager to retry whenever entries remain, so failed entries are tried again on a
 * later run.
 */
package de.galveno.FussballDE.service.favorite

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import de.galveno.FussballDE.service.util.ResponseHandler
import unnamed.DatabaseHelper
import unnamed.MiscUtils
import unnamed.NetworkRequester
import androidx.work.ListenableWorker.Result

class BackgroundFavoriteSyncWorker(ctx: Context, params: WorkerParameters) : Worker(ctx, params) {

    override fun doWork(): Result {
        val queue = DatabaseHelper.getSyncQueue(applicationContext)

        NetworkRequester.getInstance(applicationContext)
        // Without authentication nothing is sent; a non-empty queue returns retry so the entries
        // wait for a later run, and an empty one returns success.
        if (!NetworkRequester.isAuthenticated()) {
            if (DatabaseHelper.getSyncQueue(applicationContext).size > 0) {
                return Result.retry()
            }
            return Result.success()
        }

        for (queueEntry in queue) {
            val actionType = queueEntry.action
            val favoriteId = queueEntry.objectRef

            // Entries whose action is neither 1 nor 2 are skipped without removal, so they keep
            // the queue non-empty and the job returning retry.
            when (actionType) {
                1 -> {
                    FavoritesService.getInstance()
                    val handler = object : ResponseHandler<Any>() {
                        override fun success(response: Any?) {
                            MiscUtils.getInstance()
                            NetworkRequester.getInstance(applicationContext)
                            // Authentication is checked again at response time, so an entry is
                            // kept when the user logged out while the request was running; an
                            // error leaves it queued as well.
                            if (NetworkRequester.isAuthenticated()) {
                                DatabaseHelper.removeFromQueue(applicationContext, queueEntry)
                            }
                        }

                        override fun error() {}
                    }
                    NetworkRequester.getInstance(applicationContext)
                    val url = NetworkRequester.environment.actionUrl() + "/addFavorite"
                    val requestParams = HashMap<String, String>()
                    // The parameter name depends on the entry, via
                    // FavoritesService.getFavoriteParamName, and its value is the entry's
                    // objectRef.
                    requestParams[FavoritesService.getFavoriteParamName(queueEntry)] = favoriteId
                    val requestHandler = object : ResponseHandler<Any>() {
                        override fun success(response: Any?) {
                            handler.success(response)
                        }

                        override fun error() {
                            handler.error()
                        }
                    }
                    NetworkRequester.getInstance(applicationContext)
                            .sendRequest(applicationContext, url, requestHandler, true, true, 2, requestParams, 1, 1, false)
                }
                2 -> {
                    FavoritesService.getInstance()
                    val handler = object : ResponseHandler<Any>() {
                        override fun success(response: Any?) {
                            MiscUtils.getInstance()
                            NetworkRequester.getInstance(applicationContext)
                            if (NetworkRequester.isAuthenticated()) {
                                DatabaseHelper.removeFromQueue(applicationContext, queueEntry)
                            }
                        }

                        override fun error() {}
                    }
                    NetworkRequester.getInstance(applicationContext)
                    val url = NetworkRequester.environment.actionUrl() + "/deleteFavorite"
                    val requestParams = HashMap<String, String>()
                    requestParams[FavoritesService.getFavoriteParamName(queueEntry)] = favoriteId
                    val requestHandler = object : ResponseHandler<Any>() {
                        override fun success(response: Any?) {
                            handler.success(response)
                        }

                        override fun error() {
                            handler.error()
                        }
                    }
                    NetworkRequester.getInstance(applicationContext)
                            .sendRequest(applicationContext, url, requestHandler, true, true, 2, requestParams, 1, 1, false)
                }
            }
        }

        // if queue is not empty, reschedule for later
        if (DatabaseHelper.getSyncQueue(applicationContext).size > 0) {
            // The queue was read again for this check, so it counts only removals that have
            // already happened when the loop ends.
            return Result.retry()
        }
        return Result.success()
    }
}

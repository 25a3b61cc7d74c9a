/*
 * Manages push subscriptions for single matches. activateMatchPush and deactivateMatchPush load
 * the stored registration id, then updateSubscription changes local state at once, sends the
 * subscribe or unsubscribe request, and undoes the change if the request fails. Local state lives
 * in two places: the shared in-memory subscribedMatches set and a string set of match ids in
 * ObjectWrapper's preferences. isSubscribed is true if either one holds the match.
 * getSubscribedMatches returns the in-memory set and may refresh it from the server.
 */
package de.galveno.FussballDE.push

import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import de.galveno.FussballDE.service.util.ResponseHandler
import de.galveno.FussballDE.tracking.FlavoredTrackingProvider
import de.galveno.portal.service.vo.app.AppMatch1
import unnamed.LoginChangedReceiver
import unnamed.MiscUtils
import unnamed.NetworkRequester
import unnamed.ObjectWrapper
import unnamed.StringIds
import unnamed.TrackerSet
import unnamed.TrackingEvent
import unnamed.TrackingProvider

class FCMNotificationManager(@JvmField val context: Context) {

    var registrationId: String? = null

    val registeredId: String?
        get() {
            // Mode 0 opens the private preferences file named by a string resource. A missing id
            // comes back as the empty default, which the callers treat like null and answer with
            // an error.
            val pref = context.getSharedPreferences(context.resources.getString(StringIds.push_shared_pref_name), 0)
            return pref.getString(context.resources.getString(StringIds.push_shared_registered_id), "")
        }

    /**
     * Runs on every construction and registers a login-change receiver; getInstance builds only
     * one instance, so through it this happens once.
     */
    init {
        val f = IntentFilter(" de.galveno.FussballDE.ui.login.BROADCAST_LOGIN_CHANGED")
        val loginChangedReceiver = LoginChangedReceiver(0)
        TrackerSet.getInstance(context).registerReceiver(loginChangedReceiver, f)
    }

    /**
     * Both branches mirror each other. Example: unsubscribing match X removes it from both stores
     * before the request; if the request fails, the wrapper adds X back to both before calling
     * handler.error(), so isSubscribed(X) is true again. Success is passed on unchanged.
     */
    fun updateSubscription(subscribe: Boolean, handler: ResponseHandler<Any>, match: AppMatch1) {
        if (subscribe) {
            // The in-memory set and the stored id set change before the request is sent, and the
            // error path reverts them, so isSubscribed reports the new state while the request
            // is pending.
            subscribedMatches.add(match)
            storeMatchId(match.id)

            MiscUtils.getInstance()
            val subscribeHandler = object : ResponseHandler<Any>() {
                // parsed into the type the caller's handler takes (AppPushResult for the match cells)
                override fun getType(): java.lang.reflect.Type = handler.type

                override fun success(response: Any?) {
                    handler.success(response)
                }

                override fun error() {
                    subscribedMatches.remove(match)
                    removeMatchId(match.id)
                    handler.error()
                }
            }
            NetworkRequester.getInstance(context)
            val url = NetworkRequester.environment.actionUrl() + "/subscribe"
            // The request carries the match id and the current registrationId, which is not
            // checked here; activateMatchPush and deactivateMatchPush refresh and check it first.
            val params = MiscUtils.buildPushParams(match.id, registrationId)
            NetworkRequester.getInstance(context)
                    .sendRequest(context, url, subscribeHandler, false, false, 1, params, 1, 1, false)
        } else {
            subscribedMatches.remove(match)
            removeMatchId(match.id)

            MiscUtils.getInstance()
            val unsubscribeHandler = object : ResponseHandler<Any>() {
                override fun getType(): java.lang.reflect.Type = handler.type

                override fun success(response: Any?) {
                    handler.success(response)
                }

                override fun error() {
                    subscribedMatches.add(match)
                    storeMatchId(match.id)
                    handler.error()
                }
            }
            NetworkRequester.getInstance(context)
            val url = NetworkRequester.environment.actionUrl() + "/unsubscribe"
            val params = MiscUtils.buildPushParams(match.id, registrationId)
            NetworkRequester.getInstance(context)
                    .sendRequest(context, url, unsubscribeHandler, false, false, 1, params, 1, 1, false)
        }
    }

    /**
     * If registeredId yields null or an empty string, the caller's handler gets error() and no
     * request is sent. Any exception thrown in the try block is dropped without calling the
     * handler. The deactivation event is tracked afterwards, whether or not a request was sent or
     * succeeds.
     */
    fun deactivateMatchPush(match: AppMatch1, handler: ResponseHandler<Any>) {
        val safeHandler = object : ResponseHandler<Any>() {
            override fun getType(): java.lang.reflect.Type = handler.type

            override fun success(response: Any?) {
                handler.success(response)
            }

            override fun error() {
                handler.error()
            }
        }

        try {
            registrationId = registeredId
            if (registrationId != null && !registrationId!!.isEmpty()) {
                updateSubscription(false, safeHandler, match)
            } else {
                safeHandler.error()
            }
        } catch (e: Exception) {
        }

        if (TrackingProvider.instance == null) {
            TrackingProvider.instance = TrackingProvider(22)
        }
        (TrackingProvider.instance as FlavoredTrackingProvider)
                .trackEventWithParams(TrackingEvent.MATCH_PUSH_DEACTIVATED, getMatchTrackingParams(match))
    }

    /**
     * Same flow as deactivateMatchPush with subscribe set to true, tracking MATCH_PUSH_ACTIVATED
     * even when no registration id was found.
     */
    fun activateMatchPush(match: AppMatch1, handler: ResponseHandler<Any>) {
        val safeHandler = object : ResponseHandler<Any>() {
            override fun getType(): java.lang.reflect.Type = handler.type

            override fun success(response: Any?) {
                handler.success(response)
            }

            override fun error() {
                handler.error()
            }
        }

        try {
            registrationId = registeredId
            if (registrationId != null && !registrationId!!.isEmpty()) {
                updateSubscription(true, safeHandler, match)
            } else {
                safeHandler.error()
            }
        } catch (e: Exception) {
        }

        if (TrackingProvider.instance == null) {
            TrackingProvider.instance = TrackingProvider(22)
        }
        (TrackingProvider.instance as FlavoredTrackingProvider)
                .trackEventWithParams(TrackingEvent.MATCH_PUSH_ACTIVATED, getMatchTrackingParams(match))
    }

    /**
     * The flag decides whether the cache is enough. True with a non-empty set returns it without a
     * request; false, or an empty set, also starts a fetch when a registration id is stored.
     * Example: with 3 matches held, true returns those 3 and sends nothing, while false returns
     * the same 3 and, given a stored id, starts a refresh.
     */
    fun getSubscribedMatches(subscribe: Boolean): Array<AppMatch1> {
        // This is the set itself, not a copy, so the array built at the return shows the fetch
        // result only if the handler has already run by then.
        val matchesList = subscribedMatches

        if (!subscribe || matchesList.size == 0) {
            try {
                registrationId = registeredId
                if (registrationId != null && !registrationId!!.isEmpty()) {
                    MiscUtils.getInstance()
                    val subscriptionsHandler = object : ResponseHandler<Any>() {
                        override fun success(response: Any?) {
                            // Only an array response replaces the set, keeping its AppMatch1
                            // items; any other response or an error leaves the set unchanged.
                            if (response is Array<*>) {
                                subscribedMatches.clear()
                                for (item in response) {
                                    if (item is AppMatch1) {
                                        subscribedMatches.add(item)
                                    }
                                }
                            }
                        }

                        override fun error() {
                        }
                    }
                    MiscUtils.fetchSubscriptions(context, subscriptionsHandler, registrationId)
                }
            } catch (e: Exception) {
            }
        }

        return matchesList.toTypedArray()
    }

    companion object {

        // matches with an active push subscription
        @JvmField
        val subscribedMatches = HashSet<AppMatch1>()

        @JvmField
        var instance: FCMNotificationManager? = null

        /**
         * Works on a copy that is written back. With no stored set the copy is null, and
         * putStringSet with null removes the key, so it stays absent.
         */
        @JvmStatic
        fun removeMatchId(matchId: String) {
            val sharedPref = ObjectWrapper.instance.preferences as SharedPreferences
            // copy, the set returned by SharedPreferences must not be modified
            val subscribedMatchIds: MutableSet<String>? =
                    sharedPref.getStringSet("PUSH_MATCH_IDS_SET_KEY", null)?.let { HashSet(it) }

            subscribedMatchIds?.remove(matchId)

            val editor = sharedPref.edit()
            editor.putStringSet("PUSH_MATCH_IDS_SET_KEY", subscribedMatchIds)
            editor.apply()
        }

        @JvmStatic
        fun isSubscribed(match: AppMatch1): Boolean {
            val sharedPref = ObjectWrapper.instance.preferences as SharedPreferences
            val subscribedMatchIds: Set<String>? = sharedPref.getStringSet("PUSH_MATCH_IDS_SET_KEY", null)

            // && binds tighter than ||, so this is true when the stored ids contain match.id or
            // the in-memory set contains the match; a missing stored set falls through to the
            // in-memory check.
            return subscribedMatchIds != null && subscribedMatchIds.contains(match.id) || subscribedMatches.contains(match)
        }

        /**
         * Adds the id to a copy of the stored set, or to a new set if none is stored; an id
         * already present leaves the set unchanged.
         */
        @JvmStatic
        fun storeMatchId(matchId: String) {
            val sharedPref = ObjectWrapper.instance.preferences as SharedPreferences
            // copy, the set returned by SharedPreferences must not be modified
            var subscribedMatchIds: MutableSet<String>? =
                    sharedPref.getStringSet("PUSH_MATCH_IDS_SET_KEY", null)?.let { HashSet(it) }

            if (subscribedMatchIds == null) {
                subscribedMatchIds = HashSet()
            }

            subscribedMatchIds.add(matchId)

            val editor = sharedPref.edit()
            editor.putStringSet("PUSH_MATCH_IDS_SET_KEY", subscribedMatchIds)
            editor.apply()
        }

        @JvmStatic
        fun getMatchTrackingParams(match: AppMatch1?): HashMap<String, String> {
            val params = HashMap<String, String>()
            var contentName: String? = null

            if (match != null && match.homeTeam != null && match.guestTeam != null) {
                val homeTeamName = match.homeTeam!!.name
                val guestTeamName = match.guestTeam!!.name

                if (homeTeamName != null && guestTeamName != null) {
                    contentName = "$homeTeamName - $guestTeamName"
                }
            }

            if (contentName != null) {
                params["content_name"] = contentName
            }

            return params
        }

        @JvmStatic
        fun getInstance(context: Context): FCMNotificationManager {
            if (instance == null) {
                instance = FCMNotificationManager(context)
            }
            return instance!!
        }
    }
}

package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.net.Uri
import android.view.View
import de.galveno.FussballDE.ui.liveticker.LivetickerView
import de.galveno.portal.service.vo.app.liveticker.Lt2TickerEntry
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues

/**
 * One action class for several owners; kind picks the branch, target and payload are cast to that
 * branch's types. Kind 3 with the KeyCloak login activity as target: the sign-in provider's page
 * is asked for with an authorization code request, and its intent goes to the activity's wrapper
 * (payload); kinds 4 and 5 ask the same way for its password and profile pages. Kind 7 with a
 * ticker chooser as target: the chosen ticker (payload) is shown.
 */
class DelayedAction(@JvmField val target: Any?, @JvmField val payload: Any?, @JvmField val kind: Int) : Runnable {

    constructor(target: Any?, kind: Int) : this(target, null, kind)

    override fun run() {
        when (kind) {
            // Kind 5: the provider's page to change the profile (KeyCloakChangeProfileActivity),
            // the sign-in request with the provider's action for it.
            3, 5 -> {
                val activity = target as Activity
                val service = AuthorizationService(activity)
                // Without a browser to show the page the login ends as cancelled, as the logout does.
                val intent = try {
                    service.getAuthorizationRequestIntent(request(activity, if (kind == 5) "UPDATE_PROFILE" else null))
                } catch (e: ActivityNotFoundException) {
                    (payload as LoginCallback).cancel()
                    return
                } finally {
                    service.dispose()
                }
                (payload as LoginCallback).launch(intent)
            }
            // The same for the password's page (KeyCloakChangePasswordActivity), whose wrapper is a
            // ProgressCallback.
            4 -> {
                val activity = target as Activity
                val service = AuthorizationService(activity)
                val intent = try {
                    service.getAuthorizationRequestIntent(request(activity, "UPDATE_PASSWORD"))
                } catch (e: ActivityNotFoundException) {
                    (payload as ProgressCallback).onFailure()
                    return
                } finally {
                    service.dispose()
                }
                (payload as ProgressCallback).onIntentReady(intent)
            }
            7 -> {
                val adapter = target as TickerSelectionAdapter
                val entry = payload as Lt2TickerEntry
                val view = adapter.tickerView as LivetickerView
                adapter.selectedId = entry.id
                adapter.notifyDataSetChanged()
                view.binding.livetickerSelectText.text = entry.name
                view.binding.livetickerChooserList.visibility = View.GONE
                view.loadTicker(entry.id)
                view.controller.requestTicker()
            }
        }
    }

    companion object {
        /** The provider's authorization code request, with its action (kc_action) when given. */
        private fun request(activity: Activity, action: String?): AuthorizationRequest {
            val scheme = AppSessionController.pendingInstance
                ?: throw IllegalStateException("DFBAuthApi not initialized")
            val redirect = Uri.parse("" + scheme.primary + "://" + scheme.tertiary)
            val base = signInBase(activity)
            val config = AuthorizationServiceConfiguration(
                Uri.parse("$base/authorize"),
                Uri.parse("$base/token"),
                null,
                Uri.parse("$base/logout")
            )
            val builder = AuthorizationRequest.Builder(config, activity.packageName, ResponseTypeValues.CODE, redirect)
                .setScope("openid")
            if (action != null) {
                builder.setAdditionalParameters(mapOf("kc_action" to action))
            }
            return builder.build()
        }

        /**
         * The sign-in provider's address: the one its user info comes from, or, with the setting
         * fbde.server, the stand-in server's "/auth".
         */
        private fun signInBase(activity: Activity): String {
            val server = System.getProperty("fbde.server")
            if (server != null) {
                return "$server/auth"
            }
            return activity.getString(StringIds.keycloak_userinfo_url).removeSuffix("/userinfo")
        }
    }
}

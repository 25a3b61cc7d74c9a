package de.galveno.FussballDE.ui.match

import android.content.SharedPreferences
import unnamed.NetworkKind
import unnamed.ObjectWrapper

/**
 * Opens the liveticker editor for a logged-in user: the provider of the last login decides whether
 * the officials' service must allow it first (LiveTickerAccessHandler).
 */
class LivetickerOpenTask(val fragment: MatchMainFragment, val loggedIn: Boolean) {
    operator fun invoke() {
        val providerId = (ObjectWrapper.instance.value as SharedPreferences).getString("LOGIN_PROVIDER_ID", null)
        val kind = NetworkKind.entries.firstOrNull { it.id == providerId }
        LiveTickerAccessHandler(fragment, loggedIn).handleAuthType(kind)
    }
}

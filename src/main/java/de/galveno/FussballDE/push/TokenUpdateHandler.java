/*
 * Handles a token update result: success refreshes the subscribed matches from the server.
 */
package de.galveno.FussballDE.push;

import android.os.Handler;
import android.os.Looper;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppPushResult;

class TokenUpdateHandler extends ResponseHandler<AppPushResult> {
	public final FCMNotificationManager manager;
	public final String fcmToken;
	public final String deviceId;

	public TokenUpdateHandler(FCMNotificationManager mpm, String token, String did) {
		manager = mpm;
		fcmToken = token;
		deviceId = did;
	}

	@Override public void success(AppPushResult response) {
		manager.getSubscribedMatches(false);
	}

	@Override public void error() {
		// After 3000 ms one retry runs on the main thread. It reports to TokenRetryHandler rather
		// than to this class, so at most one retry follows each failure.
		new Handler(Looper.getMainLooper()).postDelayed(
			new FcmTokenRegistrar(this), 3000L
		);
	}

}

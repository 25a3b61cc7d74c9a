package de.galveno.FussballDE.push;

import android.content.Context;

import unnamed.MiscUtils;
import unnamed.StringIds;

/**
 * Retry step posted by TokenUpdateHandler after a failed token update. It reuses that
 * handler's manager, token and device id.
 */
public final class FcmTokenRegistrar implements Runnable {
	public final TokenUpdateHandler owner;

	public FcmTokenRegistrar(TokenUpdateHandler pid) {
		owner = pid;
	}

	public void run() {

		MiscUtils misc = MiscUtils.getSharedInstance();
		  TokenUpdateHandler callback = owner;
		FCMNotificationManager mpm = callback.manager;
		   Context context = mpm.context;

		      // The fourth argument is "1" until the push preferences contain FCM-TOKEN-FLAG, and
		      // "10" after that. The last argument is always "10".
		      misc.updateToken(context.getApplicationContext(), new TokenRetryHandler(this),
			callback.fcmToken, callback.deviceId,
			Integer.toString(!context.getSharedPreferences(
			                                 context.getResources().getString(StringIds.push_shared_pref_name),
			                                 Context.MODE_PRIVATE).contains("FCM-TOKEN-FLAG") ? 1 : 10),
			Integer.toString(10));
	}

}

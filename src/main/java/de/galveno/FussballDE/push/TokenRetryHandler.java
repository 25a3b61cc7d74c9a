/*
 * Handles the result of the delayed token retry started by FcmTokenRegistrar. Success refetches
 * subscribed matches; failure schedules no further attempt.
 */
package de.galveno.FussballDE.push;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppPushResult;

import java.util.HashSet;

class TokenRetryHandler extends ResponseHandler<AppPushResult> {

	public final FcmTokenRegistrar owner;

	public TokenRetryHandler(FcmTokenRegistrar ftr) {
		owner = ftr;
	}

	@Override
	public void success(AppPushResult response) {
		// owner.owner is the TokenUpdateHandler that scheduled the retry.
		owner.owner.manager.getSubscribedMatches(false);
	}

	@Override
	public void error() {
		// failure is not reported further
		HashSet subscribed = FCMNotificationManager.subscribedMatches;
	}
}

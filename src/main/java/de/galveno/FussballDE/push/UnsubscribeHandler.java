/*
 * Mirrors SubscribeHandler for unsubscribing: a failed request re-adds the match to the subscribed
 * set and stores its id again. A null or isError() response still reaches the wrapped handler's
 * success(), so callers must check it themselves.
 */
package de.galveno.FussballDE.push;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppMatch1;
import de.galveno.portal.service.vo.app.AppPushResult;

class UnsubscribeHandler extends ResponseHandler<AppPushResult> {
	public final AppMatch1 match;
	public final ResponseHandler handler;

	public UnsubscribeHandler(FCMNotificationManager mpm, AppMatch1 m1, ResponseHandler hndlr) {
		match = m1;
		handler = hndlr;
	}

	public void success(AppPushResult response) {
		if (response == null || response.isError()) {
			FCMNotificationManager.subscribedMatches.add(match);
			FCMNotificationManager.storeMatchId(match.getId());
		}
		handler.success(response);
	}

	public void error() {
		FCMNotificationManager.subscribedMatches.add(match);
		FCMNotificationManager.storeMatchId(match.getId());
		handler.error();
	}

}

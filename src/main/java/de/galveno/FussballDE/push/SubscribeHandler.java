/*
 * Removes the match from FCMNotificationManager's subscribed set and stored ids when the subscribe
 * request fails. A null or isError() response counts as a failure, but it is still passed to the
 * wrapped handler's success().
 */
package de.galveno.FussballDE.push;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppMatch1;
import de.galveno.portal.service.vo.app.AppPushResult;

class SubscribeHandler extends ResponseHandler<AppPushResult> {
	public final AppMatch1 match;
	public final ResponseHandler handler;

	public SubscribeHandler(FCMNotificationManager mpm, AppMatch1 m1, ResponseHandler hndlr) {
		match = m1;
		handler = hndlr;
	}

	public void success(AppPushResult response) {
		if (response == null || response.isError())
			unsubscribe();
		handler.success(response);
	}

	public void error() {
		unsubscribe();
		handler.error();
	}

	private void unsubscribe() {
		FCMNotificationManager.subscribedMatches.remove(match);
		FCMNotificationManager.removeMatchId(match.getId());
	}

}

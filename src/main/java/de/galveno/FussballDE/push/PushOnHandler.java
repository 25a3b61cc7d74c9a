/*
 * Wraps the handler of a push-on request, shows a toast and forwards the outcome. A null response
 * or one whose isError() is true counts as failure and calls the wrapped error() instead of
 * success(). Toasts are skipped when MainActivity.instance is null, but forwarding still happens.
 */
package de.galveno.FussballDE.push;

import android.content.Context;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppPushResult;

import unnamed.StringIds;
import unnamed.ToastUtils;

class PushOnHandler extends ResponseHandler<AppPushResult> {
	public final ResponseHandler handler;

	public PushOnHandler(ResponseHandler hndlr) {
		handler = hndlr;
	}

	public void success(AppPushResult response) {
		Context context = MainActivity.instance;
		if (response == null || response.isError()) {
			if (context != null)
				ToastUtils.show(context, 1, context.getString(StringIds.pushon_failed));
			handler.error();
			return;
		}
		if (context != null)
			ToastUtils.show(context, 1, context.getString(StringIds.pushon));
		handler.success(response);
	}

	public void error() {
		Context context = MainActivity.instance;
		if (context != null)
			ToastUtils.show(context, 1, context.getString(StringIds.pushon_failed));
		handler.error();
	}

}

package de.galveno.FussballDE.push;

import android.content.Context;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppPushResult;

import unnamed.StringIds;
import unnamed.ToastUtils;

/**
 * Push-off counterpart of PushOnHandler, with the same rule for null or isError()
 * responses. Only the success toast passes 0 instead of 1 as its second argument.
 */
class PushOffHandler extends ResponseHandler<AppPushResult> {
	public final ResponseHandler handler;

	public PushOffHandler(ResponseHandler hndlr) {
		handler = hndlr;
	}

	public void success(AppPushResult response) {
		Context context = MainActivity.instance;
		if (response == null || response.isError()) {
			if (context != null)
				ToastUtils.show(context, 1, context.getString(StringIds.pushoff_failed));
			handler.error();
			return;
		}
		if (context != null)
			ToastUtils.show(context, 0, context.getString(StringIds.pushoff));
		handler.success(response);
	}

	public void error() {
		Context context = MainActivity.instance;
		if (context != null)
			ToastUtils.show(context, 1, context.getString(StringIds.pushoff_failed));
		handler.error();
	}

}

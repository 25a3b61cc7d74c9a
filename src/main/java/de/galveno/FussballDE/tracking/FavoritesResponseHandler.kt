/*
 * Passes the parsed favorites, which may be null, to the callback; an error response is ignored
 * and the callback is not called.
 */
package de.galveno.FussballDE.tracking

import de.galveno.FussballDE.service.util.ResponseHandler
import de.galveno.portal.service.vo.app.AppFavorites
import unnamed.SdkCallbackLambda

class FavoritesResponseHandler(val callback: SdkCallbackLambda) : ResponseHandler<AppFavorites>() {

    override fun success(response: AppFavorites?) {
        callback.invoke(response as AppFavorites?)
    }

    override fun error() {

    }
}

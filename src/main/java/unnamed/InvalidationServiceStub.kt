/*
 * Serves Binder calls for the multi-instance invalidation service and dispatches them by
 * transaction code: code 1 registers a callback under a name and returns a client id, code 2
 * unregisters it, and code 3 forwards table invalidations. All three work on state held by the
 * service (callbackList, maxClientId, clientNames) and change it only while holding the lock on
 * callbackList. A client must register first, because the id it gets back is what codes 2 and 3
 * identify it by.
 */
package unnamed

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import androidx.room.MultiInstanceInvalidationService

class InvalidationServiceStub(val service: MultiInstanceInvalidationService) : Binder(), IMultiInstanceInvalidationService {
    init {
        // Attaching the interface lets a caller in the same process get this object back from
        // queryLocalInterface instead of a proxy.
        attachInterface(this, IMultiInstanceInvalidationService.DESCRIPTOR)
    }

    override fun asBinder(): IBinder {
        return this
    }

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        val descriptor = IMultiInstanceInvalidationService.DESCRIPTOR
        // The interface header is checked only for call transactions, so INTERFACE_TRANSACTION is
        // answered without one.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface(descriptor)
        }
        when (code) {
            IBinder.INTERFACE_TRANSACTION -> {
                reply!!.writeString(descriptor)
                return true
            }
            // registers a callback under a name and replies with the new client id, 0 on failure
            1 -> {
                val binder = data.readStrongBinder()
                var callback: IMultiInstanceInvalidationCallback? = null
                if (binder != null) {
                    // A callback from this process is used directly; a remote binder is wrapped in
                    // a proxy that forwards to it.
                    val local = binder.queryLocalInterface(IMultiInstanceInvalidationCallback.DESCRIPTOR)
                    if (local is IMultiInstanceInvalidationCallback) {
                        callback = local
                    } else {
                        val proxy = InvalidationCallbackProxy()
                        callback = proxy
                        proxy.remote = binder
                    }
                }
                val name = data.readString()
                var clientId = 0
                // A null name skips registration, so the reply carries 0.
                if (name != null) {
                    synchronized(service.callbackList) {
                        // The id is taken before registering; if register reports failure the
                        // counter is stepped back, so a counter at 4 tries 5 and returns to 4 on
                        // failure, leaving 5 for the next caller.
                        val newId = service.maxClientId + 1
                        service.maxClientId = newId
                        if (service.callbackList.register(callback, newId)) {
                            service.clientNames[newId] = name
                            clientId = newId
                        } else {
                            service.maxClientId--
                        }
                    }
                }
                // The no-exception marker is written before the result so the caller's reply
                // parsing sees success, then the id or 0.
                reply!!.writeNoException()
                reply.writeInt(clientId)
                return true
            }
            // unregisters a callback and forgets its client id
            2 -> {
                val binder = data.readStrongBinder()
                var callback: IMultiInstanceInvalidationCallback? = null
                if (binder != null) {
                    val local = binder.queryLocalInterface(IMultiInstanceInvalidationCallback.DESCRIPTOR)
                    if (local is IMultiInstanceInvalidationCallback) {
                        callback = local
                    } else {
                        val proxy = InvalidationCallbackProxy()
                        callback = proxy
                        proxy.remote = binder
                    }
                }
                val clientId = data.readInt()
                synchronized(service.callbackList) {
                    service.callbackList.unregister(callback)
                    // The name is dropped for the given id whether or not the callback was found
                    // in the list.
                    service.clientNames.remove(clientId)
                }
                reply!!.writeNoException()
                return true
            }
            3 -> {
                // No reply is written for this code.
                broadcastInvalidation(data.readInt(), data.createStringArray())
                return true
            }
        }
        // Codes not handled above fall through to the default Binder handling.
        return super.onTransact(code, data, reply, flags)
    }

    override fun broadcastInvalidation(clientId: Int, tables: Array<String>) {
        synchronized(service.callbackList) {
            // Holds the name the sender registered under; a sender id with no entry broadcasts
            // nothing.
            val tableNames = service.clientNames[clientId]
            if (tableNames == null) {
                return
            }
            var i = 0
            // The broadcast count is a snapshot, and the finally block always pairs it with
            // finishBroadcast, even when a callback throws something other than RemoteException.
            val count = service.callbackList.beginBroadcast()
            try {
                while (i < count) {
                    // The cookie is the client id given to register.
                    val targetId = service.callbackList.getBroadcastCookie(i) as Int
                    val targetTableNames = service.clientNames.get(targetId)
                    // Only other clients with the same name are told; with clients 1 and 2 under
                    // one name and 3 under another, a broadcast from 1 reaches only 2.
                    if (clientId != targetId && tableNames == targetTableNames) {
                        try {
                            val callback = service.callbackList.getBroadcastItem(i)
                            // A RemoteException from one callback is ignored so the remaining
                            // clients are still told.
                            callback.onInvalidation(tables)
                        } catch (e: RemoteException) {
                            // unreachable callbacks are skipped
                        }
                    }
                    i++
                }
            } finally {
                service.callbackList.finishBroadcast()
            }
        }
    }

}

/*
 * Client-side Binder proxy that sends an int and a Bundle to the remote BundleReceiver as
 * transaction 1; mRemote must be set before sendBundle is called.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy implements BundleReceiver {
    public IBinder mRemote;

    @Override
    public final IBinder asBinder() {
        return this.mRemote;
    }

    @Override
    public final void sendBundle(int i, Bundle bundle) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(BundleReceiver.DESCRIPTOR);
            parcel.writeInt(i);
            parcel.writeTypedObject(bundle, 0);
            // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is used and the call does not wait
            // for the remote side to finish.
            this.mRemote.transact(1, parcel, null, 1);
        } finally {
            // The parcel is recycled even when writing or transact throws.
            parcel.recycle();
        }
    }
}

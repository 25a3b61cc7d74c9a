/*
 * Binder interface whose descriptor is built once by replacing every '$' in the literal with '.';
 * both methods may throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ICustomTabsCallback extends IInterface {

    String DESCRIPTOR = "android$support$customtabs$ICustomTabsCallback"
            .replace('$', '.');

    void Z(String str, Bundle bundle)
            throws RemoteException;

    void c0(Bundle bundle)
            throws RemoteException;
}

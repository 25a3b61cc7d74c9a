/*
 * Binder interface whose DESCRIPTOR is built by turning each dollar sign in the literal into a
 * dot.
 */
package unnamed;

import android.os.IInterface;

public interface PostMessageService extends IInterface {
    public static final String DESCRIPTOR = "android$support$customtabs$IPostMessageService".replace('$', '.');
}

/*
 * Returns the signatures of a named installed package, read from the package manager's package
 * info; the constructor only forwards kind to the superclass.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureReader extends DataStoreSerializer {
  @Override
  public final Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
    // 64 is PackageManager.GET_SIGNATURES
    return packageManager.getPackageInfo(packageName, 64)
			.signatures;
  }

  public PackageSignatureReader(int kind) {
    super(kind);
  }
}

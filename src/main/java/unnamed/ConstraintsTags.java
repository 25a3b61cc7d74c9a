/*
 * Defines zero as the unset value; loading the class also builds a prefixed logger tag and checks
 * that it is non-null.
 */
package unnamed;

import androidx.work.Logger;

public abstract class ConstraintsTags {
    public static final int unsetValue;

    static {
        unsetValue = 0;
        Intrinsics.checkNotNullExpressionValue(Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr"), "tagWithPrefix(...)");
    }
}

/*
 * Sets every consent group in the given map to the consent flag fixed at construction, as a
 * two-argument function whose first argument is only null-checked.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

public final class ConsentGroupsUpdater extends LambdaBase implements BiFunction {
    public final boolean consented;

    public ConsentGroupsUpdater(boolean consented) {
        super(2);
        this.consented = consented;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        String name = (String) first;
        Map groupsByConsent = (Map) second;
        Intrinsics.checkNotNullParameter(name, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(groupsByConsent, "groupsByConsent");
        // Each map value must also be a StateHolder, or the cast throws ClassCastException.
        for (ConsentGroup group : (Collection<ConsentGroup>) groupsByConsent.values()) {
            ((StateHolder) group).setCurrentState(this.consented);
        }
        return Unit.INSTANCE;
    }
}

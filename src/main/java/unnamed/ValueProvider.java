/*
 * Zero-argument function that reads a key of its owner from ValueRegistry.INSTANCE: index 0 reads
 * firstKey and any other index reads secondKey.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueProvider implements Function0 {
    public final int index;
    public final Owner owner;

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return ValueRegistry.INSTANCE.get(owner.firstKey);
            default:
                return ValueRegistry.INSTANCE.get(owner.secondKey);
        }
    }

    public ValueProvider(Owner owner, int index) {
        this.index = index;
        this.owner = owner;
    }
}

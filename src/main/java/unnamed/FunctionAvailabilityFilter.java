package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;

/**
 * Decides whether a function of a class is available on this platform (the reflection metadata's
 * declaration filter).
 */
public interface FunctionAvailabilityFilter {
    boolean isFunctionAvailable(ComponentModel classDescriptor, SimpleFunctionDescriptor function);
}

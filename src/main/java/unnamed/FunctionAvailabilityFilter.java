package unnamed;

/**
 * Decides whether a function of a class is available on this platform (the reflection metadata's
 * declaration filter).
 */
public interface FunctionAvailabilityFilter {
    boolean isFunctionAvailable(ComponentModel classDescriptor, kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor function);
}

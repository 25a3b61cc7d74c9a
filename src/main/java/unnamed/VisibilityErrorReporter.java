package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

/**
 * Told when the reflection metadata cannot infer a declaration's visibility.
 */
public interface VisibilityErrorReporter {
    void reportCannotInferVisibility(CallableMemberDescriptor descriptor);
}

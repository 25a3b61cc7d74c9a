package unnamed;

/**
 * Told when the reflection metadata cannot infer a declaration's visibility.
 */
public interface VisibilityErrorReporter {
    void reportCannotInferVisibility(kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor descriptor);
}

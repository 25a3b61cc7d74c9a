package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

/**
 * Maps a Kotlin class to the class that stands for it on the JVM, or null when none does.
 */
public interface ClassDescriptorMapper {
    ClassDescriptor mapClass(ClassDescriptor classDescriptor);
}

/*
 * Shared component id for kotlin.suspend; class loading also builds a scoped suspend name in the
 * Kotlin package but does not keep it.
 */
package unnamed;

public abstract class KotlinSuspendIds {
    public static final ComponentId suspendClassId = new ComponentId("kotlin.suspend");

    static {
        SimpleName suspendName = SimpleName.of("suspend");
        new ScopedName(ModuleDescriptors.kotlinPackage, suspendName);
    }
}

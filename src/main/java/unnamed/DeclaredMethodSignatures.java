/*
 * Captures a class's declared methods, ordered by the MethodSorter comparator, and describe joins
 * their formatted signatures with no separator between "<init>(" and ")V".
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.List;

public final class DeclaredMethodSignatures extends BindingResults {
    public final List methods;

    @Override
    public final String describe() {
        SignatureFormatter formatter = SignatureFormatter.INSTANCE;
        return IterableUtils.joinToString(this.methods, "", "<init>(", ")V", formatter, 24);
    }

    public DeclaredMethodSignatures(Class jClass) {
        super();
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        Method[] declaredMethods = jClass.getDeclaredMethods();
        Intrinsics.checkNotNullExpressionValue(declaredMethods, "getDeclaredMethods(...)");
        // getDeclaredMethods covers every access level but no inherited methods, and its order is
        // unspecified, hence the sort.
        this.methods = ArrayUtils.sorted(new MethodSorter(19), declaredMethods);
    }

}

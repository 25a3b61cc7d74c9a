/*
 * Wraps a reflective Constructor for MemberCaller with a per-kind argument layout. Kind 1 reports
 * every generic parameter type and passes on the enclosing class of a non-static member class.
 * Other kinds report all parameters but the last. call matches this: kind 0 appends a trailing
 * null to the caller's arguments, and other kinds pass a copy of them.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;

public final class ConstructorCaller extends MemberCaller {
    public final int kind;


    public ConstructorCaller(Constructor constructor, int kind) {
        super(constructor, declaringClassOf(constructor), kind == 1 ? outerClassOf(constructor) : null, parameterTypesOf(constructor, kind));
        this.kind = kind;
    }

    private static Class declaringClassOf(Constructor constructor) {
        Class cls = constructor.getDeclaringClass();
        return cls;
    }

    private static Class outerClassOf(Constructor constructor) {
        Class cls2 = constructor.getDeclaringClass();
        Class<?> cls = cls2.getDeclaringClass();

        // Only a non-static member class needs an outer instance. For Outer.Inner this returns
        // Outer, while a static nested class or a top-level class yields null.
        return cls != null && !Modifier.isStatic(cls2.getModifiers()) ? cls : null;
    }

    private static Type[] parameterTypesOf(Constructor constructor, int kind) {
        Type[] types = constructor.getGenericParameterTypes();

        // all kinds except 1 drop the last parameter
        if (kind != 1) {
            // For example (String, int, Object) becomes (String, int), and a constructor with one
            // or no parameters yields an empty array.
            types = (types.length <= 1) ? new Type[0] : (Type[]) ArrayRanges.copyOfRange(types, 0, types.length - 1);
        }
        return types;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        switch (this.kind) {
            case 0:
                checkArguments(args);
                Object object = (Constructor) this.member;
                CategoryFilter filter = new CategoryFilter(2);
                filter.addAll(args);
                filter.add(null);
                return ((Constructor) object).newInstance(filter.categories.toArray(new Object[filter.categories.size()]));
            default:
                checkArguments(args);
                return ((Constructor) this.member).newInstance(Arrays.copyOf(args, args.length));
        }
    }
}

/*
 * Binds a reflective Method to a fixed receiver, so the method can be called with an argument
 * array after the base class checks the arguments.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class ReflectiveCall extends BaseReflectiveCall implements Invocable {

    public final Object target;

    public ReflectiveCall(Object target, Method method) {
        super(method, EmptyList.INSTANCE);
        this.target = target;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(args, "args");
        this.checkArguments(args);
        // Exceptions thrown by the method itself arrive wrapped in InvocationTargetException.
        return method.invoke(this.target, Arrays.copyOf(args, args.length));
    }
}

/*
 * Wraps a reflective Constructor in a new ConstructorInvoker through one shared function instance.
 * invoke casts its argument, rejects null through the parameter check and returns a fresh invoker
 * on every call.
 */
package unnamed;

import java.lang.reflect.Constructor;

public final class ConstructorFunction extends ReflectiveFunctionRef implements SingleArgFunction {
   public static final ConstructorFunction INSTANCE = new ConstructorFunction(1, ConstructorInvoker.class, "<init>", "<init>(Ljava/lang/reflect/Constructor;)V", 0);

   @Override
   public final Object invoke(Object argument) {
      // A non-Constructor argument fails this cast with ClassCastException before the null check
      // is reached.
      Constructor constructor = (Constructor) argument;
      ParamChecks.checkParameterNotNull(constructor, "p0");
      return new ConstructorInvoker(constructor);
   }

   public ConstructorFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}

/*
 * Extends three reflection interfaces with access to a Field and a signature.
 */
package unnamed;

import java.lang.reflect.Field;

public interface ReflectedFieldSignature extends ReflectedProperty, ReflectedCallable, ReflectedFieldHolder {
    public Field getField();

    public String getSignature();
}

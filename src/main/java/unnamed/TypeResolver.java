/*
 * Contract pairing a reflective Type with resolving an object from a ResponseHolder.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypeResolver {
    Type type();
    Object resolve(ResponseHolder holder);
}

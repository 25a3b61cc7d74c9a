package unnamed;

import java.util.ArrayList;

import kotlin.reflect.KClass;

/**
 * Serializers of a generic class, per list of its type arguments (a failure to make one is kept
 * as the result too).
 */
public interface NameProvider {
    Object cacheSerializer(KClass types, ArrayList kTypes);
}

package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Reads the custom attribute an attribute source holds, or null when it holds none.
 */
public interface AttributeResolver {
    Object getCustomAttribute(CoroutineContext attributeSource);
}

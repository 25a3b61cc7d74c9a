package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Reads the custom attribute a coroutine context holds, or null when it holds none.
 */
public interface AttributeResolver {
    Object getCustomAttribute(CoroutineContext attributeSource);
}
